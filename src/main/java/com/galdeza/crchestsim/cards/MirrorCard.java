/*
 * Builds the Mirror card. The constructor stores the level, assigns identity, localized names and
 * a mostly zeroed set of combat values, and then sets only a description. Unlike the Miner, Mini
 * P.E.K.K.A, minion and Mortar cards, it adds no counter entries and so has no CounterEntry
 * import.
 */
package com.galdeza.crchestsim.cards;

// special card MIRROR --------------------------------------------
public class MirrorCard extends Card {

    /**
     * The level is kept as given. Every other field is set to the same literal whatever the level.
     */
    public MirrorCard(int level) {
        this.level = level;
        cardKey = "Mirror";
        displayName = "Mirror";
        arenaUnlock = 5;
        rarity = "Epic";
        cardType = "Support Spell";
        elixirCost = 5;
        targetType = "J";
        sortOrder = 12;
        englishName = "Mirror";
        spanishName = "Espejo";
        italianName = "Specchio";
        frenchName = "Miroir";
        germanName = "Spiegel";
        russianName = "Зеркало";
        portugueseName = "Espelho";
        chineseName = "镜像法术";

        // combat stats  --

        sightRange = 0;
        attackRange = 0;
        moveSpeed = 0;
        hitpoints = 0;
        damage = 0;
        // splashRadius 10 and speedFactor 1.05 are the only nonzero combat numbers, and every flag
        // from targetsGround to isPlaceable is false.
        splashRadius = 10;
        projectileSpeed = 0;
        pushback = 0;
        deployDelay = 0;
        lifetime = 0;
        abilityDamage = 0;
        abilityRadius = 0;
        abilityDuration = 0;
        spawnSpeed = 0;
        hostileRange = 0;
        attackCooldown = 0;
        loadTime = 0;
        bonusDamage = 0;
        reloadTicks = 0;
        count = 0;
        spawnInterval = 0;
        spawnCount = 0;
        spawnRadius = 0;
        targetsGround = false;
        targetsAir = false;
        isFlying = false;
        isRanged = false;
        isHeavy = false;
        isPlaceable = false;
        hitpointsPercent = 0;
        secondaryPercent = 0;
        reloadSeconds = 0.0;
        spawnDelaySeconds = 0.0;
        speedFactor = 1.05;
        // isEvolved is true here, while each of the other cards in this package sets it to false.
        isEvolved = true;
        // No counter entries are added, so counters holds only what Card puts in it.
        description = "The Mirror card is a very fun card to play with, but it is not very easy to use for competitive play. The main strategy of using this card is just duplicate the card that you think is necessary at the moment.";
    }
}
