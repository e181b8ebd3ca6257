/*
 * Builds The Log card. The constructor stores the caller's level and sets the inherited Card
 * fields to fixed literals. It appends no counter entries, which is why CounterEntry is not
 * imported.
 */
package com.galdeza.crchestsim.cards;

public class TheLogCard extends Card
{
    /**
     * No check is made on level; the value is stored exactly as passed.
     */
    public TheLogCard(int level)
    {
        this.level = level;
        // "TheLog" is the key that other cards use when they list this card in their counters, for
        // example SpearGoblinsCard and TombstoneCard.
        cardKey = "TheLog";
        displayName = "The Log";
        arenaUnlock = 6;
        rarity = "Legendary";
        cardType = "AOE Spell";
        elixirCost = 2;
        targetType = "J";
        sortOrder = 2;
        englishName = "The Log";
        spanishName = "El Tronco";
        italianName = "II Tronco";
        frenchName = "La bûche";
        germanName = "Kampfholz";
        russianName = "бревно";
        portugueseName = "O Tronco";
        chineseName = "复仇滚木";

        sightRange = 0;
        attackRange = 0;
        moveSpeed = 0;
        hitpoints = 10;
        damage = 0;
        splashRadius = 0;
        projectileSpeed = 0;
        pushback = 0;

        deployDelay = 0;
        lifetime = 0;
        abilityDamage = 135;
        abilityRadius = 0;
        abilityDuration = 0;
        spawnSpeed = 115;
        hostileRange = 0;
        attackCooldown = 40;
        loadTime = 0;
        bonusDamage = 0;
        reloadTicks = 0;

        count = 0;
        spawnInterval = 0;
        spawnCount = 2;
        spawnRadius = 8;

        // targetsGround is false here and in TornadoCard and TombstoneCard, while BabyDragonCard,
        // SparkyCard and SpearGoblinsCard set it true.
        targetsGround = false;
        isSpawner = false;
        isFlying = false;
        isRanged = false;
        isHeavy = false;
        isPlaceable = true;

        hitpointsPercent = 50;
        secondaryPercent = 50;
        reloadSeconds = 0.0;
        spawnDelaySeconds = 0.0;
        speedFactor = 1.5;
        // TornadoCard also sets isEvolved to true, while BabyDragonCard and SparkyCard set it
        // false.
        isEvolved = true;

        // No counters entries are added, so the list stays as Card creates it.
        description = "The Log is very effective against Princess. It also can deal with spawner decks. As a cheap spell, The Log can be used to eliminate ground troops that come in your way, such as Goblins, Spear Goblins, Archers, Barbarians, Skeleton Army. With the push back effect, it also very useful against Mini P.E.K.K.A, Hog Rider and Valkyrie.";
    }
}
