/*
 * Produces the Zappies card profile. The level argument is stored, and every other inherited field
 * is set from literals before three groups of counter entries and a description are appended. It
 * has the highest arenaUnlock among these cards (11). It is also the only card here with a nonzero
 * splashRadius (6).
 */
package com.galdeza.crchestsim.cards;

import com.galdeza.crchestsim.support.CounterEntry;

public class ZappiesCard extends Card {
    public ZappiesCard(int card_lvl) {
        // card_lvl is not range checked.
        level = card_lvl;

        cardKey = "Zappies";
        displayName = "Zappies";
        arenaUnlock = 11;
        rarity = "Rare";
        cardType = "Troop";
        elixirCost = 4;
        targetType = "B";
        sortOrder = 2;

        englishName = "Zappies";
        spanishName = "Electrocutadores";
        italianName = "Scaricuccioli";
        frenchName = "Electrocuteurs";
        germanName = "Zappys";
        russianName = "Мини-генераторы";
        portugueseName = "Eletrocutadores";
        chineseName = "电击车小队";

        sightRange = 4;
        attackRange = 0;
        moveSpeed = 0;
        hitpoints = 0;
        damage = 0;
        splashRadius = 6;
        projectileSpeed = 85;
        pushback = 0;
        deployDelay = 0;
        lifetime = 0;

        abilityDamage = 90;
        abilityRadius = 0;
        abilityDuration = 0;
        spawnSpeed = 45;

        hostileRange = 0;
        attackCooldown = 115;
        loadTime = 140;
        bonusDamage = 0;
        reloadTicks = 2;

        // count and spawnCount both equal 8 here, whereas in Witch they differ (7 and 5).
        count = 8;
        spawnInterval = 0;
        spawnCount = 8;
        spawnRadius = 2;

        targetsGround = true;
        targetsAir = false;
        isFlying = false;
        isRanged = true;
        isHeavy = false;
        isPlaceable = true;

        // 75 + 25 = 100, the widest split apart from Balloon's 0/100.
        hitpointsPercent = 75;
        secondaryPercent = 25;

        reloadSeconds = 7.0;
        spawnDelaySeconds = 1.5;
        speedFactor = 1.3;
        isEvolved = false;

        // Integers in this group span -8 (Princess) to 0. FireSpirits is the only entry here that
        // passes true and sets a nonzero third double.
        counters.add(new CounterEntry("MinionHorde", -2, 0.0, 0.0, 0.0, false ));
        counters.add(new CounterEntry("Barbarians", 0, 0.0, 0.0, 0.0, false ));
        counters.add(new CounterEntry("Minions", 0, 0.3, 0.0, 0.0, false ));
        counters.add(new CounterEntry("Bats", -1, 0.0, 0.0, 0.0, false ));
        counters.add(new CounterEntry("FireSpirits", 0, 0.3, 0.3, 0.0, true ));
        counters.add(new CounterEntry("MegaKnight", -7, 0.3, 0.0, 0.0, false ));
        counters.add(new CounterEntry("Princess", -8, 0.3, 0.0, 0.0, false ));
        counters.add(new CounterEntry("Wizard", -2, 0.6, 0.0, 0.0, false ));
        counters.add(new CounterEntry("Executioner", -5, 0.6, 0.0, 0.0, false ));
        counters.add(new CounterEntry("Hunter", -2, 0.3, 0.0, 0.0, false ));

        // Bomber is the only entry in this file with a positive integer (1).
        counters.add(new CounterEntry("Bomber", 1, 0.6, 0.0, 0.0, false ));
        counters.add(new CounterEntry("Bowler", -4, 0.6, 0.0, 0.0, false ));
        counters.add(new CounterEntry("EliteBarbarians", 0, 0.3, 0.0, 0.0, false ));

        // Both entries pass true with a third double of 0.3. The second double differs: 0.6 for
        // Fireball and 0.3 for Poison.
        counters.add(new CounterEntry("Fireball", -2, 0.6, 0.3, 0.0, true ));
        counters.add(new CounterEntry("Poison", -5, 0.3, 0.3, 0.0, true ));

        description = "Zappies can be good counters to small swarms like Skeletons and Goblins, and with the help of the Arena Towers, they can also counter bigger swarms like Skeleton Army and Goblin Gang.";
    }
}
