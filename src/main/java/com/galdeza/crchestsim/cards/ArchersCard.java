/*
 * Sets the fixed profile of one card by assigning inherited Card fields in the constructor:
 * identity and rarity strings, eight localized names, numeric stats, targeting flags, a counters
 * list and a description. The caller supplies only the level; every other value is a constant.
 */
package com.galdeza.crchestsim.cards;

import com.galdeza.crchestsim.support.CounterEntry;

// ======================== ARCHERS ========================
public class ArchersCard extends Card {
    public ArchersCard(int level) {
        // super() runs first, so each assignment below overrides whatever the base constructor set
        // for the same field.
        super();
        this.level = level;
        cardKey = "Archers";
        displayName = "Archers";
        arenaUnlock = 0;
        rarity = "Common";
        cardType = "Troop";
        elixirCost = 3;
        targetType = "I";
        // FurnaceCard also uses sortOrder 11, so this value does not identify a card by itself.
        sortOrder = 11;
        // displayName and englishName hold the same text; the other seven name fields carry
        // translations.
        englishName = "Archers"; spanishName = "Arqueras"; italianName = "Arciere";
        frenchName = "Archères"; germanName = "Bogenschützinnen"; russianName = "Лучницы";
        portugueseName = "Arqueiras"; chineseName = "弓箭手";
        sightRange = 0; attackRange = 9; moveSpeed = 0; hitpoints = 0;
        damage = 0; splashRadius = 0; projectileSpeed = 0; pushback = 0;
        deployDelay = 0; lifetime = 90;
        abilityDamage = 0; abilityRadius = 0; abilityDuration = 40; spawnSpeed = 40;
        hostileRange = 70; attackCooldown = 60; loadTime = 60; bonusDamage = 0;
        reloadTicks = 10; count = 2; spawnInterval = 4; spawnCount = 2; spawnRadius = 1;
        targetsGround = true; targetsAir = true; isFlying = false;
        isRanged = true; isHeavy = false; isPlaceable = true;
        // The two percentages add up to 100 (40 + 60), as on the other troop and building cards,
        // while FreezeCard sets both to 0.
        hitpointsPercent = 40; secondaryPercent = 60;
        reloadSeconds = 5.0; spawnDelaySeconds = 0.0; speedFactor = 1.2; isEvolved = false;
        // counters must already be a non-null list when super() returns, because entries are only
        // appended here. CounterEntry keeps only the name, levelOffset and weight and discards the
        // last three arguments, so Knight is stored as (0, 0) and Arrows as (0, 0.6).
        counters.add(new CounterEntry("Knight", 0, 0, 0, 0, false));
        counters.add(new CounterEntry("Bomber", 0, 0, 0, 0, false));
        counters.add(new CounterEntry("Valkyrie", -2, 0.3, 0, 0, false));
        counters.add(new CounterEntry("Wizard", -2, 0.3, 0, 0, false));
        counters.add(new CounterEntry("MiniPekka", -2, 0, 0, 0, false));
        counters.add(new CounterEntry("BabyDragon", -5, 0.3, 0, 0, false));
        counters.add(new CounterEntry("DarkPrince", -5, 0.3, 0, 0, false));
        counters.add(new CounterEntry("Executioner", -5, 0.3, 0, 0, false));
        counters.add(new CounterEntry("Bowler", -5, 0.3, 0, 0, false));
        counters.add(new CounterEntry("Miner", -8, 0.3, 0, 0, false));
        counters.add(new CounterEntry("Bandit", -8, 0.3, 0, 0, false));
        counters.add(new CounterEntry("FireSpirits", 0, 0.3, 0.3, 0, true));
        counters.add(new CounterEntry("Arrows", 0, 0.6, 0.3, 0, true));
        counters.add(new CounterEntry("Zap", 0, 0.3, 0.3, 0, true));
        counters.add(new CounterEntry("TheLog", -8, 0.3, 0.3, 0, true));
        counters.add(new CounterEntry("Fireball", -2, 0.6, 0.3, 0, true));
        counters.add(new CounterEntry("Poison", -5, 0.3, 0, 0, false));
        description = "Archers are a cheap pair of ranged troops that hit both air and ground. Place them behind a tank "
                + "to pick off defending swarms, or split them to defend against Minions, Balloon and Baby Dragon. "
                + "Keep them away from splash damage and spells like Arrows and Fireball, which wipe out both at once.";
    }
}
