/*
 * Builds a player profile popup from state held on MainActivity and draws each label and number as
 * a bitmap produced by TextBitmapView. onCreateView fills the whole view, picking the selected
 * deck's card images and level badges, and wires the edit and close buttons. refreshClanViews
 * later redraws only the name and clan rows on the existing view. After the first layout pass,
 * animateDialogIn fades the backdrop and bounces the dialog. closeProfile pops the popup's back
 * stack entry and asks the activity for an interstitial ad. The activity field is valid only
 * between creation and onDestroyView, so listeners and refreshClanViews rely on a live view.
 */
package com.galdeza.crchestsim.fragments;

import android.animation.AnimatorSet;
import android.animation.ArgbEvaluator;
import android.animation.ObjectAnimator;
import android.app.Fragment;
import android.app.FragmentManager;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.animation.OvershootInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.galdeza.crchestsim.MainActivity;
import com.galdeza.crchestsim.R;
import com.galdeza.crchestsim.customviews.TextBitmapView;
import com.galdeza.crchestsim.support.DeckStats;
import com.galdeza.crchestsim.support.DrawableResolver;
import com.galdeza.crchestsim.support.LocalizedStrings;
import com.galdeza.crchestsim.support.SoundResolver;

public class PlayerProfileFragment extends Fragment {

    /**
     * The anonymous click listeners read this field when they are clicked, not when they are
     * created, so they see whatever value it holds at that moment, including null after
     * onDestroyView.
     */
    public MainActivity activity;

    /**
     * Eight card names, one per deck slot. An empty string marks an empty slot. onCreateView
     * replaces this with a reference to one of the activity's deck arrays, so it aliases that
     * array rather than copying it.
     */
    public String[] deckCardNames;
    /**
     * Set to true after the first entry animation and never set back to false in this class, so
     * the animation runs at most once per fragment instance.
     */
    public boolean dialogAnimated;

    /**
     * Starts with an array of eight unset names. onCreateView swaps it for the selected deck's
     * array; if selectedDeckNumber is none of 1 to 5, this array is kept.
     */
    public PlayerProfileFragment() {
        deckCardNames = new String[8];
        dialogAnimated = false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Cached here and in onCreateView, and cleared in onDestroyView. The click listeners and
        // refreshClanViews read it, so they must not run after the view is destroyed.
        activity = (MainActivity) getActivity();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Read again here because onDestroyView clears the field, and onCreateView can run again
        // on the same instance after the view has been destroyed.
        activity = (MainActivity) getActivity();
        DeckStats deckStats = activity.deckStats;
        int screenWidth = activity.screenWidth;
        int screenHeight = activity.screenHeight;

        View v = inflater.inflate(R.layout.player_profile_layout, container, false);

        // Chooses the deck array by number, 1 through 5. Any other value leaves deckCardNames
        // unchanged from its previous assignment.
        if (activity.selectedDeckNumber == 1) {
            deckCardNames = activity.deck1Cards;
        } else if (activity.selectedDeckNumber == 2) {
            deckCardNames = activity.deck2Cards;
        } else if (activity.selectedDeckNumber == 3) {
            deckCardNames = activity.deck3Cards;
        } else if (activity.selectedDeckNumber == 4) {
            deckCardNames = activity.deck4Cards;
        } else if (activity.selectedDeckNumber == 5) {
            deckCardNames = activity.deck5Cards;
        }

        ImageView profileHeader = (ImageView) v.findViewById(R.id.iv_player_profile_general_profile_text);
        // The text is rendered into a Bitmap and shown in an ImageView instead of a TextView.
        // Every label below repeats this pattern with its own size, color, alignment and flags.
        Bitmap profileHeaderBitmap = (new TextBitmapView(activity, 282, 62,
                LocalizedStrings.getProfileLabel(activity.languageCode), 0xFF33CCFF,
                0.95f, "Center", 0f, true)).getUniversalBitmap();
        profileHeader.setImageBitmap(profileHeaderBitmap);

        ImageView playerName = (ImageView) v.findViewById(R.id.iv_player_profile_general_player_name);
        Bitmap playerNameBitmap = (new TextBitmapView(activity, 539, 95, activity.userName, Color.WHITE,
                0.8f, "Left", 0.02f, true)).getUniversalBitmap();
        playerName.setImageBitmap(playerNameBitmap);


        LinearLayout clanLayout = (LinearLayout) v.findViewById(R.id.ll_player_profile_general_clan);
        // The clan row is filled only when the player has a clan name. INVISIBLE hides the row but
        // keeps its space in the layout, so the views below it do not shift upward.
        if (!activity.clanName.equals("")) {
            clanLayout.setVisibility(View.VISIBLE);

            ImageView clanName = (ImageView) v.findViewById(R.id.iv_player_profile_general_clan_name);
            Bitmap clanNameBitmap = (new TextBitmapView(activity, 537, 68, activity.clanName, 0xFFFFFFCC,
                    0.75f, "Left", 0.02f, true)).getUniversalBitmap();
            clanName.setImageBitmap(clanNameBitmap);

            ImageView leaderName = (ImageView) v.findViewById(R.id.iv_player_profile_general_leader_name);
            Bitmap leaderNameBitmap = (new TextBitmapView(activity, 537, 37,
                    LocalizedStrings.getLeaderLabel(activity.languageCode), 0xFF333333,
                    0.85f, "Left", 0.02f, false)).getUniversalBitmap();
            leaderName.setImageBitmap(leaderNameBitmap);
        } else {
            // When the clan name is empty, the clan name and leader label bitmaps are never set;
            // the row stays hidden with whatever the layout supplies.
            clanLayout.setVisibility(LinearLayout.INVISIBLE);
        }

        ImageView trophyCountText = (ImageView) v.findViewById(R.id.iv_player_profile_general_trophy);
        // Concatenating with an empty string turns the numeric trophy count into its decimal text,
        // for example 4200 becomes "4200".
        Bitmap trophyCountTextBitmap = (new TextBitmapView(activity, 168, 48, activity.trophyCount + "", 0xFFFFFF66,
                0.925f, "Center", 0f, true)).getUniversalBitmap();
        trophyCountText.setImageBitmap(trophyCountTextBitmap);

        ImageView arenaIcon = (ImageView) v.findViewById(R.id.iv_player_profile_general_arena_icon);
        arenaIcon.setScaleX(1.05f);
        arenaIcon.setScaleY(1.05f);
        // The arena icon depends on both the arena level and the challenger level, so a change to
        // either must go through this resolver to show correctly.
        arenaIcon.setImageResource(DrawableResolver.getProfileArenaIcon(
                activity.arenaLevel, activity.challengerLevel));

        ImageView profileEditButton = (ImageView) v.findViewById(R.id.iv_player_profile_general_edit_button);
        // Plays the click sound first, then opens the name input screen; the listener uses the
        // activity field at click time.
        profileEditButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                activity.playSound2(SoundResolver.getSoundPath("Click04"));

                activity.showNameInputFragment();
            }
        });

        ImageView statsTitle = (ImageView) v.findViewById(R.id.iv_player_profile_statistics_title);
        Bitmap statsTitleBitmap = (new TextBitmapView(activity, 624, 50,
                LocalizedStrings.getStatsTitle(activity.languageCode), Color.WHITE,
                0.825f, "Center", 0f, true)).getUniversalBitmap();
        statsTitle.setImageBitmap(statsTitleBitmap);

        ImageView winTitle = (ImageView) v.findViewById(R.id.iv_player_profile_statistics_win_label);
        Bitmap winTitleBitmap = (new TextBitmapView(activity, 402, 35,
                LocalizedStrings.getWinsLabel(activity.languageCode), 0xFF0066FF,
                0.96f, "Left", 0.01f, false)).getUniversalBitmap();
        winTitle.setImageBitmap(winTitleBitmap);

        ImageView winValue = (ImageView) v.findViewById(R.id.iv_player_profile_statistics_win_value);
        Bitmap winValueBitmap = (new TextBitmapView(activity, 402, 46,
                activity.totalWins + "", Color.WHITE,
                0.875f, "Left", 0.02f, false)).getUniversalBitmap();
        winValue.setImageBitmap(winValueBitmap);

        ImageView threeCrownTitle = (ImageView) v.findViewById(R.id.iv_player_profile_statistics_three_crowns_label);
        Bitmap threeCrownTitleBitmap = (new TextBitmapView(activity, 402, 35,
                LocalizedStrings.getThreeCrownWinsLabel(activity.languageCode), 0xFF0066FF,
                0.96f, "Left", 0.01f, false)).getUniversalBitmap();
        threeCrownTitle.setImageBitmap(threeCrownTitleBitmap);

        ImageView threeCrownValue = (ImageView) v.findViewById(R.id.iv_player_profile_statistics_three_crowns_value);
        Bitmap threeCrownValueBitmap = (new TextBitmapView(activity, 402, 46,
                activity.threeCrownWins + "", Color.WHITE,
                0.875f, "Left", 0.02f, false)).getUniversalBitmap();
        threeCrownValue.setImageBitmap(threeCrownValueBitmap);

        ImageView cardsFoundTitle = (ImageView) v.findViewById(R.id.iv_player_profile_statistics_cards_found_label);
        Bitmap cardsFoundTitleBitmap = (new TextBitmapView(activity, 402, 35,
                LocalizedStrings.getCardsFoundLabel(activity.languageCode), 0xFF0066FF,
                0.96f, "Left", 0.01f, false)).getUniversalBitmap();
        cardsFoundTitle.setImageBitmap(cardsFoundTitleBitmap);

        ImageView cardsFoundValue = (ImageView) v.findViewById(R.id.iv_player_profile_statistics_cards_found_value);
        // Shown as found over limit, for example cardsFound 42 and cardLimit 90 give "42/90".
        Bitmap cardsFoundValueBitmap = (new TextBitmapView(activity, 402, 46,
                activity.cardsFound + "/" + activity.cardLimit, Color.WHITE,
                0.875f, "Left", 0.02f, false)).getUniversalBitmap();
        cardsFoundValue.setImageBitmap(cardsFoundValueBitmap);

        ImageView highestTrophiesTitle = (ImageView) v.findViewById(R.id.iv_player_profile_statistics_highest_trophies_label);
        Bitmap highestTrophiesTitleBitmap = (new TextBitmapView(activity, 402, 35,
                LocalizedStrings.getHighestTrophiesLabel(activity.languageCode), 0xFF0066FF,
                0.96f, "Left", 0.01f, false)).getUniversalBitmap();
        highestTrophiesTitle.setImageBitmap(highestTrophiesTitleBitmap);

        ImageView highestTrophiesValue = (ImageView) v.findViewById(R.id.iv_player_profile_statistics_highest_trophies_value);
        Bitmap highestTrophiesValueBitmap = (new TextBitmapView(activity, 402, 46,
                activity.highestTrophies + "", Color.WHITE,
                0.875f, "Left", 0.02f, false)).getUniversalBitmap();
        highestTrophiesValue.setImageBitmap(highestTrophiesValueBitmap);

        ImageView deckTitle = (ImageView) v.findViewById(R.id.iv_player_profile_deck_title);
        Bitmap deckTitleBitmap = (new TextBitmapView(activity, 624, 50,
                LocalizedStrings.getBattleDeckTitle(activity.languageCode), Color.WHITE,
                0.825f, "Center", 0f, true)).getUniversalBitmap();
        deckTitle.setImageBitmap(deckTitleBitmap);

        ImageView deckCard1 = (ImageView) v.findViewById(R.id.iv_player_profile_deck_card1);
        ImageView deckCard2 = (ImageView) v.findViewById(R.id.iv_player_profile_deck_card2);
        ImageView deckCard3 = (ImageView) v.findViewById(R.id.iv_player_profile_deck_card3);
        ImageView deckCard4 = (ImageView) v.findViewById(R.id.iv_player_profile_deck_card4);
        ImageView deckCard5 = (ImageView) v.findViewById(R.id.iv_player_profile_deck_card5);
        ImageView deckCard6 = (ImageView) v.findViewById(R.id.iv_player_profile_deck_card6);
        ImageView deckCard7 = (ImageView) v.findViewById(R.id.iv_player_profile_deck_card7);
        ImageView deckCard8 = (ImageView) v.findViewById(R.id.iv_player_profile_deck_card8);
        ImageView deckLevel1 = (ImageView) v.findViewById(R.id.iv_player_profile_deck_level1);
        ImageView deckLevel2 = (ImageView) v.findViewById(R.id.iv_player_profile_deck_level2);
        ImageView deckLevel3 = (ImageView) v.findViewById(R.id.iv_player_profile_deck_level3);
        ImageView deckLevel4 = (ImageView) v.findViewById(R.id.iv_player_profile_deck_level4);
        ImageView deckLevel5 = (ImageView) v.findViewById(R.id.iv_player_profile_deck_level5);
        ImageView deckLevel6 = (ImageView) v.findViewById(R.id.iv_player_profile_deck_level6);
        ImageView deckLevel7 = (ImageView) v.findViewById(R.id.iv_player_profile_deck_level7);
        ImageView deckLevel8 = (ImageView) v.findViewById(R.id.iv_player_profile_deck_level8);

        // Every slot gets a card image, including empty ones; the resolver receives the empty
        // string for those.
        deckCard1.setImageResource(DrawableResolver.getCardDrawable(deckCardNames[0]));
        deckCard2.setImageResource(DrawableResolver.getCardDrawable(deckCardNames[1]));
        deckCard3.setImageResource(DrawableResolver.getCardDrawable(deckCardNames[2]));
        deckCard4.setImageResource(DrawableResolver.getCardDrawable(deckCardNames[3]));
        deckCard5.setImageResource(DrawableResolver.getCardDrawable(deckCardNames[4]));
        deckCard6.setImageResource(DrawableResolver.getCardDrawable(deckCardNames[5]));
        deckCard7.setImageResource(DrawableResolver.getCardDrawable(deckCardNames[6]));
        deckCard8.setImageResource(DrawableResolver.getCardDrawable(deckCardNames[7]));

        // A level badge is set only for a non-empty slot. Its image comes from that card's level
        // and rarity in the activity's card collection. Empty slots keep whatever badge image the
        // layout defines.
        if (!deckCardNames[0].equals("")) {
            deckLevel1.setImageResource(DrawableResolver.getSmallLevelBadgeDrawable(activity.cardCollection.getLevel(deckCardNames[0]), activity.cardCollection.getRarity(deckCardNames[0])));
        }

        if (!deckCardNames[1].equals("")) {
            deckLevel2.setImageResource(DrawableResolver.getSmallLevelBadgeDrawable(activity.cardCollection.getLevel(deckCardNames[1]), activity.cardCollection.getRarity(deckCardNames[1])));
        }

        if (!deckCardNames[2].equals("")) {
            deckLevel3.setImageResource(DrawableResolver.getSmallLevelBadgeDrawable(activity.cardCollection.getLevel(deckCardNames[2]), activity.cardCollection.getRarity(deckCardNames[2])));
        }

        if (!deckCardNames[3].equals("")) {
            deckLevel4.setImageResource(DrawableResolver.getSmallLevelBadgeDrawable(activity.cardCollection.getLevel(deckCardNames[3]), activity.cardCollection.getRarity(deckCardNames[3])));
        }

        if (!deckCardNames[4].equals("")) {
            deckLevel5.setImageResource(DrawableResolver.getSmallLevelBadgeDrawable(activity.cardCollection.getLevel(deckCardNames[4]), activity.cardCollection.getRarity(deckCardNames[4])));
        }

        if (!deckCardNames[5].equals("")) {
            deckLevel6.setImageResource(DrawableResolver.getSmallLevelBadgeDrawable(activity.cardCollection.getLevel(deckCardNames[5]), activity.cardCollection.getRarity(deckCardNames[5])));
        }

        if (!deckCardNames[6].equals("")) {
            deckLevel7.setImageResource(DrawableResolver.getSmallLevelBadgeDrawable(activity.cardCollection.getLevel(deckCardNames[6]), activity.cardCollection.getRarity(deckCardNames[6])));
        }

        if (!deckCardNames[7].equals("")) {
            deckLevel8.setImageResource(DrawableResolver.getSmallLevelBadgeDrawable(activity.cardCollection.getLevel(deckCardNames[7]), activity.cardCollection.getRarity(deckCardNames[7])));
        }

        ImageView deckElixirAverage = (ImageView) v.findViewById(R.id.iv_player_profile_deck_elixir_text);
        // The average is formatted with two decimals in the default locale, then a trailing space
        // is added. For example, 3.625 renders as "3.63" in a locale that uses a period, giving
        // the label, a colon, a space, then "3.63 ".
        TextBitmapView deckElixirAverageText = new TextBitmapView(activity, 750, 64,
                LocalizedStrings.getAverageElixirCostLabel(activity.languageCode) + ": " +
                        String.format("%.2f", activity.getAverageElixir()) + " ",
                0xFFFF66FF, 0.8f, "Center", 0.02f, true);
        // Set before getUniversalBitmap is called, so the flag is in place when the bitmap is
        // produced on the next line.
        deckElixirAverageText.alternateStyle = true;
        deckElixirAverage.setImageBitmap(deckElixirAverageText.getUniversalBitmap());

        ImageView playerLevelTitle = (ImageView) v.findViewById(R.id.iv_player_profile_level_title);
        Bitmap playerLevelTitleBitmap = (new TextBitmapView(activity, 624, 50,
                LocalizedStrings.getPlayerLevelLabel(activity.languageCode), Color.WHITE,
                0.825f, "Center", 0f, true)).getUniversalBitmap();
        playerLevelTitle.setImageBitmap(playerLevelTitleBitmap);

        ImageView playerLevelIcon = (ImageView) v.findViewById(R.id.iv_player_profile_level_icon);
        playerLevelIcon.setImageResource(DrawableResolver.getTopLevelIcon(activity.playerLevel));


        ImageView playerProfileTitle = (ImageView) v.findViewById(R.id.iv_player_profile_popup_title);
        // The popup title is a prebuilt image chosen by language code rather than rendered text.
        playerProfileTitle.setImageResource(DrawableResolver.getPlayerProfileTitleOverlay(activity.languageCode));

        ImageView profileCloseButton = (ImageView) v.findViewById(R.id.iv_player_profile_close_button);
        // Plays the click sound before closing, while the activity field is still set;
        // closeProfile also needs it to request the ad.
        profileCloseButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                activity.playSound2(SoundResolver.getSoundPath("Click04"));

                closeProfile();
            }
        });

        // Plays the entry animation once, after the first layout pass
        v.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                v.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                // The layout listener removes itself on the first layout pass. This
                // flag limits the entry animation to one run per fragment instance. It is not
                // reset when the view is rebuilt, so a rebuilt view does not animate again.
                if (!dialogAnimated) {
                    animateDialogIn();

                    dialogAnimated = true;
                }
            }
        });

        return v;
    }

    /**
     * Repeats onCreateView's player name and clan logic on the already inflated view, so changes
     * to one copy should be mirrored in the other. It assumes getView() is non-null and the
     * activity field is set, which means it must only run between onCreateView and onDestroyView.
     */
    public void refreshClanViews() {
        View v = getView();

        ImageView playerName = (ImageView) v.findViewById(R.id.iv_player_profile_general_player_name);
        Bitmap playerNameBitmap = (new TextBitmapView(activity, 539, 95, activity.userName, Color.WHITE,
                0.8f, "Left", 0.02f, true)).getUniversalBitmap();
        playerName.setImageBitmap(playerNameBitmap);

        LinearLayout clanLayout = (LinearLayout) v.findViewById(R.id.ll_player_profile_general_clan);
        // Same rule as in onCreateView: a non-empty clan name shows and redraws the row. An empty
        // name hides it without clearing the old clan bitmaps.
        if (!activity.clanName.equals("")) {
            clanLayout.setVisibility(View.VISIBLE);

            ImageView clanName = (ImageView) v.findViewById(R.id.iv_player_profile_general_clan_name);
            Bitmap clanNameBitmap = (new TextBitmapView(activity, 537, 68, activity.clanName, 0xFFFFFFCC,
                    0.75f, "Left", 0.02f, true)).getUniversalBitmap();
            clanName.setImageBitmap(clanNameBitmap);

            ImageView leaderName = (ImageView) v.findViewById(R.id.iv_player_profile_general_leader_name);
            Bitmap leaderNameBitmap = (new TextBitmapView(activity, 537, 37,
                    LocalizedStrings.getLeaderLabel(activity.languageCode), 0xFF333333,
                    0.85f, "Left", 0.02f, false)).getUniversalBitmap();
            leaderName.setImageBitmap(leaderNameBitmap);
        } else {
            clanLayout.setVisibility(LinearLayout.INVISIBLE);
        }
    }

    /**
     * Returns without doing anything when the view no longer exists. Otherwise, it fades the
     * full-screen background from transparent to semi-transparent black over 650 ms while scaling
     * the dialog frame from 97% to 100% over 300 ms.
     */
    public void animateDialogIn() {
        View v = getView();

        if (v != null) {

            FrameLayout dialogBackground = (FrameLayout) v.findViewById(R.id.fl_player_profile_dialog);

            LinearLayout background = (LinearLayout) v.findViewById(R.id.ll_player_profile_background);
            // ObjectAnimator.ofInt would step the packed color as a plain integer, mixing the
            // channels into wrong in-between colors. ArgbEvaluator interpolates alpha, red, green
            // and blue separately, so only the alpha moves from 0x00 to 0x77.
            ObjectAnimator fadeBackground = ObjectAnimator.ofInt(background, "backgroundColor", 0x00000000, 0x77000000);
            fadeBackground.setDuration(650);
            fadeBackground.setEvaluator(new ArgbEvaluator());

            // OvershootInterpolator with tension 4 carries the scale past 1.0 before settling,
            // which gives the bounce. X and Y use the same values so the dialog keeps its
            // proportions.
            ObjectAnimator bounceToRightX = ObjectAnimator.ofFloat(dialogBackground, View.SCALE_X, 0.97f, 1f);
            bounceToRightX.setDuration(300);
            bounceToRightX.setInterpolator(new OvershootInterpolator(4));

            ObjectAnimator bounceToRightY = ObjectAnimator
                    .ofFloat(dialogBackground, View.SCALE_Y, 0.97f, 1f);
            bounceToRightY.setDuration(300);
            bounceToRightY.setInterpolator(new OvershootInterpolator(4));

            // playTogether starts all three animators at once. The set ends when the longest one,
            // the 650 ms fade, finishes, well after the 300 ms bounce is done.
            AnimatorSet growBackEaseOut = new AnimatorSet();
            growBackEaseOut.playTogether(fadeBackground, bounceToRightX, bounceToRightY);
            growBackEaseOut.start();
        }
    }

    /**
     * getFragmentManager can be null when the fragment is not attached, so nothing happens in that
     * case.
     */
    public void closeProfile() {
        FragmentManager fragmentManager = getFragmentManager();

        if (fragmentManager != null) {
            // The fragment is looked up by tag in the manager rather than through this instance,
            // so the pop and the ad only happen while a fragment with that tag is registered.
            PlayerProfileFragment profileFragment = (PlayerProfileFragment) fragmentManager.findFragmentByTag("PlayerProfileFragment");

            if (profileFragment != null) {
                // POP_BACK_STACK_INCLUSIVE removes the named entry together with every entry above
                // it. popBackStack is asynchronous, so this fragment's view is still alive when
                // the next line runs and the activity field is not yet null.
                fragmentManager.popBackStack("PlayerProfileBackStack", FragmentManager.POP_BACK_STACK_INCLUSIVE);

                activity.showRandomInterstitialAd();
            }
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        // Drops the activity reference with the view, so any later call that reads activity
        // (listeners or refreshClanViews) must not happen until onCreateView sets it again.
        activity = null;
    }
}
