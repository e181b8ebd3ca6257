/*
 * Builds the Rocket card as an "AOE Spell" record. The constructor keeps the caller's level,
 * overwrites the inherited fields with literals, marks the card evolved and sets a description. It
 * adds no counters. Its cardKey "Rocket" matches the key that NightWitchCard's counters use for
 * this card.
 */
package com.galdeza.crchestsim.cards;

// ======================== ROCKET ========================
public class RocketCard extends Card {
    /**
     * No CounterEntry is added, so counters is left as Card's constructor leaves it.
     */
    public RocketCard(int level) {
        // Card's constructor runs first. Every assignment below replaces the default it set.
        super();
        this.level = level;
        cardKey = "Rocket";
        displayName = "Rocket";
        arenaUnlock = 3;
        rarity = "Rare";
        cardType = "AOE Spell";
        elixirCost = 6;
        // targetType "J" is shared by the three spell classes shown (Poison, Rage and Rocket). The
        // troop classes use other letters.
        targetType = "J";
        sortOrder = 6;
        englishName = "Rocket"; spanishName = "Cohete"; italianName = "Razzo";
        frenchName = "Roquette"; germanName = "Rakete"; russianName = "Ракета";
        portugueseName = "Foguete"; chineseName = "火箭";
        sightRange = 0; attackRange = 0; moveSpeed = 0; hitpoints = 10;
        damage = 0; splashRadius = 0; projectileSpeed = 0; pushback = 0;
        deployDelay = 0; lifetime = 0;
        // abilityDamage, abilityDuration and spawnSpeed all hold 100 here, as three separate
        // fields. Poison follows the same pattern with 125.
        abilityDamage = 100; abilityRadius = 0; abilityDuration = 100; spawnSpeed = 100;
        hostileRange = 0; attackCooldown = 0; loadTime = 0; bonusDamage = 0;
        reloadTicks = 0; count = 0; spawnInterval = 3; spawnCount = 3; spawnRadius = 4;
        targetsGround = false; targetsAir = false; isFlying = false;
        isRanged = false; isHeavy = true; isPlaceable = true;
        hitpointsPercent = 40; secondaryPercent = 60;
        // speedFactor is exactly 1.0 here, the lowest value among these classes except PekkaCard's
        // 0.75.
        reloadSeconds = 0.0; spawnDelaySeconds = 0.0; speedFactor = 1.0; isEvolved = true;
        description = "It is always good to fire your rocket only when you have full elixirs. The Rocket is effectively used offensively to take down Crown Towers with low hitpoints. With the help of the Rocket, you can simply knock down huts in just a shot. This card can also critically damage a tower and can lead you to victory if used carefully.\ufffd";
    }
}
