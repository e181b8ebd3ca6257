/*
 * Builds an Inferno Tower card: level comes from the caller, the remaining inherited Card fields
 * get literals, and thirteen CounterEntry records are appended to counters in source order. The
 * last four entries (Fireball, Lightning, Rocket and Freeze) are the only ones passing true as the
 * last argument.
 */
package com.galdeza.crchestsim.cards;

import com.galdeza.crchestsim.support.CounterEntry;

public class InfernoTower extends Card {

    public InfernoTower(int level) {
        this.level = level;
        this.cardKey = "InfernoTower";
        this.displayName = "Inferno Tower";
        this.arenaUnlock = 4;
        this.rarity = "Rare";
        this.cardType = "Defensive Building";
        this.elixirCost = 5;
        this.targetType = "H";
        this.sortOrder = 2;

        this.englishName = "Inferno Tower";
        this.spanishName = "Torre infernal";
        this.italianName = "Torre infernale";
        // The French name uses the typographic apostrophe ’ rather than the ASCII ' in
        // InfernoDragon's French name, so an exact comparison against an ASCII spelling does not
        // match.
        this.frenchName = "Tour de l’Enfer";
        this.germanName = "Infernoturm";
        this.russianName = "Адская башня";
        this.portugueseName = "Torre Inferno";
        this.chineseName = "地狱之塔";

        this.sightRange = 0;
        this.attackRange = 0;
        this.moveSpeed = 0;
        this.hitpoints = 0;
        this.damage = 8;
        this.splashRadius = 2;
        this.projectileSpeed = 0;
        this.pushback = 0;
        this.deployDelay = 0;
        this.lifetime = 0;
        this.abilityDamage = 0;
        this.abilityRadius = 0;
        this.abilityDuration = 10;
        this.spawnSpeed = 10;
        // hostileRange and attackCooldown share 170 and loadTime is 200; each is a separate
        // literal.
        this.hostileRange = 170;
        this.attackCooldown = 170;
        this.loadTime = 200;
        this.bonusDamage = 0;
        this.reloadTicks = 0;
        this.count = 0;
        this.spawnInterval = 0;
        // spawnCount is 9 while spawnInterval is 0, unlike Hunter or IceSpirit, where the two are
        // equal.
        this.spawnCount = 9;
        this.spawnRadius = 1;

        this.targetsGround = true;
        this.targetsBuildings = false;
        this.isFlying = false;
        this.isRanged = false;
        this.isHeavy = true;
        this.isPlaceable = true;

        // 100 + 0 still brings the percentage pair to 100.
        this.hitpointsPercent = 100;
        this.secondaryPercent = 0;

        // ===== For Sim =====
        this.reloadSeconds = 6;
        this.spawnDelaySeconds = 0;
        this.speedFactor = 1.05;
        this.isEvolved = false;

        this.counters.add(new CounterEntry("MinionHorde",         1,0,0,0,false));
        // Graveyard and SkeletonBarrel share the lowest second argument in this list, -10.
        this.counters.add(new CounterEntry("Graveyard",        -10,0.3,0.3,0,false));
        this.counters.add(new CounterEntry("Zappies",        -1,0.3,0,0,false));
        this.counters.add(new CounterEntry("Bats",        0,0.6,0,0,false));
        this.counters.add(new CounterEntry("RoyalGiant",        -3,0.3,0,0,false));
        this.counters.add(new CounterEntry("Mortar",        -2,0.3,0,0,false));
        this.counters.add(new CounterEntry("SkeletonBarrel",        -10,0.6,0,0,false));
        this.counters.add(new CounterEntry("Princess",        -8,0.3,0,0,false));
        this.counters.add(new CounterEntry("ElectroWizard",    -9,0.3,0,0,false));
        // Fireball's 6 is the highest second argument here, and MinionHorde's 1 is the only other
        // positive one.
        this.counters.add(new CounterEntry("Fireball",        6,0,0.3,0,true));
        this.counters.add(new CounterEntry("Lightning",        -1,0,0.3,0, true));
        this.counters.add(new CounterEntry("Rocket",        -2,0,0.3,0, true));
        this.counters.add(new CounterEntry("Freeze",        -5,0,0.3,0, true));








        // ===== Description =====
        this.description =
                "Inferno Tower is extremely effective against high hitpoint troops such as Giant, Balloon, and Golem. "+
                "However, it is weak against swarm of low hit point troops. "+
                "It is always a good practices not to reveal your Inferno Tower too early and only place your tower immediately once your opponent's tanker crossing the river. "+
                "Ideally placed your Inferno Tower 4 tiles above your King's Tower.";
    }
}
