/*
 * Defines the Dart Goblin card by assigning constant stats for a given level and then appending
 * ten counter entries keyed by other cards' key strings. Nothing is computed: each value is
 * written directly into a field inherited from Card, and counters grows by one entry per add call.
 */
package com.galdeza.crchestsim.cards;

import com.galdeza.crchestsim.support.CounterEntry;

public class DartGoblinCard extends Card {

    public DartGoblinCard(int level) {
        this.level = level;
        this.cardKey = "DartGoblin";
        this.displayName = "Dart Goblin";
        this.arenaUnlock = 9;
        this.rarity = "Rare";
        this.cardType = "Troop";
        this.elixirCost = 3;
        this.targetType = "I";
        this.sortOrder = 8;
        this.englishName = "Dart Goblin";
        this.spanishName = "Duende lanzadardos";
        this.italianName = "Goblin cerbottaniere";
        this.frenchName = "Gobelin à Sarbacane";
        this.germanName = "Blasrohrkobold";
        this.russianName = "Гоблин с дротиками";
        this.portugueseName = "Goblin com Dardo";
        this.chineseName = "吹箭哥布林";
        this.sightRange = 0;
        this.attackRange = 10;
        this.moveSpeed = 0;
        this.hitpoints = 0;
        this.damage = 0;
        this.splashRadius = 0;
        this.projectileSpeed = 0;
        this.pushback = 0;
        this.deployDelay = 65;
        this.lifetime = 110;
        this.abilityDamage = 0;
        this.abilityRadius = 0;
        this.abilityDuration = 60;
        // abilityDuration and spawnSpeed are both 60, and attackCooldown and loadTime are both 80.
        // Each is an independent assignment, so editing one leaves its twin unchanged.
        this.spawnSpeed = 60;
        this.hostileRange = 85;
        this.attackCooldown = 80;
        this.loadTime = 80;
        this.bonusDamage = 0;
        this.reloadTicks = 10;
        this.count = 0;
        this.spawnInterval = 4;
        this.spawnCount = 4;
        this.spawnRadius = 2;
        this.targetsGround = true;
        this.targetsAir = false;
        this.isFlying = false;
        this.isRanged = true;
        this.isHeavy = true;
        this.isPlaceable = true;
        // The 40/60 split is the only one among these cards where the second percentage is the
        // larger.
        this.hitpointsPercent = 40;
        this.secondaryPercent = 60;
        this.reloadSeconds = 5;
        this.spawnDelaySeconds = 0;
        this.speedFactor = 1.1;
        this.isEvolved = false;
        // The first seven entries all end with false and a zero fourth argument. Their integers
        // range from -8 for Miner up to 2 for Knight.
        this.counters.add(new CounterEntry("MegaKnight", -6, 0.3, 0, 0, false));
        this.counters.add(new CounterEntry("CannonCart", -4, 0.3, 0, 0, false));
        this.counters.add(new CounterEntry("FlyingMachine", 0, 0.3, 0, 0, false));
        this.counters.add(new CounterEntry("Executioner", -5, 0, 0, 0, false));
        this.counters.add(new CounterEntry("Miner", -8, 0.3, 0, 0, false));
        this.counters.add(new CounterEntry("Bandit", -7, 0.3, 0, 0, false));
        this.counters.add(new CounterEntry("Knight", 2, 0, 0, 0, false));
        // TheLog, Arrows and Fireball are the only entries here with the flag true. Each has 0.3
        // as its fourth argument. Fireball's -10 is the lowest integer in the list.
        this.counters.add(new CounterEntry("TheLog", -7, 0.6, 0.3, 0, true));
        this.counters.add(new CounterEntry("Arrows", 1, 0.6, 0.3, 0, true));
        this.counters.add(new CounterEntry("Fireball", -10, 0, 0.3, 0, true));
        this.description = "The Dart Goblin is best behind a tank.The tank will sponge all damage for the Goblin, and coupled with the Dart Goblin's high hit speed, can quickly take down a Crown Tower.";
    }

}
