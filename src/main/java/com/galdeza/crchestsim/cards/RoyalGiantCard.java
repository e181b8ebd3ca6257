/*
 * Sets up one card instance from fixed data. The constructor keeps the level it is given, assigns
 * constants to every other inherited field, appends 20 CounterEntry records to the inherited
 * counters collection, and ends by setting the description text. None of the assignments reads
 * another field, so their order carries no meaning. Two instances differ only in level.
 */
package com.galdeza.crchestsim.cards;

import com.galdeza.crchestsim.support.CounterEntry;

public class RoyalGiantCard extends Card {
  public RoyalGiantCard(int level) {
    // The implicit super() call finishes before this body runs. The inherited counters collection
    // must therefore already exist by then; if it is null, the first add below throws
    // NullPointerException.
    this.level = level;
    this.cardKey = "RoyalGiant";
    this.displayName = "Royal Giant";
    this.arenaUnlock = 7;
    this.rarity = "Common";
    this.cardType = "Troop";
    this.elixirCost = 6;
    this.targetType = "C";
    this.sortOrder = 5;
    // englishName and displayName hold the same text but are set separately, so changing one
    // leaves the other as it was.
    this.englishName = "Royal Giant";
    this.spanishName = "Gigante nobie";
    this.italianName = "Gigante Royale";
    this.frenchName = "Géant royal";
    this.germanName = "Königsriese";
    this.russianName = "Королевский гигант";
    this.portugueseName = "Gigante real";
    this.chineseName = "皇家巨人";
    this.sightRange = 0;
    this.attackRange = 5;
    this.moveSpeed = 5;
    this.hitpoints = 0;
    this.damage = 0;
    this.splashRadius = 0;
    this.projectileSpeed = 0;
    this.pushback = 0;
    this.deployDelay = 0;
    this.lifetime = 0;
    this.abilityDamage = 0;
    this.abilityRadius = 105;
    this.abilityDuration = 0;
    this.spawnSpeed = 0;
    this.hostileRange = 0;
    this.attackCooldown = 0;
    this.loadTime = 0;
    this.bonusDamage = 0;
    this.reloadTicks = 10;
    this.count = 0;
    this.spawnInterval = 0;
    this.spawnCount = 0;
    this.spawnRadius = 0;
    this.targetsGround = true;
    this.targetsAir = false;
    this.isFlying = false;
    this.isRanged = true;
    this.isHeavy = false;
    this.isPlaceable = false;
    // The two percentages again total 100 (10 + 90).
    this.hitpointsPercent = 10;
    this.secondaryPercent = 90;
    this.reloadSeconds = 10.0;
    this.spawnDelaySeconds = 2.5;
    this.speedFactor = 0.75;
    this.isEvolved = false;
    // Each entry takes a name string, an integer, three doubles and a boolean flag. In this list
    // the flag is false for all 20 entries, and the integers run from -10 (Sparky) up to 2
    // (Minions, Goblins).
    counters.add(new CounterEntry("MinionHorde", 0, 0.3, 0.0, 0.0, false));
    counters.add(new CounterEntry("Barbarians", 0, 0.6, 0.0, 0.0, false));
    // Graveyard is the only entry here whose second double is non-zero (0.3). Its flag still stays
    // false, so in this file that value does not set the flag.
    counters.add(new CounterEntry("Graveyard", -8, 0.3, 0.3, 0.0, false));
    // The name strings are spelled like cardKey values. "SkeletonArmy" here equals the key set in
    // SkeletonArmyCard. These are plain strings, so a misspelling compiles without error.
    counters.add(new CounterEntry("SkeletonArmy", -7, 0.0, 0.0, 0.0, false));
    counters.add(new CounterEntry("Zappies", 0, 0.6, 0.0, 0.0, false));
    counters.add(new CounterEntry("Minions", 2, 0.3, 0.0, 0.0, false));
    counters.add(new CounterEntry("Goblins", 2, 0.0, 0.0, 0.0, false));
    counters.add(new CounterEntry("Bats", 0, 0.0, 0.0, 0.0, false));
    counters.add(new CounterEntry("Sparky", -10, 0.3, 0.0, 0.0, false));
    counters.add(new CounterEntry("Prince", -5, 0.0, 0.0, 0.0, false));
    counters.add(new CounterEntry("MiniPekka", -4, 0.6, 0.0, 0.0, false));
    counters.add(new CounterEntry("Pekka", -6, 0.3, 0.0, 0.0, false));
    counters.add(new CounterEntry("InfernoDragon", -8, 0.3, 0.0, 0.0, false));
    counters.add(new CounterEntry("MegaMinion", -2, 0.0, 0.0, 0.0, false));
    counters.add(new CounterEntry("ThreeMusketeers", -5, 0.0, 0.0, 0.0, false));
    counters.add(new CounterEntry("NightWitch", -9, 0.3, 0.0, 0.0, false));
    counters.add(new CounterEntry("IceWizard", -4, 0.0, 0.0, 0.0, false));
    // InfernoTower is the only entry with a non-zero third double (0.15).
    counters.add(new CounterEntry("InfernoTower", -4, 0.5, 0.0, 0.15, false));
    counters.add(new CounterEntry("Lumberjack", -7, 0.3, 0.0, 0.0, false));
    counters.add(new CounterEntry("EliteBarbarians", 0, 0.3, 0.0, 0.0, false));
    // The description is a single free-text literal, and nothing in this class reads it back.
    this.description =
        "The Royal Giant outranged any defensive buildings except the Mortar and X-Bow. If your opponent place his building at 4 tiles of less from the river, punish his mistake with your Royal Giant. When attack, placing him at the end of the bridge and always pairing him with area damage troops to defeat defending Goblins or Barbarians.";
  }
}
