/*
 * Sets the constant profile of the Freeze spell card on the inherited Card fields and takes only
 * the level from the caller; unlike the troop and building cards, it appends nothing to counters.
 */
package com.galdeza.crchestsim.cards;

// ======================== FREEZE ========================
public class FreezeCard extends Card {
    /**
     * Spell card: no CounterEntry is added.
     */
    public FreezeCard(int level) {
        super();
        this.level = level;
        cardKey = "Freeze";
        displayName = "Freeze";
        arenaUnlock = 4;
        rarity = "Epic";
        cardType = "Support Spell";
        elixirCost = 4;
        targetType = "J";
        // GoblinBarrelCard also uses sortOrder 6.
        sortOrder = 6;
        englishName = "Freeze"; spanishName = "Hielo"; italianName = "Congelamento";
        frenchName = "Gel"; germanName = "Frost"; russianName = "Заморозка";
        portugueseName = "Gelo"; chineseName = "冰冻法术";
        sightRange = 0; attackRange = 0; moveSpeed = 0; hitpoints = 0;
        damage = 0; splashRadius = 8; projectileSpeed = 0; pushback = 0;
        deployDelay = 0; lifetime = 0;
        abilityDamage = 0; abilityRadius = 0; abilityDuration = 40; spawnSpeed = 0;
        hostileRange = 0; attackCooldown = 0; loadTime = 0; bonusDamage = 0;
        reloadTicks = 0; count = 0; spawnInterval = 0; spawnCount = 0; spawnRadius = 8;
        // Both target flags are false here and both percentages below are 0. Every other card sets
        // at least one target flag and percentages that add up to 100.
        targetsGround = false; targetsAir = false; isFlying = false;
        isRanged = false; isHeavy = false; isPlaceable = true;
        hitpointsPercent = 0; secondaryPercent = 0;
        reloadSeconds = 0.0; spawnDelaySeconds = 0.0; speedFactor = 1.3; isEvolved = false;
        // The + operator joins the literals into one constant string at compile time.
        description = "Freeze stops every enemy troop and building in its radius for a few seconds. Cast it on the defenders "
                + "and the Arena Tower once your Hog Rider, Balloon or Graveyard connects, so the attack deals full damage. "
                + "It can also save you on defense by stopping a big push, or reset a charging Sparky or Inferno.";
    }
}
