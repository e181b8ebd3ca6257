package com.galdeza.crchestsim.support;

/**
 * One entry of a card's counters list: a card, named by its key, that counters the card
 * holding the list. levelOffset is the level shift at which the counter holds, and a weight of at
 * least 0.3 marks a strong counter. The spell and building weights and the spell flag are not read.
 */
public class CounterEntry {
    public String name;
    public int levelOffset;
    public double weight;

    public CounterEntry(String name, int levelOffset, double weight, double spellWeight, double buildingWeight, boolean isSpell) {
        this.name = name;
        this.levelOffset = levelOffset;
        this.weight = weight;
    }
}
