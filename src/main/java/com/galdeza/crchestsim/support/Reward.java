package com.galdeza.crchestsim.support;

/**
 * A stack of a chest: name is a card key, "Gold" or "Gem", and count is its size. Draft chests
 * offer a second card key in alternativeName.
 */
public class Reward {
    public String name;
    public String alternativeName = "";
    public int count;

    public Reward(String name, int count) {
        this.name = name;
        this.count = count;
    }

    public Reward(String name, String alternativeName, int count) {
        this(name, count);
        this.alternativeName = alternativeName;
    }
}
