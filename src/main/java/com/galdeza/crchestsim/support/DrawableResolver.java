/*
 * Translates the string and integer keys used across the app into Android drawable resource IDs,
 * plus one image file name, so view code can pick an image from a card name, rarity, level, chest
 * type or language. Every method is static and the class keeps no state, so no call depends on
 * another or on call order. Each method tests its argument against fixed literals with exact,
 * case-sensitive equals, one after another, and returns on the first hit. When nothing matches, it
 * returns a per-method default instead of failing. Because the string argument is the receiver of
 * equals, a null string throws NullPointerException rather than reaching that default.
 */
package com.galdeza.crchestsim.support;

import com.galdeza.crchestsim.R;

/**
 * Holds only static lookup methods and no fields. The card, chest, rarity and language strings
 * accepted here act as keys shared with the callers. A caller that spells a key differently gets
 * the fallback image with no error or log, so new keys must be added here with the exact spelling
 * the callers use.
 */
public class DrawableResolver {
    /**
     * Returns the card image for a card name by testing 83 card names in sequence, then the two
     * item names "Gold" and "Gem", then the empty string. Names are CamelCase with no spaces, so
     * "HogRider" matches but "Hog Rider" or "hogrider" do not and get card_shadow. One name field
     * can therefore describe a card, one of the two items, or a blank slot, and each case gets its
     * own image.
     */
    public static int getCardDrawable(String card_name) {
        // Every key in this chain is distinct and compared with equals rather than a prefix test,
        // so order changes only how many comparisons run, never the result. For example, "Knight"
        // is found on the fourth test, while "MagicArcher" is found only after 82 failed
        // comparisons.
        if (card_name.equals("Arrows"))
            return R.drawable.card_arrows;
        if (card_name.equals("Bomber"))
            return R.drawable.card_bomber;
        if (card_name.equals("Archers"))
            return R.drawable.card_archers;
        if (card_name.equals("Knight"))
            return R.drawable.card_knight;
        if (card_name.equals("Fireball"))
            return R.drawable.card_fireball;
        // Exact matching keeps overlapping names apart. "MiniPekka" here and "Pekka" further down
        // each reach only their own resource, as do "Goblins", "GoblinHut", "GoblinBarrel" and
        // "GoblinGang", or "Giant", "GiantSkeleton" and "RoyalGiant".
        if (card_name.equals("MiniPekka"))
            return R.drawable.card_minipekka;
        if (card_name.equals("Musketeer"))
            return R.drawable.card_musketeer;
        if (card_name.equals("Giant"))
            return R.drawable.card_giant;
        if (card_name.equals("Prince"))
            return R.drawable.card_prince;
        if (card_name.equals("BabyDragon"))
            return R.drawable.card_babydragon;
        if (card_name.equals("SkeletonArmy"))
            return R.drawable.card_skeletonarmy;
        if (card_name.equals("Witch"))
            return R.drawable.card_witch;
        if (card_name.equals("SpearGoblins"))
            return R.drawable.card_speargoblins;
        if (card_name.equals("Goblins"))
            return R.drawable.card_goblins;
        if (card_name.equals("GoblinHut"))
            return R.drawable.card_goblinhut;
        if (card_name.equals("Valkyrie"))
            return R.drawable.card_valkyrie;
        if (card_name.equals("Lightning"))
            return R.drawable.card_lightning;
        if (card_name.equals("GoblinBarrel"))
            return R.drawable.card_goblinbarrel;
        if (card_name.equals("Skeletons"))
            return R.drawable.card_skeletons;
        if (card_name.equals("Minions"))
            return R.drawable.card_minions;
        if (card_name.equals("Tombstone"))
            return R.drawable.card_tombstone;
        if (card_name.equals("BombTower"))
            return R.drawable.card_bombtower;
        if (card_name.equals("GiantSkeleton"))
            return R.drawable.card_giantskeleton;
        if (card_name.equals("Balloon"))
            return R.drawable.card_balloon;
        if (card_name.equals("Cannon"))
            return R.drawable.card_cannon;
        if (card_name.equals("Barbarians"))
            return R.drawable.card_barbarians;
        if (card_name.equals("Rocket"))
            return R.drawable.card_rocket;
        if (card_name.equals("BarbarianHut"))
            return R.drawable.card_barbarianhut;
        if (card_name.equals("Rage"))
            return R.drawable.card_rage;
        if (card_name.equals("XBow"))
            return R.drawable.card_xbow;
        if (card_name.equals("Tesla"))
            return R.drawable.card_tesla;
        if (card_name.equals("MinionHorde"))
            return R.drawable.card_minionhorde;
        if (card_name.equals("InfernoTower"))
            return R.drawable.card_infernotower;
        if (card_name.equals("HogRider"))
            return R.drawable.card_hogrider;
        if (card_name.equals("Freeze"))
            return R.drawable.card_freeze;
        if (card_name.equals("Pekka"))
            return R.drawable.card_pekka;
        if (card_name.equals("Zap"))
            return R.drawable.card_zap;
        if (card_name.equals("FireSpirits"))
            return R.drawable.card_firespirits;
        if (card_name.equals("Furnace"))
            return R.drawable.card_furnace;
        if (card_name.equals("Wizard"))
            return R.drawable.card_wizard;
        if (card_name.equals("Poison"))
            return R.drawable.card_poison;
        if (card_name.equals("Mirror"))
            return R.drawable.card_mirror;
        if (card_name.equals("Mortar"))
            return R.drawable.card_mortar;
        if (card_name.equals("ElixirCollector"))
            return R.drawable.card_elixircollector;
        if (card_name.equals("BattleRam"))
            return R.drawable.card_battleram;
        if (card_name.equals("Tornado"))
            return R.drawable.card_tornado;
        if (card_name.equals("Golem"))
            return R.drawable.card_golem;
        if (card_name.equals("RoyalGiant"))
            return R.drawable.card_royalgiant;
        if (card_name.equals("EliteBarbarians"))
            return R.drawable.card_elitebarbarians;
        if (card_name.equals("MegaMinion"))
            return R.drawable.card_megaminion;
        if (card_name.equals("ThreeMusketeers"))
            return R.drawable.card_threemusketeers;
        if (card_name.equals("DarkPrince"))
            return R.drawable.card_darkprince;
        if (card_name.equals("Guards"))
            return R.drawable.card_guards;
        if (card_name.equals("Bats"))
            return R.drawable.card_bats;
        if (card_name.equals("IceSpirit"))
            return R.drawable.card_icespirit;
        if (card_name.equals("IceGolem"))
            return R.drawable.card_icegolem;
        if (card_name.equals("Clone"))
            return R.drawable.card_clone;
        if (card_name.equals("Bowler"))
            return R.drawable.card_bowler;
        if (card_name.equals("GoblinGang"))
            return R.drawable.card_goblingang;
        if (card_name.equals("DartGoblin"))
            return R.drawable.card_dartgoblin;
        if (card_name.equals("Executioner"))
            return R.drawable.card_executioner;
        if (card_name.equals("Heal"))
            return R.drawable.card_heal;
        if (card_name.equals("SkeletonBarrel"))
            return R.drawable.card_skeletonbarrel;
        if (card_name.equals("FlyingMachine"))
            return R.drawable.card_flyingmachine;
        if (card_name.equals("CannonCart"))
            return R.drawable.card_cannoncart;
        if (card_name.equals("Zappies"))
            return R.drawable.card_zappies;
        if (card_name.equals("Hunter"))
            return R.drawable.card_hunter;
        if (card_name.equals("BarbarianBarrel"))
            return R.drawable.card_barbarianbarrel;
        if (card_name.equals("InfernoDragon"))
            return R.drawable.card_infernodragon;
        if (card_name.equals("LavaHound"))
            return R.drawable.card_lavahound;
        if (card_name.equals("Graveyard"))
            return R.drawable.card_graveyard;
        if (card_name.equals("IceWizard"))
            return R.drawable.card_icewizard;
        if (card_name.equals("TheLog"))
            return R.drawable.card_thelog;
        if (card_name.equals("Sparky"))
            return R.drawable.card_sparky;
        if (card_name.equals("Miner"))
            return R.drawable.card_miner;
        if (card_name.equals("ElectroWizard"))
            return R.drawable.card_electrowizard;
        if (card_name.equals("Princess"))
            return R.drawable.card_princess;
        if (card_name.equals("NightWitch"))
            return R.drawable.card_nightwitch;
        if (card_name.equals("Lumberjack"))
            return R.drawable.card_lumberjack;
        if (card_name.equals("Bandit"))
            return R.drawable.card_bandit;
        if (card_name.equals("MegaKnight"))
            return R.drawable.card_megaknight;
        if (card_name.equals("RoyalGhost"))
            return R.drawable.card_royalghost;
        if (card_name.equals("MagicArcher"))
            return R.drawable.card_magicarcher;
        // "Gold" and "Gem" are not card names but resolve to the obtained item icons. Callers can
        // pass them through the same lookup as cards and still get a sensible picture.
        // getMonoCardDrawable has no such entries and gives card_transparent for them.
        if (card_name.equals("Gold"))
            return R.drawable.obtained_gold_icon;
        if (card_name.equals("Gem"))
            return R.drawable.obtained_gem_icon;
        // The empty name is checked on its own so it gets card_empty rather than card_shadow. This
        // keeps a deliberately blank slot visually distinct from a name that failed to match.
        if (card_name.equals(""))
            return R.drawable.card_empty;
        // Any other string ends here and gets card_shadow. That includes a misspelt card, a chest
        // type such as "Wooden", or a rarity such as "Epic". Nothing reports the miss, so a wrong
        // key from a new caller shows up only as a shadow card on screen.
        return R.drawable.card_shadow;
    }

    /**
     * Looks up the mono_ variant of a card's image with the same 83 card names, in the same order,
     * as getCardDrawable. It has no "Gold", "Gem" or empty-string entries. A card added to only
     * one of the two methods resolves to card_shadow in one and card_transparent in the other, so
     * both chains need the new name.
     */
    public static int getMonoCardDrawable(String card_name) {
        if (card_name.equals("Arrows"))
            return R.drawable.mono_arrows;
        if (card_name.equals("Bomber"))
            return R.drawable.mono_bomber;
        if (card_name.equals("Archers"))
            return R.drawable.mono_archers;
        if (card_name.equals("Knight"))
            return R.drawable.mono_knight;
        if (card_name.equals("Fireball"))
            return R.drawable.mono_fireball;
        if (card_name.equals("MiniPekka"))
            return R.drawable.mono_minipekka;
        if (card_name.equals("Musketeer"))
            return R.drawable.mono_musketeer;
        if (card_name.equals("Giant"))
            return R.drawable.mono_giant;
        if (card_name.equals("Prince"))
            return R.drawable.mono_prince;
        if (card_name.equals("BabyDragon"))
            return R.drawable.mono_babydragon;
        if (card_name.equals("SkeletonArmy"))
            return R.drawable.mono_skeletonarmy;
        if (card_name.equals("Witch"))
            return R.drawable.mono_witch;
        if (card_name.equals("SpearGoblins"))
            return R.drawable.mono_speargoblins;
        if (card_name.equals("Goblins"))
            return R.drawable.mono_goblins;
        if (card_name.equals("GoblinHut"))
            return R.drawable.mono_goblinhut;
        if (card_name.equals("Valkyrie"))
            return R.drawable.mono_valkyrie;
        if (card_name.equals("Lightning"))
            return R.drawable.mono_lightning;
        if (card_name.equals("GoblinBarrel"))
            return R.drawable.mono_goblinbarrel;
        if (card_name.equals("Skeletons"))
            return R.drawable.mono_skeletons;
        if (card_name.equals("Minions"))
            return R.drawable.mono_minions;
        if (card_name.equals("Tombstone"))
            return R.drawable.mono_tombstone;
        if (card_name.equals("BombTower"))
            return R.drawable.mono_bombtower;
        if (card_name.equals("GiantSkeleton"))
            return R.drawable.mono_giantskeleton;
        if (card_name.equals("Balloon"))
            return R.drawable.mono_balloon;
        if (card_name.equals("Cannon"))
            return R.drawable.mono_cannon;
        if (card_name.equals("Barbarians"))
            return R.drawable.mono_barbarians;
        if (card_name.equals("Rocket"))
            return R.drawable.mono_rocket;
        if (card_name.equals("BarbarianHut"))
            return R.drawable.mono_barbarianhut;
        if (card_name.equals("Rage"))
            return R.drawable.mono_rage;
        if (card_name.equals("XBow"))
            return R.drawable.mono_xbow;
        if (card_name.equals("Tesla"))
            return R.drawable.mono_tesla;
        if (card_name.equals("MinionHorde"))
            return R.drawable.mono_minionhorde;
        if (card_name.equals("InfernoTower"))
            return R.drawable.mono_infernotower;
        if (card_name.equals("HogRider"))
            return R.drawable.mono_hogrider;
        if (card_name.equals("Freeze"))
            return R.drawable.mono_freeze;
        if (card_name.equals("Pekka"))
            return R.drawable.mono_pekka;
        if (card_name.equals("Zap"))
            return R.drawable.mono_zap;
        if (card_name.equals("FireSpirits"))
            return R.drawable.mono_firespirits;
        if (card_name.equals("Furnace"))
            return R.drawable.mono_furnace;
        if (card_name.equals("Wizard"))
            return R.drawable.mono_wizard;
        if (card_name.equals("Poison"))
            return R.drawable.mono_poison;
        if (card_name.equals("Mirror"))
            return R.drawable.mono_mirror;
        if (card_name.equals("Mortar"))
            return R.drawable.mono_mortar;
        if (card_name.equals("ElixirCollector"))
            return R.drawable.mono_elixircollector;
        if (card_name.equals("BattleRam"))
            return R.drawable.mono_battleram;
        if (card_name.equals("Tornado"))
            return R.drawable.mono_tornado;
        if (card_name.equals("Golem"))
            return R.drawable.mono_golem;
        if (card_name.equals("RoyalGiant"))
            return R.drawable.mono_royalgiant;
        if (card_name.equals("EliteBarbarians"))
            return R.drawable.mono_elitebarbarians;
        if (card_name.equals("MegaMinion"))
            return R.drawable.mono_megaminion;
        if (card_name.equals("ThreeMusketeers"))
            return R.drawable.mono_threemusketeers;
        if (card_name.equals("DarkPrince"))
            return R.drawable.mono_darkprince;
        if (card_name.equals("Guards"))
            return R.drawable.mono_guards;
        if (card_name.equals("Bats"))
            return R.drawable.mono_bats;
        if (card_name.equals("IceSpirit"))
            return R.drawable.mono_icespirit;
        if (card_name.equals("IceGolem"))
            return R.drawable.mono_icegolem;
        if (card_name.equals("Clone"))
            return R.drawable.mono_clone;
        if (card_name.equals("Bowler"))
            return R.drawable.mono_bowler;
        if (card_name.equals("GoblinGang"))
            return R.drawable.mono_goblingang;
        if (card_name.equals("DartGoblin"))
            return R.drawable.mono_dartgoblin;
        if (card_name.equals("Executioner"))
            return R.drawable.mono_executioner;
        if (card_name.equals("Heal"))
            return R.drawable.mono_heal;
        if (card_name.equals("SkeletonBarrel"))
            return R.drawable.mono_skeletonbarrel;
        if (card_name.equals("FlyingMachine"))
            return R.drawable.mono_flyingmachine;
        if (card_name.equals("CannonCart"))
            return R.drawable.mono_cannoncart;
        if (card_name.equals("Zappies"))
            return R.drawable.mono_zappies;
        if (card_name.equals("Hunter"))
            return R.drawable.mono_hunter;
        if (card_name.equals("BarbarianBarrel"))
            return R.drawable.mono_barbarianbarrel;
        if (card_name.equals("InfernoDragon"))
            return R.drawable.mono_infernodragon;
        if (card_name.equals("LavaHound"))
            return R.drawable.mono_lavahound;
        if (card_name.equals("Graveyard"))
            return R.drawable.mono_graveyard;
        if (card_name.equals("IceWizard"))
            return R.drawable.mono_icewizard;
        if (card_name.equals("TheLog"))
            return R.drawable.mono_thelog;
        if (card_name.equals("Sparky"))
            return R.drawable.mono_sparky;
        if (card_name.equals("Miner"))
            return R.drawable.mono_miner;
        if (card_name.equals("ElectroWizard"))
            return R.drawable.mono_electrowizard;
        if (card_name.equals("Princess"))
            return R.drawable.mono_princess;
        if (card_name.equals("NightWitch"))
            return R.drawable.mono_nightwitch;
        if (card_name.equals("Lumberjack"))
            return R.drawable.mono_lumberjack;
        if (card_name.equals("Bandit"))
            return R.drawable.mono_bandit;
        if (card_name.equals("MegaKnight"))
            return R.drawable.mono_megaknight;
        if (card_name.equals("RoyalGhost"))
            return R.drawable.mono_royalghost;
        if (card_name.equals("MagicArcher"))
            return R.drawable.mono_magicarcher;
        // Unknown names, the empty string, "Gold" and "Gem" all give the transparent drawable
        // here. Unlike getCardDrawable, a miss draws nothing at all instead of a placeholder.
        return R.drawable.card_transparent;
    }

    /**
     * Picks the level badge for a card level and rarity. The valid levels differ by rarity: Common
     * accepts 1 to 13, Rare 1 to 11, Epic 1 to 8 and Legendary 1 to 5. A level outside its
     * rarity's range, a negative level, or an unrecognised rarity gives card_transparent. For
     * example, level 9 with "Rare" yields level_rare_9, while level 9 with "Epic" drops out of the
     * Epic block and returns the transparent drawable.
     */
    public static int getLevelBadgeDrawable(int level, String rarity) {
        // Level 0 is handled before the rarity is read, so a level-0 call returns a blank badge
        // even with a null or unknown rarity. Any other level dereferences rarity on the next
        // line.
        if (level == 0)
            return R.drawable.card_transparent;
        // Rarity strings are matched exactly as "Common", "Rare", "Epic" and "Legendary". Only the
        // first matching branch is entered, and a branch that finds no level falls through to the
        // shared return at the end.
        if (rarity.equals("Common")) {
            if(level == 1)
                return R.drawable.level_common_1;
            if(level == 2)
                return R.drawable.level_common_2;
            if(level == 3)
                return R.drawable.level_common_3;
            if(level == 4)
                return R.drawable.level_common_4;
            if(level == 5)
                return R.drawable.level_common_5;
            if(level == 6)
                return R.drawable.level_common_6;
            if(level == 7)
                return R.drawable.level_common_7;
            if(level == 8)
                return R.drawable.level_common_8;
            if(level == 9)
                return R.drawable.level_common_9;
            if(level == 10)
                return R.drawable.level_common_10;
            if(level == 11)
                return R.drawable.level_common_11;
            if(level == 12)
                return R.drawable.level_common_12;
            if(level == 13)
                return R.drawable.level_common_13;
        } else if (rarity.equals("Rare")) {
            // The Rare table stops at 11, so levels 12 and 13, which are valid for Common, return
            // the transparent drawable for a Rare card.
            if(level == 1)
                return R.drawable.level_rare_1;
            if(level == 2)
                return R.drawable.level_rare_2;
            if(level == 3)
                return R.drawable.level_rare_3;
            if(level == 4)
                return R.drawable.level_rare_4;
            if(level == 5)
                return R.drawable.level_rare_5;
            if(level == 6)
                return R.drawable.level_rare_6;
            if(level == 7)
                return R.drawable.level_rare_7;
            if(level == 8)
                return R.drawable.level_rare_8;
            if(level == 9)
                return R.drawable.level_rare_9;
            if(level == 10)
                return R.drawable.level_rare_10;
            if(level == 11)
                return R.drawable.level_rare_11;
        } else if (rarity.equals("Epic")) {
            // The Epic table stops at 8. Any higher level leaves this block without returning and
            // reaches the shared fallback.
            if(level == 1)
                return R.drawable.level_epic_1;
            if(level == 2)
                return R.drawable.level_epic_2;
            if(level == 3)
                return R.drawable.level_epic_3;
            if(level == 4)
                return R.drawable.level_epic_4;
            if(level == 5)
                return R.drawable.level_epic_5;
            if(level == 6)
                return R.drawable.level_epic_6;
            if(level == 7)
                return R.drawable.level_epic_7;
            if(level == 8)
                return R.drawable.level_epic_8;
        } else if (rarity.equals("Legendary")) {
            // The Legendary table has only five levels. Level 6 or above, like any unknown rarity,
            // produces no badge.
            if(level == 1)
                return R.drawable.level_legendary_1;
            if(level == 2)
                return R.drawable.level_legendary_2;
            if(level == 3)
                return R.drawable.level_legendary_3;
            if(level == 4)
                return R.drawable.level_legendary_4;
            if(level == 5)
                return R.drawable.level_legendary_5;
        }

        // The shared miss result for every branch. Callers cannot tell a bad level from a bad
        // rarity, because both produce the same blank badge.
        return R.drawable.card_transparent;
    }

    /**
     * Returns the small_ version of the badge chosen by getLevelBadgeDrawable, with the same level
     * ranges per rarity and the same level-0 shortcut and transparent fallback. The two methods
     * are parallel tables, so a level range changed in one should be changed in the other, or the
     * large and small badges will disagree for that level.
     */
    public static int getSmallLevelBadgeDrawable(int level, String rarity) {
        // As in the large-badge method, level 0 returns before rarity is read, so a null rarity is
        // tolerated only here.
        if (level == 0)
            return R.drawable.card_transparent;
        if (rarity.equals("Common")) {
            if(level == 1)
                return R.drawable.small_level_common_1;
            if(level == 2)
                return R.drawable.small_level_common_2;
            if(level == 3)
                return R.drawable.small_level_common_3;
            if(level == 4)
                return R.drawable.small_level_common_4;
            if(level == 5)
                return R.drawable.small_level_common_5;
            if(level == 6)
                return R.drawable.small_level_common_6;
            if(level == 7)
                return R.drawable.small_level_common_7;
            if(level == 8)
                return R.drawable.small_level_common_8;
            if(level == 9)
                return R.drawable.small_level_common_9;
            if(level == 10)
                return R.drawable.small_level_common_10;
            if(level == 11)
                return R.drawable.small_level_common_11;
            if(level == 12)
                return R.drawable.small_level_common_12;
            if(level == 13)
                return R.drawable.small_level_common_13;
        } else if (rarity.equals("Rare")) {
            if(level == 1)
                return R.drawable.small_level_rare_1;
            if(level == 2)
                return R.drawable.small_level_rare_2;
            if(level == 3)
                return R.drawable.small_level_rare_3;
            if(level == 4)
                return R.drawable.small_level_rare_4;
            if(level == 5)
                return R.drawable.small_level_rare_5;
            if(level == 6)
                return R.drawable.small_level_rare_6;
            if(level == 7)
                return R.drawable.small_level_rare_7;
            if(level == 8)
                return R.drawable.small_level_rare_8;
            if(level == 9)
                return R.drawable.small_level_rare_9;
            if(level == 10)
                return R.drawable.small_level_rare_10;
            if(level == 11)
                return R.drawable.small_level_rare_11;
        } else if (rarity.equals("Epic")) {
            if(level == 1)
                return R.drawable.small_level_epic_1;
            if(level == 2)
                return R.drawable.small_level_epic_2;
            if(level == 3)
                return R.drawable.small_level_epic_3;
            if(level == 4)
                return R.drawable.small_level_epic_4;
            if(level == 5)
                return R.drawable.small_level_epic_5;
            if(level == 6)
                return R.drawable.small_level_epic_6;
            if(level == 7)
                return R.drawable.small_level_epic_7;
            if(level == 8)
                return R.drawable.small_level_epic_8;
        } else if (rarity.equals("Legendary")) {
            if(level == 1)
                return R.drawable.small_level_legendary_1;
            if(level == 2)
                return R.drawable.small_level_legendary_2;
            if(level == 3)
                return R.drawable.small_level_legendary_3;
            if(level == 4)
                return R.drawable.small_level_legendary_4;
            if(level == 5)
                return R.drawable.small_level_legendary_5;
        }

        return R.drawable.card_transparent;
    }

    /**
     * Chooses the card-select button image for a rarity and level; note that rarity comes first
     * here, unlike the level-badge methods. Each rarity walks one shared ladder of cost_ images
     * from a different starting point: Common from cost_5, Rare from cost_50, Epic from cost_400
     * and Legendary from cost_5000. Each rarity's top level and any unlisted value give the max
     * button. An unrecognised rarity skips all of this and returns the cost_5 image.
     */
    public static int getCardSelectButtonDrawable(String rarity, int cost_level) {
        if (rarity.equals("Common")) {
            // In the Common table, level 1 starts the ladder. The ladder then continues through
            // cost_20, 50, 150, 400, 1000, 2000, 4000, 8000, 20000, 50000 and 100000, reaching max
            // at level 13.
            if (cost_level == 1)
                return R.drawable.card_select_button_cost_5;
            if (cost_level == 2)
                return R.drawable.card_select_button_cost_20;
            if (cost_level == 3)
                return R.drawable.card_select_button_cost_50;
            if (cost_level == 4)
                return R.drawable.card_select_button_cost_150;
            if (cost_level == 5)
                return R.drawable.card_select_button_cost_400;
            if (cost_level == 6)
                return R.drawable.card_select_button_cost_1000;
            if (cost_level == 7)
                return R.drawable.card_select_button_cost_2000;
            if (cost_level == 8)
                return R.drawable.card_select_button_cost_4000;
            if (cost_level == 9)
                return R.drawable.card_select_button_cost_8000;
            if (cost_level == 10)
                return R.drawable.card_select_button_cost_20000;
            if (cost_level == 11)
                return R.drawable.card_select_button_cost_50000;
            if (cost_level == 12)
                return R.drawable.card_select_button_cost_100000;
            if (cost_level == 13)
                return R.drawable.card_select_button_max;
            // Reached for any level not listed above, including 0, negatives and values past 13.
            // An out-of-range level inside a known rarity shows the max button rather than a cost.
            return R.drawable.card_select_button_max;
        } else if (rarity.equals("Rare")) {
            // The Rare table starts two steps further up the same ladder. For example, Rare level
            // 4 gives cost_1000, the same image as Common level 6. Max is reached at level 11,
            // matching the Rare badge range.
            if (cost_level == 1)
                return R.drawable.card_select_button_cost_50;
            if (cost_level == 2)
                return R.drawable.card_select_button_cost_150;
            if (cost_level == 3)
                return R.drawable.card_select_button_cost_400;
            if (cost_level == 4)
                return R.drawable.card_select_button_cost_1000;
            if (cost_level == 5)
                return R.drawable.card_select_button_cost_2000;
            if (cost_level == 6)
                return R.drawable.card_select_button_cost_4000;
            if (cost_level == 7)
                return R.drawable.card_select_button_cost_8000;
            if (cost_level == 8)
                return R.drawable.card_select_button_cost_20000;
            if (cost_level == 9)
                return R.drawable.card_select_button_cost_50000;
            if (cost_level == 10)
                return R.drawable.card_select_button_cost_100000;
            if (cost_level == 11)
                return R.drawable.card_select_button_max;
            return R.drawable.card_select_button_max;
        } else if (rarity.equals("Epic")) {
            // The Epic table goes from cost_400 straight to cost_2000, without the cost_1000 step
            // that the Common and Rare tables include. It then follows the shared ladder to max at
            // level 8.
            if (cost_level == 1)
                return R.drawable.card_select_button_cost_400;
            if (cost_level == 2)
                return R.drawable.card_select_button_cost_2000;
            if (cost_level == 3)
                return R.drawable.card_select_button_cost_4000;
            if (cost_level == 4)
                return R.drawable.card_select_button_cost_8000;
            if (cost_level == 5)
                return R.drawable.card_select_button_cost_20000;
            if (cost_level == 6)
                return R.drawable.card_select_button_cost_50000;
            if (cost_level == 7)
                return R.drawable.card_select_button_cost_100000;
            if (cost_level == 8)
                return R.drawable.card_select_button_max;
            return R.drawable.card_select_button_max;
        } else if (rarity.equals("Legendary")) {
            // The Legendary table begins at cost_5000, the only place that resource is used. It
            // then joins the ladder at cost_20000 and reaches max at level 5. A rarity matching
            // none of the four branches falls to the trailing else and returns cost_5.
            if (cost_level == 1)
                return R.drawable.card_select_button_cost_5000;
            if (cost_level == 2)
                return R.drawable.card_select_button_cost_20000;
            if (cost_level == 3)
                return R.drawable.card_select_button_cost_50000;
            if (cost_level == 4)
                return R.drawable.card_select_button_cost_100000;
            if (cost_level == 5)
                return R.drawable.card_select_button_max;
            return R.drawable.card_select_button_max;
        } else
            return R.drawable.card_select_button_cost_5;
    }

    /**
     * Maps a chest type to its obtained icon using 17 chest keys. Some chest keys are also card or
     * rarity words, such as "Giant", "Lightning", "Epic" and "Legendary". Each method reads only
     * its own table, so the same string gives a chest icon here and card art or a rarity icon
     * elsewhere.
     */
    public static int getObtainedChestIcon(String chest_type) {
        if (chest_type.equals("Silver"))
            return R.drawable.obtained_silver_chest_icon;
        if (chest_type.equals("Golden"))
            return R.drawable.obtained_golden_chest_icon;
        // "Giant" here is the chest type. Passing it to getCardDrawable would return the Giant
        // card art instead, so callers must route chest types and card names to the matching
        // method.
        if (chest_type.equals("Giant"))
            return R.drawable.obtained_giant_chest_icon;
        if (chest_type.equals("Magical"))
            return R.drawable.obtained_magical_chest_icon;
        if (chest_type.equals("Epic"))
            return R.drawable.obtained_epic_chest_icon;
        if (chest_type.equals("Legendary"))
            return R.drawable.obtained_legendary_chest_icon;
        // Exact matching separates "SuperMagical" from "Magical" and "LegendaryKings" from "Kings"
        // and "Legendary". Each longer key is found only by its own test.
        if (chest_type.equals("SuperMagical"))
            return R.drawable.obtained_supermagical_chest_icon;
        if (chest_type.equals("Draft"))
            return R.drawable.obtained_draft_chest_icon;
        if (chest_type.equals("Lightning"))
            return R.drawable.obtained_lightning_chest_icon;
        if (chest_type.equals("Fortune"))
            return R.drawable.obtained_fortune_chest_icon;
        if (chest_type.equals("Kings"))
            return R.drawable.obtained_kings_chest_icon;
        if (chest_type.equals("LegendaryKings"))
            return R.drawable.obtained_legendarykings_chest_icon;
        if (chest_type.equals("Wooden"))
            return R.drawable.obtained_wooden_chest_icon;
        if (chest_type.equals("Challenges"))
            return R.drawable.obtained_challenge_chest_icon;
        if (chest_type.equals("Tournament"))
            return R.drawable.obtained_tournament_chest_icon;
        // The "Arena" key resolves to the resource named obtained_tourney_chest_icon, while
        // "Tournament" has its own obtained_tournament_chest_icon. The key and resource names do
        // not line up, so look up by key, not by resource name.
        if (chest_type.equals("Arena"))
            return R.drawable.obtained_tourney_chest_icon;
        if (chest_type.equals("Clan"))
            return R.drawable.obtained_clan_chest_icon;

        // Any unrecognised type shows the Silver chest icon. A misspelt chest type therefore still
        // draws a real chest rather than an empty image.
        return R.drawable.obtained_silver_chest_icon;
    }

    /**
     * Returns the icon for a chest in its empty state, using the same 17 keys as
     * getObtainedChestIcon. Only eight types have an empty_ drawable: Silver, Giant, Magical,
     * Epic, SuperMagical, Draft, Lightning and Wooden. The other nine return the same obtained_
     * icon that getObtainedChestIcon gives, so for those types both states look identical.
     */
    public static int getEmptyChestIcon(String chest_type) {
        if (chest_type.equals("Silver"))
            return R.drawable.empty_silver_chest_icon;
        // "Golden" has no empty_ resource in this chain and reuses the obtained Golden icon.
        // "Legendary", "Fortune", "Kings", "LegendaryKings", "Arena", "Challenges", "Tournament"
        // and "Clan" do the same further down.
        if (chest_type.equals("Golden"))
            return R.drawable.obtained_golden_chest_icon;
        if (chest_type.equals("Giant"))
            return R.drawable.empty_giant_chest_icon;
        if (chest_type.equals("Magical"))
            return R.drawable.empty_magical_chest_icon;
        if (chest_type.equals("Epic"))
            return R.drawable.empty_epic_chest_icon;
        if (chest_type.equals("Legendary"))
            return R.drawable.obtained_legendary_chest_icon;
        if (chest_type.equals("SuperMagical"))
            return R.drawable.empty_supermagical_chest_icon;
        if (chest_type.equals("Draft"))
            return R.drawable.empty_draft_chest_icon;
        if (chest_type.equals("Lightning"))
            return R.drawable.empty_lightning_chest_icon;
        if (chest_type.equals("Fortune"))
            return R.drawable.obtained_fortune_chest_icon;
        if (chest_type.equals("Kings"))
            return R.drawable.obtained_kings_chest_icon;
        if (chest_type.equals("LegendaryKings"))
            return R.drawable.obtained_legendarykings_chest_icon;
        if (chest_type.equals("Wooden"))
            return R.drawable.empty_wooden_chest_icon;
        // "Arena" appears before "Challenges" and "Tournament" here, the reverse of the order in
        // getObtainedChestIcon. Because the keys are distinct, the order does not change any
        // result.
        if (chest_type.equals("Arena"))
            return R.drawable.obtained_tourney_chest_icon;
        if (chest_type.equals("Challenges"))
            return R.drawable.obtained_challenge_chest_icon;
        if (chest_type.equals("Tournament"))
            return R.drawable.obtained_tournament_chest_icon;
        if (chest_type.equals("Clan"))
            return R.drawable.obtained_clan_chest_icon;

        // The fallback is the empty Silver icon. This mirrors the obtained Silver fallback, so an
        // unknown type at least stays consistent between the two states.
        return R.drawable.empty_silver_chest_icon;
    }

    /**
     * Maps one of the four rarity strings to its obtained rarity icon. Any other value, such as a
     * lowercase "epic", shows the Common icon.
     */
    public static int getObtainedCardRarityIcon(String rarity) {
        if (rarity.equals("Common"))
            return R.drawable.obtained_card_rarity_common;
        if (rarity.equals("Rare"))
            return R.drawable.obtained_card_rarity_rare;
        if (rarity.equals("Epic"))
            return R.drawable.obtained_card_rarity_epic;
        if (rarity.equals("Legendary"))
            return R.drawable.obtained_card_rarity_legendary;
        // The miss result is the Common icon, so an unknown rarity can be mistaken on screen for a
        // real Common card rather than showing as an error.
        return R.drawable.obtained_card_rarity_common;
    }

    /**
     * The first of the language-keyed lookups, all built the same way. They test "Spanish",
     * "Italian", "French", "German", "Portuguese", "Russian" and "ChineseSimplify" exactly.
     * English has no key of its own: it is the fallback, so "English", an empty string, "spanish"
     * or "Chinese" all give the English image. This one returns the settings overlay.
     */
    public static int getSettingsOverlay(String language) {
        if(language.equals("Spanish"))
            return R.drawable.settings_overlay_spanish;
        if(language.equals("Italian"))
            return R.drawable.settings_overlay_italian;
        if(language.equals("French"))
            return R.drawable.settings_overlay_french;
        if(language.equals("German"))
            return R.drawable.settings_overlay_german;
        if(language.equals("Portuguese"))
            return R.drawable.settings_overlay_portuguese;
        if(language.equals("Russian"))
            return R.drawable.settings_overlay_russian;
        if(language.equals("ChineseSimplify"))
            return R.drawable.settings_overlay_chinese_simplify;
        // Reached by every string other than the seven listed above. Adding a language means
        // adding a branch here and in each sibling lookup; otherwise that language gets English
        // images in the methods that were missed.
        return R.drawable.settings_overlay_english;
    }

    /**
     * Returns the localized Cancel button overlay of the confirmation dialog, keyed by the same
     * seven language names. Anything else gets the English overlay.
     */
    public static int getCancelButtonOverlay(String language) {
        if(language.equals("Spanish"))
            return R.drawable.confirmation_cancel_button_overlay_spanish;
        if(language.equals("Italian"))
            return R.drawable.confirmation_cancel_button_overlay_italian;
        if(language.equals("French"))
            return R.drawable.confirmation_cancel_button_overlay_french;
        if(language.equals("German"))
            return R.drawable.confirmation_cancel_button_overlay_german;
        if(language.equals("Portuguese"))
            return R.drawable.confirmation_cancel_button_overlay_portuguese;
        if(language.equals("Russian"))
            return R.drawable.confirmation_cancel_button_overlay_russian;
        if(language.equals("ChineseSimplify"))
            return R.drawable.confirmation_cancel_button_overlay_chinese_simplify;
        return R.drawable.confirmation_cancel_button_overlay_english;
    }

    /**
     * Returns the localized Yes button overlay from the confirmation_ image set that also holds
     * the Cancel overlay. Both methods use the same language keys, so a given language gets
     * matching Yes and Cancel images.
     */
    public static int getYesButtonOverlay(String language) {
        if(language.equals("Spanish"))
            return R.drawable.confirmation_yes_button_overlay_spanish;
        if(language.equals("Italian"))
            return R.drawable.confirmation_yes_button_overlay_italian;
        if(language.equals("French"))
            return R.drawable.confirmation_yes_button_overlay_french;
        if(language.equals("German"))
            return R.drawable.confirmation_yes_button_overlay_german;
        if(language.equals("Portuguese"))
            return R.drawable.confirmation_yes_button_overlay_portuguese;
        if(language.equals("Russian"))
            return R.drawable.confirmation_yes_button_overlay_russian;
        if(language.equals("ChineseSimplify"))
            return R.drawable.confirmation_yes_button_overlay_chinese_simplify;
        return R.drawable.confirmation_yes_button_overlay_english;
    }

    /**
     * Returns the localized overlay for the exit confirmation. An unmatched language string,
     * including a null-free but unexpected value such as "Japanese", shows the English version.
     */
    public static int getExitConfirmationOverlay(String language) {
        if(language.equals("Spanish"))
            return R.drawable.exit_confirmation_overlay_spanish;
        if(language.equals("Italian"))
            return R.drawable.exit_confirmation_overlay_italian;
        if(language.equals("French"))
            return R.drawable.exit_confirmation_overlay_french;
        if(language.equals("German"))
            return R.drawable.exit_confirmation_overlay_german;
        if(language.equals("Portuguese"))
            return R.drawable.exit_confirmation_overlay_portuguese;
        if(language.equals("Russian"))
            return R.drawable.exit_confirmation_overlay_russian;
        if(language.equals("ChineseSimplify"))
            return R.drawable.exit_confirmation_overlay_chinese_simplify;
        return R.drawable.exit_confirmation_overlay_english;
    }

    /**
     * Returns the localized Share button overlay. As in its siblings, only the seven exact keys
     * select a translation.
     */
    public static int getShareButtonOverlay(String language) {
        if(language.equals("Spanish"))
            return R.drawable.share_button_overlay_spanish;
        if(language.equals("Italian"))
            return R.drawable.share_button_overlay_italian;
        if(language.equals("French"))
            return R.drawable.share_button_overlay_french;
        if(language.equals("German"))
            return R.drawable.share_button_overlay_german;
        if(language.equals("Portuguese"))
            return R.drawable.share_button_overlay_portuguese;
        if(language.equals("Russian"))
            return R.drawable.share_button_overlay_russian;
        if(language.equals("ChineseSimplify"))
            return R.drawable.share_button_overlay_chinese_simplify;
        return R.drawable.share_button_overlay_english;
    }

    /**
     * Returns the localized overlay for the rate-us button. For example, "Portuguese" gives
     * rateus_button_overlay_portuguese, while "Português" gives the English image.
     */
    public static int getRateUsButtonOverlay(String language) {
        if(language.equals("Spanish"))
            return R.drawable.rateus_button_overlay_spanish;
        if(language.equals("Italian"))
            return R.drawable.rateus_button_overlay_italian;
        if(language.equals("French"))
            return R.drawable.rateus_button_overlay_french;
        if(language.equals("German"))
            return R.drawable.rateus_button_overlay_german;
        if(language.equals("Portuguese"))
            return R.drawable.rateus_button_overlay_portuguese;
        if(language.equals("Russian"))
            return R.drawable.rateus_button_overlay_russian;
        if(language.equals("ChineseSimplify"))
            return R.drawable.rateus_button_overlay_chinese_simplify;
        return R.drawable.rateus_button_overlay_english;
    }

    /**
     * Returns the localized overlay for the rating prompt's "never" button, one of the rating_
     * images alongside the "later" button and the request overlay.
     */
    public static int getRatingNeverButtonOverlay(String language) {
        if(language.equals("Spanish"))
            return R.drawable.rating_never_button_overlay_spanish;
        if(language.equals("Italian"))
            return R.drawable.rating_never_button_overlay_italian;
        if(language.equals("French"))
            return R.drawable.rating_never_button_overlay_french;
        if(language.equals("German"))
            return R.drawable.rating_never_button_overlay_german;
        if(language.equals("Portuguese"))
            return R.drawable.rating_never_button_overlay_portuguese;
        if(language.equals("Russian"))
            return R.drawable.rating_never_button_overlay_russian;
        if(language.equals("ChineseSimplify"))
            return R.drawable.rating_never_button_overlay_chinese_simplify;
        return R.drawable.rating_never_button_overlay_english;
    }

    /**
     * Returns the localized "later" button overlay for the rating prompt, keyed exactly like
     * getRatingNeverButtonOverlay so the two buttons always share a language.
     */
    public static int getRatingLaterButtonOverlay(String language) {
        if(language.equals("Spanish"))
            return R.drawable.rating_later_button_overlay_spanish;
        if(language.equals("Italian"))
            return R.drawable.rating_later_button_overlay_italian;
        if(language.equals("French"))
            return R.drawable.rating_later_button_overlay_french;
        if(language.equals("German"))
            return R.drawable.rating_later_button_overlay_german;
        if(language.equals("Portuguese"))
            return R.drawable.rating_later_button_overlay_portuguese;
        if(language.equals("Russian"))
            return R.drawable.rating_later_button_overlay_russian;
        if(language.equals("ChineseSimplify"))
            return R.drawable.rating_later_button_overlay_chinese_simplify;
        return R.drawable.rating_later_button_overlay_english;
    }

    /**
     * Returns the localized About Us overlay. It has the same seven keys and English fallback as
     * the other language lookups.
     */
    public static int getAboutUsOverlay(String language) {
        if(language.equals("Spanish"))
            return R.drawable.about_us_overlay_spanish;
        if(language.equals("Italian"))
            return R.drawable.about_us_overlay_italian;
        if(language.equals("French"))
            return R.drawable.about_us_overlay_french;
        if(language.equals("German"))
            return R.drawable.about_us_overlay_german;
        if(language.equals("Portuguese"))
            return R.drawable.about_us_overlay_portuguese;
        if(language.equals("Russian"))
            return R.drawable.about_us_overlay_russian;
        if(language.equals("ChineseSimplify"))
            return R.drawable.about_us_overlay_chinese_simplify;
        return R.drawable.about_us_overlay_english;
    }

    /**
     * Returns the localized overlay for the rating request. Its language keys match the rating
     * button lookups above, so the prompt and its buttons resolve together.
     */
    public static int getRatingRequestOverlay(String language) {
        if(language.equals("Spanish"))
            return R.drawable.rating_request_overlay_spanish;
        if(language.equals("Italian"))
            return R.drawable.rating_request_overlay_italian;
        if(language.equals("French"))
            return R.drawable.rating_request_overlay_french;
        if(language.equals("German"))
            return R.drawable.rating_request_overlay_german;
        if(language.equals("Portuguese"))
            return R.drawable.rating_request_overlay_portuguese;
        if(language.equals("Russian"))
            return R.drawable.rating_request_overlay_russian;
        if(language.equals("ChineseSimplify"))
            return R.drawable.rating_request_overlay_chinese_simplify;
        return R.drawable.rating_request_overlay_english;
    }

    /**
     * Returns the localized share-request overlay in its plain form;
     * getShareRequestSimpleRewardOverlay returns the reward form from a parallel set of images.
     */
    public static int getShareRequestSimpleOverlay(String language) {
        if(language.equals("Spanish"))
            return R.drawable.share_request_simple_overlay_spanish;
        if(language.equals("Italian"))
            return R.drawable.share_request_simple_overlay_italian;
        if(language.equals("French"))
            return R.drawable.share_request_simple_overlay_french;
        if(language.equals("German"))
            return R.drawable.share_request_simple_overlay_german;
        if(language.equals("Portuguese"))
            return R.drawable.share_request_simple_overlay_portuguese;
        if(language.equals("Russian"))
            return R.drawable.share_request_simple_overlay_russian;
        if(language.equals("ChineseSimplify"))
            return R.drawable.share_request_simple_overlay_chinese_simplify;
        return R.drawable.share_request_simple_overlay_english;
    }

    /**
     * Returns the reward form of the share-request overlay, keyed like the plain form. Callers
     * choose between the two methods; this code does not decide which one applies.
     */
    public static int getShareRequestSimpleRewardOverlay(String language) {
        if(language.equals("Spanish"))
            return R.drawable.share_request_simple_reward_overlay_spanish;
        if(language.equals("Italian"))
            return R.drawable.share_request_simple_reward_overlay_italian;
        if(language.equals("French"))
            return R.drawable.share_request_simple_reward_overlay_french;
        if(language.equals("German"))
            return R.drawable.share_request_simple_reward_overlay_german;
        if(language.equals("Portuguese"))
            return R.drawable.share_request_simple_reward_overlay_portuguese;
        if(language.equals("Russian"))
            return R.drawable.share_request_simple_reward_overlay_russian;
        if(language.equals("ChineseSimplify"))
            return R.drawable.share_request_simple_reward_overlay_chinese_simplify;
        return R.drawable.share_request_simple_reward_overlay_english;
    }

    /**
     * Returns the localized Feedback button overlay, with English for any unlisted language
     * string.
     */
    public static int getFeedbackButtonOverlay(String language) {
        if(language.equals("Spanish"))
            return R.drawable.feedback_button_overlay_spanish;
        if(language.equals("Italian"))
            return R.drawable.feedback_button_overlay_italian;
        if(language.equals("French"))
            return R.drawable.feedback_button_overlay_french;
        if(language.equals("German"))
            return R.drawable.feedback_button_overlay_german;
        if(language.equals("Portuguese"))
            return R.drawable.feedback_button_overlay_portuguese;
        if(language.equals("Russian"))
            return R.drawable.feedback_button_overlay_russian;
        if(language.equals("ChineseSimplify"))
            return R.drawable.feedback_button_overlay_chinese_simplify;
        return R.drawable.feedback_button_overlay_english;
    }

    /**
     * Unlike its neighbours, returns a plain file name ending in .jpg rather than an R.drawable
     * ID. Its result cannot be passed where a resource ID is expected. The name follows the same
     * pattern as the other keys: "German" gives poster_share_simulator_german.jpg and anything
     * unmatched gives poster_share_simulator_english.jpg.
     */
    public static String getPosterShareSimulatorFileName(String language) {
        if(language.equals("Spanish"))
            return "poster_share_simulator_spanish.jpg";
        if(language.equals("Italian"))
            return "poster_share_simulator_italian.jpg";
        if(language.equals("French"))
            return "poster_share_simulator_french.jpg";
        if(language.equals("German"))
            return "poster_share_simulator_german.jpg";
        if(language.equals("Portuguese"))
            return "poster_share_simulator_portuguese.jpg";
        if(language.equals("Russian"))
            return "poster_share_simulator_russian.jpg";
        if(language.equals("ChineseSimplify"))
            return "poster_share_simulator_chinese_simplify.jpg";
        return "poster_share_simulator_english.jpg";
    }

    /**
     * Returns the chest-simulator share poster as a drawable resource. It is keyed by language
     * like getPosterShareSimulatorFileName, but it returns an ID rather than a file name.
     */
    public static int getPosterShareChestSimulatorOverlay(String language) {
        if(language.equals("Spanish"))
            return R.drawable.poster_share_chest_simulator_spanish;
        if(language.equals("Italian"))
            return R.drawable.poster_share_chest_simulator_italian;
        if(language.equals("French"))
            return R.drawable.poster_share_chest_simulator_french;
        if(language.equals("German"))
            return R.drawable.poster_share_chest_simulator_german;
        if(language.equals("Portuguese"))
            return R.drawable.poster_share_chest_simulator_portuguese;
        if(language.equals("Russian"))
            return R.drawable.poster_share_chest_simulator_russian;
        if(language.equals("ChineseSimplify"))
            return R.drawable.poster_share_chest_simulator_chinese_simplify;
        return R.drawable.poster_share_chest_simulator_english;
    }

    /**
     * Returns the localized Shop label for the bottom bar, one of four bottom_bar_label_ lookups
     * alongside Cards, Chests and Battle.
     */
    public static int getShopLabelOverlay(String language) {
        if(language.equals("Spanish"))
            return R.drawable.bottom_bar_label_shop_spanish;
        if(language.equals("Italian"))
            return R.drawable.bottom_bar_label_shop_italian;
        if(language.equals("French"))
            return R.drawable.bottom_bar_label_shop_french;
        if(language.equals("German"))
            return R.drawable.bottom_bar_label_shop_german;
        if(language.equals("Portuguese"))
            return R.drawable.bottom_bar_label_shop_portuguese;
        if(language.equals("Russian"))
            return R.drawable.bottom_bar_label_shop_russian;
        if(language.equals("ChineseSimplify"))
            return R.drawable.bottom_bar_label_shop_chinese_simplify;
        return R.drawable.bottom_bar_label_shop_english;
    }

    /**
     * Returns the localized Cards label for the bottom bar. Its keys match the other three
     * bottom-bar labels, so all four labels switch language together.
     */
    public static int getCardsLabelOverlay(String language) {
        if(language.equals("Spanish"))
            return R.drawable.bottom_bar_label_cards_spanish;
        if(language.equals("Italian"))
            return R.drawable.bottom_bar_label_cards_italian;
        if(language.equals("French"))
            return R.drawable.bottom_bar_label_cards_french;
        if(language.equals("German"))
            return R.drawable.bottom_bar_label_cards_german;
        if(language.equals("Portuguese"))
            return R.drawable.bottom_bar_label_cards_portuguese;
        if(language.equals("Russian"))
            return R.drawable.bottom_bar_label_cards_russian;
        if(language.equals("ChineseSimplify"))
            return R.drawable.bottom_bar_label_cards_chinese_simplify;
        return R.drawable.bottom_bar_label_cards_english;
    }

    /**
     * Returns the localized Chests label for the bottom bar, falling back to English like the
     * other labels.
     */
    public static int getChestsLabelOverlay(String language) {
        if(language.equals("Spanish"))
            return R.drawable.bottom_bar_label_chests_spanish;
        if(language.equals("Italian"))
            return R.drawable.bottom_bar_label_chests_italian;
        if(language.equals("French"))
            return R.drawable.bottom_bar_label_chests_french;
        if(language.equals("German"))
            return R.drawable.bottom_bar_label_chests_german;
        if(language.equals("Portuguese"))
            return R.drawable.bottom_bar_label_chests_portuguese;
        if(language.equals("Russian"))
            return R.drawable.bottom_bar_label_chests_russian;
        if(language.equals("ChineseSimplify"))
            return R.drawable.bottom_bar_label_chests_chinese_simplify;
        return R.drawable.bottom_bar_label_chests_english;
    }

    /**
     * Returns the localized Battle label for the bottom bar; getBattleButtonOverlay below draws
     * from a separate battle_button_overlay_ image set.
     */
    public static int getBattleLabelOverlay(String language) {
        if(language.equals("Spanish"))
            return R.drawable.bottom_bar_label_battle_spanish;
        if(language.equals("Italian"))
            return R.drawable.bottom_bar_label_battle_italian;
        if(language.equals("French"))
            return R.drawable.bottom_bar_label_battle_french;
        if(language.equals("German"))
            return R.drawable.bottom_bar_label_battle_german;
        if(language.equals("Portuguese"))
            return R.drawable.bottom_bar_label_battle_portuguese;
        if(language.equals("Russian"))
            return R.drawable.bottom_bar_label_battle_russian;
        if(language.equals("ChineseSimplify"))
            return R.drawable.bottom_bar_label_battle_chinese_simplify;
        return R.drawable.bottom_bar_label_battle_english;
    }

    /**
     * Returns the localized overlay for a card item that was not found, with the same seven keys
     * and English default.
     */
    public static int getCardItemNotFoundOverlay(String language) {
        if(language.equals("Spanish"))
            return R.drawable.card_item_not_found_overlay_spanish;
        if(language.equals("Italian"))
            return R.drawable.card_item_not_found_overlay_italian;
        if(language.equals("French"))
            return R.drawable.card_item_not_found_overlay_french;
        if(language.equals("German"))
            return R.drawable.card_item_not_found_overlay_german;
        if(language.equals("Portuguese"))
            return R.drawable.card_item_not_found_overlay_portuguese;
        if(language.equals("Russian"))
            return R.drawable.card_item_not_found_overlay_russian;
        if(language.equals("ChineseSimplify"))
            return R.drawable.card_item_not_found_overlay_chinese_simplify;
        return R.drawable.card_item_not_found_overlay_english;
    }

    /**
     * Returns the localized Upgrade overlay drawn on the card-select button. It uses the same
     * language keys that size the rest of that button's images.
     */
    public static int getCardSelectUpgradeOverlay(String language) {
        if(language.equals("Spanish"))
            return R.drawable.card_select_button_upgrade_overlay_spanish;
        if(language.equals("Italian"))
            return R.drawable.card_select_button_upgrade_overlay_italian;
        if(language.equals("French"))
            return R.drawable.card_select_button_upgrade_overlay_french;
        if(language.equals("German"))
            return R.drawable.card_select_button_upgrade_overlay_german;
        if(language.equals("Portuguese"))
            return R.drawable.card_select_button_upgrade_overlay_portuguese;
        if(language.equals("Russian"))
            return R.drawable.card_select_button_upgrade_overlay_russian;
        if(language.equals("ChineseSimplify"))
            return R.drawable.card_select_button_upgrade_overlay_chinese_simplify;
        return R.drawable.card_select_button_upgrade_overlay_english;
    }

    /**
     * Returns the localized overlay for the Battle button, distinct from the bottom-bar Battle
     * label returned by getBattleLabelOverlay.
     */
    public static int getBattleButtonOverlay(String language) {
        if(language.equals("Spanish"))
            return R.drawable.battle_button_overlay_spanish;
        if(language.equals("Italian"))
            return R.drawable.battle_button_overlay_italian;
        if(language.equals("French"))
            return R.drawable.battle_button_overlay_french;
        if(language.equals("German"))
            return R.drawable.battle_button_overlay_german;
        if(language.equals("Portuguese"))
            return R.drawable.battle_button_overlay_portuguese;
        if(language.equals("Russian"))
            return R.drawable.battle_button_overlay_russian;
        if(language.equals("ChineseSimplify"))
            return R.drawable.battle_button_overlay_chinese_simplify;
        return R.drawable.battle_button_overlay_english;
    }

    /**
     * Returns the localized shop title overlay. Together with getShopDescriptionOverlay it gives
     * the shop screen's text images for one language.
     */
    public static int getShopTitleOverlay(String language) {
        if(language.equals("Spanish"))
            return R.drawable.shop_title_overlay_spanish;
        if(language.equals("Italian"))
            return R.drawable.shop_title_overlay_italian;
        if(language.equals("French"))
            return R.drawable.shop_title_overlay_french;
        if(language.equals("German"))
            return R.drawable.shop_title_overlay_german;
        if(language.equals("Portuguese"))
            return R.drawable.shop_title_overlay_portuguese;
        if(language.equals("Russian"))
            return R.drawable.shop_title_overlay_russian;
        if(language.equals("ChineseSimplify"))
            return R.drawable.shop_title_overlay_chinese_simplify;
        return R.drawable.shop_title_overlay_english;
    }

    /**
     * Returns the localized shop description overlay, keyed exactly like the shop title.
     */
    public static int getShopDescriptionOverlay(String language) {
        if(language.equals("Spanish"))
            return R.drawable.shop_description_overlay_spanish;
        if(language.equals("Italian"))
            return R.drawable.shop_description_overlay_italian;
        if(language.equals("French"))
            return R.drawable.shop_description_overlay_french;
        if(language.equals("German"))
            return R.drawable.shop_description_overlay_german;
        if(language.equals("Portuguese"))
            return R.drawable.shop_description_overlay_portuguese;
        if(language.equals("Russian"))
            return R.drawable.shop_description_overlay_russian;
        if(language.equals("ChineseSimplify"))
            return R.drawable.shop_description_overlay_chinese_simplify;
        return R.drawable.shop_description_overlay_english;
    }

    /**
     * Two-level lookup, first by rarity and then by language. A known rarity with an unknown
     * language gives that rarity's English label. An unknown rarity returns the Common English
     * label whatever the language. For example, ("Epic", "French") yields the Epic French label,
     * while ("epic", "French") yields the Common English one.
     */
    public static int getShopButtonLabelOverlay(String rarity, String language) {
        // The rarity is tested first, so a null rarity throws NullPointerException before the
        // language is read. A null language fails only once a rarity branch starts comparing
        // languages.
        if (rarity.equals("Common")) {
            if(language.equals("Spanish"))
                return R.drawable.shop_button_label_common_overlay_spanish;
            if(language.equals("Italian"))
                return R.drawable.shop_button_label_common_overlay_italian;
            if(language.equals("French"))
                return R.drawable.shop_button_label_common_overlay_french;
            if(language.equals("German"))
                return R.drawable.shop_button_label_common_overlay_german;
            if(language.equals("Portuguese"))
                return R.drawable.shop_button_label_common_overlay_portuguese;
            if(language.equals("Russian"))
                return R.drawable.shop_button_label_common_overlay_russian;
            if(language.equals("ChineseSimplify"))
                return R.drawable.shop_button_label_common_overlay_chinese_simplify;
            return R.drawable.shop_button_label_common_overlay_english;
        } else if (rarity.equals("Rare")) {
            if(language.equals("Spanish"))
                return R.drawable.shop_button_label_rare_overlay_spanish;
            if(language.equals("Italian"))
                return R.drawable.shop_button_label_rare_overlay_italian;
            if(language.equals("French"))
                return R.drawable.shop_button_label_rare_overlay_french;
            if(language.equals("German"))
                return R.drawable.shop_button_label_rare_overlay_german;
            if(language.equals("Portuguese"))
                return R.drawable.shop_button_label_rare_overlay_portuguese;
            if(language.equals("Russian"))
                return R.drawable.shop_button_label_rare_overlay_russian;
            if(language.equals("ChineseSimplify"))
                return R.drawable.shop_button_label_rare_overlay_chinese_simplify;
            return R.drawable.shop_button_label_rare_overlay_english;
        } else if (rarity.equals("Epic")) {
            if(language.equals("Spanish"))
                return R.drawable.shop_button_label_epic_overlay_spanish;
            if(language.equals("Italian"))
                return R.drawable.shop_button_label_epic_overlay_italian;
            if(language.equals("French"))
                return R.drawable.shop_button_label_epic_overlay_french;
            if(language.equals("German"))
                return R.drawable.shop_button_label_epic_overlay_german;
            if(language.equals("Portuguese"))
                return R.drawable.shop_button_label_epic_overlay_portuguese;
            if(language.equals("Russian"))
                return R.drawable.shop_button_label_epic_overlay_russian;
            if(language.equals("ChineseSimplify"))
                return R.drawable.shop_button_label_epic_overlay_chinese_simplify;
            return R.drawable.shop_button_label_epic_overlay_english;
        } else if (rarity.equals("Legendary")) {
            if(language.equals("Spanish"))
                return R.drawable.shop_button_label_legendary_overlay_spanish;
            if(language.equals("Italian"))
                return R.drawable.shop_button_label_legendary_overlay_italian;
            if(language.equals("French"))
                return R.drawable.shop_button_label_legendary_overlay_french;
            if(language.equals("German"))
                return R.drawable.shop_button_label_legendary_overlay_german;
            if(language.equals("Portuguese"))
                return R.drawable.shop_button_label_legendary_overlay_portuguese;
            if(language.equals("Russian"))
                return R.drawable.shop_button_label_legendary_overlay_russian;
            if(language.equals("ChineseSimplify"))
                return R.drawable.shop_button_label_legendary_overlay_chinese_simplify;
            return R.drawable.shop_button_label_legendary_overlay_english;
        } else {
            // For an unrecognised rarity the language is never examined, which is why even a
            // Spanish caller sees the English Common label here.
            return R.drawable.shop_button_label_common_overlay_english;
        }
    }

    /**
     * Returns the localized "you got" overlay of the obtained summary. Its keys are the same as in
     * every other language lookup.
     */
    public static int getSummaryYouGotOverlay(String language) {
        if(language.equals("Spanish"))
            return R.drawable.obtained_summary_you_got_overlay_spanish;
        if(language.equals("Italian"))
            return R.drawable.obtained_summary_you_got_overlay_italian;
        if(language.equals("French"))
            return R.drawable.obtained_summary_you_got_overlay_french;
        if(language.equals("German"))
            return R.drawable.obtained_summary_you_got_overlay_german;
        if(language.equals("Portuguese"))
            return R.drawable.obtained_summary_you_got_overlay_portuguese;
        if(language.equals("Russian"))
            return R.drawable.obtained_summary_you_got_overlay_russian;
        if(language.equals("ChineseSimplify"))
            return R.drawable.obtained_summary_you_got_overlay_chinese_simplify;
        return R.drawable.obtained_summary_you_got_overlay_english;
    }

    /**
     * Returns the localized title overlay of the player profile, with English for any unmatched
     * string.
     */
    public static int getPlayerProfileTitleOverlay(String language) {
        if(language.equals("Spanish"))
            return R.drawable.player_profile_title_overlay_spanish;
        if(language.equals("Italian"))
            return R.drawable.player_profile_title_overlay_italian;
        if(language.equals("French"))
            return R.drawable.player_profile_title_overlay_french;
        if(language.equals("German"))
            return R.drawable.player_profile_title_overlay_german;
        if(language.equals("Portuguese"))
            return R.drawable.player_profile_title_overlay_portuguese;
        if(language.equals("Russian"))
            return R.drawable.player_profile_title_overlay_russian;
        if(language.equals("ChineseSimplify"))
            return R.drawable.player_profile_title_overlay_chinese_simplify;
        return R.drawable.player_profile_title_overlay_english;
    }

    /**
     * Returns the localized Watch Video button overlay; "Russian" gives
     * watch_video_button_overlay_russian, and anything unlisted gives the English image.
     */
    public static int getWatchVideoButtonOverlay(String language) {
        if(language.equals("Spanish"))
            return R.drawable.watch_video_button_overlay_spanish;
        if(language.equals("Italian"))
            return R.drawable.watch_video_button_overlay_italian;
        if(language.equals("French"))
            return R.drawable.watch_video_button_overlay_french;
        if(language.equals("German"))
            return R.drawable.watch_video_button_overlay_german;
        if(language.equals("Portuguese"))
            return R.drawable.watch_video_button_overlay_portuguese;
        if(language.equals("Russian"))
            return R.drawable.watch_video_button_overlay_russian;
        if(language.equals("ChineseSimplify"))
            return R.drawable.watch_video_button_overlay_chinese_simplify;
        return R.drawable.watch_video_button_overlay_english;
    }

    /**
     * Returns the localized Out of Stock button overlay. It has the seven exact keys and the
     * English fallback.
     */
    public static int getOutOfStockButtonOverlay(String language) {
        if(language.equals("Spanish"))
            return R.drawable.out_of_stock_button_overlay_spanish;
        if(language.equals("Italian"))
            return R.drawable.out_of_stock_button_overlay_italian;
        if(language.equals("French"))
            return R.drawable.out_of_stock_button_overlay_french;
        if(language.equals("German"))
            return R.drawable.out_of_stock_button_overlay_german;
        if(language.equals("Portuguese"))
            return R.drawable.out_of_stock_button_overlay_portuguese;
        if(language.equals("Russian"))
            return R.drawable.out_of_stock_button_overlay_russian;
        if(language.equals("ChineseSimplify"))
            return R.drawable.out_of_stock_button_overlay_chinese_simplify;
        return R.drawable.out_of_stock_button_overlay_english;
    }

    /**
     * Returns the localized overlay for the long Start button in confirmations, part of the
     * confirmation_ image set used by the Yes and Cancel lookups.
     */
    public static int getConfirmationStartLongButtonOverlay(String language) {
        if(language.equals("Spanish"))
            return R.drawable.confirmation_start_long_button_overlay_spanish;
        if(language.equals("Italian"))
            return R.drawable.confirmation_start_long_button_overlay_italian;
        if(language.equals("French"))
            return R.drawable.confirmation_start_long_button_overlay_french;
        if(language.equals("German"))
            return R.drawable.confirmation_start_long_button_overlay_german;
        if(language.equals("Portuguese"))
            return R.drawable.confirmation_start_long_button_overlay_portuguese;
        if(language.equals("Russian"))
            return R.drawable.confirmation_start_long_button_overlay_russian;
        if(language.equals("ChineseSimplify"))
            return R.drawable.confirmation_start_long_button_overlay_chinese_simplify;
        return R.drawable.confirmation_start_long_button_overlay_english;
    }

    /**
     * Maps a chest type to its info icon using the same 17 keys as the obtained and empty chest
     * lookups, tested in a different order. Since no key repeats, the order has no effect. Unlike
     * those methods, the fallback here is the Wooden icon, so an unknown type looks different in
     * info view than in the obtained and empty views.
     */
    public static int getInfoChestIcon(String chest_type) {
        if (chest_type.equals("Wooden"))
            return R.drawable.info_chest_wooden;
        if (chest_type.equals("Silver"))
            return R.drawable.info_chest_silver;
        if (chest_type.equals("Golden"))
            return R.drawable.info_chest_golden;
        if (chest_type.equals("Giant"))
            return R.drawable.info_chest_giant;
        if (chest_type.equals("Magical"))
            return R.drawable.info_chest_magical;
        if (chest_type.equals("Epic"))
            return R.drawable.info_chest_epic;
        if (chest_type.equals("Lightning"))
            return R.drawable.info_chest_lightning;
        if (chest_type.equals("Fortune"))
            return R.drawable.info_chest_fortune;
        if (chest_type.equals("Kings"))
            return R.drawable.info_chest_kings;
        if (chest_type.equals("LegendaryKings"))
            return R.drawable.info_chest_legendarykings;
        if (chest_type.equals("Legendary"))
            return R.drawable.info_chest_legendary;
        if (chest_type.equals("SuperMagical"))
            return R.drawable.info_chest_supermagical;
        if (chest_type.equals("Draft"))
            return R.drawable.info_chest_draft;
        if (chest_type.equals("Arena"))
            return R.drawable.info_chest_arena;
        if (chest_type.equals("Challenges"))
            return R.drawable.info_chest_challenges;
        if (chest_type.equals("Tournament"))
            return R.drawable.info_chest_tournament;
        if (chest_type.equals("Clan"))
            return R.drawable.info_chest_clan;

        // An unknown chest type gets the Wooden info icon, while getObtainedChestIcon and
        // getEmptyChestIcon fall back to Silver images for the same input.
        return R.drawable.info_chest_wooden;
    }

    /**
     * Returns the localized disclaimer overlay. getSplashDisclaimerOverlay below returns a
     * separate splash_ version.
     */
    public static int getDisclaimerOverlay(String language) {
        if(language.equals("Spanish"))
            return R.drawable.disclaimer_overlay_spanish;
        if(language.equals("Italian"))
            return R.drawable.disclaimer_overlay_italian;
        if(language.equals("French"))
            return R.drawable.disclaimer_overlay_french;
        if(language.equals("German"))
            return R.drawable.disclaimer_overlay_german;
        if(language.equals("Portuguese"))
            return R.drawable.disclaimer_overlay_portuguese;
        if(language.equals("Russian"))
            return R.drawable.disclaimer_overlay_russian;
        if(language.equals("ChineseSimplify"))
            return R.drawable.disclaimer_overlay_chinese_simplify;
        return R.drawable.disclaimer_overlay_english;
    }

    /**
     * Returns the localized battle-simulator poster overlay, keyed and defaulted like the
     * chest-simulator poster.
     */
    public static int getPosterBattleSimulatorOverlay(String language) {
        if(language.equals("Spanish"))
            return R.drawable.poster_battle_simulator_overlay_spanish;
        if(language.equals("Italian"))
            return R.drawable.poster_battle_simulator_overlay_italian;
        if(language.equals("French"))
            return R.drawable.poster_battle_simulator_overlay_french;
        if(language.equals("German"))
            return R.drawable.poster_battle_simulator_overlay_german;
        if(language.equals("Portuguese"))
            return R.drawable.poster_battle_simulator_overlay_portuguese;
        if(language.equals("Russian"))
            return R.drawable.poster_battle_simulator_overlay_russian;
        if(language.equals("ChineseSimplify"))
            return R.drawable.poster_battle_simulator_overlay_chinese_simplify;
        return R.drawable.poster_battle_simulator_overlay_english;
    }

    /**
     * Unlike the other language lookups, only Spanish, Italian, Portuguese and ChineseSimplify get
     * their own splash loading image here. "French", "German" and "Russian" are matched but mapped
     * to the English resource, so they end up with the same image as the fallback.
     */
    public static int getSplashLoadingOverlay(String language) {
        if(language.equals("Spanish"))
            return R.drawable.splash_loading_overlay_spanish;
        if(language.equals("Italian"))
            return R.drawable.splash_loading_overlay_italian;
        // French maps to the English image here, as German and Russian do below. Giving one of
        // them its own loading overlay means changing that branch's resource, not adding a branch.
        if(language.equals("French"))
            return R.drawable.splash_loading_overlay_english;
        if(language.equals("German"))
            return R.drawable.splash_loading_overlay_english;
        if(language.equals("Portuguese"))
            return R.drawable.splash_loading_overlay_portuguese;
        if(language.equals("Russian"))
            return R.drawable.splash_loading_overlay_english;
        if(language.equals("ChineseSimplify"))
            return R.drawable.splash_loading_overlay_chinese_simplify;
        return R.drawable.splash_loading_overlay_english;
    }

    /**
     * Returns the localized splash disclaimer. Unlike getSplashLoadingOverlay, all seven keyed
     * languages have their own image here.
     */
    public static int getSplashDisclaimerOverlay(String language) {
        if(language.equals("Spanish"))
            return R.drawable.splash_disclaimer_overlay_spanish;
        if(language.equals("Italian"))
            return R.drawable.splash_disclaimer_overlay_italian;
        if(language.equals("French"))
            return R.drawable.splash_disclaimer_overlay_french;
        if(language.equals("German"))
            return R.drawable.splash_disclaimer_overlay_german;
        if(language.equals("Portuguese"))
            return R.drawable.splash_disclaimer_overlay_portuguese;
        if(language.equals("Russian"))
            return R.drawable.splash_disclaimer_overlay_russian;
        if(language.equals("ChineseSimplify"))
            return R.drawable.splash_disclaimer_overlay_chinese_simplify;
        return R.drawable.splash_disclaimer_overlay_english;
    }

    /**
     * Returns the localized chest-button label for the gem_free state, one of two gem label
     * lookups alongside getChestGemComingSoonOverlay.
     */
    public static int getChestGemFreeOverlay(String language) {
        if(language.equals("Spanish"))
            return R.drawable.chest_button_label_gem_free_overlay_spanish;
        if(language.equals("Italian"))
            return R.drawable.chest_button_label_gem_free_overlay_italian;
        if(language.equals("French"))
            return R.drawable.chest_button_label_gem_free_overlay_french;
        if(language.equals("German"))
            return R.drawable.chest_button_label_gem_free_overlay_german;
        if(language.equals("Portuguese"))
            return R.drawable.chest_button_label_gem_free_overlay_portuguese;
        if(language.equals("Russian"))
            return R.drawable.chest_button_label_gem_free_overlay_russian;
        if(language.equals("ChineseSimplify"))
            return R.drawable.chest_button_label_gem_free_overlay_chinese_simplify;
        return R.drawable.chest_button_label_gem_free_overlay_english;
    }

    /**
     * Returns the localized chest-button label for the gem_coming_soon state, keyed exactly like
     * the gem_free label.
     */
    public static int getChestGemComingSoonOverlay(String language) {
        if(language.equals("Spanish"))
            return R.drawable.chest_button_label_gem_coming_soon_overlay_spanish;
        if(language.equals("Italian"))
            return R.drawable.chest_button_label_gem_coming_soon_overlay_italian;
        if(language.equals("French"))
            return R.drawable.chest_button_label_gem_coming_soon_overlay_french;
        if(language.equals("German"))
            return R.drawable.chest_button_label_gem_coming_soon_overlay_german;
        if(language.equals("Portuguese"))
            return R.drawable.chest_button_label_gem_coming_soon_overlay_portuguese;
        if(language.equals("Russian"))
            return R.drawable.chest_button_label_gem_coming_soon_overlay_russian;
        if(language.equals("ChineseSimplify"))
            return R.drawable.chest_button_label_gem_coming_soon_overlay_chinese_simplify;
        return R.drawable.chest_button_label_gem_coming_soon_overlay_english;
    }

    /**
     * Returns the localized ad bar overlay. It is the last of the language lookups and has the
     * same seven keys and English default.
     */
    public static int getAdBarOverlay(String language) {
        if(language.equals("Spanish"))
            return R.drawable.ad_bar_overlay_spanish;
        if(language.equals("Italian"))
            return R.drawable.ad_bar_overlay_italian;
        if(language.equals("French"))
            return R.drawable.ad_bar_overlay_french;
        if(language.equals("German"))
            return R.drawable.ad_bar_overlay_german;
        if(language.equals("Portuguese"))
            return R.drawable.ad_bar_overlay_portuguese;
        if(language.equals("Russian"))
            return R.drawable.ad_bar_overlay_russian;
        if(language.equals("ChineseSimplify"))
            return R.drawable.ad_bar_overlay_chinese_simplify;
        return R.drawable.ad_bar_overlay_english;
    }

    /**
     * Maps the integers 1 through 10 to the matching elixir_N_icon. Any other value, including 0,
     * negatives or 11, returns elixir_1_icon, so an out-of-range input looks the same as a genuine
     * 1.
     */
    public static int getElixirIcon(int i) {
        if(i == 1)
            return R.drawable.elixir_1_icon;
        if(i == 2)
            return R.drawable.elixir_2_icon;
        if(i == 3)
            return R.drawable.elixir_3_icon;
        if(i == 4)
            return R.drawable.elixir_4_icon;
        if(i == 5)
            return R.drawable.elixir_5_icon;
        if(i == 6)
            return R.drawable.elixir_6_icon;
        if(i == 7)
            return R.drawable.elixir_7_icon;
        if(i == 8)
            return R.drawable.elixir_8_icon;
        if(i == 9)
            return R.drawable.elixir_9_icon;
        if(i == 10)
            return R.drawable.elixir_10_icon;
        // The fallback reuses the level-1 icon instead of a blank image. A caller cannot tell from
        // the picture whether the input was 1 or out of range.
        return R.drawable.elixir_1_icon;
    }

    /**
     * Maps arena numbers 1 to 11 directly to profile_arena_N. challenger is read only when arena
     * is exactly 12. In that case 0 gives profile_arena_12, 1 to 9 give the
     * congratulation_challenger icons, and any other challenger value gives profile_arena_12
     * again. For example, (12, 3) yields congratulation_challenger_3_icon, while (13, 3) ignores
     * the 3 and returns profile_arena_12.
     */
    public static int getProfileArenaIcon(int arena, int challenger) {
        if(arena == 1)
            return R.drawable.profile_arena_1;
        if(arena == 2)
            return R.drawable.profile_arena_2;
        if(arena == 3)
            return R.drawable.profile_arena_3;
        if(arena == 4)
            return R.drawable.profile_arena_4;
        if(arena == 5)
            return R.drawable.profile_arena_5;
        if(arena == 6)
            return R.drawable.profile_arena_6;
        if(arena == 7)
            return R.drawable.profile_arena_7;
        if(arena == 8)
            return R.drawable.profile_arena_8;
        if(arena == 9)
            return R.drawable.profile_arena_9;
        if(arena == 10)
            return R.drawable.profile_arena_10;
        if(arena == 11)
            return R.drawable.profile_arena_11;
        // Arena 12 is the only arena with a second key. Its sub-branch returns on every path, so
        // control never reaches the final return from here.
        if(arena == 12) {
            if(challenger == 0)
                return R.drawable.profile_arena_12;
            if(challenger == 1)
                return R.drawable.congratulation_challenger_1_icon;
            if(challenger == 2)
                return R.drawable.congratulation_challenger_2_icon;
            if(challenger == 3)
                return R.drawable.congratulation_challenger_3_icon;
            if(challenger == 4)
                return R.drawable.congratulation_challenger_4_icon;
            if(challenger == 5)
                return R.drawable.congratulation_challenger_5_icon;
            if(challenger == 6)
                return R.drawable.congratulation_challenger_6_icon;
            if(challenger == 7)
                return R.drawable.congratulation_challenger_7_icon;
            if(challenger == 8)
                return R.drawable.congratulation_challenger_8_icon;
            if(challenger == 9)
                return R.drawable.congratulation_challenger_9_icon;
            return R.drawable.profile_arena_12;
        }
        // Reached by any arena outside 1 to 12, including 0 and negatives. Those values show the
        // arena-12 icon, the top entry of the table.
        return R.drawable.profile_arena_12;
    }

    /**
     * Maps levels 1 to 13 to top_level_N_icon. Every other value, including 0 or 14, returns the
     * level-1 icon.
     */
    public static int getTopLevelIcon(int level) {
        if(level == 1)
            return R.drawable.top_level_1_icon;
        if(level == 2)
            return R.drawable.top_level_2_icon;
        if(level == 3)
            return R.drawable.top_level_3_icon;
        if(level == 4)
            return R.drawable.top_level_4_icon;
        if(level == 5)
            return R.drawable.top_level_5_icon;
        if(level == 6)
            return R.drawable.top_level_6_icon;
        if(level == 7)
            return R.drawable.top_level_7_icon;
        if(level == 8)
            return R.drawable.top_level_8_icon;
        if(level == 9)
            return R.drawable.top_level_9_icon;
        if(level == 10)
            return R.drawable.top_level_10_icon;
        if(level == 11)
            return R.drawable.top_level_11_icon;
        if(level == 12)
            return R.drawable.top_level_12_icon;
        if(level == 13)
            return R.drawable.top_level_13_icon;
        // As in getElixirIcon, the fallback repeats the first table entry, so an out-of-range
        // level is indistinguishable from level 1 on screen.
        return R.drawable.top_level_1_icon;
    }

    /**
     * Maps a remaining count from 0 to 9 to obtained_remain_icon_N. Any larger count, such as 10,
     * or any negative count shows the 0 icon, so counts of ten or more must be displayed some
     * other way.
     */
    public static int getRemainIcon(int remaining) {
        if(remaining == 0)
            return R.drawable.obtained_remain_icon_0;
        if(remaining == 1)
            return R.drawable.obtained_remain_icon_1;
        if(remaining == 2)
            return R.drawable.obtained_remain_icon_2;
        if(remaining == 3)
            return R.drawable.obtained_remain_icon_3;
        if(remaining == 4)
            return R.drawable.obtained_remain_icon_4;
        if(remaining == 5)
            return R.drawable.obtained_remain_icon_5;
        if(remaining == 6)
            return R.drawable.obtained_remain_icon_6;
        if(remaining == 7)
            return R.drawable.obtained_remain_icon_7;
        if(remaining == 8)
            return R.drawable.obtained_remain_icon_8;
        if(remaining == 9)
            return R.drawable.obtained_remain_icon_9;
        // The fallback equals the entry for 0, so an overflowing count looks the same as none
        // remaining.
        return R.drawable.obtained_remain_icon_0;
    }
}
