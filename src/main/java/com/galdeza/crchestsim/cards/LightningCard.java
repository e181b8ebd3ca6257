/*
 * Gives one card its constant stats: the constructor stores the level it receives, assigns
 * literals to inherited Card fields and ends with a description built from concatenated string
 * literals.
 */
package com.galdeza.crchestsim.cards;

/**
 * Spell card: it adds no CounterEntry items, so counters keeps whatever Card puts in it.
 */
public class LightningCard extends Card {
    public LightningCard(int level) {
        this.level = level;
        cardKey = "Lightning";
        displayName = "Lightning";
        arenaUnlock = 1;
        rarity = "Epic";
        cardType = "AOE Spell";
        elixirCost = 6;
        targetType = "J";
        sortOrder = 5;
        englishName = "Lightning";
        spanishName = "Rayo";
        italianName = "Fulmine";
        frenchName = "Foudre";
        germanName = "Blitz";
        russianName = "Молния";
        portugueseName = "Relâmpago";
        chineseName = "雷电法术";
        sightRange = 0;
        attackRange = 0;
        moveSpeed = 0;
        hitpoints = 10;
        damage = 0;
        splashRadius = 0;
        projectileSpeed = 0;
        pushback = 0;
        deployDelay = 0;
        lifetime = 0;
        abilityDamage = 125;
        abilityRadius = 0;
        abilityDuration = 30;
        spawnSpeed = 30;
        // hostileRange and attackCooldown receive the same literal, 70, and abilityDuration and
        // spawnSpeed above share 30. Each field is set separately, so changing one does not change
        // its partner.
        hostileRange = 70;
        attackCooldown = 70;
        loadTime = 50;
        bonusDamage = 0;
        reloadTicks = 0;
        count = 0;
        spawnInterval = 4;
        spawnCount = 4;
        spawnRadius = 2;
        targetsGround = false;
        isMelee = false;
        isFlying = false;
        isRanged = false;
        isHeavy = true;
        isPlaceable = true;
        // 30 + 70 = 100, matching the total of this pair in every other card here.
        hitpointsPercent = 30;
        secondaryPercent = 70;
        reloadSeconds = 0.0;
        spawnDelaySeconds = 0.0;
        speedFactor = 1.0;
        isEvolved = true;

        // Java treats a + chain of string literals as one constant expression, so splitting the
        // text across lines costs nothing at run time.
        description = "You can cast your Lightning spell on the opponent's defensive tower including the arena tower. Use the Lighting spell "
                + "against the annoying spawner players. Lightning spell is worth If you can hit 3 targets. Even better if you can hit the "
                + "Elixir Collectors at the same time. If your opponent deploy any two of Wizard, Musketeer and Witch near to his Arena Tower, just Lightning!";
    }
}
