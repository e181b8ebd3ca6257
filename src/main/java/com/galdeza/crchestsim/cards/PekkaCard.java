/*
 * Builds the P.E.K.K.A card as a fixed record. The constructor runs Card's constructor, keeps the
 * caller's level and overwrites the inherited fields with literals. It then appends nineteen
 * matchup entries to counters and a fixed description. No value is derived from another, so each
 * assignment can be edited on its own.
 */
package com.galdeza.crchestsim.cards;

import com.galdeza.crchestsim.support.CounterEntry;

// ======================== P.E.K.K.A ========================
public class PekkaCard extends Card {
    /**
     * level is accepted as given, with no range check, and no other assignment depends on it.
     */
    public PekkaCard(int level) {
        super();
        this.level = level;
        // cardKey "Pekka" leaves out the dots that displayName and most of the translated names
        // keep. Use the key form when other cards' counters need to refer to this card.
        cardKey = "Pekka";
        displayName = "P.E.K.K.A";
        arenaUnlock = 4;
        rarity = "Epic";
        cardType = "Troop";
        elixirCost = 7;
        targetType = "C";
        sortOrder = 10;
        englishName = "P.E.K.K.A"; spanishName = "P.E.K.K.A"; italianName = "P.E.K.K.A";
        frenchName = "P.E.K.K.A"; germanName = "P.E.K.K.A"; russianName = "П.E.K.K.A";
        portugueseName = "P.E.K.K.A"; chineseName = "皮卡超人";
        sightRange = 0; attackRange = 6; moveSpeed = 4; hitpoints = 0;
        damage = 0; splashRadius = 0; projectileSpeed = 0; pushback = 0;
        deployDelay = 0; lifetime = 130;
        abilityDamage = 0; abilityRadius = 0; abilityDuration = 0; spawnSpeed = 10;
        // attackCooldown and loadTime are separate fields with different values here (72 and 85).
        // In MusketeerCard both are 75, so neither is derived from the other.
        hostileRange = 0; attackCooldown = 72; loadTime = 85; bonusDamage = 0;
        reloadTicks = 10; count = 0; spawnInterval = 0; spawnCount = 10; spawnRadius = 0;
        targetsGround = false; targetsAir = true; isFlying = false;
        isRanged = true; isHeavy = false; isPlaceable = true;
        hitpointsPercent = 35; secondaryPercent = 65;
        // At 0.75, this speedFactor is the only one below 1.0 among these card classes. The others
        // range from 1.0 to 1.5.
        reloadSeconds = 9.0; spawnDelaySeconds = 2.0; speedFactor = 0.75; isEvolved = false;
        // None of these entries passes true as its boolean. InfernoDragon is the only entry in
        // these classes with 0.5 as its first double; all others use 0, 0.3 or 0.6. InfernoTower
        // is the only one with a nonzero last double (0.3).
        counters.add(new CounterEntry("MinionHorde", 6, 0.3, 0, 0, false));
        counters.add(new CounterEntry("Barbarians", 5, 0.3, 0, 0, false));
        counters.add(new CounterEntry("Graveyard", -7, 0.3, 0.3, 0, false));
        counters.add(new CounterEntry("GoblinGang", 0, 0.6, 0, 0, false));
        counters.add(new CounterEntry("SkeletonArmy", -6, 0.3, 0, 0, false));
        counters.add(new CounterEntry("Guards", -4, 0.3, 0, 0, false));
        counters.add(new CounterEntry("Minions", 9, 0.3, 0, 0, false));
        counters.add(new CounterEntry("Goblins", 8, 0, 0, 0, false));
        counters.add(new CounterEntry("SpearGoblins", 8, 0, 0, 0, false));
        counters.add(new CounterEntry("Bats", 9, 0, 0, 0, false));
        counters.add(new CounterEntry("Skeletons", 5, 0, 0, 0, false));
        counters.add(new CounterEntry("Sparky", -2, 0, 0, 0, false));
        counters.add(new CounterEntry("InfernoDragon", -7, 0.5, 0, 0, false));
        counters.add(new CounterEntry("MegaMinion", 7, 0, 0, 0, false));
        counters.add(new CounterEntry("IceWizard", -1, 0, 0, 0, false));
        counters.add(new CounterEntry("Tombstone", -5, 0.3, 0, 0, false));
        counters.add(new CounterEntry("InfernoTower", -6, 0.6, 0, 0.3, false));
        counters.add(new CounterEntry("EliteBarbarians", 4, 0, 0, 0, false));
        counters.add(new CounterEntry("ElectroWizard", -4, 0.3, 0, 0, false));
        // The description is fixed English text, set last and independent of level.
        description = "P.E.K.K.A  is definitely one of the most important cards in this deck. However, she is easily distracted, and rather easily countered. The main objective of using P.E.K.K.A is to escort her to reach the opponent's tower, as she can hit like a truck. Never left your P.E.K.K.A overlooked, and always use area damage troops to backup her.";
    }
}
