/*
 * Builds the Barbarian Hut card: the constructor keeps the caller's level and fills the inherited
 * Card fields with literal values. Card must provide the counters collection before this body
 * runs, because eighteen entries are appended to it directly. Names, stats and flags are plain
 * assignments with no computation or branching.
 */
package com.galdeza.crchestsim.cards;

import com.galdeza.crchestsim.support.CounterEntry;

public class BarbarianHut extends Card {

    /**
     * The level is stored as passed; no range is enforced here.
     */
    public BarbarianHut(int level) {
        this.level = level;

        this.cardKey = "BarbarianHut";
        this.displayName = "Barbarian Hut";
        this.arenaUnlock = 3;
        this.rarity = "Rare";
        // cardType is a free-form string, here "Production Building", compared with "Troop" or
        // "Troop Spell" in the sibling classes.
        this.cardType = "Production Building";
        this.elixirCost = 7;
        this.targetType = "F";
        this.sortOrder = 1;

        this.englishName = "Barbarian Hut";
        this.spanishName = "Choza de bárbaros";
        this.italianName = "Capanna dei barbari";
        this.frenchName = "Cabane de Barbares";
        this.germanName = "Barbarenhütte";
        this.russianName = "Хижина варваров";
        this.portugueseName = "Cabana de Bárbaros";
        this.chineseName = "野蛮人小屋";

        // Each assignment replaces any value Card's construction already gave the field, including
        // the explicit zeros.
        this.sightRange = 4;
        this.attackRange = 3;
        this.moveSpeed = 0;
        this.hitpoints = 0;
        this.damage = 3;
        this.splashRadius = 0;
        this.projectileSpeed = 100;
        this.pushback = 0;
        this.deployDelay = 0;
        this.lifetime = 0;
        this.abilityDamage = 0;
        this.abilityRadius = 0;
        this.abilityDuration = 0;
        this.spawnSpeed = 25;
        this.hostileRange = 10;
        this.attackCooldown = 55;
        this.loadTime = 55;
        this.bonusDamage = 0;
        this.reloadTicks = 4;
        this.count = 6;
        this.spawnInterval = 0;
        this.spawnCount = 7;
        this.spawnRadius = 3;

        this.targetsGround = false;
        this.targetsAir = true;
        this.isFlying = false;
        this.isRanged = true;
        this.isHeavy = false;
        this.isPlaceable = true;
        // The percentages 60 and 40 add up to 100.
        this.hitpointsPercent = 60;
        this.secondaryPercent = 40;
        this.reloadSeconds = 8.0;
        this.spawnDelaySeconds = 2.0;
        this.speedFactor = 1.0;
        this.isEvolved = false;

        // Eighteen entries are appended in source order. Second arguments span -7 (MegaKnight) to
        // 3 (Fireball), and third arguments are 0, 0.3 or 0.6.
        this.counters.add(new CounterEntry("MinionHorde", 2, 0, 0, 0, false));
        this.counters.add(new CounterEntry("FireSpirits", 0, 0, 0.3, 0, true));
        this.counters.add(new CounterEntry("MegaKnight", -7, 0.3, 0, 0, false));
        this.counters.add(new CounterEntry("Mortar", -1, 0, 0, 0, false));
        this.counters.add(new CounterEntry("BabyDragon", -3, 0, 0, 0, false));
        this.counters.add(new CounterEntry("Furnace", -2, 0.3, 0, 0, false));
        this.counters.add(new CounterEntry("Princess", -6, 0, 0, 0, false));
        this.counters.add(new CounterEntry("Wizard", -2, 0.3, 0, 0, false));
        this.counters.add(new CounterEntry("Bowler", -5, 0.6, 0, 0, false));
        this.counters.add(new CounterEntry("IceWizard", -4, 0.3, 0, 0, false));
        this.counters.add(new CounterEntry("DarkPrince", -4, 0.3, 0, 0, false));
        this.counters.add(new CounterEntry("Bomber", 2, 0, 0, 0, false));
        // BombTower is the only entry in this list with a nonzero fifth argument, 0.3.
        this.counters.add(new CounterEntry("BombTower", -3, 0.3, 0, 0.3, false));
        // Entries passing true as the last argument are exactly those whose fourth argument is
        // 0.3. These are FireSpirits, TheLog, Fireball, Lightning and Rocket.
        this.counters.add(new CounterEntry("TheLog", -5, 0, 0.3, 0, true));
        this.counters.add(new CounterEntry("Fireball", 3, 0, 0.3, 0, true));
        this.counters.add(new CounterEntry("Lightning", -3, 0, 0.3, 0, true));
        this.counters.add(new CounterEntry("Rocket", 0, 0, 0.3, 0, true));
        // Poison passes false with a fourth argument of 0, unlike its true-flagged, 0.3 entry in
        // the Barbarians and Bats lists.
        this.counters.add(new CounterEntry("Poison", -5, 0, 0, 0, false));

        // The three literals are joined into one constant string, each ending in a space except
        // the last.
        this.description = "When using the Barbarian Hut, try to take out opponent's area damage cards as quickly as possible. " +
                "It is highly advised to protect the Barbarian Hut so you can maximize it's potential. " +
                "Barbarian Hut can be used defensively, and spawned at the middle of base in order to protect your Arena Tower.";
    }

}
