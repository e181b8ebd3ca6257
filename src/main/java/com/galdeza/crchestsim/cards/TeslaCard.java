/*
 * Builds the Tesla card as constant data. After storing the caller's level, the constructor sets
 * each inherited Card field it touches to a literal and appends six counter entries keyed by other
 * cards' cardKey strings.
 */
package com.galdeza.crchestsim.cards;

import com.galdeza.crchestsim.support.CounterEntry;

public class TeslaCard extends Card
{
    /**
     * level is the only value taken from the caller and is not range-checked.
     */
    public TeslaCard(int level)
    {
        this.level = level;
        cardKey = "Tesla";
        displayName = "Tesla";
        arenaUnlock = 4;
        rarity = "Common";
        // cardType here is "Defensive Building", a different string from the "Production Building"
        // used by TombstoneCard.
        cardType = "Defensive Building";
        elixirCost = 4;
        targetType = "H";
        sortOrder = 4;
        englishName = "Tesla";
        spanishName = "Torre tesla";
        italianName = "Tesla";
        frenchName = "Tesla";
        germanName = "Tesla";
        russianName = "Тесла";
        portugueseName = "Tesla";
        chineseName = "电磁塔";

        sightRange = 0;
        attackRange = 0;
        moveSpeed = 0;
        hitpoints = 0;
        damage = 8;
        splashRadius = 2;
        projectileSpeed = 0;
        pushback = 0;

        deployDelay = 0;
        lifetime = 0;
        abilityDamage = 0;
        abilityRadius = 0;
        abilityDuration = 40;
        spawnSpeed = 40;
        hostileRange = 60;
        attackCooldown = 60;
        loadTime = 70;
        bonusDamage = 0;
        reloadTicks = 0;

        count = 0;
        spawnInterval = 5;
        spawnCount = 4;
        spawnRadius = 1;

        targetsGround = true;
        isSpawner = false;
        isFlying = false;
        isRanged = false;
        isHeavy = true;
        isPlaceable = true;

        // 100 + 0 gives the same total of 100 that BabyDragonCard (55 + 45) and SparkyCard (30 +
        // 70) reach across these two fields.
        hitpointsPercent = 100;
        secondaryPercent = 0;
        reloadSeconds = 6.0;
        spawnDelaySeconds = 0.0;
        speedFactor = 1.15;
        isEvolved = false;

        counters.add(new CounterEntry("RoyalGiant", -5, 0.3, 0.0, 0.0, false));
        counters.add(new CounterEntry("Mortar", -3, 0.3, 0.0, 0.0, false));
        counters.add(new CounterEntry("InfernoDragon", -5, 0.3, 0.0, 0.0, false));
        counters.add(new CounterEntry("Princess", -10, 0.3, 0.0, 0.0, false));
        // Fireball and Lightning are the two entries built with true as the last argument.
        // Fireball has 0.3 as its first double and Lightning has 0.0.
        counters.add(new CounterEntry("Fireball", -1, 0.3, 0.3, 0.0, true));
        counters.add(new CounterEntry("Lightning", -8, 0.0, 0.3, 0.0, true));

        description = "Use your Tesla effectively to distract your enemy troops. You can take down a Balloon or Baby Dragon easily with a Tesla. Ideally place your Tesla 4 tiles above the King's Tower. It has short lifetime, so place it only when necessary.";
    }
}
