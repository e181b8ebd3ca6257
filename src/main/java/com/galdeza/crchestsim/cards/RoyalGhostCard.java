/*
 * Builds one card record from constants. The constructor copies its level argument into the
 * inherited level field, writes fixed values into the other fields Card provides, appends 13
 * CounterEntry records to the inherited counters collection, and sets description last. Only level
 * depends on the argument, so every instance carries identical data apart from its level.
 */
package com.galdeza.crchestsim.cards;

import com.galdeza.crchestsim.support.CounterEntry;

/**
 * Card is named without an import, so it sits in this same package. The fields written below are
 * reached through this, so none of them can be private to Card.
 */
public class RoyalGhostCard extends Card {
  public RoyalGhostCard(int level) {
    // The level is stored exactly as passed, with no range check, so zero or negative values go
    // through unchanged.
    this.level = level;
    this.cardKey = "RoyalGhost";
    this.displayName = "Royal Ghost";
    this.arenaUnlock = 10;
    this.rarity = "Legendary";
    this.cardType = "Troop";
    this.elixirCost = 3;
    this.targetType = "I";
    this.sortOrder = 4;
    this.englishName = "Royal Ghost";
    // Non-ASCII literals like these keep their text only if the compiler reads the file in the
    // encoding it was saved in, for example UTF-8.
    this.spanishName = "Fantasma real";
    this.italianName = "Fantasma Royale";
    this.frenchName = "Fantôme royal";
    this.germanName = "Königsgeist";
    this.russianName = "Королевский призрак";
    this.portugueseName = "Fantasma Real";
    this.chineseName = "皇家幽灵";
    this.sightRange = 0;
    this.attackRange = 0;
    this.moveSpeed = 0;
    this.hitpoints = 0;
    this.damage = 8;
    this.splashRadius = 2;
    this.projectileSpeed = 0;
    this.pushback = 0;
    this.deployDelay = 0;
    this.lifetime = 145;
    this.abilityDamage = 0;
    this.abilityRadius = 140;
    this.abilityDuration = 0;
    this.spawnSpeed = 25;
    this.hostileRange = 0;
    this.attackCooldown = 95;
    this.loadTime = 105;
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
    // These two percentages sum to 100 here (15 + 85), and the same holds for the other cards of
    // this kind.
    this.hitpointsPercent = 15;
    this.secondaryPercent = 85;
    this.reloadSeconds = 5.0;
    this.spawnDelaySeconds = 2.0;
    this.speedFactor = 1.5;
    this.isEvolved = false;
    // All 13 entries share the same three doubles (0.3, 0.0, 0.0) and a false flag, so only the
    // name and the integer differ. Every integer is positive except Lumberjack's -2.
    counters.add(new CounterEntry("MinionHorde", 5, 0.3, 0.0, 0.0, false));
    counters.add(new CounterEntry("Barbarians", 6, 0.3, 0.0, 0.0, false));
    counters.add(new CounterEntry("Minions", 7, 0.3, 0.0, 0.0, false));
    counters.add(new CounterEntry("MiniPekka", 4, 0.3, 0.0, 0.0, false));
    counters.add(new CounterEntry("BarbarianHut", 6, 0.3, 0.0, 0.0, false));
    counters.add(new CounterEntry("GoblinHut", 6, 0.3, 0.0, 0.0, false));
    counters.add(new CounterEntry("Tombstone", 6, 0.3, 0.0, 0.0, false));
    counters.add(new CounterEntry("Cannon", 8, 0.3, 0.0, 0.0, false));
    counters.add(new CounterEntry("BombTower", 6, 0.3, 0.0, 0.0, false));
    counters.add(new CounterEntry("InfernoTower", 6, 0.3, 0.0, 0.0, false));
    counters.add(new CounterEntry("Tesla", 8, 0.3, 0.0, 0.0, false));
    counters.add(new CounterEntry("EliteBarbarians", 6, 0.3, 0.0, 0.0, false));
    counters.add(new CounterEntry("Lumberjack", -2, 0.3, 0.0, 0.0, false));
    this.description =
        "Royal Ghost is an area damage, melee troop with moderate hitpoints and damage";
  }
}
