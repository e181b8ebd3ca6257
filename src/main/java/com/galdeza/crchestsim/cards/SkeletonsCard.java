/*
 * Builds one card record from constants. The constructor copies the level argument, assigns fixed
 * values to every other inherited field, then appends 24 CounterEntry records to the inherited
 * counters collection and sets the description. The only value that changes between instances is
 * level. Counters must already exist when this body starts, since the implicit super() call is the
 * only code that runs before the first add.
 */
package com.galdeza.crchestsim.cards;

import com.galdeza.crchestsim.support.CounterEntry;

public class SkeletonsCard extends Card {
  public SkeletonsCard(int level) {
    // The level is kept exactly as passed, with no check on its range or sign.
    this.level = level;
    this.cardKey = "Skeletons";
    this.displayName = "Skeletons";
    this.arenaUnlock = 2;
    this.rarity = "Common";
    this.cardType = "Troop";
    this.elixirCost = 1;
    this.targetType = "B";
    this.sortOrder = 8;
    this.englishName = "Skeletons";
    this.spanishName = "Esqueletos";
    this.italianName = "Scheletri";
    this.frenchName = "Squelettes";
    this.germanName = "Skelette";
    // This Cyrillic literal and the Chinese one below need the compiler to read the file in its
    // saved encoding, such as UTF-8, to come through intact.
    this.russianName = "Скелеты";
    this.portugueseName = "Esqueletos";
    this.chineseName = "骷髅兵";
    this.sightRange = 5;
    this.attackRange = 0;
    this.moveSpeed = 0;
    this.hitpoints = 0;
    this.damage = 5;
    this.splashRadius = 0;
    this.projectileSpeed = 55;
    this.pushback = 0;
    this.deployDelay = 0;
    this.lifetime = 0;
    this.abilityDamage = 0;
    this.abilityRadius = 0;
    this.abilityDuration = 0;
    this.spawnSpeed = 15;
    this.hostileRange = 0;
    this.attackCooldown = 135;
    this.loadTime = 180;
    this.bonusDamage = 0;
    this.reloadTicks = 2;
    this.count = 8;
    this.spawnInterval = 0;
    this.spawnCount = 10;
    this.spawnRadius = 0;
    this.targetsGround = false;
    this.targetsAir = true;
    this.isFlying = false;
    this.isRanged = true;
    this.isHeavy = false;
    this.isPlaceable = true;
    // The percentages again total 100 (70 + 30).
    this.hitpointsPercent = 70;
    this.secondaryPercent = 30;
    this.reloadSeconds = 6.0;
    this.spawnDelaySeconds = 1.0;
    this.speedFactor = 1.2;
    this.isEvolved = false;
    // The integer is -12 for 21 of the 24 entries. The exceptions are MagicArcher and Executioner
    // at -9 and IceWizard at -8.
    counters.add(new CounterEntry("Guards", -12, 0.0, 0.0, 0.0, false));
    counters.add(new CounterEntry("Archers", -12, 0.0, 0.0, 0.0, false));
    counters.add(new CounterEntry("Minions", -12, 0.0, 0.0, 0.0, false));
    counters.add(new CounterEntry("Goblins", -12, 0.0, 0.0, 0.0, false));
    counters.add(new CounterEntry("SpearGoblins", -12, 0.0, 0.0, 0.0, false));
    // The flag is true for six entries: FireSpirits, Zap, TheLog, Arrows, Poison and Tornado. Each
    // of these also has 0.3 as its second double, and every false entry has 0.0 there.
    counters.add(new CounterEntry("FireSpirits", -12, 0.0, 0.3, 0.0, true));
    counters.add(new CounterEntry("BabyDragon", -12, 0.3, 0.0, 0.0, false));
    counters.add(new CounterEntry("MegaMinion", -12, 0.0, 0.0, 0.0, false));
    counters.add(new CounterEntry("Witch", -12, 0.3, 0.0, 0.0, false));
    counters.add(new CounterEntry("Princess", -12, 0.0, 0.0, 0.0, false));
    counters.add(new CounterEntry("Wizard", -12, 0.3, 0.0, 0.0, false));
    counters.add(new CounterEntry("MagicArcher", -9, 0.3, 0.0, 0.0, false));
    counters.add(new CounterEntry("Executioner", -9, 0.0, 0.0, 0.0, false));
    counters.add(new CounterEntry("Bowler", -12, 0.3, 0.0, 0.0, false));
    counters.add(new CounterEntry("IceWizard", -8, 0.0, 0.0, 0.0, false));
    counters.add(new CounterEntry("Valkyrie", -12, 0.3, 0.0, 0.0, false));
    counters.add(new CounterEntry("DarkPrince", -12, 0.0, 0.0, 0.0, false));
    counters.add(new CounterEntry("Bomber", -12, 0.3, 0.0, 0.0, false));
    // BombTower is the only entry with a non-zero third double (0.15).
    counters.add(new CounterEntry("BombTower", -12, 0.0, 0.0, 0.15, false));
    counters.add(new CounterEntry("Zap", -12, 0.3, 0.3, 0.0, true));
    counters.add(new CounterEntry("TheLog", -12, 0.3, 0.3, 0.0, true));
    counters.add(new CounterEntry("Arrows", -12, 0.0, 0.3, 0.0, true));
    counters.add(new CounterEntry("Poison", -12, 0.0, 0.3, 0.0, true));
    counters.add(new CounterEntry("Tornado", -12, 0.3, 0.3, 0.0, true));
    // This is stored as display text only, and no field above is derived from it.
    this.description =
        "Skeletons should mainly used for defending against and distracting high hit point troops. They are amazing counter against Mini Pekka and Prince since it can be distracted easity. Be sure to use the skeletons within your Arena Tower's range so that your tower can deal damage to the opposing troops.";
  }
}
