/*
 * Builds the Miner card. The constructor takes a level and fills the inherited Card fields with
 * literals: identity data, names in eight languages, combat numbers and flags. It then adds
 * thirteen counter entries and a description. Nothing is computed; every value except level is a
 * literal, so two Miner instances differ only in their level.
 */
package com.galdeza.crchestsim.cards;

import com.galdeza.crchestsim.support.CounterEntry;

// special card MINER --------------------------------------------
public class MinerCard extends Card {
    /**
     * The level is stored as passed, with no range check. This body runs after Card's constructor,
     * so any defaults Card gives these fields are replaced by the literals below.
     */
    public MinerCard(int level) {
        this.level = level;
        cardKey = "Miner";
        displayName = "Miner";
        arenaUnlock = 6;
        rarity = "Legendary";
        cardType = "Troop";
        elixirCost = 3;
        targetType = "I";
        sortOrder = 3;
        englishName = "Miner";
        spanishName = "Minero";
        italianName = "Minatore";
        frenchName = "Mineur";
        germanName = "Tunnelgräber";
        russianName = "Шахтер";
        portugueseName = "Mineiro";
        chineseName = "掘地矿工";
        // combat stats --
        sightRange = 0;
        attackRange = 7;
        moveSpeed = 0;
        hitpoints = 0;
        damage = 0;
        splashRadius = 3;
        projectileSpeed = 0;
        pushback = 0;
        deployDelay = 0;
        lifetime = 140;
        abilityDamage = 0;
        abilityRadius = 140;
        abilityDuration = 0;
        spawnSpeed = 25;
        hostileRange = 0;
        attackCooldown = 90;
        loadTime = 105;
        bonusDamage = 0;
        reloadTicks = 10;
        count = 0;
        spawnInterval = 0;
        spawnCount = 10;
        spawnRadius = 0;
        targetsGround = false;
        targetsAir = true;
        isFlying = false;
        isRanged = true;
        isHeavy = false;
        isPlaceable = true;
        // hitpointsPercent and secondaryPercent add up to 100 here (35 + 65), as they do in the
        // Mini P.E.K.K.A, Minion Horde, Minions and Mortar cards.
        hitpointsPercent = 35;
        secondaryPercent = 65;
        reloadSeconds = 4.0;
        spawnDelaySeconds = 0D;
        speedFactor = 1.5;
        isEvolved = false;
        // counters --
        counters.add(new CounterEntry("MinionHorde", +4, 0D, 0D, 0D, false));
        counters.add(new CounterEntry("Barbarians", +3, 0.3, 0D, 0D, false));
        counters.add(new CounterEntry("Minions", +6, 0D, 0D, 0D, false));
        counters.add(new CounterEntry("Goblins", +4, 0D, 0D, 0D, false));
        counters.add(new CounterEntry("Sparky", -4, 0D, 0D, 0D, false));
        counters.add(new CounterEntry("Prince", -4, 0D, 0D, 0D, false));
        counters.add(new CounterEntry("MiniPekka", -1, 0D, 0D, 0D, false));
        counters.add(new CounterEntry("Bowler", +1, 0D, 0D, 0D, false));
        counters.add(new CounterEntry("IceWizard", 0, 0D, 0D, 0D, false));
        counters.add(new CounterEntry("Bandit", -1, 0D, 0D, 0D, false));
        counters.add(new CounterEntry("Lumberjack", -2, 0.3, 0D, 0D, false));
        counters.add(new CounterEntry("EliteBarbarians", +8, 0D, 0D, 0D, false));
        // Tornado is the only entry in this list whose final flag is true, and the only one whose
        // second double is nonzero (0.3).
        counters.add(new CounterEntry("Tornado", +2, 0.3, 0.3, 0D, true));
        description = "Miner can be used for surprise attacks due to his ability that can go anywhere in the arena. Always use your Miner to take out squishy but powerful troops such as the Princess, Wizard or Musketeer that are protected by a tank. You can also deploy your Miner to take down your opponent's Elixir Collector. Even though he can\ufffdt completely destroy the Elixir Collector, it is still a positive elixir trade. Use your Miner wisely to steal your opponent's Arena Tower hit points is the key to win the battle.";
    }
}
