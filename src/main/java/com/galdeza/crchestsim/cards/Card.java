/*
 * Holds a card's data as public fields with defaults. Each subclass constructor overwrites these
 * fields after the implicit no-argument super call has run their initializers. Callers obtain a
 * card through create, which maps a text key to a subclass and passes the level straight through.
 * They then read the fields directly or through getScaledLevel and getLocalizedName. Every field
 * stays mutable and is shared with whoever holds the reference, and each instance owns its own
 * counters list.
 */
package com.galdeza.crchestsim.cards;

import com.galdeza.crchestsim.support.CounterEntry;
import java.util.ArrayList;

public class Card
{
	/**
	 * Has no initializer, so description is null until a subclass assigns it; the five subclasses
	 * here all do.
	 */
	public String
	description;
	/**
	 * cardKey defaults to "NA". Subclasses replace it with the same key that create matches for
	 * them.
	 */
	public String
	cardKey = "NA",
	displayName = "",
	rarity = "Common",
	cardType = "Troop",
	targetType = "NA";
	/**
	 * Integer stats all default to 0. Level holds the raw level, before the rarity offset applied
	 * in getScaledLevel.
	 */
	public int
	level = 0,
	sortOrder = 0,
	arenaUnlock = 0,
	elixirCost = 0,
	sightRange = 0,
	attackRange = 0,
	moveSpeed = 0,
	hitpoints = 0,
	damage = 0,
	splashRadius = 0,
	projectileSpeed = 0,
	pushback = 0,
	deployDelay = 0,
	lifetime = 0,
	abilityDamage = 0,
	abilityRadius = 0,
	abilityDuration = 0,
	spawnSpeed = 0,
	hostileRange = 0,
	attackCooldown = 0,
	loadTime = 0,
	bonusDamage = 0,
	reloadTicks = 0,
	count = 0,
	spawnInterval = 0,
	spawnCount = 0,
	spawnRadius = 0,
	hitpointsPercent = 0,
	secondaryPercent = 0;
	/**
	 * Flags default to false. targetsAir, targetsBuildings, isSpawner and isMelee are never set by
	 * the subclasses here, so they stay false for those cards.
	 */
	public boolean
	targetsGround = false,
	isSpell = false,
	isFlying = false,
	isRanged = false,
	isHeavy = false,
	isPlaceable = false,
	isEvolved = false,
	targetsAir = false,
	targetsBuildings = false,
	isSpawner = false,
	isMelee = false;
	/**
	 * No subclass here assigns these, so both stay 0f for those cards.
	 */
	public float
	scale = 0f,
	speedMultiplier = 0f;
	/**
	 * Of the doubles, only speedFactor has a nonzero default, 1.0, though every subclass here sets
	 * it explicitly.
	 */
	public double
	reloadSeconds = 0.0,
	spawnDelaySeconds = 0.0,
	speedFactor = 1.0;
	/**
	 * Created per instance by this initializer, which runs before any subclass constructor body,
	 * so subclasses can call counters.add at once. Callers get the live list, not a copy.
	 */
	public ArrayList <CounterEntry> counters = new ArrayList <CounterEntry> ();
	/**
	 * Subclasses call this constructor implicitly. Called directly, it yields a card with only the
	 * defaults above and an empty counters list.
	 */
	public Card() {}
	// Builds the card for the given key, or returns null for an unknown key.
	public static Card create(String name, int level)
	{
		// Keys are compared with String.equals, so matching is exact and case-sensitive, and a
		// null name throws NullPointerException here. Branches are tested top to bottom, so a key
		// such as "Clone" is reached only after every earlier comparison has failed.
		if (name.equals("MinionHorde"))
		{
			return new MinionHordeCard(level);
		}
		else if (name.equals("Barbarians"))
		{
			return new Barbarians (level);
		}
		else if (name.equals("SkeletonArmy"))
		{
			return new SkeletonArmyCard(level);
		}
		else if (name.equals("Graveyard"))
		{
			return new GraveyardCard(level);
		}
		else if (name.equals("GoblinGang"))
		{
			return new GoblinGangCard(level);
		}
		else if (name.equals("GoblinBarrel"))
		{
			return new GoblinBarrelCard(level);
		}
		else if (name.equals("BarbarianBarrel"))
		{
			return new BarbarianBarrel(level);
		}
		else if (name.equals("Guards"))
		{
			return new GuardsCard(level);
		}
		else if (name.equals("Zappies"))
		{
			return new ZappiesCard(level);
		}
		else if (name.equals("Archers"))
		{
			return new ArchersCard(level);
		}
		else if (name.equals("Minions"))
		{
			return new MinionsCard(level);
		}
		else if (name.equals("Goblins"))
		{
			return new GoblinsCard(level);
		}
		else if (name.equals("SpearGoblins"))
		{
			return new SpearGoblinsCard(level);
		}
		else if (name.equals("Bats"))
		{
			return new Bats(level);
		}
		else if (name.equals("Skeletons"))
		{
			return new SkeletonsCard(level);
		}
		else if (name.equals("FireSpirits"))
		{
			return new FireSpiritsCard(level);
		}
		else if (name.equals("IceSpirit"))
		{
			return new IceSpirit(level);
		}
		else if (name.equals("Sparky"))
		{
			return new SparkyCard(level);
		}
		else if (name.equals("MegaKnight"))
		{
			return new MegaKnightCard(level);
		}
		else if (name.equals("Prince"))
		{
			return new PrinceCard(level);
		}
		else if (name.equals("HogRider"))
		{
			return new HogRider(level);
		}
		else if (name.equals("RoyalGiant"))
		{
			return new RoyalGiantCard(level);
		}
		else if (name.equals("GiantSkeleton"))
		{
			return new GiantSkeletonCard(level);
		}
		else if (name.equals("Giant"))
		{
			return new GiantCard(level);
		}
		else if (name.equals("Golem"))
		{
			return new GolemCard(level);
		}
		else if (name.equals("MiniPekka"))
		{
			return new MiniPekkaCard(level);
		}
		else if (name.equals("Pekka"))
		{
			return new PekkaCard(level);
		}
		else if (name.equals("CannonCart"))
		{
			return new CannonCart(level);
		}
		else if (name.equals("BattleRam"))
		{
			return new BattleRam(level);
		}
		else if (name.equals("Mortar"))
		{
			return new MortarCard(level);
		}
		else if (name.equals("XBow"))
		{
			return new XBowCard(level);
		}
		else if (name.equals("Balloon"))
		{
			return new BalloonCard(level);
		}
		else if (name.equals("LavaHound"))
		{
			return new LavaHoundCard(level);
		}
		else if (name.equals("InfernoDragon"))
		{
			return new InfernoDragon(level);
		}
		else if (name.equals("FlyingMachine"))
		{
			return new FlyingMachineCard(level);
		}
		else if (name.equals("BabyDragon"))
		{
			return new BabyDragonCard(level);
		}
		else if (name.equals("MegaMinion"))
		{
			return new MegaMinionCard(level);
		}
		else if (name.equals("SkeletonBarrel"))
		{
			return new SkeletonBarrelCard(level);
		}
		else if (name.equals("ThreeMusketeers"))
		{
			return new ThreeMusketeersCard(level);
		}
		else if (name.equals("BarbarianHut"))
		{
			return new BarbarianHut(level);
		}
		else if (name.equals("GoblinHut"))
		{
			return new GoblinHutCard(level);
		}
		else if (name.equals("NightWitch"))
		{
			return new NightWitchCard(level);
		}
		else if (name.equals("Witch"))
		{
			return new WitchCard(level);
		}
		else if (name.equals("Tombstone"))
		{
			return new TombstoneCard(level);
		}
		else if (name.equals("Furnace"))
		{
			return new FurnaceCard(level);
		}
		else if (name.equals("Princess"))
		{
			return new PrincessCard(level);
		}
		else if (name.equals("Wizard"))
		{
			return new WizardCard(level);
		}
		else if (name.equals("MagicArcher"))
		{
			return new MagicArcherCard(level);
		}
		else if (name.equals("Executioner"))
		{
			return new ExecutionerCard(level);
		}
		else if (name.equals("Bowler"))
		{
			return new Bowler(level);
		}
		else if (name.equals("IceWizard"))
		{
			return new IceWizard(level);
		}
		else if (name.equals("Valkyrie"))
		{
			return new ValkyrieCard(level);
		}
		else if (name.equals("Hunter"))
		{
			return new Hunter(level);
		}
		else if (name.equals("DarkPrince"))
		{
			return new DarkPrinceCard(level);
		}
		else if (name.equals("Bomber"))
		{
			return new Bomber(level);
		}
		else if (name.equals("BombTower"))
		{
			return new BombTower(level);
		}
		else if (name.equals("InfernoTower"))
		{
			return new InfernoTower(level);
		}
		else if (name.equals("Cannon"))
		{
			return new Cannon(level);
		}
		else if (name.equals("Tesla"))
		{
			return new TeslaCard(level);
		}
		else if (name.equals("ElixirCollector"))
		{
			return new ElixirCollectorCard(level);
		}
		else if (name.equals("EliteBarbarians"))
		{
			return new EliteBarbariansCard(level);
		}
		else if (name.equals("ElectroWizard"))
		{
			return new ElectroWizardCard(level);
		}
		else if (name.equals("Miner"))
		{
			return new MinerCard(level);
		}
		else if (name.equals("RoyalGhost"))
		{
			return new RoyalGhostCard(level);
		}
		else if (name.equals("Bandit"))
		{
			return new Bandit(level);
		}
		else if (name.equals("Lumberjack"))
		{
			return new LumberjackCard(level);
		}
		else if (name.equals("Knight"))
		{
			return new KnightCard(level);
		}
		else if (name.equals("Musketeer"))
		{
			return new MusketeerCard(level);
		}
		else if (name.equals("DartGoblin"))
		{
			return new DartGoblinCard(level);
		}
		else if (name.equals("IceGolem"))
		{
			return new IceGolem(level);
		}
		else if (name.equals("Zap"))
		{
			return new ZapCard(level);
		}
		else if (name.equals("TheLog"))
		{
			return new TheLogCard(level);
		}
		else if (name.equals("Arrows"))
		{
			return new ArrowsCard(level);
		}
		else if (name.equals("Fireball"))
		{
			return new FireballCard(level);
		}
		else if (name.equals("Lightning"))
		{
			return new LightningCard(level);
		}
		else if (name.equals("Rocket"))
		{
			return new RocketCard(level);
		}
		else if (name.equals("Poison"))
		{
			return new PoisonCard(level);
		}
		else if (name.equals("Tornado"))
		{
			return new TornadoCard(level);
		}
		else if (name.equals("Heal"))
		{
			return new Heal(level);
		}
		else if (name.equals("Rage"))
		{
			return new RageCard(level);
		}
		else if (name.equals("Freeze"))
		{
			return new FreezeCard(level);
		}
		else if (name.equals("Mirror"))
		{
			return new MirrorCard(level);
		}
		else if (name.equals("Clone"))
		{
			return new CloneSpellCard(level);
		}
		// Reached for any key without a branch, including different casing such as "bomber", so
		// callers must check the result for null before using it.
		return null;
	}
	// Level on a common scale: rarer cards start at a higher base level.
	public int getScaledLevel()
	{
		// An unknown rarity, including a misspelling, yields 0 instead of the raw level. For
		// example, a "Rare" card at level 7 returns 9 and an "Epic" at level 3 returns 8. A null
		// rarity throws NullPointerException at the first equals.
		return rarity.equals("Common") ? level
	    	 : rarity.equals("Rare"  ) ? level + 2
	    	 : rarity.equals("Epic"  ) ? level + 5
	    	 : rarity.equals("Legendary") ? level + 8 : 0;
	}
	/**
	 * Declared after the methods, but field initializers still run in textual order before any
	 * constructor body, so englishName starts empty and subclasses then overwrite it.
	 */
	public String
	englishName = "";
	public String getLocalizedName(String language)
	{
		// Language names are exact, case-sensitive strings such as "Spanish" and
		// "ChineseSimplify". Anything else, including "English" or an unknown language, falls
		// through to englishName. A null language throws NullPointerException at this first
		// equals.
		if (language.equals("Spanish"))
			return spanishName;
		else if (language.equals("Italian"))
			return italianName;
		else if (language.equals("French"))
			return frenchName;
		else if (language.equals("German"))
			return germanName;
		else if (language.equals("Russian"))
			return russianName;
		else if (language.equals("Portuguese"))
			return portugueseName;
		else if (language.equals("ChineseSimplify"))
			return chineseName;
		return englishName;
	}
	/**
	 * Each translation defaults to the empty string, which getLocalizedName returns unchanged when
	 * a subclass leaves that language unset.
	 */
	public String
	spanishName = "",
	italianName = "",
	frenchName = "",
	germanName = "",
	russianName = "",
	portugueseName = "",
	chineseName = "";
}
