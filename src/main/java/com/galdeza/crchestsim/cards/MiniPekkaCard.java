/*
 * Builds the Mini P.E.K.K.A card in the same pattern as the other card classes. A level-only
 * constructor sets the inherited identity, localized names, combat values and flags from literals,
 * then adds nineteen counter entries and a description. displayName ("Mini P.E.K.K.A") differs
 * from cardKey ("MiniPekka"), and the Miner and Mortar counter lists refer to this card by the
 * cardKey form.
 */
package com.galdeza.crchestsim.cards;

import com.galdeza.crchestsim.support.CounterEntry;

// special card MINI PEKKA --------------------------------------------
public class MiniPekkaCard extends Card {

    /**
     * Any int level is kept unchecked. Every field assigned below ends with this literal, whatever
     * Card set first, because Java runs the superclass constructor before this body.
     */
    public MiniPekkaCard(int level) {
        this.level = level;
        // Miner and Mortar name this card in their counters as "MiniPekka", so changing this key
        // would leave those entries naming a key no card sets.
        cardKey = "MiniPekka";
        displayName = "Mini P.E.K.K.A";
        arenaUnlock = 0;
        rarity = "Rare";
        cardType = "Troop";
        elixirCost = 4;
        targetType = "C";
        sortOrder = 9;
        englishName = "Mini Pekka";
        spanishName = "Mini P.E.K.K.A.";
        italianName = "Mini P.E.K.K.A.";
        frenchName = "Mini-Pekka";
        germanName = "Mini P.E.K.K.A.";
        russianName = "Мини П.Е.К.К.А.";
        portugueseName = "Mini P.E.K.K.A.";
        chineseName = "迷你皮卡";
        // combat stats --
        sightRange = 0;
        attackRange = 10;
        moveSpeed = 0;
        hitpoints = 0;
        damage = 0;
        splashRadius = 0;
        projectileSpeed = 0;
        pushback = 0;
        deployDelay = 0;
        lifetime = 135;
        abilityDamage = 0;
        abilityRadius = 0;
        abilityDuration = 0;
        spawnSpeed = 10;
        hostileRange = 0;
        attackCooldown = 92;
        loadTime = 108;
        bonusDamage = 0;
        reloadTicks = 10;
        count = 0;
        spawnInterval = 0;
        spawnCount = 10;
        spawnRadius = 0;
        targetsGround = false;
        targetsAir = true;
        isFlying = false;
        isRanged = true;
        isHeavy = false;
        isPlaceable = true;
        // 60 + 40 = 100, the same total the percent pair reaches in the Miner (35 + 65) and Mortar
        // (25 + 75) cards.
        hitpointsPercent = 60;
        secondaryPercent = 40;
        reloadSeconds = 7.0;
        spawnDelaySeconds = 1.0;
        speedFactor = 1.3;
        isEvolved = false;
        // counters --
        counters.add(new CounterEntry("MinionHorde", -2, 0.3, 0D, 0D, false));
        counters.add(new CounterEntry("Barbarians", +1, 0D, 0D, 0D, false));
        // Graveyard has 0.3 as its second double yet ends with false, so in this list a nonzero
        // second double does not go with the true flag.
        counters.add(new CounterEntry("Graveyard", -10, 0.3, 0.3, 0D, false));
        counters.add(new CounterEntry("GoblinGang", 0, 0.6, 0D, 0D, false));
        counters.add(new CounterEntry("SkeletonArmy", -5, 0D, 0D, 0D, false));
        counters.add(new CounterEntry("Guards", -8, 0.3, 0D, 0D, false));
        counters.add(new CounterEntry("Minions", 0, 0.3, 0D, 0D, false));
        counters.add(new CounterEntry("Goblins", +3, 0D, 0D, 0D, false));
        counters.add(new CounterEntry("Bats", 0, 0.3, 0D, 0D, false));
        counters.add(new CounterEntry("Skeletons", -10, 0.6, 0D, 0D, false));
        counters.add(new CounterEntry("Sparky", -9, 0D, 0D, 0D, false));
        counters.add(new CounterEntry("Pekka", -3, 0.3, 0D, 0D, false));
        counters.add(new CounterEntry("FlyingMachine", 0, 0D, 0D, 0D, false));
        counters.add(new CounterEntry("MegaMinion", -2, 0.3, 0D, 0D, false));
        counters.add(new CounterEntry("IceWizard", -2, 0D, 0D, 0D, false));
        counters.add(new CounterEntry("Witch", -3, 0.3, 0D, 0D, false));
        counters.add(new CounterEntry("Tombstone", -10, 0.3, 0D, 0D, false));
        counters.add(new CounterEntry("Lumberjack", -3, 0D, 0D, 0D, false));
        // Tornado is the only entry here with true as the last argument. Its first double is 0 and
        // its second is 0.3.
        counters.add(new CounterEntry("Tornado", -3, 0D, 0.3, 0D, true));
        description = "The Mini P.E.K.K.A. can take down a building quickly if left unopposed. However, Mini P.E.K.K.A has low hitpoints and she is weak againts swarms. To counter this weakness, you should always pair it with a splash unit and a tanker. Defensively, you can always use Mini P.E.K.K.A to rebuff enemy troops that targeting your Crown Tower.";

    }
}
