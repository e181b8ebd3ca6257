/*
 * Builds the Minion Horde card from fixed literals. Its constructor records the level, identity,
 * localized names and combat values, then registers eighteen counter entries and a description.
 * "MinionHorde" is the key that the Miner, Mini P.E.K.K.A, Minions and Mortar counter lists use
 * for this card.
 */
package com.galdeza.crchestsim.cards;

import com.galdeza.crchestsim.support.CounterEntry;

// special card MINION HORDE --------------------------------------------
public class MinionHordeCard extends Card {

    /**
     * Any int level is accepted and stored directly. The inherited fields are then overwritten
     * with this card's literals.
     */
    public MinionHordeCard(int level) {
        this.level = level;
        cardKey = "MinionHorde";
        displayName = "Minion Horde";
        arenaUnlock = 4;
        rarity = "Common";
        cardType = "Troop";
        elixirCost = 5;
        targetType = "A";
        sortOrder = 1;
        englishName = "Minion Horde";
        spanishName = "Horda de esbirros";
        italianName = "Orda di sgherri";
        frenchName = "Horde de gargouilles";
        germanName = "Lakaienhorde";
        russianName = "Орда миньонов";
        portugueseName = "Horda de Servos";
        chineseName = "亡灵大军";

        // combat stats  --

        sightRange = 10;
        attackRange = 0;
        moveSpeed = 0;
        hitpoints = 0;
        damage = 0;
        splashRadius = 0;
        projectileSpeed = 90;

        pushback = 90;
        deployDelay = 0;
        lifetime = 0;
        abilityDamage = 0;
        abilityRadius = 0;
        abilityDuration = 55;
        spawnSpeed = 80;
        hostileRange = 95;

        attackCooldown = 95;
        loadTime = 95;
        bonusDamage = 3;
        reloadTicks = 0;
        count = 7;
        spawnInterval = 5;

        spawnCount = 3;
        spawnRadius = 2;
        targetsGround = true;
        targetsAir = false;

        // isFlying and isHeavy are both true here, as in the Minions card, while Miner and Mini
        // P.E.K.K.A set both to false.
        isFlying = true;
        isRanged = false;
        isHeavy = true;
        isPlaceable = true;

        hitpointsPercent = 50;
        secondaryPercent = 50;
        // reloadSeconds 9.0 and spawnDelaySeconds 2.5 are the largest of their kind among these
        // cards; Minions, by comparison, uses 6.0 and 1.5.
        reloadSeconds = 9.0;
        spawnDelaySeconds = 2.5;
        speedFactor = 1.2;
        isEvolved = false;

        // Every counter integer in this list is negative except FlyingMachine and Zap, which are
        // +2. The lowest value is -12, for Princess and Fireball.
        counters.add(new CounterEntry("BabyDragon", -1, 0D, 0D, 0D, false));
        counters.add(new CounterEntry("ThreeMusketeers", -5, 0D, 0D, 0D, false));
        // FireSpirits is flagged true like the spell entries below. Its 0.3D is the same double as
        // 0.3; the D suffix only marks the literal as a double.
        counters.add(new CounterEntry("FireSpirits", -2, 0.45, 0.3D, 0D, true));
        counters.add(new CounterEntry("FlyingMachine", +2, 0.3, 0D, 0D, false));
        counters.add(new CounterEntry("Witch", -4, 0D, 0D, 0D, false));
        counters.add(new CounterEntry("Princess", -12, 0.3, 0D, 0D, false));
        counters.add(new CounterEntry("Wizard", -5, 0.3, 0D, 0D, false));
        counters.add(new CounterEntry("MagicArcher", -9, 0.3, 0D, 0D, false));
        counters.add(new CounterEntry("Executioner", -9, 0.6, 0D, 0D, false));
        counters.add(new CounterEntry("IceWizard", -3, 0D, 0D, 0D, false));
        counters.add(new CounterEntry("Hunter", -6, 0.3, 0D, 0D, false));
        counters.add(new CounterEntry("Musketeer", -1, 0D, 0D, 0D, false));
        counters.add(new CounterEntry("DartGoblin", -1, 0D, 0D, 0D, false));
        // Each of the five entries from Zap down to Tornado ends with true and has 0.3 as its
        // second double.
        counters.add(new CounterEntry("Zap", +2, 0.6, 0.3D, 0D, true));
        counters.add(new CounterEntry("Arrows", -2, 0.6, 0.3D, 0D, true));
        counters.add(new CounterEntry("Fireball", -12, 0.3, 0.3D, 0D, true));
        counters.add(new CounterEntry("Poison", -6, 0D, 0.3D, 0D, true));
        counters.add(new CounterEntry("Tornado", -6, 0.6, 0.3D, 0D, true));

        description = "The Minion Horde can be used effectively to support high hit point troops by eliminating any opposing ground troops and distractions. Minion Horde is very powerful but they can be easily countered by Arrows or Fireball. If you found that your opponent has Arrows or Fireball, try to use other low cost swarm to bait out the AOE spell first before the deployment of your Minion Horde.";
    }
}
