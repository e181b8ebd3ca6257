/*
 * Builds the constant stat sheet for one card. The level comes from the caller, the other
 * inherited Card fields get literals, and fifteen counter entries are appended. The last three
 * entries are the only ones here with a true flag.
 */
package com.galdeza.crchestsim.cards;

import com.galdeza.crchestsim.support.CounterEntry;

public class MagicArcherCard extends Card {
    public MagicArcherCard(int level) {
        this.level = level;
        cardKey = "MagicArcher";
        displayName = "Magic Archer";
        arenaUnlock = 11;
        rarity = "Legendary";
        cardType = "Troop";
        elixirCost = 4;
        targetType = "G";
        sortOrder = 3;
        englishName = "Magic Archer";
        spanishName = "Arquero mágico";
        italianName = "Arciere magico";
        frenchName = "Archer magique";
        germanName = "Magieschütze";
        russianName = "Магический лучник";
        portugueseName = "Arqueiro Mágico";
        chineseName = "神箭游侠";
        sightRange = 0;
        attackRange = 5;
        moveSpeed = 0;
        hitpoints = 5;
        damage = 0;
        splashRadius = 0;
        projectileSpeed = 0;
        pushback = 0;
        deployDelay = 165;
        lifetime = 110;
        abilityDamage = 0;
        abilityRadius = 0;
        abilityDuration = 140;
        // spawnSpeed repeats abilityDuration's 140, and hostileRange and attackCooldown below
        // share 80. Each assignment is independent, so editing one leaves its partner unchanged.
        spawnSpeed = 140;
        hostileRange = 80;
        attackCooldown = 80;
        loadTime = 70;
        bonusDamage = 0;
        reloadTicks = 10;
        count = 0;
        spawnInterval = 3;
        spawnCount = 3;
        spawnRadius = 4;
        targetsGround = true;
        isMelee = false;
        isFlying = false;
        isRanged = true;
        isHeavy = true;
        isPlaceable = true;
        // 60 + 40 = 100, the total this pair reaches in each card shown.
        hitpointsPercent = 60;
        secondaryPercent = 40;
        reloadSeconds = 8.0;
        spawnDelaySeconds = 1.5;
        speedFactor = 1.35;
        isEvolved = false;

        // Across this list the integer argument ranges from -4 (Graveyard) to 6 (Barbarians,
        // EliteBarbarians), and the first double is always 0.0, 0.3 or 0.6.
        counters.add(new CounterEntry("Barbarians", 6, 0.3, 0.0, 0.0, false));
        counters.add(new CounterEntry("Graveyard", -4, 0.6, 0.0, 0.0, false));
        counters.add(new CounterEntry("MegaKnight", -2, 0.0, 0.0, 0.0, false));
        counters.add(new CounterEntry("Prince", 1, 0.3, 0.0, 0.0, false));
        counters.add(new CounterEntry("MiniPekka", 3, 0.6, 0.0, 0.0, false));
        counters.add(new CounterEntry("MegaMinion", 5, 0.3, 0.0, 0.0, false));
        counters.add(new CounterEntry("Executioner", 2, 0.3, 0.0, 0.0, false));
        counters.add(new CounterEntry("Valkyrie", 4, 0.6, 0.0, 0.0, false));
        counters.add(new CounterEntry("Bowler", 2, 0.3, 0.0, 0.0, false));
        counters.add(new CounterEntry("EliteBarbarians", 6, 0.6, 0.0, 0.0, false));
        counters.add(new CounterEntry("Bandit", -1, 0.3, 0.0, 0.0, false));
        counters.add(new CounterEntry("Lumberjack", -2, 0.6, 0.0, 0.0, false));
        // The true flag comes with 0.3 in the third position, the same pairing every flagged entry
        // in these files shows.
        counters.add(new CounterEntry("Fireball", 5, 0.6, 0.3, 0.0, true));
        // "Lightning" is the same string LightningCard assigns to its cardKey.
        counters.add(new CounterEntry("Lightning", -2, 0.6, 0.3, 0.0, true));
        counters.add(new CounterEntry("Rocket", -3, 0.6, 0.3, 0.0, true));

        description = "The Magic Archer is excellent at countering buildings in the opponent's territory due to his long range while also "
                + "surviving spells like The Log, Zap and Arrows.";
    }
}
