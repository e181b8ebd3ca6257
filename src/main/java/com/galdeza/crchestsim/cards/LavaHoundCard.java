/*
 * Sets up one card's fixed stats on an inherited Card. The caller supplies the level, every other
 * field gets a literal, and sixteen counter entries are appended to counters. Nothing is computed
 * from level or from other fields; each value is assigned exactly as written.
 */
package com.galdeza.crchestsim.cards;

import com.galdeza.crchestsim.support.CounterEntry;

public class LavaHoundCard extends Card {
    public LavaHoundCard(int level) {
        this.level = level;
        cardKey = "LavaHound";
        displayName = "Lava Hound";
        arenaUnlock = 4;
        rarity = "Legendary";
        cardType = "Troop";
        elixirCost = 7;
        targetType = "D";
        sortOrder = 2;
        englishName = "Lava Hound";
        spanishName = "Sebueso de lava";
        italianName = "Mastino lavico";
        frenchName = "Molosse de lave";
        germanName = "Lavahund";
        russianName = "Лдская гончая";
        portugueseName = "Lava Hound";
        chineseName = "熔岩猎犬";
        sightRange = 0;
        attackRange = 0;
        moveSpeed = 10;
        hitpoints = 0;
        damage = 0;
        splashRadius = 0;
        projectileSpeed = 75;
        pushback = 180;
        deployDelay = 0;
        lifetime = 0;
        abilityDamage = 0;
        abilityRadius = 135;
        abilityDuration = 0;
        spawnSpeed = 0;
        hostileRange = 0;
        attackCooldown = 0;
        loadTime = 0;
        bonusDamage = 10;
        reloadTicks = 0;
        count = 0;
        spawnInterval = 0;
        spawnCount = 0;
        spawnRadius = 0;
        targetsGround = true;
        isMelee = false;
        isFlying = true;
        isRanged = false;
        isHeavy = false;
        isPlaceable = false;
        // The pair totals 100 (15 + 85), as it does in every other card file here.
        hitpointsPercent = 15;
        secondaryPercent = 85;
        reloadSeconds = 10.0;
        spawnDelaySeconds = 3.5;
        speedFactor = 0.9;
        isEvolved = false;

        // Each entry pairs another card's key with an int, three doubles and a boolean, and
        // entries are appended in written order with no key repeated. In these files, every entry
        // whose boolean is true, such as the Zap line below, has 0.3 in the third position, and
        // every false entry has 0.0 there.
        counters.add(new CounterEntry("MinionHorde", 4, 0.3, 0.0, 0.0, false));
        counters.add(new CounterEntry("Archers", 7, 0.0, 0.0, 0.0, false));
        counters.add(new CounterEntry("Minions", 7, 0.3, 0.0, 0.0, false));
        counters.add(new CounterEntry("SpearGoblins", 7, 0.0, 0.0, 0.0, false));
        counters.add(new CounterEntry("Bats", 7, 0.3, 0.0, 0.0, false));
        counters.add(new CounterEntry("InfernoDragon", -4, 0.5, 0.0, 0.0, false));
        counters.add(new CounterEntry("FlyingMachine", 6, 0.0, 0.0, 0.0, false));
        counters.add(new CounterEntry("MegaMinion", 5, 0.0, 0.0, 0.0, false));
        counters.add(new CounterEntry("BabyDragon", 4, 0.0, 0.0, 0.0, false));
        counters.add(new CounterEntry("ThreeMusketeers", 3, 0.3, 0.0, 0.0, false));
        counters.add(new CounterEntry("Wizard", 3, 0.0, 0.0, 0.0, false));
        counters.add(new CounterEntry("IceWizard", 0, 0.0, 0.0, 0.0, false));
        // InfernoTower and the Tesla line below are the only entries in this list with a non-zero
        // fourth number (0.15 each).
        counters.add(new CounterEntry("InfernoTower", 0, 0.5, 0.0, 0.15, false));
        counters.add(new CounterEntry("Tesla", 5, 0.0, 0.0, 0.15, false));
        counters.add(new CounterEntry("Musketeer", 3, 0.3, 0.0, 0.0, false));
        counters.add(new CounterEntry("Zap", 6, 0.0, 0.3, 0.0, true));

        description = "Lava Hound's job is to get your back line troops to the tower and distract any incoming fire like "
                + "a common tank. A lone Lava Hound will not be destructive due to it's low dps. If your opponent placed "
                + "his air attacking units, just drop your Lava Hound on the other lane if you have 10 elixirs.";
    }
}
