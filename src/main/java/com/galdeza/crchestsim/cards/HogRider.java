/*
 * Builds a Hog Rider card: the constructor copies its level argument, assigns fixed literals to
 * the inherited Card fields and then appends matchup entries to counters. Each CounterEntry names
 * another card by a string spelled exactly like that card's cardKey, such as "InfernoDragon" or
 * "IceWizard", and passes five more literal arguments. Fields that are not assigned here, such as
 * scale and speedMultiplier, keep whatever Card gives them.
 */
package com.galdeza.crchestsim.cards;

import com.galdeza.crchestsim.support.CounterEntry;

public class HogRider extends Card {

    /**
     * Only level varies between instances; every other assignment below is a constant.
     */
    public HogRider(int level) {
        this.level = level;
        this.cardKey = "HogRider";
        this.displayName = "Hog Rider";
        this.arenaUnlock = 4;
        this.rarity = "Rare";
        this.cardType = "Troop";
        this.elixirCost = 4;
        this.targetType = "C";
        this.sortOrder = 4;

        this.englishName = "Hog Rider";
        this.spanishName = "Montapuercos";
        this.italianName = "Domatore di cinghiali";
        this.frenchName = "Chevaucheur de cochon";
        this.germanName = "Schweinereiter";
        this.russianName = "Всадник на кабане";
        this.portugueseName = "Corredor";
        this.chineseName = "野猪骑士";

        this.sightRange = 0;
        this.attackRange = 10;
        this.moveSpeed = 0;
        this.hitpoints = 0;
        this.damage = 0;
        this.splashRadius = 0;
        this.projectileSpeed = 0;
        this.pushback = 0;
        this.deployDelay = 0;
        this.lifetime = 0;
        this.abilityDamage = 0;
        this.abilityRadius = 110;
        this.abilityDuration = 0;
        this.spawnSpeed = 0;
        this.hostileRange = 0;
        this.attackCooldown = 0;
        this.loadTime = 0;
        this.bonusDamage = 0;
        this.reloadTicks = 10;
        this.count = 0;
        this.spawnInterval = 0;
        this.spawnCount = 0;
        this.spawnRadius = 0;

        this.targetsGround = false;
        this.targetsBuildings = true;
        this.isFlying = false;
        this.isRanged = true;
        this.isHeavy = false;
        this.isPlaceable = false;

        this.hitpointsPercent = 0;
        // hitpointsPercent and secondaryPercent sum to 100 here (0 + 100), just as Hunter's do (55
        // + 45).
        this.secondaryPercent = 100;

        // ===== For Sim =====
        this.reloadSeconds = 10;
        // 2.5 is a double literal, so spawnDelaySeconds must be a double field; a float field
        // would reject it without an f suffix.
        this.spawnDelaySeconds = 2.5;
        this.speedFactor = 0.8;
        this.isEvolved = false;

        // counters is never created here, so Card must already hold a non-null list or add()
        // throws NullPointerException. Entries are appended in source order.
        this.counters.add(new CounterEntry("MinionHorde",      1,0.3,0,0,false));
        // The second argument is an int, and across this list it runs from -7 (Graveyard,
        // SkeletonArmy, NightWitch, ElectroWizard) to 3 (Minions).
        this.counters.add(new CounterEntry("Barbarians",       -1,0.3,0,0,false));
        this.counters.add(new CounterEntry("GoblinGang",      1,0,0,0,false));
        this.counters.add(new CounterEntry("Minions",       3,0.3,0,0,false));
        this.counters.add(new CounterEntry("Zappies",        -2,0.6,0,0,false));
        this.counters.add(new CounterEntry("Bats",             2, 0.3,0,0,false));
        // Graveyard and Tornado are the only entries in this list with a nonzero fourth argument
        // (0.3).
        this.counters.add(new CounterEntry("Graveyard",      -7,0.3,0.3,0,false));

        // The blank line before this entry has no effect: both groups land in one sequence, with
        // SkeletonArmy directly after Graveyard.
        this.counters.add(new CounterEntry("SkeletonArmy",     -7,0,0,0,false));
        this.counters.add(new CounterEntry("Goblins",        2,0,0,0,false));
        this.counters.add(new CounterEntry("Skeletons",         2,0,0,0,false));
        this.counters.add(new CounterEntry("Sparky",            -5,0,0,0,false));
        this.counters.add(new CounterEntry("MiniPekka",        -2,0.6,0,0,false));
        this.counters.add(new CounterEntry("InfernoDragon",     -6,0,0,0,false));
        this.counters.add(new CounterEntry("FlyingMachine",     0,0,0,0,false));
        this.counters.add(new CounterEntry("MegaMinion",        0, 0.3,0,0,false));
        this.counters.add(new CounterEntry("NightWitch",     -7,0.6,0,0,false));
        this.counters.add(new CounterEntry("Witch",     -4,0,0,0,false));
        this.counters.add(new CounterEntry("Tombstone",        -2,0.3,0,0, false));
        this.counters.add(new CounterEntry("IceWizard",        -3,0,0,0,false));
        // BombTower, InfernoTower and Cannon are the only entries whose fifth argument is nonzero
        // (0.3).
        this.counters.add(new CounterEntry("BombTower",      -2,0,0,0.3,false));
        this.counters.add(new CounterEntry("InfernoTower",       -4,0,0,0.3, false));
        this.counters.add(new CounterEntry("Cannon",           -1,0.3,0,0.3,false));
        this.counters.add(new CounterEntry("Tesla",          -1,0,0,0,false));
        this.counters.add(new CounterEntry("Bowler",           -3,0.3,0,0,false));
        this.counters.add(new CounterEntry("ElectroWizard",    -7,0.3,0,0,false));
        this.counters.add(new CounterEntry("Lumberjack",     -5,0.3,0,0,false));
        this.counters.add(new CounterEntry("EliteBarbarians",     0, 0.3,0,0,false));
        // Tornado is the only entry in this list whose last argument is true; every other entry
        // passes false.
        this.counters.add(new CounterEntry("Tornado",         -5, 0.3, 0.3,0,true));


        // ===== Description =====
        this.description =
                "Hog Rider can be distracted by any building such as Tombstone and Cannon. "+
                "Always pair your Hog Rider up with other low cost troops and AOE spell to protect him and to cause distraction for the opponent. "+
                "If your opponent play spawner deck, you can use Hog Rider to take out his hut and gain a positive elixir trade.";
    }
}
