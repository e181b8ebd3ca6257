/*
 * Builds a Heal card in which every property is a fixed literal except level, which the
 * constructor copies from its one argument; nothing is computed and no other method is called.
 * Because the counters collection is left alone, Heal differs from the other cards only in the
 * values it assigns.
 */
package com.galdeza.crchestsim.cards;

/**
 * Only fills fields inherited from Card; it adds nothing to counters, so that list keeps
 * whatever Card gives it.
 */
public class Heal extends Card {

    /**
     * level is stored as given, with no range check, so a zero or negative value passes straight
     * through.
     */
    public Heal(int level) {
        this.level = level;
        this.cardKey = "Heal";
        this.displayName = "Heal";
        this.arenaUnlock = 10;
        this.rarity = "Rare";
        this.cardType = "Support Spell";
        this.elixirCost = 3;
        this.targetType = "J";
        this.sortOrder = 9;

        this.englishName = "Heal";
        this.spanishName = "Curación";
        this.italianName = "Cura";
        this.frenchName = "Guérison";
        this.germanName = "Heilung";
        this.russianName = "Исцеление";
        this.portugueseName = "Cura";
        this.chineseName = "治疗法术";

        this.sightRange = 0;
        this.attackRange = 0;
        this.moveSpeed = 0;
        this.hitpoints = 0;
        this.damage = 0;
        // splashRadius is 10, while every other numeric stat from sightRange through spawnRadius
        // is 0.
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
        this.targetsBuildings = false;
        this.isFlying = false;
        this.isRanged = false;
        this.isHeavy = false;
        this.isPlaceable = false;

        this.hitpointsPercent = 0;
        this.secondaryPercent = 0;

        // ===== For Sim =====
        this.scale = 0.25f;
        // scale and speedMultiplier both hold 0.25f, but they are separate fields, so changing one
        // leaves the other as it is.
        this.speedMultiplier = 0.25f;
        this.reloadSeconds = 0;
        this.spawnDelaySeconds = 0;
        this.speedFactor = 1.45;
        // isEvolved is true here, whereas HogRider and Hunter set it to false.
        this.isEvolved = true;
        // ===== Description =====
        this.description =
                "Heal can be a positive Elixir trade for the Poison card if your opponent places Poison down. "+
                "The Heal Spell is also effective against the Fireball if the Fireball doesn't one-shot the troops.";
    }
}
