/*
 * Builds the Spear Goblins card. The constructor stores the caller's level, fills the inherited
 * Card fields with constant literals, then appends twenty-two counter entries, each naming another
 * card by its cardKey. Every int argument in this list is negative, ranging from -2 for DartGoblin
 * to -12 for many others.
 */
package com.galdeza.crchestsim.cards;

import com.galdeza.crchestsim.support.CounterEntry;

public class SpearGoblinsCard extends Card
{
    /**
     * level is stored without validation, and no other field is derived from it here.
     */
    public SpearGoblinsCard(int level)
    {
        this.level = level;
        cardKey = "SpearGoblins";
        displayName = "Spear Goblins";
        arenaUnlock = 1;
        rarity = "Common";
        cardType = "Troop";
        elixirCost = 2;
        targetType = "B";
        sortOrder = 6;
        englishName = "Spear Goblins";
        spanishName = "Duendes con lanza";
        italianName = "Goblin lancieri";
        frenchName = "Gobelins à lance";
        germanName = "Speerkobolde";
        russianName = "Гоблины копейщики";
        portugueseName = "Goblin Lanceiro";
        chineseName = "投矛哥布林";

        sightRange = 8;
        attackRange = 0;
        moveSpeed = 0;
        hitpoints = 0;
        damage = 2;
        splashRadius = 0;
        // projectileSpeed 85 matches TombstoneCard, while BabyDragonCard, TeslaCard, TheLogCard
        // and TornadoCard leave it at 0.
        projectileSpeed = 85;
        pushback = 0;

        deployDelay = 0;
        lifetime = 0;
        abilityDamage = 0;
        abilityRadius = 0;
        abilityDuration = 45;
        spawnSpeed = 45;
        hostileRange = 54;
        attackCooldown = 54;
        loadTime = 54;
        bonusDamage = 0;
        reloadTicks = 2;

        // count is 8 here and in TombstoneCard, while BabyDragonCard, SparkyCard and TeslaCard set
        // it to 0.
        count = 8;
        spawnInterval = 7;
        spawnCount = 3;
        spawnRadius = 0;

        targetsGround = true;
        isSpawner = false;
        isFlying = false;
        isRanged = true;
        isHeavy = true;
        isPlaceable = true;

        // 60 + 40 keeps this pair summing to 100, as in TombstoneCard.
        hitpointsPercent = 60;
        secondaryPercent = 40;
        reloadSeconds = 6.0;
        spawnDelaySeconds = 1.0;
        speedFactor = 1.3;
        isEvolved = false;

        // Entries keep source order. The keys "BabyDragon", "TheLog" and "Tornado" match cardKey
        // values set in their own card classes, so renaming one of those keys means editing the
        // matching string here.
        counters.add(new CounterEntry("FireSpirits", -12, 0.0, 0.3, 0.0, true));
        counters.add(new CounterEntry("BabyDragon", -10, 0.3, 0.0, 0.0, false));
        counters.add(new CounterEntry("MegaMinion", -12, 0.0, 0.0, 0.0, false));
        counters.add(new CounterEntry("Witch", -10, 0.0, 0.0, 0.0, false));
        counters.add(new CounterEntry("Princess", -12, 0.0, 0.0, 0.0, false));
        counters.add(new CounterEntry("Wizard", -12, 0.3, 0.0, 0.0, false));
        counters.add(new CounterEntry("MagicArcher", -9, 0.3, 0.0, 0.0, false));
        counters.add(new CounterEntry("Executioner", -9, 0.3, 0.0, 0.0, false));
        counters.add(new CounterEntry("Bowler", -12, 0.3, 0.0, 0.0, false));
        counters.add(new CounterEntry("IceWizard", -6, 0.0, 0.0, 0.0, false));
        counters.add(new CounterEntry("Valkyrie", -12, 0.3, 0.0, 0.0, false));
        counters.add(new CounterEntry("Hunter", -6, 0.3, 0.0, 0.0, false));
        counters.add(new CounterEntry("DarkPrince", -12, 0.3, 0.0, 0.0, false));
        counters.add(new CounterEntry("Bomber", -7, 0.3, 0.0, 0.0, false));
        // BombTower is the only entry here with a nonzero fifth argument (0.15).
        counters.add(new CounterEntry("BombTower", -12, 0.0, 0.0, 0.15, false));
        counters.add(new CounterEntry("DartGoblin", -2, 0.3, 0.0, 0.0, false));
        // The six entries from Zap through Tornado, plus FireSpirits at the top, pass true as the
        // final argument, and all the others pass false.
        counters.add(new CounterEntry("Zap", -12, 0.6, 0.3, 0.0, true));
        counters.add(new CounterEntry("TheLog", -12, 0.3, 0.3, 0.0, true));
        counters.add(new CounterEntry("Arrows", -12, 0.0, 0.3, 0.0, true));
        counters.add(new CounterEntry("Fireball", -12, 0.0, 0.3, 0.0, true));
        counters.add(new CounterEntry("Poison", -12, 0.0, 0.3, 0.0, true));
        counters.add(new CounterEntry("Tornado", -8, 0.6, 0.3, 0.0, true));

        description = "You can use Spear Goblins initially to cause some damage to the opponent's crown towers and force your opponent to show his card. However, your main use with this card should be to take out those flying units such as Minions, Baby dragon and Balloon. Make sure you keep your Spear Goblins considerably away from the target.";
    }
}
