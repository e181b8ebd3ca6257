/*
 * Builds a Hunter card from literals, taking only level from the caller, and then appends seven
 * CounterEntry records to the inherited counters collection in source order. Like the other cards,
 * it never creates counters itself, so Card must supply a usable collection before add() runs.
 */
package com.galdeza.crchestsim.cards;

import com.galdeza.crchestsim.support.CounterEntry;

public class Hunter extends Card {

    public Hunter(int level) {
        this.level = level;
        this.cardKey = "Hunter";
        this.displayName = "Hunter";
        this.arenaUnlock = 9;
        this.rarity = "Epic";
        this.cardType = "Troop";
        this.elixirCost = 4;
        this.targetType = "G";
        this.sortOrder = 8;

        this.englishName = "Hunter";
        this.spanishName = "Cazador";
        this.italianName = "Cacciatore";
        this.frenchName = "Chasseur";
        this.germanName = "Jäger";
        this.russianName = "Охотника";
        this.portugueseName = "Caçador";
        this.chineseName = "猎人";

        this.sightRange = 0;
        this.attackRange = 0;
        this.moveSpeed = 0;
        this.hitpoints = 10;
        this.damage = 0;
        this.splashRadius = 0;
        this.projectileSpeed = 0;
        this.pushback = 60;
        this.deployDelay = 110;
        this.lifetime = 50;
        this.abilityDamage = 0;
        this.abilityRadius = 0;
        this.abilityDuration = 110;
        this.spawnSpeed = 110;
        // pushback, hostileRange and attackCooldown all hold 60, and deployDelay, abilityDuration
        // and spawnSpeed all hold 110. Each is a separate literal, so a change to one is not
        // mirrored in the others.
        this.hostileRange = 60;
        this.attackCooldown = 60;
        this.loadTime = 40;
        this.bonusDamage = 0;
        this.reloadTicks = 10;
        this.count = 0;
        this.spawnInterval = 2;
        this.spawnCount = 2;
        this.spawnRadius = 6;

        this.targetsGround = true;
        this.targetsBuildings = false;
        this.isFlying = false;
        this.isRanged = true;
        this.isHeavy = true;
        this.isPlaceable = true;

        // 55 + 45 keeps the percentage pair summing to 100.
        this.hitpointsPercent = 55;
        this.secondaryPercent = 45;

        // ===== For Sim =====
        this.reloadSeconds = 5;
        this.spawnDelaySeconds = 0;
        this.speedFactor = 1.1;
        this.isEvolved = false;

        // Second arguments here run from -3 (Pekka, Lumberjack) to 4 (EliteBarbarians), and
        // MiniPekka and Pekka are separate entries with opposite signs. All seven entries pass 0
        // as the fourth and fifth arguments and false as the last.
        this.counters.add(new CounterEntry("Prince",        -1,0.3,0,0,false));
        this.counters.add(new CounterEntry("MiniPekka",        2,0.6,0,0,false));
        this.counters.add(new CounterEntry("Pekka",        -3,0.6,0,0,false));
        this.counters.add(new CounterEntry("Bowler",        -1,0.3,0,0,false));
        this.counters.add(new CounterEntry("EliteBarbarians",        4,0.3,0,0,false));
        this.counters.add(new CounterEntry("Lumberjack",        -3,0.3,0,0,false));
        this.counters.add(new CounterEntry("Musketeer",        2,0,0,0,false));


        // ===== Description =====
        this.description =
                "Hunter is a great counter to the Graveyard, since he can one-hit Skeletons with each pellet and can survive a same level Poison spell.";
    }
}
