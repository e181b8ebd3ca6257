/*
 * Builds the Tornado card. The constructor stores the caller's level and assigns constant literals
 * to the inherited Card fields. It adds nothing to counters, so CounterEntry is not imported.
 */
package com.galdeza.crchestsim.cards;

public class TornadoCard extends Card
{
    /**
     * level passes through without any range check.
     */
    public TornadoCard(int level)
    {
        this.level = level;
        cardKey = "Tornado";
        displayName = "Tornado";
        arenaUnlock = 6;
        rarity = "Epic";
        cardType = "AOE Spell";
        elixirCost = 3;
        // targetType "J" is shared with TheLogCard, the other "AOE Spell" class here.
        targetType = "J";
        sortOrder = 8;
        englishName = "Tornado";
        spanishName = "Tornado";
        italianName = "Tornado";
        frenchName = "Tornade";
        germanName = "Tornado";
        russianName = "Торнадо";
        portugueseName = "Tornado";
        chineseName = "飓风法术";

        sightRange = 0;
        attackRange = 0;
        moveSpeed = 0;
        hitpoints = 2;
        damage = 4;
        splashRadius = 4;
        projectileSpeed = 0;
        pushback = 0;

        deployDelay = 0;
        lifetime = 0;
        // abilityDamage, abilityDuration and spawnSpeed are all 125, and hostileRange,
        // attackCooldown and loadTime are all 65. Each is its own literal, so changing one leaves
        // the others as they are.
        abilityDamage = 125;
        abilityRadius = 0;
        abilityDuration = 125;
        spawnSpeed = 125;
        hostileRange = 65;
        attackCooldown = 65;
        loadTime = 65;
        bonusDamage = 0;
        reloadTicks = 0;

        count = 0;
        spawnInterval = 6;
        spawnCount = 2;
        spawnRadius = 2;

        targetsGround = false;
        isSpawner = false;
        isFlying = false;
        isRanged = false;
        isHeavy = true;
        isPlaceable = true;

        hitpointsPercent = 70;
        secondaryPercent = 30;
        reloadSeconds = 0.0;
        spawnDelaySeconds = 0.0;
        speedFactor = 1.4;
        isEvolved = true;

        description = "Deploy the Tornado near a large group of units, such as a Skeleton Army. Try to use the Tornado to messing up opponent's push plans, as if their troops are placed just right you can pull them into the other lane.";
    }
}
