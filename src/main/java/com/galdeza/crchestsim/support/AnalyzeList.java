/*
 * A list of CardScore entries preloaded with a fixed set of card keys, each starting at score 0.
 * DeckAnalyzer.analyze fills in each score, sorts the list, and reads its first three and last
 * three entries, so the list needs at least three entries. Insertion order decides how equal
 * scores end up, since Collections.sort is stable.
 */
package com.galdeza.crchestsim.support;

import java.util.ArrayList;

public class AnalyzeList extends ArrayList<CardScore> {
    public AnalyzeList() {
        super();
        // Each key here is passed to Card.create by DeckAnalyzer, so it must be a key that factory
        // accepts.
        add(new CardScore("MinionHorde",        0));
        add(new CardScore("Barbarians",         0));
        add(new CardScore("SkeletonArmy",       0));
        add(new CardScore("GoblinBarrel",       0));
        add(new CardScore("Sparky",             0));
        add(new CardScore("Prince",             0));
        add(new CardScore("HogRider",           0));
        add(new CardScore("RoyalGiant",         0));
        add(new CardScore("GiantSkeleton",      0));
        add(new CardScore("Giant",              0));
        add(new CardScore("Golem",              0));
        add(new CardScore("Pekka",              0));
        add(new CardScore("Balloon",            0));
        add(new CardScore("LavaHound",          0));
        add(new CardScore("BabyDragon",         0));
        add(new CardScore("ThreeMusketeers",    0));
        add(new CardScore("Princess",           0));
        add(new CardScore("Wizard",             0));
        add(new CardScore("Valkyrie",           0));
        add(new CardScore("DarkPrince",         0));
        add(new CardScore("Bomber",             0));
        add(new CardScore("BombTower",          0));
        add(new CardScore("InfernoTower",       0));
    }
}
