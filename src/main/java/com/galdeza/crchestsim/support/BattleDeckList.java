/*
 * Fills a list with a fixed catalogue of card decks. Constructing a BattleDeckList runs one long
 * sequence that creates 264 ArenaDeck objects from card-name strings, gives each one two whole
 * numbers through setRange, and appends it. Because the class is itself an ArrayList, callers read
 * the catalogue with ordinary list calls such as get, size and iteration. Entry positions follow
 * the order written here, from index 0 to 263. Instances share no state, since every construction
 * creates fresh ArenaDeck objects. In every call the first setRange number is no larger than the
 * second, and all values lie between 1 and 12.
 */
package com.galdeza.crchestsim.support;

import java.util.ArrayList;

/**
 * Inheriting from ArrayList, rather than wrapping one, makes the object the list itself. It
 * therefore stays mutable after construction: any holder can add, remove or reorder entries, and
 * every other holder of the same instance sees those changes. get(i) and iteration follow
 * insertion order.
 */
public class BattleDeckList extends ArrayList<ArenaDeck> {
    /**
     * Takes no arguments and fills the list in place with straight-line code, so after it returns
     * size() is 264 and the last valid index is 263. If an ArenaDeck constructor or setRange
     * throws part way through, the exception leaves the constructor and the partly filled object
     * never reaches the caller.
     */
    public BattleDeckList(){
        // One local reference serves every entry. add stores the object reference, not the
        // variable, so pointing temp at the next new ArenaDeck leaves earlier entries untouched.
        // What matters is that setRange runs on temp before temp is reassigned; called after the
        // next construction, the numbers would land on the following deck instead.
        ArenaDeck temp;

        // Index 0. Every entry repeats the same three steps in the same order: build the deck from
        // its card names, call setRange, then add. Inserting a new entry anywhere shifts the index
        // of every later entry up by one, so anything holding a position would then reach a
        // different deck.
        temp = new ArenaDeck("Prince", "Giant",  "Musketeer" , "Knight", "Bomber", "SpearGoblins", "Goblins", "Arrows");
        temp.setRange(1, 6);  add(temp);

        // Indexes 1 to 3 are near copies that all use (1, 4). Index 2 replaces SkeletonArmy with
        // Goblins, and index 3 then replaces BabyDragon with Fireball. They are separate objects,
        // so editing one leaves the others as they are.
        temp = new ArenaDeck("Prince", "MiniPekka", "BabyDragon", "SkeletonArmy", "Musketeer", "Archers", "SpearGoblins", "Arrows");
        temp.setRange(1, 4); add(temp);

        temp = new ArenaDeck("Prince", "MiniPekka", "BabyDragon", "Goblins", "Musketeer", "Archers", "SpearGoblins", "Arrows");
        temp.setRange(1, 4); add(temp);

        temp = new ArenaDeck("Prince", "MiniPekka", "Fireball",  "Goblins" , "Musketeer", "Archers", "SpearGoblins", "Arrows");
        temp.setRange(1, 4);  add(temp);

        // Index 4. Its pair (3, 7) is the first whose first number is above 1, yet index 7 drops
        // back to (2, 4) and index 9 to (1, 4). The list is not ordered by either number, so
        // selecting by them means looking at every entry.
        temp = new ArenaDeck("Prince", "BabyDragon", "Musketeer" , "Barbarians", "Goblins", "SpearGoblins", "Cannon", "Arrows");
        temp.setRange(3, 7);  add(temp);

        // Index 5. Its second number, 12, is the largest value passed to setRange anywhere in the
        // list.
        temp = new ArenaDeck("Prince", "HogRider",  "BabyDragon" , "Musketeer", "Tombstone", "SpearGoblins", "Fireball", "Arrows");
        temp.setRange(4, 12);  add(temp);

        // Index 6 shares five card names with index 5 and the first number 4, but its second
        // number is 7 rather than 12. Similar decks can therefore carry quite different pairs.
        temp = new ArenaDeck("Prince", "BabyDragon", "Musketeer", "Valkyrie", "Knight", "BombTower", "Fireball", "SpearGoblins");
        temp.setRange(4, 7);  add(temp);

        temp = new ArenaDeck("Witch", "MiniPekka",  "BabyDragon" , "Tombstone", "SpearGoblins", "Bomber", "Fireball", "Arrows");
        temp.setRange(2, 4);  add(temp);

        // Index 8 begins with Witch and MiniPekka like index 7, but shares only those two names,
        // and its pair is (6, 8) against (2, 4). Entries with the same leading names are
        // independent, not variants grouped by their first card.
        temp = new ArenaDeck("Witch", "MiniPekka", "Furnace", "Valkyrie", "FireSpirits", "Goblins", "ElixirCollector", "Zap");
        temp.setRange(6, 8);  add(temp);

        // Card names are case-sensitive Java strings written without spaces. A new entry should
        // spell each card exactly as the existing entries do (SpearGoblins, TheLog), because
        // strings differing only in case or spacing are different values.
        temp = new ArenaDeck("Giant",  "Musketeer", "SkeletonArmy" , "Archers", "Goblins", "SpearGoblins", "Fireball", "Arrows");
        temp.setRange(1, 4);  add(temp);

        temp = new ArenaDeck("Giant", "Musketeer", "Witch",  "BabyDragon" , "Goblins", "SpearGoblins", "Bomber", "GoblinHut");
        temp.setRange(1, 4);  add(temp);

        temp = new ArenaDeck("Giant", "Musketeer", "Witch", "Knight" , "Goblins", "SpearGoblins", "Bomber", "Fireball");
        temp.setRange(1, 4);  add(temp);

        // Index 12 is index 11 with Knight replaced by Barbarians, and the first number raised
        // from 1 to 3. Its pair (3, 4) differs by only one, one of the narrowest spans in the
        // list.
        temp = new ArenaDeck("Giant", "Musketeer", "Witch",  "Barbarians" , "Goblins", "SpearGoblins", "Bomber", "Fireball");
        temp.setRange(3, 4); add(temp);

        temp = new ArenaDeck("Giant", "Musketeer", "Knight", "BabyDragon" , "Goblins", "Arrows", "Bomber", "Fireball");
        temp.setRange(1, 4); add(temp);

        // Index 14 is index 13 with Goblins replaced by SpearGoblins. Both keep (1, 4), so a swap
        // here does not move the numbers.
        temp = new ArenaDeck("Giant", "Musketeer",  "Knight", "BabyDragon" , "SpearGoblins", "Arrows", "Bomber", "Fireball");
        temp.setRange(1, 4); add(temp);

        // Index 15. Its second number, 3, is also used at index 16 and is the smallest second
        // number anywhere in the list.
        temp = new ArenaDeck("Giant", "Musketeer",  "Knight" , "Goblins" , "SpearGoblins", "Archers", "Bomber", "Arrows");
        temp.setRange(1, 3); add(temp);

        temp = new ArenaDeck("Giant", "Musketeer", "Witch", "Knight" , "Goblins", "Bomber", "Fireball", "Arrows");
        temp.setRange(1, 3); add(temp);

        // Indexes 17 to 20 form a two-by-two set over two slots: BabyDragon or Witch, each with
        // Barbarians or Knight. Both Barbarians entries start at 3 and both Knight entries at 2,
        // while the second numbers run 8, 12, 6, 6.
        temp = new ArenaDeck("Giant", "Musketeer", "BabyDragon",  "Barbarians" , "BombTower", "Skeletons", "Fireball", "Arrows");
        temp.setRange(3, 8); add(temp);

        temp = new ArenaDeck("Giant", "Musketeer",  "Witch" , "Barbarians", "BombTower", "Skeletons", "Fireball", "Arrows");
        temp.setRange(3, 12); add(temp);

        temp = new ArenaDeck("Giant", "Musketeer", "BabyDragon",  "Knight" , "BombTower", "Skeletons", "Fireball", "Arrows");
        temp.setRange(2, 6); add(temp);

        temp = new ArenaDeck("Giant", "Musketeer", "Witch", "Knight" , "BombTower", "Skeletons", "Fireball", "Arrows");
        temp.setRange(2, 6); add(temp);

        temp = new ArenaDeck("Giant", "Balloon", "Musketeer", "Barbarians", "Goblins", "Minions", "FireSpirits", "Arrows");
        temp.setRange(5, 7); add(temp);

        temp = new ArenaDeck("Giant", "Balloon", "Cannon",  "Barbarians" , "IceWizard", "Skeletons",  "Fireball", "Arrows");
        temp.setRange(5, 12); add(temp);

        // Index 23 is index 22 with IceWizard replaced by SpearGoblins, and the first number
        // lowered from 5 to 3 while the second stays 12.
        temp = new ArenaDeck("Giant", "Balloon", "Cannon",  "Barbarians" , "SpearGoblins", "Skeletons", "Fireball", "Arrows");
        temp.setRange(3, 12); add(temp);

        temp = new ArenaDeck("Giant", "Balloon", "Tombstone",  "Bomber" , "Goblins", "SpearGoblins", "Archers", "Arrows");
        temp.setRange(2, 4); add(temp);

        // Index 25 is index 24 with Tombstone replaced by Tesla, and its pair moves from (2, 4) to
        // (4, 6). Both numbers rise by 2.
        temp = new ArenaDeck("Giant", "Balloon", "Tesla",  "Bomber" , "Goblins", "SpearGoblins", "Archers", "Arrows");
        temp.setRange(4, 6); add(temp);

        // Index 26. Its pair (2, 12) has a gap of 10, the largest gap in the list, matched only by
        // index 44.
        temp = new ArenaDeck("Giant", "Balloon", "Musketeer",  "BabyDragon" , "GoblinHut", "Bomber", "Fireball", "Arrows");
        temp.setRange(2, 12); add(temp);

        temp = new ArenaDeck("Giant", "Musketeer",  "BabyDragon" , "BombTower", "MiniPekka", "Goblins", "SpearGoblins",  "Arrows");
        temp.setRange(3, 6); add(temp);

        temp = new ArenaDeck("Giant", "GoblinBarrel", "Musketeer", "SkeletonArmy", "BombTower", "SpearGoblins", "Minions", "Arrows");
        temp.setRange(3, 8); add(temp);

        temp = new ArenaDeck("Balloon",  "BabyDragon" , "Rage", "GoblinBarrel", "Goblins", "SpearGoblins", "Minions", "Arrows");
        temp.setRange(3, 6); add(temp);

        // Index 30 is index 29 with GoblinBarrel replaced by InfernoTower, and its pair moves from
        // (3, 6) to (4, 8).
        temp = new ArenaDeck("Balloon", "BabyDragon", "Rage", "InfernoTower", "Goblins", "SpearGoblins", "Minions", "Arrows");
        temp.setRange(4, 8); add(temp);

        temp = new ArenaDeck("GoblinBarrel", "BabyDragon", "Goblins", "SpearGoblins", "Skeletons", "Barbarians", "InfernoTower", "Bomber");
        temp.setRange(4, 6); add(temp);

        // Index 32 is the last entry whose first number is 1. Every entry after it starts at 2 or
        // more.
        temp = new ArenaDeck("GoblinBarrel", "Giant", "Witch", "Valkyrie", "MiniPekka", "SpearGoblins", "Fireball", "Arrows");
        temp.setRange(1, 4);  add(temp);

        // Index 33 opens a run of HogRider-led decks. The first numbers in this run are all 4 or
        // 5, and the second numbers 8 or 12.
        temp = new ArenaDeck("HogRider",  "Freeze" , "MiniPekka", "BabyDragon", "MinionHorde", "Cannon","Goblins",  "Zap");
        temp.setRange(5, 12);  add(temp);

        temp = new ArenaDeck("HogRider",  "Freeze" , "MiniPekka", "BabyDragon", "Knight",  "SpearGoblins","Skeletons",   "Arrows");
        temp.setRange(4, 12);  add(temp);

        temp = new ArenaDeck("HogRider", "MiniPekka", "BabyDragon", "MinionHorde", "InfernoTower" ,  "Goblins", "Fireball",  "Arrows");
        temp.setRange(4, 8);  add(temp);

        temp = new ArenaDeck("HogRider", "Freeze", "Cannon",  "SpearGoblins",  "Tesla",  "Knight"  , "Skeletons", "Fireball");
        temp.setRange(4, 12);  add(temp);

        temp = new ArenaDeck("HogRider", "Freeze", "Rocket",  "BabyDragon" , "Valkyrie", "Tombstone", "Minions",  "Arrows");
        temp.setRange(4, 12);  add(temp);

        temp = new ArenaDeck("HogRider", "GoblinBarrel", "MinionHorde",  "Barbarians",  "SpearGoblins",  "Cannon" , "Fireball", "Arrows");
        temp.setRange(4, 8);  add(temp);

        temp = new ArenaDeck("HogRider",  "Zap" , "Lightning",  "Archers", "Goblins",  "SpearGoblins" ,"Cannon",  "Arrows");
        temp.setRange(5, 12); add(temp);

        temp = new ArenaDeck("HogRider",  "Poison" , "MinionHorde",  "Barbarians", "Skeletons", "SpearGoblins","Cannon",  "Zap");
        temp.setRange(5, 12);  add(temp);

        // Index 41 is index 40 with SpearGoblins replaced by IceWizard, keeping (5, 12). This
        // exact swap recurs many times below, often with the numbers unchanged.
        temp = new ArenaDeck("HogRider",  "Poison" , "MinionHorde",  "Barbarians", "Skeletons","IceWizard", "Cannon",  "Zap");
        temp.setRange(5, 12);  add(temp);

        temp = new ArenaDeck("GiantSkeleton", "Witch", "BabyDragon","Barbarians", "MiniPekka" ,"SpearGoblins",  "Bomber", "Zap");
        temp.setRange(5, 8);  add(temp);

        // Index 43 is index 42 with Witch replaced by IceWizard. Both keep (5, 8).
        temp = new ArenaDeck("GiantSkeleton", "IceWizard", "BabyDragon","Barbarians", "MiniPekka" ,"SpearGoblins",  "Bomber", "Zap");
        temp.setRange(5, 8);  add(temp);

        temp = new ArenaDeck("GiantSkeleton",  "Balloon", "Witch", "Fireball", "Tombstone","Skeletons","Bomber",   "Arrows");
        temp.setRange(2, 12);  add(temp);

        // Index 45 is index 44 with Arrows replaced by Zap, and the first number raised from 2 to
        // 5. Index 44 is the last entry whose first number is 2.
        temp = new ArenaDeck("GiantSkeleton",  "Balloon", "Witch","Fireball","Tombstone","Skeletons", "Bomber", "Zap");
        temp.setRange(5, 12);  add(temp);

        // Index 46 is the first entry whose first number is 7.
        temp = new ArenaDeck("GiantSkeleton", "ThreeMusketeers", "ElixirCollector", "Cannon", "Skeletons", "Goblins", "SpearGoblins",  "Arrows");
        temp.setRange(7, 12);  add(temp);

        temp = new ArenaDeck("GiantSkeleton", "MiniPekka", "Furnace", "FireSpirits", "Bomber", "SpearGoblins", "Knight",   "Fireball");
        temp.setRange(5, 12);  add(temp);

        temp = new ArenaDeck("Pekka",  "Lightning" , "Wizard", "BabyDragon", "InfernoTower","SpearGoblins","Bomber",   "Arrows");
        temp.setRange(5, 12);  add(temp);

        temp = new ArenaDeck("Pekka",  "Lightning" , "Witch", "BabyDragon", "InfernoTower","SpearGoblins","Bomber",   "Arrows");
        temp.setRange(4, 12);  add(temp);

        // Indexes 48 to 51 pair Lightning or Freeze with Wizard or Witch. The two Freeze entries
        // also swap Bomber for Fireball.
        temp = new ArenaDeck("Pekka",  "Freeze","Wizard", "BabyDragon", "InfernoTower","SpearGoblins","Fireball",   "Arrows");
        temp.setRange(5, 12);  add(temp);

        temp = new ArenaDeck("Pekka",  "Freeze" , "Witch", "BabyDragon", "InfernoTower","SpearGoblins","Fireball",   "Arrows");
        temp.setRange(4, 12);  add(temp);

        temp = new ArenaDeck("Pekka",  "Rage" , "Wizard", "Witch",  "Barbarians","SpearGoblins","Fireball",   "Arrows");
        temp.setRange(5, 12);  add(temp);

        // Across indexes 48 to 53, every entry containing Wizard starts at 5 and every other entry
        // starts at 4. Index 53 is index 52 with Wizard replaced by BabyDragon, and its first
        // number drops from 5 to 4 accordingly.
        temp = new ArenaDeck("Pekka",  "Rage" , "BabyDragon", "Witch",  "Barbarians","SpearGoblins","Fireball",   "Arrows");
        temp.setRange(4, 12);  add(temp);

        temp = new ArenaDeck("Pekka",  "Giant" , "Wizard", "Musketeer", "Barbarians","SpearGoblins","ElixirCollector",   "Arrows");
        temp.setRange(6, 12);  add(temp);

        temp = new ArenaDeck("Pekka",  "Giant" , "Wizard", "Musketeer",  "Barbarians","IceWizard","Fireball",   "Arrows");
        temp.setRange(5, 12);  add(temp);

        // Across indexes 54 to 58, each entry holding ElixirCollector starts at 6, and index 55,
        // which holds Fireball and IceWizard instead, starts at 5.
        temp = new ArenaDeck("Pekka",  "Giant" , "BabyDragon", "Musketeer",  "Barbarians","SpearGoblins","ElixirCollector",   "Arrows");
        temp.setRange(6, 12);  add(temp);

        temp = new ArenaDeck("Pekka",  "Musketeer" , "SkeletonArmy", "GoblinBarrel",  "MinionHorde","Minions","ElixirCollector",   "Arrows");
        temp.setRange(6, 12);  add(temp);

        // Index 58 is index 57 with GoblinBarrel replaced by Rocket. Both keep (6, 12).
        temp = new ArenaDeck("Pekka",  "Musketeer" , "SkeletonArmy", "Rocket",  "MinionHorde","Minions","ElixirCollector",   "Arrows");
        temp.setRange(6, 12);  add(temp);

        // Indexes 59 to 62 form a two-by-two set, Princess or Wizard each with SpearGoblins or
        // IceWizard, and all four use (7, 12).
        temp = new ArenaDeck("Pekka",  "Princess", "DarkPrince", "HogRider",  "SpearGoblins","Freeze","ElixirCollector",   "Zap");
        temp.setRange(7, 12);  add(temp);

        temp = new ArenaDeck("Pekka",  "Princess", "DarkPrince", "HogRider",  "IceWizard","Freeze","ElixirCollector",   "Zap");
        temp.setRange(7, 12);  add(temp);

        temp = new ArenaDeck("Pekka",  "Wizard", "DarkPrince", "HogRider",  "SpearGoblins","Freeze","ElixirCollector",   "Zap");
        temp.setRange(7, 12);  add(temp);

        temp = new ArenaDeck("Pekka",  "Wizard", "DarkPrince", "HogRider",  "IceWizard","Freeze","ElixirCollector",   "Zap");
        temp.setRange(7, 12);  add(temp);

        temp = new ArenaDeck("Pekka",  "ThreeMusketeers", "ElixirCollector", "Barbarians",  "Goblins","SpearGoblins","Fireball",   "Zap");
        temp.setRange(7, 12);  add(temp);

        // Indexes 64 to 67 form another two-by-two set, SpearGoblins or IceWizard each with Cannon
        // or Archers, and all four use (6, 12).
        temp = new ArenaDeck("Golem", "Wizard", "Goblins", "SpearGoblins",  "Cannon" , "MinionHorde", "ElixirCollector" ,   "Fireball");
        temp.setRange(6, 12);  add(temp);

        temp = new ArenaDeck("Golem", "Wizard", "Goblins", "IceWizard",  "Cannon" , "MinionHorde", "ElixirCollector" ,   "Fireball");
        temp.setRange(6, 12);  add(temp);

        temp = new ArenaDeck("Golem", "Wizard", "Goblins", "SpearGoblins",  "Archers" , "MinionHorde", "ElixirCollector" ,   "Fireball");
        temp.setRange(6, 12);  add(temp);

        temp = new ArenaDeck("Golem", "Wizard", "Goblins", "IceWizard",  "Archers" , "MinionHorde", "ElixirCollector" ,   "Fireball");
        temp.setRange(6, 12);  add(temp);

        temp = new ArenaDeck("Golem", "Wizard", "Musketeer",  "Barbarians" , "BombTower", "SpearGoblins",  "ElixirCollector" ,  "Arrows");
        temp.setRange(6, 12); add(temp);

        temp = new ArenaDeck("Golem", "Poison", "Wizard",  "Barbarians" , "MinionHorde", "Goblins",  "ElixirCollector" ,  "Fireball");
        temp.setRange(6, 12); add(temp);

        temp = new ArenaDeck("Golem", "Poison", "Wizard",  "Minions" , "BombTower", "SpearGoblins",  "ElixirCollector" ,  "Arrows");
        temp.setRange(6, 12); add(temp);

        temp = new ArenaDeck("Golem", "Poison",  "Wizard" , "Minions",  "BombTower", "IceWizard","ElixirCollector" ,   "Arrows");
        temp.setRange(6, 12); add(temp);

        // Index 72 is index 70 with Wizard replaced by IceWizard, keeping (6, 12).
        temp = new ArenaDeck("Golem", "Poison",  "IceWizard" , "Minions",  "BombTower", "SpearGoblins","ElixirCollector" ,   "Arrows");
        temp.setRange(6, 12); add(temp);

        // Indexes 73 to 92, twenty entries in a row, all use (7, 12). Changing that shared pair
        // means editing twenty separate calls, because nothing in the code links them.
        temp = new ArenaDeck("RoyalGiant",   "Barbarians",  "GoblinHut",  "Fireball" , "Cannon", "SpearGoblins" , "ElixirCollector" ,   "Arrows");
        temp.setRange(7, 12); add(temp);

        temp = new ArenaDeck("RoyalGiant",   "Barbarians",  "GoblinHut",  "Fireball" , "Cannon", "IceWizard" , "ElixirCollector" ,   "Arrows");
        temp.setRange(7, 12); add(temp);

        temp = new ArenaDeck("RoyalGiant",   "Barbarians",  "Minions",  "Fireball" , "IceWizard", "SpearGoblins" , "ElixirCollector" ,   "Arrows");
        temp.setRange(7, 12); add(temp);

        temp = new ArenaDeck("RoyalGiant",   "Barbarians",  "Minions",  "Fireball" , "Wizard", "SpearGoblins", "ElixirCollector" ,   "Arrows");
        temp.setRange(7, 12); add(temp);

        temp = new ArenaDeck("RoyalGiant",   "HogRider",  "Witch",  "MinionHorde" , "FireSpirits", "Cannon" ,"Goblins",  "Zap");
        temp.setRange(7, 12); add(temp);

        temp = new ArenaDeck("RoyalGiant",   "HogRider",  "Princess",  "MinionHorde" , "FireSpirits", "Cannon" , "Goblins",  "Zap");
        temp.setRange(7, 12); add(temp);

        temp = new ArenaDeck("RoyalGiant",   "HogRider",  "IceWizard",  "MinionHorde" , "FireSpirits", "Cannon" , "Goblins",  "Zap");
        temp.setRange(7, 12); add(temp);

        // Index 80 is index 79 with Zap replaced by Princess. Both keep (7, 12).
        temp = new ArenaDeck("RoyalGiant",   "HogRider",  "IceWizard",  "MinionHorde" , "FireSpirits", "Cannon" , "Goblins",  "Princess");
        temp.setRange(7, 12); add(temp);

        temp = new ArenaDeck("RoyalGiant",   "Rage",  "Wizard",  "MinionHorde" , "Goblins", "SpearGoblins" , "ElixirCollector" ,   "Zap");
        temp.setRange(7, 12); add(temp);

        temp = new ArenaDeck("RoyalGiant",   "Rage",  "Witch",  "MinionHorde" , "Goblins", "SpearGoblins" , "ElixirCollector" ,   "Zap");
        temp.setRange(7, 12); add(temp);

        temp = new ArenaDeck("RoyalGiant",   "Rage",  "Witch",  "MinionHorde" , "Goblins", "Princess" , "ElixirCollector" ,   "Zap");
        temp.setRange(7, 12); add(temp);

        temp = new ArenaDeck("RoyalGiant",   "Rage",  "Witch",  "MinionHorde" , "Goblins", "IceWizard" , "ElixirCollector" ,   "Zap");
        temp.setRange(7, 12); add(temp);

        temp = new ArenaDeck("DarkPrince",   "Prince",  "Mirror",  "BabyDragon" , "SpearGoblins", "Barbarians" , "ElixirCollector" ,   "Arrows");
        temp.setRange(7, 12); add(temp);

        temp = new ArenaDeck("DarkPrince",   "Prince",  "Mirror",  "BabyDragon" , "Princess", "Barbarians" , "ElixirCollector" ,   "Arrows");
        temp.setRange(7, 12); add(temp);

        temp = new ArenaDeck("DarkPrince",   "Prince",  "Mirror",  "BabyDragon" , "IceWizard", "Barbarians" , "ElixirCollector" ,   "Arrows");
        temp.setRange(7, 12); add(temp);

        // Index 88 is index 87 with Arrows replaced by Princess, the same kind of single swap as
        // index 80.
        temp = new ArenaDeck("DarkPrince",   "Prince",  "Mirror",  "BabyDragon" , "IceWizard", "Barbarians" , "ElixirCollector" ,   "Princess");
        temp.setRange(7, 12); add(temp);

        temp = new ArenaDeck("DarkPrince",   "Prince",  "Pekka",  "Wizard" , "IceWizard", "SpearGoblins" , "ElixirCollector" ,   "Arrows");
        temp.setRange(7, 12); add(temp);

        temp = new ArenaDeck("DarkPrince",   "Prince",  "Pekka",  "Wizard" , "Princess", "SpearGoblins" , "ElixirCollector" ,   "Arrows");
        temp.setRange(7, 12); add(temp);

        // Index 91 is index 89 with Arrows replaced by Princess.
        temp = new ArenaDeck("DarkPrince",   "Prince",  "Pekka",  "Wizard" , "IceWizard", "SpearGoblins" , "ElixirCollector" ,   "Princess");
        temp.setRange(7, 12); add(temp);

        temp = new ArenaDeck("DarkPrince",   "Prince",  "Pekka",  "Wizard" , "Musketeer", "SpearGoblins", "ElixirCollector" ,   "Arrows");
        temp.setRange(7, 12); add(temp);

        // Index 93 ends the (7, 12) run with (6, 12). Within the Sparky-led run that follows,
        // entries use either 6 or 7 as the first number.
        temp = new ArenaDeck("Sparky",   "Giant",  "Mirror",  "Goblins" , "Archers", "Minions", "ElixirCollector" ,   "Arrows");
        temp.setRange(6, 12); add(temp);

        temp = new ArenaDeck("Sparky",   "Prince",  "DarkPrince",  "Barbarians" , "Minions", "FireSpirits", "ElixirCollector" ,   "Arrows");
        temp.setRange(7, 12); add(temp);

        temp = new ArenaDeck("Sparky",   "RoyalGiant",  "Cannon",  "Barbarians" , "SpearGoblins", "FireSpirits", "ElixirCollector" ,   "Arrows");
        temp.setRange(7, 12); add(temp);

        temp = new ArenaDeck("Sparky",   "RoyalGiant",  "Musketeer",  "MiniPekka" , "Wizard", "Skeletons", "Zap" ,   "Fireball");
        temp.setRange(7, 12); add(temp);

        // Index 97 is index 96 with Musketeer replaced by IceWizard, keeping (7, 12).
        temp = new ArenaDeck("Sparky",   "RoyalGiant",  "IceWizard",  "MiniPekka" , "Wizard", "Skeletons", "Zap" ,   "Fireball");
        temp.setRange(7, 12); add(temp);

        temp = new ArenaDeck("Sparky",   "Valkyrie",  "Wizard",  "Tombstone" , "SpearGoblins", "Cannon", "ElixirCollector" ,   "Zap");
        temp.setRange(6, 12); add(temp);

        temp = new ArenaDeck("Sparky",   "Valkyrie",  "Wizard",  "Tombstone" , "IceWizard", "Cannon", "ElixirCollector" ,   "Zap");
        temp.setRange(6, 12); add(temp);

        // Across indexes 98 to 101, the two entries holding Princess start at 7 and the two
        // without it start at 6. Index 101 reaches Princess by replacing Zap in index 99.
        temp = new ArenaDeck("Sparky",   "Valkyrie",  "Wizard",  "Tombstone" , "Princess", "Cannon", "ElixirCollector" ,   "Zap");
        temp.setRange(7, 12); add(temp);

        temp = new ArenaDeck("Sparky",   "Valkyrie",  "Wizard",  "Tombstone" , "IceWizard", "Cannon", "ElixirCollector" ,   "Princess");
        temp.setRange(7, 12); add(temp);

        temp = new ArenaDeck("LavaHound",   "Balloon",  "Minions",  "MiniPekka" , "Barbarians", "SpearGoblins", "Fireball" ,   "Zap");
        temp.setRange(5, 12); add(temp);

        // Index 103 is index 102 with Zap replaced by Freeze, and the first number lowered from 5
        // to 4.
        temp = new ArenaDeck("LavaHound",   "Balloon",  "Minions",  "MiniPekka" , "Barbarians", "SpearGoblins", "Fireball" ,   "Freeze");
        temp.setRange(4, 12); add(temp);

        temp = new ArenaDeck("LavaHound",   "BabyDragon",  "Musketeer",  "SpearGoblins" , "Minions", "Barbarians", "FireSpirits" ,   "Arrows");
        temp.setRange(5, 12); add(temp);

        temp = new ArenaDeck("LavaHound",   "Balloon",  "BabyDragon",  "InfernoTower" , "Minions", "Archers", "Knight" ,   "Arrows");
        temp.setRange(4, 12); add(temp);

        temp = new ArenaDeck("Miner",   "HogRider",  "InfernoTower",  "BabyDragon" , "Minions", "Goblins", "Archers"  ,   "Zap");
        temp.setRange(6, 12); add(temp);

        // Index 107 holds Princess and starts at 7, while index 108, which shares five names with
        // it, starts at 6.
        temp = new ArenaDeck("Miner",   "GoblinBarrel",  "MiniPekka",  "IceWizard" , "Cannon", "MinionHorde", "Princess"  ,   "Zap");
        temp.setRange(7, 12); add(temp);

        temp = new ArenaDeck("Miner",   "GoblinBarrel",  "MiniPekka",  "SpearGoblins" , "Cannon", "MinionHorde", "Fireball"  ,   "Zap");
        temp.setRange(6, 12); add(temp);

        temp = new ArenaDeck("ThreeMusketeers",   "Pekka",  "DarkPrince",  "Archers" , "Knight", "ElixirCollector", "Fireball"  ,   "Freeze");
        temp.setRange(7, 12); add(temp);

        temp = new ArenaDeck("ThreeMusketeers",   "Golem",  "MiniPekka",  "Valkyrie" , "SpearGoblins", "Cannon", "Minions"  ,   "Zap");
        temp.setRange(7, 12); add(temp);

        temp = new ArenaDeck("InfernoDragon",   "BabyDragon",  "MegaMinion",  "Minions" , "Archers", "Valkyrie", "Guards"  ,   "Zap");
        temp.setRange(7, 12); add(temp);

        // Indexes 112 and 113 use (4, 5) and (5, 6). Their numbers differ by one, like index 12,
        // and their ranges sit below the (7, 12) of index 111.
        temp = new ArenaDeck("InfernoDragon",   "BabyDragon",  "MinionHorde",  "Minions" , "Archers", "Valkyrie", "Goblins"  ,   "Arrows");
        temp.setRange(4, 5); add(temp);

        temp = new ArenaDeck("InfernoTower",   "BabyDragon",  "MinionHorde",  "Minions" , "Archers", "Valkyrie", "Goblins"  ,   "Zap");
        temp.setRange(5, 6); add(temp);

        // Index 114 is the first entry whose first number is 8.
        temp = new ArenaDeck("Prince",   "DarkPrince",  "Lumberjack",  "IceSpirit" , "FireSpirits", "MiniPekka", "ElixirCollector"  ,   "Zap");
        temp.setRange(8, 12); add(temp);

        temp = new ArenaDeck("Lumberjack",   "BarbarianHut",  "GoblinHut",  "Tombstone" , "Furnace", "ElixirCollector", "Fireball"  ,   "Zap");
        temp.setRange(8, 12); add(temp);

        temp = new ArenaDeck("TheLog",   "HogRider",  "BabyDragon",  "Tesla" , "SpearGoblins", "FireSpirits", "Lightning"  ,   "Zap");
        temp.setRange(6, 12); add(temp);

        temp = new ArenaDeck("TheLog",   "Giant",  "Knight",  "Witch" , "MiniPekka", "Poison", "ElixirCollector"  ,   "IceWizard");
        temp.setRange(6, 12); add(temp);

        // Index 118 is index 117 with IceWizard replaced by Minions, keeping (6, 12).
        temp = new ArenaDeck("TheLog",   "Giant",  "Knight",  "Witch" , "MiniPekka", "Poison", "ElixirCollector"  ,   "Minions");
        temp.setRange(6, 12); add(temp);

        temp = new ArenaDeck("Giant",   "Bowler",  "Musketeer",  "Tesla" , "Minions", "FireSpirits", "ElixirCollector"  ,   "Arrows");
        temp.setRange(8, 12); add(temp);

        temp = new ArenaDeck("Bowler",   "HogRider",  "MiniPekka",  "Minions" , "Miner", "FireSpirits", "Fireball"  ,   "Zap");
        temp.setRange(8, 12); add(temp);

        temp = new ArenaDeck("Bowler",   "RoyalGiant",  "Knight",  "Cannon" , "Miner", "FireSpirits", "IceSpirit"  ,   "Arrows");
        temp.setRange(8, 12); add(temp);

        // Index 122 is index 121 with Miner replaced by GoblinBarrel, keeping (8, 12).
        temp = new ArenaDeck("Bowler",   "RoyalGiant",  "Knight",  "Cannon" , "GoblinBarrel", "FireSpirits", "IceSpirit"  ,   "Arrows");
        temp.setRange(8, 12); add(temp);

        temp = new ArenaDeck("Tornado",   "GiantSkeleton",  "Prince",  "SkeletonArmy" , "MegaMinion", "Rage", "Zap"  ,"Wizard");
        temp.setRange(7, 12); add(temp);

        // Index 124 is index 123 with MegaMinion replaced by Minions, and the first number lowered
        // from 7 to 6.
        temp = new ArenaDeck("Tornado",   "GiantSkeleton",  "Prince",  "SkeletonArmy" , "Minions", "Rage", "Zap"  ,"Wizard");
        temp.setRange(6, 12); add(temp);

        temp = new ArenaDeck("Tornado",   "Prince",  "IceGolem",  "HogRider" , "Musketeer", "Fireball", "TheLog" , "MegaMinion");
        temp.setRange(8, 12); add(temp);

        temp = new ArenaDeck("Tornado",   "Prince",  "IceGolem",  "HogRider" , "Musketeer", "Fireball", "Zap" , "MegaMinion");
        temp.setRange(8, 12); add(temp);

        temp = new ArenaDeck("Tornado",   "RoyalGiant",  "Furnace",  "Wizard" , "SkeletonArmy", "Barbarians", "Archers" , "Princess");
        temp.setRange(7, 12); add(temp);

        temp = new ArenaDeck("Tornado",   "RoyalGiant",  "Furnace",  "Wizard" , "SkeletonArmy", "Barbarians", "Archers" , "Fireball");
        temp.setRange(7, 12); add(temp);

        temp = new ArenaDeck("Tornado",   "HogRider",  "Graveyard",  "Archers" , "Minions", "MinionHorde", "MegaMinion" , "Fireball");
        temp.setRange(7, 12); add(temp);

        // Index 129 is index 128 with MegaMinion replaced by MiniPekka. Its pair shrinks from (7,
        // 12) to (6, 7), so the two ranges meet at 7.
        temp = new ArenaDeck("Tornado",   "HogRider",  "Graveyard",  "Archers" , "Minions", "MinionHorde", "MiniPekka" , "Fireball");
        temp.setRange(6, 7); add(temp);

        temp = new ArenaDeck("Tornado",   "HogRider",  "GoblinBarrel",  "Archers" , "Minions", "MinionHorde", "Lumberjack" , "Fireball");
        temp.setRange(8, 12); add(temp);

        // Index 131 is index 130 with Lumberjack replaced by MiniPekka, and its pair drops from
        // (8, 12) to (6, 7).
        temp = new ArenaDeck("Tornado",   "HogRider",  "GoblinBarrel",  "Archers" , "Minions", "MinionHorde", "MiniPekka" , "Fireball");
        temp.setRange(6, 7); add(temp);

        temp = new ArenaDeck("Tornado",   "Furnace",  "GoblinHut",  "BarbarianHut" , "BabyDragon", "SpearGoblins", "SkeletonArmy" , "Princess");
        temp.setRange(7, 12); add(temp);

        // Index 135 is index 134 with Princess replaced by Witch, and the first number lowered
        // from 7 to 6.
        temp = new ArenaDeck("Tornado",   "Furnace",  "GoblinHut",  "BarbarianHut" , "BabyDragon", "SpearGoblins", "SkeletonArmy" , "Witch");
        temp.setRange(6, 12); add(temp);

        temp = new ArenaDeck("Tornado",   "Giant",  "MegaMinion",  "Musketeer" , "Valkyrie", "InfernoTower", "IceSpirit" , "Princess");
        temp.setRange(8, 12); add(temp);

        // Index 136 swaps three cards of index 135 (MegaMinion, IceSpirit and Princess for
        // Minions, Furnace and Fireball) and uses (6, 7) instead of (8, 12).
        temp = new ArenaDeck("Tornado",   "Giant",  "Minions",  "Musketeer" , "Valkyrie", "InfernoTower", "Furnace" , "Fireball");
        temp.setRange(6, 7); add(temp);

        temp = new ArenaDeck("Graveyard",   "HogRider",  "IceGolem",  "MegaMinion" , "Tombstone", "Archers", "Fireball" , "Zap");
        temp.setRange(8, 12); add(temp);

        // Index 138 is index 137 with IceGolem replaced by Knight and MegaMinion by Minions, and
        // its pair moves from (8, 12) to (5, 7).
        temp = new ArenaDeck("Graveyard",   "HogRider",  "Knight",  "Minions" , "Tombstone", "Archers", "Fireball" , "Zap");
        temp.setRange(5, 7); add(temp);

        temp = new ArenaDeck("Graveyard",   "GiantSkeleton",  "DarkPrince",  "Tombstone" , "GoblinHut", "SkeletonArmy", "IceSpirit" , "Zap");
        temp.setRange(8, 12); add(temp);

        temp = new ArenaDeck("Graveyard",   "GiantSkeleton",  "Wizard",  "Tombstone" , "GoblinHut", "SkeletonArmy", "FireSpirits" , "Zap");
        temp.setRange(5, 12); add(temp);

        temp = new ArenaDeck("Graveyard",   "Miner",  "IceGolem",  "InfernoTower" , "Minions", "Goblins", "Fireball" , "Zap");
        temp.setRange(8, 12); add(temp);

        // Indexes 141 to 143 form a chain of single swaps. Replacing IceGolem with Giant lowers
        // the first number from 8 to 6, and replacing Miner with Wizard then lowers it to 5.
        temp = new ArenaDeck("Graveyard",   "Miner",  "Giant",  "InfernoTower" , "Minions", "Goblins", "Fireball" , "Zap");
        temp.setRange(6, 12); add(temp);

        temp = new ArenaDeck("Graveyard",   "Wizard",  "Giant",  "InfernoTower" , "Minions", "Goblins", "Fireball" , "Zap");
        temp.setRange(5, 12); add(temp);

        temp = new ArenaDeck("Graveyard",   "LavaHound",  "Miner",  "IceWizard" , "MegaMinion", "Tombstone", "Lightning" , "Zap");
        temp.setRange(7, 12); add(temp);

        temp = new ArenaDeck("Graveyard",   "LavaHound",  "FireSpirits",  "IceWizard" , "Minions", "Tombstone", "Fireball" , "Zap");
        temp.setRange(5, 7); add(temp);

        temp = new ArenaDeck("Graveyard",   "LavaHound",  "FireSpirits",  "Wizard" , "Minions", "Tombstone", "Fireball" , "Zap");
        // Index 146 is index 145 with IceWizard replaced by Wizard. Both keep (5, 7).
        temp.setRange(5, 7); add(temp);

        temp = new ArenaDeck("Graveyard",   "Golem",  "InfernoTower",  "IceWizard" , "MegaMinion", "FireSpirits", "Goblins" , "Zap");
        temp.setRange(7, 12); add(temp);

        // Index 148 is index 147 with MegaMinion replaced by Minions, and its pair moves from (7,
        // 12) to (6, 7).
        temp = new ArenaDeck("Graveyard",   "Golem",  "InfernoTower",  "IceWizard" , "Minions", "FireSpirits", "Goblins" , "Zap");
        temp.setRange(6, 7); add(temp);

        // Indexes 149 to 158 all use (8, 12) and come as five back-to-back pairs, each differing
        // in one card: Graveyard or GoblinBarrel, TheLog or FireSpirits, Miner or GoblinBarrel,
        // Miner or Zap, and TheLog or FireSpirits.
        temp = new ArenaDeck("Clone",   "GiantSkeleton",  "IceGolem",  "MegaMinion" , "Furnace", "SkeletonArmy", "Graveyard" , "Zap");
        temp.setRange(8, 12); add(temp);

        temp = new ArenaDeck("Clone",   "GiantSkeleton",  "IceGolem",  "MegaMinion" , "Furnace", "SkeletonArmy", "GoblinBarrel" , "Zap");
        temp.setRange(8, 12); add(temp);

        temp = new ArenaDeck("Clone",   "ThreeMusketeers",  "Musketeer",  "Giant" , "IceGolem", "MegaMinion", "TheLog" , "Zap");
        temp.setRange(8, 12); add(temp);

        temp = new ArenaDeck("Clone",   "ThreeMusketeers",  "Musketeer",  "Giant" , "IceGolem", "MegaMinion", "FireSpirits" , "Zap");
        temp.setRange(8, 12); add(temp);

        temp = new ArenaDeck("Clone",   "LavaHound",  "Miner",  "MegaMinion" , "Minions", "SkeletonArmy", "Fireball" , "Zap");
        temp.setRange(8, 12); add(temp);

        temp = new ArenaDeck("Clone",   "LavaHound",  "GoblinBarrel",  "MegaMinion" , "Minions", "SkeletonArmy", "Fireball" , "Zap");
        temp.setRange(8, 12); add(temp);

        temp = new ArenaDeck("Clone",   "LavaHound",  "Miner",  "MegaMinion" , "Tombstone", "SkeletonArmy", "Archers" , "Fireball");
        temp.setRange(8, 12); add(temp);

        temp = new ArenaDeck("Clone",   "LavaHound",  "Zap",  "MegaMinion" , "Tombstone", "SkeletonArmy", "Archers" , "Fireball");
        temp.setRange(8, 12); add(temp);

        temp = new ArenaDeck("Clone",   "Golem",  "Musketeer",  "MegaMinion" , "Archers", "Guards", "TheLog" , "Zap");
        temp.setRange(8, 12); add(temp);

        temp = new ArenaDeck("Clone",   "Golem",  "Musketeer",  "MegaMinion" , "Archers", "Guards", "FireSpirits" , "Zap");
        temp.setRange(8, 12); add(temp);

        // Across indexes 159 to 167, every entry containing IceGolem starts at 8 and every other
        // entry starts at 7. For example, index 161 replaces IceGolem in index 160 with Knight and
        // drops from 8 to 7.
        temp = new ArenaDeck("ElectroWizard",   "HogRider",  "EliteBarbarians",  "MegaMinion" , "IceGolem", "IceSpirit", "Fireball" , "Zap");
        temp.setRange(8, 12); add(temp);

        temp = new ArenaDeck("ElectroWizard",   "Graveyard",  "SkeletonArmy",  "EliteBarbarians" , "IceGolem", "Archers", "Fireball" , "Zap");
        temp.setRange(8, 12); add(temp);

        temp = new ArenaDeck("ElectroWizard",   "Graveyard",  "SkeletonArmy",  "EliteBarbarians" , "Knight", "Archers", "Fireball" , "Zap");
        temp.setRange(7, 12); add(temp);

        temp = new ArenaDeck("ElectroWizard",   "GoblinBarrel",  "SkeletonArmy",  "EliteBarbarians" , "Knight", "Archers", "Fireball" , "Zap");
        temp.setRange(7, 12); add(temp);

        temp = new ArenaDeck("ElectroWizard",   "Bowler",  "Graveyard",  "EliteBarbarians" , "IceGolem", "Minions", "Fireball" , "Zap");
        temp.setRange(8, 12); add(temp);

        temp = new ArenaDeck("ElectroWizard",   "Bowler",  "SkeletonArmy",  "EliteBarbarians" , "IceGolem", "Minions", "Fireball" , "Zap");
        temp.setRange(8, 12); add(temp);

        temp = new ArenaDeck("ElectroWizard",   "Bowler",  "SkeletonArmy",  "EliteBarbarians" , "FireSpirits", "Minions", "Fireball" , "Zap");
        temp.setRange(7, 12); add(temp);

        temp = new ArenaDeck("ElectroWizard",   "GoblinBarrel",  "SkeletonArmy",  "MinionHorde" , "Mirror", "Furnace", "TheLog" , "Fireball");
        temp.setRange(7, 12); add(temp);

        temp = new ArenaDeck("ElectroWizard",   "GoblinBarrel",  "SkeletonArmy",  "MinionHorde" , "Mirror", "Furnace", "Zap" , "Fireball");
        temp.setRange(7, 12); add(temp);

        // Index 168 is the first entry whose first number is 9. Every entry containing
        // Executioner, here and later, starts at 9 or 10.
        temp = new ArenaDeck("Executioner",   "EliteBarbarians",  "Musketeer",  "MegaMinion" , "IceGolem", "IceSpirit", "Tornado" , "Zap");
        temp.setRange(9, 12); add(temp);

        temp = new ArenaDeck("Executioner",   "Giant",  "Furnace",  "Musketeer" , "Minions", "SkeletonArmy", "Lightning" , "TheLog");
        temp.setRange(9, 12); add(temp);

        temp = new ArenaDeck("Executioner",   "Giant",  "IceGolem",  "IceSpirit" , "Skeletons", "MegaMinion", "Musketeer" , "Zap");
        temp.setRange(9, 12); add(temp);

        temp = new ArenaDeck("Executioner",   "HogRider",  "Tornado",  "IceWizard" , "IceGolem", "IceSpirit", "Goblins" , "Fireball");
        temp.setRange(9, 12); add(temp);

        temp = new ArenaDeck("Executioner",   "HogRider",  "Tornado",  "Musketeer" , "IceGolem", "IceSpirit", "Goblins" , "Fireball");
        temp.setRange(9, 12); add(temp);

        // Indexes 173 to 189, seventeen Bandit-led entries, all use (9, 12).
        temp = new ArenaDeck("Bandit",   "LavaHound",  "InfernoDragon",  "BabyDragon" , "Skeletons", "TheLog", "Poison" , "Zap");
        temp.setRange(9, 12); add(temp);

        temp = new ArenaDeck("Bandit",   "HogRider",  "Musketeer",  "IceGolem" , "Minions", "Cannon", "Fireball" , "Zap");
        temp.setRange(9, 12); add(temp);

        temp = new ArenaDeck("Bandit",   "Musketeer",  "BabyDragon",  "BattleRam" , "Knight", "Lumberjack", "Minions" , "IceWizard");
        temp.setRange(9, 12); add(temp);

        temp = new ArenaDeck("Bandit",   "Musketeer",  "BabyDragon",  "BattleRam" , "Knight", "MiniPekka", "Minions" , "IceWizard");
        temp.setRange(9, 12); add(temp);

        temp = new ArenaDeck("Bandit",   "BattleRam",  "GoblinGang",  "Miner" , "ElectroWizard", "Poison", "TheLog" , "InfernoTower");
        temp.setRange(9, 12); add(temp);

        temp = new ArenaDeck("Bandit",   "BattleRam",  "GoblinGang",  "GoblinBarrel" , "Wizard", "Poison", "Zap" , "InfernoTower");
        temp.setRange(9, 12); add(temp);

        temp = new ArenaDeck("Bandit",   "BattleRam",  "ElectroWizard",  "Furnace" , "Skeletons", "Pekka", "Poison" , "TheLog");
        temp.setRange(9, 12); add(temp);

        temp = new ArenaDeck("Bandit",   "BattleRam",  "Wizard",  "Furnace" , "Skeletons", "Pekka", "Poison" , "Zap");
        temp.setRange(9, 12); add(temp);

        temp = new ArenaDeck("Bandit",   "Rocket",  "Furnace",  "FireSpirits" , "GoblinBarrel", "GoblinGang", "Princess" , "TheLog");
        temp.setRange(9, 12); add(temp);

        temp = new ArenaDeck("Bandit",   "Rocket",  "Furnace",  "FireSpirits" , "GoblinBarrel", "GoblinGang", "Minions" , "Zap");
        temp.setRange(9, 12); add(temp);

        temp = new ArenaDeck("Bandit",   "Miner",  "MegaMinion",  "InfernoTower" , "Archers", "Skeletons", "Poison" , "Zap");
        temp.setRange(9, 12); add(temp);

        temp = new ArenaDeck("Bandit",   "GoblinBarrel",  "MegaMinion",  "InfernoTower" , "Archers", "Skeletons", "Poison" , "Zap");
        temp.setRange(9, 12); add(temp);

        temp = new ArenaDeck("Bandit",   "Graveyard",  "Musketeer",  "IceGolem" , "InfernoTower", "GoblinGang", "TheLog" , "Poison");
        temp.setRange(9, 12); add(temp);

        temp = new ArenaDeck("Bandit",   "RoyalGiant",  "ElectroWizard",  "Valkyrie" , "Tombstone", "SkeletonArmy", "Arrows" , "TheLog");
        temp.setRange(9, 12); add(temp);

        temp = new ArenaDeck("Bandit",   "Mirror",  "IceSpirit",  "FireSpirits" , "Skeletons", "SpearGoblins", "TheLog" , "Zap");
        temp.setRange(9, 12); add(temp);

        temp = new ArenaDeck("Bandit",   "Giant",  "ElectroWizard",  "BabyDragon" , "GoblinGang", "Minions", "Fireball" , "Zap");
        temp.setRange(9, 12); add(temp);

        temp = new ArenaDeck("Bandit",   "ElectroWizard",  "Valkyrie",  "InfernoTower" , "Skeletons", "Miner", "Poison" , "Zap");
        temp.setRange(9, 12); add(temp);

        // Indexes 190 to 203 mix first numbers 8, 9 and 10, so, unlike the Bandit run above, the
        // entries in this run do not share one pair.
        temp = new ArenaDeck("NightWitch",   "ElectroWizard",  "Graveyard",  "Giant" , "MegaMinion", "Skeletons", "Fireball" , "Arrows");
        temp.setRange(8,  12); add(temp);

        temp = new ArenaDeck("NightWitch",   "Golem",  "Princess",  "GoblinGang" , "MegaMinion", "Tornado", "TheLog" , "Poison");
        temp.setRange(9, 12); add(temp);

        temp = new ArenaDeck("NightWitch",   "HogRider",  "Princess",  "IceWizard" , "Skeletons", "Tornado", "TheLog" , "Lightning");
        temp.setRange(8,  12); add(temp);

        temp = new ArenaDeck("NightWitch",   "ElectroWizard",  "Miner",  "InfernoTower" , "Minions", "Skeletons", "IceSpirit" , "Poison");
        temp.setRange(8,  12); add(temp);

        temp = new ArenaDeck("NightWitch",   "Bandit",  "Executioner",  "Miner" , "BattleRam", "Tornado", "TheLog" , "Poison");
        temp.setRange(9, 12); add(temp);

        temp = new ArenaDeck("NightWitch",   "Pekka",  "Bandit",  "BabyDragon" , "BattleRam", "DartGoblin", "Lightning" , "Zap");
        temp.setRange(9, 12); add(temp);

        // Index 196 is the first entry whose first number is 10.
        temp = new ArenaDeck("NightWitch",   "Mirror",  "Heal",  "MegaMinion" , "Giant", "Skeletons", "ElixirCollector" , "Arrows");
        temp.setRange(10, 12); add(temp);

        temp = new ArenaDeck("NightWitch",   "Pekka",  "HogRider",  "MegaMinion" , "DartGoblin", "Skeletons", "Princess" , "Poison");
        temp.setRange(9, 12); add(temp);

        temp = new ArenaDeck("NightWitch",   "LavaHound",  "Balloon",  "MegaMinion" , "GoblinGang", "Minions", "ElixirCollector" , "Arrows");
        temp.setRange(9, 12); add(temp);

        // Index 199 is index 198 with GoblinGang replaced by SpearGoblins, and the first number
        // lowered from 9 to 8. Indexes 200 and 201 repeat the same swap with the same change.
        temp = new ArenaDeck("NightWitch",   "LavaHound",  "Balloon",  "MegaMinion" , "SpearGoblins", "Minions", "ElixirCollector" , "Arrows");
        temp.setRange(8, 12); add(temp);

        temp = new ArenaDeck("NightWitch",   "Golem",  "Lumberjack",  "ElectroWizard" , "GoblinGang", "ElixirCollector", "Fireball" , "Zap");
        temp.setRange(9, 12); add(temp);

        temp = new ArenaDeck("NightWitch",   "Golem",  "Lumberjack",  "ElectroWizard" , "SpearGoblins", "ElixirCollector", "Fireball" , "Zap");
        temp.setRange(8, 12); add(temp);

        temp = new ArenaDeck("NightWitch",   "Giant",  "Executioner",  "MegaMinion" , "GoblinGang", "Skeletons", "Lightning" , "TheLog");
        temp.setRange(9, 12); add(temp);

        temp = new ArenaDeck("NightWitch",   "Mirror",  "Bandit",  "Goblins" , "SpearGoblins", "FireSpirits", "IceSpirit" , "Lightning");
        temp.setRange(9, 12); add(temp);

        temp = new ArenaDeck("BattleRam",   "ThreeMusketeers",  "Knight",  "Miner" , "Minions", "Skeletons", "ElixirCollector" , "Zap");
        // 07 is an octal int literal. Because its digit is below 8 it equals decimal 7, and 06
        // below likewise equals 6. A literal written 08 or 09 would not compile.
        temp.setRange(07,  12); add(temp);

        temp = new ArenaDeck("BattleRam",   "Giant",  "Balloon",  "IceWizard" , "Tombstone", "Archers", "TheLog" , "Arrows");
        // Index 205. Its pair (6, 9) is the only one here whose second number is 9.
        temp.setRange(06,  9); add(temp);

        temp = new ArenaDeck("BattleRam",   "Giant",  "Executioner",  "MiniPekka" , "ElixirCollector", "Tornado", "TheLog" , "Lightning");
        temp.setRange(9, 12); add(temp);

        // Index 207 is index 206 with Executioner replaced by Wizard, and the first number drops
        // from 9 to 6.
        temp = new ArenaDeck("BattleRam",   "Giant",  "Wizard",  "MiniPekka" , "ElixirCollector", "Tornado", "TheLog" , "Lightning");
        temp.setRange(06,  12); add(temp);

        temp = new ArenaDeck("BattleRam",   "Knight",  "Executioner",  "Miner" , "Rocket", "Tombstone", "SkeletonArmy" , "TheLog");
        temp.setRange(9, 12); add(temp);

        // Index 209 is index 208 with Executioner replaced by Witch, and again the first number
        // drops from 9 to 6.
        temp = new ArenaDeck("BattleRam",   "Knight",  "Witch",  "Miner" , "Rocket", "Tombstone", "SkeletonArmy" , "TheLog");
        temp.setRange(06,  12); add(temp);

        temp = new ArenaDeck("BattleRam",   "HogRider",  "MegaMinion",  "IceGolem" , "InfernoTower", "Lightning", "IceSpirit" , "Zap");
        temp.setRange(8, 12); add(temp);

        temp = new ArenaDeck("BattleRam",   "Pekka",  "Bowler",  "ElectroWizard" , "Executioner", "Tombstone", "Tornado" , "TheLog");
        temp.setRange(9, 12); add(temp);

        temp = new ArenaDeck("BattleRam",   "GoblinBarrel",  "Bowler",  "InfernoTower" , "GoblinGang", "Minions", "Poison" , "Zap");
        temp.setRange(9, 12); add(temp);

        temp = new ArenaDeck("BattleRam",   "Executioner",  "EliteBarbarians",  "SkeletonArmy" , "ElectroWizard", "Miner", "TheLog" , "Zap");
        temp.setRange(9, 12); add(temp);

        // Indexes 214 to 221, the MegaKnight-led entries, all use (10, 12).
        temp = new ArenaDeck("MegaKnight",   "Giant",  "Wizard",  "Minions" , "SpearGoblins", "Tornado", "Fireball" , "Zap");
        temp.setRange(10, 12); add(temp);

        temp = new ArenaDeck("MegaKnight",   "HogRider",  "Executioner",  "FireSpirits" , "Minions", "Tornado", "Arrows" , "Zap");
        temp.setRange(10, 12); add(temp);

        temp = new ArenaDeck("MegaKnight",   "MiniPekka",  "BabyDragon",  "Musketeer" , "Lightning", "IceSpirit", "Tornado" , "Arrows");
        temp.setRange(10, 12); add(temp);

        temp = new ArenaDeck("MegaKnight",   "Golem",  "Executioner",  "ElectroWizard" , "FireSpirits", "IceSpirit", "ElixirCollector" , "Zap");
        temp.setRange(10, 12); add(temp);

        temp = new ArenaDeck("MegaKnight",   "Witch",  "Minions",  "SpearGoblins" , "Lumberjack", "FireSpirits", "IceSpirit" , "Lightning");
        temp.setRange(10, 12); add(temp);

        temp = new ArenaDeck("MegaKnight",   "NightWitch",  "Wizard",  "Graveyard" , "SpearGoblins", "FireSpirits", "Arrows" , "Zap");
        temp.setRange(10, 12); add(temp);

        temp = new ArenaDeck("MegaKnight",   "ThreeMusketeers",  "Skeletons",  "FireSpirits" , "SpearGoblins", "Tornado", "ElixirCollector" , "Zap");
        temp.setRange(10, 12); add(temp);

        temp = new ArenaDeck("MegaKnight",   "Prince",  "Executioner",  "Minions" , "InfernoTower", "FireSpirits", "Tornado" , "Fireball");
        temp.setRange(10, 12); add(temp);

        // Indexes 222 to 232, plus index 241, are the entries containing Zappies. Every one of
        // them uses (11, 12), and 11 is the highest first number in the list.
        temp = new ArenaDeck("Zappies",   "Giant",  "GoblinGang",  "Minions" , "Miner", "Zap", "BabyDragon" , "Fireball");
        temp.setRange(11, 12); add(temp);

        // Index 223 is index 212 with IceSpirit replaced by Zappies. Its first number rises from 8
        // to 11.
        temp = new ArenaDeck("BattleRam",   "HogRider",  "MegaMinion",  "IceGolem" , "InfernoTower", "Lightning", "Zappies" , "Zap");
        temp.setRange(11, 12); add(temp);

        // Index 224 is index 197 with MegaMinion replaced by Zappies, and the first number rises
        // from 9 to 11.
        temp = new ArenaDeck("NightWitch",   "Pekka",  "HogRider",  "Zappies" , "DartGoblin", "Skeletons", "Princess" , "Poison");
        temp.setRange(11, 12); add(temp);

        temp = new ArenaDeck("NightWitch",   "LavaHound",  "Balloon",  "MegaMinion" , "GoblinGang", "Zappies", "ElixirCollector" , "Arrows");
        temp.setRange(11, 12); add(temp);

        temp = new ArenaDeck("Bandit",   "BattleRam",  "Zappies",  "Furnace" , "Skeletons", "Pekka", "Poison" , "Zap");
        temp.setRange(11, 12); add(temp);

        temp = new ArenaDeck("Bandit",   "Rocket",  "Furnace",  "FireSpirits" , "GoblinBarrel", "Zappies", "Princess" , "TheLog");
        temp.setRange(11, 12); add(temp);

        // Index 228 is index 108 with GoblinBarrel replaced by Zappies, and the first number rises
        // from 6 to 11.
        temp = new ArenaDeck("Miner",   "Zappies",  "MiniPekka",  "SpearGoblins" , "Cannon", "MinionHorde", "Fireball" , "Zap");
        temp.setRange(11, 12); add(temp);

        temp = new ArenaDeck("ThreeMusketeers",   "Pekka",  "Zappies",  "Archers" , "Knight", "ElixirCollector", "Fireball" , "Freeze");
        temp.setRange(11, 12); add(temp);

        // Index 230 is index 22 with Skeletons replaced by Zappies, and the first number rises
        // from 5 to 11.
        temp = new ArenaDeck("Giant",   "Balloon",  "Cannon",  "Barbarians" , "IceWizard", "Zappies", "Fireball" , "Arrows");
        temp.setRange(11, 12); add(temp);

        temp = new ArenaDeck("Sparky",   "Prince",  "Zappies",  "Barbarians" , "Minions", "FireSpirits", "ElixirCollector" , "Arrows");
        temp.setRange(11, 12); add(temp);

        temp = new ArenaDeck("Sparky",   "RoyalGiant",  "Zappies",  "Barbarians" , "SpearGoblins", "FireSpirits", "ElixirCollector" , "Arrows");
        temp.setRange(11, 12); add(temp);

        // Indexes 233 to 247 all contain Hunter. Every one except index 241 matches an earlier
        // entry with a single card replaced by Hunter. Index 233, for example, is index 220 with
        // MegaKnight replaced.
        temp = new ArenaDeck("Hunter",   "NightWitch",  "Wizard",  "Graveyard" , "SpearGoblins", "FireSpirits", "Arrows" , "Zap");
        temp.setRange(10, 12); add(temp);

        temp = new ArenaDeck("MegaKnight",   "Hunter",  "Skeletons",  "FireSpirits" , "SpearGoblins", "Tornado", "ElixirCollector" , "Zap");
        temp.setRange(10, 12); add(temp);

        temp = new ArenaDeck("Hunter",   "Prince",  "Executioner",  "Minions" , "InfernoTower", "FireSpirits", "Tornado" , "Fireball");
        temp.setRange(10, 12); add(temp);

        // Index 236 is index 212 with BattleRam replaced by Hunter. Its first number rises from 8
        // to 9, and every Hunter entry starts at 9 or more.
        temp = new ArenaDeck("Hunter",   "HogRider",  "MegaMinion",  "IceGolem" , "InfernoTower", "Lightning", "IceSpirit" , "Zap");
        temp.setRange(9, 12); add(temp);

        temp = new ArenaDeck("BattleRam",   "Pekka",  "Hunter",  "ElectroWizard" , "Executioner", "Tombstone", "Tornado" , "TheLog");
        temp.setRange(9, 12); add(temp);

        temp = new ArenaDeck("Hunter",   "GoblinBarrel",  "Bowler",  "InfernoTower" , "GoblinGang", "Minions", "Poison" , "Zap");
        temp.setRange(9, 12); add(temp);

        temp = new ArenaDeck("Hunter",   "Giant",  "IceGolem",  "IceSpirit" , "Skeletons", "MegaMinion", "Musketeer" , "Zap");
        temp.setRange(9, 12); add(temp);

        temp = new ArenaDeck("Executioner",   "HogRider",  "Tornado",  "Hunter" , "IceGolem", "IceSpirit", "Goblins" , "Fireball");
        temp.setRange(9, 12); add(temp);

        // Index 241 is index 172 with Executioner replaced by Hunter and Tornado by Zappies.
        // Because it holds Zappies, it also uses (11, 12).
        temp = new ArenaDeck("Hunter",   "HogRider",  "Zappies",  "Musketeer" , "IceGolem", "IceSpirit", "Goblins" , "Fireball");
        temp.setRange(11, 12); add(temp);

        // Index 242 is index 46 with GiantSkeleton replaced by Hunter, and the first number rises
        // from 7 to 9.
        temp = new ArenaDeck("Hunter",   "ThreeMusketeers",  "ElixirCollector",  "Cannon" , "Skeletons", "Goblins", "SpearGoblins" , "Arrows");
        temp.setRange(9, 12); add(temp);

        temp = new ArenaDeck("GiantSkeleton",   "MiniPekka",  "Furnace",  "FireSpirits" , "Bomber", "Hunter", "Knight" , "Fireball");
        temp.setRange(9, 12); add(temp);

        temp = new ArenaDeck("Golem",   "Poison",  "Hunter",  "Minions" , "BombTower", "IceWizard", "ElixirCollector" , "Arrows");
        temp.setRange(9, 12); add(temp);

        temp = new ArenaDeck("Hunter",   "Poison",  "IceWizard",  "Minions" , "BombTower", "SpearGoblins", "ElixirCollector" , "Arrows");
        temp.setRange(9, 12); add(temp);

        temp = new ArenaDeck("Pekka",   "Rage",  "Hunter",  "Witch" , "Barbarians", "SpearGoblins", "Fireball" , "Arrows");
        temp.setRange(9, 12); add(temp);

        // Index 247 is index 54 with Barbarians replaced by Hunter, and the first number rises
        // from 6 to 9. It is the last Hunter entry.
        temp = new ArenaDeck("Pekka",   "Giant",  "Wizard",  "Musketeer" , "Hunter", "SpearGoblins", "ElixirCollector" , "Arrows");
        temp.setRange(9, 12); add(temp);

        // Indexes 248 to 263 all use (10, 12). Each one matches an earlier entry with one card
        // replaced by RoyalGhost, index 248 being index 204 with BattleRam replaced.
        temp = new ArenaDeck("RoyalGhost",   "ThreeMusketeers",  "Knight",  "Miner" , "Minions", "Skeletons", "ElixirCollector" , "Zap");
        temp.setRange(10, 12); add(temp);

        temp = new ArenaDeck("RoyalGhost",   "Wizard",  "Giant",  "InfernoTower" , "Minions", "Goblins", "Fireball" , "Zap");
        temp.setRange(10, 12); add(temp);

        temp = new ArenaDeck("Graveyard",   "LavaHound",  "RoyalGhost",  "IceWizard" , "MegaMinion", "Tombstone", "Lightning" , "Zap");
        temp.setRange(10, 12); add(temp);

        temp = new ArenaDeck("RoyalGhost",   "HogRider",  "BabyDragon",  "Tesla" , "SpearGoblins", "FireSpirits", "Lightning" , "Zap");
        temp.setRange(10, 12); add(temp);

        temp = new ArenaDeck("TheLog",   "Giant",  "RoyalGhost",  "Witch" , "MiniPekka", "Poison", "ElixirCollector" , "IceWizard");
        temp.setRange(10, 12); add(temp);

        temp = new ArenaDeck("InfernoTower",   "BabyDragon",  "MinionHorde",  "RoyalGhost" , "Archers", "Valkyrie", "Goblins" , "Zap");
        temp.setRange(10, 12); add(temp);

        temp = new ArenaDeck("Prince",   "DarkPrince",  "RoyalGhost",  "IceSpirit" , "FireSpirits", "MiniPekka", "ElixirCollector" , "Zap");
        temp.setRange(10, 12); add(temp);

        temp = new ArenaDeck("RoyalGhost",   "Barbarians",  "GoblinHut",  "Fireball" , "Cannon", "IceWizard", "ElixirCollector" , "Arrows");
        temp.setRange(10, 12); add(temp);

        temp = new ArenaDeck("RoyalGiant",   "Barbarians",  "Minions",  "Fireball" , "IceWizard", "RoyalGhost", "ElixirCollector" , "Arrows");
        temp.setRange(10, 12); add(temp);

        // Index 259 is index 79 with IceWizard replaced by RoyalGhost. The first number rises from
        // 7 to 10, as in every RoyalGhost entry.
        temp = new ArenaDeck("RoyalGiant",   "HogRider",  "RoyalGhost",  "MinionHorde" , "FireSpirits", "Cannon", "Goblins" , "Zap");
        temp.setRange(10, 12); add(temp);

        temp = new ArenaDeck("DarkPrince",   "Prince",  "Mirror",  "BabyDragon" , "RoyalGhost", "Barbarians", "ElixirCollector" , "Princess");
        temp.setRange(10, 12); add(temp);

        temp = new ArenaDeck("DarkPrince",   "Prince",  "Pekka",  "Wizard" , "RoyalGhost", "SpearGoblins", "ElixirCollector" , "Arrows");
        temp.setRange(10, 12); add(temp);

        temp = new ArenaDeck("Bowler",   "HogRider",  "MiniPekka",  "Minions" , "RoyalGhost", "FireSpirits", "Fireball" , "Zap");
        temp.setRange(10, 12); add(temp);

        temp = new ArenaDeck("Bowler",   "RoyalGiant",  "Knight",  "Cannon" , "RoyalGhost", "FireSpirits", "IceSpirit" , "Arrows");
        temp.setRange(10, 12); add(temp);

        temp = new ArenaDeck("Tornado",   "GiantSkeleton",  "Prince",  "SkeletonArmy" , "Minions", "RoyalGhost", "Zap" ,"Wizard");
        temp.setRange(10, 12); add(temp);

        // Index 263, the last entry, is index 125 with IceGolem replaced by RoyalGhost. After this
        // add the list holds 264 decks.
        temp = new ArenaDeck("Tornado",   "Prince",  "RoyalGhost",  "HogRider" , "Musketeer", "Fireball", "TheLog" , "MegaMinion");
        temp.setRange(10, 12); add(temp);
    }

}
