/*
 * Builds the Graveyard card by writing constants into inherited Card fields, with the caller
 * choosing only the level. Sixteen counter entries follow, and the description is assigned last.
 * One entry is keyed "Goblins", the same string GoblinsCard sets as its cardKey. No value is
 * derived from another.
 */
package com.galdeza.crchestsim.cards;

import com.galdeza.crchestsim.support.CounterEntry;

public class GraveyardCard extends Card {

    /**
     * The level is stored without any range check, and no other value set below depends on it.
     */
    public GraveyardCard(int level) {
        this.level = level;
        this.cardKey = "Graveyard";
        this.displayName = "Graveyard";
        this.arenaUnlock = 5;
        this.rarity = "Legendary";
        this.cardType = "Troop Spell";
        this.elixirCost = 5;
        this.targetType = "A";
        this.sortOrder = 3;
        // Same text as displayName.
        this.englishName = "Graveyard";
        this.spanishName = "Cementerio";
        this.italianName = "Cimitero";
        this.frenchName = "Cimetière";
        this.germanName = "Friedhof";
        this.russianName = "Кладбище";
        this.portugueseName = "Cemitério";
        this.chineseName = "骷髅召唤";
        this.sightRange = 4;
        this.attackRange = 0;
        this.moveSpeed = 0;
        this.hitpoints = 0;
        this.damage = 6;
        this.splashRadius = 0;
        this.projectileSpeed = 175;
        this.pushback = 0;
        this.deployDelay = 0;
        this.lifetime = 0;
        this.abilityDamage = 85;
        this.abilityRadius = 0;
        this.abilityDuration = 0;
        this.spawnSpeed = 0;
        this.hostileRange = 0;
        this.attackCooldown = 155;
        this.loadTime = 155;
        this.bonusDamage = 0;
        this.reloadTicks = 1;
        this.count = 9;
        this.spawnInterval = 0;
        this.spawnCount = 10;
        this.spawnRadius = 0;
        this.targetsGround = false;
        this.isMelee = true;
        this.isFlying = false;
        this.isRanged = true;
        this.isHeavy = false;
        this.isPlaceable = true;
        // The two percentages sum to 100 (45 + 55).
        this.hitpointsPercent = 45;
        this.secondaryPercent = 55;
        this.reloadSeconds = 10.0;
        this.spawnDelaySeconds = 2.5;
        this.speedFactor = 1.45;
        this.isEvolved = false;

        // Second arguments run from -2 (Princess, Poison) to 7 (Archers, XBow). Executioner,
        // Hunter and DarkPrince pass 0.
        counters.add(new CounterEntry("MinionHorde", 6, 0.0, 0.0, 0.0, false));
        counters.add(new CounterEntry("Barbarians", 5, 0.0, 0.0, 0.0, false));
        counters.add(new CounterEntry("Archers", 7, 0.0, 0.0, 0.0, false));
        counters.add(new CounterEntry("Minions", 6, 0.3, 0.0, 0.0, false));
        // The key equals the cardKey set in GoblinsCard.
        counters.add(new CounterEntry("Goblins", 4, 0.3, 0.0, 0.0, false));
        counters.add(new CounterEntry("Bats", 6, 0.6, 0.0, 0.0, false));
        counters.add(new CounterEntry("XBow", 7, 0.0, 0.0, 0.0, false));
        counters.add(new CounterEntry("Witch", 6, 0.0, 0.0, 0.0, false));
        counters.add(new CounterEntry("Princess", -2, 0.0, 0.0, 0.0, false));
        counters.add(new CounterEntry("Executioner", 0, 0.3, 0.0, 0.0, false));
        counters.add(new CounterEntry("Valkyrie", 2, 0.3, 0.0, 0.0, false));
        counters.add(new CounterEntry("Hunter", 0, 0.6, 0.0, 0.0, false));
        counters.add(new CounterEntry("DarkPrince", 0, 0.3, 0.0, 0.0, false));
        // TheLog, Arrows and Poison are the three entries with 0.3 as the fourth argument and true
        // as the last. Every other entry has 0.0 and false, and every fifth argument is 0.0.
        counters.add(new CounterEntry("TheLog", 3, 0.3, 0.3, 0.0, true));
        counters.add(new CounterEntry("Arrows", 5, 0.0, 0.3, 0.0, true));
        counters.add(new CounterEntry("Poison", -2, 0.6, 0.3, 0.0, true));

        // Display text assigned after the counters. Nothing in the constructor reads it.
        this.description = "Graveyard can be deployed anywhere in the Clash Royale Arena. It can effectively counter high DPS single attack troop such like Sparky, P.E.K.K.A, Mini P.E.K.K.A, Prince, Inferno Dragon.";
    }
}
