/*
 * Builds the Prince card as a fixed record. The constructor runs Card's constructor, keeps the
 * caller's level and assigns literal values to the inherited fields, overwriting their defaults.
 * It then appends fifteen matchup entries to counters and sets the description. Every value
 * besides level is constant, so all Prince objects differ only in level.
 */
package com.galdeza.crchestsim.cards;

import com.galdeza.crchestsim.support.CounterEntry;

// ======================== PRINCE ========================
public class PrinceCard extends Card {
    /**
     * The level parameter is stored unchecked. Any int, including zero or negative, is kept as is.
     */
    public PrinceCard(int level) {
        super();
        this.level = level;
        cardKey = "Prince";
        displayName = "Prince";
        arenaUnlock = 0;
        rarity = "Epic";
        cardType = "Troop";
        elixirCost = 5;
        targetType = "C";
        // sortOrder 3 is also used by NightWitchCard, and 10 by both PekkaCard and RageCard.
        // Ordering by sortOrder alone can therefore tie between cards.
        sortOrder = 3;
        englishName = "Prince"; spanishName = "Príncipe"; italianName = "Principe";
        frenchName = "Prince"; germanName = "Prinz"; russianName = "Принц";
        portugueseName = "Principe"; chineseName = "王子";
        sightRange = 0; attackRange = 8; moveSpeed = 2; hitpoints = 0;
        damage = 0; splashRadius = 0; projectileSpeed = 0; pushback = 0;
        deployDelay = 0; lifetime = 125;
        abilityDamage = 0; abilityRadius = 0; abilityDuration = 0; spawnSpeed = 20;
        hostileRange = 0; attackCooldown = 68; loadTime = 80; bonusDamage = 0;
        reloadTicks = 10; count = 0; spawnInterval = 0; spawnCount = 10; spawnRadius = 0;
        targetsGround = false; targetsAir = true; isFlying = false;
        isRanged = true; isHeavy = false; isPlaceable = true;
        hitpointsPercent = 40; secondaryPercent = 60;
        // spawnDelaySeconds is 1.5 here. The other troop classes shown use 0.0, 2.0 or 3.0.
        reloadSeconds = 7.0; spawnDelaySeconds = 1.5; speedFactor = 1.05; isEvolved = false;
        // All fifteen entries pass false as the boolean. The "Witch" entry passes 0 for every
        // number, so its line records only the key.
        counters.add(new CounterEntry("MinionHorde", 5, 0.3, 0, 0, false));
        counters.add(new CounterEntry("Barbarians", 3, 0, 0, 0, false));
        counters.add(new CounterEntry("Graveyard", -7, 0.3, 0.3, 0, false));
        counters.add(new CounterEntry("GoblinGang", 2, 0.3, 0, 0, false));
        counters.add(new CounterEntry("SkeletonArmy", -7, 0.3, 0, 0, false));
        counters.add(new CounterEntry("Guards", -7, 0.3, 0, 0, false));
        counters.add(new CounterEntry("Zappies", 1, 0.3, 0, 0, false));
        counters.add(new CounterEntry("Goblins", 5, 0, 0, 0, false));
        counters.add(new CounterEntry("SpearGoblins", 6, 0, 0, 0, false));
        counters.add(new CounterEntry("Skeletons", 0, 0.3, 0, 0, false));
        counters.add(new CounterEntry("Sparky", -3, 0, 0, 0, false));
        counters.add(new CounterEntry("MegaMinion", 4, 0, 0, 0, false));
        counters.add(new CounterEntry("Witch", 0, 0, 0, 0, false));
        counters.add(new CounterEntry("Tombstone", -7, 0.6, 0, 0, false));
        counters.add(new CounterEntry("ElectroWizard", -4, 0.6, 0, 0, false));
        // The description is a fixed English string and is the last field set.
        description = "The Prince is best used as an attacking troop with his double damage charge ability. The Prince can paired with high hitpoint troops as tanker will soak up the hits while the Prince inflicts damage. However, you need to support your Prince with area damage troops, else he can easily be taken by the Skeleton Army or Minion Horde. ";
    }
}
