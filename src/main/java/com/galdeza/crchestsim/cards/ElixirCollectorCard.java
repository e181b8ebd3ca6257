/*
 * Defines the Elixir Collector card, a Production Building. Its constructor fixes stats for a
 * given level and appends six counter entries. Among the stats from sightRange down to
 * spawnRadius, only damage (1) and splashRadius (9) are nonzero. Movement, range and timing fields
 * are all 0.
 */
package com.galdeza.crchestsim.cards;

import com.galdeza.crchestsim.support.CounterEntry;

public class ElixirCollectorCard extends Card {

    public ElixirCollectorCard(int level) {
        this.level = level;
        this.cardKey = "ElixirCollector";
        this.displayName = "Elixir Collector";
        this.arenaUnlock = 6;
        this.rarity = "Rare";
        this.cardType = "Production Building";
        this.elixirCost = 6;
        this.targetType = "H";
        this.sortOrder = 5;
        this.englishName = "Elixir Collector";
        this.spanishName = "Recolector de elixir";
        this.italianName = "Estrattore di elisir";
        this.frenchName = "Extracteur d’elixir";
        this.germanName = "Elixiersammler";
        this.russianName = "Сборщик эликсира";
        this.portugueseName = "Coletor de Elixir";
        this.chineseName = "圣水采集器";
        this.sightRange = 0;
        this.attackRange = 0;
        this.moveSpeed = 0;
        this.hitpoints = 0;
        // damage is 1 here, and this is the only card in the package with a nonzero damage value.
        this.damage = 1;
        this.splashRadius = 9;
        this.projectileSpeed = 0;
        this.pushback = 0;
        this.deployDelay = 0;
        this.lifetime = 0;
        this.abilityDamage = 0;
        this.abilityRadius = 0;
        this.abilityDuration = 0;
        this.spawnSpeed = 0;
        this.hostileRange = 0;
        this.attackCooldown = 0;
        this.loadTime = 0;
        this.bonusDamage = 0;
        this.reloadTicks = 0;
        this.count = 0;
        this.spawnInterval = 0;
        this.spawnCount = 0;
        this.spawnRadius = 0;
        this.targetsGround = false;
        this.targetsAir = false;
        this.isFlying = false;
        this.isRanged = false;
        this.isHeavy = false;
        this.isPlaceable = false;
        this.hitpointsPercent = 0;
        this.secondaryPercent = 0;
        // scale, speedMultiplier and speedFactor take the same values as on the Electro Wizard
        // card: 0.15f, 0.15f and 1.4.
        this.scale = 0.15f;
        this.speedMultiplier = 0.15f;
        this.reloadSeconds = 0;
        this.spawnDelaySeconds = 0;
        this.speedFactor = 1.4;
        this.isEvolved = false;
        // Graveyard is the only entry in this list with 0.3 in both its third and fourth arguments
        // while its flag is false.
        this.counters.add(new CounterEntry("Graveyard", -7, 0.3, 0.3, 0, false));
        this.counters.add(new CounterEntry("Mortar", 1, 0, 0, 0, false));
        this.counters.add(new CounterEntry("Princess", -8, 0.3, 0, 0, false));
        // Lightning and Rocket carry the flag true and 0.3 as the fourth argument. The Poison
        // entry after them has false and all three fractional arguments at 0.
        this.counters.add(new CounterEntry("Lightning", -4, 0, 0.3, 0, true));
        this.counters.add(new CounterEntry("Rocket", -3, 0, 0.3, 0, true));
        this.counters.add(new CounterEntry("Poison", -5, 0, 0, 0, false));
        this.description = "At the beginning if you have Elixir Collector in your deck, you can place down the Elixir Collector and force your opponent to attack first. In the first two minutes of the game, try to drop at least 3 Elixir Collectors. You may place it 2 tiles in front of your King\ufffds Tower or place it behind your Arena Tower with more health. ";
    }

}
