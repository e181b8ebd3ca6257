/*
 * Builds the Mortar card, whose cardType is "Defensive Building". The constructor stores the level
 * and sets identity, localized names, combat values and flags from literals. It then adds
 * twenty-two counter entries and a description. It is the only card here whose counter entries use
 * a nonzero fourth numeric argument.
 */
package com.galdeza.crchestsim.cards;

import com.galdeza.crchestsim.support.CounterEntry;

// special card MORTAR (defensive building) --------------------------------------------
public class MortarCard extends Card {

    /**
     * No bounds are applied to level. All following assignments replace whatever Card's
     * constructor left in these fields.
     */
    public MortarCard(int level) {
        this.level = level;
        cardKey = "Mortar";
        displayName = "Mortar";
        arenaUnlock = 6;
        rarity = "Common";
        cardType = "Defensive Building";
        elixirCost = 4;
        targetType = "C";
        sortOrder = 13;
        englishName = "Mortar";
        spanishName = "Mortero";
        italianName = "Mortaio";
        frenchName = "Mortier";
        germanName = "Minenwerfer";
        russianName = "Мортира";
        portugueseName = "Morteiro";
        chineseName = "迫击炮";

        // combat stats  --

        sightRange = 0;
        attackRange = 5;
        moveSpeed = 0;
        // hitpoints and damage are nonzero only in this card (2 and 3); the Miner, Mini P.E.K.K.A,
        // minion and Mirror cards leave both at 0.
        hitpoints = 2;
        damage = 3;
        splashRadius = 0;
        projectileSpeed = 0;

        pushback = 0;
        // This is also the only nonzero deployDelay among these cards.
        deployDelay = 50;
        lifetime = 35;
        abilityDamage = 0;
        abilityRadius = 35;
        abilityDuration = 0;
        spawnSpeed = 40;
        hostileRange = 0;

        attackCooldown = 35;
        loadTime = 35;
        bonusDamage = 0;
        reloadTicks = 10;
        count = 0;

        spawnInterval = 0;
        spawnCount = 3;
        spawnRadius = 7;
        targetsGround = true;
        targetsAir = false;

        isFlying = false;
        isRanged = true;
        isHeavy = false;
        isPlaceable = true;

        // 25 + 75 keeps the percent pair at 100, as in the troop cards.
        hitpointsPercent = 25;
        secondaryPercent = 75;
        reloadSeconds = 7.0;
        spawnDelaySeconds = 1.5;
        speedFactor = 0.8;
        isEvolved = false;

        // counters --
        counters.add(new CounterEntry("MinionHorde", -2, 0.3, 0D, 0D, false));
        counters.add(new CounterEntry("Barbarians", -2, 0D, 0D, 0D, false));
        counters.add(new CounterEntry("Archers", +1, 0D, 0D, 0D, false));
        counters.add(new CounterEntry("Minions", 0, 0.3, 0D, 0D, false));
        counters.add(new CounterEntry("Goblins", +1, 0D, 0D, 0D, false));
        counters.add(new CounterEntry("SpearGoblins", +1, 0D, 0D, 0D, false));
        counters.add(new CounterEntry("Sparky", -10, 0.3, 0D, 0D, false));
        counters.add(new CounterEntry("Prince", -5, 0D, 0D, 0D, false));
        counters.add(new CounterEntry("HogRider", -4, 0.3, 0D, 0D, false));
        counters.add(new CounterEntry("RoyalGiant", -5, 0.3, 0D, 0D, false));
        counters.add(new CounterEntry("Giant", -3, 0D, 0D, 0D, false));
        counters.add(new CounterEntry("MiniPekka", -3, 0D, 0D, 0D, false));
        counters.add(new CounterEntry("ThreeMusketeers", -5, 0D, 0D, 0D, false));
        counters.add(new CounterEntry("Wizard", -3, 0D, 0D, 0D, false));
        // The three entries from BombTower to Cannon are the only ones in these cards with a
        // nonzero fourth number, 0.15D. Their flag stays false.
        counters.add(new CounterEntry("BombTower", -4, 0D, 0D, 0.15D, false));
        counters.add(new CounterEntry("InfernoTower", -4, 0D, 0D, 0.15D, false));
        counters.add(new CounterEntry("Cannon", -1, 0D, 0D, 0.15D, false));
        counters.add(new CounterEntry("Lumberjack", -7, 0D, 0D, 0D, false));
        counters.add(new CounterEntry("Musketeer", -3, 0D, 0D, 0D, false));
        // Zap, Lightning and Rocket close the list with true and a second double of 0.3.
        // Lightning's integer is 0, so a zero value can still come with the true flag.
        counters.add(new CounterEntry("Zap", -4, 0D, 0.3D, 0D, true));
        counters.add(new CounterEntry("Lightning", 0, 0D, 0.3D, 0D, true));
        counters.add(new CounterEntry("Rocket", -1, 0D, 0.3D, 0D, true));

        description = "Use your Mortar offensively to steal your opponent's tower HP step by step. Make sure you defend it with all the troops as you can. If your opponent's play Bomb Tower deck, Inferno Tower deck or Hut spammer deck, just place your Mortar correctly to counter those buildings.";
    }
}
