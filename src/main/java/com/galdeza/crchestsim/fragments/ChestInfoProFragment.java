/*
 * Builds a modal info panel for one chest. onCreateView reads the chest's type, card counts, gold
 * range, gem cost and arena from the arguments Bundle. It sizes a centered frame to a 0.675
 * width-to-height ratio, renders the panel's text as bitmaps and wires the close, background and
 * unlock taps. Per-type rules set requirement limits and choose the banner, name and landing
 * sound. After the first layout pass the background fades and scales in, and the chest icon drops
 * in and then bounces until onDestroyView cancels it. Unlocking hands the activity's selectedChest
 * over as openedChest, charges gemCost and pops this panel's back-stack entry.
 */
package com.galdeza.crchestsim.fragments;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ArgbEvaluator;
import android.animation.Keyframe;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.app.Fragment;
import android.app.FragmentManager;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.animation.LinearInterpolator;
import android.view.animation.OvershootInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.galdeza.crchestsim.MainActivity;
import com.galdeza.crchestsim.R;
import com.galdeza.crchestsim.customviews.TextBitmapView;
import com.galdeza.crchestsim.chest.ChestRewards;
import com.galdeza.crchestsim.support.DrawableResolver;
import com.galdeza.crchestsim.support.LocalizedStrings;
import com.galdeza.crchestsim.support.SoundResolver;

/**
 * Public fields hold the details for one display. onCreateView overwrites most of them from the
 * arguments, so values set before then act only as defaults for missing keys.
 */
public class ChestInfoProFragment extends Fragment {

    // DATA
    public MainActivity activity;
    /**
     * Compared with fixed strings such as "Wooden" or "LegendaryKings". A missing or unknown value
     * matches no branch: the chest name stays empty and no landing sound plays.
     */
    public String chestType = "";
    /**
     * Card counts per rarity. All four are summed for the total. Rare, epic and legendary each
     * also fill one fixed slot in the contents row.
     */
    public int common = 0;
    public int rare = 0;
    public int epic = 0;
    public int legendary = 0;
    /**
     * When minGold equals maxGold a single number is shown, otherwise a range.
     */
    public int minGold = 0;
    public int maxGold = 0;
    /**
     * Gems checked and deducted on unlock. A value not above 0, or easy mode, shows the free label
     * instead of a number.
     */
    public int gemCost = 0;
    /**
     * Passed to the arena-name lookup for every chest type except Draft.
     */
    public int arena = 1;
    public boolean showArena = true;
    /**
     * These limits are compared with the activity's playerLevel, arenaLevel and challengerLevel.
     * None of them is read from the arguments. onCreateView changes only minDraft, maxArena and
     * minArena, and only for Draft, Kings outside easy mode, and LegendaryKings.
     */
    public int minLevel = 0;
    public int minArena = 0;
    public int maxArena = 12;
    public int minDraft = 0;
    /**
     * Set once the entrance animations start, so a later layout callback cannot start them again.
     */
    public boolean animationStarted = false;
    /**
     * Holds the endless bounce that starts after the landing animation, so onDestroyView can
     * cancel it.
     */
    private ObjectAnimator bounceAnimator;


    // FRAGMENT FUNCTIONS
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The cast below requires the host to be a MainActivity; any other host throws
        // ClassCastException. The reference is kept in a public field used throughout this class.
        super.onCreate(savedInstanceState);

        // Get MainActivity as this fragment's activity
        activity = (MainActivity) getActivity();
    }

    /**
     * Requires an arguments Bundle, because getArguments() is dereferenced with no null check.
     * Each read passes the field's current value as the default, so a missing key keeps that
     * value. The view tree is built synchronously here. Animations wait for the first layout pass
     * through the listener at the end of the method.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // Read chest details from the arguments
        chestType = getArguments().getString("Chest", chestType);
        common = getArguments().getInt("Common", common);
        rare = getArguments().getInt("Rare", rare);
        epic = getArguments().getInt("Epic", epic);
        legendary = getArguments().getInt("Legendary", legendary);
        minGold = getArguments().getInt("MinGold", minGold);
        maxGold = getArguments().getInt("MaxGold", maxGold);
        gemCost = getArguments().getInt("GemCost", gemCost);
        arena = getArguments().getInt("Arena", arena);
        showArena = getArguments().getBoolean("IsShowArena", showArena);

        // Draft needs a challengerLevel of at least 1. The unlock checks compare challengerLevel
        // against minDraft.
        if (chestType.equals("Draft"))
            minDraft = 1;

        // Kings gets an upper arena limit of 5 only outside easy mode. In easy mode maxArena stays
        // at 12.
        if (chestType.equals("Kings") && !activity.isEasyMode)
            maxArena = 5;

        // LegendaryKings needs an arenaLevel of at least 6.
        if (chestType.equals("LegendaryKings"))
            minArena = 6;

        // Inflate Layout
        final View rootView = inflater.inflate(R.layout.chest_info_pro_layout, container, false);

        // Fit layout to a 0.675 width/height ratio
        float newWidth = activity.screenWidth;
        // The panel may use only 83.5% of the screen height. It is then fitted inside that box at
        // width/height 0.675, and the leftover space is split evenly into two margins.
        float newHeight = activity.screenHeight * 0.835f;
        float startingX = 0;
        float startingY = 0;

        float ratio = newWidth / newHeight;

        // Example on a 1080x1920 screen: newHeight = 1603.2 and ratio ≈ 0.674, so the second
        // branch runs. excessHeight = 1603.2 - 1080/0.675 = 3.2, giving startingY = 1.6 and
        // newHeight = 1600. On a 1920x1080 screen the first branch gives startingX ≈ 655.6 and
        // newWidth ≈ 608.7.
        if (ratio > 0.675f) {
            float excessWidth = newWidth - (newHeight * 0.675f);
            startingX = excessWidth / 2;
            newWidth = newWidth - startingX - startingX;
        }
        else if (ratio < 0.675f) {
            float excessHeight = newHeight - (newWidth / 0.675f);
            startingY = excessHeight / 2;
            newHeight = newHeight - startingY - startingY;
        }
        else if (ratio == 0.675f) {
            // An exact match already has the right shape, so both margins stay 0.
            startingX = 0;
            startingY = 0;
        }
        else {
            // Reached only when ratio is NaN, for example a 0 by 0 screen giving 0/0. Any other
            // float satisfies one of the three comparisons above.
            newWidth = 0;
            newHeight = 0;
        }

        // Fix margins for layout
        LinearLayout leftSpacing = (LinearLayout) rootView.findViewById(R.id.ll_chest_info_pro_left_spacing);
        // The five spacers and the two center strips are resized from the values above. The int
        // cast truncates, so 1.6 becomes 1. Left and right both get startingX, top and bottom both
        // get startingY, and the center strips get newWidth and newHeight. setLayoutParams is
        // called after each change so the view requests a new layout.
        LinearLayout.LayoutParams leftParams = (LinearLayout.LayoutParams) leftSpacing.getLayoutParams();
        leftParams.width = (int) startingX;
        leftSpacing.setLayoutParams(leftParams);
        LinearLayout rightSpacing = (LinearLayout) rootView.findViewById(R.id.ll_chest_info_pro_right_spacing);
        LinearLayout.LayoutParams rightParams = (LinearLayout.LayoutParams) rightSpacing.getLayoutParams();
        rightParams.width = (int) startingX;
        rightSpacing.setLayoutParams(rightParams);
        LinearLayout horizontalCenter = (LinearLayout) rootView.findViewById(R.id.ll_chest_info_pro_horizontal_center);
        LinearLayout.LayoutParams horizontalParams = (LinearLayout.LayoutParams) horizontalCenter.getLayoutParams();
        horizontalParams.width = (int) newWidth;
        horizontalCenter.setLayoutParams(horizontalParams);
        LinearLayout topSpacing = (LinearLayout) rootView.findViewById(R.id.ll_chest_info_pro_top_spacing);
        LinearLayout.LayoutParams topParams = (LinearLayout.LayoutParams) topSpacing.getLayoutParams();
        topParams.height = (int) startingY;
        topSpacing.setLayoutParams(topParams);
        LinearLayout bottomSpacing = (LinearLayout) rootView.findViewById(R.id.ll_chest_info_pro_bottom_spacing);
        LinearLayout.LayoutParams bottomParams = (LinearLayout.LayoutParams) bottomSpacing.getLayoutParams();
        bottomParams.height = (int) startingY;
        bottomSpacing.setLayoutParams(bottomParams);
        LinearLayout verticalCenter = (LinearLayout) rootView.findViewById(R.id.ll_chest_info_pro_vertical_center);
        LinearLayout.LayoutParams verticalParams = (LinearLayout.LayoutParams) verticalCenter.getLayoutParams();
        verticalParams.height = (int) newHeight;
        verticalCenter.setLayoutParams(verticalParams);

        // ARENA TEXT
        String arenaString = "";
        // Draft shows a league name instead of an arena name, and only when challengerLevel is
        // above 0. Otherwise arenaString stays empty.
        if (chestType.equals("Draft")) {
            if (activity.challengerLevel > 0)
                arenaString = LocalizedStrings.getLeagueName(activity.languageCode, activity.challengerLevel);
        }
        else
            arenaString = LocalizedStrings.getArenaName(activity.languageCode, arena);

        // With an empty string no bitmap is rendered, and the container keeps whatever the layout
        // gives it.
        if (!arenaString.equals("")) {
            ImageView arenaTextContainer = (ImageView) rootView.findViewById(R.id.iv_chest_info_pro_arena_text_container);
            // TextBitmapView draws the text into a fixed-size bitmap that is set on an ImageView.
            // All text in this panel is shown this way, including labels, values and banners.
            TextBitmapView arenaText = new TextBitmapView(activity, 900, 52, arenaString, Color.rgb(161, 224, 255), 0.92f, "Center", 0.0f, true);
            arenaTextContainer.setImageBitmap(arenaText.getUniversalBitmap());
        }

        // CHEST NAME TEXT
        String chestName = "";
        // Each supported chestType has its own localized name getter. There is no default branch,
        // so an unmatched type renders an empty name below.
        if (chestType.equals("Wooden"))
            chestName = LocalizedStrings.getWoodenChestName(activity.languageCode);
        else if (chestType.equals("Silver"))
            chestName = LocalizedStrings.getSilverChestName(activity.languageCode);
        else if (chestType.equals("Golden"))
            chestName = LocalizedStrings.getGoldenChestName(activity.languageCode);
        else if (chestType.equals("Giant"))
            chestName = LocalizedStrings.getGiantChestName(activity.languageCode);
        else if (chestType.equals("Magical"))
            chestName = LocalizedStrings.getMagicalChestName(activity.languageCode);
        else if (chestType.equals("Epic"))
            chestName = LocalizedStrings.getEpicChestName(activity.languageCode);
        else if (chestType.equals("Lightning"))
            chestName = LocalizedStrings.getLightningChestName(activity.languageCode);
        else if (chestType.equals("Fortune"))
            chestName = LocalizedStrings.getFortuneChestName(activity.languageCode);
        else if (chestType.equals("Kings"))
            chestName = LocalizedStrings.getKingsChestName(activity.languageCode);
        else if (chestType.equals("SuperMagical"))
            chestName = LocalizedStrings.getSuperMagicalChestName(activity.languageCode);
        else if (chestType.equals("Legendary"))
            chestName = LocalizedStrings.getLegendaryChestName(activity.languageCode);
        else if (chestType.equals("LegendaryKings"))
            chestName = LocalizedStrings.getLegendaryKingsChestName(activity.languageCode);
        else if (chestType.equals("Crown"))
            chestName = LocalizedStrings.getCrownChestName(activity.languageCode);
        else if (chestType.equals("Draft"))
            chestName = LocalizedStrings.getDraftChestName(activity.languageCode);
        else if (chestType.equals("Clan"))
            chestName = LocalizedStrings.getClanChestName(activity.languageCode);
        else if (chestType.equals("Arena"))
            chestName = LocalizedStrings.getArenaChestName(activity.languageCode);
        else if (chestType.equals("Challenges"))
            chestName = LocalizedStrings.getChallengesChestName(activity.languageCode);
        else if (chestType.equals("Tournament"))
            chestName = LocalizedStrings.getTournamentChestName(activity.languageCode);

        // Unlike the arena text, the chest name bitmap is always set, even when chestName is
        // empty.
        ImageView chestTextContainer = (ImageView) rootView.findViewById(R.id.iv_chest_info_pro_chest_text_container);
        TextBitmapView chestNameText = new TextBitmapView(activity, 900, 76, chestName, Color.WHITE, 0.9f, "Center", 0.0f, true);
        chestTextContainer.setImageBitmap(chestNameText.getUniversalBitmap());

        // CHEST ICON
        ImageView chestIcon = (ImageView) rootView.findViewById(R.id.iv_chest_info_pro_chest_icon);
        // DrawableResolver maps the raw chestType string to a drawable id. The same icon view is
        // the one animateChestLanding moves.
        int chestIconId = DrawableResolver.getInfoChestIcon(chestType);
        chestIcon.setImageResource(chestIconId);

        // GOLD VALUES
        String goldValue = "" + minGold;
        // Example: 500 and 1200 give "500 - 1200", while 500 and 500 give "500".
        if (minGold != maxGold)
            goldValue = minGold + " - " + maxGold;

        ImageView goldLabelContainer = (ImageView) rootView.findViewById(R.id.iv_chest_info_pro_gold_label_container);
        TextBitmapView goldLabelText = new TextBitmapView(activity, 319, 45, LocalizedStrings.getGoldLabel(activity.languageCode), Color.rgb(255, 255, 153), 0.88f, "Left", 0.01f, true);
        goldLabelContainer.setImageBitmap(goldLabelText.getUniversalBitmap());

        ImageView goldValueContainer = (ImageView) rootView.findViewById(R.id.iv_chest_info_pro_gold_value_container);
        TextBitmapView goldValueText = new TextBitmapView(activity, 319, 65, goldValue, Color.rgb(255, 255, 153), 0.88f, "Left", 0.01f, true);
        goldValueContainer.setImageBitmap(goldValueText.getUniversalBitmap());

        // CARD VALUES
        String cardValue = "x" + (common + rare + epic + legendary);

        // cardValue sums all four counts; for example 20 common, 5 rare, 1 epic and 0 legendary
        // give "x26". Common cards have no slot of their own in the contents row.
        ImageView cardLabelContainer = (ImageView) rootView.findViewById(R.id.iv_chest_info_pro_card_label_container);
        TextBitmapView cardLabelText = new TextBitmapView(activity, 319, 45, LocalizedStrings.getCardsLabel(activity.languageCode), Color.WHITE, 0.88f, "Left", 0.01f, true);
        cardLabelContainer.setImageBitmap(cardLabelText.getUniversalBitmap());

        ImageView cardValueContainer = (ImageView) rootView.findViewById(R.id.iv_chest_info_pro_card_value_container);
        TextBitmapView cardValueText = new TextBitmapView(activity, 319, 65, cardValue, Color.WHITE, 0.88f, "Left", 0.01f, true);
        cardValueContainer.setImageBitmap(cardValueText.getUniversalBitmap());

        // CHEST CONTAINS
        ImageView chestContainsLabelContainer = (ImageView) rootView.findViewById(R.id.iv_chest_info_pro_contains_label_container);
        // Gray heading above the three rarity slots.
        TextBitmapView chestContainsLabelText = new TextBitmapView(activity, 390, 48, LocalizedStrings.getContainsLabel(activity.languageCode), Color.rgb(103, 103, 103), 0.75f, "Center", 0.0f, false);
        chestContainsLabelContainer.setImageBitmap(chestContainsLabelText.getUniversalBitmap());

        // Count strings are built only for nonzero rarities. An empty string is never rendered,
        // because the matching branch below hides that slot instead.
        String cardText1 = "";
        if (rare > 0)
            cardText1 = "x" + rare;
        String cardText2 = "";
        if (epic > 0)
            cardText2 = "x" + epic;
        String cardText3 = "";
        if (legendary > 0)
            cardText3 = "x" + legendary;

        ImageView cardIcon1 = (ImageView) rootView.findViewById(R.id.iv_chest_info_pro_card_icon_1);
        ImageView cardIcon2 = (ImageView) rootView.findViewById(R.id.iv_chest_info_pro_card_icon_2);
        ImageView cardIcon3 = (ImageView) rootView.findViewById(R.id.iv_chest_info_pro_card_icon_3);

        ImageView cardValue1 = (ImageView) rootView.findViewById(R.id.iv_chest_info_pro_card_value_1);
        ImageView cardValue2 = (ImageView) rootView.findViewById(R.id.iv_chest_info_pro_card_value_2);
        ImageView cardValue3 = (ImageView) rootView.findViewById(R.id.iv_chest_info_pro_card_value_3);

        ImageView cardLabel1 = (ImageView) rootView.findViewById(R.id.iv_chest_info_pro_card_label_1);
        ImageView cardLabel2 = (ImageView) rootView.findViewById(R.id.iv_chest_info_pro_card_label_2);
        ImageView cardLabel3 = (ImageView) rootView.findViewById(R.id.iv_chest_info_pro_card_label_3);

        // Slot 1 is always rare, slot 2 epic and slot 3 legendary. A zero count sets the slot's
        // three views to INVISIBLE rather than GONE, so they keep their space and the other slots
        // do not shift.
        if (rare > 0) {
            cardIcon1.setImageResource(R.drawable.chest_info_rare_card);
            TextBitmapView chestInfoProCardText1 = new TextBitmapView(activity, 151, 52, cardText1, Color.rgb(255, 255, 153), 0.93f, "Left", 0.02f, true);
            cardValue1.setImageBitmap(chestInfoProCardText1.getUniversalBitmap());
            TextBitmapView chestInfoProCardLabel1 = new TextBitmapView(activity, 151, 34, LocalizedStrings.getRareLabel(activity.languageCode), Color.rgb(102, 102, 102), 0.82f, "Left", 0.02f, false);
            cardLabel1.setImageBitmap(chestInfoProCardLabel1.getUniversalBitmap());
        }
        else {
            cardIcon1.setVisibility(View.INVISIBLE);
            cardValue1.setVisibility(View.INVISIBLE);
            cardLabel1.setVisibility(View.INVISIBLE);
        }

        if (epic > 0) {
            cardIcon2.setImageResource(R.drawable.chest_info_epic_card);
            TextBitmapView chestInfoProCardText2 = new TextBitmapView(activity, 151, 52, cardText2, Color.rgb(238, 201, 255), 0.93f, "Left", 0.02f, true);
            cardValue2.setImageBitmap(chestInfoProCardText2.getUniversalBitmap());
            TextBitmapView chestInfoProCardLabel2 = new TextBitmapView(activity, 151, 34, LocalizedStrings.getEpicLabel(activity.languageCode), Color.rgb(102, 102, 102), 0.82f, "Left", 0.02f, false);
            cardLabel2.setImageBitmap(chestInfoProCardLabel2.getUniversalBitmap());
        }
        else {
            cardIcon2.setVisibility(View.INVISIBLE);
            cardValue2.setVisibility(View.INVISIBLE);
            cardLabel2.setVisibility(View.INVISIBLE);
        }

        if (legendary > 0) {
            cardIcon3.setImageResource(R.drawable.chest_info_legendary_card);
            TextBitmapView chestInfoProCardText3 = new TextBitmapView(activity, 151, 52, cardText3, Color.rgb(238, 201, 255), 0.93f, "Left", 0.02f, true);
            cardValue3.setImageBitmap(chestInfoProCardText3.getUniversalBitmap());
            TextBitmapView chestInfoProCardLabel3 = new TextBitmapView(activity, 151, 34, LocalizedStrings.getLegendaryLabel(activity.languageCode), Color.rgb(102, 102, 102), 0.82f, "Left", 0.02f, false);
            cardLabel3.setImageBitmap(chestInfoProCardLabel3.getUniversalBitmap());
        }
        else {
            cardIcon3.setVisibility(View.INVISIBLE);
            cardValue3.setVisibility(View.INVISIBLE);
            cardLabel3.setVisibility(View.INVISIBLE);
        }

        ImageView unlockButtonBackground = (ImageView) rootView.findViewById(R.id.iv_chest_info_pro_unlock_button_background);
        // These are the same five limits the unlock tap checks, negated. If any limit fails, the
        // button is drawn with the inactive background.
        if (activity.gemCount < gemCost || activity.playerLevel < minLevel || activity.arenaLevel < minArena || activity.arenaLevel > maxArena || activity.challengerLevel < minDraft) {
            unlockButtonBackground.setImageResource(R.drawable.chest_info_unlock_button_inactive);
        }
        else {
            unlockButtonBackground.setImageResource(R.drawable.chest_info_unlock_button_background);
        }

        // Unlock Button Cost
        String gemString;
        // Easy mode, or a gemCost not above 0, hides the gem icon with GONE so it frees its space,
        // and shows the localized free label instead of a number.
        if (gemCost > 0 && !activity.isEasyMode)
            gemString = "" + gemCost;
        else {
            ImageView gemIcon = (ImageView) rootView.findViewById(R.id.iv_chest_info_pro_gem_icon);
            gemIcon.setVisibility(View.GONE);
            gemString = LocalizedStrings.getFreeLabel(activity.languageCode);
        }
        ImageView gemCostContainer = (ImageView) rootView.findViewById(R.id.iv_chest_info_pro_gem_cost);
        TextBitmapView gemCostText = new TextBitmapView(activity, 250, 85, gemString, Color.WHITE, 0.64f, "Center", 0.05f, true);
        gemCostText.autoWidth = true;
        gemCostContainer.setImageBitmap(gemCostText.getUniversalBitmap());

        // BANNERS
        LinearLayout legendaryKingsBanner = (LinearLayout) rootView.findViewById(R.id.ll_chest_info_pro_banner_legendarykings);
        // Four banner layouts share one area. Each special chest type below hides the other three
        // and styles its own. Types with no branch leave all four banners as the layout defines
        // them.
        LinearLayout kingsBanner = (LinearLayout) rootView.findViewById(R.id.ll_chest_info_pro_banner_kings);
        LinearLayout fortuneBanner = (LinearLayout) rootView.findViewById(R.id.ll_chest_info_pro_banner_fortune);
        LinearLayout lightningBanner = (LinearLayout) rootView.findViewById(R.id.ll_chest_info_pro_banner_lightning);

        if (chestType.equals("LegendaryKings")) {
            kingsBanner.setVisibility(View.GONE);
            fortuneBanner.setVisibility(View.GONE);
            lightningBanner.setVisibility(View.GONE);
            legendaryKingsBanner.setBackgroundResource(R.drawable.chest_info_banner_legendarykings);

            ImageView bannerText1 = (ImageView) rootView.findViewById(R.id.iv_chest_info_pro_banner_legendarykings_text_1);
            TextBitmapView bannerTextBitmap1 = new TextBitmapView(activity, 687, 46, LocalizedStrings.getGuaranteedLabel(activity.languageCode), Color.WHITE, 0.92f, "Left", 0.025f, true);
            bannerText1.setImageBitmap(bannerTextBitmap1.getUniversalBitmap());

            ImageView bannerText2 = (ImageView) rootView.findViewById(R.id.iv_chest_info_pro_banner_legendarykings_text_2);
            TextBitmapView bannerTextBitmap2 = new TextBitmapView(activity, 687, 85, LocalizedStrings.getLegendaryCardLabel(activity.languageCode), Color.rgb(177, 250, 134), 0.92f, "Left", 0.025f, true);
            bannerText2.setImageBitmap(bannerTextBitmap2.getUniversalBitmap());

            ImageView bannerText3 = (ImageView) rootView.findViewById(R.id.iv_chest_info_pro_banner_legendarykings_text_3);
            TextBitmapView bannerTextBitmap3 = new TextBitmapView(activity, 687, 46, LocalizedStrings.getChooseYourCardsText(activity.languageCode), Color.WHITE, 0.92f, "Left", 0.025f, true);
            bannerText3.setImageBitmap(bannerTextBitmap3.getUniversalBitmap());
        }

        // Draft reuses the LegendaryKings banner views and background. It shows a chance-of label,
        // and a fixed "x7" in place of the choose-your-cards line.
        if (chestType.equals("Draft")) {
            kingsBanner.setVisibility(View.GONE);
            fortuneBanner.setVisibility(View.GONE);
            lightningBanner.setVisibility(View.GONE);
            legendaryKingsBanner.setBackgroundResource(R.drawable.chest_info_banner_legendarykings);

            ImageView bannerText1 = (ImageView) rootView.findViewById(R.id.iv_chest_info_pro_banner_legendarykings_text_1);
            TextBitmapView bannerTextBitmap1 = new TextBitmapView(activity, 687, 46, LocalizedStrings.getChanceOfLabel(activity.languageCode), Color.WHITE, 0.92f, "Left", 0.025f, true);
            bannerText1.setImageBitmap(bannerTextBitmap1.getUniversalBitmap());

            ImageView bannerText2 = (ImageView) rootView.findViewById(R.id.iv_chest_info_pro_banner_legendarykings_text_2);
            TextBitmapView bannerTextBitmap2 = new TextBitmapView(activity, 687, 85, LocalizedStrings.getLegendaryCardLabel(activity.languageCode), Color.rgb(177, 250, 134), 0.92f, "Left", 0.025f, true);
            bannerText2.setImageBitmap(bannerTextBitmap2.getUniversalBitmap());

            ImageView bannerText3 = (ImageView) rootView.findViewById(R.id.iv_chest_info_pro_banner_legendarykings_text_3);
            TextBitmapView bannerTextBitmap3 = new TextBitmapView(activity, 687, 46, "x7", Color.rgb(177, 250, 134), 0.92f, "Left", 0.025f, true);
            bannerText3.setImageBitmap(bannerTextBitmap3.getUniversalBitmap());
        }

        // Lightning fills its own banner with a strikes label and two lines of description.
        if (chestType.equals("Lightning")) {
            kingsBanner.setVisibility(View.GONE);
            fortuneBanner.setVisibility(View.GONE);
            legendaryKingsBanner.setVisibility(View.GONE);
            lightningBanner.setBackgroundResource(R.drawable.chest_info_banner_lightning);

            ImageView bannerText1 = (ImageView) rootView.findViewById(R.id.iv_chest_info_pro_banner_lightning_text_1);
            TextBitmapView bannerTextBitmap1 = new TextBitmapView(activity, 687, 81, LocalizedStrings.getStrikesLabel(activity.languageCode), Color.WHITE, 0.85f, "Left", 0.025f, true);
            bannerText1.setImageBitmap(bannerTextBitmap1.getUniversalBitmap());

            ImageView bannerText2 = (ImageView) rootView.findViewById(R.id.iv_chest_info_pro_banner_lightning_text_2);
            TextBitmapView bannerTextBitmap2 = new TextBitmapView(activity, 687, 41, LocalizedStrings.getReplaceStacksText(activity.languageCode), Color.WHITE, 0.92f, "Left", 0.025f, true);
            bannerText2.setImageBitmap(bannerTextBitmap2.getUniversalBitmap());

            ImageView bannerText3 = (ImageView) rootView.findViewById(R.id.iv_chest_info_pro_banner_lightning_text_3);
            TextBitmapView bannerTextBitmap3 = new TextBitmapView(activity, 687, 41, LocalizedStrings.getChoicePowerText(activity.languageCode), Color.WHITE, 0.92f, "Left", 0.025f, true);
            bannerText3.setImageBitmap(bannerTextBitmap3.getUniversalBitmap());
        }

        // Fortune keeps the banner background from the layout. Its four cards come from
        // selectedChest.
        if (chestType.equals("Fortune")) {
            // Requires activity.selectedChest to be non-null. Each of its four featured card names
            // is turned into a drawable id by DrawableResolver.
            kingsBanner.setVisibility(View.GONE);
            lightningBanner.setVisibility(View.GONE);
            legendaryKingsBanner.setVisibility(View.GONE);

            ImageView bannerText1 = (ImageView) rootView.findViewById(R.id.iv_chest_info_pro_banner_fortune_text_1);
            TextBitmapView bannerTextBitmap1 = new TextBitmapView(activity, 888, 25, LocalizedStrings.getContainsAtLeastOneStackText(activity.languageCode), Color.rgb(117, 47, 136), 0.96f, "Center", 0.0f, false);
            bannerText1.setImageBitmap(bannerTextBitmap1.getUniversalBitmap());

            int bannerCard1Id = DrawableResolver.getCardDrawable(activity.selectedChest.featuredCard1);
            ImageView bannerCard1 = (ImageView) rootView.findViewById(R.id.iv_chest_info_pro_banner_fortune_card_1);
            bannerCard1.setImageResource(bannerCard1Id);

            int bannerCard2Id = DrawableResolver.getCardDrawable(activity.selectedChest.featuredCard2);
            ImageView bannerCard2 = (ImageView) rootView.findViewById(R.id.iv_chest_info_pro_banner_fortune_card_2);
            bannerCard2.setImageResource(bannerCard2Id);

            int bannerCard3Id = DrawableResolver.getCardDrawable(activity.selectedChest.featuredCard3);
            ImageView bannerCard3 = (ImageView) rootView.findViewById(R.id.iv_chest_info_pro_banner_fortune_card_3);
            bannerCard3.setImageResource(bannerCard3Id);

            int bannerCard4Id = DrawableResolver.getCardDrawable(activity.selectedChest.featuredCard4);
            ImageView bannerCard4 = (ImageView) rootView.findViewById(R.id.iv_chest_info_pro_banner_fortune_card_4);
            bannerCard4.setImageResource(bannerCard4Id);
        }

        // Kings shows a single centered bonus label on its banner.
        if (chestType.equals("Kings")) {
            fortuneBanner.setVisibility(View.GONE);
            lightningBanner.setVisibility(View.GONE);
            legendaryKingsBanner.setVisibility(View.GONE);
            kingsBanner.setBackgroundResource(R.drawable.chest_info_banner_kings);

            ImageView bannerText1 = (ImageView) rootView.findViewById(R.id.iv_chest_info_pro_banner_kings_text_1);
            TextBitmapView bannerTextBitmap1 = new TextBitmapView(activity, 687, 79, LocalizedStrings.getBonusLabel(activity.languageCode), Color.WHITE, 0.85f, "Center", 0.0f, true);
            bannerText1.setImageBitmap(bannerTextBitmap1.getUniversalBitmap());
        }

        //___________________________________________________________________
        //   TOUCH EVENTS
        //___________________________________________________________________
        ImageView closeButton = (ImageView) rootView.findViewById(R.id.iv_chest_info_pro_close_button);
        // Plays the click sound, then pops this panel's back-stack entry.
        closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                activity.playSound2(SoundResolver.getSoundPath("Click04"));

                dismissFragment();
            }
        });

        LinearLayout backgroundOverlay = (LinearLayout) rootView.findViewById(R.id.ll_chest_info_pro_background);
        // A tap on the dimmed overlay closes the panel the same way as the close button.
        backgroundOverlay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                activity.playSound2(SoundResolver.getSoundPath("Click04"));

                dismissFragment();

            }
        });

        FrameLayout unlockButton = (FrameLayout) rootView.findViewById(R.id.fl_chest_info_pro_unlock_button);
        unlockButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                activity.playSound2(SoundResolver.getSoundPath("Click04"));

                // The lookup by tag keeps a second unlock from running while the rewards screen is
                // already shown. In that case a tap only plays the sound.
                ObtainedFragment obtainedFragment = (ObtainedFragment) getFragmentManager().findFragmentByTag("ObtainedFragment");
                if (obtainedFragment == null) {
                    // If a check fails, at most one toast appears, from the first matching
                    // condition in this order: level, gems, arena minimum, arena maximum, draft
                    // level. The arena and draft messages also require the limit value set in
                    // onCreateView (6, 5 or 1). That ties them to LegendaryKings, Kings outside
                    // easy mode, and Draft respectively.
                    if (activity.gemCount >= gemCost && activity.playerLevel >= minLevel && activity.arenaLevel >= minArena && activity.arenaLevel <= maxArena && activity.challengerLevel >= minDraft) {
                        // Hands selectedChest over first. Then gemCost is removed by passing its
                        // negation to addGems, and the panel is closed.
                        setSelectedChest(activity.selectedChest);
                        activity.addGems(-gemCost);
                        dismissFragment();
                    }
                    else if (activity.playerLevel < minLevel)
                        Toast.makeText(activity, LocalizedStrings.getLevelRequirementText(activity.languageCode), Toast.LENGTH_LONG).show();
                    else if (activity.gemCount < gemCost)
                        Toast.makeText(activity, LocalizedStrings.getInsufficientGemsMessage(activity.languageCode), Toast.LENGTH_LONG).show();
                    else if (activity.arenaLevel < minArena && minArena == 6)
                        Toast.makeText(activity, LocalizedStrings.getArenaRequirementText(activity.languageCode), Toast.LENGTH_LONG).show();
                    else if (activity.arenaLevel > maxArena && maxArena == 5)
                        Toast.makeText(activity, LocalizedStrings.getAfterArenaRestrictionText(activity.languageCode), Toast.LENGTH_LONG).show();
                    else if (activity.challengerLevel < minDraft && minDraft == 1)
                        Toast.makeText(activity, LocalizedStrings.getTrophyRequirementText(activity.languageCode), Toast.LENGTH_LONG).show();
                }
            }
        });

        // Removes itself on the first layout pass, and the flag below limits it to that pass.
        // Waiting for layout matters because animateChestLanding reads getHeight(), which is
        // 0 before layout, and uses getView(), which is null until onCreateView has returned.
        rootView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                rootView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                if (!animationStarted) {
                    // Start animation
                    animateBackgroundIn();
                    animateChestLanding(null);

                    // Set animation started flag to true - so that it will not run again on the next layout pass
                    animationStarted = true;
                }
            }
        });

        return rootView;
    }

    /**
     * Plays a one-off 700 ms landing on the chest icon, then starts an endless 4-second bounce
     * from the landing's end listener. It also plays a landing sound chosen by chestType. A null
     * argument falls back to getView(). The keyframes scale with the icon's measured height, so
     * the call must come after layout.
     */
    public void animateChestLanding(View thisView) {
        if (thisView == null)
            thisView = getView();

        final ImageView chestImage = (ImageView) thisView.findViewById(R.id.iv_chest_info_pro_chest_icon);

        // Get image's position
        int[] location = new int[2];
        chestImage.getLocationOnScreen(location);
        int x = location[0];
        int y = location[1];

        float chestImageWidth = (float) chestImage.getWidth();
        float chestImageHeight = (float) chestImage.getHeight();

        // Define keyframes for smooth landing
        float dropHeight = -chestImageHeight;
        // For a 300 px tall icon: the icon starts 25 px above rest, rises to 135 px above at 35%
        // (245 ms), is nearly at rest at 75% (525 ms), hops 30 px up at 87.5% and settles at 0.
        // The 0.2 at 75% is a fixed pixel value, not a share of the height. Negative translationY
        // moves the view up.
        Keyframe kf0 = Keyframe.ofFloat(0.0f, dropHeight / 12.0f);
        Keyframe kf1 = Keyframe.ofFloat(0.35f, 0.45f * dropHeight);
        Keyframe kf2 = Keyframe.ofFloat(0.75f, 0.2f);
        Keyframe kf3 = Keyframe.ofFloat(0.875f, dropHeight * 0.1f);
        Keyframe kf4 = Keyframe.ofFloat(1f, 0.0f);
        PropertyValuesHolder pvhTranslateY = PropertyValuesHolder.ofKeyframe(View.TRANSLATION_Y, kf0, kf1, kf2, kf3, kf4);
        ObjectAnimator translateAnimator = ObjectAnimator.ofPropertyValuesHolder(chestImage, pvhTranslateY);

        // Define keyframes for smooth growing
        Keyframe kf5 = Keyframe.ofFloat(0.0f, 0.0f);
        // Scale grows from 0 to 0.6 at 35% and to 1 at 75%, overshoots to 1.05 wide at 87.5%, then
        // returns to 1. The Y track below peaks at 1.1, so the icon is briefly taller than it is
        // wide during the hop.
        Keyframe kf6 = Keyframe.ofFloat(0.35f, 0.6f);
        Keyframe kf7 = Keyframe.ofFloat(0.75f, 1.0f);
        Keyframe kf8 = Keyframe.ofFloat(0.875f, 1.05f);
        Keyframe kf9 = Keyframe.ofFloat(1f, 1.0f);
        PropertyValuesHolder pvhScaleX = PropertyValuesHolder.ofKeyframe(View.SCALE_X, kf5, kf6, kf7, kf8, kf9);
        ObjectAnimator scaleXAnimator = ObjectAnimator.ofPropertyValuesHolder(chestImage, pvhScaleX);

        // Define keyframes for smooth growing
        Keyframe kf10 = Keyframe.ofFloat(0.0f, 0.0f);
        Keyframe kf11 = Keyframe.ofFloat(0.35f, 0.6f);
        Keyframe kf12 = Keyframe.ofFloat(0.75f, 1.0f);
        Keyframe kf13 = Keyframe.ofFloat(0.875f, 1.1f);
        Keyframe kf14 = Keyframe.ofFloat(1f, 1.0f);
        PropertyValuesHolder pvhScaleY = PropertyValuesHolder.ofKeyframe(View.SCALE_Y, kf10, kf11, kf12, kf13, kf14);
        ObjectAnimator scaleYAnimator = ObjectAnimator.ofPropertyValuesHolder(chestImage, pvhScaleY);

        // Create animator set
        AnimatorSet trajectories = new AnimatorSet();
        // A duration set on the AnimatorSet overrides the durations of its child animators. All
        // three tracks therefore hit their shared fractions at the same moments.
        trajectories.setDuration(700);
        trajectories.playTogether(translateAnimator, scaleXAnimator, scaleYAnimator);
        trajectories.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animator) {

            }

            @Override
            public void onAnimationEnd(Animator animator) {
                // The bounce starts only while the fragment still has a view. If the view was
                // destroyed during the 700 ms landing, onDestroyView has already run and could not
                // cancel a bounce started afterwards.
                if (chestImage != null && getView() != null) {
                    // Get the chest icon's current position on screen
                    int[] location = new int[2];
                    chestImage.getLocationOnScreen(location);
                    int x = location[0];
                    int y = location[1];

                    // Create keyframes for smooth bouncing motion
                    float bounceHeight = (int) (chestImage.getHeight() / 20.0f);  // Subtle bounce
                    // Bounce height is 1/20 of the icon height, truncated by the int cast. A 300
                    // px icon gives 15, so the icon moves between 15.08 px down and 14.92 px up
                    // around a 0.08 px rest.
                    Keyframe keyframe0 = Keyframe.ofFloat(0f, 0.08f);  // Start at resting offset
                    Keyframe keyframe1 = Keyframe.ofFloat(0.25f, 0.08f + bounceHeight);  // Move down
                    Keyframe keyframe2 = Keyframe.ofFloat(0.75f, 0.08f - bounceHeight);  // Move up
                    Keyframe keyframe3 = Keyframe.ofFloat(1f, 0.08f);  // Return to resting offset

                    PropertyValuesHolder translationYValuesHolder = PropertyValuesHolder.ofKeyframe("translationY", keyframe0, keyframe1, keyframe2, keyframe3);

                    // Create the ObjectAnimator for the chest's vertical bounce
                    ObjectAnimator trajectoryAnimator = ObjectAnimator.ofPropertyValuesHolder(chestImage, translationYValuesHolder);
                    // With the linear interpolator, each 4000 ms cycle spends 1000 ms moving down,
                    // 2000 ms moving up and 1000 ms returning. It then restarts and repeats until
                    // cancelled.
                    trajectoryAnimator.setDuration(4000);  // Duration for one complete bounce cycle
                    trajectoryAnimator.setRepeatMode(ObjectAnimator.RESTART);
                    trajectoryAnimator.setInterpolator(new LinearInterpolator());  // Use linear interpolator for smooth movement
                    trajectoryAnimator.setRepeatCount(ObjectAnimator.INFINITE);
                    trajectoryAnimator.start();
                    // Stored so onDestroyView can cancel it. Otherwise the infinite animator would
                    // keep running on the chest image.
                    bounceAnimator = trajectoryAnimator;
                }
            }

            @Override
            public void onAnimationCancel(Animator animator) {

            }

            @Override
            public void onAnimationRepeat(Animator animator) {

            }
        });
        // The set starts right away, so the sound below plays at the start of the drop, not on
        // landing.
        trajectories.start();

        // Several types share one sound; for example Magical, Epic, Fortune, Legendary, Draft and
        // Challenges all use the magical landing. A type with no branch plays nothing.
        if (chestType.equals("Wooden"))
            activity.playSound2(SoundResolver.getSoundPath("ChestLandWooden"));
        else if (chestType.equals("Silver"))
            activity.playSound2(SoundResolver.getSoundPath("ChestLandSilver"));
        else if (chestType.equals("Golden"))
            activity.playSound2(SoundResolver.getSoundPath("ChestLandGolden"));
        else if (chestType.equals("Giant"))
            activity.playSound2(SoundResolver.getSoundPath("ChestLandGiant"));
        else if (chestType.equals("Magical"))
            activity.playSound2(SoundResolver.getSoundPath("ChestLandMagical"));
        else if (chestType.equals("Epic"))
            activity.playSound2(SoundResolver.getSoundPath("ChestLandMagical"));
        else if (chestType.equals("Lightning"))
            activity.playSound2(SoundResolver.getSoundPath("ChestLandGolden"));
        else if (chestType.equals("Fortune"))
            activity.playSound2(SoundResolver.getSoundPath("ChestLandMagical"));
        else if (chestType.equals("Kings"))
            activity.playSound2(SoundResolver.getSoundPath("ChestLandGiant"));
        else if (chestType.equals("Legendary"))
            activity.playSound2(SoundResolver.getSoundPath("ChestLandMagical"));
        else if (chestType.equals("SuperMagical"))
            activity.playSound2(SoundResolver.getSoundPath("ChestLandSuperMagical"));
        else if (chestType.equals("LegendaryKings"))
            activity.playSound2(SoundResolver.getSoundPath("ChestLandSuperMagical"));
        else if (chestType.equals("Crown"))
            activity.playSound2(SoundResolver.getSoundPath("ChestLandSilver"));
        else if (chestType.equals("Clan"))
            activity.playSound2(SoundResolver.getSoundPath("ChestLandGolden"));
        else if (chestType.equals("Draft"))
            activity.playSound2(SoundResolver.getSoundPath("ChestLandMagical"));
        else if (chestType.equals("Arena"))
            activity.playSound2(SoundResolver.getSoundPath("ChestLandGiant"));
        else if (chestType.equals("Challenges"))
            activity.playSound2(SoundResolver.getSoundPath("ChestLandMagical"));
        else if (chestType.equals("Tournament"))
            activity.playSound2(SoundResolver.getSoundPath("ChestLandSuperMagical"));
    }

    /**
     * The activity's openedChest is pointed at the given object; no copy is made here.
     */
    public void setSelectedChest(ChestRewards pressedChest) {
        // Called from the unlock tap with activity.selectedChest. openedChest is assigned before
        // the two activity calls, so both run with the new chest already in place.
        activity.openedChest = pressedChest;
        activity.showObtainedFragment();
        activity.refreshCardsView();
    }

    /**
     * Fades the overlay from fully transparent to semi-transparent black over 500 ms. Meanwhile
     * the centered panel scales from 85% to full size in 400 ms. Does nothing if the fragment has
     * no view.
     */
    public void animateBackgroundIn () {
        View rootView = getView();

        if (rootView != null) {
            // Animate the children background in
            LinearLayout horizontalCenter = (LinearLayout) rootView.findViewById(R.id.ll_chest_info_pro_horizontal_center);
            LinearLayout backgroundOverlay = (LinearLayout) rootView.findViewById(R.id.ll_chest_info_pro_background);

            // ArgbEvaluator blends each color channel separately. With the default int evaluator,
            // the packed color would be interpolated as one number and pass through unrelated
            // colors.
            ObjectAnimator animator = ObjectAnimator.ofInt(backgroundOverlay, "backgroundColor", new int[] {0x00000000, 0x77000000});
            animator.setDuration(500);
            ArgbEvaluator ae = new ArgbEvaluator();
            animator.setEvaluator(ae);

            // OvershootInterpolator with tension 4 carries the scale past 1 before it settles,
            // which gives the panel a pop.
            ObjectAnimator animatorX = ObjectAnimator.ofFloat(horizontalCenter, View.SCALE_X, 0.85f, 1f);
            animatorX.setDuration(400);
            animatorX.setInterpolator(new OvershootInterpolator(4));

            ObjectAnimator animatorY = ObjectAnimator.ofFloat(horizontalCenter, View.SCALE_Y, 0.85f, 1f);
            animatorY.setDuration(400);
            animatorY.setInterpolator(new OvershootInterpolator(4));

            AnimatorSet animLayout = new AnimatorSet();
            // Only the overlay color and the horizontal center's scale are animated. The three
            // animators start together and keep their own durations.
            animLayout.playTogether(animator, animatorX, animatorY);
            animLayout.start();
        }
    }

    /**
     * Pops the back-stack entry named ChestInfoProBackStack, and every entry above it, as
     * POP_BACK_STACK_INCLUSIVE specifies. getFragmentManager() returns null once the fragment is
     * detached, and then nothing happens. The pop is asynchronous, so the view stays until the
     * manager runs it.
     */
    public void dismissFragment() {
        FragmentManager manager = getFragmentManager();
        if (manager != null) {
            manager.popBackStack("ChestInfoProBackStack", FragmentManager.POP_BACK_STACK_INCLUSIVE);
        }
    }


    /**
     * onPause and onResume only call the base class; nothing is saved or restored here.
     */
    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Cancels the endless bounce, which would otherwise keep running after the view is gone, and
     * clears the activity reference. The landing AnimatorSet is not kept, but its end listener
     * checks getView() before starting anything.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();

        if (bounceAnimator != null) {
            bounceAnimator.cancel();
            bounceAnimator = null;
        }

        activity = null;
    }

}
