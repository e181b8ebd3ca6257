/*
 * Creates the X-Bow card profile from constants, with the level as its only input. Its cardType is
 * "Defensive Building". Its cardKey "XBow" differs from its displayName "X-Bow", the only such
 * split among these cards, so the two strings are not interchangeable. Counter entries follow in
 * four groups separated by blank lines, and then the description.
 */
package com.galdeza.crchestsim.cards;

import com.galdeza.crchestsim.support.CounterEntry;

public class XBowCard extends Card {
    public XBowCard(int card_lvl) {
        // The level is stored without any range check.
        level = card_lvl;

        cardKey = "XBow";
        displayName = "X-Bow";
        arenaUnlock = 3;
        rarity = "Epic";
        cardType = "Defensive Building";
        elixirCost = 6;
        targetType = "C";
        sortOrder = 14;

        englishName = "X-Bow";
        spanishName = "Ballesta";
        italianName = "Arco-X";
        frenchName = "Arc-X";
        germanName = "X-Bogen";
        russianName = "Арбалет";
        portugueseName = "X-Besta";
        chineseName = "X连弩";

        sightRange = 0;
        attackRange = 6;
        moveSpeed = 0;
        hitpoints = 0;
        damage = 4;
        splashRadius = 0;
        projectileSpeed = 0;
        pushback = 0;
        deployDelay = 0;
        // Among the cards shown, only this one has a nonzero lifetime (60).
        lifetime = 60;

        abilityDamage = 0;
        abilityRadius = 35;
        abilityDuration = 50;
        spawnSpeed = 50;

        // All three timing fields share the value 40, the same pattern as Wizard's shared 38.
        hostileRange = 40;
        attackCooldown = 40;
        loadTime = 40;
        bonusDamage = 0;
        reloadTicks = 10;

        count = 0;
        spawnInterval = 0;
        spawnCount = 8;
        spawnRadius = 2;

        targetsGround = true;
        targetsAir = false;
        isFlying = false;
        isRanged = true;
        isHeavy = true;
        isPlaceable = true;

        // 35 + 65 = 100, the reverse of Valkyrie's split.
        hitpointsPercent = 35;
        secondaryPercent = 65;

        reloadSeconds = 6.0;
        spawnDelaySeconds = 1.5;
        speedFactor = 0.65;
        isEvolved = false;

        // The integers in this group are mostly positive, up to 7. Sparky (-4) is the only
        // negative entry and Prince sits at 0.
        counters.add(new CounterEntry("MinionHorde",4, 0.3, 0.0, 0.0, false ));
        counters.add(new CounterEntry("Barbarians",4, 0.0, 0.0, 0.0, false ));
        counters.add(new CounterEntry("Archers", 7, 0.0, 0.0, 0.0, false ));
        counters.add(new CounterEntry("Minions", 6, 0.0, 0.0, 0.0, false ));
        counters.add(new CounterEntry("Goblins", 7, 0.0, 0.0, 0.0, false ));
        counters.add(new CounterEntry("SpearGoblins", 7, 0.0, 0.0, 0.0, false ));
        counters.add(new CounterEntry("Sparky", -4, 0.3, 0.0, 0.0, false ));
        counters.add(new CounterEntry("Prince", 0, 0.0, 0.0, 0.0, false ));
        counters.add(new CounterEntry("HogRider", 3, 0.3, 0.0, 0.0, false ));
        counters.add(new CounterEntry("RoyalGiant", 2, 0.3, 0.0, 0.0, false ));
        counters.add(new CounterEntry("Giant", 4, 0.0, 0.0, 0.0, false ));
        counters.add(new CounterEntry("MiniPekka",4, 0.0, 0.0, 0.0, false ));
        counters.add(new CounterEntry("ThreeMusketeers", 3, 0.0, 0.0, 0.0, false ));

        // BombTower, InfernoTower and Cannon set the last double to 0.15. That is half the 0.3 the
        // Cannon entries in Valkyrie and Wizard use.
        counters.add(new CounterEntry("Wizard", 4, 0.0, 0.0, 0.0, false ));
        counters.add(new CounterEntry("BombTower", 2, 0.0, 0.0, 0.15, false ));
        counters.add(new CounterEntry("InfernoTower", 1, 0.0, 0.0, 0.15, false ));
        counters.add(new CounterEntry("Cannon", 4, 0.3, 0.0, 0.15, false ));

        counters.add(new CounterEntry("Lumberjack", 0, 0.0, 0.0, 0.0, false ));
        counters.add(new CounterEntry("Musketeer", 4, 0.0, 0.0, 0.0, false ));

        // Both entries pass true with a third double of 0.3, the same shape as the Lightning
        // entries in Wizard and Witch.
        counters.add(new CounterEntry("Lightning", 2, 0.0, 0.3, 0.0, true ));
        counters.add(new CounterEntry("Rocket", 1, 0.0, 0.3, 0.0, true ));

        description = "A X-Bow can destroy a Crown Tower single-handedly if it's ignored by the opposing player. X-Bow can be used defensively and offensively due to it's range. It's wise to deploy it alongside a troop with good amount of hitpoints. Place your X-Bow carefully if your opponent has Hog Rider and Balloon.";
    }
}
