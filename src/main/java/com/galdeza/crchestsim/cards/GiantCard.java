/*
 * Sets the constant profile of the Giant troop card on the inherited Card fields and takes only
 * the level from the caller. It then appends twenty counter entries in a fixed order before
 * setting the description.
 */
package com.galdeza.crchestsim.cards;

import com.galdeza.crchestsim.support.CounterEntry;

// ======================== GIANT ========================
public class GiantCard extends Card {
    public GiantCard(int level) {
        super();
        this.level = level;
        cardKey = "Giant";
        displayName = "Giant";
        arenaUnlock = 0;
        rarity = "Rare";
        cardType = "Troop";
        elixirCost = 5;
        targetType = "C";
        sortOrder = 3;
        englishName = "Giant"; spanishName = "Gigante"; italianName = "Gigante";
        frenchName = "Géant"; germanName = "Riese"; russianName = "Гигант";
        portugueseName = "Gigante"; chineseName = "巨人";
        sightRange = 0; attackRange = 3; moveSpeed = 6; hitpoints = 0;
        damage = 0; splashRadius = 0; projectileSpeed = 0; pushback = 0;
        deployDelay = 0; lifetime = 0;
        // abilityRadius 110 is the only nonzero ability value on this card; abilityDamage and
        // abilityDuration stay 0.
        abilityDamage = 0; abilityRadius = 110; abilityDuration = 0; spawnSpeed = 0;
        hostileRange = 0; attackCooldown = 0; loadTime = 0; bonusDamage = 0;
        reloadTicks = 10; count = 0; spawnInterval = 0; spawnCount = 0; spawnRadius = 0;
        // Only ground targeting is set. GiantSkeletonCard and GoblinBarrelCard use the same pair
        // of flags.
        targetsGround = true; targetsAir = false; isFlying = false;
        isRanged = false; isHeavy = true; isPlaceable = true;
        // 20 + 80 = 100.
        hitpointsPercent = 20; secondaryPercent = 80;
        reloadSeconds = 8.0; spawnDelaySeconds = 2.0; speedFactor = 0.7; isEvolved = false;
        // The levelOffset values in this list run from -7 (InfernoDragon, NightWitch) to 3
        // (Minions, Goblins).
        counters.add(new CounterEntry("MinionHorde", 1, 0.6, 0, 0, false));
        counters.add(new CounterEntry("Minions", 3, 0.3, 0, 0, false));
        counters.add(new CounterEntry("Barbarians", 1, 0.3, 0, 0, false));
        counters.add(new CounterEntry("SkeletonArmy", -4, 0.3, 0, 0, false));
        counters.add(new CounterEntry("GoblinGang", 2, 0, 0, 0, false));
        counters.add(new CounterEntry("Goblins", 3, 0, 0, 0, false));
        counters.add(new CounterEntry("Guards", -3, 0, 0, 0, false));
        counters.add(new CounterEntry("Zappies", -1, 0.3, 0, 0, false));
        counters.add(new CounterEntry("MiniPekka", 0, 0.6, 0, 0, false));
        counters.add(new CounterEntry("Pekka", -3, 0.6, 0, 0, false));
        counters.add(new CounterEntry("Prince", -3, 0, 0, 0, false));
        counters.add(new CounterEntry("InfernoDragon", -7, 0.6, 0, 0, false));
        counters.add(new CounterEntry("MegaMinion", 1, 0.3, 0, 0, false));
        counters.add(new CounterEntry("NightWitch", -7, 0.3, 0, 0, false));
        counters.add(new CounterEntry("Hunter", -4, 0.3, 0, 0, false));
        counters.add(new CounterEntry("Lumberjack", -6, 0.3, 0, 0, false));
        counters.add(new CounterEntry("EliteBarbarians", 2, 0.3, 0, 0, false));
        counters.add(new CounterEntry("Tombstone", -1, 0.3, 0, 0, false));
        // Cannon and InfernoTower are the only entries here with a nonzero fifth argument (0.15
        // and 0.3). CounterEntry drops that argument, so Cannon is stored as (2, 0) and
        // InfernoTower as (-2, 0.6).
        counters.add(new CounterEntry("Cannon", 2, 0, 0, 0.15, false));
        counters.add(new CounterEntry("InfernoTower", -2, 0.6, 0, 0.3, false));
        description = "The Giant is a slow, sturdy tank that only targets buildings. Drop him at the back, then build a push "
                + "behind him with Musketeer, Wizard or Witch so they can shoot while he takes the tower's fire. "
                + "Swarms such as Minion Horde or Skeleton Army and Inferno Tower shred him, so keep a spell ready for them.";
    }
}
