/*
 * Builds the Baby Dragon card as a fixed data record. The constructor stores the caller's level,
 * sets inherited Card fields to literal values, then appends counter entries that refer to other
 * cards by their key strings. Each field gets its own constant, so changing one value never
 * adjusts another.
 */
package com.galdeza.crchestsim.cards;

import com.galdeza.crchestsim.support.CounterEntry;

public class BabyDragonCard extends Card
{
    /**
     * level is the only input and is stored as given, with no range check, so zero or negative
     * values pass through.
     */
    public BabyDragonCard(int level)
    {
        this.level = level;
        cardKey = "BabyDragon";
        displayName = "Baby Dragon";
        arenaUnlock = 0;
        rarity = "Epic";
        cardType = "Troop";
        elixirCost = 4;
        targetType = "D";
        sortOrder = 5;
        englishName = "Baby Dragon";
        spanishName = "Bebé dragón";
        italianName = "Cucciolo di drago";
        frenchName = "Bébé Dragon";
        germanName = "Drachenbaby";
        russianName = "Маленький дракон";
        portugueseName = "Dragão Bebê";
        chineseName = "飞龙宝宝";


        sightRange = 0;
        attackRange = 3;
        moveSpeed = 3;
        hitpoints = 4;
        damage = 0;
        splashRadius = 0;
        projectileSpeed = 0;
        pushback = 110;

        deployDelay = 100;
        lifetime = 0;
        abilityDamage = 0;
        abilityRadius = 0;
        abilityDuration = 95;
        spawnSpeed = 95;
        hostileRange = 35;
        attackCooldown = 35;
        loadTime = 25;
        bonusDamage = 10;
        reloadTicks = 0;

        count = 0;
        spawnInterval = 3;
        spawnCount = 0;
        spawnRadius = 7;

        targetsGround = true;
        isSpawner = false;
        isFlying = true;
        isRanged = false;
        isHeavy = true;
        isPlaceable = true;

        // These two add up to 100 (55 + 45), the same total as in SparkyCard (30 + 70) and
        // TeslaCard (100 + 0).
        hitpointsPercent = 55;
        secondaryPercent = 45;
        reloadSeconds = 6.0;
        spawnDelaySeconds = 1.0;
        speedFactor = 1.15;
        isEvolved = false;

        // Entries are appended in the order written, and each names a card by its cardKey. "Tesla"
        // and "ThreeMusketeers" match the keys those card classes set, so a renamed key must be
        // changed here too for them to keep matching.
        counters.add(new CounterEntry("MinionHorde", 2, 0.0, 0.0, 0.0, false));
        counters.add(new CounterEntry("Archers", 6, 0.0, 0.0, 0.0, false));
        counters.add(new CounterEntry("Minions", 6, 0.0, 0.0, 0.0, false));
        counters.add(new CounterEntry("SpearGoblins", 6, 0.0, 0.0, 0.0, false));
        counters.add(new CounterEntry("InfernoDragon", -4, 0.0, 0.0, 0.0, false));
        counters.add(new CounterEntry("FlyingMachine", 3, 0.0, 0.0, 0.0, false));
        counters.add(new CounterEntry("MegaMinion", 3, 0.3, 0.0, 0.0, false));
        counters.add(new CounterEntry("XBow", -1, 0.0, 0.0, 0.0, false));
        counters.add(new CounterEntry("ThreeMusketeers", -3, 0.0, 0.0, 0.0, false));
        counters.add(new CounterEntry("Wizard", 3, 0.3, 0.0, 0.0, false));
        counters.add(new CounterEntry("IceWizard", -1, 0.0, 0.0, 0.0, false));
        // InfernoTower and Tesla are the only entries here whose fifth argument is nonzero (0.15).
        counters.add(new CounterEntry("InfernoTower", 2, 0.0, 0.0, 0.15, false));
        counters.add(new CounterEntry("Tesla", 5, 0.0, 0.0, 0.15, false));
        counters.add(new CounterEntry("Musketeer", 2, 0.6, 0.0, 0.0, false));

        description = "Use your Baby Dragon wisely in both offence and defense. It is very effective in supporting counter push. Place the Baby Dragon 2~3 tiles in front of your arena tower whenever you see Barbarians, Skeleton Army, Goblins are approaching.";
    }
}
