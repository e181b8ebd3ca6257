/*
 * Creates one card instance whose data is fixed except for level. The constructor stores the given
 * level, writes constants into the remaining inherited fields, appends 20 CounterEntry records to
 * the inherited counters collection, and sets the description last. The superclass constructor
 * runs before this body, so counters has to be non-null before the first add.
 */
package com.galdeza.crchestsim.cards;

import com.galdeza.crchestsim.support.CounterEntry;

public class SkeletonBarrelCard extends Card {
  public SkeletonBarrelCard(int level) {
    // No bounds are enforced. Whatever int arrives, including zero or a negative value, becomes
    // the level.
    this.level = level;
    this.cardKey = "SkeletonBarrel";
    this.displayName = "Skeleton Barrel";
    this.arenaUnlock = 6;
    this.rarity = "Common";
    this.cardType = "Troop";
    this.elixirCost = 3;
    this.targetType = "D";
    this.sortOrder = 7;
    this.englishName = "Skeleton Barrel";
    this.spanishName = "Globos esqueléticos";
    // This literal uses a typographic apostrophe (’) rather than ASCII ', so an equality check
    // against a plainly typed version of the name will not match.
    this.italianName = "Barile d’ossa";
    this.frenchName = "Ballon à Squelletes";
    this.germanName = "Skeletballon";
    this.russianName = "Бочка со скелетами";
    this.portugueseName = "Barril de Esqueletos";
    this.chineseName = "骷髅气球";
    this.sightRange = 3;
    this.attackRange = 0;
    this.moveSpeed = 0;
    this.hitpoints = 0;
    this.damage = 6;
    this.splashRadius = 1;
    this.projectileSpeed = 100;
    this.pushback = 65;
    this.deployDelay = 0;
    this.lifetime = 0;
    this.abilityDamage = 0;
    this.abilityRadius = 75;
    this.abilityDuration = 0;
    this.spawnSpeed = 0;
    this.hostileRange = 0;
    this.attackCooldown = 80;
    this.loadTime = 80;
    this.bonusDamage = 3;
    this.reloadTicks = 0;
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
    // The two percentages sum to 100 (40 + 60).
    this.hitpointsPercent = 40;
    this.secondaryPercent = 60;
    this.reloadSeconds = 6.0;
    this.spawnDelaySeconds = 1.0;
    this.speedFactor = 1.15;
    this.isEvolved = false;
    // All 20 integers are negative except FireSpirits at 3. The lowest is Princess at -9.
    counters.add(new CounterEntry("MinionHorde", -1, 0.0, 0.0, 0.0, false));
    counters.add(new CounterEntry("GoblinGang", -1, 0.3, 0.0, 0.0, false));
    counters.add(new CounterEntry("Archers", -1, 0.0, 0.0, 0.0, false));
    counters.add(new CounterEntry("Minions", -1, 0.3, 0.0, 0.0, false));
    counters.add(new CounterEntry("SpearGoblins", -1, 0.3, 0.0, 0.0, false));
    counters.add(new CounterEntry("Bats", -2, 0.6, 0.0, 0.0, false));
    // The flag is true for exactly four entries: FireSpirits, Zap, Arrows and Tornado. Each has
    // 0.3 as its second double, while every false entry has 0.0 there.
    counters.add(new CounterEntry("FireSpirits", 3, 0.0, 0.3, 0.0, true));
    // No entry in this file has a non-zero third double.
    counters.add(new CounterEntry("BabyDragon", -8, 0.3, 0.0, 0.0, false));
    counters.add(new CounterEntry("MegaMinion", -1, 0.0, 0.0, 0.0, false));
    counters.add(new CounterEntry("NightWitch", -8, 0.0, 0.0, 0.0, false));
    counters.add(new CounterEntry("Witch", -7, 0.3, 0.0, 0.0, false));
    counters.add(new CounterEntry("Princess", -9, 0.6, 0.0, 0.0, false));
    counters.add(new CounterEntry("Wizard", -4, 0.6, 0.0, 0.0, false));
    counters.add(new CounterEntry("Executioner", -7, 0.6, 0.0, 0.0, false));
    counters.add(new CounterEntry("IceWizard", -8, 0.0, 0.0, 0.0, false));
    counters.add(new CounterEntry("Musketeer", -2, 0.0, 0.0, 0.0, false));
    counters.add(new CounterEntry("DartGoblin", -2, 0.3, 0.0, 0.0, false));
    counters.add(new CounterEntry("Zap", -2, 0.6, 0.3, 0.0, true));
    counters.add(new CounterEntry("Arrows", -3, 0.6, 0.3, 0.0, true));
    counters.add(new CounterEntry("Tornado", -6, 0.3, 0.3, 0.0, true));
    // The description is a plain string that this class does not parse or read back, so its
    // wording has no effect on the numeric fields above.
    this.description =
        "The Skeleton Barrel is kinda a Battle Ram! Battle Ram spawns Barbarians and Skeleton Barrel spawns Skeletons. It targets buildings only. Once it hit the Tower, it will release 8 Skeletons.";
  }
}
