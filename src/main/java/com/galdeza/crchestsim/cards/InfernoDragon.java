/*
 * Builds an Inferno Dragon card from literals and the caller's level, then appends thirteen
 * CounterEntry records to the inherited counters in source order. Five entries (Graveyard,
 * IceSpirit, Lightning, Rocket and Freeze) pass true as the last argument, and the rest pass
 * false.
 */
package com.galdeza.crchestsim.cards;

import com.galdeza.crchestsim.support.CounterEntry;

public class InfernoDragon extends Card {

    /**
     * The constructor reads nothing but level, so changing a stat means editing its literal below.
     */
    public InfernoDragon(int level) {
        this.level = level;
        this.cardKey = "InfernoDragon";
        this.displayName = "Inferno Dragon";
        this.arenaUnlock = 4;
        this.rarity = "Legendary";
        this.cardType = "Troop";
        this.elixirCost = 4;
        this.targetType = "D";
        this.sortOrder = 3;

        this.englishName = "Inferno Dragon";
        this.spanishName = "Dragón infernal";
        this.italianName = "Drago infernale";
        this.frenchName = "Dragon de l'enfer";
        this.germanName = "Infernodrache";
        this.russianName = "Пламенный дракон";
        this.portugueseName = "Dragão Infernal";
        this.chineseName = "地狱飞龙";

        this.sightRange = 0;
        this.attackRange = 10;
        this.moveSpeed = 0;
        this.hitpoints = 0;
        this.damage = 0;
        this.splashRadius = 0;
        this.projectileSpeed = 0;
        this.pushback = 125;
        this.deployDelay = 0;
        this.lifetime = 140;
        this.abilityDamage = 0;
        this.abilityRadius = 0;
        this.abilityDuration = 0;
        this.spawnSpeed = 0;
        // hostileRange and attackCooldown share 135 while loadTime is 170; the three are set
        // independently.
        this.hostileRange = 135;
        this.attackCooldown = 135;
        this.loadTime = 170;
        this.bonusDamage = 10;
        this.reloadTicks = 0;
        this.count = 0;
        this.spawnInterval = 5;
        this.spawnCount = 5;
        this.spawnRadius = 0;

        this.targetsGround = true;
        this.targetsBuildings = false;
        this.isFlying = true;
        this.isRanged = false;
        this.isHeavy = true;
        this.isPlaceable = true;

        this.hitpointsPercent = 50;
        this.secondaryPercent = 50;

        // ===== For Sim =====
        this.reloadSeconds = 8;
        // The int literal 3 is widened to double, which is the field's type, as HogRider's
        // assignment of 2.5 requires.
        this.spawnDelaySeconds = 3;
        this.speedFactor = 1.05;
        this.isEvolved = false;

        // Second arguments run from -4 (Graveyard, SkeletonBarrel, ElectroWizard) to 7 (Minions,
        // Bats).
        this.counters.add(new CounterEntry("MinionHorde",    4,0.3,0,0,false));
        // Graveyard passes 0.5 as its third argument, a value that only Freeze also uses in this
        // list; the other entries use 0.3, 0.6 or 0.
        this.counters.add(new CounterEntry("Graveyard",-4,0.5,0.3,0, true));
        this.counters.add(new CounterEntry("Minions",    7,0.3,0,0,false));
        this.counters.add(new CounterEntry("Bats",        7,0.6,0,0,false));
        this.counters.add(new CounterEntry("IceSpirit",        0,0.3,0,0, true));
        this.counters.add(new CounterEntry("SkeletonBarrel",        -4,0.6,0,0,false));
        this.counters.add(new CounterEntry("ThreeMusketeers",        3,0,0,0,false));
        // InfernoTower is the only entry in this list with a nonzero fifth argument (0.15).
        this.counters.add(new CounterEntry("InfernoTower",        5,0,0,0.15,false));
        this.counters.add(new CounterEntry("ElectroWizard",    -4,0.6,0,0,false));
        this.counters.add(new CounterEntry("Musketeer",        6,0.3,0,0,false));
        this.counters.add(new CounterEntry("Lightning",         5,0.3,0.3,0, true));
        this.counters.add(new CounterEntry("Rocket",          4,0.3,0.3,0,true));
        this.counters.add(new CounterEntry("Freeze",        -2,0.5,0.3,0,true));






        // ===== Description =====
        this.description =
                "The Inferno Dragon\ufffds ability to charge up to such an absurd degree should be helpful when taking out tank troops such like Giant, Golem and P.E.K.K.A. "+
                "When offending, always try to let your Inferno Dragon lock onto opponent's Crown Tower.";
    }
}
