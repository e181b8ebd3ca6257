/*
 * Builds the Battle Ram card: the constructor saves the caller's level and assigns literal values
 * to the inherited Card fields, in the same order as the sibling card classes. Ten counter entries
 * are appended to the inherited counters collection, which must already exist when this body runs.
 * No value is derived from another.
 */
package com.galdeza.crchestsim.cards;

import com.galdeza.crchestsim.support.CounterEntry;

public class BattleRam extends Card {

    /**
     * Any int is accepted as the level and stored unchanged.
     */
    public BattleRam(int level) {
        this.level = level;

        // The key has no space, "BattleRam", while the display name reads "Battle Ram".
        this.cardKey = "BattleRam";
        this.displayName = "Battle Ram";
        this.arenaUnlock = 6;
        this.rarity = "Rare";
        this.cardType = "Troop";
        this.elixirCost = 4;
        this.targetType = "C";
        this.sortOrder = 12;

        this.englishName = "Battle Ram";
        this.spanishName = "Ariete de batalla";
        this.italianName = "Ariete da battaglia";
        this.frenchName = "Bélier de combat";
        this.germanName = "Rammbock";
        this.russianName = "Боевой таран";
        this.portugueseName = "Ariete de Batalha";
        this.chineseName = "野蛮人攻城槌";

        this.sightRange = 0;
        this.attackRange = 10;
        this.moveSpeed = 0;
        this.hitpoints = 0;
        this.damage = 0;
        this.splashRadius = 0;
        this.projectileSpeed = 0;
        this.pushback = 0;
        this.deployDelay = 0;
        this.lifetime = 0;
        this.abilityDamage = 0;
        // abilityRadius is the only one of the three ability fields set to a nonzero value here.
        this.abilityRadius = 95;
        this.abilityDuration = 0;
        this.spawnSpeed = 30;
        this.hostileRange = 0;
        this.attackCooldown = 65;
        this.loadTime = 65;
        this.bonusDamage = 0;
        this.reloadTicks = 10;
        this.count = 0;
        this.spawnInterval = 0;
        this.spawnCount = 10;
        this.spawnRadius = 0;

        this.targetsGround = false;
        this.targetsAir = true;
        this.isFlying = false;
        this.isRanged = true;
        this.isHeavy = false;
        this.isPlaceable = true;
        // The percentages 15 and 85 add up to 100, matching BarbarianBarrel.
        this.hitpointsPercent = 15;
        this.secondaryPercent = 85;
        this.reloadSeconds = 6.0;
        this.spawnDelaySeconds = 1.0;
        this.speedFactor = 0.6;
        this.isEvolved = false;

        // Ten entries are appended in order. Second arguments range from -4 (Prince, Pekka,
        // Lightning) to 2 (Bats).
        this.counters.add(new CounterEntry("MinionHorde", -1, 0, 0, 0, false));
        this.counters.add(new CounterEntry("Barbarians", 0, 0.3, 0, 0, false));
        // This entry uses the card's own key, "BattleRam", the same text assigned to cardKey.
        this.counters.add(new CounterEntry("BattleRam", 0, 0.3, 0, 0, false));
        this.counters.add(new CounterEntry("Bats", 2, 0.3, 0, 0, false));
        this.counters.add(new CounterEntry("Prince", -4, 0.3, 0, 0, false));
        this.counters.add(new CounterEntry("MiniPekka", -2, 0.3, 0, 0, false));
        this.counters.add(new CounterEntry("Pekka", -4, 0.6, 0, 0, false));
        this.counters.add(new CounterEntry("BombTower", -1, 0.3, 0, 0, false));
        this.counters.add(new CounterEntry("EliteBarbarians", -1, 0.3, 0, 0, false));
        // Lightning is the only entry here passing true as the last argument. It is also the only
        // one with 0.3 as the fourth argument.
        this.counters.add(new CounterEntry("Lightning", -4, 0.6, 0.3, 0, true));

        // The literals are concatenated at compile time into one description string.
        this.description = "Battle Ram can effectively destroy the opposing defensive buildings, " +
                "allowing your tanks to go straight to the Crown Towers. Pairing this card " +
                "with very fast units can push the Battle Ram faster so it reaches the Crown Tower. ";
    }

}
