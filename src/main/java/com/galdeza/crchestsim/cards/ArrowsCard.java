/*
 * Builds the fixed stat sheet for one card: the constructor takes only a level from the caller,
 * writes it and a set of literal values into fields inherited from Card, and adds no counter
 * entries.
 */
package com.galdeza.crchestsim.cards;

public class ArrowsCard extends Card {
    public ArrowsCard(int level) {
        // Only this value comes from the caller and the rest are constants, so two ArrowsCard
        // objects differ here only in level. Card's own initialisation runs first through the
        // implicit super() call, and these assignments overwrite anything it set.
        this.level = level;
        cardKey = "Arrows";
        displayName = "Arrows";
        arenaUnlock = 0;
        rarity = "Common";
        cardType = "AOE Spell";
        elixirCost = 3;
        targetType = "J";
        sortOrder = 3;
        englishName = "Arrows";
        spanishName = "Flechas";
        italianName = "Frecce";
        frenchName = "Flèches";
        germanName = "Pfeile";
        russianName = "Стрелы";
        portugueseName = "Flechas";
        chineseName = "万箭齐发";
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
        spawnInterval = 1;
        spawnCount = 0;
        spawnRadius = 9;
        targetsGround = false;
        isMelee = false;
        isFlying = false;
        isRanged = false;
        isHeavy = true;
        isPlaceable = true;
        // The two percentages sum to 100 here (65 + 35), as they do in every card constructor in
        // this set.
        hitpointsPercent = 65;
        secondaryPercent = 35;
        reloadSeconds = 0.0;
        spawnDelaySeconds = 0.0;
        speedFactor = 1.15;
        isEvolved = true;
        description = "Arrows are extremely useful against large swarms of low health troops. If your opponent throw a Goblin Barrel "
                + "toward your tower, fire Arrows immediately before the Goblin Barrel's impact will eliminate all the Goblins instantly. "
                + "When your opponent sends Minion Horde to your base, don't cast Arrows immediately. Be patient, wait and see if he "
                + "will deploy other supporting troops before use the Arrows.";
    }
}
