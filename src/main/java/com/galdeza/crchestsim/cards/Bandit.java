/*
 * Builds the Bandit card as a Card subclass whose constructor copies the given level, then assigns
 * fixed values to inherited fields: identifiers, classification, localized names, numeric stats,
 * boolean flags, counter entries and a description. No other assignment reads the argument. Two
 * Bandit objects built with different levels therefore differ only in level among the fields set
 * here.
 */
package com.galdeza.crchestsim.cards;

import com.galdeza.crchestsim.support.CounterEntry;

public class Bandit extends Card {

    /**
     * The level is stored without a check, so zero, negative or very large values are kept exactly
     * as passed.
     */
    public Bandit(int level) {
        this.level = level;

        // cardKey and displayName match here, but they need not. BarbarianBarrel's key drops the
        // space its display name keeps.
        this.cardKey = "Bandit";
        this.displayName = "Bandit";
        this.arenaUnlock = 9;
        this.rarity = "Legendary";
        this.cardType = "Troop";
        this.elixirCost = 3;
        this.targetType = "I";
        this.sortOrder = 5;

        this.englishName = "Bandit";
        this.spanishName = "Bandida";
        this.italianName = "Fuorilegge";
        this.frenchName = "Voleuse";
        this.germanName = "Banditin";
        this.russianName = "бандитка";
        this.portugueseName = "Bandida";
        this.chineseName = "幻影刺客";

        // Zero fields are written explicitly, so they replace whatever Card's own construction
        // assigned. The subclass constructor body runs only after the superclass is initialized.
        this.sightRange = 0;
        this.attackRange = 10;
        this.moveSpeed = 0;
        this.hitpoints = 0;
        this.damage = 0;
        this.splashRadius = 0;
        this.projectileSpeed = 0;
        this.pushback = 0;
        this.deployDelay = 0;
        this.lifetime = 175;
        this.abilityDamage = 0;
        this.abilityRadius = 0;
        this.abilityDuration = 0;
        this.spawnSpeed = 0;
        this.hostileRange = 0;
        this.attackCooldown = 115;
        this.loadTime = 130;
        this.bonusDamage = 0;
        this.reloadTicks = 10;
        this.count = 0;
        this.spawnInterval = 0;
        this.spawnCount = 10;
        this.spawnRadius = 0;

        this.targetsGround = false;
        this.targetsAir = true;
        this.isFlying = false;
        this.isRanged = true;
        this.isHeavy = false;
        this.isPlaceable = true;
        // The two percentages here are 50 and 50, which add up to 100.
        this.hitpointsPercent = 50;
        this.secondaryPercent = 50;
        this.reloadSeconds = 8.0;
        this.spawnDelaySeconds = 1.5;
        this.speedFactor = 1.25;
        this.isEvolved = false;

        // counters must already refer to an object when this body runs, since Card finishes
        // initializing first; otherwise the first add throws NullPointerException. Entries are
        // appended in source order, sixteen in all. Their first argument spells keys like cardKey
        // does, e.g. "Barbarians" equals Barbarians.cardKey.
        this.counters.add(new CounterEntry("Barbarians", 7, 0.6, 0, 0, false));
        this.counters.add(new CounterEntry("GoblinGang", 7, 0.3, 0, 0, false));
        this.counters.add(new CounterEntry("SkeletonArmy", 2, 0.3, 0, 0, false));
        this.counters.add(new CounterEntry("Guards", 2, 0.3, 0, 0, false));
        this.counters.add(new CounterEntry("Goblins", 8, 0, 0, 0, false));
        this.counters.add(new CounterEntry("Skeletons", 6, 0.6, 0, 0, false));
        this.counters.add(new CounterEntry("MiniPekka", 5, 0.3, 0, 0, false));
        this.counters.add(new CounterEntry("Pekka", 2, 0.3, 0, 0, false));
        this.counters.add(new CounterEntry("Witch", 3, 0.3, 0, 0, false));
        this.counters.add(new CounterEntry("Tombstone", 4, 0.6, 0, 0, false));
        this.counters.add(new CounterEntry("Bowler", 3, 0.3, 0, 0, false));
        this.counters.add(new CounterEntry("EliteBarbarians", 7, 0.6, 0, 0, false));
        // Second arguments in this list range from 0, here for Lumberjack, up to 8 for Goblins.
        this.counters.add(new CounterEntry("Lumberjack", 0, 0, 0, 0, false));
        // Only these last three entries pass true as the final argument. They are also the only
        // ones here whose fourth argument is 0.3 rather than 0.
        this.counters.add(new CounterEntry("Lightning", 2, 0.6, 0.3, 0, true));
        this.counters.add(new CounterEntry("Rocket", 1, 0.3, 0.3, 0, true));
        this.counters.add(new CounterEntry("Tornado", 3, 0, 0.3, 0, true));

        // The literals joined with + form one compile-time constant string. Each fragment but the
        // last ends in a space so the sentences do not run together.
        this.description = "Bandit has moderate attack damage and can be countered easily " +
                "with any mini-swarm with hitpoints higher than an equivalent level Goblin. " +
                "Bandit also cannot dash towards targets that are within 4 tiles of her.";
    }

}
