/*
 * Shows a chest-details panel for one chest, built from the values in its arguments bundle. It
 * sizes the panel to a fixed aspect ratio and draws each text line as a bitmap through
 * TextBitmapView. It fills two card-rarity slots and sets up three taps: the close button, the
 * background and the unlock button. Unlocking passes activity.selectedChest to the activity, takes
 * the gem cost and pops the fragment off the back stack. After the first layout pass it fades and
 * scales the backdrop in, then bounces the chest icon in with a landing sound. It reads and
 * changes shared state on MainActivity: screen size, language, gems, player level, easy mode and
 * the selected chest.
 */
package com.galdeza.crchestsim.fragments;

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
import android.view.animation.OvershootInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.galdeza.crchestsim.MainActivity;
import com.galdeza.crchestsim.R;
import com.galdeza.crchestsim.chest.ChestRewards;
import com.galdeza.crchestsim.customviews.TextBitmapView;
import com.galdeza.crchestsim.support.DrawableResolver;
import com.galdeza.crchestsim.support.LocalizedStrings;
import com.galdeza.crchestsim.support.SoundResolver;

/**
 * Fields hold the chest parameters read in onCreateView; each initial value is also the default
 * for a key missing from the arguments.
 */
public class ChestInfoFragment extends Fragment {

    /**
     * Set in onCreate and cleared in onDestroyView; every view-building and click path reads
     * language, gems and level through it.
     */
    public MainActivity activity;
    /**
     * Selects the localized name, icon, landing sound, whether the arena line is drawn and whether
     * minArena is raised; an unknown type leaves the name empty and plays no sound.
     */
    public String chestType = "";

    public int commonCount = 0;
    public int rareCount   = 0;
    public int epicCount   = 0;
    public int legendaryCount = 0;

    /**
     * When minGold equals maxGold, the gold line shows one number instead of a range.
     */
    public int minGold  = 0;
    public int maxGold  = 0;
    /**
     * Compared against activity.gemCount for the button's look and for the unlock tap; 0 or easy
     * mode shows the free label instead.
     */
    public int gemCost  = 0;
    /**
     * Passed to LocalizedStrings.getArenaName for the arena line.
     */
    public int arena    = 1;
    /**
     * Stays 0, which any player level meets, unless the chest type is Arena, Challenges or
     * Tournament; it is compared against activity.playerLevel.
     */
    public int minArena = 0;
    public boolean isShowArena = true;
    /**
     * Guards the entrance animations so they start at most once for this fragment instance.
     */
    public boolean layoutApplied = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The cast means this fragment can only be hosted by MainActivity; any other host throws
        // ClassCastException here.
        this.activity = (MainActivity) getActivity();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // getArguments() must be non-null, so the fragment has to be created with a bundle; each
        // key falls back to the field's current value.
        chestType        = getArguments().getString("Chest", chestType);
        commonCount      = getArguments().getInt("Common",   commonCount);
        rareCount        = getArguments().getInt("Rare",     rareCount);
        epicCount        = getArguments().getInt("Epic",     epicCount);
        legendaryCount   = getArguments().getInt("Legendary",legendaryCount);
        minGold          = getArguments().getInt("MinGold",  minGold);
        maxGold          = getArguments().getInt("MaxGold",  maxGold);
        gemCost          = getArguments().getInt("GemCost",  gemCost);
        arena            = getArguments().getInt("Arena",    arena);
        isShowArena      = getArguments().getBoolean("IsShowArena", isShowArena);

        // Raising minArena to 8 disables the unlock for players whose playerLevel is below 8, both
        // in the button image and in the tap handler.
        if (chestType.equals("Arena") || chestType.equals("Challenges") || chestType.equals("Tournament")) minArena = 8;

        View view = inflater.inflate(R.layout.chest_info_general_layout, container, false);

        // The available area is the full screen width and 83.5% of the screen height.
        float targetWidth     = activity.screenWidth;
        float targetHeight    = 0.835f*activity.screenHeight;
        float leftSpacing     = 0.0f;
        float rightSpacing    = 0.0f;
        float horizontalCenter= 0.0f;
        float topSpacing      = 0.0f;
        float bottomSpacing   = 0.0f;
        float verticalCenter  = 0.0f;

        // The branches below split this area into a centered box of ratio baseRatio plus equal
        // spacers on the two sides that are too long.
        float initTargetRatio = targetWidth/targetHeight;
        float baseRatio = 1.0285715f;

        // Fit the panel to a fixed aspect ratio, padding the remaining space on the sides or top and bottom
        if (initTargetRatio > baseRatio) {
            // A wide area gets side spacers. Example: 2000×1000 screen gives height 835 and ratio
            // 2.395; the box width is 1.0285715×835 ≈ 858.9, so each side spacer is (2000−858.9)/2
            // ≈ 570.6 and the center width ≈ 858.9.
            rightSpacing    = (targetWidth - baseRatio*targetHeight)/2.0f;
            leftSpacing     = rightSpacing;
            horizontalCenter= targetWidth - rightSpacing - rightSpacing;
            verticalCenter  = targetHeight;
        } else if(initTargetRatio < baseRatio) {
            // A tall area gets top and bottom spacers. Example: 1080×1920 screen gives height
            // 1603.2; the box height is 1080/1.0285715 ≈ 1050, so each spacer is (1603.2−1050)/2 ≈
            // 276.6 and the center height ≈ 1050.
            topSpacing    = (targetHeight - targetWidth/baseRatio)/2.0f;
            bottomSpacing = topSpacing;
            verticalCenter= targetHeight - topSpacing - topSpacing;
            horizontalCenter =targetWidth;
        } else if(initTargetRatio == baseRatio) {
            verticalCenter   = targetHeight;
            horizontalCenter = targetWidth;
        }

        // Spacers and center boxes get their size from the values above, widths for the horizontal
        // row and heights for the vertical column; the (int) casts drop fractions, so 570.6
        // becomes 570.
        LinearLayout llLeftSpacing = (LinearLayout) view.findViewById(R.id.ll_chest_info_general_left_spacing);
        LinearLayout.LayoutParams llLeftSpacingParams = (LinearLayout.LayoutParams) llLeftSpacing.getLayoutParams();
        // setLayoutParams is called after editing so the new size is applied on the next layout
        // pass.
        llLeftSpacingParams.width = (int) leftSpacing;
        llLeftSpacing.setLayoutParams(llLeftSpacingParams);

        LinearLayout llRightSpacing = (LinearLayout) view.findViewById(R.id.ll_chest_info_general_right_spacing);
        LinearLayout.LayoutParams llRightSpacingParams = (LinearLayout.LayoutParams) llRightSpacing.getLayoutParams();
        llRightSpacingParams.width = (int) rightSpacing;
        llRightSpacing.setLayoutParams(llRightSpacingParams);

        LinearLayout llHorizontalCenter = (LinearLayout) view.findViewById(R.id.ll_chest_info_general_horizontal_center);
        LinearLayout.LayoutParams llHorizontalCenterParams = (LinearLayout.LayoutParams) llHorizontalCenter.getLayoutParams();
        llHorizontalCenterParams.width = (int) horizontalCenter;
        llHorizontalCenter.setLayoutParams(llHorizontalCenterParams);

        LinearLayout llTopSpacing = (LinearLayout) view.findViewById(R.id.ll_chest_info_general_top_spacing);
        LinearLayout.LayoutParams llTopSpacingParams = (LinearLayout.LayoutParams) llTopSpacing.getLayoutParams();
        llTopSpacingParams.height = (int) topSpacing;
        llTopSpacing.setLayoutParams(llTopSpacingParams);

        LinearLayout llBottomSpacing = (LinearLayout) view.findViewById(R.id.ll_chest_info_general_bottom_spacing);
        LinearLayout.LayoutParams llBottomSpacingParams = (LinearLayout.LayoutParams) llBottomSpacing.getLayoutParams();
        llBottomSpacingParams.height = (int) bottomSpacing;
        llBottomSpacing.setLayoutParams(llBottomSpacingParams);

        LinearLayout llVerticalCenter = (LinearLayout) view.findViewById(R.id.ll_chest_info_general_vertical_center);
        LinearLayout.LayoutParams llVerticalCenterParams = (LinearLayout.LayoutParams) llVerticalCenter.getLayoutParams();
        llVerticalCenterParams.height = (int) verticalCenter;
        llVerticalCenter.setLayoutParams(llVerticalCenterParams);

        int whiteColor = Color.WHITE;

        int grayColor = 0xFF676767;

        int lightBlueColor = 0xFFA1E0FF;

        int lightYellowColor = 0xFFFFFF99;

        int paleGreenColor = 0xFFDFFFC9;

        int palePurpleColor = 0xFFEEC9FF;

        // The arena name line is drawn only for chest types outside these five; for those five the
        // container is left as inflated.
        if (!chestType.equals("Legendary") && !chestType.equals("Arena") && !chestType.equals("Challenges") && !chestType.equals("Tournament") && !chestType.equals("Clan")) {
            ImageView ivArenaTextContainer = (ImageView) view.findViewById(R.id.iv_chest_info_general_arena_text_container);
            // TextBitmapView renders the string into a bitmap of the given pixel size, which the
            // ImageView then displays; every text on this panel uses this pattern.
            TextBitmapView tbvArenaName = new TextBitmapView(activity,900,52, LocalizedStrings.getArenaName(activity.languageCode,arena),lightBlueColor, 0.92f,"Center",0.0f,true);
            ivArenaTextContainer.setImageBitmap(tbvArenaName.getUniversalBitmap());
        }

        // chestName stays empty for a type not listed, so an empty title bitmap is drawn.
        String chestName = "";
        if (chestType.equals("Wooden"))         chestName = LocalizedStrings.getWoodenChestName(activity.languageCode);
        else if (chestType.equals("Silver"))    chestName = LocalizedStrings.getSilverChestName(activity.languageCode);
        else if (chestType.equals("Golden"))    chestName = LocalizedStrings.getGoldenChestName(activity.languageCode);
        else if (chestType.equals("Giant"))     chestName = LocalizedStrings.getGiantChestName(activity.languageCode);
        else if (chestType.equals("Magical"))   chestName = LocalizedStrings.getMagicalChestName(activity.languageCode);
        else if (chestType.equals("Epic"))      chestName = LocalizedStrings.getEpicChestName(activity.languageCode);
        else if (chestType.equals("Lightning")) chestName = LocalizedStrings.getLightningChestName(activity.languageCode);
        else if (chestType.equals("Fortune"))   chestName = LocalizedStrings.getFortuneChestName(activity.languageCode);
        else if (chestType.equals("Kings"))     chestName = LocalizedStrings.getKingsChestName(activity.languageCode);
        else if (chestType.equals("SuperMagical"))      chestName = LocalizedStrings.getSuperMagicalChestName(activity.languageCode);
        else if (chestType.equals("Legendary"))         chestName = LocalizedStrings.getLegendaryChestName(activity.languageCode);
        else if (chestType.equals("LegendaryKings"))    chestName = LocalizedStrings.getLegendaryKingsChestName(activity.languageCode);
        else if (chestType.equals("Crown"))             chestName = LocalizedStrings.getCrownChestName(activity.languageCode);
        else if (chestType.equals("Draft"))             chestName = LocalizedStrings.getDraftChestName(activity.languageCode);
        else if (chestType.equals("Clan"))              chestName = LocalizedStrings.getClanChestName(activity.languageCode);
        else if (chestType.equals("Arena"))             chestName = LocalizedStrings.getArenaChestName(activity.languageCode);
        else if (chestType.equals("Challenges"))        chestName = LocalizedStrings.getChallengesChestName(activity.languageCode);
        else if (chestType.equals("Tournament"))        chestName = LocalizedStrings.getTournamentChestName(activity.languageCode);

        ImageView ivChestTextContainer = (ImageView) view.findViewById(R.id.iv_chest_info_general_chest_text_container);
        TextBitmapView tbvChestName = new TextBitmapView(activity,900,63, chestName,whiteColor, 0.92f,"Center",0.0f,true);
        ivChestTextContainer.setImageBitmap(tbvChestName.getUniversalBitmap());

        ImageView ivChestIcon = (ImageView) view.findViewById(R.id.iv_chest_info_general_chest_icon);
        // The icon resource is chosen from chestType; its laid-out size later drives the landing
        // animation's travel distance.
        ivChestIcon.setImageResource(DrawableResolver.getInfoChestIcon(chestType));

        String goldAmount = "";
        // Example: minGold 40 and maxGold 60 give "40 - 60"; both 40 give "40".
        if (minGold!=maxGold) goldAmount = minGold + " - " + maxGold;
        else goldAmount = "" + minGold;

        ImageView ivGoldLabelContainer = (ImageView) view.findViewById(R.id.iv_chest_info_general_gold_label_container);
        TextBitmapView tbvGoldLabel = new TextBitmapView(activity,319,45, LocalizedStrings.getGoldLabel(activity.languageCode),lightYellowColor, 0.92f,"Left",0.01f,true);
        ivGoldLabelContainer.setImageBitmap(tbvGoldLabel.getUniversalBitmap());

        ImageView ivGoldValueContainer = (ImageView) view.findViewById(R.id.iv_chest_info_general_gold_value_container);
        TextBitmapView tbvGoldValue = new TextBitmapView(activity,319,65, goldAmount,lightYellowColor, 0.85f,"Left",0.01f,true);
        ivGoldValueContainer.setImageBitmap(tbvGoldValue.getUniversalBitmap());

        // The total card line sums all four rarities, e.g. 3 common + 1 rare gives "x4".
        String cardAmount = "x" + (commonCount+rareCount+epicCount+legendaryCount);

        ImageView ivCardLabelContainer = (ImageView) view.findViewById(R.id.iv_chest_info_general_card_label_container);
        TextBitmapView tbvCardLabel = new TextBitmapView(activity,319,45, LocalizedStrings.getCardsLabel(activity.languageCode),whiteColor, 0.92f,"Left",0.01f,true);
        ivCardLabelContainer.setImageBitmap(tbvCardLabel.getUniversalBitmap());

        ImageView ivCardValueContainer = (ImageView) view.findViewById(R.id.iv_chest_info_general_card_value_container);
        TextBitmapView tbvCardValue = new TextBitmapView(activity,319,65, cardAmount,whiteColor, 0.85f,"Left",0.01f,true);
        ivCardValueContainer.setImageBitmap(tbvCardValue.getUniversalBitmap());

        ImageView ivContainsAtLeastLabelContainer = (ImageView) view.findViewById(R.id.iv_chest_info_general_contains_at_least_label_container);
        TextBitmapView tbvContainsAtLeastLabel = new TextBitmapView(activity,405,45, LocalizedStrings.getContainsAtLeastLabel(activity.languageCode),grayColor, 0.72f,"Left",0.01f,false);
        ivContainsAtLeastLabelContainer.setImageBitmap(tbvContainsAtLeastLabel.getUniversalBitmap());

        // Each rarity amount string stays empty when its count is 0; the slot logic below only
        // draws a string when its count is positive.
        String rareCardAmount = "";
        if (rareCount !=0) rareCardAmount   = "x" + rareCount;
        String epicCardAmount = "";
        if (epicCount !=0) epicCardAmount   = "x" + epicCount;
        String legendaryCardAmount = "";
        if (legendaryCount!=0) legendaryCardAmount = "x" + legendaryCount;

        // Two rarity slots exist; slot 1 is the left pair of icon, value and label, slot 2 the
        // right pair.
        ImageView ivCardIcon1 = (ImageView) view.findViewById(R.id.iv_chest_info_general_card_icon_1);
        ImageView ivCardIcon2 = (ImageView) view.findViewById(R.id.iv_chest_info_general_card_icon_2);
        ImageView ivCardValue1 = (ImageView) view.findViewById(R.id.iv_chest_info_general_card_value_1);
        ImageView ivCardValue2 = (ImageView) view.findViewById(R.id.iv_chest_info_general_card_value_2);
        ImageView ivCardLabel1 = (ImageView) view.findViewById(R.id.iv_chest_info_general_card_label_1);
        ImageView ivCardLabel2 = (ImageView) view.findViewById(R.id.iv_chest_info_general_card_label_2);

        // Slot filling: with legendaries, slot 1 shows epic and slot 2 legendary if there are
        // epics, otherwise slot 1 is legendary and slot 2 is hidden; without legendaries, slot 1
        // shows rare and slot 2 epic, each hidden when its count is 0. Example: rare 2, epic 1
        // gives "x2" rare and "x1" epic. Rares are never shown when legendaries exist.
        if (legendaryCount>0) {
            if (epicCount==0) {
                ivCardIcon1.setImageResource(R.drawable.chest_info_legendary_card);

                TextBitmapView tbvCardValue1 = new TextBitmapView(activity, 151, 52, legendaryCardAmount, paleGreenColor, 0.93f, "Left", 0.02f, true);
                ivCardValue1.setImageBitmap(tbvCardValue1.getUniversalBitmap());

                TextBitmapView tbvCardLabel1= new TextBitmapView(activity, 151, 34, LocalizedStrings.getLegendaryLabel(activity.languageCode), 0xFF666666, 0.82f, "Left", 0.02f, false);
                ivCardLabel1.setImageBitmap(tbvCardLabel1.getUniversalBitmap());

                // INVISIBLE keeps the empty slot's space in the layout, so slot 1 does not shift
                // position.
                ivCardIcon2.setVisibility(View.INVISIBLE);
                ivCardValue2.setVisibility(View.INVISIBLE);
                ivCardLabel2.setVisibility(View.INVISIBLE);
            } else {
                // Both rarities are shown here: epic on the left, legendary on the right.
                ivCardIcon1.setImageResource(R.drawable.chest_info_epic_card);

                TextBitmapView tbvCardValue1 = new TextBitmapView(activity, 151, 52, epicCardAmount, palePurpleColor, 0.93f, "Left", 0.02f, true);
                ivCardValue1.setImageBitmap(tbvCardValue1.getUniversalBitmap());

                TextBitmapView tbvCardLabel1= new TextBitmapView(activity, 151, 34, LocalizedStrings.getEpicLabel(activity.languageCode), 0xFF666666, 0.82f, "Left", 0.02f, false);
                ivCardLabel1.setImageBitmap(tbvCardLabel1.getUniversalBitmap());

                ivCardIcon2.setImageResource(R.drawable.chest_info_legendary_card);

                TextBitmapView tbvCardValue2 = new TextBitmapView(activity, 151, 52, legendaryCardAmount, paleGreenColor, 0.93f, "Left", 0.02f, true);
                ivCardValue2.setImageBitmap(tbvCardValue2.getUniversalBitmap());

                TextBitmapView tbvCardLabel2= new TextBitmapView(activity, 151, 34, LocalizedStrings.getLegendaryLabel(activity.languageCode), 0xFF666666, 0.82f, "Left", 0.02f, false);
                ivCardLabel2.setImageBitmap(tbvCardLabel2.getUniversalBitmap());

                ivCardIcon1.setImageResource(R.drawable.chest_info_epic_card);
            }
        } else {
            // Without legendaries, slot 2 is decided first by the epic count and slot 1 after it
            // by the rare count; the two checks are independent, so both slots can end up hidden.
            if (epicCount>0) {
                ivCardIcon2.setImageResource(R.drawable.chest_info_epic_card);

                TextBitmapView tbvCardValue2 = new TextBitmapView(activity, 151, 52, epicCardAmount, palePurpleColor, 0.93f, "Left", 0.02f, true);
                ivCardValue2.setImageBitmap(tbvCardValue2.getUniversalBitmap());

                TextBitmapView tbvCardLabel2= new TextBitmapView(activity, 151, 34, LocalizedStrings.getEpicLabel(activity.languageCode), 0xFF666666, 0.82f, "Left", 0.02f, false);
                ivCardLabel2.setImageBitmap(tbvCardLabel2.getUniversalBitmap());
            } else {
                ivCardIcon2.setVisibility(View.INVISIBLE);
                ivCardValue2.setVisibility(View.INVISIBLE);
                ivCardLabel2.setVisibility(View.INVISIBLE);
            }

            if (rareCount>0) {
                ivCardIcon1.setImageResource(R.drawable.chest_info_rare_card);

                TextBitmapView tbvCardValue1 = new TextBitmapView(activity, 151, 52, rareCardAmount, lightYellowColor, 0.93f, "Left", 0.02f, true);
                ivCardValue1.setImageBitmap(tbvCardValue1.getUniversalBitmap());

                TextBitmapView tbvCardLabel1= new TextBitmapView(activity, 151, 34, LocalizedStrings.getRareLabel(activity.languageCode), 0xFF666666, 0.82f, "Left", 0.02f, false);
                ivCardLabel1.setImageBitmap(tbvCardLabel1.getUniversalBitmap());
            } else {
                ivCardIcon1.setVisibility(View.INVISIBLE);
                ivCardValue1.setVisibility(View.INVISIBLE);
                ivCardLabel1.setVisibility(View.INVISIBLE);
            }
        }

        ImageView ivUnlockButtonBackground = (ImageView) view.findViewById(R.id.iv_chest_info_general_unlock_button_background);

        // The button image is chosen once when the view is built; later changes to gems or level
        // do not redraw it until the view is recreated.
        if (activity.gemCount>=gemCost && activity.playerLevel >= minArena) {
            ivUnlockButtonBackground.setImageResource(R.drawable.chest_info_unlock_button_background);
        } else {
            ivUnlockButtonBackground.setImageResource(R.drawable.chest_info_unlock_button_inactive);
        }

        String gemCostText = "";
        // Easy mode and zero-cost chests show the free label and remove the gem icon from the
        // layout (GONE). In easy mode MainActivity passes a gemCost of 0, so the tap takes nothing.
        if (gemCost>0 && activity.isEasyMode==false) {
            gemCostText = gemCost + "";
        } else {
            // GONE removes the gem icon from the layout, so the free label takes its space rather
            // than leaving a gap.
            ImageView ivGemIcon = (ImageView) view.findViewById(R.id.iv_chest_info_general_gem_icon);
            ivGemIcon.setVisibility(View.GONE);
            gemCostText = LocalizedStrings.getFreeLabel(activity.languageCode);
        }

        ImageView ivGemCost = (ImageView) view.findViewById(R.id.iv_chest_info_general_gem_cost);
        // The gem cost text is centered; unlike the other texts on the panel, autoWidth is
        // switched on for it.
        TextBitmapView tbvGemCost = new TextBitmapView(activity, 250, 85, gemCostText,whiteColor, 0.64f, "Center", 0.05f, true);
        tbvGemCost.autoWidth = true;
        ivGemCost.setImageBitmap(tbvGemCost.getUniversalBitmap());

        ImageView ivCloseButton = (ImageView) view.findViewById(R.id.iv_chest_info_general_close_button);
        // The close button and the background tap both play the same click and pop the back stack.
        ivCloseButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                activity.playSound2(SoundResolver.getSoundPath("Click04"));
                closeFragment();
            }
        });

        LinearLayout llBackground = (LinearLayout) view.findViewById(R.id.ll_chest_info_general_background);
        llBackground.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                activity.playSound2(SoundResolver.getSoundPath("Click04"));
                closeFragment();
            }
        });

        // The click sound plays on every tap, even when the unlock is refused or ignored.
        FrameLayout flUnlockButton = (FrameLayout) view.findViewById(R.id.fl_chest_info_general_unlock_button);
        flUnlockButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                activity.playSound2(SoundResolver.getSoundPath("Click04"));
                // While an ObtainedFragment is found in the fragment manager, further taps do
                // nothing, so a repeated tap cannot unlock the chest twice.
                ObtainedFragment oF = (ObtainedFragment) getFragmentManager().findFragmentByTag("ObtainedFragment");
                if (oF == null) {
                    // The same two conditions as the button image, re-checked against current
                    // values at tap time.
                    if (activity.gemCount >= gemCost && activity.playerLevel >= minArena) {
                        // The reward is handed over before the gems are taken and before this
                        // fragment is popped, so openedChest is set when the obtained screen is
                        // shown.
                        setPendingReward(activity.selectedChest);
                        // A negative amount deducts the cost; with a cost of 0 the gem count is
                        // unchanged.
                        activity.addGems(-gemCost);
                        closeFragment();
                    } else if (activity.playerLevel < minArena) {
                        Toast.makeText(activity, LocalizedStrings.getLevelRequirementText(activity.languageCode), Toast.LENGTH_LONG).show();
                    } else if (activity.gemCount < gemCost) {
                        Toast.makeText(activity, LocalizedStrings.getInsufficientGemsMessage(activity.languageCode), Toast.LENGTH_LONG).show();
                    }
                }
            }
        });

        // This listener removes itself on the first layout pass, and
        // layoutApplied makes the entrance animations run only once. Waiting for layout also means
        // the chest icon has a real width and height when the landing animation reads them; before
        // layout they are 0.
        view.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // Removing the listener inside its own callback stops later layout passes
                // (resizes, text changes) from reaching this code.
                view.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                if (!layoutApplied) {
                    animateBackgroundIn();
                    animateChestLanding(null);
                    layoutApplied = true;
                }
            }
        });
        return view;
    }

    /**
     * A null view falls back to getView(), as the layout listener does; the icon's current height
     * sets how far the chest travels.
     */
    public void animateChestLanding(View v) {
        if(v==null) v = getView();
        ImageView iconView = (ImageView) v.findViewById(R.id.iv_chest_info_general_chest_icon);

        // The screen position is read into pos, but the keyframes below depend only on the icon's
        // height.
        int[] pos = new int[2];
        iconView.getLocationOnScreen(pos);

        int chestStartPositionX = pos[0];
        int chestStartPositionY = pos[1];

        int chestWidth = iconView.getWidth();
        int chestHeight = iconView.getHeight();

        // Negative because translationY is measured downward; a chest 300 px tall travels −300 px,
        // i.e. upward by its own height.
        float chestTravelTranslation = -chestHeight;

        // Fractions of the 700 ms run: the peak comes at 245 ms, the first landing at 525 ms, the
        // small rebound at 612.5 ms and the rest at 700 ms.
        float relOvershootTimeUp      = 0.35f;
        float relFirstBounceTimeDown  = 0.75f;
        float relSecondBounceTimeDown = 0.875f;

        float absOvershootTimeUp      = relOvershootTimeUp;
        float absFirstBounceTimeDown  = relFirstBounceTimeDown;
        float absSecondBounceTimeDown = relSecondBounceTimeDown;

        float initScaleWhileMove = 0.0f;
        // Example for a 300 px chest: translationY goes −25, −210, 0.2, −30 and then 0 at the
        // keyframes above, so it rises, drops, hops once and settles.
        float initTranslationY = chestTravelTranslation/12.0f;
        float firstBounceScaleX = 1.0f;
        float secondBounceScaleX = 1.1f;
        float firstBounceScaleY = 1.0f;
        float secondBounceScaleY = 1.15f;

        Keyframe keyframe0Tr = Keyframe.ofFloat(0.0f, initTranslationY);
        Keyframe keyframe1Tr = Keyframe.ofFloat(absOvershootTimeUp, 0.7f*chestTravelTranslation);
        // This value is a fixed 0.2 px rather than a fraction of the travel, so the first landing
        // sits at rest height whatever the chest size.
        Keyframe keyframe2Tr = Keyframe.ofFloat(absFirstBounceTimeDown, 0.2f);
        Keyframe keyframe3Tr = Keyframe.ofFloat(absSecondBounceTimeDown, chestTravelTranslation*0.1f);
        Keyframe keyframe4Tr = Keyframe.ofFloat(1.0f, 0.0f);
        PropertyValuesHolder translationValuesHolderY = PropertyValuesHolder.ofKeyframe(View.TRANSLATION_Y,keyframe0Tr,keyframe1Tr,keyframe2Tr,keyframe3Tr,keyframe4Tr);
        ObjectAnimator translationAnimatorY   = ObjectAnimator.ofPropertyValuesHolder(iconView, translationValuesHolderY);

        // Scale starts at 0, so the icon grows from nothing to 0.6 at the peak, reaches 1.0 on
        // landing, stretches to 1.1 × 1.15 on the hop and ends at 1.0.
        Keyframe keyframe0Sx = Keyframe.ofFloat(0.0f, initScaleWhileMove);
        Keyframe keyframe1Sx = Keyframe.ofFloat(absOvershootTimeUp, 0.6f);
        Keyframe keyframe2Sx = Keyframe.ofFloat(absFirstBounceTimeDown, firstBounceScaleX);
        Keyframe keyframe3Sx = Keyframe.ofFloat(absSecondBounceTimeDown, secondBounceScaleX);
        Keyframe keyframe4Sx = Keyframe.ofFloat(1.0f, 1.0f);
        PropertyValuesHolder scaleValuesHolderX = PropertyValuesHolder.ofKeyframe(View.SCALE_X,keyframe0Sx,keyframe1Sx,keyframe2Sx,keyframe3Sx,keyframe4Sx);
        ObjectAnimator scaleAnimatorX = ObjectAnimator.ofPropertyValuesHolder(iconView, scaleValuesHolderX);

        Keyframe keyframe0Sy = Keyframe.ofFloat(0.0f, initScaleWhileMove);
        Keyframe keyframe1Sy = Keyframe.ofFloat(absOvershootTimeUp, 0.6f);
        Keyframe keyframe2Sy = Keyframe.ofFloat(absFirstBounceTimeDown, firstBounceScaleY);
        Keyframe keyframe3Sy = Keyframe.ofFloat(absSecondBounceTimeDown, secondBounceScaleY);
        Keyframe keyframe4Sy = Keyframe.ofFloat(1.0f, 1.0f);
        PropertyValuesHolder scaleValuesHolderY = PropertyValuesHolder.ofKeyframe(View.SCALE_Y,keyframe0Sy,keyframe1Sy,keyframe2Sy,keyframe3Sy,keyframe4Sy);
        ObjectAnimator scaleAnimatorY = ObjectAnimator.ofPropertyValuesHolder(iconView, scaleValuesHolderY);

        // setDuration on the set overrides each child's duration, so all three tracks share the
        // same 700 ms and the same keyframe times.
        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.setDuration(700);
        animatorSet.playTogether(
                translationAnimatorY,
                scaleAnimatorX,
                scaleAnimatorY
        );
        animatorSet.start();

        // The sound starts together with the animation, not at the landing keyframe; several chest
        // types share the same landing sound.
        if (chestType.equals("Wooden"))         activity.playSound2(SoundResolver.getSoundPath("ChestLandWooden"));
        else if (chestType.equals("Silver"))    activity.playSound2(SoundResolver.getSoundPath("ChestLandSilver"));
        else if (chestType.equals("Golden"))    activity.playSound2(SoundResolver.getSoundPath("ChestLandGolden"));
        else if (chestType.equals("Giant"))     activity.playSound2(SoundResolver.getSoundPath("ChestLandGiant"));
        else if (chestType.equals("Magical"))   activity.playSound2(SoundResolver.getSoundPath("ChestLandMagical"));
        else if (chestType.equals("Epic"))      activity.playSound2(SoundResolver.getSoundPath("ChestLandMagical"));
        else if (chestType.equals("Lightning")) activity.playSound2(SoundResolver.getSoundPath("ChestLandGolden"));
        else if (chestType.equals("Fortune"))   activity.playSound2(SoundResolver.getSoundPath("ChestLandMagical"));
        else if (chestType.equals("Kings"))     activity.playSound2(SoundResolver.getSoundPath("ChestLandGiant"));
        else if (chestType.equals("Legendary")) activity.playSound2(SoundResolver.getSoundPath("ChestLandMagical"));
        else if (chestType.equals("SuperMagical"))      activity.playSound2(SoundResolver.getSoundPath("ChestLandSuperMagical"));
        else if (chestType.equals("LegendaryKings"))    activity.playSound2(SoundResolver.getSoundPath("ChestLandSuperMagical"));
        else if (chestType.equals("Crown"))             activity.playSound2(SoundResolver.getSoundPath("ChestLandSilver"));
        else if (chestType.equals("Clan"))              activity.playSound2(SoundResolver.getSoundPath("ChestLandGolden"));
        else if (chestType.equals("Draft"))             activity.playSound2(SoundResolver.getSoundPath("ChestLandMagical"));
        else if (chestType.equals("Arena"))             activity.playSound2(SoundResolver.getSoundPath("ChestLandGiant"));
        else if (chestType.equals("Challenges"))        activity.playSound2(SoundResolver.getSoundPath("ChestLandMagical"));
        else if (chestType.equals("Tournament"))        activity.playSound2(SoundResolver.getSoundPath("ChestLandSuperMagical"));
    }

    /**
     * Hands the rewards to the activity. openedChest is assigned before showObtainedFragment and
     * refreshCardsView run. The unlock tap calls this with activity.selectedChest.
     */
    public void setPendingReward(ChestRewards chestRewards) {
        activity.openedChest = chestRewards;
        activity.showObtainedFragment();
        activity.refreshCardsView();
    }

    /**
     * Runs from the first layout pass; the null check skips the animation when the fragment has no
     * view at that moment.
     */
    public void animateBackgroundIn(){
        View v = getView();
        if (v != null) {
            LinearLayout llHorizontalCenter = (LinearLayout) v.findViewById(R.id.ll_chest_info_general_horizontal_center);
            LinearLayout llBackground = (LinearLayout) v.findViewById(R.id.ll_chest_info_general_background);

            // The backdrop fades from fully transparent to a partly opaque black.
            ObjectAnimator backgroundColorAnimator = ObjectAnimator.ofInt(llBackground, "backgroundColor",new int[]{
                    0x00000000,
                    0x77000000
            });

            int backgroundAnimationDuration = 500;
            int sizeAnimationDuration = 400;

            backgroundColorAnimator.setDuration(backgroundAnimationDuration);
            // ArgbEvaluator blends each color channel separately; without it ofInt would step the
            // packed integer and flash unrelated colors.
            backgroundColorAnimator.setEvaluator(new ArgbEvaluator());

            // The centered panel box grows from 85% to full size on both axes.
            ObjectAnimator backgroundSizeXAnimatorIn = ObjectAnimator.ofFloat(llHorizontalCenter, View.SCALE_X, 0.85f, 1.0f);
            backgroundSizeXAnimatorIn.setDuration(sizeAnimationDuration);
            // Tension 4.0 makes the scale pass beyond 1.0 before settling, a pop effect; the size
            // tracks end 100 ms before the 500 ms fade.
            backgroundSizeXAnimatorIn.setInterpolator(new OvershootInterpolator(4.0f));

            ObjectAnimator backgroundSizeYAnimatorIn = ObjectAnimator.ofFloat(llHorizontalCenter, View.SCALE_Y, 0.85f, 1.0f);
            backgroundSizeYAnimatorIn.setDuration(sizeAnimationDuration);
            backgroundSizeYAnimatorIn.setInterpolator(new OvershootInterpolator(4.0f));

            AnimatorSet animatorSet = new AnimatorSet();
            animatorSet.playTogether(
                    backgroundColorAnimator,
                    backgroundSizeXAnimatorIn,
                    backgroundSizeYAnimatorIn
            );
            animatorSet.start();
        }
    }

    /**
     * getFragmentManager() is null once the fragment is detached, so a late tap does nothing.
     */
    public void closeFragment() {
        FragmentManager fM = getFragmentManager();
        if (fM != null) {
            // POP_BACK_STACK_INCLUSIVE also pops the entry named "ChestInfoGeneralBackStack"
            // itself, removing this panel together with anything stacked above it.
            fM.popBackStack("ChestInfoGeneralBackStack", FragmentManager.POP_BACK_STACK_INCLUSIVE);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Drops the reference set in onCreate when the view is torn down.
        this.activity = null;
    }
}
