/*
 * Runs one simulated card battle and then its result screen inside an Android Fragment hosted by
 * MainActivity. onCreateView fits a fight area and a result area to the screen, takes the user's
 * selected deck and hands the inflated view to showResult. showResult builds the opponent's deck,
 * turns counterScore and rarityLevelCap into a win percentage, draws 13 round outcomes and rolls
 * the rewards. A java.util.Timer then replays one outcome per tick on the UI thread, updating life
 * bars and crowns until a side has three or the outcomes run out, and credits that outcome's
 * rewards to the activity. moveRibbonsToResult, then showOkButton and showCrowns, animate the
 * result panel in that order, while three flags keep the OK button from closing the fragment until
 * their animations end; the public fields are the state these steps, the timer and the animation
 * listeners share.
 */
package com.galdeza.crchestsim.fragments;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.Keyframe;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.app.Fragment;
import android.app.FragmentManager;
import android.app.FragmentTransaction;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.galdeza.crchestsim.MainActivity;
import com.galdeza.crchestsim.R;
import com.galdeza.crchestsim.cards.Card;
import com.galdeza.crchestsim.customviews.LifeBarView;
import com.galdeza.crchestsim.customviews.TextBitmapView;
import com.galdeza.crchestsim.support.ArenaDeck;
import com.galdeza.crchestsim.support.BattleDeckList;
import com.galdeza.crchestsim.support.CounterEntry;
import com.galdeza.crchestsim.support.DeckAnalyzer;
import com.galdeza.crchestsim.support.DeckStats;
import com.galdeza.crchestsim.support.DrawableResolver;
import com.galdeza.crchestsim.support.LocalizedStrings;
import com.galdeza.crchestsim.support.SoundResolver;

import java.util.ArrayList;
import java.util.Random;
import java.util.Timer;
import java.util.TimerTask;

/**
 * The cast in onCreate means this fragment must be hosted by MainActivity; most steps read or
 * write that activity's fields, from deck arrays and card levels to trophy, gold, gem and
 * experience totals.
 */
public class BattleFightResultFragment extends Fragment {

    /**
     * Set in onCreate and set to null in onDestroyView, so it is usable from onCreate until the
     * view is destroyed.
     */
    public MainActivity activity;
    /**
     * Copied from the activity in onCreateView; screenWidth is also the off-screen start offset
     * for the card rows' slide-in in updateCards.
     */
    public float screenWidth = 0;
    public float screenHeight = 0;
    /**
     * Size of the letterboxed fight area, set in onCreateView; updateScores sizes its text from
     * contentWidth, so it must run after this is set.
     */
    public float contentWidth = 0;
    public float contentHeight = 0;
    /**
     * Size of the letterboxed result area; set from same-named locals in onCreateView, which
     * shadow these fields inside that method.
     */
    public float resultWidth = 0;
    public float resultHeight = 0;

    /**
     * Filled from activity.randomPlayerName() before showResult draws the name banners.
     */
    public String opponentName = "";
    /**
     * Each side starts with 9 life; each replayed round takes one from the loser, and reaching 0
     * sets the winner's crowns straight to 3.
     */
    public int opponentLife = 9;
    public int userLife = 9;
    /**
     * Crowns per side, from 0 to 3; a side reaching 3 ends the replay, and when the outcomes run
     * out the larger count wins.
     */
    public int opponentCrowns = 0;
    public int userCrowns = 0;
    /**
     * Consecutive round wins for each side; a lost round resets that side's streak, and every
     * third win in a row adds a crown and restarts the streak at 0.
     */
    public int opponentStreak = 0;
    public int userStreak = 0;
    /**
     * Rolled at the start of showResult; the final tick zeroes gold and gems and cuts experience
     * on a loss or draw before showCrowns prints them.
     */
    public int goldGain = 0;
    public int gemGain = 0;
    public int expGain = 0;
    /**
     * Rolled as a positive value; the final tick negates it on a loss and sets it to 0 on a draw
     * before crediting and displaying it.
     */
    public int trophyChange = 0;

    /**
     * Each is set while the OK button, crown or ribbon animation runs and cleared in that
     * animation's onAnimationEnd; the OK click handler ignores taps while any is true.
     */
    public boolean okButtonAnimating = false;
    public boolean crownAnimating = false;
    public boolean ribbonAnimating = false;

    public boolean resultShown = false;

    /**
     * The 13 simulated round results, true meaning the user won that round; the timer removes one
     * from the front per tick, so its size is the number of rounds still to replay.
     */
    public ArrayList<Boolean> roundOutcomes;
    /**
     * Makes the countdown sound start on the first replayed round and not again on later ticks.
     */
    public boolean countdownStarted = false;
    /**
     * Kept so onDestroyView can cancel the replay timer.
     */
    private Timer battleTimer;

    /**
     * Eight card keys of the user's deck; onCreateView replaces this array with the activity's
     * array for the selected deck, and it stays eight nulls if that number is outside 1 to 5.
     */
    public String[] userDeckCards = new String[8];

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The cast throws ClassCastException under any host activity other than MainActivity.
        activity = (MainActivity) getActivity();
    }

    /**
     * Sizes the layout and starts the battle; showResult is called from here, so each creation of
     * the view plays a new battle.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated without attaching to container; the fragment manager attaches the returned
        // view.
        View view = inflater.inflate(R.layout.battle_fight_result_layout, container, false);

        ///////////////////////////////////////////  MANAGE SCREEN POSITIONS
        screenWidth = activity.screenWidth;
        // Both areas below are fitted inside availableHeight and the full screen width at a fixed
        // width-to-height ratio, centred with equal margins on the trimmed axis.
        screenHeight = activity.screenHeight;

        // Content area uses 75.52% of the screen height
        float availableHeight = screenHeight * 0.7552f;

        // Calculate Battle Field
        float requiredFightRatio = 0.813253f;
        // Target width-to-height ratios: the fight area is fitted to requiredFightRatio and the
        // result area to the narrower requiredResultRatio, both compared with the same
        // currentRatio.
        float requiredResultRatio = 0.7714286f;
        // For a 1080 by 1920 screen, availableHeight is 1449.98 and currentRatio is about 0.745,
        // below both targets, so each area takes the full width and gets top and bottom margins.
        float currentRatio = screenWidth / availableHeight;

        float leftMargin = 0;
        float topMargin = 0;
        float fightWidth = 0;
        float fightHeight = 0;

        // Screen wider than the target: the height is kept and the width trimmed. For 1200 by
        // 1280, availableHeight is 966.66, allowedWidth is 786.1 and leftMargin is 206.9 on each
        // side.
        if(currentRatio > requiredFightRatio){
            float allowedWidth = requiredFightRatio * availableHeight;
            leftMargin = (screenWidth - allowedWidth) / 2;
            topMargin = 0;
            fightWidth = screenWidth - leftMargin - leftMargin;
            fightHeight = availableHeight;

            contentWidth = fightWidth;
            contentHeight = fightHeight;
        }
        else if(currentRatio < requiredFightRatio){
            // Screen taller than the target: the width is kept and the height trimmed. For 1080 by
            // 1920, allowedHeight is 1080 / 0.813253 = 1328 and topMargin is (1449.98 - 1328) / 2
            // = 61 above and below.
            float allowedHeight = screenWidth / requiredFightRatio;
            leftMargin = 0;
            topMargin = (availableHeight - allowedHeight) / 2;
            fightWidth = screenWidth;
            fightHeight = availableHeight - topMargin - topMargin;

            contentWidth = fightWidth;
            contentHeight = fightHeight;
        }
        else if(currentRatio == requiredFightRatio){
            // Taken only on an exact float match; if currentRatio is NaN no branch runs and the
            // margins and sizes stay 0.
            leftMargin = 0;
            topMargin = 0;
            fightWidth = screenWidth;
            fightHeight = availableHeight;

            contentWidth = fightWidth;
            contentHeight = fightHeight;
        }

        // Margins and sizes are applied by resizing spacer and centre LinearLayouts; float values
        // are truncated to whole pixels, so the pieces can sum to a pixel or two less than the
        // screen.
        LinearLayout ll_battle_fight_content_left_spacing = (LinearLayout)view.findViewById(R.id.ll_battle_fight_content_left_spacing);
        LinearLayout.LayoutParams ll_battle_fight_content_left_spacing_params = (LinearLayout.LayoutParams) ll_battle_fight_content_left_spacing.getLayoutParams();
        ll_battle_fight_content_left_spacing_params.width = (int)leftMargin;
        ll_battle_fight_content_left_spacing.setLayoutParams(ll_battle_fight_content_left_spacing_params);

        LinearLayout ll_battle_fight_content_right_spacing = (LinearLayout)view.findViewById(R.id.ll_battle_fight_content_right_spacing);
        LinearLayout.LayoutParams ll_battle_fight_content_right_spacing_params = (LinearLayout.LayoutParams) ll_battle_fight_content_right_spacing.getLayoutParams();
        ll_battle_fight_content_right_spacing_params.width = (int)leftMargin;
        ll_battle_fight_content_right_spacing.setLayoutParams(ll_battle_fight_content_right_spacing_params);

        LinearLayout ll_battle_fight_content_horizontal_center = (LinearLayout)view.findViewById(R.id.ll_battle_fight_content_horizontal_center);
        LinearLayout.LayoutParams ll_battle_fight_content_horizontal_center_params = (LinearLayout.LayoutParams) ll_battle_fight_content_horizontal_center.getLayoutParams();
        ll_battle_fight_content_horizontal_center_params.width = (int)fightWidth;
        ll_battle_fight_content_horizontal_center.setLayoutParams(ll_battle_fight_content_horizontal_center_params);

        LinearLayout ll_battle_fight_content_top_spacing = (LinearLayout)view.findViewById(R.id.ll_battle_fight_content_top_spacing);
        LinearLayout.LayoutParams ll_battle_fight_content_top_spacing_params = (LinearLayout.LayoutParams) ll_battle_fight_content_top_spacing.getLayoutParams();
        ll_battle_fight_content_top_spacing_params.height = (int)topMargin;
        ll_battle_fight_content_top_spacing.setLayoutParams(ll_battle_fight_content_top_spacing_params);

        LinearLayout ll_battle_fight_content_bottom_spacing = (LinearLayout)view.findViewById(R.id.ll_battle_fight_content_bottom_spacing);
        LinearLayout.LayoutParams ll_battle_fight_content_bottom_spacing_params = (LinearLayout.LayoutParams) ll_battle_fight_content_bottom_spacing.getLayoutParams();
        ll_battle_fight_content_bottom_spacing_params.height = (int)topMargin;
        ll_battle_fight_content_bottom_spacing.setLayoutParams(ll_battle_fight_content_bottom_spacing_params);

        LinearLayout ll_battle_fight_content_vertical_center = (LinearLayout)view.findViewById(R.id.ll_battle_fight_content_vertical_center);
        LinearLayout.LayoutParams ll_battle_fight_content_vertical_center_params = (LinearLayout.LayoutParams) ll_battle_fight_content_vertical_center.getLayoutParams();
        ll_battle_fight_content_vertical_center_params.height = (int)fightHeight;
        ll_battle_fight_content_vertical_center.setLayoutParams(ll_battle_fight_content_vertical_center_params);



        // Calcualte Battle Result
        leftMargin = 0;
        // The margin variables are reused for the result area, so they are reset before its own
        // branch chooses new values.
        topMargin = 0;
        float resultWidth = 0;
        float resultHeight = 0;

        // Same fitting as the fight area, with requiredResultRatio. For 1080 by 1920 the taller
        // branch applies: allowedHeight is 1400 and topMargin is about 25.
        if(currentRatio > requiredResultRatio){
            float allowedWidth = requiredResultRatio * availableHeight;
            leftMargin = (screenWidth - allowedWidth) / 2;
            topMargin = 0;
            resultWidth = screenWidth - leftMargin - leftMargin;
            resultHeight = availableHeight;

            // this. is needed because the locals declared above shadow the fields.
            this.resultWidth = resultWidth;
            this.resultHeight = resultHeight;
        }
        else if(currentRatio < requiredResultRatio){
            float allowedHeight = screenWidth / requiredResultRatio;
            leftMargin = 0;
            topMargin = (availableHeight - allowedHeight) / 2;
            resultWidth = screenWidth;
            resultHeight = availableHeight - topMargin - topMargin;

            this.resultWidth = resultWidth;
            this.resultHeight = resultHeight;
        }
        else if(currentRatio == requiredResultRatio){
            leftMargin = 0;
            topMargin = 0;
            resultWidth = screenWidth;
            resultHeight = availableHeight;

            this.resultWidth = resultWidth;
            this.resultHeight = resultHeight;
        }

        LinearLayout ll_battle_result_content_left_spacing = (LinearLayout)view.findViewById(R.id.ll_battle_result_content_left_spacing);
        LinearLayout.LayoutParams ll_battle_result_content_left_spacing_params = (LinearLayout.LayoutParams) ll_battle_result_content_left_spacing.getLayoutParams();
        ll_battle_result_content_left_spacing_params.width = (int)leftMargin;
        ll_battle_result_content_left_spacing.setLayoutParams(ll_battle_result_content_left_spacing_params);

        LinearLayout ll_battle_result_content_right_spacing = (LinearLayout)view.findViewById(R.id.ll_battle_result_content_right_spacing);
        LinearLayout.LayoutParams ll_battle_result_content_right_spacing_params = (LinearLayout.LayoutParams) ll_battle_result_content_right_spacing.getLayoutParams();
        ll_battle_result_content_right_spacing_params.width = (int)leftMargin;
        ll_battle_result_content_right_spacing.setLayoutParams(ll_battle_result_content_right_spacing_params);

        LinearLayout ll_battle_result_content_horizontal_center = (LinearLayout)view.findViewById(R.id.ll_battle_result_content_horizontal_center);
        LinearLayout.LayoutParams ll_battle_result_content_horizontal_center_params = (LinearLayout.LayoutParams) ll_battle_result_content_horizontal_center.getLayoutParams();
        ll_battle_result_content_horizontal_center_params.width = (int)resultWidth;
        ll_battle_result_content_horizontal_center.setLayoutParams(ll_battle_result_content_horizontal_center_params);

        LinearLayout ll_battle_result_content_top_spacing = (LinearLayout)view.findViewById(R.id.ll_battle_result_content_top_spacing);
        LinearLayout.LayoutParams ll_battle_result_content_top_spacing_params = (LinearLayout.LayoutParams) ll_battle_result_content_top_spacing.getLayoutParams();
        ll_battle_result_content_top_spacing_params.height = (int)topMargin;
        ll_battle_result_content_top_spacing.setLayoutParams(ll_battle_result_content_top_spacing_params);

        LinearLayout ll_battle_result_content_bottom_spacing = (LinearLayout)view.findViewById(R.id.ll_battle_result_content_bottom_spacing);
        LinearLayout.LayoutParams ll_battle_result_content_bottom_spacing_params = (LinearLayout.LayoutParams) ll_battle_result_content_bottom_spacing.getLayoutParams();
        ll_battle_result_content_bottom_spacing_params.height = (int)topMargin;
        ll_battle_result_content_bottom_spacing.setLayoutParams(ll_battle_result_content_bottom_spacing_params);

        LinearLayout ll_battle_result_content_vertical_center = (LinearLayout)view.findViewById(R.id.ll_battle_result_content_vertical_center);
        LinearLayout.LayoutParams ll_battle_result_content_vertical_center_params = (LinearLayout.LayoutParams) ll_battle_result_content_vertical_center.getLayoutParams();
        ll_battle_result_content_vertical_center_params.height = (int)resultHeight;
        ll_battle_result_content_vertical_center.setLayoutParams(ll_battle_result_content_vertical_center_params);

        ///////////////////////////////////////////  GENERATE DATA AND SHOW RESULT
        if (activity.selectedDeckNumber == 1) {
            // Array assignment shares the activity's array itself, so later reads of userDeckCards
            // see that same array.
            userDeckCards = activity.deck1Cards;
        } else if (activity.selectedDeckNumber == 2) {
            userDeckCards = activity.deck2Cards;
        } else if (activity.selectedDeckNumber == 3) {
            userDeckCards = activity.deck3Cards;
        } else if (activity.selectedDeckNumber == 4) {
            userDeckCards = activity.deck4Cards;
        } else if (activity.selectedDeckNumber == 5) {
            userDeckCards = activity.deck5Cards;
        }

        // Must be set before showResult, which draws it into the opponent banner.
        opponentName = activity.randomPlayerName();

        // The inflated view is passed in because getView() still returns null until onCreateView
        // returns; the helpers called later with null fall back to getView().
        showResult(view);

        return view;
    }

    /**
     * Runs the whole battle from the view passed by onCreateView: it builds both decks, fixes the
     * win rate and all 13 round outcomes, rolls the rewards, draws the starting fight UI and
     * starts the replay timer, then returns while the timer carries on.
     */
    public void showResult(final View view){
        ///////////////////////////////////////////  BUILD DECKS
        ArrayList<Card> userDeck = buildUserDeck(userDeckCards);
        // Stored on the activity, where updateCards reads it back for the opponent's card images
        // and level badges.
        activity.cards = buildOpponentDeck();

        ///////////////////////////////////////////  CALCULATE ODDS
        final float winRate = winChance(userDeck, activity.cards);
        // Draws all 13 round results up front; the timer below only replays them.
        roundOutcomes = simulateRounds(winRate);
        // The trophy, gold, gem and experience rolls happen before any round is replayed; the
        // final tick scales them for the actual outcome.
        trophyChange = rollTrophyChange();

        goldGain = rollGoldGain();
        gemGain = rollGemGain();
        expGain = rollExpGain();

        ///////////////////////////////////////////  PREPARE CURTAIN AND OTHER UI
        updateNameBanners(view);
        // Sets the starting fight UI: name banners, both decks sliding in, life bars at 9 and 0–0
        // scores.
        updateCards(view);
        updateLifeBars(view);
        updateScores(view);

        ///////////////////////////////////////////  ANIMATE BACKGROUND
        ImageView iv_battle_fight_result_background = (ImageView)view.findViewById(R.id.iv_battle_fight_result_background);

        // The background fades to 0.9 alpha while its Y scale grows from 0, both over 500 ms; the
        // "Alpha" property name resolves to the view's setAlpha.
        ObjectAnimator alpha = ObjectAnimator.ofFloat(iv_battle_fight_result_background, "Alpha", 0.0f, 0.9f);
        ObjectAnimator scale = ObjectAnimator.ofFloat(iv_battle_fight_result_background, View.SCALE_Y, 0.0f, 1.0f);
        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.playTogether(alpha, scale);
        animatorSet.setDuration(500);
        animatorSet.start();

        ///////////////////////////////////////////  ANIMATE LIFE BAR LOWER AND START COUNTDOWN SOUND
        final Timer timer = new Timer();
        // Also stored in a field so onDestroyView can cancel it if the view goes away mid-replay.
        battleTimer = timer;
        // java.util.Timer runs this on its own background thread, so every view and field change
        // is posted to the UI thread with runOnUiThread.
        TimerTask doAfterDelay1 = new TimerTask(){
            @Override
            public void run() {
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // Each tick replays one round; once the list is empty the final else
                        // branch closes the replay instead.
                        if(roundOutcomes.size() > 0) {
                            if(countdownStarted == false){
                                countdownStarted = true;
                                activity.playSound2(SoundResolver.getSoundPath(("BattleCountdown")));
                            }
                            // Takes the oldest outcome and removes it, so rounds replay in the
                            // order simulateRounds drew them.
                            boolean outcome = roundOutcomes.get(0);
                            roundOutcomes.remove(0);

                            // User wins the round. Three user wins in a row drop opponentLife from
                            // 9 to 6 and give the user one crown; a lost round in between resets
                            // the streak and delays that crown.
                            if(outcome){
                                opponentLife--;
                                opponentStreak = 0;
                                userStreak++;
                                if(userStreak == 3){
                                    userCrowns++;
                                    userStreak = 0;
                                }
                                // Nine round wins in total empty the opponent's life and give the
                                // user three crowns even when streaks produced fewer.
                                if(opponentLife == 0){
                                    userCrowns = 3;
                                }
                            }
                            else{
                                // Mirror of the win branch for a lost round, moving the user's
                                // life and the opponent's streak and crowns.
                                userLife--;
                                userStreak = 0;
                                opponentStreak++;
                                if(opponentStreak == 3){
                                    opponentCrowns++;
                                    opponentStreak = 0;
                                }
                                if(userLife == 0){
                                    opponentCrowns = 3;
                                }
                            }

                            // Redraws both bars and scores after every round so the fight view
                            // tracks life and crowns.
                            updateLifeBars(view);
                            updateScores(view);

                            // Three crowns end the replay at once, even with rounds left, and
                            // rewards are credited here before moveRibbonsToResult shows them; the
                            // fastest path is nine straight wins, reached on the ninth tick at
                            // 7500 ms.
                            if(userCrowns == 3 || opponentCrowns == 3){
                                if(userCrowns == 3){
                                    // A three-crown win credits the rolled trophies, gold, gems
                                    // and experience unchanged.
                                    activity.addTrophies(trophyChange);
                                    activity.addGold(goldGain);
                                    activity.addGems(gemGain);
                                    activity.addExp(expGain);
                                }
                                else if(opponentCrowns == 3){
                                    // A three-crown loss turns the trophy roll negative, drops
                                    // gold and gems to 0 and keeps a quarter of the experience
                                    // with integer division, so 13 becomes 3.
                                    trophyChange = trophyChange * -1;
                                    goldGain = 0;
                                    gemGain = 0;
                                    expGain = expGain / 4;

                                    activity.addTrophies(trophyChange);
                                    activity.addExp(expGain);
                                }
                                // Cancelling stops future ticks, so the empty-list branch below
                                // does not run for this battle.
                                timer.cancel();
                                moveRibbonsToResult();
                            }
                            else if(roundOutcomes.size() == 0){
                                // All 13 rounds were used without three crowns: rewards are
                                // settled by the crown counts here, while the timer keeps running
                                // and the next tick, 750 ms later, takes the empty-list branch to
                                // stop the sound and show the result.
                                if(userCrowns == opponentCrowns){
                                    // Draw: no trophies, gold or gems, and half the experience by
                                    // integer division, so 13 becomes 6.
                                    trophyChange = 0;
                                    goldGain = 0;
                                    gemGain = 0;
                                    expGain = expGain / 2;

                                    activity.addExp(expGain);
                                }
                                else if(userCrowns > opponentCrowns){
                                    // More crowns without reaching three still counts as a full
                                    // win and credits every rolled reward.
                                    activity.addTrophies(trophyChange);
                                    activity.addGold(goldGain);
                                    activity.addGems(gemGain);
                                    activity.addExp(expGain);
                                }
                                else if(opponentCrowns > userCrowns){
                                    // Fewer crowns counts as a loss with the same penalties as a
                                    // three-crown loss.
                                    trophyChange = trophyChange * -1;
                                    goldGain = 0;
                                    gemGain = 0;
                                    expGain = expGain / 4;

                                    activity.addTrophies(trophyChange);
                                    activity.addExp(expGain);
                                }
                            }
                        }
                        else{
                            // Reached one tick after the 13th outcome was replayed without either
                            // side reaching three crowns; the rewards were already settled on the
                            // previous tick.
                            activity.stopSound();
                            timer.cancel();
                            moveRibbonsToResult();
                        }
                    }
                });
            }
        };
        // First tick after 1500 ms, then one every 750 ms: without a three-crown finish the 13th
        // round plays at 10500 ms and the result opens at 11250 ms.
        timer.scheduleAtFixedRate(doAfterDelay1, 1500, 750);

        ///////////////////////////////////////////  PRINT LOGS IN THE CONSOLE
        String cardNames = "Opponent Deck:\n";
        // Debug output only, logged at error level under the tag Track; none of it changes the
        // battle.
        for(int i=0; i< activity.cards.size(); ++i){
            Card c = activity.cards.get(i);
            cardNames += c.cardKey + " - Level " + c.level + "\n";
        }
        Log.e("Track", cardNames);

        Log.e("Track", "Win rate: (" + winRate + " : " + (100.0f - winRate) + ")");

        // Counts the outcome list as it is when this line runs; the first tick is 1500 ms away, so
        // this normally sees all 13 rounds.
        int userBattleScore = 0;
        int opponentBattleScore = 0;
        for(int i=0; i<roundOutcomes.size(); ++i){
            if(roundOutcomes.get(i) == true) userBattleScore++;
            else opponentBattleScore++;
        }
        Log.e("Track", "Battle result: (" + userBattleScore + " : " + opponentBattleScore + ")");


        Log.e("Track","Crown result: (" + userCrowns + " : " + opponentCrowns + ")");

        String trophyChangeString = trophyChange > 0 ? "+" : trophyChange < 0 ? "-" : "";
        Log.e("Track", "Trophy Change: " + trophyChangeString + trophyChange);
    }

    /**
     * Switches from the fight view to the result panel: hides the card rows, life bars and score
     * pane, then slides both name ribbons from their fight positions onto the result positions. It
     * uses getView(), so it must run while the view exists; the replay timer calls it on the UI
     * thread when the battle ends.
     */
    public void moveRibbonsToResult(){
        final View view = getView();

        ////////////////////////////// CAPTURE OPONENT NAME BANNER LOCATION
        LinearLayout ll_battle_fight_oppponent_cards_row_1 = (LinearLayout)view.findViewById(R.id.ll_battle_fight_oppponent_cards_row_1);
        LinearLayout ll_battle_fight_oppponent_cards_row_2 = (LinearLayout)view.findViewById(R.id.ll_battle_fight_oppponent_cards_row_2);
        LinearLayout ll_battle_fight_user_cards_row_1 = (LinearLayout)view.findViewById(R.id.ll_battle_fight_user_cards_row_1);
        LinearLayout ll_battle_fight_user_cards_row_2 = (LinearLayout)view.findViewById(R.id.ll_battle_fight_user_cards_row_2);
        ImageView iv_battle_fight_opponent_life_bar = (ImageView)view.findViewById(R.id.iv_battle_fight_opponent_life_bar);
        ImageView iv_battle_fight_user_life_bar = (ImageView)view.findViewById(R.id.iv_battle_fight_user_life_bar);
        LinearLayout ll_battle_fight_center_score_pane = (LinearLayout)view.findViewById(R.id.ll_battle_fight_center_score_pane);

        // INVISIBLE, unlike GONE, keeps these views' space in the layout while they are hidden.
        ll_battle_fight_oppponent_cards_row_1.setVisibility(View.INVISIBLE);
        ll_battle_fight_oppponent_cards_row_2.setVisibility(View.INVISIBLE);
        ll_battle_fight_user_cards_row_1.setVisibility(View.INVISIBLE);
        ll_battle_fight_user_cards_row_2.setVisibility(View.INVISIBLE);
        iv_battle_fight_opponent_life_bar.setVisibility(View.INVISIBLE);
        iv_battle_fight_user_life_bar.setVisibility(View.INVISIBLE);
        ll_battle_fight_center_score_pane.setVisibility(View.INVISIBLE);

        final LinearLayout ll_battle_fight_opponent_name_ribbon = (LinearLayout)view.findViewById(R.id.ll_battle_fight_opponent_name_ribbon);
        LinearLayout ll_battle_result_opponent_name_ribbon = (LinearLayout)view.findViewById(R.id.ll_battle_result_opponent_name_ribbon);

        // Screen coordinates of the result ribbon and of the fight ribbon; their difference is how
        // far the fight ribbon must travel. A target at y 300 and a ribbon at y 1200 give a
        // translationY of -900.
        int[] location = new int[2];
        ll_battle_result_opponent_name_ribbon.getLocationOnScreen(location);
        float x1 = location[0];
        float y1 = location[1];

        location = new int[2];
        ll_battle_fight_opponent_name_ribbon.getLocationOnScreen(location);
        float x2 = location[0];
        float y2 = location[1];

        float moveX1 = x1 - x2;
        float moveY1 = y1 - y2;
        // Translation starts at 0, so each ribbon moves from where its layout puts it by exactly
        // the measured distance.
        ObjectAnimator ribbonOpponentMoveX = ObjectAnimator.ofFloat(ll_battle_fight_opponent_name_ribbon, "translationX", 0, moveX1);
        ObjectAnimator ribbonOpponentMoveY = ObjectAnimator.ofFloat(ll_battle_fight_opponent_name_ribbon, "translationY", 0, moveY1);

        ////////////////////////////// CAPTURE USER NAME BANNER LOCATION
        final LinearLayout ll_battle_fight_user_name_ribbon = (LinearLayout)view.findViewById(R.id.ll_battle_fight_user_name_ribbon);
        LinearLayout ll_battle_result_user_name_ribbon = (LinearLayout)view.findViewById(R.id.ll_battle_result_user_name_ribbon);

        location = new int[2];
        ll_battle_result_user_name_ribbon.getLocationOnScreen(location);
        float x3 = location[0];
        float y3 = location[1];

        location = new int[2];
        ll_battle_fight_user_name_ribbon.getLocationOnScreen(location);
        float x4 = location[0];
        float y4 = location[1];

        float moveX2 = x3 - x4;
        float moveY2 = y3 - y4;
        ObjectAnimator ribbonUserMoveX = ObjectAnimator.ofFloat(ll_battle_fight_user_name_ribbon, "translationX", 0, moveX2);
        ObjectAnimator ribbonUserMoveY = ObjectAnimator.ofFloat(ll_battle_fight_user_name_ribbon, "translationY", 0, moveY2);

        ////////////////////////////// ANIMATE RIBBON MOVEMENT
        ribbonAnimating = true;
        // Both ribbons move on both axes together over 350 ms.
        final AnimatorSet moveRibbon = new AnimatorSet();
        moveRibbon.setDuration(350);
        moveRibbon.playTogether(ribbonOpponentMoveX, ribbonOpponentMoveY, ribbonUserMoveX, ribbonUserMoveY);
        // Only onAnimationEnd does work; the other methods are required by the AnimatorListener
        // interface.
        moveRibbon.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {
                ribbonAnimating = false;
                // The result panel appears after the ribbons arrive: the OK button first, then the
                // crowns, which also play the crown sound and update the battle statistics.
                showOkButton(null);
                showCrowns(null);
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
        moveRibbon.start();
    }

    /**
     * Draws the opponent and user names into the two fight banner ImageViews; like the other
     * update helpers, it uses getView() when given null.
     */
    public void updateNameBanners(View argView){
        View view;
        if(argView == null) view = getView();
        else view = argView;

        ImageView iv_battle_fight_opponent_name = (ImageView)view.findViewById(R.id.iv_battle_fight_opponent_name);
        // The name is drawn into a bitmap at a fixed 716 by 92 size, which the ImageView then
        // shows.
        TextBitmapView textBitmapView1 = new TextBitmapView(activity, 716, 92, opponentName, Color.WHITE, 0.85f, "Center", 0, true);
        iv_battle_fight_opponent_name.setImageBitmap(textBitmapView1.getUniversalBitmap());

        String yourName = activity.userName;
        // An empty user name is replaced by a localized label in the activity's language.
        if(yourName.equals("")){
            yourName = LocalizedStrings.getBestPlayerLabel(activity.languageCode);
        }
        ImageView iv_battle_fight_user_name = (ImageView)view.findViewById(R.id.iv_battle_fight_user_name);
        textBitmapView1 = new TextBitmapView(activity, 716, 92, yourName, Color.WHITE, 0.85f, "Center", 0, true);
        iv_battle_fight_user_name.setImageBitmap(textBitmapView1.getUniversalBitmap());
    }

    /**
     * Shows both decks' card images and level badges and slides the card rows in. Opponent cards
     * come from activity.cards with their rolled levels; user cards come from userDeckCards with
     * levels and rarities read from cardDatabase.
     */
    public void updateCards(View argView){
        final View view;
        if(argView == null) view = getView();
        else view = argView;

        ImageView iv_battle_fight_opponent_card1 = (ImageView)view.findViewById(R.id.iv_battle_fight_opponent_card1);
        ImageView iv_battle_fight_opponent_card2 = (ImageView)view.findViewById(R.id.iv_battle_fight_opponent_card2);
        ImageView iv_battle_fight_opponent_card3 = (ImageView)view.findViewById(R.id.iv_battle_fight_opponent_card3);
        ImageView iv_battle_fight_opponent_card4 = (ImageView)view.findViewById(R.id.iv_battle_fight_opponent_card4);
        ImageView iv_battle_fight_opponent_card5 = (ImageView)view.findViewById(R.id.iv_battle_fight_opponent_card5);
        ImageView iv_battle_fight_opponent_card6 = (ImageView)view.findViewById(R.id.iv_battle_fight_opponent_card6);
        ImageView iv_battle_fight_opponent_card7 = (ImageView)view.findViewById(R.id.iv_battle_fight_opponent_card7);
        ImageView iv_battle_fight_opponent_card8 = (ImageView)view.findViewById(R.id.iv_battle_fight_opponent_card8);

        ImageView iv_battle_fight_opponent_level1 = (ImageView)view.findViewById(R.id.iv_battle_fight_opponent_level1);
        ImageView iv_battle_fight_opponent_level2 = (ImageView)view.findViewById(R.id.iv_battle_fight_opponent_level2);
        ImageView iv_battle_fight_opponent_level3 = (ImageView)view.findViewById(R.id.iv_battle_fight_opponent_level3);
        ImageView iv_battle_fight_opponent_level4 = (ImageView)view.findViewById(R.id.iv_battle_fight_opponent_level4);
        ImageView iv_battle_fight_opponent_level5 = (ImageView)view.findViewById(R.id.iv_battle_fight_opponent_level5);
        ImageView iv_battle_fight_opponent_level6 = (ImageView)view.findViewById(R.id.iv_battle_fight_opponent_level6);
        ImageView iv_battle_fight_opponent_level7 = (ImageView)view.findViewById(R.id.iv_battle_fight_opponent_level7);
        ImageView iv_battle_fight_opponent_level8 = (ImageView)view.findViewById(R.id.iv_battle_fight_opponent_level8);

        ImageView iv_battle_fight_user_card1 = (ImageView)view.findViewById(R.id.iv_battle_fight_user_card1);
        ImageView iv_battle_fight_user_card2 = (ImageView)view.findViewById(R.id.iv_battle_fight_user_card2);
        ImageView iv_battle_fight_user_card3 = (ImageView)view.findViewById(R.id.iv_battle_fight_user_card3);
        ImageView iv_battle_fight_user_card4 = (ImageView)view.findViewById(R.id.iv_battle_fight_user_card4);
        ImageView iv_battle_fight_user_card5 = (ImageView)view.findViewById(R.id.iv_battle_fight_user_card5);
        ImageView iv_battle_fight_user_card6 = (ImageView)view.findViewById(R.id.iv_battle_fight_user_card6);
        ImageView iv_battle_fight_user_card7 = (ImageView)view.findViewById(R.id.iv_battle_fight_user_card7);
        ImageView iv_battle_fight_user_card8 = (ImageView)view.findViewById(R.id.iv_battle_fight_user_card8);

        ImageView iv_battle_fight_user_level1 = (ImageView)view.findViewById(R.id.iv_battle_fight_user_level1);
        ImageView iv_battle_fight_user_level2 = (ImageView)view.findViewById(R.id.iv_battle_fight_user_level2);
        ImageView iv_battle_fight_user_level3 = (ImageView)view.findViewById(R.id.iv_battle_fight_user_level3);
        ImageView iv_battle_fight_user_level4 = (ImageView)view.findViewById(R.id.iv_battle_fight_user_level4);
        ImageView iv_battle_fight_user_level5 = (ImageView)view.findViewById(R.id.iv_battle_fight_user_level5);
        ImageView iv_battle_fight_user_level6 = (ImageView)view.findViewById(R.id.iv_battle_fight_user_level6);
        ImageView iv_battle_fight_user_level7 = (ImageView)view.findViewById(R.id.iv_battle_fight_user_level7);
        ImageView iv_battle_fight_user_level8 = (ImageView)view.findViewById(R.id.iv_battle_fight_user_level8);

        // Fixed indices 0 to 7: activity.cards must hold at least eight cards or get throws
        // IndexOutOfBoundsException.
        iv_battle_fight_opponent_card1.setImageResource(DrawableResolver.getCardDrawable(activity.cards.get(0).cardKey));
        iv_battle_fight_opponent_card2.setImageResource(DrawableResolver.getCardDrawable(activity.cards.get(1).cardKey));
        iv_battle_fight_opponent_card3.setImageResource(DrawableResolver.getCardDrawable(activity.cards.get(2).cardKey));
        iv_battle_fight_opponent_card4.setImageResource(DrawableResolver.getCardDrawable(activity.cards.get(3).cardKey));
        iv_battle_fight_opponent_card5.setImageResource(DrawableResolver.getCardDrawable(activity.cards.get(4).cardKey));
        iv_battle_fight_opponent_card6.setImageResource(DrawableResolver.getCardDrawable(activity.cards.get(5).cardKey));
        iv_battle_fight_opponent_card7.setImageResource(DrawableResolver.getCardDrawable(activity.cards.get(6).cardKey));
        iv_battle_fight_opponent_card8.setImageResource(DrawableResolver.getCardDrawable(activity.cards.get(7).cardKey));

        iv_battle_fight_opponent_level1.setImageResource(DrawableResolver.getLevelBadgeDrawable(activity.cards.get(0).level, activity.cards.get(0).rarity));
        iv_battle_fight_opponent_level2.setImageResource(DrawableResolver.getLevelBadgeDrawable(activity.cards.get(1).level, activity.cards.get(1).rarity));
        iv_battle_fight_opponent_level3.setImageResource(DrawableResolver.getLevelBadgeDrawable(activity.cards.get(2).level, activity.cards.get(2).rarity));
        iv_battle_fight_opponent_level4.setImageResource(DrawableResolver.getLevelBadgeDrawable(activity.cards.get(3).level, activity.cards.get(3).rarity));
        iv_battle_fight_opponent_level5.setImageResource(DrawableResolver.getLevelBadgeDrawable(activity.cards.get(4).level, activity.cards.get(4).rarity));
        iv_battle_fight_opponent_level6.setImageResource(DrawableResolver.getLevelBadgeDrawable(activity.cards.get(5).level, activity.cards.get(5).rarity));
        iv_battle_fight_opponent_level7.setImageResource(DrawableResolver.getLevelBadgeDrawable(activity.cards.get(6).level, activity.cards.get(6).rarity));
        iv_battle_fight_opponent_level8.setImageResource(DrawableResolver.getLevelBadgeDrawable(activity.cards.get(7).level, activity.cards.get(7).rarity));

        // Reads userDeckCards[0] to [7], the array chosen in onCreateView.
        iv_battle_fight_user_card1.setImageResource(DrawableResolver.getCardDrawable(userDeckCards[0]));
        iv_battle_fight_user_card2.setImageResource(DrawableResolver.getCardDrawable(userDeckCards[1]));
        iv_battle_fight_user_card3.setImageResource(DrawableResolver.getCardDrawable(userDeckCards[2]));
        iv_battle_fight_user_card4.setImageResource(DrawableResolver.getCardDrawable(userDeckCards[3]));
        iv_battle_fight_user_card5.setImageResource(DrawableResolver.getCardDrawable(userDeckCards[4]));
        iv_battle_fight_user_card6.setImageResource(DrawableResolver.getCardDrawable(userDeckCards[5]));
        iv_battle_fight_user_card7.setImageResource(DrawableResolver.getCardDrawable(userDeckCards[6]));
        iv_battle_fight_user_card8.setImageResource(DrawableResolver.getCardDrawable(userDeckCards[7]));

        // Badge levels come from cardDatabase, the same source buildUserDeck used for the win
        // calculation.
        iv_battle_fight_user_level1.setImageResource(DrawableResolver.getLevelBadgeDrawable(activity.cardDatabase.getLevel(userDeckCards[0]), activity.cardDatabase.getRarity(userDeckCards[0])));
        iv_battle_fight_user_level2.setImageResource(DrawableResolver.getLevelBadgeDrawable(activity.cardDatabase.getLevel(userDeckCards[1]), activity.cardDatabase.getRarity(userDeckCards[1])));
        iv_battle_fight_user_level3.setImageResource(DrawableResolver.getLevelBadgeDrawable(activity.cardDatabase.getLevel(userDeckCards[2]), activity.cardDatabase.getRarity(userDeckCards[2])));
        iv_battle_fight_user_level4.setImageResource(DrawableResolver.getLevelBadgeDrawable(activity.cardDatabase.getLevel(userDeckCards[3]), activity.cardDatabase.getRarity(userDeckCards[3])));
        iv_battle_fight_user_level5.setImageResource(DrawableResolver.getLevelBadgeDrawable(activity.cardDatabase.getLevel(userDeckCards[4]), activity.cardDatabase.getRarity(userDeckCards[4])));
        iv_battle_fight_user_level6.setImageResource(DrawableResolver.getLevelBadgeDrawable(activity.cardDatabase.getLevel(userDeckCards[5]), activity.cardDatabase.getRarity(userDeckCards[5])));
        iv_battle_fight_user_level7.setImageResource(DrawableResolver.getLevelBadgeDrawable(activity.cardDatabase.getLevel(userDeckCards[6]), activity.cardDatabase.getRarity(userDeckCards[6])));
        iv_battle_fight_user_level8.setImageResource(DrawableResolver.getLevelBadgeDrawable(activity.cardDatabase.getLevel(userDeckCards[7]), activity.cardDatabase.getRarity(userDeckCards[7])));


        LinearLayout ll_battle_fight_oppponent_cards_row_1 = (LinearLayout)view.findViewById(R.id.ll_battle_fight_oppponent_cards_row_1);
        LinearLayout ll_battle_fight_oppponent_cards_row_2 = (LinearLayout)view.findViewById(R.id.ll_battle_fight_oppponent_cards_row_2);
        LinearLayout ll_battle_fight_user_cards_row_1 = (LinearLayout)view.findViewById(R.id.ll_battle_fight_user_cards_row_1);
        LinearLayout ll_battle_fight_user_cards_row_2 = (LinearLayout)view.findViewById(R.id.ll_battle_fight_user_cards_row_2);

        int[] location = new int[2];
        ll_battle_fight_oppponent_cards_row_1.getLocationOnScreen(location);
        final float originX1 = location[0];

        // Opponent rows enter from one screen width to the left and user rows from one screen
        // width to the right, all ending at translation 0 after 500 ms.
        ObjectAnimator cardOpponent1AnimatorX = ObjectAnimator.ofFloat(ll_battle_fight_oppponent_cards_row_1, "translationX", -1 * screenWidth, 0);
        ObjectAnimator cardOpponent2AnimatorX = ObjectAnimator.ofFloat(ll_battle_fight_oppponent_cards_row_2, "translationX", -1 * screenWidth, 0);
        ObjectAnimator cardUser1AnimatorX = ObjectAnimator.ofFloat(ll_battle_fight_user_cards_row_1, "translationX", screenWidth, 0);
        ObjectAnimator cardUser2AnimatorX = ObjectAnimator.ofFloat(ll_battle_fight_user_cards_row_2, "translationX", screenWidth, 0);
        AnimatorSet cardAnimating = new AnimatorSet();
        cardAnimating.setDuration(500);
        cardAnimating.playTogether(cardOpponent1AnimatorX, cardOpponent2AnimatorX, cardUser1AnimatorX, cardUser2AnimatorX);
        cardAnimating.start();
    }

    /**
     * Rebuilds both life bar bitmaps from opponentLife and userLife; called once at setup and
     * after every replayed round.
     */
    public void updateLifeBars(View argView){
        View view;
        if(argView == null) view = getView();
        else view = argView;

        ImageView iv_battle_fight_opponent_life_bar = (ImageView) view.findViewById(R.id.iv_battle_fight_opponent_life_bar);
        // A new LifeBarView is built on each call at a fixed 836 by 22 size; only the life value
        // differs between calls.
        LifeBarView lifeBarView1 = new LifeBarView(activity, 836, 22, opponentLife);
        iv_battle_fight_opponent_life_bar.setImageBitmap(lifeBarView1.getLifeBarBitmap());

        ImageView iv_battle_fight_user_life_bar = (ImageView) view.findViewById(R.id.iv_battle_fight_user_life_bar);
        LifeBarView lifeBarView2 = new LifeBarView(activity, 836, 22, userLife);
        iv_battle_fight_user_life_bar.setImageBitmap(lifeBarView2.getLifeBarBitmap());
    }

    /**
     * Fills the result panel with crown images for each side's count, the draw, win or lose
     * caption and the four reward amounts, then fades them in over a staggered 1000 ms. It also
     * plays a crown sound and records the battle in the activity's statistics, so each call counts
     * one more battle; moveRibbonsToResult calls it after the ribbons arrive.
     */
    public void showCrowns(View argView){
        final View view;
        if(argView == null) view = getView();
        else view = argView;

        ImageView iv_battle_result_opponent_crown_1 = (ImageView)view.findViewById(R.id.iv_battle_result_opponent_crown_1);
        ImageView iv_battle_result_opponent_crown_2 = (ImageView)view.findViewById(R.id.iv_battle_result_opponent_crown_2);
        ImageView iv_battle_result_opponent_crown_3 = (ImageView)view.findViewById(R.id.iv_battle_result_opponent_crown_3);

        ImageView iv_battle_result_user_crown_1 = (ImageView)view.findViewById(R.id.iv_battle_result_user_crown_1);
        ImageView iv_battle_result_user_crown_2 = (ImageView)view.findViewById(R.id.iv_battle_result_user_crown_2);
        ImageView iv_battle_result_user_crown_3 = (ImageView)view.findViewById(R.id.iv_battle_result_user_crown_3);

        // Crown slots fill left to right: one crown sets slot 1, two add slot 2 and three add slot
        // 3, the middle slot using the big image.
        if(opponentCrowns > 0) iv_battle_result_opponent_crown_1.setImageResource(R.drawable.battle_result_crown_red_small);
        if(opponentCrowns > 1) iv_battle_result_opponent_crown_2.setImageResource(R.drawable.battle_result_crown_red_big);
        if(opponentCrowns > 2) iv_battle_result_opponent_crown_3.setImageResource(R.drawable.battle_result_crown_red_small);

        if(userCrowns > 0) iv_battle_result_user_crown_1.setImageResource(R.drawable.battle_result_crown_blue_small);
        if(userCrowns > 1) iv_battle_result_user_crown_2.setImageResource(R.drawable.battle_result_crown_blue_big);
        if(userCrowns > 2) iv_battle_result_user_crown_3.setImageResource(R.drawable.battle_result_crown_blue_small);


        ImageView iv_battle_result_summary = (ImageView)view.findViewById(R.id.iv_battle_result_summary);
        TextBitmapView textBitmapView1;
        // The caption compares crowns only, so 1–1 shows the draw text whatever the life totals
        // are.
        if(userCrowns == opponentCrowns){
            String drawText = LocalizedStrings.getDrawText(activity.languageCode);
            textBitmapView1 = new TextBitmapView(activity, 826, 89, drawText, Color.WHITE, 0.9f, "Center", 0, true);
            iv_battle_result_summary.setImageBitmap(textBitmapView1.getUniversalBitmap());
        }
        else if(userCrowns > opponentCrowns){
            String youWinText = LocalizedStrings.getYouWinText(activity.languageCode);
            textBitmapView1 = new TextBitmapView(activity, 826, 89, youWinText, 0xFF66FFFF, 0.9f, "Center", 0, true);
            iv_battle_result_summary.setImageBitmap(textBitmapView1.getUniversalBitmap());
        }
        else{
            String youLoseText = LocalizedStrings.getYouLoseText(activity.languageCode);
            textBitmapView1 = new TextBitmapView(activity, 826, 89, youLoseText, 0xFFFF8F8F, 0.9f, "Center", 0, true);
            iv_battle_result_summary.setImageBitmap(textBitmapView1.getUniversalBitmap());
        }

        ImageView iv_battle_result_gold_gain_background = (ImageView)view.findViewById(R.id.iv_battle_result_gold_gain_background);
        iv_battle_result_gold_gain_background.setImageResource(R.drawable.battle_result_gold_gain_background);

        ImageView iv_battle_result_gem_gain_background = (ImageView)view.findViewById(R.id.iv_battle_result_gem_gain_background);
        iv_battle_result_gem_gain_background.setImageResource(R.drawable.battle_result_gem_gain_background);

        ImageView iv_battle_result_exp_gain_background = (ImageView)view.findViewById(R.id.iv_battle_result_exp_gain_background);
        iv_battle_result_exp_gain_background.setImageResource(R.drawable.battle_result_exp_gain_background);

        ImageView iv_battle_result_trophy_gain_background = (ImageView)view.findViewById(R.id.iv_battle_result_trophy_gain_background);
        iv_battle_result_trophy_gain_background.setImageResource(R.drawable.battle_result_trophy_gain_background);


        // Amounts are read after the final tick adjusted them, so a loss shows 0 gold and 0 gems
        // and a draw shows 0 trophies.
        ImageView iv_battle_result_gold_gain_quantity_content = (ImageView)view.findViewById(R.id.iv_battle_result_gold_gain_quantity_content);
        TextBitmapView textBitmapView2 = new TextBitmapView(activity, 202, 70, "" + goldGain, 0xFFFFFFFF, 0.64f, "Center", 0, true);
        iv_battle_result_gold_gain_quantity_content.setImageBitmap(textBitmapView2.getUniversalBitmap());

        ImageView iv_battle_result_gem_gain_quantity_content = (ImageView)view.findViewById(R.id.iv_battle_result_gem_gain_quantity_content);
        textBitmapView2 = new TextBitmapView(activity, 202, 70, "" + gemGain, 0xFFFFFFFF, 0.64f, "Center", 0, true);
        iv_battle_result_gem_gain_quantity_content.setImageBitmap(textBitmapView2.getUniversalBitmap());

        ImageView iv_battle_result_exp_gain_quantity_content = (ImageView)view.findViewById(R.id.iv_battle_result_exp_gain_quantity_content);
        textBitmapView2 = new TextBitmapView(activity, 202, 70, "" + expGain, 0xFFFFFFFF, 0.64f, "Center", 0, true);
        iv_battle_result_exp_gain_quantity_content.setImageBitmap(textBitmapView2.getUniversalBitmap());

        ImageView iv_battle_result_trophy_gain_quantity_content = (ImageView)view.findViewById(R.id.iv_battle_result_trophy_gain_quantity_content);
        // Positive values get a plus sign; negative values already carry their minus, and 0 shows
        // as 0.
        textBitmapView2 = new TextBitmapView(activity, 202, 70, (trophyChange > 0 ? "+" : "") + trophyChange, 0xFFFFFFFF, 0.64f, "Center", 0, true);
        iv_battle_result_trophy_gain_quantity_content.setImageBitmap(textBitmapView2.getUniversalBitmap());

        FrameLayout fl_battle_result_gold_gain_background = (FrameLayout)view.findViewById(R.id.fl_battle_result_gold_gain_background);
        FrameLayout fl_battle_result_gem_gain_background = (FrameLayout)view.findViewById(R.id.fl_battle_result_gem_gain_background);
        FrameLayout fl_battle_result_exp_gain_background = (FrameLayout)view.findViewById(R.id.fl_battle_result_exp_gain_background);
        FrameLayout fl_battle_result_trophy_gain_background = (FrameLayout)view.findViewById(R.id.fl_battle_result_trophy_gain_background);


        // Keyframe fractions are shares of the 1000 ms set: crown 1 fades in over 0–400 ms, crown
        // 2 over 300–700 ms and crown 3 over 600–1000 ms, the same for both sides.
        ObjectAnimator iv_battle_result_opponent_crown_1_AlphaAnimate = ObjectAnimator.ofPropertyValuesHolder(iv_battle_result_opponent_crown_1,
                PropertyValuesHolder.ofKeyframe("Alpha",
                        Keyframe.ofFloat(0.0f, 0),
                        Keyframe.ofFloat(0.4f, 1.0f),
                        Keyframe.ofFloat(1.0f, 1.0f)));

        ObjectAnimator iv_battle_result_opponent_crown_2_AlphaAnimate = ObjectAnimator.ofPropertyValuesHolder(iv_battle_result_opponent_crown_2,
                PropertyValuesHolder.ofKeyframe("Alpha",
                        Keyframe.ofFloat(0.0f, 0),
                        Keyframe.ofFloat(0.3f, 0.0f),
                        Keyframe.ofFloat(0.7f, 1.0f),
                        Keyframe.ofFloat(1.0f, 1.0f)));

        ObjectAnimator iv_battle_result_opponent_crown_3_AlphaAnimate = ObjectAnimator.ofPropertyValuesHolder(iv_battle_result_opponent_crown_3,
                PropertyValuesHolder.ofKeyframe("Alpha",
                        Keyframe.ofFloat(0.0f, 0),
                        Keyframe.ofFloat(0.6f, 0.0f),
                        Keyframe.ofFloat(1.0f, 1.0f)));

        ObjectAnimator iv_battle_result_user_crown_1_AlphaAnimate = ObjectAnimator.ofPropertyValuesHolder(iv_battle_result_user_crown_1,
                PropertyValuesHolder.ofKeyframe("Alpha",
                        Keyframe.ofFloat(0.0f, 0),
                        Keyframe.ofFloat(0.4f, 1.0f),
                        Keyframe.ofFloat(1.0f, 1.0f)));

        ObjectAnimator iv_battle_result_user_crown_2_AlphaAnimate = ObjectAnimator.ofPropertyValuesHolder(iv_battle_result_user_crown_2,
                PropertyValuesHolder.ofKeyframe("Alpha",
                        Keyframe.ofFloat(0.0f, 0),
                        Keyframe.ofFloat(0.3f, 0.0f),
                        Keyframe.ofFloat(0.7f, 1.0f),
                        Keyframe.ofFloat(1.0f, 1.0f)));

        ObjectAnimator iv_battle_result_user_crown_3_AlphaAnimate = ObjectAnimator.ofPropertyValuesHolder(iv_battle_result_user_crown_3,
                PropertyValuesHolder.ofKeyframe("Alpha",
                        Keyframe.ofFloat(0.0f, 0),
                        Keyframe.ofFloat(0.6f, 0.0f),
                        Keyframe.ofFloat(1.0f, 1.0f)));

        // The caption stays hidden until 900 ms and fades in during the last 100 ms.
        ObjectAnimator iv_battle_result_summary_AlphaAnimate = ObjectAnimator.ofPropertyValuesHolder(iv_battle_result_summary,
                PropertyValuesHolder.ofKeyframe("Alpha",
                        Keyframe.ofFloat(0.0f, 0),
                        Keyframe.ofFloat(0.9f, 0.0f),
                        Keyframe.ofFloat(1.0f, 1.0f)));

        // Reward boxes appear one after another: gold at 600–700 ms, gems at 700–800 ms,
        // experience at 800–900 ms and trophies at 900–1000 ms.
        ObjectAnimator fl_battle_result_gold_gain_background_AlphaAnimate = ObjectAnimator.ofPropertyValuesHolder(fl_battle_result_gold_gain_background,
                PropertyValuesHolder.ofKeyframe("Alpha",
                        Keyframe.ofFloat(0.0f, 0),
                        Keyframe.ofFloat(0.6f, 0.0f),
                        Keyframe.ofFloat(0.7f, 1.0f),
                        Keyframe.ofFloat(1.0f, 1.0f)));

        ObjectAnimator fl_battle_result_gem_gain_background_AlphaAnimate = ObjectAnimator.ofPropertyValuesHolder(fl_battle_result_gem_gain_background,
                PropertyValuesHolder.ofKeyframe("Alpha",
                        Keyframe.ofFloat(0.0f, 0),
                        Keyframe.ofFloat(0.7f, 0.0f),
                        Keyframe.ofFloat(0.8f, 1.0f),
                        Keyframe.ofFloat(1.0f, 1.0f)));

        ObjectAnimator fl_battle_result_exp_gain_background_AlphaAnimate = ObjectAnimator.ofPropertyValuesHolder(fl_battle_result_exp_gain_background,
                PropertyValuesHolder.ofKeyframe("Alpha",
                        Keyframe.ofFloat(0.0f, 0),
                        Keyframe.ofFloat(0.8f, 0.0f),
                        Keyframe.ofFloat(0.9f, 1.0f),
                        Keyframe.ofFloat(1.0f, 1.0f)));

        ObjectAnimator fl_battle_result_trophy_gain_background_AlphaAnimate = ObjectAnimator.ofPropertyValuesHolder(fl_battle_result_trophy_gain_background,
                PropertyValuesHolder.ofKeyframe("Alpha",
                        Keyframe.ofFloat(0.0f, 0),
                        Keyframe.ofFloat(0.9f, 0.0f),
                        Keyframe.ofFloat(1.0f, 1.0f)));

        // Set before start so the OK button ignores taps until these fades finish.
        crownAnimating = true;
        final AnimatorSet crownShowingAnimation = new AnimatorSet();
        // Duration of the whole set; each keyframe fraction above is a share of these 1000 ms.
        crownShowingAnimation.setDuration(1000);
        crownShowingAnimation.playTogether(iv_battle_result_opponent_crown_1_AlphaAnimate, iv_battle_result_opponent_crown_2_AlphaAnimate, iv_battle_result_opponent_crown_3_AlphaAnimate,
                                           iv_battle_result_user_crown_1_AlphaAnimate, iv_battle_result_user_crown_2_AlphaAnimate, iv_battle_result_user_crown_3_AlphaAnimate,
                                           iv_battle_result_summary_AlphaAnimate,
                                           fl_battle_result_gold_gain_background_AlphaAnimate, fl_battle_result_gem_gain_background_AlphaAnimate, fl_battle_result_exp_gain_background_AlphaAnimate, fl_battle_result_trophy_gain_background_AlphaAnimate);
        crownShowingAnimation.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {
                crownAnimating = false;
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
        crownShowingAnimation.start();

        // The sound depends on the user's crowns only; with none, the running sound is stopped
        // instead.
        if(userCrowns == 1) activity.playSound2(SoundResolver.getSoundPath("Crown01"));
        else if(userCrowns == 2) activity.playSound2(SoundResolver.getSoundPath("Crown02"));
        else if(userCrowns == 3) activity.playSound2(SoundResolver.getSoundPath("Crown03"));
        else activity.stopSound();


        // A win is more user crowns than opponent crowns, and a three-crown win is counted
        // separately as well. totalBattles grows on every call, and winChance reads it for its
        // early-battle boost.
        if(userCrowns > opponentCrowns){
            activity.incrementTotalWins();
            if(userCrowns == 3) activity.incrementThreeCrownWins();
        }
        activity.incrementTotalBattles();
    }

    /**
     * Shows the two crown panels and the OK button with a 200 ms fade and wires the button to
     * close the result.
     */
    public void showOkButton(View argView){
        View view;
        if(argView == null) view = getView();
        else view = argView;

        ImageView iv_battle_result_opponent_crown_panel = (ImageView)view.findViewById(R.id.iv_battle_result_opponent_crown_panel);
        iv_battle_result_opponent_crown_panel.setImageResource(R.drawable.battle_result_opponent_crown_panel);

        ImageView iv_battle_result_user_crown_panel = (ImageView)view.findViewById(R.id.iv_battle_result_user_crown_panel);
        iv_battle_result_user_crown_panel.setImageResource(R.drawable.battle_result_user_crown_panel);

        ImageView iv_battle_result_ok_button = (ImageView)view.findViewById(R.id.iv_battle_result_ok_button);
        iv_battle_result_ok_button.setVisibility(View.VISIBLE);
        iv_battle_result_ok_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Taps are ignored while any entry animation runs, so the result cannot be closed
                // before all three have finished.
                if(crownAnimating == true || okButtonAnimating == true || ribbonAnimating == true) return;

                activity.playSound2(SoundResolver.getSoundPath(("Click03")));
                // Removal is committed first; the sound plays before it.
                dismissResult();

                // The flag is cleared before the dialog opens, so a pending share reward is shown
                // once.
                if(activity.isShareRewardPending){
                    activity.isShareRewardPending = false;
                    activity.showCongratulation(activity.rewardType, activity.rewardValue, activity.rewardDetail);
                }
            }
        });

        // ImageAlpha animates each ImageView's image alpha from 0 to 255 as ints, separate from
        // the view's own alpha.
        ObjectAnimator showOkButtonAnimate1 = ObjectAnimator.ofInt(iv_battle_result_opponent_crown_panel, "ImageAlpha", 0, 255);
        ObjectAnimator showOkButtonAnimate2 = ObjectAnimator.ofInt(iv_battle_result_user_crown_panel, "ImageAlpha", 0, 255);
        ObjectAnimator showOkButtonAnimate3 = ObjectAnimator.ofInt(iv_battle_result_ok_button, "ImageAlpha", 0, 255);

        okButtonAnimating = true;
        final AnimatorSet okButtonShowingAnimation = new AnimatorSet();
        okButtonShowingAnimation.setDuration(200);
        okButtonShowingAnimation.playTogether(showOkButtonAnimate1, showOkButtonAnimate2, showOkButtonAnimate3);
        okButtonShowingAnimation.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {
                okButtonAnimating = false;
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
        okButtonShowingAnimation.start();
    }

    /**
     * Writes each side's crown count into the fight score text views.
     */
    public void updateScores(View argView){
        View view;
        if(argView == null) view = getView();
        else view = argView;

        TextView tv_battle_fight_opponent_score = (TextView)view.findViewById(R.id.tv_battle_fight_opponent_score);
        // Text size is 9.25% of the fight area width, so contentWidth must already be set by
        // onCreateView.
        activity.applyFont(tv_battle_fight_opponent_score, contentWidth * 0.0925f);
        tv_battle_fight_opponent_score.setText(opponentCrowns + "");

        TextView tv_battle_fight_user_score = (TextView)view.findViewById(R.id.tv_battle_fight_user_score);
        activity.applyFont(tv_battle_fight_user_score, contentWidth * 0.0925f);
        tv_battle_fight_user_score.setText(userCrowns + "");
    }

    /**
     * Picks a random ArenaDeck allowed at the player's arena and returns its cards in random
     * order, each at a random level near the trophy-based cap for its rarity.
     */
    public ArrayList<Card> buildOpponentDeck(){
        BattleDeckList allDecks = new BattleDeckList();
        ArrayList<ArenaDeck> availableDeck = new ArrayList<>();
        // A deck qualifies when arenaLevel lies within its minArena and maxArena, both ends
        // included.
        for(int i=0; i<allDecks.size(); ++i){
            ArenaDeck deck = allDecks.get(i);
            int minArena = deck.minArena;
            int maxArena = deck.maxArena;
            if(activity.arenaLevel >= minArena && activity.arenaLevel <= maxArena){
                availableDeck.add(deck);
            }
        }

        Random random = new Random();
        // nextDouble is in [0, 1), so the index is below size, and the next line clamps it if the
        // product ever reaches size. If no deck qualifies, size is 0, the index becomes -1 and get
        // throws.
        int rand = (int)(random.nextDouble() * availableDeck.size());
        if(rand == availableDeck.size()) rand = availableDeck.size() - 1;
        ArenaDeck sampleDeck = availableDeck.get(rand);

        ArrayList<Card> cards = new ArrayList<Card>(8);
        // Draws keys without replacement, removing each from the chosen deck's cardKeys, so the
        // result holds each key once and that list ends up empty.
        while(sampleDeck.cardKeys.size() > 0){
            int random1 = (int)(random.nextDouble() * sampleDeck.cardKeys.size());
            if(random1 == sampleDeck.cardKeys.size()) random1 = sampleDeck.cardKeys.size() - 1;

            String key = sampleDeck.cardKeys.get(random1);
            String rarity = activity.cardDatabase.getRarity(key);
            sampleDeck.cardKeys.remove(random1);

            // Level is the rarity cap plus a spread from -0.5 to just under +1.5, truncated toward
            // zero. With the Common cap of 8.86 at 3000 trophies the value lies in [8.36, 10.36),
            // giving 8, 9 or 10.
            int level = (int)(rarityLevelCap(rarity) - 0.5 + random.nextDouble() * 2);

            // Clamps to at least 1 and to each rarity's maximum of 13, 11, 8 or 5; other rarity
            // strings get only the lower bound.
            if(level < 1) level = 1;
            else if(rarity.equals("Common") && level > 13) level = 13;
            else if(rarity.equals("Rare") && level > 11) level = 11;
            else if(rarity.equals("Epic") && level > 8) level = 8;
            else if(rarity.equals("Legendary") && level > 5) level = 5;

            Card card = Card.create(key, level);
            cards.add(card);
        }

        return cards;
    }

    /**
     * Returns the user's win percentage against deck2 from three parts: counterScore in both
     * directions, a level adjustment that compares the user's deck with rarityLevelCap, and a
     * fixed boost for certain early battles.
     */
    public float winChance(ArrayList<Card> deck1, ArrayList<Card> deck2){
        DeckStats stat1 = DeckAnalyzer.analyze(deck1);
        DeckStats stat2 = DeckAnalyzer.analyze(deck2);

        Log.e("Deck 1 Overall Strength","Deck 1 Overall Strength: " + stat1.overallStrength);
        Log.e("Deck 2 Overall Strength","Deck 2 Overall Strength: " + stat2.overallStrength);

        // A user deck with offenseShare 0 against an opponent with any offense gets 0 outright;
        // this case skips the counter scores, the level adjustment and the early-battle boost.
        float winRate;
        // if deck 1 has no attack but deck 2 has attack
        if(stat1.offenseShare == 0.0f && stat2.offenseShare > 0.0f) winRate = 0.0f;

        // general calculation
        else {
            // Raising both scores to the power 1.25 widens the gap before they become shares.
            // Scores 4 and 2 become 5.66 and 2.38, giving 70.4% to the user and 29.6% to the
            // opponent.
            double d1 = 1.25d;
            double deck1Score = counterScore(deck1, deck2);
            double deck2Score = counterScore(deck2, deck1);
            double deck1Result = Math.pow(deck1Score, d1);
            double deck2Result = Math.pow(deck2Score, d1);
            double totalResult = deck1Result + deck2Result;
            double userDeckCounterRate = deck1Result / totalResult * 100.0d;
            double opponentDeckCounterRate = deck2Result / totalResult * 100.0d;

            Log.e("Counter Score","UserDeck-CounterPercentage: " + userDeckCounterRate);
            Log.e("Counter Score","OpponentDeck-CounterPercentage: " + opponentDeckCounterRate);

            /////////////////// LEVEL ADJUSTMENT
            float deckCap = 0.0f;

            // Sums how far each user card sits above or below the cap for its rarity at the
            // current trophy count; opponent levels are rolled around the same caps in
            // buildOpponentDeck.
            for(int i=0; i< deck1.size(); i++) {
                Card c = deck1.get(i);
                String rarity = c.rarity;
                float diff = c.level - rarityLevelCap(rarity);
                deckCap += diff;
            }

            // Player level counts double against the value rarityLevelCap returns for "Level",
            // which comes from its final else.
            deckCap += 2 * (activity.playerLevel - rarityLevelCap("Level"));
            // With the +10 and the halving, a deck exactly at every cap and a player at the level
            // cap give (0 + 0 + 10) / 2 = 5.
            deckCap += 10;
            deckCap = deckCap / 2.0f;

            // Only one side is scaled: a positive deckCap multiplies the user's share by (1 +
            // deckCap)^0.8, a negative one multiplies the opponent's by (1 - deckCap)^0.8, and 0
            // gives a factor of 1. deckCap 5 gives 4.19.
            if(deckCap >= 0){
                userDeckCounterRate = userDeckCounterRate * Math.pow((1 + deckCap), 0.8d);
            }
            else{
                opponentDeckCounterRate = opponentDeckCounterRate * Math.pow((1 + deckCap * -1), 0.8d);
            }

            // Turns the two scaled shares back into a percentage. From 50 and 50 with deckCap 5,
            // 209.6 / 259.6 gives 80.7; from 70.4 and 29.6 with deckCap -3, the opponent's share
            // becomes 89.7 and the user gets 44.0.
            winRate = (float)(userDeckCounterRate / (userDeckCounterRate + opponentDeckCounterRate) * 100.0d);

            // On the listed battle counts, which showCrowns raises once per battle through
            // incrementTotalBattles, the rate gains 20 points capped at 95, so 80.7 becomes 95.
            if(activity.totalBattles == 0 || activity.totalBattles == 2 || activity.totalBattles == 3 || activity.totalBattles == 6 || activity.totalBattles == 7 || activity.totalBattles == 9) {
                winRate += 20.0f;
                if(winRate > 95.0f) winRate = 95.0f;
            }
        }

        return winRate;
    }

    /**
     * Draws 13 independent rounds, each won by the user with probability winRate / 100; 0 gives 13
     * losses and 100 gives 13 wins.
     */
    public ArrayList<Boolean> simulateRounds(float winRate){
        ArrayList<Boolean> outcome = new ArrayList<>();
        Random rand = new Random();
        for(int i=0; i<13; ++i) {
            double r = rand.nextDouble();
            double r1 = rand.nextDouble();

            // With winRate 44 a round is won when r1 < 0.44, so about 5.7 wins are expected out of
            // 13.
            if (r1 < winRate/100.0f) outcome.add(new Boolean(true));
            else outcome.add(new Boolean(false));
        }

        return outcome;
    }

    /**
     * Scores deck1 against deck2. For each card of deck1, it adds a term for every counters
     * entry of any deck2 card that names that card, plus a term from the card's own counters
     * and spawn delay. It is static and reads no fragment state. winChance gives the larger share
     * to whichever deck scores higher here.
     */
    public static double counterScore(ArrayList<Card> deck1, ArrayList<Card> deck2){
            // Sum of per-card scores; each card of deck1 is scored against the whole of deck2.
            double totalScore = 0;
            for(int i=0; i<deck1.size(); ++i) {
                Card card1 = deck1.get(i);
                // count is how many counters entries in deck2 name this card; it drives the
                // repetition discount below.
                int count = 0;
                double score = 0;
                for(int j=0; j<deck2.size(); ++j){
                    Card card2 = deck2.get(j);
                    ArrayList<CounterEntry> counters = card2.counters;
                    for(int k=0; k<counters.size(); ++k) {
                        CounterEntry counter = counters.get(k);
                        // Entries are matched by card key, so each matching entry adds its own
                        // term and one deck2 card can match several times.
                        if(counter.name.equals(card1.cardKey)){
                            count++;
                            // Base of 0.3 per matching entry.
                            score = score + 0.3d;
                            // Entries with weight 0.3 or more double the score at the end of this
                            // match.
                            boolean specialTroop = counter.weight >= 0.3d;

                            double elixairBonus = 0;
                            // Positive when the deck2 card costs more elixir than card1, at +0.1
                            // per point; a cheaper deck2 card costs 0.05 per point, floored at
                            // -0.2. Costs 5 against 3 add 0.2, 3 against 5 add -0.1, and 1 against
                            // 6 would give -0.25 and is raised to -0.2.
                            int elixairDifference = card2.elixirCost - card1.elixirCost;
                            if(elixairDifference >= 0) elixairBonus = elixairBonus + 0.1d * elixairDifference;
                            else elixairBonus = elixairBonus + 0.05d * elixairDifference;
                            if(elixairBonus < -0.2d) elixairBonus = -0.20d;
                            score += elixairBonus;

                            double powerDifference = 0;
                            // The deck2 card's level shifted by the entry's levelOffset; card1
                            // earns 0.05 per level above it, capped at 0.15. Levels 11 against 9
                            // with offset 0 add 0.1, and four or more levels above add 0.15.
                            int counterLevel = card2.level + counter.levelOffset;

                            int diff = card1.level - counterLevel;
                            if(diff <= 0) powerDifference = 0;
                            else powerDifference = diff * 0.05d;
                            if(powerDifference > 0.15d) powerDifference = 0.15d;

                            score = score + powerDifference;

                            // Doubles the running score for card1, which by now includes every
                            // earlier match's terms as well as this one. A single match of 0.3 +
                            // 0.1 + 0.05 = 0.45 becomes 0.9.
                            if(specialTroop) score = score * 2;
                        }
                    }
                }

                // adjust repetitive factor
                if(count > 1) {
                    // Replaces the plain sum by a geometric series over the average term, so each
                    // further match counts less. Three matches summing 1.2 average 0.4 and give
                    // 0.4 × (1 + 0.75 + 0.5625) = 0.925, or 0.624 when card1 is evolved.
                    double repetitiveFactor = 0.75d;
                    if(card1.isEvolved) repetitiveFactor = 0.40d;

                    double averageScore = score / count;

                    score = 0;
                    for(int r=0; r<count; ++r) {
                        score = score + (Math.pow(repetitiveFactor, r) * averageScore);
                    }
                }

                // apply spawn factor
                double spawnFactor = 0;
                // defendScoreLevel keeps only the highest level found across all of card1's
                // counters entries and all cards of deck2. An opposing card more than 2
                // levels below troopLevel does not raise it. The chosen level scales
                // card1.spawnDelaySeconds by 1, 0.75, 0.5, 0.25 or 0, and the result is added once
                // per card1.
                int defendScoreLevel = 0;
                // Walks card1's own counters list this time, looking for deck2 cards that card1
                // names.
                ArrayList<CounterEntry> selfTroopList = card1.counters;

                for(int k=0; k<selfTroopList.size(); ++k) {
                    CounterEntry selfTroop = selfTroopList.get(k);
                    for(int m=0; m<deck2.size(); ++m) {
                        Card card = deck2.get(m);
                        if(card.cardKey.equals(selfTroop.name)){
                            // With card1 at level 9 and offset -1, troopLevel is 8: a deck2 card
                            // at level 8 or more sets level 3 or 4, one at 6 or 7 sets 1 or 2, and
                            // one at 5 or lower has no effect.
                            int troopLevel = card1.level + selfTroop.levelOffset;
                            boolean specialTroop = selfTroop.weight >= 0.30d;

                            if(card.level >= troopLevel && specialTroop == true){
                                // full immunity
                                if(defendScoreLevel < 4) defendScoreLevel = 4;
                            }
                            else if(card.level >= troopLevel && specialTroop == false){
                                // part immunity, spawn is 25%
                                if(defendScoreLevel < 3) defendScoreLevel = 3;
                            }
                            else if(card.level < troopLevel && card.level >= troopLevel - 2 && specialTroop == true){
                                // Spawn is 50%
                                if(defendScoreLevel < 2) defendScoreLevel = 2;
                            }
                            else if(card.level < troopLevel && card.level >= troopLevel - 2 && specialTroop == false){
                                // Spawn is 75%
                                if(defendScoreLevel < 1) defendScoreLevel = 1;
                            }
                        }
                    }
                }

                if(defendScoreLevel == 0){
                    // Spawn is 100%
                    spawnFactor = 1 * card1.spawnDelaySeconds;
                }
                else if(defendScoreLevel == 1){
                    // Spawn is 75%
                    spawnFactor = 0.75d * card1.spawnDelaySeconds;
                }
                else if(defendScoreLevel == 2){
                    // Spawn is 50%
                    spawnFactor = 0.50d * card1.spawnDelaySeconds;
                }
                else if(defendScoreLevel == 3){
                    // Spawn is 25%
                    spawnFactor = 0.25d * card1.spawnDelaySeconds;
                }
                else if(defendScoreLevel == 4){
                    // Spawn is 0%
                    spawnFactor = 0.00d * card1.spawnDelaySeconds;
                }

                // spawnFactor is added even when count is 0, so a card no deck2 entry names still
                // scores its full spawnDelaySeconds unless deck2 holds a card it lists.
                score = score + spawnFactor;

                totalScore = totalScore + score;
            }

        return totalScore;
    }

    /**
     * Returns a fractional level for the given rarity, or the player-level value for any other
     * string, as a piecewise linear function of the activity's trophy count. Each band starts
     * where the previous one ends, so every value rises without jumps up to the fixed values at
     * 6400 trophies and above.
     */
    public float rarityLevelCap(String rarity){
        float trophies = activity.trophyCount;

        float commonLevelCap;
        float rareLevelCap;
        float epicLevelCap;
        float legendaryLevelCap;
        float levelLevelCap;

        // Below 3000 trophies all values rise from their value at 0 trophies. At 1500 trophies
        // Common is 2.3 + 6.56 × 1500 / 3000 = 5.58.
        if(trophies < 3000){
            commonLevelCap = (2.3f + ((6.5599995f * trophies) / 3000.0f));
            rareLevelCap = (1.0f + ((5.49f * trophies) / 3000.0f));
            epicLevelCap = (0.65f + ((2.9499998f * trophies) / 3000.0f));
            legendaryLevelCap = (0.9f + ((0.37f * trophies) / 3000.0f));
            levelLevelCap = (1.5f + (7.3599997f * trophies / 3000.0f));
        }
        else if(trophies >= 3000 && trophies < 4000){
            // Each band subtracts its lower bound so the slope runs from 0 inside the band. At
            // 3500 trophies Common is 8.86 + 1.89 × 500 / 1000 = 9.805.
            trophies = trophies - 3000;
            commonLevelCap = 8.86f + ((1.8900003f * trophies) / 1000.0f);
            rareLevelCap = 6.49f + ((1.7600002f * trophies) / 1000.0f);
            epicLevelCap = 3.60f + ((1.0500002f * trophies) / 1000.0f);
            legendaryLevelCap = 1.27f + ((0.43000007f * trophies) / 1000.0f);
            levelLevelCap = 8.86f + ((2.1400003f * trophies) / 1000.0f);
        }
        else if(trophies >= 4000 && trophies < 5000){
            trophies = trophies - 4000;
            commonLevelCap = 10.75f + ((1.4499998f * trophies) / 1000.0f);
            rareLevelCap = 8.25f + ((1.6000004f * trophies) / 1000.0f);
            epicLevelCap = 4.65f + ((1.3499999f * trophies) / 1000.0f);
            legendaryLevelCap = 1.70f + ((1.00f * trophies) / 1000.0f);
            levelLevelCap = 11.0f + ((1.4499998f * trophies) / 1000.0f);
        }
        else if(trophies >= 5000 && trophies < 5700){
            trophies = trophies - 5000;
            commonLevelCap = 12.20f + ((0.4499998f * trophies) / 700.0f);
            rareLevelCap = 9.85f + ((0.75f * trophies) / 700.0f);
            epicLevelCap = 6.00f + ((1.00f * trophies) / 700.0f);
            legendaryLevelCap = 2.70f + ((1.0999999f * trophies) / 700.0f);
            levelLevelCap = 12.45f + ((0.35000038f * trophies) / 700.0f);
        }
        else if(trophies >= 5700 && trophies < 6400){
            trophies = trophies - 5700;
            commonLevelCap = 12.65f + ((0.35000038f * trophies) / 700.0f);
            rareLevelCap = 10.6f + ((0.39999962f * trophies) / 700.0f);
            epicLevelCap = 7.00f + ((1.00f * trophies) / 700.0f);
            legendaryLevelCap = 3.80f + ((1.20f * trophies) / 700.0f);
            levelLevelCap = 12.80f + ((0.19999981f * trophies) / 700.0f);
        }
        else{ // Above 6400
            // From 6400 trophies the values stop rising and equal the per-rarity maxima that
            // buildOpponentDeck clamps to.
            commonLevelCap = 13.0f;
            rareLevelCap = 11.0f;
            epicLevelCap = 8.0f;
            legendaryLevelCap = 5.0f;
            levelLevelCap = 13.0f;
        }

        // Strings are matched exactly, so anything other than the four rarity names falls through
        // to the player-level value.
        if(rarity.equals("Common")) return commonLevelCap;
        else if(rarity.equals("Rare")) return rareLevelCap;
        else if(rarity.equals("Epic")) return epicLevelCap;
        else if(rarity.equals("Legendary")) return legendaryLevelCap;
        else return levelLevelCap;
    }

    /**
     * Rolls this battle's trophy amount from 21 to 38, with 30 the most likely single value; the
     * sign and zeroing for a loss or draw are applied later by the replay timer.
     */
    public int rollTrophyChange(){
        Random rand = new Random();
        double r = rand.nextDouble();
        // One uniform draw picks the band; bands with ranges use a second draw, where (int)(u × 3)
        // gives 0, 1 or 2 and (int)(u × 5) gives 0 to 4.
        int change = 30;

        // 40% chance, score 30
        if(r <= 0.4d){}
        // 10% chance, score 29
        else if(r <= 0.5d) change = 29;
        // 10% chance, score 31
        else if(r <= 0.6d) change = 31;
        // 10% chance, score 26 - 28
        else if(r <= 0.7d) change = 26 + (int)(rand.nextDouble() * 3);
        // 10% chance, score 32 - 34
        else if(r <= 0.8d) change = 32 + (int)(rand.nextDouble() * 3);
        // 10% chance, score 21 - 25
        else if(r <= 0.9d) change = 21 + (int)(rand.nextDouble() * 5);
        // 10% chance, score 34 - 38
        else change = 34 + (int)(rand.nextDouble() * 5);

        return change;
    }

    public int rollGemGain(){
        Random rand = new Random();
        double r = rand.nextDouble();
        int gems = 1;

        // Gems are 1 with 40% chance, 2 with 35%, 3 with 15% and 4 with 10%; the timer credits
        // them on a win.
        if(r < 0.4d) gems = 1;
        else if(r < 0.75d) gems = 2;
        else if(r < 0.9d) gems = 3;
        else gems = 4;

        return gems;
    }

    public int rollGoldGain(){
        Random rand = new Random();

        // Gold is 25 plus a uniform amount below 20 plus trophyCount / 60, truncated to an int. At
        // 3000 trophies that is 25 + [0, 20) + 50, giving 75 to 94.
        double d1 = 20 * rand.nextDouble();
        double d2 = 25 + d1;
        double d3 = activity.trophyCount / 60;
        int gold = (int)(d2 + d3);
        return gold;
    }

    public int rollExpGain(){
        Random rand = new Random();

        // Base experience is (int)(4u + (trophyCount / 120)^1.05). At 1200 trophies the power term
        // is 10^1.05 = 11.22, so the base is 11 to 15.
        double d1 = 4 * rand.nextDouble();
        double d2 = Math.pow(activity.trophyCount / 120,1.05d);
        double d3 = d1 + d2;
        int exp = (int)d3;
        // The arena bonus grows from 1 at arena 1 to 20 at arena 10; arena 11 adds by
        // challengerLevel, and any other arena adds nothing.
        if(activity.arenaLevel == 1) exp = exp + 1;
        else if(activity.arenaLevel == 2) exp = exp + 2;
        else if(activity.arenaLevel == 3) exp = exp + 3;
        else if(activity.arenaLevel == 4) exp = exp + 4;
        else if(activity.arenaLevel == 5) exp = exp + 5;
        else if(activity.arenaLevel == 6) exp = exp + 6;
        else if(activity.arenaLevel == 7) exp = exp + 8;
        else if(activity.arenaLevel == 8) exp = exp + 12;
        else if(activity.arenaLevel == 9) exp = exp + 16;
        else if(activity.arenaLevel == 10) exp = exp + 20;
        else if(activity.arenaLevel == 11) {
            // For challengerLevel 0 to 9 the bonus runs from 25 to 70 in steps of 5.
            if (activity.challengerLevel == 0) exp = exp + 25;
            else if (activity.challengerLevel == 1) exp = exp + 30;
            else if (activity.challengerLevel == 2) exp = exp + 35;
            else if (activity.challengerLevel == 3) exp = exp + 40;
            else if (activity.challengerLevel == 4) exp = exp + 45;
            if (activity.challengerLevel == 5) exp = exp + 50;
            else if (activity.challengerLevel == 6) exp = exp + 55;
            else if (activity.challengerLevel == 7) exp = exp + 60;
            else if (activity.challengerLevel == 8) exp = exp + 65;
            else if (activity.challengerLevel == 9) exp = exp + 70;
        }
        return exp;
    }

    /**
     * Turns the first eight keys into Card objects at the levels cardDatabase records for the
     * player; key must have at least eight entries or the loop throws
     * ArrayIndexOutOfBoundsException.
     */
    public ArrayList<Card> buildUserDeck(String[] key){
        ArrayList<Card> cards = new ArrayList<Card>();
        for(int i=0; i<8; ++i) {
            String cardKey = key[i];
            int cardLevel = activity.cardDatabase.getLevel(cardKey);
            cards.add(Card.create(cardKey, cardLevel));
        }
        return cards;
    }

    /**
     * Removes the fragment registered under the tag "BattleFightResultFragment" and raises the
     * activity's action count; if the manager or the tagged fragment is missing, nothing happens
     * and the count stays as it is.
     */
    public void dismissResult(){
        FragmentManager fm = this.getFragmentManager();
        if(fm != null){
            BattleFightResultFragment mBattleFightResultFragment = (BattleFightResultFragment)fm.findFragmentByTag("BattleFightResultFragment");
            if(mBattleFightResultFragment != null){
                FragmentTransaction ft = fm.beginTransaction();
                ft.remove(mBattleFightResultFragment);
                ft.commit();
                activity.incrementActionCount();
            }
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Stops the replay so no further ticks are scheduled after the view is gone.
        if(battleTimer != null) battleTimer.cancel();
        activity = null;
    }
}
