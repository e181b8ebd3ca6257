/*
 * Builds the Rage card as a "Support Spell" record. The constructor stores the caller's level,
 * sets most fields to zero or false, and is the only class shown that assigns speedMultiplier. It
 * adds nothing to counters and ends by setting a fixed description.
 */
package com.galdeza.crchestsim.cards;

// ======================== RAGE ========================
public class RageCard extends Card {
    /**
     * level is kept exactly as given, with no range check.
     */
    public RageCard(int level) {
        super();
        this.level = level;
        cardKey = "Rage";
        displayName = "Rage";
        arenaUnlock = 3;
        rarity = "Epic";
        cardType = "Support Spell";
        elixirCost = 2;
        targetType = "J";
        sortOrder = 10;
        englishName = "Rage"; spanishName = "Furia"; italianName = "Furia";
        frenchName = "Rage"; germanName = "Wut"; russianName = "Ярость";
        portugueseName = "Fúria"; chineseName = "狂暴法术";
        sightRange = 0; attackRange = 0; moveSpeed = 0; hitpoints = 0;
        damage = 0; splashRadius = 10; projectileSpeed = 0; pushback = 0;
        deployDelay = 0; lifetime = 0;
        abilityDamage = 0; abilityRadius = 0; abilityDuration = 0; spawnSpeed = 0;
        hostileRange = 0; attackCooldown = 0; loadTime = 0; bonusDamage = 0;
        reloadTicks = 0; count = 0; spawnInterval = 0; spawnCount = 0; spawnRadius = 0;
        targetsGround = false; targetsAir = false; isFlying = false;
        // isPlaceable is false here, the only class among these that sets it false.
        isRanged = false; isHeavy = false; isPlaceable = false;
        // Both percentages are 0, so unlike the other classes they do not add to 100.
        // speedMultiplier is a float literal (0.2f) assigned only in this class. The other classes
        // leave it as Card set it.
        hitpointsPercent = 0; secondaryPercent = 0; speedMultiplier = 0.2f;
        // No counters entries are added.
        reloadSeconds = 0.0; spawnDelaySeconds = 0.0; speedFactor = 1.2; isEvolved = true;
        description = "Rage spell is a high risk high reward card for aggresively heavy offense. Use it correctly to assist your push can easily take down your opponent's Arena Tower. Defensively, you can use this low cost spell to boost all your units and buildings to win the elixir tradeoff.";
    }
}
