/*
 * Builds the Tombstone card. The constructor stores the caller's level, assigns literal values to
 * the inherited Card fields, then appends twelve counter entries keyed by other cards' cardKey
 * strings.
 */
package com.galdeza.crchestsim.cards;

import com.galdeza.crchestsim.support.CounterEntry;

public class TombstoneCard extends Card
{
    /**
     * level is stored unchecked, and nothing else in this constructor reads it.
     */
    public TombstoneCard(int level)
    {
        this.level = level;
        cardKey = "Tombstone";
        displayName = "Tombstone";
        arenaUnlock = 2;
        rarity = "Rare";
        cardType = "Production Building";
        elixirCost = 3;
        targetType = "F";
        sortOrder = 5;
        englishName = "Tombstone";
        spanishName = "Lápida";
        italianName = "Lapide";
        frenchName = "Pierre Tombale";
        germanName = "Grabstein";
        russianName = "Надгробие";
        portugueseName = "Lápide";
        chineseName = "墓碑";

        sightRange = 4;
        attackRange = 0;
        moveSpeed = 0;
        hitpoints = 0;
        damage = 6;
        splashRadius = 0;
        projectileSpeed = 85;
        pushback = 0;

        deployDelay = 0;
        lifetime = 0;
        abilityDamage = 0;
        abilityRadius = 0;
        abilityDuration = 0;
        spawnSpeed = 10;
        hostileRange = 25;
        attackCooldown = 37;
        loadTime = 37;
        bonusDamage = 0;
        reloadTicks = 2;

        // count 8 and spawnCount 10 are separate literals, and neither is derived from the other.
        count = 8;
        spawnInterval = 0;
        spawnCount = 10;
        spawnRadius = 0;

        targetsGround = false;
        // isSpawner is true here, whereas BabyDragonCard, SparkyCard, SpearGoblinsCard, TeslaCard,
        // TheLogCard, ThreeMusketeersCard and TornadoCard all set it false.
        isSpawner = true;
        isFlying = false;
        isRanged = true;
        isHeavy = false;
        isPlaceable = true;

        hitpointsPercent = 60;
        secondaryPercent = 40;
        reloadSeconds = 5.0;
        spawnDelaySeconds = 0.0;
        speedFactor = 1.0;
        isEvolved = false;

        counters.add(new CounterEntry("Witch", -5, 0.0, 0.0, 0.0, false));
        counters.add(new CounterEntry("Princess", -6, 0.0, 0.0, 0.0, false));
        counters.add(new CounterEntry("Wizard", -3, 0.0, 0.0, 0.0, false));
        counters.add(new CounterEntry("Executioner", -5, 0.3, 0.0, 0.0, false));
        counters.add(new CounterEntry("Bowler", -6, 0.6, 0.0, 0.0, false));
        counters.add(new CounterEntry("IceWizard", -4, 0.0, 0.0, 0.0, false));
        counters.add(new CounterEntry("Valkyrie", -3, 0.0, 0.0, 0.0, false));
        // Bomber has the only positive int in this list (1) and DartGoblin has 0; every other
        // entry is negative.
        counters.add(new CounterEntry("Bomber", 1, 0.0, 0.0, 0.0, false));
        counters.add(new CounterEntry("DartGoblin", 0, 0.0, 0.0, 0.0, false));
        // TheLog and Fireball are the two entries here with true as the last argument.
        counters.add(new CounterEntry("TheLog", -6, 0.0, 0.3, 0.0, true));
        counters.add(new CounterEntry("Fireball", -1, 0.0, 0.3, 0.0, true));
        counters.add(new CounterEntry("Poison", -5, 0.3, 0.0, 0.0, false));

        description = "Tombstone is a good counter against Sparky, Hog Rider, Prince, Giant, P.E.K.K.A, Mini P.E.K.K.A and Giant Skeleton. Do not place this card in a lane without any support since the Skeletons it spawns can get destroyed by an Arena Tower easily. For more effectiveness, place your Tombstone near the center of your territory to drawn your opponent's troops further away from the Crown Tower. ";
    }
}
