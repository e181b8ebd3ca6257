/*
 * Declares the Zap spell as a set of constants, with the level as its only input. Unlike the other
 * cards shown, it appends no counter entries, which is why CounterEntry is not imported. It is
 * also the only card here whose isEvolved flag is true.
 */
package com.galdeza.crchestsim.cards;

public class ZapCard extends Card {
    public ZapCard(int card_lvl) {
        // The level is kept as passed, with no validation.
        level = card_lvl;

        cardKey = "Zap";
        displayName = "Zap";
        arenaUnlock = 5;
        rarity = "Common";
        cardType = "AOE Spell";
        elixirCost = 2;
        targetType = "J";
        sortOrder = 1;

        englishName = "Zap";
        spanishName = "Descarga";
        italianName = "Scarica";
        frenchName = "Zap";
        germanName = "Knall";
        russianName = "Разряд";
        portugueseName = "Zap";
        chineseName = "电击法术";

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

        // abilityDamage, abilityDuration and spawnSpeed all hold 85.
        abilityDamage = 85;
        abilityRadius = 0;
        abilityDuration = 85;
        spawnSpeed = 85;

        hostileRange = 0;
        attackCooldown = 0;
        loadTime = 0;
        bonusDamage = 0;
        reloadTicks = 0;

        count = 0;
        spawnInterval = 2;
        spawnCount = 2;
        spawnRadius = 6;

        targetsGround = false;
        targetsAir = false;
        isFlying = false;
        isRanged = false;
        isHeavy = true;
        isPlaceable = true;

        // 50 + 50 = 100, the only even split among these cards.
        hitpointsPercent = 50;
        secondaryPercent = 50;

        reloadSeconds = 0.0;
        spawnDelaySeconds = 0.0;
        speedFactor = 1.35;
        isEvolved = true;

        description = "Zap is particularly good at stopping Prince and Dark Prince. It is also a very great counter to Sparky by resets it's charge. Use your Zap effectively to stun Balloon and Hog Rider from reaching your Arena Tower, giving your troops more time to eliminate them. Zap can also be used on Inferno Tower, X-Bow, Mortar, Royal Giant that targeting your important troops or Arena Tower, causing them to change its target.";
    }
}
