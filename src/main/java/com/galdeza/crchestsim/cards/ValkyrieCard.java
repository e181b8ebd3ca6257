/*
 * Supplies the Valkyrie card's constant profile. The constructor records the requested level,
 * assigns literals to the inherited identity, localisation, combat and flag fields, and then
 * appends counter entries and a description. The level is the only input, so all instances carry
 * identical stats apart from that one field.
 */
package com.galdeza.crchestsim.cards;

import com.galdeza.crchestsim.support.CounterEntry;

public class ValkyrieCard extends Card {
    public ValkyrieCard(int card_lvl) {
        // The level is passed through without a range check.
        level = card_lvl;

        cardKey = "Valkyrie";
        displayName = "Valkyrie";
        arenaUnlock = 1;
        rarity = "Rare";
        cardType = "Troop";
        elixirCost = 4;
        targetType = "G";
        sortOrder = 7;

        englishName = "Valkyrie";
        spanishName = "Valquiria";
        italianName = "Valchiria";
        frenchName = "Valkyrie";
        germanName = "Walküre";
        russianName = "Валькирия";
        portugueseName = "Valquíria";
        chineseName = "女武神";

        sightRange = 0;
        attackRange = 2;
        moveSpeed = 1;
        hitpoints = 7;
        damage = 0;
        splashRadius = 0;
        projectileSpeed = 0;
        pushback = 0;
        deployDelay = 95;
        lifetime = 0;

        abilityDamage = 0;
        abilityRadius = 0;
        abilityDuration = 0;
        spawnSpeed = 110;

        hostileRange = 0;
        attackCooldown = 41;
        loadTime = 48;
        bonusDamage = 0;
        reloadTicks = 10;

        count = 0;
        spawnInterval = 0;
        spawnCount = 3;
        spawnRadius = 7;

        targetsGround = false;
        targetsAir = true;
        isFlying = false;
        isRanged = true;
        isHeavy = false;
        isPlaceable = true;

        // 65 + 35 = 100, the same pairing of the two percentages that the other cards keep.
        hitpointsPercent = 65;
        secondaryPercent = 35;

        reloadSeconds = 5.0;
        spawnDelaySeconds = 0.0;
        speedFactor = 1.25;
        isEvolved = false;

        // Entry names reuse cardKey spellings such as "IceWizard" and "Musketeer". In this list
        // the integer runs from -5 (Lumberjack) to 2, and every boolean is false. Only the Cannon
        // entry sets the final double (0.3).
        counters.add(new CounterEntry("MinionHorde", 0, 0.0, 0.0, 0.0, false ));
        counters.add(new CounterEntry("Minions", 2, 0.0, 0.0, 0.0, false ));
        counters.add(new CounterEntry("Sparky", -4, 0.0, 0.0, 0.0, false ));
        counters.add(new CounterEntry("Prince", -4, 0.3, 0.0, 0.0, false ));
        counters.add(new CounterEntry("MiniPekka", -2, 0.3, 0.0, 0.0, false ));
        counters.add(new CounterEntry("Pekka", -4, 0.0, 0.0, 0.0, false ));
        counters.add(new CounterEntry("ThreeMusketeers", -3, 0.0, 0.0, 0.0, false ));
        counters.add(new CounterEntry("IceWizard", -2, 0.0, 0.0, 0.0, false ));
        counters.add(new CounterEntry("Cannon", 2, 0.3, 0.0, 0.3, false ));
        counters.add(new CounterEntry("Lumberjack", -5, 0.0, 0.0, 0.0, false ));
        counters.add(new CounterEntry("Musketeer", 1, 0.0, 0.0, 0.0, false ));

        description = "Valkyrie is really hard to misplay, just use her to counter enemy ground troops and you will do fine. A better strategy is to drop the Valkyrie between the enemy's ranged and melee units, allowing the Valkyrie to take the opposing troop's focus while wrecking havoc with her melee AOE damage..She can also be used to tank while your ranged troops are hiding behind her.";
    }
}
