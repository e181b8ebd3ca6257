/*
 * Builds the Sparky card. The constructor records the requested level, assigns fixed literals to
 * the inherited Card fields, then appends seventeen counter entries keyed by other cards' cardKey
 * strings. No value depends on level or on any other field, so instances differ only in level.
 */
package com.galdeza.crchestsim.cards;

import com.galdeza.crchestsim.support.CounterEntry;

public class SparkyCard extends Card
{
    /**
     * Any int is accepted for level, including zero or negative.
     */
    public SparkyCard(int level)
    {
        this.level = level;
        cardKey = "Sparky";
        displayName = "Sparky";
        arenaUnlock = 6;
        rarity = "Legendary";
        cardType = "Troop";
        elixirCost = 6;
        targetType = "C";
        // sortOrder 1 is also used by ThreeMusketeersCard, so this value alone gives no unique
        // ordering between those two.
        sortOrder = 1;
        englishName = "Sparky";
        spanishName = "Chispitas";
        italianName = "Scintilla";
        frenchName = "Zappy";
        germanName = "Funki";
        russianName = "Спарки";
        portugueseName = "Sparky";
        chineseName = "电磁炮";

        sightRange = 0;
        attackRange = 4;
        moveSpeed = 1;
        hitpoints = 5;
        damage = 0;
        splashRadius = 0;
        projectileSpeed = 0;
        pushback = 0;

        deployDelay = 165;
        // lifetime is 160 here, whereas BabyDragonCard and TeslaCard leave it at 0.
        lifetime = 160;
        abilityDamage = 0;
        abilityRadius = 0;
        abilityDuration = 0;
        spawnSpeed = 180;
        hostileRange = 0;
        attackCooldown = 145;
        loadTime = 145;
        bonusDamage = 0;
        reloadTicks = 10;

        count = 0;
        spawnInterval = 0;
        spawnCount = 7;
        spawnRadius = 3;

        targetsGround = true;
        isSpawner = false;
        isFlying = false;
        isRanged = true;
        isHeavy = false;
        isPlaceable = true;

        hitpointsPercent = 30;
        secondaryPercent = 70;
        reloadSeconds = 10.0;
        spawnDelaySeconds = 3.0;
        speedFactor = 0.95;
        isEvolved = false;

        counters.add(new CounterEntry("MinionHorde", 6, 0.3, 0.0, 0.0, false));
        counters.add(new CounterEntry("Barbarians", 5, 0.3, 0.0, 0.0, false));
        counters.add(new CounterEntry("Graveyard", -4, 0.5, 0.3, 0.0, false));
        counters.add(new CounterEntry("Guards", 5, 0.0, 0.0, 0.0, false));
        counters.add(new CounterEntry("Zappies", 3, 0.3, 0.0, 0.0, false));
        counters.add(new CounterEntry("Minions", 8, 0.0, 0.0, 0.0, false));
        counters.add(new CounterEntry("Bats", 8, 0.3, 0.0, 0.0, false));
        // Sparky lists its own key with an int of 0, as it does for InfernoDragon. A zero entry is
        // still added, so it is still present when the list is read.
        counters.add(new CounterEntry("Sparky", 0, 0.0, 0.0, 0.0, false));
        counters.add(new CounterEntry("Pekka", 1, 0.0, 0.0, 0.0, false));
        counters.add(new CounterEntry("GiantSkeleton", 2, 0.0, 0.0, 0.0, false));
        counters.add(new CounterEntry("InfernoDragon", 0, 0.0, 0.0, 0.0, false));
        counters.add(new CounterEntry("FlyingMachine", 5, 0.0, 0.0, 0.0, false));
        counters.add(new CounterEntry("MegaMinion", 6, 0.0, 0.0, 0.0, false));
        counters.add(new CounterEntry("EliteBarbarians", 8, 0.0, 0.0, 0.0, false));
        counters.add(new CounterEntry("ElectroWizard", -4, 0.6, 0.0, 0.0, false));
        // Zap and Freeze are the only two entries in this list built with true as the last
        // argument, and both carry 0.6 and 0.3 in their first two doubles.
        counters.add(new CounterEntry("Zap", -7, 0.6, 0.3, 0.0, true));
        counters.add(new CounterEntry("Freeze", 0, 0.6, 0.3, 0.0, true));

        description = "Sparky is best used as a high damage support troop, ideally behind any of your meat shield troop. If used incorrectly, your Sparky will be wasted on weak troops like Goblins. Make sure to put area damage troops behind it to kill low hitpoint troops and pave the way for Sparky! Becareful if your opponent have Zap or Freeze spell, as these spells can reset your Sparky's attack.";
    }
}
