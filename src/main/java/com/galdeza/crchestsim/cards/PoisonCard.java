/*
 * Builds the Poison card as a fixed record. The constructor stores the caller's level and
 * overwrites the inherited fields with literals, marking it as an "AOE Spell" with isEvolved true.
 * The only other step is setting the description.
 */
package com.galdeza.crchestsim.cards;

// ======================== POISON ========================
public class PoisonCard extends Card {
    /**
     * No CounterEntry is added, so counters keeps whatever Card's constructor put in it.
     */
    public PoisonCard(int level) {
        // Card's constructor runs first, so every field assigned below replaces its default for
        // this card.
        super();
        this.level = level;
        cardKey = "Poison";
        displayName = "Poison";
        arenaUnlock = 5;
        rarity = "Epic";
        // cardType is matched as an exact string. "AOE Spell" is shared with RocketCard, while
        // RageCard uses "Support Spell", so spelling, spacing and case must stay identical.
        cardType = "AOE Spell";
        elixirCost = 4;
        targetType = "J";
        sortOrder = 7;
        englishName = "Poison"; spanishName = "Veneno"; italianName = "Veleno";
        frenchName = "Poison"; germanName = "Gift"; russianName = "Яд";
        portugueseName = "Veneno"; chineseName = "毒药法术";
        sightRange = 0; attackRange = 0; moveSpeed = 0; hitpoints = 5;
        damage = 0; splashRadius = 5; projectileSpeed = 0; pushback = 0;
        deployDelay = 0; lifetime = 0;
        // abilityDamage, abilityDuration and spawnSpeed are separate fields that all hold 125
        // here. Changing one does not change the others.
        abilityDamage = 125; abilityRadius = 0; abilityDuration = 125; spawnSpeed = 125;
        hostileRange = 45; attackCooldown = 45; loadTime = 30; bonusDamage = 0;
        reloadTicks = 0; count = 0; spawnInterval = 0; spawnCount = 0; spawnRadius = 10;
        targetsGround = false; targetsAir = false; isFlying = false;
        isRanged = false; isHeavy = true; isPlaceable = true;
        hitpointsPercent = 50; secondaryPercent = 50;
        // isEvolved is true in the three spell classes shown (Poison, Rage and Rocket) and false
        // in every troop class shown.
        reloadSeconds = 0.0; spawnDelaySeconds = 0.0; speedFactor = 1.25; isEvolved = true;
        description = "Poison spell is extremely effective to shut down those hut spammer decks and swarm decks. In a push, use Poison to support your attacking units by reducing DPS and HP of all the enemy units. In case of an overtime, it is not a good idea to use your Poison on opponent's Arena Tower due to it's slow damage, unless the tower's hitpoints is extremely low.";
    }
}
