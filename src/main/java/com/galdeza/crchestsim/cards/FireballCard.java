/*
 * Builds the fixed definition of one card: the constructor takes only a level and assigns each
 * other field a constant, covering identity, localized names, stats, spell and troop values,
 * flags, pre-calculated figures and a text description. Nothing here is computed, so two instances
 * built by this constructor differ only in the level they were given.
 */
package com.galdeza.crchestsim.cards;

public class FireballCard extends Card {
    /**
     * The level argument is stored unchecked, and none of the values set below depend on it.
     */
    public FireballCard(int level) {
        // Basic Info
        this.level = level;
        // The same string names the "Fireball" entry in FlyingMachineCard's counters list.
        // Renaming one leaves the two out of step.
        this.cardKey = "Fireball";
        this.displayName = "Fireball";
        this.arenaUnlock = 0;
        this.rarity = "Rare";
        this.cardType = "AOE Spell";
        this.elixirCost = 4;
        this.targetType = "J";
        this.sortOrder = 4;

        // Localization Info
        this.englishName = "Fireball";
        this.spanishName = "Bola de fuego";
        this.italianName = "Sfera infuocata";
        this.frenchName = "Boule de feu";
        this.germanName = "Feuerball";
        this.russianName = "Огненный шар";
        this.portugueseName = "Bola de Fogo";
        this.chineseName = "火球法术";

        // Stat Info
        this.sightRange = 0;
        this.attackRange = 0;
        this.moveSpeed = 0;
        this.hitpoints = 10;
        this.damage = 0;
        this.splashRadius = 0;
        this.projectileSpeed = 0;
        this.pushback = 0;
        this.deployDelay = 0;
        this.lifetime = 0;

        // Spell Info
        this.abilityDamage = 100;
        this.abilityRadius = 0;
        this.abilityDuration = 100;

        // Troop Info
        this.spawnSpeed = 100;
        this.hostileRange = 0;
        this.attackCooldown = 0;
        this.loadTime = 0;
        this.bonusDamage = 0;
        this.reloadTicks = 0;
        this.count = 0;
        this.spawnInterval = 1;
        this.spawnCount = 0;
        this.spawnRadius = 9;

        // Extras
        this.targetsGround = false;
        this.targetsAir = false;
        this.isFlying = false;
        this.isRanged = false;
        this.isHeavy = true;
        this.isPlaceable = true;

        // Pre-Calculated Stats
        this.hitpointsPercent = 50;
        // The two percentages here total 100 (50 + 50), as do FlyingMachineCard's 35 and 65.
        this.secondaryPercent = 50;
        this.reloadSeconds = 0;
        this.spawnDelaySeconds = 0;
        this.speedFactor = 1.25;

        // Evolution
        this.isEvolved = true;

        // The description is plain text with no placeholders, so it is not tied to the level or to
        // any stat set above.
        this.description = "The best use of the Fireball is as a defense, and you should instead be focusing on obtaining Elixir profit from it. If your opponent sends in Barbarians, don't just quickly Fireball them. Instead, wait for your opponent to send in more supporting troops behind the Barbarians and Fireball them together. Don't use your Fireball on Wizard or Musketeer if your Fireball level is not higher than their level.";
    }
}
