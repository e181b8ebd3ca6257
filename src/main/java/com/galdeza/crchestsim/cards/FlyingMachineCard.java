/*
 * Defines the fixed data for one troop card: the constructor stores the given level, assigns
 * constant values to the identity, localization, stat, troop, flag and pre-calculated fields, and
 * then appends one CounterEntry per opposing card key to the counters list. It follows the same
 * layout as FireballCard's constructor, with the counters list as the extra part.
 */
package com.galdeza.crchestsim.cards;

import com.galdeza.crchestsim.support.CounterEntry;

public class FlyingMachineCard extends Card {
    /**
     * Only level varies between instances. The stats, names and counters entries below are
     * the same at every level.
     */
    public FlyingMachineCard(int level) {
        // Basic Info
        this.level = level;
        this.cardKey = "FlyingMachine";
        this.displayName = "Flying Machine";
        this.arenaUnlock = 9;
        this.rarity = "Rare";
        this.cardType = "Troop";
        this.elixirCost = 4;
        this.targetType = "D";
        this.sortOrder = 4;

        // Localization Info
        this.englishName = "Flying Machine";
        this.spanishName = "Máquina voladora";
        this.italianName = "Macchina volante";
        this.frenchName = "Machine Volante";
        this.germanName = "Flugmaschine";
        this.russianName = "Летающая машина";
        this.portugueseName = "Máquina Voadora";
        this.chineseName = "飞行器";

        // Stat Info
        this.sightRange = 0;
        this.attackRange = 7;
        this.moveSpeed = 0;
        this.hitpoints = 0;
        this.damage = 0;
        this.splashRadius = 3;
        this.projectileSpeed = 0;
        this.pushback = 120;
        this.deployDelay = 0;
        this.lifetime = 110;

        // Spell Info
        this.abilityDamage = 0;
        this.abilityRadius = 0;
        this.abilityDuration = 50;

        // Troop Info
        this.spawnSpeed = 50;
        this.hostileRange = 75;
        this.attackCooldown = 75;
        this.loadTime = 75;
        this.bonusDamage = 10;
        this.reloadTicks = 0;
        this.count = 0;
        this.spawnInterval = 4;
        this.spawnCount = 4;
        this.spawnRadius = 2;

        // Extras
        this.targetsGround = true;
        this.targetsAir = false;
        this.isFlying = true;
        this.isRanged = false;
        this.isHeavy = true;
        this.isPlaceable = true;

        // Pre-Calculated Stats
        this.hitpointsPercent = 35;
        this.secondaryPercent = 65;
        this.reloadSeconds = 7;
        this.spawnDelaySeconds = 1;
        this.speedFactor = 0.85;

        // Evolution
        this.isEvolved = false;

        // Entries are appended in this fixed order on each construction, and each of the 18 keys
        // appears once. Each first argument is a card key string, spelled as in that card's
        // cardKey, as "Fireball" matches FireballCard. The numeric arguments are passed through as
        // literals and are interpreted by CounterEntry.
        this.counters.add(new CounterEntry("MinionHorde", 0, 0.3, 0, 0, false));
        this.counters.add(new CounterEntry("Archers", 1, 0.3, 0, 0, false));
        this.counters.add(new CounterEntry("Minions", 1, 0, 0, 0, false));
        this.counters.add(new CounterEntry("SpearGoblins", 2, 0, 0, 0, false));
        this.counters.add(new CounterEntry("Bats", 1, 0, 0, 0, false));
        // Only three entries, FireSpirits, Fireball and Lightning, pass true as the last argument,
        // and these same three are the only ones with a nonzero fourth argument; the fifth
        // argument is 0 in every entry.
        this.counters.add(new CounterEntry("FireSpirits", 3, 0.3, 0.3, 0, true));
        this.counters.add(new CounterEntry("BabyDragon", -2, 0, 0, 0, false));
        this.counters.add(new CounterEntry("MegaMinion", -1, 0.3, 0, 0, false));
        this.counters.add(new CounterEntry("ThreeMusketeers", -3, 0, 0, 0, false));
        this.counters.add(new CounterEntry("Witch", -3, 0, 0, 0, false));
        this.counters.add(new CounterEntry("Wizard", -1, 0.3, 0, 0, false));
        this.counters.add(new CounterEntry("Executioner", -4, 0.3, 0, 0, false));
        this.counters.add(new CounterEntry("Tesla", 1, 0, 0, 0, false));
        this.counters.add(new CounterEntry("ElectroWizard", -7, 0.3, 0, 0, false));
        this.counters.add(new CounterEntry("Musketeer", -1, 0.6, 0, 0, false));
        this.counters.add(new CounterEntry("DartGoblin", -1, 0.3, 0, 0, false));
        this.counters.add(new CounterEntry("Fireball", 0, 0.6, 0.3, 0, true));
        this.counters.add(new CounterEntry("Lightning", -7, 0.3, 0.3, 0, true));

        // The description is fixed prose; any numbers in it are written by hand and are not read
        // from attackRange or other fields.
        this.description = "With the attack speed and movement speed, Flying Machine is pretty okay on building counterpushes. With the attack range of 6 tiles, it will be able to assist your Giant and snipe the Inferno Tower from far away safely.";
    }
}
