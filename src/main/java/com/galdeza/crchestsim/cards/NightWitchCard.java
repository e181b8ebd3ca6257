/*
 * Builds the Night Witch card as a fixed record. After Card's constructor runs, this constructor
 * stores the given level and assigns literal values to the inherited fields, overwriting Card's
 * defaults. It then appends fourteen matchup entries to counters and sets a fixed description,
 * with no calculation at any step.
 */
package com.galdeza.crchestsim.cards;

import com.galdeza.crchestsim.support.CounterEntry;

// ======================== NIGHT WITCH ========================
public class NightWitchCard extends Card {
    /**
     * The level argument is copied without validation. It is the only value here that comes from
     * the caller.
     */
    public NightWitchCard(int level) {
        super();
        this.level = level;
        // cardKey "NightWitch" drops the space that displayName "Night Witch" keeps. Counters
        // entries in these classes refer to cards by keys in this space-free form, so a key change
        // must match those spellings.
        cardKey = "NightWitch";
        displayName = "Night Witch";
        arenaUnlock = 8;
        rarity = "Legendary";
        cardType = "Troop";
        elixirCost = 4;
        targetType = "F";
        sortOrder = 3;
        englishName = "Night Witch"; spanishName = "Bruja nocturna"; italianName = "Strega notturna";
        frenchName = "Sorcière de la nuit"; germanName = "Nachthexe"; russianName = "Ночная Ведьма";
        portugueseName = "Bruxa Sombria"; chineseName = "暗黑女巫";
        sightRange = 3; attackRange = 3; moveSpeed = 0; hitpoints = 0;
        damage = 0; splashRadius = 4; projectileSpeed = 130; pushback = 0;
        deployDelay = 0; lifetime = 140;
        abilityDamage = 0; abilityRadius = 0; abilityDuration = 0; spawnSpeed = 0;
        hostileRange = 0; attackCooldown = 130; loadTime = 130; bonusDamage = 0;
        reloadTicks = 5; count = 5; spawnInterval = 0; spawnCount = 10; spawnRadius = 0;
        // These targeting flags are the reverse of MusketeerCard's: ground false and air true.
        // isFlying stays false.
        targetsGround = false; targetsAir = true; isFlying = false;
        isRanged = true; isHeavy = true; isPlaceable = true;
        hitpointsPercent = 45; secondaryPercent = 55;
        // spawnDelaySeconds is 2.0 here. Most of the troop classes shown set it above zero, while
        // the spell classes leave it at 0.0.
        reloadSeconds = 9.0; spawnDelaySeconds = 2.0; speedFactor = 1.3; isEvolved = false;
        // The last four entries, Fireball, Lightning, Rocket and Tornado, are the only ones here
        // that pass 0.3 as the third double and true as the boolean. The "Rocket" key matches
        // RocketCard's cardKey exactly.
        counters.add(new CounterEntry("MinionHorde", 7, 0.3, 0, 0, false));
        counters.add(new CounterEntry("MiniPekka", 6, 0.3, 0, 0, false));
        counters.add(new CounterEntry("FlyingMachine", 6, 0, 0, 0, false));
        counters.add(new CounterEntry("MegaMinion", 5, 0.6, 0, 0, false));
        counters.add(new CounterEntry("ThreeMusketeers", 5, 0.3, 0, 0, false));
        counters.add(new CounterEntry("Wizard", 5, 0.3, 0, 0, false));
        counters.add(new CounterEntry("MagicArcher", -1, 0.3, 0, 0, false));
        counters.add(new CounterEntry("Executioner", 2, 0.6, 0, 0, false));
        counters.add(new CounterEntry("Hunter", 2, 0.3, 0, 0, false));
        counters.add(new CounterEntry("EliteBarbarians", 7, 0.3, 0, 0, false));
        counters.add(new CounterEntry("Fireball", 9, 0.3, 0.3, 0, true));
        counters.add(new CounterEntry("Lightning", 2, 0.6, 0.3, 0, true));
        counters.add(new CounterEntry("Rocket", 1, 0.6, 0.3, 0, true));
        counters.add(new CounterEntry("Tornado", 3, 0, 0.3, 0, true));
        description = "Night Witch can't take out some ground troops that you would counter with the Witch effectively (e.g. Mini P.E.K.K.A, Skeleton Army). Her summoned Bats can kill many ground only troops and building-targeting air troops.";
    }
}
