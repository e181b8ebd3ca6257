/*
 * Describes one card as a Card subclass. Its constructor copies the caller's level and then
 * overwrites the inherited public fields with fixed values, which Card's helpers read afterwards.
 * It then appends counter entries to the counters list that Card already created, and sets the
 * description last. Fields it never assigns, such as targetsAir, isSpawner, scale and
 * speedMultiplier, keep Card's defaults.
 */
package com.galdeza.crchestsim.cards;

import com.galdeza.crchestsim.support.CounterEntry;

public class BombTower
extends Card
{
	/**
	 * The level is stored without checks. Because rarity is "Rare", getScaledLevel later returns
	 * it plus 2, so level 7 becomes 9.
	 */
	public BombTower(int cardLevel)
	{
		level = cardLevel;
		// Equal to the "BombTower" key that Card.create matches, so a card can be rebuilt from its
		// own cardKey.
		cardKey = "BombTower";
		displayName = "Bomb Tower";
		arenaUnlock = 2;
		rarity = "Rare";
		cardType = "Defensive Building";
		elixirCost = 5;
		targetType = "H";
		sortOrder = 1;
		englishName = "Bomb Tower";
		spanishName = "Torre bombardera";
		italianName = "Torre bombardiera";
		frenchName = "Tour de Bombardier";
		germanName = "Bombenturm";
		russianName = "Башня Бомбёжка";
		portugueseName = "Torre de Bombas";
		chineseName = "炸弹塔";
		sightRange = 0;
		attackRange = 0;
		moveSpeed = 0;
		hitpoints = 6;
		damage = 4;
		splashRadius = 0;
		projectileSpeed = 0;
		pushback = 0;
		deployDelay = 0;
		lifetime = 0;
		abilityDamage = 0;
		abilityRadius = 0;
		abilityDuration = 0;
		spawnSpeed = 115;
		hostileRange = 10;
		attackCooldown = 68;
		loadTime = 68;
		bonusDamage = 0;
		reloadTicks = 0;
		count = 0;
		spawnInterval = 0;
		spawnCount = 2;
		spawnRadius = 8;
		targetsGround = true;
		isSpell = false;
		isFlying = false;
		isRanged = false;
		isHeavy = false;
		isPlaceable = true;
		hitpointsPercent = 100;
		secondaryPercent = 0;
		reloadSeconds = 6.0;
		spawnDelaySeconds = 0.0;
		speedFactor = 1.15;
		isEvolved = false;

		// Entries are appended in this order to the list that Card's field initializer created
		// before this body runs, and every name used is a key Card.create accepts. Only the
		// Fireball, Lightning and Rocket entries pass true as the last argument.
		counters.add(new CounterEntry("MinionHorde"   ,  1,   0.0, 0.0, 0.0, false));
		counters.add(new CounterEntry("Minions"       ,  3,   0.0, 0.0, 0.0, false));
		counters.add(new CounterEntry("Sparky"        , -5,   0.0, 0.0, 0.0, false));
		
		counters.add(new CounterEntry("RoyalGiant"    , -3, 0.300, 0.0, 0.0, false));
		counters.add(new CounterEntry("Mortar"        , -2, 0.300, 0.0, 0.0, false));
		counters.add(new CounterEntry("InfernoDragon" , -7, 0.300, 0.0, 0.0, false));

		counters.add(new CounterEntry("BabyDragon"    , -3,   0.0, 0.0, 0.0, false));
		counters.add(new CounterEntry("MegaMinion"    , -2,   0.0, 0.0, 0.0, false));
		counters.add(new CounterEntry("Princess"      , -7, 0.300, 0.0, 0.0, false));

		counters.add(new CounterEntry("Fireball"      ,  9,   0.0, 0.300, 0.0, true ));
		counters.add(new CounterEntry("Lightning"     ,  1,   0.0, 0.300, 0.0, true ));
		counters.add(new CounterEntry("Rocket"        ,  0,   0.0, 0.300, 0.0, true ));
		
		description = "Bomb Tower is very effective against swarm of low hit point troops."
					+ " It is also very effective against Hog and Barbarians push as it has good HP."
					+ " If your opponent have Barbarians, Witch or Hog Rider, keep your Bomb Tower card"
					+ " and plant it at the center of Arena only when your opponent deploy the troops.";
	}
}
