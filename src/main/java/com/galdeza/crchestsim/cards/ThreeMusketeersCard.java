/*
 * Builds the Three Musketeers card. The constructor keeps the caller's level, gives the inherited
 * Card fields fixed literal values, then appends twelve counter entries naming other cards by
 * cardKey. The constructor has no branches, so instances differ only in level.
 */
package com.galdeza.crchestsim.cards;

import com.galdeza.crchestsim.support.CounterEntry;

public class ThreeMusketeersCard extends Card
{
    /**
     * Any int level is accepted and stored unchanged.
     */
    public ThreeMusketeersCard(int level)
    {
        this.level = level;
        cardKey = "ThreeMusketeers";
        displayName = "Three Musketeers";
        arenaUnlock = 7;
        rarity = "Rare";
        cardType = "Troop";
        elixirCost = 9;
        targetType = "E";
        sortOrder = 1;

        englishName = "Three Musketeers";
        spanishName = "Trío de mosqueteras";
        italianName = "Tre moschettieri";
        frenchName = "Trois mousquetaires";
        germanName = "Drei Musketierinnen";
        russianName = "Три мушкетера";
        portugueseName = "Três Mosqueteiras";
        chineseName = "三个火枪手";

        sightRange = 0;
        attackRange = 10;
        moveSpeed = 0;
        hitpoints = 0;
        damage = 0;
        splashRadius = 0;
        projectileSpeed = 75;
        pushback = 0;

        deployDelay = 0;
        // lifetime 110, reloadTicks 10 and reloadSeconds 10.0 are independent literals, so editing
        // the int fields does not update the double one.
        lifetime = 110;
        abilityDamage = 0;
        abilityRadius = 0;
        abilityDuration = 55;
        spawnSpeed = 55;
        hostileRange = 87;
        attackCooldown = 72;
        loadTime = 72;
        bonusDamage = 0;
        reloadTicks = 10;

        count = 0;
        spawnInterval = 5;
        spawnCount = 4;
        spawnRadius = 1;

        targetsGround = true;
        isSpawner = false;
        isFlying = false;
        isRanged = true;
        isHeavy = true;
        isPlaceable = true;

        hitpointsPercent = 40;
        secondaryPercent = 60;
        reloadSeconds = 10.0;
        spawnDelaySeconds = 3.5;
        speedFactor = 0.85;
        isEvolved = false;

        counters.add(new CounterEntry("Barbarians", 4, 0.0, 0.0, 0.0, false));
        // "Sparky" matches SparkyCard's cardKey. SparkyCard does not list ThreeMusketeers back, so
        // each class's entries stand on their own.
        counters.add(new CounterEntry("Sparky", -8, 0.0, 0.0, 0.0, false));
        counters.add(new CounterEntry("MegaKnight", -7, 0.6, 0.0, 0.0, false));
        counters.add(new CounterEntry("GiantSkeleton", -7, 0.3, 0.0, 0.0, false));
        counters.add(new CounterEntry("Princess", -4, 0.0, 0.0, 0.0, false));
        // Executioner is added with an int of 0 and all-zero doubles, yet it is still an entry in
        // the list.
        counters.add(new CounterEntry("Executioner", 0, 0.0, 0.0, 0.0, false));
        counters.add(new CounterEntry("Bowler", -3, 0.0, 0.0, 0.0, false));
        counters.add(new CounterEntry("TheLog", -4, 0.0, 0.3, 0.0, true));
        // Among the entries with true as the last argument, Fireball is the only one with a
        // positive int (1). TheLog, Lightning, Rocket and Freeze are negative.
        counters.add(new CounterEntry("Fireball", 1, 0.6, 0.3, 0.0, true));
        counters.add(new CounterEntry("Lightning", -6, 0.3, 0.3, 0.0, true));
        counters.add(new CounterEntry("Rocket", -7, 0.3, 0.3, 0.0, true));
        counters.add(new CounterEntry("Freeze", -4, 0.0, 0.3, 0.0, true));


        description = "Three Musketeers is one of the strongest and riskiest card to play. It is important to pay attention to your opponent's spells before using this card. High level Fireball, Lightning and Rocket can 1-hit kill all the Musketeers and resulted in big elixir advantage to the opposition.";
    }
}
