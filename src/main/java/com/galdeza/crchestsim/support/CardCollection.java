/*
 * Tracks a level and a spare-copy count for each card in a fixed roster. Each card name is mapped
 * by string to its own pair of int fields through matching if-chains in the getters and setters.
 * addExp feeds copies in and unlocks a card at level 1 when the cost table returns 1, while
 * upgradeCard spends copies and charges gold and experience through the owning MainActivity.
 * setExp, setLevel, addExp and upgradeCard all end by calling save, which writes every field to a
 * serialized map file on mounted external storage and to default SharedPreferences. load reads the
 * file when storage is mounted and the preferences otherwise.
 */
package com.galdeza.crchestsim.support;

import android.content.SharedPreferences;
import android.os.Environment;
import android.preference.PreferenceManager;

import com.galdeza.crchestsim.MainActivity;
import com.galdeza.crchestsim.cards.Card;
import com.galdeza.crchestsim.fragments.CardCollectionFragment;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InvalidClassException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.ObjectStreamClass;
import java.util.ArrayList;
import java.util.HashMap;

/**
 * Holds all state in plain public fields, so other classes can read or write them directly, and
 * writes made that way skip the save that the setters perform. Nothing here synchronizes access to
 * the fields or to the cards list.
 */
public class CardCollection {
    /**
     * The activity handed to the constructor. save and load use it as the Context for default
     * SharedPreferences, and upgradeCard and addExp use it for the sound, experience, gold and
     * cards-found calls and for finding the collection fragment. Nothing here checks it for null,
     * and save always reaches the preferences call, so it has to be set before any setter runs.
     */
    public MainActivity activity;

    //0 = not unlocked
    public int minionHordeLevel = 0;
    public int barbariansLevel = 0;
    public int graveyardLevel = 0;
    public int goblinGangLevel = 0;
    public int skeletonArmyLevel = 0;
    public int goblinBarrelLevel = 0;
    public int barbarianBarrelLevel = 0;
    public int guardsLevel = 0;
    public int zappiesLevel = 0;
    /**
     * Eight cards start at level 1 instead of 0: Archers, Giant, MiniPekka, Bomber, Knight,
     * Musketeer, Arrows and Fireball. Their Exp fields also start at 1. load's file branch raises
     * these same eight back to level 1 with one copy whenever the file gives them level 0.
     */
    public int archersLevel = 1;
    public int minionsLevel = 0;
    public int goblinsLevel = 0;
    public int spearGoblinsLevel = 0;
    public int batsLevel = 0;
    public int skeletonsLevel = 0;
    public int fireSpiritsLevel = 0;
    public int iceSpiritLevel = 0;
    public int sparkyLevel = 0;
    public int megaKnightLevel = 0;
    public int princeLevel = 0;
    public int hogRiderLevel = 0;
    public int royalGiantLevel = 0;
    public int giantSkeletonLevel = 0;
    public int giantLevel = 1;
    public int golemLevel = 0;
    public int miniPekkaLevel = 1;
    public int pekkaLevel = 0;
    public int cannonCartLevel = 0;
    public int battleRamLevel = 0;
    public int mortarLevel = 0;
    public int xBowLevel = 0;
    public int balloonLevel = 0;
    public int lavaHoundLevel = 0;
    public int infernoDragonLevel = 0;
    public int flyingMachineLevel = 0;
    public int babyDragonLevel = 0;
    public int megaMinionLevel = 0;
    public int skeletonBarrelLevel = 0;
    public int threeMusketeersLevel = 0;
    public int barbarianHutLevel = 0;
    public int goblinHutLevel = 0;
    public int nightWitchLevel = 0;
    public int witchLevel = 0;
    public int tombstoneLevel = 0;
    public int furnaceLevel = 0;
    public int princessLevel = 0;
    public int wizardLevel = 0;
    public int magicArcherLevel = 0;
    public int executionerLevel = 0;
    public int bowlerLevel = 0;
    public int iceWizardLevel = 0;
    public int valkyrieLevel = 0;
    public int hunterLevel = 0;
    public int darkPrinceLevel = 0;
    public int bomberLevel = 1;
    public int bombTowerLevel = 0;
    public int infernoTowerLevel = 0;
    public int cannonLevel = 0;
    public int teslaLevel = 0;
    public int elixirCollectorLevel = 0;
    public int eliteBarbariansLevel = 0;
    public int electroWizardLevel = 0;
    public int minerLevel = 0;
    public int royalGhostLevel = 0;
    public int banditLevel = 0;
    public int lumberjackLevel = 0;
    public int knightLevel = 1;
    public int musketeerLevel = 1;
    public int dartGoblinLevel = 0;
    public int iceGolemLevel = 0;
    public int zapLevel = 0;
    public int theLogLevel = 0;
    public int arrowsLevel = 1;
    public int fireballLevel = 1;
    public int lightningLevel = 0;
    public int rocketLevel = 0;
    public int tornadoLevel = 0;
    public int poisonLevel = 0;
    public int healLevel = 0;
    public int rageLevel = 0;
    public int freezeLevel = 0;
    public int mirrorLevel = 0;
    public int cloneLevel = 0;

    /**
     * The Exp fields hold each card's spare copies: getUpgradeCardCost's result is compared
     * against them in addExp and subtracted from them in upgradeCard. They follow the same card
     * order and naming as the Level fields, and save stores them under keys ending in _Exp.
     */
    public int minionHordeExp = 0;
    public int barbariansExp = 0;
    public int graveyardExp = 0;
    public int goblinGangExp = 0;
    public int skeletonArmyExp = 0;
    public int goblinBarrelExp = 0;
    public int barbarianBarrelExp = 0;
    public int guardsExp = 0;
    public int zappiesExp = 0;
    public int archersExp = 1;
    public int minionsExp = 0;
    public int goblinsExp = 0;
    public int spearGoblinsExp = 0;
    public int batsExp = 0;
    public int skeletonsExp = 0;
    public int fireSpiritsExp = 0;
    public int iceSpiritExp = 0;
    public int sparkyExp = 0;
    public int megaKnightExp = 0;
    public int princeExp = 0;
    public int hogRiderExp = 0;
    public int royalGiantExp = 0;
    public int giantSkeletonExp = 0;
    public int giantExp = 1;
    public int golemExp = 0;
    public int miniPekkaExp = 1;
    public int pekkaExp = 0;
    public int cannonCartExp = 0;
    public int battleRamExp = 0;
    public int mortarExp = 0;
    public int xBowExp = 0;
    public int balloonExp = 0;
    public int lavaHoundExp = 0;
    public int infernoDragonExp = 0;
    public int flyingMachineExp = 0;
    public int babyDragonExp = 0;
    public int megaMinionExp = 0;
    public int skeletonBarrelExp = 0;
    public int threeMusketeersExp = 0;
    public int barbarianHutExp = 0;
    public int goblinHutExp = 0;
    public int nightWitchExp = 0;
    public int witchExp = 0;
    public int tombstoneExp = 0;
    public int furnaceExp = 0;
    public int princessExp = 0;
    public int wizardExp = 0;
    public int magicArcherExp = 0;
    public int executionerExp = 0;
    public int bowlerExp = 0;
    public int iceWizardExp = 0;
    public int valkyrieExp = 0;
    public int hunterExp = 0;
    public int darkPrinceExp = 0;
    public int bomberExp = 1;
    public int bombTowerExp = 0;
    public int infernoTowerExp = 0;
    public int cannonExp = 0;
    public int teslaExp = 0;
    public int elixirCollectorExp = 0;
    public int eliteBarbariansExp = 0;
    public int electroWizardExp = 0;
    public int minerExp = 0;
    public int royalGhostExp = 0;
    public int banditExp = 0;
    public int lumberjackExp = 0;
    public int knightExp = 1;
    public int musketeerExp = 1;
    public int dartGoblinExp = 0;
    public int iceGolemExp = 0;
    public int zapExp = 0;
    public int theLogExp = 0;
    public int arrowsExp = 1;
    public int fireballExp = 1;
    public int lightningExp = 0;
    public int rocketExp = 0;
    public int tornadoExp = 0;
    public int poisonExp = 0;
    public int healExp = 0;
    public int rageExp = 0;
    public int freezeExp = 0;
    public int mirrorExp = 0;
    public int cloneExp = 0;

    /**
     * Display order of card names, filled by the constructor and replaced wholesale by
     * sortCardList rather than edited in place. Each entry must match a string tested in getLevel
     * and getExp; an entry that matches none reads as level 1 with one copy.
     */
    public ArrayList<String> cards;


    /**
     * Only wires up the activity and the name list. It does not call load, so until load runs
     * every field holds its declared default: 0 for most levels and counts, and 1 for the eight
     * starter cards.
     */
    public CardCollection(MainActivity activity){
        this.activity = activity;

        cards = new ArrayList<>();
        // Each string here is the exact, case-sensitive key that getLevel, getExp and the setters
        // compare with equals, and that save combines with _Level or _Exp. A spelling change must
        // be mirrored in all of those places, or the card falls through to the fallback values of
        // the getters.
        cards.add("MinionHorde");
        cards.add("Barbarians");
        cards.add("Graveyard");
        cards.add("GoblinGang");
        cards.add("SkeletonArmy");
        cards.add("GoblinBarrel");
        cards.add("BarbarianBarrel");
        cards.add("Guards");
        cards.add("Zappies");
        cards.add("Archers");
        cards.add("Minions");
        cards.add("Goblins");
        cards.add("SpearGoblins");
        cards.add("Bats");
        cards.add("Skeletons");
        cards.add("FireSpirits");
        cards.add("IceSpirit");
        cards.add("Sparky");
        cards.add("MegaKnight");
        cards.add("Prince");
        cards.add("HogRider");
        cards.add("RoyalGiant");
        cards.add("GiantSkeleton");
        cards.add("Giant");
        cards.add("Golem");
        cards.add("MiniPekka");
        cards.add("Pekka");
        cards.add("CannonCart");
        cards.add("BattleRam");
        cards.add("Mortar");
        cards.add("XBow");
        cards.add("Balloon");
        cards.add("LavaHound");
        cards.add("InfernoDragon");
        cards.add("FlyingMachine");
        cards.add("BabyDragon");
        cards.add("MegaMinion");
        cards.add("SkeletonBarrel");
        cards.add("ThreeMusketeers");
        cards.add("BarbarianHut");
        cards.add("GoblinHut");
        cards.add("NightWitch");
        cards.add("Witch");
        cards.add("Tombstone");
        cards.add("Furnace");
        cards.add("Princess");
        cards.add("Wizard");
        cards.add("MagicArcher");
        cards.add("Executioner");
        cards.add("Bowler");
        cards.add("IceWizard");
        cards.add("Valkyrie");
        cards.add("Hunter");
        cards.add("DarkPrince");
        cards.add("Bomber");
        cards.add("BombTower");
        cards.add("InfernoTower");
        cards.add("Cannon");
        cards.add("Tesla");
        cards.add("ElixirCollector");
        cards.add("EliteBarbarians");
        cards.add("ElectroWizard");
        cards.add("Miner");
        cards.add("RoyalGhost");
        cards.add("Bandit");
        cards.add("Lumberjack");
        cards.add("Knight");
        cards.add("Musketeer");
        cards.add("DartGoblin");
        cards.add("IceGolem");
        cards.add("Zap");
        cards.add("TheLog");
        cards.add("Arrows");
        cards.add("Fireball");
        cards.add("Lightning");
        cards.add("Rocket");
        cards.add("Poison");
        cards.add("Tornado");
        cards.add("Heal");
        cards.add("Rage");
        cards.add("Freeze");
        cards.add("Mirror");
        cards.add("Clone");
    }

    /**
     * Rebuilds cards as a stable partition: every card with a level above 0 comes first, then the
     * locked ones, and each group keeps its previous relative order. For example, [Zap (0), Knight
     * (1), Bats (0), Giant (1)] becomes [Knight, Giant, Zap, Bats]. addExp calls this right after
     * unlocking a card, so the new card moves into the unlocked group.
     */
    public void sortCardList(){
        ArrayList<String> unlockedCards = new ArrayList<>();
        ArrayList<String> lockedCards = new ArrayList<>();

        // One pass asks getLevel for each name, so a name getLevel does not recognize, which it
        // reports as level 1, lands among the unlocked cards.
        for(int i = 0; i < cards.size(); i++){
            String name = cards.get(i);
            int level = getLevel(name);
            // Only the sign matters: any positive level is unlocked, while 0 or a negative level,
            // which setLevel would accept, counts as locked.
            if(level > 0){
                unlockedCards.add(name);
            }else{
                lockedCards.add(name);
            }
        }

        // Appending the locked list after the unlocked one, instead of sorting by level, never
        // compares levels beyond the zero test. A card at level 5 and one at level 1 stay in
        // whatever order they already had.
        for(int i = 0; i < lockedCards.size(); i++){
            unlockedCards.add(lockedCards.get(i));
        }

        // The field is pointed at a freshly built list instead of the old one being cleared and
        // refilled. Any caller still holding the previous list object keeps the old order until it
        // reads the field again.
        cards = unlockedCards;
    }

    /**
     * Builds a Card at level 1 only to read its rarity field. getUpgradeCardCost, getGoldCost and
     * getTotalCardsNeeded all branch on exact, case-sensitive matches of Common, Rare, Epic and
     * Legendary, so a value outside those four sends them to their fallbacks.
     */
    public String getRarity(String name){
        return Card.create(name,1).rarity;
    }

    /**
     * Returns how many copies the next upgrade consumes, picked from a per-rarity table indexed by
     * the current level; a Rare at level 4 costs 20 and an Epic at level 6 costs 100. Two values
     * act as signals. A cost of 1 appears only at level 0, and addExp reads it as still locked. A
     * cost of -1 marks each rarity's top level (13, 11, 8, 5), where addExp caps the count at 100.
     */
    public int getUpgradeCardCost(String name){
        int level = getLevel(name);
        // Unlike getRarity, this creates the Card at the card's actual level, which is 0 for a
        // locked card. Only the rarity string of that Card is used afterwards.
        String rarity = Card.create(name,level).rarity;

        // Common has the longest table, running from level 0 to 13. Every rarity shares the same
        // opening steps 1, 2, 4, 10, 20, and the shorter tables are prefixes of this one that end
        // earlier with -1.
        if(rarity.equals("Common")){
            if(level == 0) return 1;
            if(level == 1) return 2;
            if(level == 2) return 4;
            if(level == 3) return 10;
            if(level == 4) return 20;
            if(level == 5) return 50;
            if(level == 6) return 100;
            if(level == 7) return 200;
            if(level == 8) return 400;
            if(level == 9) return 800;
            if(level == 10) return 1000;
            if(level == 11) return 2000;
            if(level == 12) return 5000;
            if(level == 13) return -1;

            // A level outside the table, negative or above 13, falls through to 2 instead of
            // throwing.
            return 2;
        }else if(rarity.equals("Rare")){
            if(level == 0) return 1;
            if(level == 1) return 2;
            if(level == 2) return 4;
            if(level == 3) return 10;
            if(level == 4) return 20;
            if(level == 5) return 50;
            if(level == 6) return 100;
            if(level == 7) return 200;
            if(level == 8) return 400;
            if(level == 9) return 800;
            if(level == 10) return 1000;
            // Rare ends two levels before Common: level 11 returns -1, and level 12 or above falls
            // through to 2.
            if(level == 11) return -1;

            return 2;
        }else if(rarity.equals("Epic")){
            if(level == 0) return 1;
            if(level == 1) return 2;
            if(level == 2) return 4;
            if(level == 3) return 10;
            if(level == 4) return 20;
            if(level == 5) return 50;
            if(level == 6) return 100;
            if(level == 7) return 200;
            // Epic tops out at level 8, so an Epic at level 7 needs 200 copies for its last
            // upgrade, the same value Common and Rare ask at that level.
            if(level == 8) return -1;

            return 2;
        }else if(rarity.equals("Legendary")){
            if(level == 0) return 1;
            if(level == 1) return 2;
            if(level == 2) return 4;
            if(level == 3) return 10;
            if(level == 4) return 20;
            // Legendary has the shortest table. Level 5 is its maximum, and level 4 needs 20
            // copies for the final step.
            if(level == 5) return -1;

            return 2;
        }

        // A rarity string that matches none of the four branches, including one with different
        // capitalization, also yields 2. addExp never sees such a card as locked (cost 1) or maxed
        // (cost -1).
        return 2;
    }

    /**
     * Looks up a card's spare-copy count by comparing the name with each known string in turn, so
     * the lookup walks up to the whole roster. A null name throws NullPointerException at the
     * first equals call.
     */
    public int getExp(String name){
        // Matching uses String.equals, so names are case-sensitive: knight does not find Knight.
        if(name.equals("MinionHorde")) return minionHordeExp;
        if(name.equals("Barbarians")) return barbariansExp;
        if(name.equals("Graveyard")) return graveyardExp;
        if(name.equals("GoblinGang")) return goblinGangExp;
        if(name.equals("SkeletonArmy")) return skeletonArmyExp;
        if(name.equals("GoblinBarrel")) return goblinBarrelExp;
        if(name.equals("BarbarianBarrel")) return barbarianBarrelExp;
        if(name.equals("Guards")) return guardsExp;
        if(name.equals("Zappies")) return zappiesExp;
        if(name.equals("Archers")) return archersExp;
        if(name.equals("Minions")) return minionsExp;
        if(name.equals("Goblins")) return goblinsExp;
        if(name.equals("SpearGoblins")) return spearGoblinsExp;
        if(name.equals("Bats")) return batsExp;
        if(name.equals("Skeletons")) return skeletonsExp;
        if(name.equals("FireSpirits")) return fireSpiritsExp;
        if(name.equals("IceSpirit")) return iceSpiritExp;
        if(name.equals("Sparky")) return sparkyExp;
        if(name.equals("MegaKnight")) return megaKnightExp;
        if(name.equals("Prince")) return princeExp;
        if(name.equals("HogRider")) return hogRiderExp;
        if(name.equals("RoyalGiant")) return royalGiantExp;
        if(name.equals("GiantSkeleton")) return giantSkeletonExp;
        if(name.equals("Giant")) return giantExp;
        if(name.equals("Golem")) return golemExp;
        if(name.equals("MiniPekka")) return miniPekkaExp;
        if(name.equals("Pekka")) return pekkaExp;
        if(name.equals("CannonCart")) return cannonCartExp;
        if(name.equals("BattleRam")) return battleRamExp;
        if(name.equals("Mortar")) return mortarExp;
        if(name.equals("XBow")) return xBowExp;
        if(name.equals("Balloon")) return balloonExp;
        if(name.equals("LavaHound")) return lavaHoundExp;
        if(name.equals("InfernoDragon")) return infernoDragonExp;
        if(name.equals("FlyingMachine")) return flyingMachineExp;
        if(name.equals("BabyDragon")) return babyDragonExp;
        if(name.equals("MegaMinion")) return megaMinionExp;
        if(name.equals("SkeletonBarrel")) return skeletonBarrelExp;
        if(name.equals("ThreeMusketeers")) return threeMusketeersExp;
        if(name.equals("BarbarianHut")) return barbarianHutExp;
        if(name.equals("GoblinHut")) return goblinHutExp;
        if(name.equals("NightWitch")) return nightWitchExp;
        if(name.equals("Witch")) return witchExp;
        if(name.equals("Tombstone")) return tombstoneExp;
        if(name.equals("Furnace")) return furnaceExp;
        if(name.equals("Princess")) return princessExp;
        if(name.equals("Wizard")) return wizardExp;
        if(name.equals("MagicArcher")) return magicArcherExp;
        if(name.equals("Executioner")) return executionerExp;
        if(name.equals("Bowler")) return bowlerExp;
        if(name.equals("IceWizard")) return iceWizardExp;
        if(name.equals("Valkyrie")) return valkyrieExp;
        if(name.equals("Hunter")) return hunterExp;
        if(name.equals("DarkPrince")) return darkPrinceExp;
        if(name.equals("Bomber")) return bomberExp;
        if(name.equals("BombTower")) return bombTowerExp;
        if(name.equals("InfernoTower")) return infernoTowerExp;
        if(name.equals("Cannon")) return cannonExp;
        if(name.equals("Tesla")) return teslaExp;
        if(name.equals("ElixirCollector")) return elixirCollectorExp;
        if(name.equals("EliteBarbarians")) return eliteBarbariansExp;
        if(name.equals("ElectroWizard")) return electroWizardExp;
        if(name.equals("Miner")) return minerExp;
        if(name.equals("RoyalGhost")) return royalGhostExp;
        if(name.equals("Bandit")) return banditExp;
        if(name.equals("Lumberjack")) return lumberjackExp;
        if(name.equals("Knight")) return knightExp;
        if(name.equals("Musketeer")) return musketeerExp;
        if(name.equals("DartGoblin")) return dartGoblinExp;
        if(name.equals("IceGolem")) return iceGolemExp;
        if(name.equals("Zap")) return zapExp;
        if(name.equals("TheLog")) return theLogExp;
        if(name.equals("Arrows")) return arrowsExp;
        if(name.equals("Fireball")) return fireballExp;
        if(name.equals("Lightning")) return lightningExp;
        if(name.equals("Rocket")) return rocketExp;
        if(name.equals("Poison")) return poisonExp;
        if(name.equals("Tornado")) return tornadoExp;
        if(name.equals("Heal")) return healExp;
        if(name.equals("Rage")) return rageExp;
        if(name.equals("Freeze")) return freezeExp;
        if(name.equals("Mirror")) return mirrorExp;
        if(name.equals("Clone")) return cloneExp;

        // Any name not matched above yields 1, the same count the starter cards hold. A misspelled
        // name therefore cannot be told apart from a real card holding one copy.
        return 1;
    }

    /**
     * Same string-matching chain as getExp, but over the Level fields. A value of 0 means locked,
     * both to sortCardList and to getUpgradeCardCost's level-0 entry.
     */
    public int getLevel(String name){
        if(name.equals("MinionHorde")) return minionHordeLevel;
        if(name.equals("Barbarians")) return barbariansLevel;
        if(name.equals("Graveyard")) return graveyardLevel;
        if(name.equals("GoblinGang")) return goblinGangLevel;
        if(name.equals("SkeletonArmy")) return skeletonArmyLevel;
        if(name.equals("GoblinBarrel")) return goblinBarrelLevel;
        if(name.equals("BarbarianBarrel")) return barbarianBarrelLevel;
        if(name.equals("Guards")) return guardsLevel;
        if(name.equals("Zappies")) return zappiesLevel;
        if(name.equals("Archers")) return archersLevel;
        if(name.equals("Minions")) return minionsLevel;
        if(name.equals("Goblins")) return goblinsLevel;
        if(name.equals("SpearGoblins")) return spearGoblinsLevel;
        if(name.equals("Bats")) return batsLevel;
        if(name.equals("Skeletons")) return skeletonsLevel;
        if(name.equals("FireSpirits")) return fireSpiritsLevel;
        if(name.equals("IceSpirit")) return iceSpiritLevel;
        if(name.equals("Sparky")) return sparkyLevel;
        if(name.equals("MegaKnight")) return megaKnightLevel;
        if(name.equals("Prince")) return princeLevel;
        if(name.equals("HogRider")) return hogRiderLevel;
        if(name.equals("RoyalGiant")) return royalGiantLevel;
        if(name.equals("GiantSkeleton")) return giantSkeletonLevel;
        if(name.equals("Giant")) return giantLevel;
        if(name.equals("Golem")) return golemLevel;
        if(name.equals("MiniPekka")) return miniPekkaLevel;
        if(name.equals("Pekka")) return pekkaLevel;
        if(name.equals("CannonCart")) return cannonCartLevel;
        if(name.equals("BattleRam")) return battleRamLevel;
        if(name.equals("Mortar")) return mortarLevel;
        if(name.equals("XBow")) return xBowLevel;
        if(name.equals("Balloon")) return balloonLevel;
        if(name.equals("LavaHound")) return lavaHoundLevel;
        if(name.equals("InfernoDragon")) return infernoDragonLevel;
        if(name.equals("FlyingMachine")) return flyingMachineLevel;
        if(name.equals("BabyDragon")) return babyDragonLevel;
        if(name.equals("MegaMinion")) return megaMinionLevel;
        if(name.equals("SkeletonBarrel")) return skeletonBarrelLevel;
        if(name.equals("ThreeMusketeers")) return threeMusketeersLevel;
        if(name.equals("BarbarianHut")) return barbarianHutLevel;
        if(name.equals("GoblinHut")) return goblinHutLevel;
        if(name.equals("NightWitch")) return nightWitchLevel;
        if(name.equals("Witch")) return witchLevel;
        if(name.equals("Tombstone")) return tombstoneLevel;
        if(name.equals("Furnace")) return furnaceLevel;
        if(name.equals("Princess")) return princessLevel;
        if(name.equals("Wizard")) return wizardLevel;
        if(name.equals("MagicArcher")) return magicArcherLevel;
        if(name.equals("Executioner")) return executionerLevel;
        if(name.equals("Bowler")) return bowlerLevel;
        if(name.equals("IceWizard")) return iceWizardLevel;
        if(name.equals("Valkyrie")) return valkyrieLevel;
        if(name.equals("Hunter")) return hunterLevel;
        if(name.equals("DarkPrince")) return darkPrinceLevel;
        if(name.equals("Bomber")) return bomberLevel;
        if(name.equals("BombTower")) return bombTowerLevel;
        if(name.equals("InfernoTower")) return infernoTowerLevel;
        if(name.equals("Cannon")) return cannonLevel;
        if(name.equals("Tesla")) return teslaLevel;
        if(name.equals("ElixirCollector")) return elixirCollectorLevel;
        if(name.equals("EliteBarbarians")) return eliteBarbariansLevel;
        if(name.equals("ElectroWizard")) return electroWizardLevel;
        if(name.equals("Miner")) return minerLevel;
        if(name.equals("RoyalGhost")) return royalGhostLevel;
        if(name.equals("Bandit")) return banditLevel;
        if(name.equals("Lumberjack")) return lumberjackLevel;
        if(name.equals("Knight")) return knightLevel;
        if(name.equals("Musketeer")) return musketeerLevel;
        if(name.equals("DartGoblin")) return dartGoblinLevel;
        if(name.equals("IceGolem")) return iceGolemLevel;
        if(name.equals("Zap")) return zapLevel;
        if(name.equals("TheLog")) return theLogLevel;
        if(name.equals("Arrows")) return arrowsLevel;
        if(name.equals("Fireball")) return fireballLevel;
        if(name.equals("Lightning")) return lightningLevel;
        if(name.equals("Rocket")) return rocketLevel;
        if(name.equals("Poison")) return poisonLevel;
        if(name.equals("Tornado")) return tornadoLevel;
        if(name.equals("Heal")) return healLevel;
        if(name.equals("Rage")) return rageLevel;
        if(name.equals("Freeze")) return freezeLevel;
        if(name.equals("Mirror")) return mirrorLevel;
        if(name.equals("Clone")) return cloneLevel;

        // Unknown names read as level 1. sortCardList places them among the unlocked cards, and
        // getUpgradeCardCost prices them as a level 1 card of whatever rarity Card.create reports.
        return 1;
    }

    /**
     * Overwrites a card's count outright, where addExp adds to it. A name that matches nothing
     * changes no field but still triggers the full save below. No bounds are applied, so negative
     * counts and counts above the 100 cap are stored as given.
     */
    public void setExp(String name, int exp){
        // The else-if chain stops at the first match; the names are all distinct, so at most one
        // field changes.
        if(name.equals("MinionHorde")) minionHordeExp = exp;
        else if(name.equals("Barbarians")) barbariansExp = exp;
        else if(name.equals("Graveyard")) graveyardExp = exp;
        else if(name.equals("GoblinGang")) goblinGangExp = exp;
        else if(name.equals("SkeletonArmy")) skeletonArmyExp = exp;
        else if(name.equals("GoblinBarrel")) goblinBarrelExp = exp;
        else if(name.equals("BarbarianBarrel")) barbarianBarrelExp = exp;
        else if(name.equals("Guards")) guardsExp = exp;
        else if(name.equals("Zappies")) zappiesExp = exp;
        else if(name.equals("Archers")) archersExp = exp;
        else if(name.equals("Minions")) minionsExp = exp;
        else if(name.equals("Goblins")) goblinsExp = exp;
        else if(name.equals("SpearGoblins")) spearGoblinsExp = exp;
        else if(name.equals("Bats")) batsExp = exp;
        else if(name.equals("Skeletons")) skeletonsExp = exp;
        else if(name.equals("FireSpirits")) fireSpiritsExp = exp;
        else if(name.equals("IceSpirit")) iceSpiritExp = exp;
        else if(name.equals("Sparky")) sparkyExp = exp;
        else if(name.equals("MegaKnight")) megaKnightExp = exp;
        else if(name.equals("Prince")) princeExp = exp;
        else if(name.equals("HogRider")) hogRiderExp = exp;
        else if(name.equals("RoyalGiant")) royalGiantExp = exp;
        else if(name.equals("GiantSkeleton")) giantSkeletonExp = exp;
        else if(name.equals("Giant")) giantExp = exp;
        else if(name.equals("Golem")) golemExp = exp;
        else if(name.equals("MiniPekka")) miniPekkaExp = exp;
        else if(name.equals("Pekka")) pekkaExp = exp;
        else if(name.equals("CannonCart")) cannonCartExp = exp;
        else if(name.equals("BattleRam")) battleRamExp = exp;
        else if(name.equals("Mortar")) mortarExp = exp;
        else if(name.equals("XBow")) xBowExp = exp;
        else if(name.equals("Balloon")) balloonExp = exp;
        else if(name.equals("LavaHound")) lavaHoundExp = exp;
        else if(name.equals("InfernoDragon")) infernoDragonExp = exp;
        else if(name.equals("FlyingMachine")) flyingMachineExp = exp;
        else if(name.equals("BabyDragon")) babyDragonExp = exp;
        else if(name.equals("MegaMinion")) megaMinionExp = exp;
        else if(name.equals("SkeletonBarrel")) skeletonBarrelExp = exp;
        else if(name.equals("ThreeMusketeers")) threeMusketeersExp = exp;
        else if(name.equals("BarbarianHut")) barbarianHutExp = exp;
        else if(name.equals("GoblinHut")) goblinHutExp = exp;
        else if(name.equals("NightWitch")) nightWitchExp = exp;
        else if(name.equals("Witch")) witchExp = exp;
        else if(name.equals("Tombstone")) tombstoneExp = exp;
        else if(name.equals("Furnace")) furnaceExp = exp;
        else if(name.equals("Princess")) princessExp = exp;
        else if(name.equals("Wizard")) wizardExp = exp;
        else if(name.equals("MagicArcher")) magicArcherExp = exp;
        else if(name.equals("Executioner")) executionerExp = exp;
        else if(name.equals("Bowler")) bowlerExp = exp;
        else if(name.equals("IceWizard")) iceWizardExp = exp;
        else if(name.equals("Valkyrie")) valkyrieExp = exp;
        else if(name.equals("Hunter")) hunterExp = exp;
        else if(name.equals("DarkPrince")) darkPrinceExp = exp;
        else if(name.equals("Bomber")) bomberExp = exp;
        else if(name.equals("BombTower")) bombTowerExp = exp;
        else if(name.equals("InfernoTower")) infernoTowerExp = exp;
        else if(name.equals("Cannon")) cannonExp = exp;
        else if(name.equals("Tesla")) teslaExp = exp;
        else if(name.equals("ElixirCollector")) elixirCollectorExp = exp;
        else if(name.equals("EliteBarbarians")) eliteBarbariansExp = exp;
        else if(name.equals("ElectroWizard")) electroWizardExp = exp;
        else if(name.equals("Miner")) minerExp = exp;
        else if(name.equals("RoyalGhost")) royalGhostExp = exp;
        else if(name.equals("Bandit")) banditExp = exp;
        else if(name.equals("Lumberjack")) lumberjackExp = exp;
        else if(name.equals("Knight")) knightExp = exp;
        else if(name.equals("Musketeer")) musketeerExp = exp;
        else if(name.equals("DartGoblin")) dartGoblinExp = exp;
        else if(name.equals("IceGolem")) iceGolemExp = exp;
        else if(name.equals("Zap")) zapExp = exp;
        else if(name.equals("TheLog")) theLogExp = exp;
        else if(name.equals("Arrows")) arrowsExp = exp;
        else if(name.equals("Fireball")) fireballExp = exp;
        else if(name.equals("Lightning")) lightningExp = exp;
        else if(name.equals("Rocket")) rocketExp = exp;
        else if(name.equals("Poison")) poisonExp = exp;
        else if(name.equals("Tornado")) tornadoExp = exp;
        else if(name.equals("Heal")) healExp = exp;
        else if(name.equals("Rage")) rageExp = exp;
        else if(name.equals("Freeze")) freezeExp = exp;
        else if(name.equals("Mirror")) mirrorExp = exp;
        else if(name.equals("Clone")) cloneExp = exp;

        // Each call rewrites the whole collection: one serialized file plus 167 preference entries
        // (83 levels, 83 counts and a timestamp). upgradeCard calls two setters and then save, so
        // a single upgrade writes everything three times.
        save();
    }

    /**
     * Sets a level directly with no range check. A level beyond a rarity's maximum is stored as
     * given, after which getUpgradeCardCost falls through to 2 and getGoldCost returns -1. It does
     * not reorder cards; only the unlock path in addExp follows setLevel with sortCardList.
     */
    public void setLevel(String name, int level){
        // Writing 0 here locks the card again for sortCardList. The next addExp with a positive
        // amount then sees cost 1 and unlocks it once more.
        if(name.equals("MinionHorde")) minionHordeLevel = level;
        else if(name.equals("Barbarians")) barbariansLevel = level;
        else if(name.equals("Graveyard")) graveyardLevel = level;
        else if(name.equals("GoblinGang")) goblinGangLevel = level;
        else if(name.equals("SkeletonArmy")) skeletonArmyLevel = level;
        else if(name.equals("GoblinBarrel")) goblinBarrelLevel = level;
        else if(name.equals("BarbarianBarrel")) barbarianBarrelLevel = level;
        else if(name.equals("Guards")) guardsLevel = level;
        else if(name.equals("Zappies")) zappiesLevel = level;
        else if(name.equals("Archers")) archersLevel = level;
        else if(name.equals("Minions")) minionsLevel = level;
        else if(name.equals("Goblins")) goblinsLevel = level;
        else if(name.equals("SpearGoblins")) spearGoblinsLevel = level;
        else if(name.equals("Bats")) batsLevel = level;
        else if(name.equals("Skeletons")) skeletonsLevel = level;
        else if(name.equals("FireSpirits")) fireSpiritsLevel = level;
        else if(name.equals("IceSpirit")) iceSpiritLevel = level;
        else if(name.equals("Sparky")) sparkyLevel = level;
        else if(name.equals("MegaKnight")) megaKnightLevel = level;
        else if(name.equals("Prince")) princeLevel = level;
        else if(name.equals("HogRider")) hogRiderLevel = level;
        else if(name.equals("RoyalGiant")) royalGiantLevel = level;
        else if(name.equals("GiantSkeleton")) giantSkeletonLevel = level;
        else if(name.equals("Giant")) giantLevel = level;
        else if(name.equals("Golem")) golemLevel = level;
        else if(name.equals("MiniPekka")) miniPekkaLevel = level;
        else if(name.equals("Pekka")) pekkaLevel = level;
        else if(name.equals("CannonCart")) cannonCartLevel = level;
        else if(name.equals("BattleRam")) battleRamLevel = level;
        else if(name.equals("Mortar")) mortarLevel = level;
        else if(name.equals("XBow")) xBowLevel = level;
        else if(name.equals("Balloon")) balloonLevel = level;
        else if(name.equals("LavaHound")) lavaHoundLevel = level;
        else if(name.equals("InfernoDragon")) infernoDragonLevel = level;
        else if(name.equals("FlyingMachine")) flyingMachineLevel = level;
        else if(name.equals("BabyDragon")) babyDragonLevel = level;
        else if(name.equals("MegaMinion")) megaMinionLevel = level;
        else if(name.equals("SkeletonBarrel")) skeletonBarrelLevel = level;
        else if(name.equals("ThreeMusketeers")) threeMusketeersLevel = level;
        else if(name.equals("BarbarianHut")) barbarianHutLevel = level;
        else if(name.equals("GoblinHut")) goblinHutLevel = level;
        else if(name.equals("NightWitch")) nightWitchLevel = level;
        else if(name.equals("Witch")) witchLevel = level;
        else if(name.equals("Tombstone")) tombstoneLevel = level;
        else if(name.equals("Furnace")) furnaceLevel = level;
        else if(name.equals("Princess")) princessLevel = level;
        else if(name.equals("Wizard")) wizardLevel = level;
        else if(name.equals("MagicArcher")) magicArcherLevel = level;
        else if(name.equals("Executioner")) executionerLevel = level;
        else if(name.equals("Bowler")) bowlerLevel = level;
        else if(name.equals("IceWizard")) iceWizardLevel = level;
        else if(name.equals("Valkyrie")) valkyrieLevel = level;
        else if(name.equals("Hunter")) hunterLevel = level;
        else if(name.equals("DarkPrince")) darkPrinceLevel = level;
        else if(name.equals("Bomber")) bomberLevel = level;
        else if(name.equals("BombTower")) bombTowerLevel = level;
        else if(name.equals("InfernoTower")) infernoTowerLevel = level;
        else if(name.equals("Cannon")) cannonLevel = level;
        else if(name.equals("Tesla")) teslaLevel = level;
        else if(name.equals("ElixirCollector")) elixirCollectorLevel = level;
        else if(name.equals("EliteBarbarians")) eliteBarbariansLevel = level;
        else if(name.equals("ElectroWizard")) electroWizardLevel = level;
        else if(name.equals("Miner")) minerLevel = level;
        else if(name.equals("RoyalGhost")) royalGhostLevel = level;
        else if(name.equals("Bandit")) banditLevel = level;
        else if(name.equals("Lumberjack")) lumberjackLevel = level;
        else if(name.equals("Knight")) knightLevel = level;
        else if(name.equals("Musketeer")) musketeerLevel = level;
        else if(name.equals("DartGoblin")) dartGoblinLevel = level;
        else if(name.equals("IceGolem")) iceGolemLevel = level;
        else if(name.equals("Zap")) zapLevel = level;
        else if(name.equals("TheLog")) theLogLevel = level;
        else if(name.equals("Arrows")) arrowsLevel = level;
        else if(name.equals("Fireball")) fireballLevel = level;
        else if(name.equals("Lightning")) lightningLevel = level;
        else if(name.equals("Rocket")) rocketLevel = level;
        else if(name.equals("Poison")) poisonLevel = level;
        else if(name.equals("Tornado")) tornadoLevel = level;
        else if(name.equals("Heal")) healLevel = level;
        else if(name.equals("Rage")) rageLevel = level;
        else if(name.equals("Freeze")) freezeLevel = level;
        else if(name.equals("Mirror")) mirrorLevel = level;
        else if(name.equals("Clone")) cloneLevel = level;

        // Saving here makes addExp's unlock and each step of upgradeCard persistent at once,
        // before any later step in those methods runs.
        save();
    }

    /**
     * Adds copies to a card, then applies the two rules that depend on the new total: a card still
     * at level 0 unlocks, and a card at its maximum level has its count capped at 100. The amount
     * is added as given, so a negative value lowers the count and a very large one can overflow
     * the int without any error.
     */
    public void addExp(String name, int exp){
        // Compound assignment on the matching field. As in setExp, an unknown name changes
        // nothing, but the method still runs the checks and the save that follow.
        if(name.equals("MinionHorde")) minionHordeExp += exp;
        else if(name.equals("Barbarians")) barbariansExp += exp;
        else if(name.equals("Graveyard")) graveyardExp += exp;
        else if(name.equals("GoblinGang")) goblinGangExp += exp;
        else if(name.equals("SkeletonArmy")) skeletonArmyExp += exp;
        else if(name.equals("GoblinBarrel")) goblinBarrelExp += exp;
        else if(name.equals("BarbarianBarrel")) barbarianBarrelExp += exp;
        else if(name.equals("Guards")) guardsExp += exp;
        else if(name.equals("Zappies")) zappiesExp += exp;
        else if(name.equals("Archers")) archersExp += exp;
        else if(name.equals("Minions")) minionsExp += exp;
        else if(name.equals("Goblins")) goblinsExp += exp;
        else if(name.equals("SpearGoblins")) spearGoblinsExp += exp;
        else if(name.equals("Bats")) batsExp += exp;
        else if(name.equals("Skeletons")) skeletonsExp += exp;
        else if(name.equals("FireSpirits")) fireSpiritsExp += exp;
        else if(name.equals("IceSpirit")) iceSpiritExp += exp;
        else if(name.equals("Sparky")) sparkyExp += exp;
        else if(name.equals("MegaKnight")) megaKnightExp += exp;
        else if(name.equals("Prince")) princeExp += exp;
        else if(name.equals("HogRider")) hogRiderExp += exp;
        else if(name.equals("RoyalGiant")) royalGiantExp += exp;
        else if(name.equals("GiantSkeleton")) giantSkeletonExp += exp;
        else if(name.equals("Giant")) giantExp += exp;
        else if(name.equals("Golem")) golemExp += exp;
        else if(name.equals("MiniPekka")) miniPekkaExp += exp;
        else if(name.equals("Pekka")) pekkaExp += exp;
        else if(name.equals("CannonCart")) cannonCartExp += exp;
        else if(name.equals("BattleRam")) battleRamExp += exp;
        else if(name.equals("Mortar")) mortarExp += exp;
        else if(name.equals("XBow")) xBowExp += exp;
        else if(name.equals("Balloon")) balloonExp += exp;
        else if(name.equals("LavaHound")) lavaHoundExp += exp;
        else if(name.equals("InfernoDragon")) infernoDragonExp += exp;
        else if(name.equals("FlyingMachine")) flyingMachineExp += exp;
        else if(name.equals("BabyDragon")) babyDragonExp += exp;
        else if(name.equals("MegaMinion")) megaMinionExp += exp;
        else if(name.equals("SkeletonBarrel")) skeletonBarrelExp += exp;
        else if(name.equals("ThreeMusketeers")) threeMusketeersExp += exp;
        else if(name.equals("BarbarianHut")) barbarianHutExp += exp;
        else if(name.equals("GoblinHut")) goblinHutExp += exp;
        else if(name.equals("NightWitch")) nightWitchExp += exp;
        else if(name.equals("Witch")) witchExp += exp;
        else if(name.equals("Tombstone")) tombstoneExp += exp;
        else if(name.equals("Furnace")) furnaceExp += exp;
        else if(name.equals("Princess")) princessExp += exp;
        else if(name.equals("Wizard")) wizardExp += exp;
        else if(name.equals("MagicArcher")) magicArcherExp += exp;
        else if(name.equals("Executioner")) executionerExp += exp;
        else if(name.equals("Bowler")) bowlerExp += exp;
        else if(name.equals("IceWizard")) iceWizardExp += exp;
        else if(name.equals("Valkyrie")) valkyrieExp += exp;
        else if(name.equals("Hunter")) hunterExp += exp;
        else if(name.equals("DarkPrince")) darkPrinceExp += exp;
        else if(name.equals("Bomber")) bomberExp += exp;
        else if(name.equals("BombTower")) bombTowerExp += exp;
        else if(name.equals("InfernoTower")) infernoTowerExp += exp;
        else if(name.equals("Cannon")) cannonExp += exp;
        else if(name.equals("Tesla")) teslaExp += exp;
        else if(name.equals("ElixirCollector")) elixirCollectorExp += exp;
        else if(name.equals("EliteBarbarians")) eliteBarbariansExp += exp;
        else if(name.equals("ElectroWizard")) electroWizardExp += exp;
        else if(name.equals("Miner")) minerExp += exp;
        else if(name.equals("RoyalGhost")) royalGhostExp += exp;
        else if(name.equals("Bandit")) banditExp += exp;
        else if(name.equals("Lumberjack")) lumberjackExp += exp;
        else if(name.equals("Knight")) knightExp += exp;
        else if(name.equals("Musketeer")) musketeerExp += exp;
        else if(name.equals("DartGoblin")) dartGoblinExp += exp;
        else if(name.equals("IceGolem")) iceGolemExp += exp;
        else if(name.equals("Zap")) zapExp += exp;
        else if(name.equals("TheLog")) theLogExp += exp;
        else if(name.equals("Arrows")) arrowsExp += exp;
        else if(name.equals("Fireball")) fireballExp += exp;
        else if(name.equals("Lightning")) lightningExp += exp;
        else if(name.equals("Rocket")) rocketExp += exp;
        else if(name.equals("Poison")) poisonExp += exp;
        else if(name.equals("Tornado")) tornadoExp += exp;
        else if(name.equals("Heal")) healExp += exp;
        else if(name.equals("Rage")) rageExp += exp;
        else if(name.equals("Freeze")) freezeExp += exp;
        else if(name.equals("Mirror")) mirrorExp += exp;
        else if(name.equals("Clone")) cloneExp += exp;

        // Read back after the addition so the checks below see the updated total; for an unknown
        // name this is getExp's fallback of 1.
        int totalExp = getExp(name);
        // Priced at the level before any unlock happens. In all four tables a cost of 1 occurs
        // only at level 0, so the next test amounts to asking whether the card is still locked.
        int requiredExp = getUpgradeCardCost(name);

        // Unlocks on the first copy, and the copies are not consumed by the unlock: Zap at level 0
        // with 0 copies receiving 3 ends at level 1 with 3 copies. The totalExp > 0 test keeps a
        // call with 0 or a negative amount from unlocking. setLevel must run before sortCardList
        // because the partition reads levels. The activity's incrementCardsFound is called once
        // per unlock, since afterwards the cost is no longer 1.
        if(requiredExp == 1 && totalExp > 0){
            setLevel(name,1);
            sortCardList();
            activity.incrementCardsFound();
        }

        // A maxed card has cost -1 and no further upgrade, so its count is clamped. A Legendary at
        // level 5 holding 98 that receives 5 reaches 103 and is set back to 100. A total of 100 or
        // less is left alone, and cards below their maximum are never clamped.
        if(requiredExp == -1 && totalExp > 100){
            setExp(name,100);
        }

        // This final save runs even when neither rule fired, so a plain addition is persisted.
        // When a rule fired, setLevel or setExp has already saved, and this writes the same values
        // again.
        save();
    }

    /**
     * Raises a card one level, paying in copies and gold, reports an experience award to the
     * activity, then refreshes the selected row of the collection fragment if one is found. This
     * method does not compare the copy count with the cost, or the gold with any balance, before
     * charging them.
     */
    public void upgradeCard(String name){
        // The sound path comes from SoundResolver under the key UpgradeCard and is played before
        // any state changes, so it plays even if a later step throws.
        activity.playSound2(SoundResolver.getSoundPath("UpgradeCard"));

        // All four values are read before setLevel below, because getUpgradeCardCost and
        // getGoldCost are keyed on the level being left; reading them afterwards would charge the
        // price of the following step. For a Common at level 3 holding 12 copies, the cost is 10
        // and the gold is 50, and the card ends at level 4 with 2 copies.
        int cardsRequired = getUpgradeCardCost(name);
        int currentLevel = getLevel(name);
        int currentCardCount = getExp(name);
        String rarity = getRarity(name);

        Card.create(name, currentLevel);
        // The level is raised first and the count reduced second. Each setter saves as it goes,
        // and the explicit save below writes the same state once more.
        setLevel(name,currentLevel + 1);
        setExp(name,currentCardCount - cardsRequired);

        save();

        // The activity's getCardCost receives the rarity of a Card built at the new level together
        // with the old level. Its result goes to the activity's own addExp, a separate method from
        // this class's addExp, which adds card copies.
        activity.addExp(activity.getCardCost(Card.create(name,currentLevel + 1).rarity,currentLevel));
        // Gold is charged by passing the negated table price to addGold, using the rarity and the
        // level from before the upgrade. A Rare going from level 2 to 3 passes -150.
        activity.addGold(-getGoldCost(rarity,currentLevel));

        // Looks up the fragment by the tag CardsFragment through the platform fragment manager,
        // which returns null when no fragment with that tag is attached; in that case the refresh
        // is skipped. The cast requires the tagged fragment to be a CardCollectionFragment.
        CardCollectionFragment fragment = (CardCollectionFragment)this.activity.getFragmentManager().findFragmentByTag("CardsFragment");
        if(fragment != null){
            // Rebinds only the row the fragment records as selected, using its selectedLayout and
            // selectedPosition fields, so that row shows the level and count just saved.
            fragment.bindCard(fragment.selectedLayout,fragment.selectedPosition);
        }
    }

    /**
     * Returns the gold for upgrading from the given level, which upgradeCard passes as the level
     * before the upgrade. An Epic leaving level 2 costs 2000, and a Legendary leaving level 4
     * costs 100000. Level 0, a rarity's maximum level and anything beyond fall through to -1, as
     * does an unrecognized rarity.
     */
    public int getGoldCost(String rarity, int level){
        // Each table covers level 1 up to one below the rarity's maximum: 1 to 12 for Common, 1 to
        // 10 for Rare, 1 to 7 for Epic and 1 to 4 for Legendary.
        if(rarity.equals("Common")){
            if(level == 1) return 5;
            if(level == 2) return 20;
            if(level == 3) return 50;
            if(level == 4) return 150;
            if(level == 5) return 400;
            if(level == 6) return 1000;
            if(level == 7) return 2000;
            if(level == 8) return 4000;
            if(level == 9) return 8000;
            if(level == 10) return 20000;
            if(level == 11) return 50000;
            if(level == 12) return 100000;

            return -1;
        }else if(rarity.equals("Rare")){
            if(level == 1) return 50;
            if(level == 2) return 150;
            if(level == 3) return 400;
            if(level == 4) return 1000;
            if(level == 5) return 2000;
            if(level == 6) return 4000;
            if(level == 7) return 8000;
            if(level == 8) return 20000;
            if(level == 9) return 50000;
            if(level == 10) return 100000;

            return -1;
        }else if(rarity.equals("Epic")){
            if(level == 1) return 400;
            if(level == 2) return 2000;
            if(level == 3) return 4000;
            if(level == 4) return 8000;
            if(level == 5) return 20000;
            if(level == 6) return 50000;
            if(level == 7) return 100000;

            return -1;
        }else if(rarity.equals("Legendary")){
            if(level == 1) return 5000;
            if(level == 2) return 20000;
            if(level == 3) return 50000;
            if(level == 4) return 100000;

            return -1;
        }

        return -1;
    }

    /**
     * Totals the copies a card represents: a fixed amount for each level threshold passed, plus
     * the spare count unless the card is at its maximum. A Rare at level 3 with 7 spare copies
     * gives 1 + 1 + 4 for the levels passed plus 7, which is 13. A maxed Common at level 13 sums
     * every step to 9586 and ignores its count.
     */
    public int getTotalCardsNeeded(String cardName){
        String rarity = getRarity(cardName);
        int level = getLevel(cardName);
        int exp = getExp(cardName);

        // This local named cards shadows the field of the same name inside this method; here it is
        // a running integer total, not the name list.
        int cards = 0;

        // Steps are added with independent if statements rather than a switch, so every threshold
        // passed adds its amount. A level of 0 adds nothing and leaves only the spare count.
        if(rarity.equals("Common")){
            if(level > 0) cards += 1;
            if(level > 1) cards += 1;
            if(level > 2) cards += 4;
            if(level > 3) cards += 10;
            if(level > 4) cards += 20;
            if(level > 5) cards += 50;
            if(level > 6) cards += 100;
            if(level > 7) cards += 200;
            if(level > 8) cards += 400;
            if(level > 9) cards += 800;
            if(level > 10) cards += 1000;
            if(level > 11) cards += 2000;
            if(level > 12) cards += 5000;

            // The spare count is included only up to level 12. At level 13, the Common maximum, it
            // is left out, including copies that addExp has capped at 100.
            if(level <= 12) cards += exp;
        }else if(rarity.equals("Rare")){
            if(level > 0) cards += 1;
            if(level > 1) cards += 1;
            if(level > 2) cards += 4;
            if(level > 3) cards += 10;
            if(level > 4) cards += 20;
            if(level > 5) cards += 50;
            if(level > 6) cards += 100;
            if(level > 7) cards += 200;
            if(level > 8) cards += 400;
            if(level > 9) cards += 800;
            if(level > 10) cards += 1000;

            // For Rare the spare count is left out from level 11, the level where
            // getUpgradeCardCost returns -1.
            if(level <= 10) cards += exp;
        }else if(rarity.equals("Epic")){
            if(level > 0) cards += 1;
            if(level > 1) cards += 1;
            if(level > 2) cards += 4;
            if(level > 3) cards += 10;
            if(level > 4) cards += 20;
            if(level > 5) cards += 50;
            if(level > 6) cards += 100;
            if(level > 7) cards += 200;

            // Epic likewise drops the spare count from level 8, its maximum.
            if(level <= 7) cards += exp;
        }else if(rarity.equals("Legendary")){
            if(level > 0) cards += 1;
            if(level > 1) cards += 1;
            if(level > 2) cards += 4;
            if(level > 3) cards += 10;
            if(level > 4) cards += 20;

            // Legendary drops it from level 5, its maximum.
            if(level <= 4) cards += exp;
        }

        // An unrecognized rarity string matches no branch and yields 0, whatever the level and
        // count.
        return cards;
    }

    /**
     * Writes the whole collection twice. First, when external storage is mounted, it serializes a
     * HashMap of Long values to a file. Then it writes to default SharedPreferences regardless of
     * storage state. The map uses bare Name_Level and Name_Exp keys, the preferences use the same
     * keys prefixed with CardCollection_, and load reads each store back with its matching keys.
     */
    public void save(){
    	HashMap<String,Long> data = new HashMap<>();
		
		// A Long timestamp from System.currentTimeMillis. load never reads this key, and the
		// preferences get their own timestamp from a separate clock read, so the two can differ
		// slightly.
		data.put("LastModifiedTime", System.currentTimeMillis());
		// Levels are widened to long because the map's value type is Long; getSavedInt narrows
		// them back with intValue when loading.
		data.put("MinionHorde_Level",(long)minionHordeLevel);
		data.put("Barbarians_Level",(long)barbariansLevel);
		data.put("Graveyard_Level",(long)graveyardLevel);
		data.put("GoblinGang_Level",(long)goblinGangLevel);
		data.put("SkeletonArmy_Level",(long)skeletonArmyLevel);
		data.put("GoblinBarrel_Level",(long)goblinBarrelLevel);
		data.put("BarbarianBarrel_Level",(long)barbarianBarrelLevel);
		data.put("Guards_Level",(long)guardsLevel);
		data.put("Zappies_Level",(long)zappiesLevel);
		data.put("Archers_Level",(long)archersLevel);
		data.put("Minions_Level",(long)minionsLevel);
		data.put("Goblins_Level",(long)goblinsLevel);
		data.put("SpearGoblins_Level",(long)spearGoblinsLevel);
		data.put("Bats_Level",(long)batsLevel);
		data.put("Skeletons_Level",(long)skeletonsLevel);
		data.put("FireSpirits_Level",(long)fireSpiritsLevel);
		data.put("IceSpirit_Level",(long)iceSpiritLevel);
		data.put("Sparky_Level",(long)sparkyLevel);
		data.put("MegaKnight_Level",(long)megaKnightLevel);
		data.put("Prince_Level",(long)princeLevel);
		data.put("HogRider_Level",(long)hogRiderLevel);
		data.put("RoyalGiant_Level",(long)royalGiantLevel);
		data.put("GiantSkeleton_Level",(long)giantSkeletonLevel);
		data.put("Giant_Level",(long)giantLevel);
		data.put("Golem_Level",(long)golemLevel);
		data.put("MiniPekka_Level",(long)miniPekkaLevel);
		data.put("Pekka_Level",(long)pekkaLevel);
		data.put("CannonCart_Level",(long)cannonCartLevel);
		data.put("BattleRam_Level",(long)battleRamLevel);
		data.put("Mortar_Level",(long)mortarLevel);
		data.put("XBow_Level",(long)xBowLevel);
		data.put("Balloon_Level",(long)balloonLevel);
		data.put("LavaHound_Level",(long)lavaHoundLevel);
		data.put("InfernoDragon_Level",(long)infernoDragonLevel);
		data.put("FlyingMachine_Level",(long)flyingMachineLevel);
		data.put("BabyDragon_Level",(long)babyDragonLevel);
		data.put("MegaMinion_Level",(long)megaMinionLevel);
		data.put("SkeletonBarrel_Level",(long)skeletonBarrelLevel);
		data.put("ThreeMusketeers_Level",(long)threeMusketeersLevel);
		data.put("BarbarianHut_Level",(long)barbarianHutLevel);
		data.put("GoblinHut_Level",(long)goblinHutLevel);
		data.put("NightWitch_Level",(long)nightWitchLevel);
		data.put("Witch_Level",(long)witchLevel);
		data.put("Tombstone_Level",(long)tombstoneLevel);
		data.put("Furnace_Level",(long)furnaceLevel);
		data.put("Princess_Level",(long)princessLevel);
		data.put("Wizard_Level",(long)wizardLevel);
		data.put("MagicArcher_Level",(long)magicArcherLevel);
		data.put("Executioner_Level",(long)executionerLevel);
		data.put("Bowler_Level",(long)bowlerLevel);
		data.put("IceWizard_Level",(long)iceWizardLevel);
		data.put("Valkyrie_Level",(long)valkyrieLevel);
		data.put("Hunter_Level",(long)hunterLevel);
		data.put("DarkPrince_Level",(long)darkPrinceLevel);
		data.put("Bomber_Level",(long)bomberLevel);
		data.put("BombTower_Level",(long)bombTowerLevel);
		data.put("InfernoTower_Level",(long)infernoTowerLevel);
		data.put("Cannon_Level",(long)cannonLevel);
		data.put("Tesla_Level",(long)teslaLevel);
		data.put("ElixirCollector_Level",(long)elixirCollectorLevel);
		data.put("EliteBarbarians_Level",(long)eliteBarbariansLevel);
		data.put("ElectroWizard_Level",(long)electroWizardLevel);
		data.put("Miner_Level",(long)minerLevel);
		data.put("RoyalGhost_Level",(long)royalGhostLevel);
		data.put("Bandit_Level",(long)banditLevel);
		data.put("Lumberjack_Level",(long)lumberjackLevel);
		data.put("Knight_Level",(long)knightLevel);
		data.put("Musketeer_Level",(long)musketeerLevel);
		data.put("DartGoblin_Level",(long)dartGoblinLevel);
		data.put("IceGolem_Level",(long)iceGolemLevel);
		data.put("Zap_Level",(long)zapLevel);
		data.put("TheLog_Level",(long)theLogLevel);
		data.put("Arrows_Level",(long)arrowsLevel);
		data.put("Fireball_Level",(long)fireballLevel);
		data.put("Lightning_Level",(long)lightningLevel);
		data.put("Rocket_Level",(long)rocketLevel);
		data.put("Poison_Level",(long)poisonLevel);
		data.put("Tornado_Level",(long)tornadoLevel);
		data.put("Heal_Level",(long)healLevel);
		data.put("Rage_Level",(long)rageLevel);
		data.put("Freeze_Level",(long)freezeLevel);
		data.put("Mirror_Level",(long)mirrorLevel);
		data.put("Clone_Level",(long)cloneLevel);

		// Counts follow the levels in the same card order. A card left out here would load back
		// with 0 copies through getSavedInt.
		data.put("MinionHorde_Exp",(long)minionHordeExp);
		data.put("Barbarians_Exp",(long)barbariansExp);
		data.put("Graveyard_Exp",(long)graveyardExp);
		data.put("GoblinGang_Exp",(long)goblinGangExp);
		data.put("SkeletonArmy_Exp",(long)skeletonArmyExp);
		data.put("GoblinBarrel_Exp",(long)goblinBarrelExp);
		data.put("BarbarianBarrel_Exp",(long)barbarianBarrelExp);
		data.put("Guards_Exp",(long)guardsExp);
		data.put("Zappies_Exp",(long)zappiesExp);
		data.put("Archers_Exp",(long)archersExp);
		data.put("Minions_Exp",(long)minionsExp);
		data.put("Goblins_Exp",(long)goblinsExp);
		data.put("SpearGoblins_Exp",(long)spearGoblinsExp);
		data.put("Bats_Exp",(long)batsExp);
		data.put("Skeletons_Exp",(long)skeletonsExp);
		data.put("FireSpirits_Exp",(long)fireSpiritsExp);
		data.put("IceSpirit_Exp",(long)iceSpiritExp);
		data.put("Sparky_Exp",(long)sparkyExp);
		data.put("MegaKnight_Exp",(long)megaKnightExp);
		data.put("Prince_Exp",(long)princeExp);
		data.put("HogRider_Exp",(long)hogRiderExp);
		data.put("RoyalGiant_Exp",(long)royalGiantExp);
		data.put("GiantSkeleton_Exp",(long)giantSkeletonExp);
		data.put("Giant_Exp",(long)giantExp);
		data.put("Golem_Exp",(long)golemExp);
		data.put("MiniPekka_Exp",(long)miniPekkaExp);
		data.put("Pekka_Exp",(long)pekkaExp);
		data.put("CannonCart_Exp",(long)cannonCartExp);
		data.put("BattleRam_Exp",(long)battleRamExp);
		data.put("Mortar_Exp",(long)mortarExp);
		data.put("XBow_Exp",(long)xBowExp);
		data.put("Balloon_Exp",(long)balloonExp);
		data.put("LavaHound_Exp",(long)lavaHoundExp);
		data.put("InfernoDragon_Exp",(long)infernoDragonExp);
		data.put("FlyingMachine_Exp",(long)flyingMachineExp);
		data.put("BabyDragon_Exp",(long)babyDragonExp);
		data.put("MegaMinion_Exp",(long)megaMinionExp);
		data.put("SkeletonBarrel_Exp",(long)skeletonBarrelExp);
		data.put("ThreeMusketeers_Exp",(long)threeMusketeersExp);
		data.put("BarbarianHut_Exp",(long)barbarianHutExp);
		data.put("GoblinHut_Exp",(long)goblinHutExp);
		data.put("NightWitch_Exp",(long)nightWitchExp);
		data.put("Witch_Exp",(long)witchExp);
		data.put("Tombstone_Exp",(long)tombstoneExp);
		data.put("Furnace_Exp",(long)furnaceExp);
		data.put("Princess_Exp",(long)princessExp);
		data.put("Wizard_Exp",(long)wizardExp);
		data.put("MagicArcher_Exp",(long)magicArcherExp);
		data.put("Executioner_Exp",(long)executionerExp);
		data.put("Bowler_Exp",(long)bowlerExp);
		data.put("IceWizard_Exp",(long)iceWizardExp);
		data.put("Valkyrie_Exp",(long)valkyrieExp);
		data.put("Hunter_Exp",(long)hunterExp);
		data.put("DarkPrince_Exp",(long)darkPrinceExp);
		data.put("Bomber_Exp",(long)bomberExp);
		data.put("BombTower_Exp",(long)bombTowerExp);
		data.put("InfernoTower_Exp",(long)infernoTowerExp);
		data.put("Cannon_Exp",(long)cannonExp);
		data.put("Tesla_Exp",(long)teslaExp);
		data.put("ElixirCollector_Exp",(long)elixirCollectorExp);
		data.put("EliteBarbarians_Exp",(long)eliteBarbariansExp);
		data.put("ElectroWizard_Exp",(long)electroWizardExp);
		data.put("Miner_Exp",(long)minerExp);
		data.put("RoyalGhost_Exp",(long)royalGhostExp);
		data.put("Bandit_Exp",(long)banditExp);
		data.put("Lumberjack_Exp",(long)lumberjackExp);
		data.put("Knight_Exp",(long)knightExp);
		data.put("Musketeer_Exp",(long)musketeerExp);
		data.put("DartGoblin_Exp",(long)dartGoblinExp);
		data.put("IceGolem_Exp",(long)iceGolemExp);
		data.put("Zap_Exp",(long)zapExp);
		data.put("TheLog_Exp",(long)theLogExp);
		data.put("Arrows_Exp",(long)arrowsExp);
		data.put("Fireball_Exp",(long)fireballExp);
		data.put("Lightning_Exp",(long)lightningExp);
		data.put("Rocket_Exp",(long)rocketExp);
		data.put("Poison_Exp",(long)poisonExp);
		data.put("Tornado_Exp",(long)tornadoExp);
		data.put("Heal_Exp",(long)healExp);
		data.put("Rage_Exp",(long)rageExp);
		data.put("Freeze_Exp",(long)freezeExp);
		data.put("Mirror_Exp",(long)mirrorExp);
		data.put("Clone_Exp",(long)cloneExp);

    	// The file write happens only when the storage state equals MEDIA_MOUNTED. In any other
    	// state, such as a read-only mount, it is skipped, and the data is written only to the
    	// preferences below.
    	if(Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())){
            File sdCard = Environment.getExternalStorageDirectory();
            // A fixed folder under the external storage root. The result of mkdirs is ignored, so
            // an existing folder and a failed creation look the same here; a failed creation
            // surfaces later as an exception from the output stream.
            File dir = new File(sdCard.getAbsolutePath(), "/GaldeZa/Clash Royale Helper");
            dir.mkdirs();
            // Despite the .txt extension, the content is the binary Java serialization of the map,
            // not text.
            File file = new File(dir, "Simulator_CardCollection.txt");

            try{
                // Opening a FileOutputStream without append mode replaces any earlier file
                // content, so each save overwrites the previous snapshot rather than adding to it.
                FileOutputStream f = new FileOutputStream(file);
                ObjectOutputStream s = new ObjectOutputStream(f);
                // The String keys are written in the stream's own string form and need no class
                // resolution. That is why load's filter names only HashMap, Long and Number.
                s.writeObject(data);
                s.close();
            }catch(Exception e){
                // Any I/O or serialization failure is printed and swallowed. save continues to the
                // preferences write, and callers are not told that the file copy failed.
                e.printStackTrace();
            }
        }

		// The preferences copy is written on every save, mounted or not, even though load reads it
		// only when storage is not mounted.
		SharedPreferences settings = PreferenceManager.getDefaultSharedPreferences(activity);
		SharedPreferences.Editor editor = settings.edit();

		// A Long under its own key; like the map timestamp, nothing in this class reads it back.
		editor.putLong("CardCollection_LastModifiedTime", System.currentTimeMillis());

		// Each level is stored as an int under CardCollection_ plus the card name plus _Level.
		// load's preference branch reads exactly these keys with getInt.
		editor.putInt("CardCollection_MinionHorde_Level",minionHordeLevel);
		editor.putInt("CardCollection_Barbarians_Level",barbariansLevel);
		editor.putInt("CardCollection_Graveyard_Level",graveyardLevel);
		editor.putInt("CardCollection_GoblinGang_Level",goblinGangLevel);
		editor.putInt("CardCollection_SkeletonArmy_Level",skeletonArmyLevel);
		editor.putInt("CardCollection_GoblinBarrel_Level",goblinBarrelLevel);
		editor.putInt("CardCollection_BarbarianBarrel_Level",barbarianBarrelLevel);
		editor.putInt("CardCollection_Guards_Level",guardsLevel);
		editor.putInt("CardCollection_Zappies_Level",zappiesLevel);
		editor.putInt("CardCollection_Archers_Level",archersLevel);
		editor.putInt("CardCollection_Minions_Level",minionsLevel);
		editor.putInt("CardCollection_Goblins_Level",goblinsLevel);
		editor.putInt("CardCollection_SpearGoblins_Level",spearGoblinsLevel);
		editor.putInt("CardCollection_Bats_Level",batsLevel);
		editor.putInt("CardCollection_Skeletons_Level",skeletonsLevel);
		editor.putInt("CardCollection_FireSpirits_Level",fireSpiritsLevel);
		editor.putInt("CardCollection_IceSpirit_Level",iceSpiritLevel);
		editor.putInt("CardCollection_Sparky_Level",sparkyLevel);
		editor.putInt("CardCollection_MegaKnight_Level",megaKnightLevel);
		editor.putInt("CardCollection_Prince_Level",princeLevel);
		editor.putInt("CardCollection_HogRider_Level",hogRiderLevel);
		editor.putInt("CardCollection_RoyalGiant_Level",royalGiantLevel);
		editor.putInt("CardCollection_GiantSkeleton_Level",giantSkeletonLevel);
		editor.putInt("CardCollection_Giant_Level",giantLevel);
		editor.putInt("CardCollection_Golem_Level",golemLevel);
		editor.putInt("CardCollection_MiniPekka_Level",miniPekkaLevel);
		editor.putInt("CardCollection_Pekka_Level",pekkaLevel);
		editor.putInt("CardCollection_CannonCart_Level",cannonCartLevel);
		editor.putInt("CardCollection_BattleRam_Level",battleRamLevel);
		editor.putInt("CardCollection_Mortar_Level",mortarLevel);
		editor.putInt("CardCollection_XBow_Level",xBowLevel);
		editor.putInt("CardCollection_Balloon_Level",balloonLevel);
		editor.putInt("CardCollection_LavaHound_Level",lavaHoundLevel);
		editor.putInt("CardCollection_InfernoDragon_Level",infernoDragonLevel);
		editor.putInt("CardCollection_FlyingMachine_Level",flyingMachineLevel);
		editor.putInt("CardCollection_BabyDragon_Level",babyDragonLevel);
		editor.putInt("CardCollection_MegaMinion_Level",megaMinionLevel);
		editor.putInt("CardCollection_SkeletonBarrel_Level",skeletonBarrelLevel);
		editor.putInt("CardCollection_ThreeMusketeers_Level",threeMusketeersLevel);
		editor.putInt("CardCollection_BarbarianHut_Level",barbarianHutLevel);
		editor.putInt("CardCollection_GoblinHut_Level",goblinHutLevel);
		editor.putInt("CardCollection_NightWitch_Level",nightWitchLevel);
		editor.putInt("CardCollection_Witch_Level",witchLevel);
		editor.putInt("CardCollection_Tombstone_Level",tombstoneLevel);
		editor.putInt("CardCollection_Furnace_Level",furnaceLevel);
		editor.putInt("CardCollection_Princess_Level",princessLevel);
		editor.putInt("CardCollection_Wizard_Level",wizardLevel);
		editor.putInt("CardCollection_MagicArcher_Level",magicArcherLevel);
		editor.putInt("CardCollection_Executioner_Level",executionerLevel);
		editor.putInt("CardCollection_Bowler_Level",bowlerLevel);
		editor.putInt("CardCollection_IceWizard_Level",iceWizardLevel);
		editor.putInt("CardCollection_Valkyrie_Level",valkyrieLevel);
		editor.putInt("CardCollection_Hunter_Level",hunterLevel);
		editor.putInt("CardCollection_DarkPrince_Level",darkPrinceLevel);
		editor.putInt("CardCollection_Bomber_Level",bomberLevel);
		editor.putInt("CardCollection_BombTower_Level",bombTowerLevel);
		editor.putInt("CardCollection_InfernoTower_Level",infernoTowerLevel);
		editor.putInt("CardCollection_Cannon_Level",cannonLevel);
		editor.putInt("CardCollection_Tesla_Level",teslaLevel);
		editor.putInt("CardCollection_ElixirCollector_Level",elixirCollectorLevel);
		editor.putInt("CardCollection_EliteBarbarians_Level",eliteBarbariansLevel);
		editor.putInt("CardCollection_ElectroWizard_Level",electroWizardLevel);
		editor.putInt("CardCollection_Miner_Level",minerLevel);
		editor.putInt("CardCollection_RoyalGhost_Level",royalGhostLevel);
		editor.putInt("CardCollection_Bandit_Level",banditLevel);
		editor.putInt("CardCollection_Lumberjack_Level",lumberjackLevel);
		editor.putInt("CardCollection_Knight_Level",knightLevel);
		editor.putInt("CardCollection_Musketeer_Level",musketeerLevel);
		editor.putInt("CardCollection_DartGoblin_Level",dartGoblinLevel);
		editor.putInt("CardCollection_IceGolem_Level",iceGolemLevel);
		editor.putInt("CardCollection_Zap_Level",zapLevel);
		editor.putInt("CardCollection_TheLog_Level",theLogLevel);
		editor.putInt("CardCollection_Arrows_Level",arrowsLevel);
		editor.putInt("CardCollection_Fireball_Level",fireballLevel);
		editor.putInt("CardCollection_Lightning_Level",lightningLevel);
		editor.putInt("CardCollection_Rocket_Level",rocketLevel);
		editor.putInt("CardCollection_Poison_Level",poisonLevel);
		editor.putInt("CardCollection_Tornado_Level",tornadoLevel);
		editor.putInt("CardCollection_Heal_Level",healLevel);
		editor.putInt("CardCollection_Rage_Level",rageLevel);
		editor.putInt("CardCollection_Freeze_Level",freezeLevel);
		editor.putInt("CardCollection_Mirror_Level",mirrorLevel);
		editor.putInt("CardCollection_Clone_Level",cloneLevel);

		// Counts use the same CardCollection_ prefix with an _Exp suffix and are read back by the
		// second getInt block in load.
		editor.putInt("CardCollection_MinionHorde_Exp",minionHordeExp);
		editor.putInt("CardCollection_Barbarians_Exp",barbariansExp);
		editor.putInt("CardCollection_Graveyard_Exp",graveyardExp);
		editor.putInt("CardCollection_GoblinGang_Exp",goblinGangExp);
		editor.putInt("CardCollection_SkeletonArmy_Exp",skeletonArmyExp);
		editor.putInt("CardCollection_GoblinBarrel_Exp",goblinBarrelExp);
		editor.putInt("CardCollection_BarbarianBarrel_Exp",barbarianBarrelExp);
		editor.putInt("CardCollection_Guards_Exp",guardsExp);
		editor.putInt("CardCollection_Zappies_Exp",zappiesExp);
		editor.putInt("CardCollection_Archers_Exp",archersExp);
		editor.putInt("CardCollection_Minions_Exp",minionsExp);
		editor.putInt("CardCollection_Goblins_Exp",goblinsExp);
		editor.putInt("CardCollection_SpearGoblins_Exp",spearGoblinsExp);
		editor.putInt("CardCollection_Bats_Exp",batsExp);
		editor.putInt("CardCollection_Skeletons_Exp",skeletonsExp);
		editor.putInt("CardCollection_FireSpirits_Exp",fireSpiritsExp);
		editor.putInt("CardCollection_IceSpirit_Exp",iceSpiritExp);
		editor.putInt("CardCollection_Sparky_Exp",sparkyExp);
		editor.putInt("CardCollection_MegaKnight_Exp",megaKnightExp);
		editor.putInt("CardCollection_Prince_Exp",princeExp);
		editor.putInt("CardCollection_HogRider_Exp",hogRiderExp);
		editor.putInt("CardCollection_RoyalGiant_Exp",royalGiantExp);
		editor.putInt("CardCollection_GiantSkeleton_Exp",giantSkeletonExp);
		editor.putInt("CardCollection_Giant_Exp",giantExp);
		editor.putInt("CardCollection_Golem_Exp",golemExp);
		editor.putInt("CardCollection_MiniPekka_Exp",miniPekkaExp);
		editor.putInt("CardCollection_Pekka_Exp",pekkaExp);
		editor.putInt("CardCollection_CannonCart_Exp",cannonCartExp);
		editor.putInt("CardCollection_BattleRam_Exp",battleRamExp);
		editor.putInt("CardCollection_Mortar_Exp",mortarExp);
		editor.putInt("CardCollection_XBow_Exp",xBowExp);
		editor.putInt("CardCollection_Balloon_Exp",balloonExp);
		editor.putInt("CardCollection_LavaHound_Exp",lavaHoundExp);
		editor.putInt("CardCollection_InfernoDragon_Exp",infernoDragonExp);
		editor.putInt("CardCollection_FlyingMachine_Exp",flyingMachineExp);
		editor.putInt("CardCollection_BabyDragon_Exp",babyDragonExp);
		editor.putInt("CardCollection_MegaMinion_Exp",megaMinionExp);
		editor.putInt("CardCollection_SkeletonBarrel_Exp",skeletonBarrelExp);
		editor.putInt("CardCollection_ThreeMusketeers_Exp",threeMusketeersExp);
		editor.putInt("CardCollection_BarbarianHut_Exp",barbarianHutExp);
		editor.putInt("CardCollection_GoblinHut_Exp",goblinHutExp);
		editor.putInt("CardCollection_NightWitch_Exp",nightWitchExp);
		editor.putInt("CardCollection_Witch_Exp",witchExp);
		editor.putInt("CardCollection_Tombstone_Exp",tombstoneExp);
		editor.putInt("CardCollection_Furnace_Exp",furnaceExp);
		editor.putInt("CardCollection_Princess_Exp",princessExp);
		editor.putInt("CardCollection_Wizard_Exp",wizardExp);
		editor.putInt("CardCollection_MagicArcher_Exp",magicArcherExp);
		editor.putInt("CardCollection_Executioner_Exp",executionerExp);
		editor.putInt("CardCollection_Bowler_Exp",bowlerExp);
		editor.putInt("CardCollection_IceWizard_Exp",iceWizardExp);
		editor.putInt("CardCollection_Valkyrie_Exp",valkyrieExp);
		editor.putInt("CardCollection_Hunter_Exp",hunterExp);
		editor.putInt("CardCollection_DarkPrince_Exp",darkPrinceExp);
		editor.putInt("CardCollection_Bomber_Exp",bomberExp);
		editor.putInt("CardCollection_BombTower_Exp",bombTowerExp);
		editor.putInt("CardCollection_InfernoTower_Exp",infernoTowerExp);
		editor.putInt("CardCollection_Cannon_Exp",cannonExp);
		editor.putInt("CardCollection_Tesla_Exp",teslaExp);
		editor.putInt("CardCollection_ElixirCollector_Exp",elixirCollectorExp);
		editor.putInt("CardCollection_EliteBarbarians_Exp",eliteBarbariansExp);
		editor.putInt("CardCollection_ElectroWizard_Exp",electroWizardExp);
		editor.putInt("CardCollection_Miner_Exp",minerExp);
		editor.putInt("CardCollection_RoyalGhost_Exp",royalGhostExp);
		editor.putInt("CardCollection_Bandit_Exp",banditExp);
		editor.putInt("CardCollection_Lumberjack_Exp",lumberjackExp);
		editor.putInt("CardCollection_Knight_Exp",knightExp);
		editor.putInt("CardCollection_Musketeer_Exp",musketeerExp);
		editor.putInt("CardCollection_DartGoblin_Exp",dartGoblinExp);
		editor.putInt("CardCollection_IceGolem_Exp",iceGolemExp);
		editor.putInt("CardCollection_Zap_Exp",zapExp);
		editor.putInt("CardCollection_TheLog_Exp",theLogExp);
		editor.putInt("CardCollection_Arrows_Exp",arrowsExp);
		editor.putInt("CardCollection_Fireball_Exp",fireballExp);
		editor.putInt("CardCollection_Lightning_Exp",lightningExp);
		editor.putInt("CardCollection_Rocket_Exp",rocketExp);
		editor.putInt("CardCollection_Poison_Exp",poisonExp);
		editor.putInt("CardCollection_Tornado_Exp",tornadoExp);
		editor.putInt("CardCollection_Heal_Exp",healExp);
		editor.putInt("CardCollection_Rage_Exp",rageExp);
		editor.putInt("CardCollection_Freeze_Exp",freezeExp);
		editor.putInt("CardCollection_Mirror_Exp",mirrorExp);
		editor.putInt("CardCollection_Clone_Exp",cloneExp);

		// commit writes the edits synchronously on the calling thread and returns whether it
		// succeeded; the result is ignored here. Because save follows every setter, this
		// synchronous write happens on each change.
		editor.commit();
    }

    /**
     * Restores levels and counts from one of two sources: the serialized file when external
     * storage is mounted, or the preferences when it is not. A mounted volume with no file yet
     * gets one written from the current fields, and nothing is read. load leaves the cards order
     * untouched, so sortCardList has to run afterwards for the unlocked-first order to match the
     * loaded levels. The suppression covers the unchecked map cast below.
     */
    @SuppressWarnings("unchecked")
    public void load(){
		// The source is chosen only by the mount state at the moment of the call; the two stored
		// timestamps are never compared to pick the newer copy.
		if(Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
            File sdCard = Environment.getExternalStorageDirectory();
            File dir = new File(sdCard.getAbsolutePath(), "/GaldeZa/Clash Royale Helper");
            // Creating the folder here means a later save into it does not depend on save's own
            // mkdirs call; the result is ignored as in save.
            dir.mkdirs();
            File file = new File(dir, "Simulator_CardCollection.txt");

            // When the file exists it is the only source read; the preferences are not consulted,
            // even if the file turns out to be unreadable.
            if (file.exists()) {
                try {
					FileInputStream f = new FileInputStream(file);
					// The file lies on shared storage, so only the classes of the saved map are read.
					ObjectInputStream s = new ObjectInputStream(f) {
						// resolveClass is called for every class descriptor in the stream,
						// including superclass descriptors. Each serialized Long carries its
						// java.lang.Number parent descriptor, so Number must pass as well.
						@Override
						protected Class<?> resolveClass(ObjectStreamClass desc) throws IOException, ClassNotFoundException {
							String name = desc.getName();
							// Exact class-name strings are compared, so a subclass of HashMap or
							// any other map implementation is refused too.
							if (!name.equals("java.util.HashMap") && !name.equals("java.lang.Long") && !name.equals("java.lang.Number")) {
								// This exception aborts readObject and reaches the outer catch
								// before any field is assigned, so a file containing any other
								// class leaves every field as it was before load.
								throw new InvalidClassException(name, "not part of the saved card collection");
							}
							// Accepted names resolve through the default ObjectInputStream lookup.
							return super.resolveClass(desc);
						}
					};
					// The cast checks only that the top-level object is a HashMap; the generic
					// types are not verified. If the top-level object is a Long instead, a
					// ClassCastException reaches the catch below and the fields stay unchanged.
					HashMap<String, Long> data = (HashMap<String, Long>) s.readObject();
					// The stream is closed right after reading and before any field changes; all
					// values below come from the map in memory.
					s.close();

					// getSavedInt turns a missing key into 0. A file without some card's key
					// leaves that card at level 0 rather than its declared default, except for the
					// starter cards restored below.
					minionHordeLevel = getSavedInt(data,"MinionHorde_Level");
					barbariansLevel = getSavedInt(data,"Barbarians_Level");
					graveyardLevel = getSavedInt(data,"Graveyard_Level");
					goblinGangLevel = getSavedInt(data,"GoblinGang_Level");
					skeletonArmyLevel = getSavedInt(data,"SkeletonArmy_Level");
					goblinBarrelLevel = getSavedInt(data,"GoblinBarrel_Level");
					barbarianBarrelLevel = getSavedInt(data,"BarbarianBarrel_Level");
					guardsLevel = getSavedInt(data,"Guards_Level");
					zappiesLevel = getSavedInt(data,"Zappies_Level");
					archersLevel = getSavedInt(data,"Archers_Level");
					minionsLevel = getSavedInt(data,"Minions_Level");
					goblinsLevel = getSavedInt(data,"Goblins_Level");
					spearGoblinsLevel = getSavedInt(data,"SpearGoblins_Level");
					batsLevel = getSavedInt(data,"Bats_Level");
					skeletonsLevel = getSavedInt(data,"Skeletons_Level");
					fireSpiritsLevel = getSavedInt(data,"FireSpirits_Level");
					iceSpiritLevel = getSavedInt(data,"IceSpirit_Level");
					sparkyLevel = getSavedInt(data,"Sparky_Level");
					megaKnightLevel = getSavedInt(data,"MegaKnight_Level");
					princeLevel = getSavedInt(data,"Prince_Level");
					hogRiderLevel = getSavedInt(data,"HogRider_Level");
					royalGiantLevel = getSavedInt(data,"RoyalGiant_Level");
					giantSkeletonLevel = getSavedInt(data,"GiantSkeleton_Level");
					giantLevel = getSavedInt(data,"Giant_Level");
					golemLevel = getSavedInt(data,"Golem_Level");
					miniPekkaLevel = getSavedInt(data,"MiniPekka_Level");
					pekkaLevel = getSavedInt(data,"Pekka_Level");
					cannonCartLevel = getSavedInt(data,"CannonCart_Level");
					battleRamLevel = getSavedInt(data,"BattleRam_Level");
					mortarLevel = getSavedInt(data,"Mortar_Level");
					xBowLevel = getSavedInt(data,"XBow_Level");
					balloonLevel = getSavedInt(data,"Balloon_Level");
					lavaHoundLevel = getSavedInt(data,"LavaHound_Level");
					infernoDragonLevel = getSavedInt(data,"InfernoDragon_Level");
					flyingMachineLevel = getSavedInt(data,"FlyingMachine_Level");
					babyDragonLevel = getSavedInt(data,"BabyDragon_Level");
					megaMinionLevel = getSavedInt(data,"MegaMinion_Level");
					skeletonBarrelLevel = getSavedInt(data,"SkeletonBarrel_Level");
					threeMusketeersLevel = getSavedInt(data,"ThreeMusketeers_Level");
					barbarianHutLevel = getSavedInt(data,"BarbarianHut_Level");
					goblinHutLevel = getSavedInt(data,"GoblinHut_Level");
					nightWitchLevel = getSavedInt(data,"NightWitch_Level");
					witchLevel = getSavedInt(data,"Witch_Level");
					tombstoneLevel = getSavedInt(data,"Tombstone_Level");
					furnaceLevel = getSavedInt(data,"Furnace_Level");
					princessLevel = getSavedInt(data,"Princess_Level");
					wizardLevel = getSavedInt(data,"Wizard_Level");
					magicArcherLevel = getSavedInt(data,"MagicArcher_Level");
					executionerLevel = getSavedInt(data,"Executioner_Level");
					bowlerLevel = getSavedInt(data,"Bowler_Level");
					iceWizardLevel = getSavedInt(data,"IceWizard_Level");
					valkyrieLevel = getSavedInt(data,"Valkyrie_Level");
					hunterLevel = getSavedInt(data,"Hunter_Level");
					darkPrinceLevel = getSavedInt(data,"DarkPrince_Level");
					bomberLevel = getSavedInt(data,"Bomber_Level");
					bombTowerLevel = getSavedInt(data,"BombTower_Level");
					infernoTowerLevel = getSavedInt(data,"InfernoTower_Level");
					cannonLevel = getSavedInt(data,"Cannon_Level");
					teslaLevel = getSavedInt(data,"Tesla_Level");
					elixirCollectorLevel = getSavedInt(data,"ElixirCollector_Level");
					eliteBarbariansLevel = getSavedInt(data,"EliteBarbarians_Level");
					electroWizardLevel = getSavedInt(data,"ElectroWizard_Level");
					minerLevel = getSavedInt(data,"Miner_Level");
					royalGhostLevel = getSavedInt(data,"RoyalGhost_Level");
					banditLevel = getSavedInt(data,"Bandit_Level");
					lumberjackLevel = getSavedInt(data,"Lumberjack_Level");
					knightLevel = getSavedInt(data,"Knight_Level");
					musketeerLevel = getSavedInt(data,"Musketeer_Level");
					dartGoblinLevel = getSavedInt(data,"DartGoblin_Level");
					iceGolemLevel = getSavedInt(data,"IceGolem_Level");
					zapLevel = getSavedInt(data,"Zap_Level");
					theLogLevel = getSavedInt(data,"TheLog_Level");
					arrowsLevel = getSavedInt(data,"Arrows_Level");
					fireballLevel = getSavedInt(data,"Fireball_Level");
					lightningLevel = getSavedInt(data,"Lightning_Level");
					rocketLevel = getSavedInt(data,"Rocket_Level");
					poisonLevel = getSavedInt(data,"Poison_Level");
					tornadoLevel = getSavedInt(data,"Tornado_Level");
					healLevel = getSavedInt(data,"Heal_Level");
					rageLevel = getSavedInt(data,"Rage_Level");
					freezeLevel = getSavedInt(data,"Freeze_Level");
					mirrorLevel = getSavedInt(data,"Mirror_Level");
					cloneLevel = getSavedInt(data,"Clone_Level");

					// Counts are read the same way, and a missing key gives 0 copies.
					minionHordeExp = getSavedInt(data,"MinionHorde_Exp");
					barbariansExp = getSavedInt(data,"Barbarians_Exp");
					graveyardExp = getSavedInt(data,"Graveyard_Exp");
					goblinGangExp = getSavedInt(data,"GoblinGang_Exp");
					skeletonArmyExp = getSavedInt(data,"SkeletonArmy_Exp");
					goblinBarrelExp = getSavedInt(data,"GoblinBarrel_Exp");
					barbarianBarrelExp = getSavedInt(data,"BarbarianBarrel_Exp");
					guardsExp = getSavedInt(data,"Guards_Exp");
					zappiesExp = getSavedInt(data,"Zappies_Exp");
					archersExp = getSavedInt(data,"Archers_Exp");
					minionsExp = getSavedInt(data,"Minions_Exp");
					goblinsExp = getSavedInt(data,"Goblins_Exp");
					spearGoblinsExp = getSavedInt(data,"SpearGoblins_Exp");
					batsExp = getSavedInt(data,"Bats_Exp");
					skeletonsExp = getSavedInt(data,"Skeletons_Exp");
					fireSpiritsExp = getSavedInt(data,"FireSpirits_Exp");
					iceSpiritExp = getSavedInt(data,"IceSpirit_Exp");
					sparkyExp = getSavedInt(data,"Sparky_Exp");
					megaKnightExp = getSavedInt(data,"MegaKnight_Exp");
					princeExp = getSavedInt(data,"Prince_Exp");
					hogRiderExp = getSavedInt(data,"HogRider_Exp");
					royalGiantExp = getSavedInt(data,"RoyalGiant_Exp");
					giantSkeletonExp = getSavedInt(data,"GiantSkeleton_Exp");
					giantExp = getSavedInt(data,"Giant_Exp");
					golemExp = getSavedInt(data,"Golem_Exp");
					miniPekkaExp = getSavedInt(data,"MiniPekka_Exp");
					pekkaExp = getSavedInt(data,"Pekka_Exp");
					cannonCartExp = getSavedInt(data,"CannonCart_Exp");
					battleRamExp = getSavedInt(data,"BattleRam_Exp");
					mortarExp = getSavedInt(data,"Mortar_Exp");
					xBowExp = getSavedInt(data,"XBow_Exp");
					balloonExp = getSavedInt(data,"Balloon_Exp");
					lavaHoundExp = getSavedInt(data,"LavaHound_Exp");
					infernoDragonExp = getSavedInt(data,"InfernoDragon_Exp");
					flyingMachineExp = getSavedInt(data,"FlyingMachine_Exp");
					babyDragonExp = getSavedInt(data,"BabyDragon_Exp");
					megaMinionExp = getSavedInt(data,"MegaMinion_Exp");
					skeletonBarrelExp = getSavedInt(data,"SkeletonBarrel_Exp");
					threeMusketeersExp = getSavedInt(data,"ThreeMusketeers_Exp");
					barbarianHutExp = getSavedInt(data,"BarbarianHut_Exp");
					goblinHutExp = getSavedInt(data,"GoblinHut_Exp");
					nightWitchExp = getSavedInt(data,"NightWitch_Exp");
					witchExp = getSavedInt(data,"Witch_Exp");
					tombstoneExp = getSavedInt(data,"Tombstone_Exp");
					furnaceExp = getSavedInt(data,"Furnace_Exp");
					princessExp = getSavedInt(data,"Princess_Exp");
					wizardExp = getSavedInt(data,"Wizard_Exp");
					magicArcherExp = getSavedInt(data,"MagicArcher_Exp");
					executionerExp = getSavedInt(data,"Executioner_Exp");
					bowlerExp = getSavedInt(data,"Bowler_Exp");
					iceWizardExp = getSavedInt(data,"IceWizard_Exp");
					valkyrieExp = getSavedInt(data,"Valkyrie_Exp");
					hunterExp = getSavedInt(data,"Hunter_Exp");
					darkPrinceExp = getSavedInt(data,"DarkPrince_Exp");
					bomberExp = getSavedInt(data,"Bomber_Exp");
					bombTowerExp = getSavedInt(data,"BombTower_Exp");
					infernoTowerExp = getSavedInt(data,"InfernoTower_Exp");
					cannonExp = getSavedInt(data,"Cannon_Exp");
					teslaExp = getSavedInt(data,"Tesla_Exp");
					elixirCollectorExp = getSavedInt(data,"ElixirCollector_Exp");
					eliteBarbariansExp = getSavedInt(data,"EliteBarbarians_Exp");
					electroWizardExp = getSavedInt(data,"ElectroWizard_Exp");
					minerExp = getSavedInt(data,"Miner_Exp");
					royalGhostExp = getSavedInt(data,"RoyalGhost_Exp");
					banditExp = getSavedInt(data,"Bandit_Exp");
					lumberjackExp = getSavedInt(data,"Lumberjack_Exp");
					knightExp = getSavedInt(data,"Knight_Exp");
					musketeerExp = getSavedInt(data,"Musketeer_Exp");
					dartGoblinExp = getSavedInt(data,"DartGoblin_Exp");
					iceGolemExp = getSavedInt(data,"IceGolem_Exp");
					zapExp = getSavedInt(data,"Zap_Exp");
					theLogExp = getSavedInt(data,"TheLog_Exp");
					arrowsExp = getSavedInt(data,"Arrows_Exp");
					fireballExp = getSavedInt(data,"Fireball_Exp");
					lightningExp = getSavedInt(data,"Lightning_Exp");
					rocketExp = getSavedInt(data,"Rocket_Exp");
					poisonExp = getSavedInt(data,"Poison_Exp");
					tornadoExp = getSavedInt(data,"Tornado_Exp");
					healExp = getSavedInt(data,"Heal_Exp");
					rageExp = getSavedInt(data,"Rage_Exp");
					freezeExp = getSavedInt(data,"Freeze_Exp");
					mirrorExp = getSavedInt(data,"Mirror_Exp");
					cloneExp = getSavedInt(data,"Clone_Exp");

                    // These checks run after every key is read, so a starter card read as level 0,
                    // whether stored as 0 or missing from the file, is reset to level 1 with one
                    // copy. A starter card already above level 0 keeps its stored count. The eight
                    // checks cover the same cards that start at level 1 in the field declarations.
                    if(arrowsLevel == 0){
                        arrowsLevel = 1;
                        arrowsExp = 1;
                    }

					if(archersLevel == 0){
						archersLevel = 1;
						archersExp = 1;
					}

					if(bomberLevel == 0){
						bomberLevel = 1;
						bomberExp = 1;
					}

					if(knightLevel == 0){
						knightLevel = 1;
						knightExp = 1;
					}

					if(fireballLevel == 0){
						fireballLevel = 1;
						fireballExp = 1;
					}

					if(miniPekkaLevel == 0){
						miniPekkaLevel = 1;
						miniPekkaExp = 1;
					}

					if(musketeerLevel == 0){
						musketeerLevel = 1;
						musketeerExp = 1;
					}

					if(giantLevel == 0){
						giantLevel = 1;
						giantExp = 1;
					}
                } catch (Exception e1) {
                    // Covers I/O errors, the class filter, the cast and read failures alike. The
                    // trace is printed, and the method returns with the fields as they stood when
                    // the failure happened.
                    e1.printStackTrace();
                }
            } else {
                // No file yet: the current field values, which are the declared defaults on a
                // fresh instance, are written out so the next load finds a file. This save also
                // refreshes the preferences.
                save();
            }
        }else{
			// Used only when storage is not mounted. Each getInt falls back to the field's current
			// value, so a missing key leaves that field unchanged and the starter defaults survive
			// without the level-0 checks of the file branch.
			SharedPreferences settings = PreferenceManager.getDefaultSharedPreferences(activity);
			minionHordeLevel = settings.getInt("CardCollection_MinionHorde_Level",minionHordeLevel);
			barbariansLevel = settings.getInt("CardCollection_Barbarians_Level",barbariansLevel);
			graveyardLevel = settings.getInt("CardCollection_Graveyard_Level",graveyardLevel);
			goblinGangLevel = settings.getInt("CardCollection_GoblinGang_Level",goblinGangLevel);
			skeletonArmyLevel = settings.getInt("CardCollection_SkeletonArmy_Level",skeletonArmyLevel);
			goblinBarrelLevel = settings.getInt("CardCollection_GoblinBarrel_Level",goblinBarrelLevel);
			barbarianBarrelLevel = settings.getInt("CardCollection_BarbarianBarrel_Level",barbarianBarrelLevel);
			guardsLevel = settings.getInt("CardCollection_Guards_Level",guardsLevel);
			zappiesLevel = settings.getInt("CardCollection_Zappies_Level",zappiesLevel);
			archersLevel = settings.getInt("CardCollection_Archers_Level",archersLevel);
			minionsLevel = settings.getInt("CardCollection_Minions_Level",minionsLevel);
			goblinsLevel = settings.getInt("CardCollection_Goblins_Level",goblinsLevel);
			spearGoblinsLevel = settings.getInt("CardCollection_SpearGoblins_Level",spearGoblinsLevel);
			batsLevel = settings.getInt("CardCollection_Bats_Level",batsLevel);
			skeletonsLevel = settings.getInt("CardCollection_Skeletons_Level",skeletonsLevel);
			fireSpiritsLevel = settings.getInt("CardCollection_FireSpirits_Level",fireSpiritsLevel);
			iceSpiritLevel = settings.getInt("CardCollection_IceSpirit_Level",iceSpiritLevel);
			sparkyLevel = settings.getInt("CardCollection_Sparky_Level",sparkyLevel);
			megaKnightLevel = settings.getInt("CardCollection_MegaKnight_Level",megaKnightLevel);
			princeLevel = settings.getInt("CardCollection_Prince_Level",princeLevel);
			hogRiderLevel = settings.getInt("CardCollection_HogRider_Level",hogRiderLevel);
			royalGiantLevel = settings.getInt("CardCollection_RoyalGiant_Level",royalGiantLevel);
			giantSkeletonLevel = settings.getInt("CardCollection_GiantSkeleton_Level",giantSkeletonLevel);
			giantLevel = settings.getInt("CardCollection_Giant_Level",giantLevel);
			golemLevel = settings.getInt("CardCollection_Golem_Level",golemLevel);
			miniPekkaLevel = settings.getInt("CardCollection_MiniPekka_Level",miniPekkaLevel);
			pekkaLevel = settings.getInt("CardCollection_Pekka_Level",pekkaLevel);
			cannonCartLevel = settings.getInt("CardCollection_CannonCart_Level",cannonCartLevel);
			battleRamLevel = settings.getInt("CardCollection_BattleRam_Level",battleRamLevel);
			mortarLevel = settings.getInt("CardCollection_Mortar_Level",mortarLevel);
			xBowLevel = settings.getInt("CardCollection_XBow_Level",xBowLevel);
			balloonLevel = settings.getInt("CardCollection_Balloon_Level",balloonLevel);
			lavaHoundLevel = settings.getInt("CardCollection_LavaHound_Level",lavaHoundLevel);
			infernoDragonLevel = settings.getInt("CardCollection_InfernoDragon_Level",infernoDragonLevel);
			flyingMachineLevel = settings.getInt("CardCollection_FlyingMachine_Level",flyingMachineLevel);
			babyDragonLevel = settings.getInt("CardCollection_BabyDragon_Level",babyDragonLevel);
			megaMinionLevel = settings.getInt("CardCollection_MegaMinion_Level",megaMinionLevel);
			skeletonBarrelLevel = settings.getInt("CardCollection_SkeletonBarrel_Level",skeletonBarrelLevel);
			threeMusketeersLevel = settings.getInt("CardCollection_ThreeMusketeers_Level",threeMusketeersLevel);
			barbarianHutLevel = settings.getInt("CardCollection_BarbarianHut_Level",barbarianHutLevel);
			goblinHutLevel = settings.getInt("CardCollection_GoblinHut_Level",goblinHutLevel);
			nightWitchLevel = settings.getInt("CardCollection_NightWitch_Level",nightWitchLevel);
			witchLevel = settings.getInt("CardCollection_Witch_Level",witchLevel);
			tombstoneLevel = settings.getInt("CardCollection_Tombstone_Level",tombstoneLevel);
			furnaceLevel = settings.getInt("CardCollection_Furnace_Level",furnaceLevel);
			princessLevel = settings.getInt("CardCollection_Princess_Level",princessLevel);
			wizardLevel = settings.getInt("CardCollection_Wizard_Level",wizardLevel);
			magicArcherLevel = settings.getInt("CardCollection_MagicArcher_Level",magicArcherLevel);
			executionerLevel = settings.getInt("CardCollection_Executioner_Level",executionerLevel);
			bowlerLevel = settings.getInt("CardCollection_Bowler_Level",bowlerLevel);
			iceWizardLevel = settings.getInt("CardCollection_IceWizard_Level",iceWizardLevel);
			valkyrieLevel = settings.getInt("CardCollection_Valkyrie_Level",valkyrieLevel);
			hunterLevel = settings.getInt("CardCollection_Hunter_Level",hunterLevel);
			darkPrinceLevel = settings.getInt("CardCollection_DarkPrince_Level",darkPrinceLevel);
			bomberLevel = settings.getInt("CardCollection_Bomber_Level",bomberLevel);
			bombTowerLevel = settings.getInt("CardCollection_BombTower_Level",bombTowerLevel);
			infernoTowerLevel = settings.getInt("CardCollection_InfernoTower_Level",infernoTowerLevel);
			cannonLevel = settings.getInt("CardCollection_Cannon_Level",cannonLevel);
			teslaLevel = settings.getInt("CardCollection_Tesla_Level",teslaLevel);
			elixirCollectorLevel = settings.getInt("CardCollection_ElixirCollector_Level",elixirCollectorLevel);
			eliteBarbariansLevel = settings.getInt("CardCollection_EliteBarbarians_Level",eliteBarbariansLevel);
			electroWizardLevel = settings.getInt("CardCollection_ElectroWizard_Level",electroWizardLevel);
			minerLevel = settings.getInt("CardCollection_Miner_Level",minerLevel);
			royalGhostLevel = settings.getInt("CardCollection_RoyalGhost_Level",royalGhostLevel);
			banditLevel = settings.getInt("CardCollection_Bandit_Level",banditLevel);
			lumberjackLevel = settings.getInt("CardCollection_Lumberjack_Level",lumberjackLevel);
			knightLevel = settings.getInt("CardCollection_Knight_Level",knightLevel);
			musketeerLevel = settings.getInt("CardCollection_Musketeer_Level",musketeerLevel);
			dartGoblinLevel = settings.getInt("CardCollection_DartGoblin_Level",dartGoblinLevel);
			iceGolemLevel = settings.getInt("CardCollection_IceGolem_Level",iceGolemLevel);
			zapLevel = settings.getInt("CardCollection_Zap_Level",zapLevel);
			theLogLevel = settings.getInt("CardCollection_TheLog_Level",theLogLevel);
			arrowsLevel = settings.getInt("CardCollection_Arrows_Level",arrowsLevel);
			fireballLevel = settings.getInt("CardCollection_Fireball_Level",fireballLevel);
			lightningLevel = settings.getInt("CardCollection_Lightning_Level",lightningLevel);
			rocketLevel = settings.getInt("CardCollection_Rocket_Level",rocketLevel);
			poisonLevel = settings.getInt("CardCollection_Poison_Level",poisonLevel);
			tornadoLevel = settings.getInt("CardCollection_Tornado_Level",tornadoLevel);
			healLevel = settings.getInt("CardCollection_Heal_Level",healLevel);
			rageLevel = settings.getInt("CardCollection_Rage_Level",rageLevel);
			freezeLevel = settings.getInt("CardCollection_Freeze_Level",freezeLevel);
			mirrorLevel = settings.getInt("CardCollection_Mirror_Level",mirrorLevel);
			cloneLevel = settings.getInt("CardCollection_Clone_Level",cloneLevel);

			// Counts use the same current-value fallback, so a missing count keeps whatever the
			// field held before load.
			minionHordeExp = settings.getInt("CardCollection_MinionHorde_Exp",minionHordeExp);
			barbariansExp = settings.getInt("CardCollection_Barbarians_Exp",barbariansExp);
			graveyardExp = settings.getInt("CardCollection_Graveyard_Exp",graveyardExp);
			goblinGangExp = settings.getInt("CardCollection_GoblinGang_Exp",goblinGangExp);
			skeletonArmyExp = settings.getInt("CardCollection_SkeletonArmy_Exp",skeletonArmyExp);
			goblinBarrelExp = settings.getInt("CardCollection_GoblinBarrel_Exp",goblinBarrelExp);
			barbarianBarrelExp = settings.getInt("CardCollection_BarbarianBarrel_Exp",barbarianBarrelExp);
			guardsExp = settings.getInt("CardCollection_Guards_Exp",guardsExp);
			zappiesExp = settings.getInt("CardCollection_Zappies_Exp",zappiesExp);
			archersExp = settings.getInt("CardCollection_Archers_Exp",archersExp);
			minionsExp = settings.getInt("CardCollection_Minions_Exp",minionsExp);
			goblinsExp = settings.getInt("CardCollection_Goblins_Exp",goblinsExp);
			spearGoblinsExp = settings.getInt("CardCollection_SpearGoblins_Exp",spearGoblinsExp);
			batsExp = settings.getInt("CardCollection_Bats_Exp",batsExp);
			skeletonsExp = settings.getInt("CardCollection_Skeletons_Exp",skeletonsExp);
			fireSpiritsExp = settings.getInt("CardCollection_FireSpirits_Exp",fireSpiritsExp);
			iceSpiritExp = settings.getInt("CardCollection_IceSpirit_Exp",iceSpiritExp);
			sparkyExp = settings.getInt("CardCollection_Sparky_Exp",sparkyExp);
			megaKnightExp = settings.getInt("CardCollection_MegaKnight_Exp",megaKnightExp);
			princeExp = settings.getInt("CardCollection_Prince_Exp",princeExp);
			hogRiderExp = settings.getInt("CardCollection_HogRider_Exp",hogRiderExp);
			royalGiantExp = settings.getInt("CardCollection_RoyalGiant_Exp",royalGiantExp);
			giantSkeletonExp = settings.getInt("CardCollection_GiantSkeleton_Exp",giantSkeletonExp);
			giantExp = settings.getInt("CardCollection_Giant_Exp",giantExp);
			golemExp = settings.getInt("CardCollection_Golem_Exp",golemExp);
			miniPekkaExp = settings.getInt("CardCollection_MiniPekka_Exp",miniPekkaExp);
			pekkaExp = settings.getInt("CardCollection_Pekka_Exp",pekkaExp);
			cannonCartExp = settings.getInt("CardCollection_CannonCart_Exp",cannonCartExp);
			battleRamExp = settings.getInt("CardCollection_BattleRam_Exp",battleRamExp);
			mortarExp = settings.getInt("CardCollection_Mortar_Exp",mortarExp);
			xBowExp = settings.getInt("CardCollection_XBow_Exp",xBowExp);
			balloonExp = settings.getInt("CardCollection_Balloon_Exp",balloonExp);
			lavaHoundExp = settings.getInt("CardCollection_LavaHound_Exp",lavaHoundExp);
			infernoDragonExp = settings.getInt("CardCollection_InfernoDragon_Exp",infernoDragonExp);
			flyingMachineExp = settings.getInt("CardCollection_FlyingMachine_Exp",flyingMachineExp);
			babyDragonExp = settings.getInt("CardCollection_BabyDragon_Exp",babyDragonExp);
			megaMinionExp = settings.getInt("CardCollection_MegaMinion_Exp",megaMinionExp);
			skeletonBarrelExp = settings.getInt("CardCollection_SkeletonBarrel_Exp",skeletonBarrelExp);
			threeMusketeersExp = settings.getInt("CardCollection_ThreeMusketeers_Exp",threeMusketeersExp);
			barbarianHutExp = settings.getInt("CardCollection_BarbarianHut_Exp",barbarianHutExp);
			goblinHutExp = settings.getInt("CardCollection_GoblinHut_Exp",goblinHutExp);
			nightWitchExp = settings.getInt("CardCollection_NightWitch_Exp",nightWitchExp);
			witchExp = settings.getInt("CardCollection_Witch_Exp",witchExp);
			tombstoneExp = settings.getInt("CardCollection_Tombstone_Exp",tombstoneExp);
			furnaceExp = settings.getInt("CardCollection_Furnace_Exp",furnaceExp);
			princessExp = settings.getInt("CardCollection_Princess_Exp",princessExp);
			wizardExp = settings.getInt("CardCollection_Wizard_Exp",wizardExp);
			magicArcherExp = settings.getInt("CardCollection_MagicArcher_Exp",magicArcherExp);
			executionerExp = settings.getInt("CardCollection_Executioner_Exp",executionerExp);
			bowlerExp = settings.getInt("CardCollection_Bowler_Exp",bowlerExp);
			iceWizardExp = settings.getInt("CardCollection_IceWizard_Exp",iceWizardExp);
			valkyrieExp = settings.getInt("CardCollection_Valkyrie_Exp",valkyrieExp);
			hunterExp = settings.getInt("CardCollection_Hunter_Exp",hunterExp);
			darkPrinceExp = settings.getInt("CardCollection_DarkPrince_Exp",darkPrinceExp);
			bomberExp = settings.getInt("CardCollection_Bomber_Exp",bomberExp);
			bombTowerExp = settings.getInt("CardCollection_BombTower_Exp",bombTowerExp);
			infernoTowerExp = settings.getInt("CardCollection_InfernoTower_Exp",infernoTowerExp);
			cannonExp = settings.getInt("CardCollection_Cannon_Exp",cannonExp);
			teslaExp = settings.getInt("CardCollection_Tesla_Exp",teslaExp);
			elixirCollectorExp = settings.getInt("CardCollection_ElixirCollector_Exp",elixirCollectorExp);
			eliteBarbariansExp = settings.getInt("CardCollection_EliteBarbarians_Exp",eliteBarbariansExp);
			electroWizardExp = settings.getInt("CardCollection_ElectroWizard_Exp",electroWizardExp);
			minerExp = settings.getInt("CardCollection_Miner_Exp",minerExp);
			royalGhostExp = settings.getInt("CardCollection_RoyalGhost_Exp",royalGhostExp);
			banditExp = settings.getInt("CardCollection_Bandit_Exp",banditExp);
			lumberjackExp = settings.getInt("CardCollection_Lumberjack_Exp",lumberjackExp);
			knightExp = settings.getInt("CardCollection_Knight_Exp",knightExp);
			musketeerExp = settings.getInt("CardCollection_Musketeer_Exp",musketeerExp);
			dartGoblinExp = settings.getInt("CardCollection_DartGoblin_Exp",dartGoblinExp);
			iceGolemExp = settings.getInt("CardCollection_IceGolem_Exp",iceGolemExp);
			zapExp = settings.getInt("CardCollection_Zap_Exp",zapExp);
			theLogExp = settings.getInt("CardCollection_TheLog_Exp",theLogExp);
			arrowsExp = settings.getInt("CardCollection_Arrows_Exp",arrowsExp);
			fireballExp = settings.getInt("CardCollection_Fireball_Exp",fireballExp);
			lightningExp = settings.getInt("CardCollection_Lightning_Exp",lightningExp);
			rocketExp = settings.getInt("CardCollection_Rocket_Exp",rocketExp);
			poisonExp = settings.getInt("CardCollection_Poison_Exp",poisonExp);
			tornadoExp = settings.getInt("CardCollection_Tornado_Exp",tornadoExp);
			healExp = settings.getInt("CardCollection_Heal_Exp",healExp);
			rageExp = settings.getInt("CardCollection_Rage_Exp",rageExp);
			freezeExp = settings.getInt("CardCollection_Freeze_Exp",freezeExp);
			mirrorExp = settings.getInt("CardCollection_Mirror_Exp",mirrorExp);
			cloneExp = settings.getInt("CardCollection_Clone_Exp",cloneExp);
        }
    }

    /**
     * Converts one map entry to an int, giving 0 for a missing key or a null value. intValue keeps
     * only the low 32 bits, so a stored Long outside the int range wraps instead of being clamped.
     */
    public int getSavedInt(HashMap<String,Long> data, String key){
		Long value = data.get(key);
		if(value != null){
			return value.intValue();
		}

		return 0;
	}

}
