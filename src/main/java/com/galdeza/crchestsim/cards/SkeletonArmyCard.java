/*
 * Fills one card instance with constant data. The level argument is the only input. Every other
 * inherited field is assigned a fixed value, then 26 CounterEntry records are appended to the
 * inherited counters collection, and the description is set at the end. Because the superclass
 * constructor runs first, counters must already hold a collection when the first add runs.
 */
package com.galdeza.crchestsim.cards;

import com.galdeza.crchestsim.support.CounterEntry;

public class SkeletonArmyCard extends Card {
  public SkeletonArmyCard(int level) {
    // The level is stored unchecked. Any int, including zero or a negative value, is kept as
    // given.
    this.level = level;
    this.cardKey = "SkeletonArmy";
    this.displayName = "Skeleton Army";
    this.arenaUnlock = 0;
    this.rarity = "Epic";
    this.cardType = "Troop";
    this.elixirCost = 3;
    this.targetType = "A";
    this.sortOrder = 5;
    this.englishName = "Skeleton Army";
    // The localized names are independent literals. Nothing derives them from displayName, so each
    // one must be edited by hand.
    this.spanishName = "Ejército de esqueletos";
    this.italianName = "Orda di scheletri";
    this.frenchName = "Armée de Squelettes";
    this.germanName = "Skelettarmee";
    this.russianName = "Армия скелетов";
    this.portugueseName = "Exército de Esqueletos";
    this.chineseName = "骷髅军团";
    this.sightRange = 10;
    this.attackRange = 0;
    this.moveSpeed = 0;
    this.hitpoints = 0;
    this.damage = 0;
    this.splashRadius = 0;
    this.projectileSpeed = 120;
    this.pushback = 0;
    this.deployDelay = 0;
    this.lifetime = 0;
    this.abilityDamage = 0;
    this.abilityRadius = 0;
    this.abilityDuration = 0;
    this.spawnSpeed = 25;
    this.hostileRange = 0;
    this.attackCooldown = 125;
    this.loadTime = 125;
    this.bonusDamage = 0;
    this.reloadTicks = 1;
    this.count = 9;
    this.spawnInterval = 0;
    this.spawnCount = 10;
    this.spawnRadius = 0;
    this.targetsGround = false;
    this.targetsAir = true;
    this.isFlying = false;
    this.isRanged = true;
    this.isHeavy = false;
    this.isPlaceable = true;
    // The percentages total 100 again (60 + 40).
    this.hitpointsPercent = 60;
    this.secondaryPercent = 40;
    this.reloadSeconds = 9.0;
    this.spawnDelaySeconds = 1.5;
    this.speedFactor = 1.0;
    this.isEvolved = false;
    // Of the 26 integers, all are zero or negative except Bats at 5. The zeros are IceWizard and
    // DartGoblin.
    counters.add(new CounterEntry("MinionHorde", -3, 0.0, 0.0, 0.0, false));
    counters.add(new CounterEntry("Minions", -3, 0.0, 0.0, 0.0, false));
    counters.add(new CounterEntry("Bats", 5, 0.6, 0.0, 0.0, false));
    // The final flag is true only for FireSpirits and the last six entries, Zap through Tornado.
    // Each of those seven also has 0.3 as its second double, and every false entry in this list
    // has 0.0 there.
    counters.add(new CounterEntry("FireSpirits", -2, 0.0, 0.3, 0.0, true));
    counters.add(new CounterEntry("MegaKnight", -3, 0.3, 0.0, 0.0, false));
    counters.add(new CounterEntry("BabyDragon", -7, 0.0, 0.0, 0.0, false));
    counters.add(new CounterEntry("Witch", -7, 0.3, 0.0, 0.0, false));
    counters.add(new CounterEntry("Princess", -7, 0.3, 0.0, 0.0, false));
    counters.add(new CounterEntry("Wizard", -7, 0.3, 0.0, 0.0, false));
    counters.add(new CounterEntry("MagicArcher", -5, 0.3, 0.0, 0.0, false));
    counters.add(new CounterEntry("Executioner", -2, 0.6, 0.0, 0.0, false));
    counters.add(new CounterEntry("Bowler", -7, 0.3, 0.0, 0.0, false));
    counters.add(new CounterEntry("IceWizard", 0, 0.3, 0.0, 0.0, false));
    counters.add(new CounterEntry("Valkyrie", -7, 0.3, 0.0, 0.0, false));
    counters.add(new CounterEntry("Hunter", -5, 0.3, 0.0, 0.0, false));
    counters.add(new CounterEntry("DarkPrince", -7, 0.3, 0.0, 0.0, false));
    counters.add(new CounterEntry("Bomber", -7, 0.3, 0.0, 0.0, false));
    // BombTower is the only entry whose third double is non-zero (0.1).
    counters.add(new CounterEntry("BombTower", -7, 0.3, 0.0, 0.1, false));
    counters.add(new CounterEntry("ElectroWizard", -3, 0.3, 0.0, 0.0, false));
    // DartGoblin is the one entry whose integer and three doubles are all zero.
    counters.add(new CounterEntry("DartGoblin", 0, 0.0, 0.0, 0.0, false));
    counters.add(new CounterEntry("Zap", -7, 0.6, 0.3, 0.0, true));
    counters.add(new CounterEntry("TheLog", -7, 0.6, 0.3, 0.0, true));
    counters.add(new CounterEntry("Arrows", -7, 0.3, 0.3, 0.0, true));
    counters.add(new CounterEntry("Fireball", -7, 0.0, 0.3, 0.0, true));
    counters.add(new CounterEntry("Poison", -7, 0.3, 0.3, 0.0, true));
    counters.add(new CounterEntry("Tornado", -5, 0.6, 0.3, 0.0, true));
    // This is free text only. The class stores it and never reads it.
    this.description =
        "Skeleton Army is effective against slow and high hitpoints opponents such as PEKKA, Giant, Golem and Prince. The Skeleton Army is not recommended to be used offensively, as they can be easily wiped out with Arrows or Zap. Always not to put Skeleton Army in front of your opponent's Witch, Valkyrie, Bomber and Wizard, as they will wipe out your skeleton armies instantly.";
  }
}
