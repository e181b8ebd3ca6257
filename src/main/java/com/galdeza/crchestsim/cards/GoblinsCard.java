/*
 * Builds the Goblins card by setting inherited Card fields to fixed values. The level is the one
 * value taken from the caller. Twenty-six counter entries are then added, the longest list among
 * these card classes, and the description is set at the end. Because no assignment depends on
 * another, the values written do not depend on their order.
 */
package com.galdeza.crchestsim.cards;

import com.galdeza.crchestsim.support.CounterEntry;

public class GoblinsCard extends Card {

    /**
     * The level goes into the field unchecked. Negative or very large values are stored as given,
     * and nothing else here is derived from them.
     */
    public GoblinsCard(int level) {
        this.level = level;
        this.cardKey = "Goblins";
        this.displayName = "Goblins";
        this.arenaUnlock = 1;
        this.rarity = "Common";
        this.cardType = "Troop";
        this.elixirCost = 2;
        this.targetType = "B";
        this.sortOrder = 5;
        // Same text as displayName.
        this.englishName = "Goblins";
        this.spanishName = "Duendes";
        this.italianName = "Goblin";
        this.frenchName = "Gobelins";
        this.germanName = "Kobolde";
        this.russianName = "Гоблины";
        this.portugueseName = "Goblins";
        this.chineseName = "哥布林";
        this.sightRange = 8;
        this.attackRange = 0;
        this.moveSpeed = 0;
        this.hitpoints = 0;
        this.damage = 2;
        this.splashRadius = 0;
        this.projectileSpeed = 95;
        this.pushback = 0;
        this.deployDelay = 0;
        this.lifetime = 0;
        this.abilityDamage = 0;
        this.abilityRadius = 0;
        this.abilityDuration = 0;
        this.spawnSpeed = 25;
        this.hostileRange = 0;
        this.attackCooldown = 90;
        this.loadTime = 122;
        this.bonusDamage = 0;
        this.reloadTicks = 2;
        this.count = 8;
        this.spawnInterval = 0;
        this.spawnCount = 10;
        this.spawnRadius = 0;
        this.targetsGround = false;
        this.isMelee = true;
        this.isFlying = false;
        this.isRanged = true;
        this.isHeavy = false;
        this.isPlaceable = true;
        // These add up to 100 (60 + 40).
        this.hitpointsPercent = 60;
        this.secondaryPercent = 40;
        this.reloadSeconds = 6.0;
        this.spawnDelaySeconds = 1.0;
        this.speedFactor = 1.3;
        this.isEvolved = false;

        // Second arguments range from -12 (Princess, Wizard, Fireball) to 0 (Minions, Zap), so
        // none is positive. Third arguments take only 0.0, 0.3 or 0.6.
        counters.add(new CounterEntry("MinionHorde", -3, 0.0, 0.0, 0.0, false));
        counters.add(new CounterEntry("Barbarians", -5, 0.0, 0.0, 0.0, false));
        counters.add(new CounterEntry("Minions", 0, 0.0, 0.0, 0.0, false));
        // Each entry with 0.3 as its fourth argument has true as its last. These are FireSpirits
        // here and Zap through Tornado at the end. All other entries pass 0.0 and false.
        counters.add(new CounterEntry("FireSpirits", -11, 0.0, 0.3, 0.0, true));
        counters.add(new CounterEntry("MegaKnight", -8, 0.0, 0.0, 0.0, false));
        counters.add(new CounterEntry("BabyDragon", -9, 0.3, 0.0, 0.0, false));
        counters.add(new CounterEntry("MegaMinion", -7, 0.3, 0.0, 0.0, false));
        counters.add(new CounterEntry("Witch", -7, 0.0, 0.0, 0.0, false));
        counters.add(new CounterEntry("Princess", -12, 0.0, 0.0, 0.0, false));
        counters.add(new CounterEntry("Wizard", -12, 0.3, 0.0, 0.0, false));
        counters.add(new CounterEntry("MagicArcher", -9, 0.3, 0.0, 0.0, false));
        counters.add(new CounterEntry("Executioner", -9, 0.3, 0.0, 0.0, false));
        counters.add(new CounterEntry("Hunter", -6, 0.3, 0.0, 0.0, false));
        counters.add(new CounterEntry("Bowler", -8, 0.3, 0.0, 0.0, false));
        counters.add(new CounterEntry("IceWizard", -4, 0.3, 0.0, 0.0, false));
        counters.add(new CounterEntry("Valkyrie", -10, 0.3, 0.0, 0.0, false));
        counters.add(new CounterEntry("DarkPrince", -10, 0.3, 0.0, 0.0, false));
        counters.add(new CounterEntry("Bomber", -8, 0.3, 0.0, 0.0, false));
        // BombTower is the only entry with a nonzero fifth argument (0.15).
        counters.add(new CounterEntry("BombTower", -10, 0.0, 0.0, 0.15, false));
        counters.add(new CounterEntry("DartGoblin", -2, 0.3, 0.0, 0.0, false));
        // Zap and Tornado are the two entries that combine 0.6 as the third argument with true as
        // the last.
        counters.add(new CounterEntry("Zap", 0, 0.6, 0.3, 0.0, true));
        counters.add(new CounterEntry("TheLog", -11, 0.3, 0.3, 0.0, true));
        counters.add(new CounterEntry("Arrows", -3, 0.0, 0.3, 0.0, true));
        counters.add(new CounterEntry("Fireball", -12, 0.0, 0.3, 0.0, true));
        counters.add(new CounterEntry("Poison", -7, 0.0, 0.3, 0.0, true));
        counters.add(new CounterEntry("Tornado", -6, 0.6, 0.3, 0.0, true));

        // Display text only, assigned after the counter list is complete.
        this.description = "Goblins are always very useful troops in every game. They can be used as a damage dealing troop behind high hitpoint troops such as the Giant, Giant Skeleton and Golem. Other than luring and distracting. They can be used to cycle the deck. Very cheap and effective!";
    }
}
