/*
 * A plain container with public fields and no methods: the eight cards, averages, per-attribute
 * shares and three card lists.
 */
package com.galdeza.crchestsim.support;

import com.galdeza.crchestsim.cards.Card;

import java.util.ArrayList;

/**
 * The result of DeckAnalyzer.analyze for an eight-card deck. overallStrength is logged only
 * and is not computed there.
 */
public class DeckStats {
    /**
     * Sized for exactly eight cards; each slot stays null until assigned.
     */
    public Card[] cards = new Card[8];
    public double averageElixir, averageLevel, levelScore, overallStrength;
    public float offenseShare, defenseShare;
    public int groundShare, airShare, flyingShare, nonFlyingShare, heavyShare, lightShare;
    public double sightRangeShare, attackRangeShare, moveSpeedShare, hitpointShare, damageShare, splashRadiusShare;
    public double projectileSpeedShare, pushbackShare, deployDelayShare, lifetimeShare, abilityDamageShare, abilityRadiusShare;
    public double abilityDurationShare, spawnSpeedShare, hostileRangeShare, attackCooldownShare, loadTimeShare;
    /**
     * The three lists start empty rather than null, so readers can iterate them on a fresh
     * instance.
     */
    public ArrayList<Card> topCards = new ArrayList<>();
    public ArrayList<Card> bottomCards = new ArrayList<>();
    public ArrayList<Card> comboCards = new ArrayList<>();
}
