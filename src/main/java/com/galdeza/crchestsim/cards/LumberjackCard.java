/*
 * Populates a Card with the fixed numbers for one card, keeps only the level from the caller and
 * appends fourteen counter entries to counters. It is the one card in this set that also assigns
 * speedMultiplier.
 */
package com.galdeza.crchestsim.cards;

import com.galdeza.crchestsim.support.CounterEntry;

public class LumberjackCard extends Card {
    public LumberjackCard(int level) {
        this.level = level;
        cardKey = "Lumberjack";
        displayName = "Lumberjack";
        arenaUnlock = 8;
        rarity = "Legendary";
        cardType = "Troop";
        elixirCost = 4;
        targetType = "I";
        sortOrder = 6;
        englishName = "Lumberjack";
        spanishName = "Leñador";
        italianName = "Boscaiolo";
        frenchName = "Bûcheron";
        germanName = "Holzfäller";
        russianName = "Дровосек";
        portugueseName = "Lenhador";
        chineseName = "狂暴樵夫";
        sightRange = 0;
        attackRange = 5;
        moveSpeed = 0;
        hitpoints = 0;
        damage = 0;
        splashRadius = 5;
        projectileSpeed = 0;
        pushback = 0;
        deployDelay = 0;
        lifetime = 165;
        abilityDamage = 0;
        abilityRadius = 0;
        abilityDuration = 0;
        spawnSpeed = 35;
        hostileRange = 0;
        attackCooldown = 110;
        loadTime = 125;
        bonusDamage = 0;
        reloadTicks = 10;
        count = 0;
        spawnInterval = 0;
        spawnCount = 8;
        spawnRadius = 2;
        targetsGround = false;
        isMelee = true;
        isFlying = false;
        isRanged = true;
        isHeavy = false;
        isPlaceable = true;
        // 35 + 65 = 100, the same total as the paired percentages in the other cards.
        hitpointsPercent = 35;
        secondaryPercent = 65;
        // Written as a float literal with the f suffix, while speedFactor below is a double. The
        // other cards here never assign speedMultiplier, so they keep whatever value Card gives
        // it.
        speedMultiplier = 0.15f;
        reloadSeconds = 8.0;
        spawnDelaySeconds = 0.0;
        speedFactor = 1.4;
        isEvolved = false;

        // Appended in written order after anything Card already put in counters; each key appears
        // once in this list.
        counters.add(new CounterEntry("MinionHorde", 4, 0.3, 0.0, 0.0, false));
        counters.add(new CounterEntry("Barbarians", 4, 0.3, 0.0, 0.0, false));
        counters.add(new CounterEntry("GoblinGang", 6, 0.3, 0.0, 0.0, false));
        counters.add(new CounterEntry("SkeletonArmy", 1, 0.0, 0.0, 0.0, false));
        counters.add(new CounterEntry("Guards", 0, 0.3, 0.0, 0.0, false));
        counters.add(new CounterEntry("Minions", 6, 0.3, 0.0, 0.0, false));
        // The integers in this list run from -3 (Sparky) up to 9 (Skeletons).
        counters.add(new CounterEntry("Goblins", 8, 0.0, 0.0, 0.0, false));
        counters.add(new CounterEntry("Skeletons", 9, 0.0, 0.0, 0.0, false));
        counters.add(new CounterEntry("Sparky", -3, 0.0, 0.0, 0.0, false));
        counters.add(new CounterEntry("MiniPekka", 5, 0.0, 0.0, 0.0, false));
        counters.add(new CounterEntry("Witch", 3, 0.0, 0.0, 0.0, false));
        // Tombstone is the only entry in this list with a non-zero fourth number (0.3).
        counters.add(new CounterEntry("Tombstone", 2, 0.3, 0.0, 0.3, false));
        counters.add(new CounterEntry("Bowler", 1, 0.0, 0.0, 0.0, false));
        counters.add(new CounterEntry("EliteBarbarians", 8, 0.0, 0.0, 0.0, false));

        description = "Lumberjack is like a strengthened Mini P.E.K.K.A. He must be supported with other troops because when he dies, "
                + "the Rage will make the other troops do great damage. For this strategy, always place him at the front in a push.";
    }
}
