/*
 * Sets the constant profile of the Giant Skeleton troop card on the inherited Card fields and
 * takes only the level from the caller. It then appends counter entries whose spell and building
 * arguments CounterEntry does not keep.
 */
package com.galdeza.crchestsim.cards;

import com.galdeza.crchestsim.support.CounterEntry;

// ======================== GIANT SKELETON ========================
public class GiantSkeletonCard extends Card {
    public GiantSkeletonCard(int level) {
        super();
        this.level = level;
        cardKey = "GiantSkeleton";
        // The cardKey has no space, while displayName and englishName do. The key form is the one
        // that counter names and ComboList use, as in "GiantSkeleton".
        displayName = "Giant Skeleton";
        arenaUnlock = 2;
        rarity = "Epic";
        cardType = "Troop";
        elixirCost = 6;
        targetType = "C";
        sortOrder = 2;
        englishName = "Giant Skeleton"; spanishName = "Esqueleto gigante"; italianName = "Scheletro gigante";
        frenchName = "Squelette géant"; germanName = "Riesenskelett"; russianName = "Гигантский скелет";
        portugueseName = "Esqueleto Gigante"; chineseName = "骷髅巨人";
        sightRange = 0; attackRange = 3; moveSpeed = 5; hitpoints = 0;
        damage = 0; splashRadius = 0; projectileSpeed = 0; pushback = 0;
        deployDelay = 0; lifetime = 0;
        // This card sets both abilityDamage 140 and abilityRadius 90, whereas GiantCard sets only
        // the radius.
        abilityDamage = 140; abilityRadius = 90; abilityDuration = 0; spawnSpeed = 0;
        hostileRange = 0; attackCooldown = 60; loadTime = 60; bonusDamage = 0;
        reloadTicks = 10; count = 0; spawnInterval = 0; spawnCount = 0; spawnRadius = 3;
        targetsGround = true; targetsAir = false; isFlying = false;
        isRanged = false; isHeavy = true; isPlaceable = true;
        // 25 + 75 = 100.
        hitpointsPercent = 25; secondaryPercent = 75;
        reloadSeconds = 8.0; spawnDelaySeconds = 1.5; speedFactor = 0.8; isEvolved = false;
        // The levelOffset values here run from -4 (InfernoDragon) to 6 (Minions, Bats).
        counters.add(new CounterEntry("MinionHorde", 4, 0.3, 0, 0, false));
        counters.add(new CounterEntry("Minions", 6, 0.3, 0, 0, false));
        counters.add(new CounterEntry("Bats", 6, 0, 0, 0, false));
        counters.add(new CounterEntry("Barbarians", 5, 0, 0, 0, false));
        counters.add(new CounterEntry("Prince", 0, 0, 0, 0, false));
        counters.add(new CounterEntry("MiniPekka", 2, 0.6, 0, 0, false));
        counters.add(new CounterEntry("Pekka", -1, 0.3, 0, 0, false));
        counters.add(new CounterEntry("BabyDragon", -1, 0, 0, 0, false));
        counters.add(new CounterEntry("MegaMinion", 3, 0.3, 0, 0, false));
        counters.add(new CounterEntry("InfernoDragon", -4, 0.6, 0, 0, false));
        counters.add(new CounterEntry("Lumberjack", -3, 0.3, 0, 0, false));
        // The building weight 0.3 on InfernoTower and the spell weight and flag on Tornado are not
        // kept, which leaves (1, 0.3) and (-2, 0.3).
        counters.add(new CounterEntry("InfernoTower", 1, 0.3, 0, 0.3, false));
        counters.add(new CounterEntry("Tornado", -2, 0.3, 0.3, 0, true));
        description = "Giant Skeleton is a heavy melee tank that drops a huge bomb when he dies. Use him on defense against "
                + "swarms and medium troops, then let the bomb clear the rest of the push. On offense, pair him with "
                + "a fast troop so the bomb lands on the Arena Tower. Air troops and Inferno damage beat him cheaply.";
    }
}
