/*
 * Sets the constant profile of the Goblin Barrel card on the inherited Card fields and takes only
 * the level from the caller. Although its cardType names a spell, it still appends counter
 * entries, unlike FreezeCard.
 */
package com.galdeza.crchestsim.cards;

import com.galdeza.crchestsim.support.CounterEntry;

// ======================== GOBLIN BARREL ========================
public class GoblinBarrelCard extends Card {
    public GoblinBarrelCard(int level) {
        super();
        this.level = level;
        cardKey = "GoblinBarrel";
        displayName = "Goblin Barrel";
        arenaUnlock = 1;
        rarity = "Epic";
        // "Troop Spell" differs from FreezeCard's "Support Spell", and so does the handling: this
        // card fills counters.
        cardType = "Troop Spell";
        elixirCost = 3;
        targetType = "A";
        sortOrder = 6;
        englishName = "Goblin Barrel"; spanishName = "Barril de duendes"; italianName = "Barile di goblin";
        frenchName = "Fût à gobelins"; germanName = "Koboldfass"; russianName = "Бочка с гоблинами";
        portugueseName = "Barril de Goblins"; chineseName = "哥布林飞桶";
        sightRange = 3; attackRange = 0; moveSpeed = 0; hitpoints = 0;
        damage = 5; splashRadius = 0; projectileSpeed = 160; pushback = 0;
        deployDelay = 0; lifetime = 0;
        abilityDamage = 0; abilityRadius = 0; abilityDuration = 0; spawnSpeed = 0;
        hostileRange = 0; attackCooldown = 110; loadTime = 110; bonusDamage = 0;
        // count and spawnCount are both 3, which matches the three Goblins named in the
        // description.
        reloadTicks = 1; count = 3; spawnInterval = 0; spawnCount = 3; spawnRadius = 2;
        targetsGround = true; targetsAir = false; isFlying = false;
        isRanged = false; isHeavy = false; isPlaceable = true;
        // 45 + 55 = 100.
        hitpointsPercent = 45; secondaryPercent = 55;
        reloadSeconds = 7.0; spawnDelaySeconds = 2.0; speedFactor = 1.4; isEvolved = false;
        // Knight, Arrows and Zap share the highest offset in this list (5); Princess at -4 is the
        // lowest.
        counters.add(new CounterEntry("Knight", 5, 0, 0, 0, false));
        counters.add(new CounterEntry("Minions", 4, 0, 0, 0, false));
        counters.add(new CounterEntry("Guards", -1, 0, 0, 0, false));
        counters.add(new CounterEntry("Bomber", 4, 0.3, 0, 0, false));
        counters.add(new CounterEntry("Valkyrie", 2, 0.3, 0, 0, false));
        counters.add(new CounterEntry("Wizard", 1, 0.3, 0, 0, false));
        counters.add(new CounterEntry("Princess", -4, 0.3, 0, 0, false));
        counters.add(new CounterEntry("FireSpirits", 4, 0.3, 0.3, 0, true));
        // Arrows and TheLog carry weight 0.6, the largest here. CounterEntry discards their 0.3
        // spell weight and true flag.
        counters.add(new CounterEntry("Arrows", 5, 0.6, 0.3, 0, true));
        counters.add(new CounterEntry("Zap", 5, 0.3, 0.3, 0, true));
        counters.add(new CounterEntry("TheLog", -3, 0.6, 0.3, 0, true));
        counters.add(new CounterEntry("Poison", -1, 0.3, 0, 0, false));
        description = "Goblin Barrel throws three Goblins anywhere in the Arena, so it can hit the Arena Tower straight away. "
                + "Send it when your opponent has just spent the spell that would answer it, or bait that spell out first "
                + "with other swarms. Arrows, Zap, The Log and Fire Spirits all clear the Goblins on landing.";
    }
}
