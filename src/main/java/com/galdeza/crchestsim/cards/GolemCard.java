/*
 * Builds the Golem card by setting inherited Card fields to constants, with only the level coming
 * from the caller. Sixteen counter entries follow, and the description is set last. The list
 * includes an entry keyed "Golem", the same string this constructor uses as cardKey. Since no
 * value is computed from another, the assignments could be reordered without changing what is
 * stored.
 */
package com.galdeza.crchestsim.cards;

import com.galdeza.crchestsim.support.CounterEntry;

public class GolemCard extends Card {

    /**
     * The level is kept exactly as passed. No check is made on it, and no field below is
     * calculated from it.
     */
    public GolemCard(int level) {
        this.level = level;
        this.cardKey = "Golem";
        this.displayName = "Golem";
        this.arenaUnlock = 6;
        this.rarity = "Epic";
        this.cardType = "Troop";
        this.elixirCost = 8;
        this.targetType = "C";
        this.sortOrder = 8;
        // Same text as displayName.
        this.englishName = "Golem";
        this.spanishName = "Golem";
        this.italianName = "Golem";
        this.frenchName = "Golem";
        this.germanName = "Golem";
        this.russianName = "Голем";
        this.portugueseName = "Golem";
        this.chineseName = "戈仑石人";
        this.sightRange = 0;
        this.attackRange = 3;
        this.moveSpeed = 7;
        this.hitpoints = 0;
        this.damage = 0;
        this.splashRadius = 0;
        this.projectileSpeed = 0;
        this.pushback = 0;
        this.deployDelay = 0;
        this.lifetime = 0;
        this.abilityDamage = 0;
        this.abilityRadius = 120;
        this.abilityDuration = 0;
        this.spawnSpeed = 0;
        this.hostileRange = 0;
        this.attackCooldown = 0;
        this.loadTime = 0;
        this.bonusDamage = 0;
        this.reloadTicks = 10;
        this.count = 0;
        this.spawnInterval = 2;
        this.spawnCount = 8;
        this.spawnRadius = 0;
        this.targetsGround = false;
        this.isMelee = true;
        this.isFlying = false;
        this.isRanged = true;
        this.isHeavy = false;
        this.isPlaceable = false;
        // The two percentages sum to 100 (20 + 80).
        this.hitpointsPercent = 20;
        this.secondaryPercent = 80;
        this.reloadSeconds = 9.0;
        this.spawnDelaySeconds = 2.0;
        this.speedFactor = 0.6;
        this.isEvolved = false;

        // Second arguments here range from -6 (InfernoDragon) to 7 (Minions, MegaMinion), with
        // Lumberjack at 0.
        counters.add(new CounterEntry("MinionHorde", 6, 0.3, 0.0, 0.0, false));
        counters.add(new CounterEntry("Barbarians", 5, 0.3, 0.0, 0.0, false));
        // This is the only entry in the list with 0.3 as its fourth argument. Its last argument is
        // false, and no entry in this list passes true.
        counters.add(new CounterEntry("Graveyard", -5, 0.0, 0.3, 0.0, false));
        // The key matches this class's own cardKey, "Golem".
        counters.add(new CounterEntry("Golem", -5, 0.3, 0.0, 0.0, false));
        counters.add(new CounterEntry("Minions", 7, 0.0, 0.0, 0.0, false));
        counters.add(new CounterEntry("Sparky", -4, 0.3, 0.0, 0.0, false));
        counters.add(new CounterEntry("Prince", 1, 0.0, 0.0, 0.0, false));
        counters.add(new CounterEntry("MiniPekka", 4, 0.6, 0.0, 0.0, false));
        counters.add(new CounterEntry("Pekka", -1, 0.6, 0.0, 0.0, false));
        counters.add(new CounterEntry("InfernoDragon", -6, 0.6, 0.0, 0.0, false));
        counters.add(new CounterEntry("MegaMinion", 7, 0.0, 0.0, 0.0, false));
        counters.add(new CounterEntry("ThreeMusketeers", 3, 0.0, 0.0, 0.0, false));
        counters.add(new CounterEntry("IceWizard", -3, 0.0, 0.0, 0.0, false));
        // InfernoTower is the only entry with a nonzero fifth argument, 0.3.
        counters.add(new CounterEntry("InfernoTower", 3, 0.6, 0.0, 0.3, false));
        counters.add(new CounterEntry("Lumberjack", 0, 0.0, 0.0, 0.0, false));
        counters.add(new CounterEntry("EliteBarbarians", 5, 0.0, 0.0, 0.0, false));

        // Free text set after the counters, not read anywhere in this constructor.
        this.description = "An effective strategy with Golem, due to it's slow movement speed, is to strengthen it with supporting troops as it makes it's way to the opposing Crown Towers. Deploy your Golem on the rear of the Arena when your elixir bar goes 10, then place supportive troops to make the push extremely effective and difficult to counter.";
    }
}
