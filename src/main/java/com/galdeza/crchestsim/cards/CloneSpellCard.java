/*
 * Builds the fixed stat sheet for the Clone card. The constructor takes only a level and gives
 * every other inherited Card field a constant, so two instances differ only in level. Unlike the
 * other card classes here, it adds no counter entries and imports no CounterEntry, so counters
 * stays as Card sets it up.
 */
package com.galdeza.crchestsim.cards;

public class CloneSpellCard extends Card {

    public CloneSpellCard(int level) {
        this.level = level;
        // cardKey is the string that the counter entries in the other card classes use to name a
        // card. Any key that such an entry names must keep matching that entry's string.
        this.cardKey = "Clone";
        this.displayName = "Clone";
        this.arenaUnlock = 8;
        this.rarity = "Epic";
        this.cardType = "Support Spell";
        this.elixirCost = 3;
        this.targetType = "J";
        this.sortOrder = 13;
        this.englishName = "Clone";
        this.spanishName = "Clon";
        this.italianName = "Clonazione";
        this.frenchName = "Clonage";
        this.germanName = "Klonzauber";
        this.russianName = "Клон";
        this.portugueseName = "Clone";
        this.chineseName = "克隆法术";
        this.sightRange = 0;
        this.attackRange = 0;
        this.moveSpeed = 0;
        this.hitpoints = 0;
        this.damage = 0;
        // Of the numeric stats from sightRange down to spawnRadius, only splashRadius is nonzero
        // here. Hitpoints, damage, ranges and all the timings stay at 0.
        this.splashRadius = 10;
        this.projectileSpeed = 0;
        this.pushback = 0;
        this.deployDelay = 0;
        this.lifetime = 0;
        this.abilityDamage = 0;
        this.abilityRadius = 0;
        this.abilityDuration = 0;
        this.spawnSpeed = 0;
        this.hostileRange = 0;
        this.attackCooldown = 0;
        this.loadTime = 0;
        this.bonusDamage = 0;
        this.reloadTicks = 0;
        this.count = 0;
        this.spawnInterval = 0;
        this.spawnCount = 0;
        this.spawnRadius = 0;
        this.targetsGround = false;
        this.targetsAir = false;
        this.isFlying = false;
        this.isRanged = false;
        this.isHeavy = false;
        this.isPlaceable = false;
        this.hitpointsPercent = 0;
        this.secondaryPercent = 0;
        this.reloadSeconds = 0;
        this.spawnDelaySeconds = 0;
        // speedFactor is the neutral 1.0 here, while every troop card in this package sets it
        // above 1. isEvolved is true, which among these cards holds only for Clone and Fire
        // Spirits.
        this.speedFactor = 1.0;
        this.isEvolved = true;
        this.description = "While being cloned, the unit will stop moving, attacking. Everything will be suspended. Think twice before using Clone Spell on your cards! Clone Spell is excellent at helping your troops bypass buildings. You can use this trick with almost any troop targeting buildings.";
    }

}
