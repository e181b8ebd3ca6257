package com.galdeza.crchestsim.support;

import java.util.ArrayList;

/**
 * Fixed catalogue of card combos that DeckAnalyzer looks for in a deck. Each combo holds one copy
 * of each of its two or three card keys.
 */
public class ComboList extends ArrayList<Combo> {
    public ComboList() {
        super();
        String[][] combos = {
                {"Giant", "Witch"}, {"Giant", "Musketeer"}, {"Giant", "Sparky"},
                {"Giant", "Prince", "DarkPrince"}, {"Golem", "NightWitch"}, {"Golem", "BabyDragon"},
                {"LavaHound", "Balloon"}, {"Lumberjack", "Balloon"}, {"Balloon", "Freeze"},
                {"Balloon", "Rage"}, {"HogRider", "Freeze"}, {"HogRider", "IceGolem", "Musketeer"},
                {"Miner", "Poison"}, {"Graveyard", "Poison"}, {"Graveyard", "Freeze"},
                {"XBow", "Tesla"}, {"RoyalGiant", "Furnace"}, {"ThreeMusketeers", "BattleRam", "ElixirCollector"},
                {"GoblinBarrel", "Princess", "GoblinGang"}, {"Pekka", "BattleRam"},
                {"GiantSkeleton", "Clone"}, {"Executioner", "Tornado"}
        };
        for (String[] keys : combos) {
            Combo combo = new Combo();
            for (String key : keys)
                combo.addCard(new CardEntry(key, 1));
            add(combo);
        }
    }
}
