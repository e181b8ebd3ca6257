/*
 * Defines the Elite Barbarians card: the constructor fixes every inherited Card stat for the given
 * level and then appends twenty-eight counter entries, the longest list among these cards. Each
 * entry names another card by key string, and several keys match classes in this package, such as
 * FireSpirits, DarkPrince and Executioner. The constructor does no lookup or validation on these
 * strings, so a mistyped key still compiles.
 */
package com.galdeza.crchestsim.cards;

import com.galdeza.crchestsim.support.CounterEntry;

public class EliteBarbariansCard extends Card {

    public EliteBarbariansCard(int level) {
        this.level = level;
        // The Electro Wizard counter list names this card as EliteBarbarians, so that string and
        // this key must match exactly.
        this.cardKey = "EliteBarbarians";
        this.displayName = "Elite Barbarians";
        this.arenaUnlock = 7;
        this.rarity = "Common";
        this.cardType = "Troop";
        this.elixirCost = 6;
        this.targetType = "I";
        this.sortOrder = 1;
        this.englishName = "Elite Barbarians";
        this.spanishName = "Bárbaros de élite";
        this.italianName = "Barbari Scelti";
        this.frenchName = "Barbares d’élite";
        this.germanName = "Elitebarbaren";
        this.russianName = "Элитные варвары";
        this.portugueseName = "Bárbaros de Elite";
        this.chineseName = "野蛮人精锐";
        this.sightRange = 2;
        this.attackRange = 4;
        this.moveSpeed = 4;
        this.hitpoints = 0;
        this.damage = 0;
        this.splashRadius = 0;
        // projectileSpeed is 90 here, and this is the only card in the package that sets it above
        // 0.
        this.projectileSpeed = 90;
        this.pushback = 0;
        this.deployDelay = 0;
        this.lifetime = 90;
        this.abilityDamage = 0;
        this.abilityRadius = 0;
        this.abilityDuration = 0;
        this.spawnSpeed = 65;
        this.hostileRange = 0;
        this.attackCooldown = 85;
        this.loadTime = 85;
        this.bonusDamage = 0;
        this.reloadTicks = 8;
        // count is 2 and spawnCount is 10. These are separate fields, and the constructor does not
        // tie one to the other.
        this.count = 2;
        this.spawnInterval = 0;
        this.spawnCount = 10;
        this.spawnRadius = 0;
        this.targetsGround = false;
        this.targetsAir = true;
        this.isFlying = false;
        this.isRanged = true;
        this.isHeavy = false;
        this.isPlaceable = true;
        this.hitpointsPercent = 50;
        this.secondaryPercent = 50;
        this.reloadSeconds = 10;
        this.spawnDelaySeconds = 3;
        this.speedFactor = 1.15;
        this.isEvolved = false;
        // Across the list the integer spans -12 for Sparky up to 3 for Fireball. Only three
        // entries are positive: Minions, FireSpirits and Fireball.
        this.counters.add(new CounterEntry("MinionHorde", -2, 0.3, 0, 0, false));
        this.counters.add(new CounterEntry("Barbarians", -1, 0.3, 0, 0, false));
        this.counters.add(new CounterEntry("Graveyard", -9, 0, 0, 0, false));
        this.counters.add(new CounterEntry("SkeletonArmy", -6, 0.3, 0, 0, false));
        this.counters.add(new CounterEntry("Guards", -5, 0, 0, 0, false));
        this.counters.add(new CounterEntry("Minions", 1, 0, 0, 0, false));
        this.counters.add(new CounterEntry("FireSpirits", 2, 0, 0, 0, false));
        this.counters.add(new CounterEntry("Sparky", -12, 0.3, 0, 0, false));
        this.counters.add(new CounterEntry("MegaKnight", -8, 0.3, 0, 0, false));
        this.counters.add(new CounterEntry("Prince", -6, 0.3, 0, 0, false));
        this.counters.add(new CounterEntry("MiniPekka", -2, 0, 0, 0, false));
        this.counters.add(new CounterEntry("Pekka", -5, 0.3, 0, 0, false));
        this.counters.add(new CounterEntry("MegaMinion", -2, 0, 0, 0, false));
        this.counters.add(new CounterEntry("Tombstone", -2, 0.3, 0, 0, false));
        this.counters.add(new CounterEntry("Furnace", -1, 0, 0, 0, false));
        this.counters.add(new CounterEntry("Wizard", -2, 0.3, 0, 0, false));
        // Executioner is the only entry in this list with 0.6 as its third argument.
        this.counters.add(new CounterEntry("Executioner", -7, 0.6, 0, 0, false));
        this.counters.add(new CounterEntry("Valkyrie", -1, 0.3, 0, 0, false));
        this.counters.add(new CounterEntry("DarkPrince", -6, 0.3, 0, 0, false));
        this.counters.add(new CounterEntry("Bomber", 0, 0.3, 0, 0, false));
        this.counters.add(new CounterEntry("Bowler", -5, 0.3, 0, 0, false));
        this.counters.add(new CounterEntry("BombTower", -2, 0, 0, 0, false));
        this.counters.add(new CounterEntry("Cannon", 0, 0, 0, 0, false));
        this.counters.add(new CounterEntry("Tesla", 0, 0, 0, 0, false));
        // The last four entries (TheLog, Fireball, Lightning, Rocket) are the only ones with the
        // flag true. Each has 0.3 as its fourth argument.
        this.counters.add(new CounterEntry("TheLog", -8, 0, 0.3, 0, true));
        this.counters.add(new CounterEntry("Fireball", 3, 0, 0.3, 0, true));
        this.counters.add(new CounterEntry("Lightning", -4, 0, 0.3, 0, true));
        this.counters.add(new CounterEntry("Rocket", -5, 0, 0.3, 0, true));
        this.description = "Compared to the regular Barbarians, they have higher stats but they do less damage in total. The Elite Barbarians can serve as your main attacker and tanker but must always have good support from behind. ";
    }

}
