/*
 * Assigns one card's fixed values to fields it inherits from Card and takes only the level from
 * the caller, then appends fourteen counter entries. None of the values depend on level, and no
 * entry in this list sets the boolean flag.
 */
package com.galdeza.crchestsim.cards;

import com.galdeza.crchestsim.support.CounterEntry;

public class MegaKnightCard extends Card {
    public MegaKnightCard(int level) {
        this.level = level;
        cardKey = "MegaKnight";
        displayName = "Mega Knight";
        arenaUnlock = 10;
        rarity = "Legendary";
        cardType = "Troop";
        elixirCost = 7;
        targetType = "C";
        sortOrder = 2;
        englishName = "Mega Knight";
        spanishName = "Megacaballero";
        italianName = "Gran cavaliere";
        frenchName = "Méga chevalier";
        germanName = "Megaritter";
        russianName = "Мегарыцарь";
        portugueseName = "Megacavaleiro";
        chineseName = "超级骑士";
        sightRange = 0;
        attackRange = 3;
        moveSpeed = 1;
        hitpoints = 6;
        damage = 0;
        splashRadius = 0;
        projectileSpeed = 0;
        pushback = 0;
        deployDelay = 170;
        lifetime = 155;
        abilityDamage = 0;
        abilityRadius = 0;
        abilityDuration = 0;
        spawnSpeed = 180;
        hostileRange = 0;
        attackCooldown = 150;
        loadTime = 150;
        bonusDamage = 0;
        reloadTicks = 10;
        count = 0;
        spawnInterval = 0;
        spawnCount = 4;
        spawnRadius = 6;
        targetsGround = false;
        isMelee = true;
        isFlying = false;
        isRanged = true;
        isHeavy = false;
        isPlaceable = true;
        // 35 + 65 = 100, the total this pair reaches in each card shown.
        hitpointsPercent = 35;
        secondaryPercent = 65;
        reloadSeconds = 10.0;
        spawnDelaySeconds = 3.5;
        speedFactor = 1.35;
        isEvolved = false;
        // counters must already be a list created during Card's initialisation, or this call
        // throws NullPointerException. Entries are appended in written order with each key once.
        // Every third and fourth number in this list is 0.0, so only the integer and the first
        // double vary.
        counters.add(new CounterEntry("MinionHorde", 6, 0.6, 0.0, 0.0, false));
        // Graveyard (-4) and the InfernoDragon line below (-2) are the only negative integers in
        // this list.
        counters.add(new CounterEntry("Graveyard", -4, 0.3, 0.0, 0.0, false));
        counters.add(new CounterEntry("Minions", 8, 0.3, 0.0, 0.0, false));
        counters.add(new CounterEntry("Bats", 8, 0.0, 0.0, 0.0, false));
        counters.add(new CounterEntry("Sparky", 0, 0.0, 0.0, 0.0, false));
        counters.add(new CounterEntry("MiniPekka", 6, 0.0, 0.0, 0.0, false));
        counters.add(new CounterEntry("Pekka", 2, 0.6, 0.0, 0.0, false));
        counters.add(new CounterEntry("InfernoDragon", -2, 0.6, 0.0, 0.0, false));
        counters.add(new CounterEntry("FlyingMachine", 6, 0.3, 0.0, 0.0, false));
        counters.add(new CounterEntry("MegaMinion", 6, 0.3, 0.0, 0.0, false));
        counters.add(new CounterEntry("NightWitch", 0, 0.3, 0.0, 0.0, false));
        counters.add(new CounterEntry("Witch", 3, 0.0, 0.0, 0.0, false));
        counters.add(new CounterEntry("Tombstone", 4, 0.3, 0.0, 0.0, false));
        counters.add(new CounterEntry("InfernoTower", 4, 0.6, 0.0, 0.0, false));

        // The numbers in this text are plain prose; none of the fields above is read to build it.
        description = "When summoned, he makes a ground jump, dealing 480 damage. Paired up with The Log, you can use him to deal "
                + "with Electro Wizard, Musketeers, Wizards, Barbarians, Witch etc.";
    }
}
