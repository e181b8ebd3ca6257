/*
 * Builds an Ice Golem card: level comes from the caller, every other field gets a fixed literal,
 * and nine CounterEntry records are appended to the inherited counters in source order. Its
 * sortOrder and arenaUnlock (10 and 8) equal IceSpirit's, so neither value alone tells the two
 * apart.
 */
package com.galdeza.crchestsim.cards;

import com.galdeza.crchestsim.support.CounterEntry;

public class IceGolem extends Card {

    public IceGolem(int level) {
        this.level = level;
        this.cardKey = "IceGolem";
        this.displayName = "Ice Golem";
        this.arenaUnlock = 8;
        this.rarity = "Rare";
        this.cardType = "Troop";
        this.elixirCost = 2;
        this.targetType = "I";
        this.sortOrder = 10;

        this.englishName = "Ice Golem";
        this.spanishName = "Gólem de hielo";
        this.italianName = "Golem del ghiaccio";
        this.frenchName = "Golem de Glace";
        this.germanName = "Eisgolem";
        this.russianName = "Ледяной голем";
        this.portugueseName = "Golem de Gelo";
        this.chineseName = "戈仑冰人";

        this.sightRange = 0;
        this.attackRange = 1;
        this.moveSpeed = 0;
        this.hitpoints = 1;
        this.damage = 2;
        this.splashRadius = 6;
        this.projectileSpeed = 0;
        this.pushback = 0;
        this.deployDelay = 50;
        this.lifetime = 0;
        this.abilityDamage = 0;
        this.abilityRadius = 50;
        this.abilityDuration = 0;
        this.spawnSpeed = 75;
        this.hostileRange = 0;
        // attackCooldown and loadTime share 80 while hostileRange stays 0; all three are set
        // independently.
        this.attackCooldown = 80;
        this.loadTime = 80;
        this.bonusDamage = 0;
        this.reloadTicks = 10;
        this.count = 0;
        this.spawnInterval = 0;
        this.spawnCount = 4;
        this.spawnRadius = 6;

        this.targetsGround = false;
        this.targetsBuildings = true;
        this.isFlying = false;
        this.isRanged = true;
        this.isHeavy = false;
        this.isPlaceable = true;

        this.hitpointsPercent = 60;
        this.secondaryPercent = 40;

        // ===== For Sim =====
        this.scale = 0.1f;
        this.speedMultiplier = 0.1f;
        this.reloadSeconds = 4;
        this.spawnDelaySeconds = 0;
        this.speedFactor = 1.2;
        this.isEvolved = false;

        // Every second argument in this list is negative, from -5 (Prince, Pekka) to -1 (Zappies),
        // and every last argument is false.
        this.counters.add(new CounterEntry("MinionHorde",        -3,0,0,0,false));
        this.counters.add(new CounterEntry("Zappies",        -1,0.3,0,0,false));
        this.counters.add(new CounterEntry("Minions",        -2,0,0,0,false));
        this.counters.add(new CounterEntry("Prince",        -5,0.3,0,0,false));
        this.counters.add(new CounterEntry("MiniPekka",        -3,0.3,0,0,false));
        this.counters.add(new CounterEntry("Pekka",          -5,0,0,0,false));
        // Cannon and Tesla are the only entries with a nonzero fifth argument (0.15), half the 0.3
        // that HogRider's list uses for its building entries.
        this.counters.add(new CounterEntry("Cannon",        -2,0.3,0,0.15,false));
        this.counters.add(new CounterEntry("Tesla",        -2,0.3,0,0.15,false));
        this.counters.add(new CounterEntry("Musketeer",        -3,0,0,0,false));





        // ===== Description =====
        this.description =
                "The Ice Golem is building oriented troop and most importantly, "+
                "it explodes when killed. He is a good option for defending against Hog Rider+Fire Spirits/Ice Spirit pushes.";
    }
}
