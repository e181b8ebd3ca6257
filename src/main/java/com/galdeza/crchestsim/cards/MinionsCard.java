/*
 * Builds the Minions card. The level-only constructor stores the level, fills identity, localized
 * names, combat values and flags from literals, and finishes with twenty-one counter entries and a
 * description. Its fields follow Minion Horde's layout, with lower figures in places, for example
 * projectileSpeed 80 against 90 and hostileRange 80 against 95, and an elixirCost of 3 against 5.
 */
package com.galdeza.crchestsim.cards;

import com.galdeza.crchestsim.support.CounterEntry;

// special card MINIONS --------------------------------------------
public class MinionsCard extends Card {

    /**
     * Level is the only input and is not validated. Because super() runs first, these assignments
     * decide the final field values.
     */
    public MinionsCard(int level) {
        this.level = level;
        cardKey = "Minions";
        displayName = "Minions";
        arenaUnlock = 2;
        rarity = "Common";
        cardType = "Troop";
        elixirCost = 3;
        targetType = "B";
        sortOrder = 4;
        englishName = "Minions";
        spanishName = "Esbirros";
        italianName = "Sgherri";
        frenchName = "Gargouilles";
        germanName = "Lakaien";
        russianName = "Миньоны";
        portugueseName = "Servos";
        chineseName = "亡灵";

        // combat stats   --

        sightRange = 10;
        attackRange = 0;
        moveSpeed = 0;
        hitpoints = 0;
        damage = 0;
        splashRadius = 0;
        // projectileSpeed, pushback, hostileRange, attackCooldown and loadTime all share the value
        // 80. Each is 10 to 15 below the Minion Horde figure.
        projectileSpeed = 80;
        pushback = 80;
        deployDelay = 0;
        lifetime = 0;
        abilityDamage = 0;
        abilityRadius = 0;
        abilityDuration = 50;
        spawnSpeed = 70;
        hostileRange = 80;
        attackCooldown = 80;
        loadTime = 80;
        bonusDamage = 3;
        reloadTicks = 0;
        // count, spawnInterval, spawnCount and spawnRadius (7, 5, 3, 2) are identical to Minion
        // Horde's, so these fields alone do not tell the two cards apart.
        count = 7;
        spawnInterval = 5;
        spawnCount = 3;
        spawnRadius = 2;
        targetsGround = true;
        targetsAir = false;

        isFlying = true;
        isRanged = false;
        isHeavy = true;
        isPlaceable = true;
        hitpointsPercent = 50;
        secondaryPercent = 50;
        reloadSeconds = 6.0;
        spawnDelaySeconds = 1.5;
        speedFactor = 1.3;
        isEvolved = false;
        // Entries belong to each card separately, and the same key can carry different numbers in
        // different lists. For example, Tornado is -6 here but +2 in Miner's list.
        counters.add(new CounterEntry("MinionHorde", -2, 0D, 0D, 0D, false));
        counters.add(new CounterEntry("Archers", -1, 0D, 0D, 0D, false));
        counters.add(new CounterEntry("SpearGoblins", 0, 0.3, 0D, 0D, false));
        counters.add(new CounterEntry("FireSpirits", -3, 0.3, 0.3D, 0D, true));
        counters.add(new CounterEntry("FlyingMachine", -2, 0.3, 0D, 0D, false));
        counters.add(new CounterEntry("BabyDragon", -5, 0D, 0D, 0D, false));
        counters.add(new CounterEntry("MegaMinion", -6, 0.3, 0D, 0D, false));
        counters.add(new CounterEntry("Witch", -6, 0D, 0D, 0D, false));
        counters.add(new CounterEntry("Princess", -12, 0D, 0D, 0D, false));
        counters.add(new CounterEntry("Wizard", -6, 0D, 0D, 0D, false));
        counters.add(new CounterEntry("MagicArcher", -9, 0.3, 0D, 0D, false));
        counters.add(new CounterEntry("Executioner", -9, 0.6, 0D, 0D, false));
        counters.add(new CounterEntry("IceWizard", -5, 0.3, 0D, 0D, false));
        counters.add(new CounterEntry("Hunter", -6, 0.3, 0D, 0D, false));
        counters.add(new CounterEntry("Musketeer", -5, 0D, 0D, 0D, false));
        counters.add(new CounterEntry("DartGoblin", -1, 0.3, 0D, 0D, false));
        // Zap is the only entry in this list with a positive integer (+2). The five true-flagged
        // entries from here to Tornado, and FireSpirits above, all use 0.3 as their second double.
        counters.add(new CounterEntry("Zap", +2, 0.6, 0.3D, 0D, true));
        counters.add(new CounterEntry("Arrows", -2, 0.3, 0.3D, 0D, true));
        counters.add(new CounterEntry("Fireball", -12, 0D, 0.3D, 0D, true));
        counters.add(new CounterEntry("Poison", -6, 0D, 0.3D, 0D, true));
        counters.add(new CounterEntry("Tornado", -6, 0.6, 0.3D, 0D, true));
        description = "The Minions are very effective to be used in both attack and defense. You can always use them to defense against Balloon and support your high hitpoints troops in a push. Sometimes, 3 Minions can be more efficient than Minion Horde, because most people are not willing to Arrows 3 Minions. ";
    }
}
