/*
 * Builds the Cannon Cart card through its constructor. The constructor takes the level, then
 * assigns Card's public stat, flag and name fields, adds counter entries in source order, and sets
 * a one-sentence description. Fields it skips, such as isMelee, isSpawner and speedMultiplier,
 * keep Card's defaults.
 */
package com.galdeza.crchestsim.cards;

import com.galdeza.crchestsim.support.CounterEntry;

public class CannonCart
extends Card
{
	/**
	 * Rarity "Epic" means getScaledLevel returns the level plus 5, so 6 becomes 11.
	 */
	public CannonCart(int cardLevel)
	{
		level = cardLevel;
		// Must match the "CannonCart" key in Card.create so the card can be rebuilt from its
		// cardKey.
		cardKey = "CannonCart";
		displayName = "Cannon Cart";
		arenaUnlock = 10;
		rarity = "Epic";
		cardType = "Troop";
		elixirCost = 5;
		targetType = "C";
		sortOrder = 11;
		englishName = "Cannon Cart";
		spanishName = "Cañón con ruedas";
		italianName = "Cannone a rotelle";
		frenchName = "Charrette à Canon";
		germanName = "Kanonenkarre";
		russianName = "Пушка на колёсиках";
		portugueseName = "Carrinho de Canhão";
		chineseName = "加农炮战车";
		sightRange = 0;
		attackRange = 6;
		moveSpeed = 0;
		hitpoints = 0;
		damage = 0;
		splashRadius = 4;
		projectileSpeed = 0;
		pushback = 0;
		deployDelay = 0;
		lifetime = 150;
		abilityDamage = 0;
		abilityRadius = 0;
		abilityDuration = 0;
		spawnSpeed = 55;
		hostileRange = 0;
		attackCooldown = 90;
		loadTime = 90;
		bonusDamage = 0;
		reloadTicks = 10;
		count = 0;
		spawnInterval = 0;
		spawnCount = 8;
		spawnRadius = 2;
		targetsGround = true;
		isSpell = false;
		isFlying = false;
		isRanged = true;
		isHeavy = false;
		isPlaceable = true;
		hitpointsPercent = 60;
		secondaryPercent = 40;
		reloadSeconds = 7.0;
		// Among the cards in these files, this is the only nonzero spawnDelaySeconds. The
		// speedFactor below is the only one under Card's default of 1.0.
		spawnDelaySeconds = 1.5;
		speedFactor = 0.950;
		isEvolved = false;

		// Every name here is a key Card.create accepts. Only the Fireball, Lightning and Rocket
		// entries pass true last.
		counters.add(new CounterEntry("MinionHorde"   ,  4,    0.300, 0.0, 0.0, false));
		counters.add(new CounterEntry("Graveyard"	   , -3,   0.300, 0.0, 0.0, false));
		counters.add(new CounterEntry("SkeletonArmy"  , -2,   0.600, 0.0, 0.0, false));
		
		counters.add(new CounterEntry("Minions"       ,  4,    0.600, 0.0, 0.0, false));
		counters.add(new CounterEntry("Bats"          ,  5,    0.300, 0.0, 0.0, false));
		counters.add(new CounterEntry("Prince"        ,  0,  0.300, 0.0, 0.0, false));

		counters.add(new CounterEntry("MiniPekka"     ,  3,    0.300, 0.0, 0.0, false));
		counters.add(new CounterEntry("XBow"		   ,  0,   0.0, 0.0, 0.0, false));
		counters.add(new CounterEntry("FlyingMachine" ,  3,   0.0, 0.0, 0.0, false));

		counters.add(new CounterEntry("MegaMinion"    ,  3,    0.300, 0.0, 0.0, false));
		
		counters.add(new CounterEntry("Fireball"      ,  6,  0.300, 0.300, 0.0, true ));
		counters.add(new CounterEntry("Lightning"     , -1,  0.300, 0.300, 0.0, true ));
		counters.add(new CounterEntry("Rocket"        , -2,  0.300, 0.300, 0.0, true ));
		
		description = "The Cannon Cart is a single-target, medium-ranged troop with moderate hitpoints and damage output.";
	}
}
