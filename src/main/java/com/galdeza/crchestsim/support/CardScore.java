/*
 * Holds a card key and the score DeckAnalyzer assigns and sorts by.
 */
package com.galdeza.crchestsim.support;

public class CardScore {
    public String name = "";
    public double score = 0;

    public CardScore(String name, double score) {
        this.name = name;
        this.score = score;
    }
}
