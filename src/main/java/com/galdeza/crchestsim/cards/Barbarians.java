/*
 * Builds the Barbarians card by recording the given level and assigning constant stats, flags,
 * localized names, counter entries and a description to inherited Card fields. The constructor
 * does no arithmetic and no branching. Apart from level, every instance gets the same values, and
 * its counter list holds the longest list in this document.
 */
package com.galdeza.crchestsim.cards;

import com.galdeza.crchestsim.support.CounterEntry;

public class Barbarians extends Card {

    /**
     * Level is kept exactly as given; no other field is computed from it.
     */
    public Barbarians(int level) {
        this.level = level;

        // The key "Barbarians" is the same text the Bandit and BattleRam classes use in their
        // counter entries.
        this.cardKey = "Barbarians";
        this.displayName = "Barbarians";
        this.arenaUnlock = 3;
        this.rarity = "Common";
        this.cardType = "Troop";
        this.elixirCost = 5;
        this.targetType = "A";
        this.sortOrder = 2;

        this.englishName = "Barbarians";
        this.spanishName = "Bárbaros";
        this.italianName = "Barbari";
        this.frenchName = "Barbares";
        this.germanName = "Barbaren";
        this.russianName = "Варвары";
        this.portugueseName = "Bárbaros";
        this.chineseName = "野蛮人";

        // Writing zeros explicitly keeps these fields independent of any defaults assigned inside
        // Card.
        this.sightRange = 6;
        this.attackRange = 2;
        this.moveSpeed = 2;
        this.hitpoints = 0;
        this.damage = 0;
        this.splashRadius = 0;
        this.projectileSpeed = 85;
        this.pushback = 0;
        this.deployDelay = 0;
        this.lifetime = 0;
        this.abilityDamage = 0;
        this.abilityRadius = 0;
        this.abilityDuration = 0;
        this.spawnSpeed = 44;
        this.hostileRange = 0;
        this.attackCooldown = 90;
        this.loadTime = 90;
        this.bonusDamage = 0;
        this.reloadTicks = 3;
        this.count = 7;
        this.spawnInterval = 0;
        this.spawnCount = 10;
        this.spawnRadius = 0;

        this.targetsGround = false;
        this.targetsAir = true;
        this.isFlying = false;
        this.isRanged = true;
        this.isHeavy = false;
        this.isPlaceable = true;
        // The two percentages here are 60 and 40, totalling 100.
        this.hitpointsPercent = 60;
        this.secondaryPercent = 40;
        this.reloadSeconds = 9.0;
        this.spawnDelaySeconds = 2.5;
        this.speedFactor = 1.25;
        this.isEvolved = false;

        // Twenty-four entries are appended in order. Second arguments run from -9 (MegaKnight,
        // Rocket) up to 2 (Minions).
        this.counters.add(new CounterEntry("MinionHorde", -2, 0, 0, 0, false));
        // This entry names the card's own key, with all numbers zero and the flag false.
        this.counters.add(new CounterEntry("Barbarians", 0, 0, 0, 0, false));
        this.counters.add(new CounterEntry("Minions", 2, 0, 0, 0, false));
        this.counters.add(new CounterEntry("Bats", 0, 0, 0, 0, false));
        // Entries with a true last argument are exactly those whose fourth argument is 0.3. These
        // are FireSpirits, TheLog, Fireball, Rocket, Poison and Tornado.
        this.counters.add(new CounterEntry("FireSpirits", -2, 0.3, 0.3, 0, true));
        this.counters.add(new CounterEntry("MegaKnight", -9, 0.6, 0, 0, false));
        this.counters.add(new CounterEntry("BabyDragon", -7, 0.3, 0, 0, false));
        this.counters.add(new CounterEntry("ThreeMusketeers", -4, 0, 0, 0, false));
        this.counters.add(new CounterEntry("Furnace", -3, 0, 0, 0, false));
        this.counters.add(new CounterEntry("Princess", -6, 0, 0, 0, false));
        this.counters.add(new CounterEntry("IceWizard", 0, 0, 0, 0, false));
        this.counters.add(new CounterEntry("Wizard", -4, 0.3, 0, 0, false));
        this.counters.add(new CounterEntry("Executioner", -8, 0.6, 0, 0, false));
        this.counters.add(new CounterEntry("Bowler", -6, 0.3, 0, 0, false));
        this.counters.add(new CounterEntry("Valkyrie", 0, 0.3, 0, 0, false));
        this.counters.add(new CounterEntry("Hunter", -5, 0.3, 0, 0, false));
        this.counters.add(new CounterEntry("DarkPrince", -6, 0.3, 0, 0, false));
        this.counters.add(new CounterEntry("Bomber", 0, 0.3, 0, 0, false));
        // BombTower is the only entry here with a nonzero fifth argument.
        this.counters.add(new CounterEntry("BombTower", -5, 0.3, 0, 0.3, false));
        this.counters.add(new CounterEntry("TheLog", -4, 0.3, 0.3, 0, true));
        this.counters.add(new CounterEntry("Fireball", -2, 0.6, 0.3, 0, true));
        this.counters.add(new CounterEntry("Rocket", -9, 0, 0.3, 0, true));
        this.counters.add(new CounterEntry("Poison", -1, 0, 0.3, 0, true));
        this.counters.add(new CounterEntry("Tornado", -5, 0, 0.3, 0, true));

        // The four literals are concatenated into one compile-time constant.
        this.description = "Barbarians by themselves do a fine job stopping the Hog Rider " +
                "even if Goblins are coming along to back him up. Barbarians are especially " +
                "effective to counter Hog Rider strategy, Royal Giant strategy or tanker backup " +
                "with low hitpoints troops.";
    }

}
