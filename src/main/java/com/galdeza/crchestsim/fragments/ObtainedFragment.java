/*
 * Plays the opening of one chest and shows what it gave. After the first layout pass the fragment
 * fits a 1080:1720 content frame into the screen and animates the chest in. It then moves rewards
 * one at a time from the front of chest.rewards into obtainedCards, animating each card out of the
 * chest with a counting bar. Draft, Kings and LegendaryKings chests switch to picking one card
 * from a pair, and Lightning chests end on a re-roll panel. showSummary credits everything in
 * obtainedCards and pops the cards in. Boolean flags shared by the tap handler, the animator
 * listeners and the Timer callbacks stop taps from starting a step while another still runs.
 */
package com.galdeza.crchestsim.fragments;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.Keyframe;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.animation.ValueAnimator;
import android.app.Fragment;
import android.app.FragmentManager;
import android.app.FragmentTransaction;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.galdeza.crchestsim.MainActivity;
import com.galdeza.crchestsim.R;
import com.galdeza.crchestsim.cards.Card;
import com.galdeza.crchestsim.chest.ChestRewards;
import com.galdeza.crchestsim.customviews.DescriptionView;
import com.galdeza.crchestsim.customviews.ExpBarView;
import com.galdeza.crchestsim.customviews.GoldGemView;
import com.galdeza.crchestsim.customviews.ItemNameView;
import com.galdeza.crchestsim.customviews.ItemTypeView;
import com.galdeza.crchestsim.customviews.QuantityView;
import com.galdeza.crchestsim.customviews.SummaryView;
import com.galdeza.crchestsim.customviews.TextBitmapView;
import com.galdeza.crchestsim.support.DrawableResolver;
import com.galdeza.crchestsim.support.LocalizedStrings;
import com.galdeza.crchestsim.support.Reward;
import com.galdeza.crchestsim.support.SoundResolver;

import java.util.ArrayList;
import java.util.Timer;
import java.util.TimerTask;

/**
 * One instance handles one opened chest. The chest is read from the activity in onCreateView, and
 * the flow is driven by taps on the background or the chest icon through onChestTapped, plus the
 * listeners that revealDraftCards and revealLightningCards attach.
 */
public class ObtainedFragment extends Fragment {
    /**
     * Set in onCreate from getActivity and cleared only at the end of onDestroyView. Sounds,
     * music, card data and the gold and gem counts are all reached through it.
     */
    public MainActivity activity;
    /**
     * Taken from activity.openedChest when the view is created. Its rewards list is consumed from
     * the front as cards are revealed, and the Lightning panel decrements its bonusSlots and takes
     * names from its reserved, extra and unused name lists.
     */
    public ChestRewards chest;
    /**
     * Rewards taken so far, in reveal order. showSummary credits exactly this list. The Lightning
     * panel offers indices 1 to 3 for re-rolls and overwrites their names, so a re-rolled name is
     * what gets credited.
     */
    ArrayList<Reward> obtainedCards;
    /**
     * Width in pixels of the centred 1080:1720 frame computed in onCreateView, or the full screen
     * width when the frame fills it.
     */
    public float contentWidth = 0;
    /**
     * Height in pixels of that same frame.
     */
    public float contentHeight = 0;
    /**
     * Size of chest.rewards before anything was removed. onChestTapped compares it with the
     * shrinking rewards list to find the first draft step, and with obtainedCards to know that
     * every pick has been made.
     */
    public int initialCount = 0;
    /**
     * Set at the start of showSummary. It keeps the summary from running twice, and once it is set
     * the next allowed tap closes the fragment.
     */
    boolean summaryShown = false;
    /**
     * Set when the Lightning panel is first opened. A later tap then either does nothing or closes
     * the fragment once the summary is shown.
     */
    boolean lightningShown = false;
    /**
     * True while the chest slides to the Lightning panel position. Taps are ignored meanwhile.
     */
    boolean lightningAnimating = false;
    /**
     * True while the chest slides to the summary position in showSummary. Taps are ignored
     * meanwhile.
     */
    boolean summaryAnimating = false;
    /**
     * True for the 1000 ms flight of a single revealed card, so a tap cannot pull the next reward
     * mid-flight.
     */
    boolean cardRevealing = false;
    /**
     * True during the opening animation and during each 250 ms chest bounce. Taps are ignored
     * meanwhile.
     */
    boolean chestAnimating = false;
    /**
     * Checked only by the two draft pick buttons. A pick made during the 1000 ms pair animation is
     * ignored, so a choice cannot be recorded before both cards have landed.
     */
    boolean draftRevealing = false;
    /**
     * True while a counting bar is ticking. Unlike the other flags it does not block taps: a tap
     * clears it and cancels expTimer, so the bar freezes on the last value it showed.
     */
    boolean expAnimating = false;
    /**
     * A new Timer is created for each revealed card. It is cancelled by the tap handler, by its
     * own last tick, or in onDestroyView.
     */
    Timer expTimer;
    /**
     * True from the start of the summary popups until the last popup finishes. Taps, including the
     * closing tap, are ignored meanwhile.
     */
    boolean summaryPlaying = false;
    /**
     * Fires every 125 ms to show the next summary card. It is cancelled when the last popup
     * animation ends, or in onDestroyView.
     */
    Timer summaryTimer;
    /**
     * Queue of summary card views that are still hidden. The timer removes them from the front.
     */
    ArrayList<ImageView> summaryViews;
    /**
     * The endlessly repeating rays and circle set for Rare, Epic and Legendary cards. It is kept
     * so clearCardIcons and onDestroyView can cancel it, since nothing else would end it.
     */
    AnimatorSet effectSet;
    /**
     * The endlessly repeating background pulse for featured cards. It is kept so hideEffectViews
     * and onDestroyView can cancel it.
     */
    ObjectAnimator effectFade;
    /**
     * Ensures the opening animation is started by the first layout pass only.
     */
    public boolean layoutDone = false;
    @Override
    public void onCreate (Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The cast requires the fragment to be hosted by MainActivity. Any other host throws
        // ClassCastException here.
        activity = (MainActivity) getActivity();
    }
    @Override
    public View onCreateView (final LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        chest = activity.openedChest;
        obtainedCards = new ArrayList<>();
        // Captured before any reward is removed. The later comparisons in onChestTapped depend on
        // this being the original count.
        initialCount = chest.rewards.size();
        View rootView = inflater.inflate(R.layout.obtained_layout, container,false);
        float parentWidth = activity.screenWidth;
        float parentHeight = activity.screenHeight;

        float leftOffset = 0;
        float rightOffset = 0;
        float horizontalCenterWidth = 0;
        float topOffset = 0;
        float bottomOffset = 0;
        float verticalCenterHeight = 0;
        // Width over height of the screen, compared with 1080/1720 (about 0.628) to decide whether
        // the bars go at the sides or at the top and bottom.
        float ratio = (float) (parentWidth/parentHeight);
        // The screen is wider than the target shape, so equal bars go left and right. Example:
        // 1600x2000 gives 0.8, the frame is 0.628 * 2000 = 1255.8 wide, and each side bar is (1600
        // - 1255.8) / 2 = 172.1.
        if (ratio>(float) (1080f/1720f)) {
            //left and right
            horizontalCenterWidth = (parentWidth-(((float)1080/(float)1720)*parentHeight))/2;
            rightOffset = horizontalCenterWidth;
            leftOffset = horizontalCenterWidth;
            // The centre width is what remains after both bars, which equals the 1080:1720 width
            // for the full height.
            horizontalCenterWidth = parentWidth-horizontalCenterWidth-horizontalCenterWidth;
            // With side bars the frame takes the full screen height.
            verticalCenterHeight = parentHeight;
            contentWidth = horizontalCenterWidth;
            contentHeight = parentHeight;
        }
        else if (ratio<(float) (1080f/1720f)) {
            //top and bottom
            verticalCenterHeight = (parentHeight-(parentWidth/((float)1080/(float)1720)))/2;
            topOffset = verticalCenterHeight;
            bottomOffset = verticalCenterHeight;
            verticalCenterHeight = parentHeight-verticalCenterHeight-verticalCenterHeight;
            horizontalCenterWidth = parentWidth;
            contentWidth = parentWidth;
            contentHeight = verticalCenterHeight;
        }
        else if (ratio==(float) (1080f/1720f)) {
            //no change
            horizontalCenterWidth = parentWidth;
            verticalCenterHeight = parentHeight;
            contentWidth = parentWidth;
            contentHeight = parentHeight;
        }

        // The float sizes are truncated to whole pixels, so 172.1 becomes 172. The layout params
        // are written back so the new size takes effect on the next layout.
        LinearLayout leftSpacing = (LinearLayout) rootView.findViewById(R.id.ll_obtained_content_left_spacing);
        LinearLayout.LayoutParams llLeftSpacingParams = (LinearLayout.LayoutParams) leftSpacing.getLayoutParams();
        llLeftSpacingParams.width = (int) leftOffset;
        leftSpacing.setLayoutParams(llLeftSpacingParams);
        LinearLayout rightSpacing = (LinearLayout) rootView.findViewById(R.id.ll_obtained_content_right_spacing);
        LinearLayout.LayoutParams llRightSpacingParams = (LinearLayout.LayoutParams) rightSpacing.getLayoutParams();
        llRightSpacingParams.width = (int) rightOffset;
        rightSpacing.setLayoutParams(llRightSpacingParams);

        // The centre column gets the frame width. The two side spacers take the rest.
        LinearLayout horizontalCenter = (LinearLayout) rootView.findViewById(R.id.ll_obtained_content_horizontal_center);
        LinearLayout.LayoutParams llHorizontalCenterParams = (LinearLayout.LayoutParams) horizontalCenter.getLayoutParams();
        llHorizontalCenterParams.width = (int) horizontalCenterWidth;
        horizontalCenter.setLayoutParams(llHorizontalCenterParams);
        // The top and bottom spacers are set the same way. They stay 0 high unless the tall-screen
        // branch ran.
        LinearLayout topSpacing = (LinearLayout) rootView.findViewById(R.id.ll_obtained_content_top_spacing);
        LinearLayout.LayoutParams llTopSpacingParams = (LinearLayout.LayoutParams) topSpacing.getLayoutParams();
        llTopSpacingParams.height = (int) topOffset;
        topSpacing.setLayoutParams(llTopSpacingParams);
        LinearLayout bottomSpacing = (LinearLayout) rootView.findViewById(R.id.ll_obtained_content_bottom_spacing);
        LinearLayout.LayoutParams llBottomSpacingParams = (LinearLayout.LayoutParams) bottomSpacing.getLayoutParams();
        llBottomSpacingParams.height = (int) bottomOffset;
        bottomSpacing.setLayoutParams(llBottomSpacingParams);

        // The vertical centre gets the frame height, which then holds the card, chest and summary
        // views.
        LinearLayout verticalCenter = (LinearLayout) rootView.findViewById(R.id.ll_obtained_content_vertical_center);
        LinearLayout.LayoutParams llVerticalCenterParams = (LinearLayout.LayoutParams) verticalCenter.getLayoutParams();
        llVerticalCenterParams.height = (int) verticalCenterHeight;
        verticalCenter.setLayoutParams(llVerticalCenterParams);

        // The background and the chest icon both forward to the same handler, so a tap anywhere on
        // the content advances the flow.
        FrameLayout flBackground = (FrameLayout) rootView.findViewById(R.id.fl_obtained_background);
        flBackground.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onChestTapped();
            }
        });
        ImageView ivChestIcon = (ImageView) rootView.findViewById(R.id.iv_obtained_chest_icon);
        ivChestIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onChestTapped();
            }
        });

        // animateChestOpen and every reveal read on-screen positions and view sizes. These are
        // only valid after layout, so the start waits for this callback instead of running from
        // onCreateView.
        rootView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                rootView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                // The global layout listener removes itself on the first layout pass. This
                // flag makes sure the chest opens exactly once, after the first pass has given the
                // views a size and a screen position.
                if (!layoutDone) {
                    // animateChestOpen(null) falls back to getView(), which is set by now because
                    // onCreateView has returned.
                    layoutDone = true;
                    animateChestOpen(null);
                }
            }
        });

        return rootView;
    }
    /**
     * The single entry point for taps. It advances to the next reward, the first draft pair, the
     * Lightning panel, the summary or the close, depending on the chest type and how far the flow
     * has got.
     */
    public void onChestTapped() {
        // Any running animation or summary popup makes the tap a no-op. The tap is not queued, so
        // the user must tap again after it ends.
        if (!summaryAnimating && !cardRevealing && !chestAnimating && !lightningAnimating && !summaryPlaying) {
            // Tapping while a counting bar ticks stops that bar before the next card clears the
            // bar views.
            if (expAnimating) {
                expAnimating = false;
                expTimer.cancel();
            }
            // Rewards still waiting in the chest. revealNextCard and revealDraftCards each remove
            // one per call.
            int count = chest.rewards.size();
            if (count>0) {
                // Ordinary chests reveal one reward per tap until the list is empty.
                if (!chest.chestType.equals("Draft") && !chest.chestType.equals("Kings") && !chest.chestType.equals("LegendaryKings")) {
                    //next card
                    revealNextCard(null);
                }
                else {
                    // The first reward of a draft-style chest is always revealed as a single card
                    // by the opening animation. The next tap opens the first pair only when
                    // exactly one reward has been taken. Later pairs come from the pick buttons,
                    // so taps do nothing while a pair waits. Example: initialCount 5 gives a count
                    // of 4 after opening, so the tap shows a pair; after the first pick the count
                    // is 3 and taps are ignored.
                    if (count==initialCount-1) {
                        //draft cards
                        revealDraftCards(null);
                    }
                }
            }
            else {
                //show summary
                if (chest.chestType.equals("Lightning")) {
                    //show lightning card selection
                    if (!lightningShown) {
                        // The first tap after the last Lightning reward opens the re-roll panel.
                        // The summary is then started only by its skip or OK button.
                        revealLightningCards(null);
                    }
                    else {
                        //summary shown, exit
                        if (summaryShown) {
                            // Once the panel's button has shown the summary, a tap closes the
                            // fragment.
                            closeFragment();
                        }
                    }
                }
                else {
                    if (!summaryShown) {
                        // A draft pair still waiting for a pick keeps the summary back.
                        if (obtainedCards.size()==initialCount) {
                            // For ordinary chests obtainedCards reaches initialCount as soon as
                            // the rewards list empties, so the summary shows on the first tap
                            // after the last card.
                            showSummary(null);
                        }
                    }
                    else {
                        // Any tap after the summary has finished popping in closes the fragment.
                        closeFragment();
                    }
                }
            }
        }
    }
    /**
     * Plays the chest's sound and scales and lifts the chest icon into place over 400 ms, then
     * reveals the first reward without waiting for a tap. The root argument is only a fallback;
     * when it is null getView() is used.
     */
    public void animateChestOpen(View root) {
        if (root==null) {
            root = getView();
        }
        // Only Lightning chests show the strikes bar under the chest. It is filled with the bonus
        // and base slot counts and stays until revealLightningCards hides it.
        if (chest.chestType.equals("Lightning")) {
            LinearLayout llBottomInfo = (LinearLayout) root.findViewById(R.id.ll_obtained_lightning_bottom_info);
            llBottomInfo.setBackgroundResource(R.drawable.lightning_chest_bottom_info_bar);
            ImageView ivBottomStrikesAvailableText = (ImageView) root.findViewById(R.id.iv_obtained_lightning_bottom_info_strikes_available);
            TextBitmapView bottomStrikesAvailableView = new TextBitmapView(activity, 685, 48, LocalizedStrings.getStrikesAvailableText(activity.languageCode, chest.bonusSlots, chest.baseSlots), Color.WHITE,0.92f, "Center", 0, true);
            ivBottomStrikesAvailableText.setImageBitmap(bottomStrikesAvailableView.getUniversalBitmap());
        }
        // Picks the opening sound by chest type. A type not listed here plays no opening sound,
        // but the animation and the music still run.
        if (chest.chestType.equals("Wooden")) {
            activity.playSound2(SoundResolver.getSoundPath("OpenChestWooden"));
        }
        else if (chest.chestType.equals("Silver")) {
            activity.playSound2(SoundResolver.getSoundPath("OpenChestSilver"));
        }
        else if (chest.chestType.equals("Golden")) {
            activity.playSound2(SoundResolver.getSoundPath("OpenChestGolden"));
        }
        else if (chest.chestType.equals("Giant")) {
            activity.playSound2(SoundResolver.getSoundPath("OpenChestGiant"));
        }
        else if (chest.chestType.equals("Magical")) {
            activity.playSound2(SoundResolver.getSoundPath("OpenChestMagical"));
        }
        else if (chest.chestType.equals("Epic")) {
            activity.playSound2(SoundResolver.getSoundPath("OpenChestEpic"));
        }
        else if (chest.chestType.equals("Legendary")) {
            activity.playSound2(SoundResolver.getSoundPath("OpenChestLegendary"));
        }
        else if (chest.chestType.equals("SuperMagical")) {
            activity.playSound2(SoundResolver.getSoundPath("OpenChestSuperMagical"));
        }
        else if (chest.chestType.equals("Draft")) {
            activity.playSound2(SoundResolver.getSoundPath("OpenChestDraft"));
        }
        else if (chest.chestType.equals("Fortune")) {
            activity.playSound2(SoundResolver.getSoundPath("OpenChestFortune"));
        }
        else if (chest.chestType.equals("Lightning")) {
            activity.playSound2(SoundResolver.getSoundPath("OpenChestLightning"));
        }
        else if (chest.chestType.equals("Kings")) {
            activity.playSound2(SoundResolver.getSoundPath("OpenChestKings"));
        }
        else if (chest.chestType.equals("LegendaryKings")) {
            activity.playSound2(SoundResolver.getSoundPath("OpenChestLegendaryKings"));
        }
        else if (chest.chestType.equals("Crown")) {
            activity.playSound2(SoundResolver.getSoundPath("OpenChestCrown"));
        }
        else if (chest.chestType.equals("Clan")) {
            activity.playSound2(SoundResolver.getSoundPath("OpenChestClan"));
        }
        else if (chest.chestType.equals("Arena")) {
            activity.playSound2(SoundResolver.getSoundPath("OpenChestArena"));
        }
        else if (chest.chestType.equals("Challenges")) {
            activity.playSound2(SoundResolver.getSoundPath("OpenChestChallenges"));
        }
        else if (chest.chestType.equals("Tournament")) {
            activity.playSound2(SoundResolver.getSoundPath("OpenChestTournament"));
        }

        // The loop plays for as long as the fragment shows. onDestroyView replaces it with the
        // menu music.
        activity.playMusic(SoundResolver.getSoundPath("ChestLoop"));

        ImageView ivChestIcon = (ImageView) root.findViewById(R.id.iv_obtained_chest_icon);
        // The icon is swapped for this chest type's opened image before the animation reads the
        // view's size.
        ivChestIcon.setImageResource(DrawableResolver.getObtainedChestIcon(chest.chestType));
        final int[] location = new int[2];
        ivChestIcon.getLocationOnScreen(location);
        final float chestX = location[0];
        final float chestY = location[1];
        final float chestW = ivChestIcon.getWidth();
        final float chestH = ivChestIcon.getHeight();
        // Keyframes use fractions of the chest height. For a 600 px high icon the chest starts 50
        // px up, rises to 120 px up at 60 percent, and settles at 0, while its scale grows from 0
        // through 0.6 to 1.
        float animY = -(chestH);
        ObjectAnimator chestTranslationY = ObjectAnimator.ofPropertyValuesHolder(ivChestIcon, PropertyValuesHolder.ofKeyframe("translationY",
                Keyframe.ofFloat(0f, animY/12f),
                Keyframe.ofFloat(0.6f, animY/5f),
                Keyframe.ofFloat(1f, 0)));
        ObjectAnimator chestScaleX = ObjectAnimator.ofPropertyValuesHolder(ivChestIcon, PropertyValuesHolder.ofKeyframe(View.SCALE_X,
                Keyframe.ofFloat(0f, 0f),
                Keyframe.ofFloat(0.6f, 0.6f),
                Keyframe.ofFloat(1f, 1)));
        ObjectAnimator chestScaleY = ObjectAnimator.ofPropertyValuesHolder(ivChestIcon, PropertyValuesHolder.ofKeyframe(View.SCALE_Y,
                Keyframe.ofFloat(0f, 0f),
                Keyframe.ofFloat(0.6f, 0.6f),
                Keyframe.ofFloat(1f, 1)));
        // Set before start so a tap during the 400 ms is ignored. The end listener clears it.
        chestAnimating = true;
        AnimatorSet chestSet = new AnimatorSet();
        chestSet.setDuration(400);
        chestSet.playTogether(chestTranslationY, chestScaleX, chestScaleY);
        chestSet.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {}
            @Override
            public void onAnimationEnd(Animator animation) {
                chestAnimating = false;
                revealNextCard(null);
            }
            @Override
            public void onAnimationCancel(Animator animation) {}
            @Override
            public void onAnimationRepeat(Animator animation) {}
        });
        chestSet.start();
    }
    /**
     * Takes the front reward, moves it to obtainedCards and flies its card out of the chest with a
     * flip, then builds the name, type and description labels and the counting bar. chest.rewards
     * must hold at least one reward, because get(0) is not guarded. The root argument is not used;
     * the view comes from getView().
     */
    public void revealNextCard(View root) {
        View rootView = getView();
        // Read before the removal below, so 1 means the reward being shown is the last one.
        final int count = chest.rewards.size();
        // Wipes the previous card's labels, images and effects, and stops the effect loops, before
        // the new ones are drawn.
        clearCardViews();
        clearCardIcons();
        hideEffectViews();
        final Reward r = chest.rewards.get(0);
        chest.rewards.remove(0);
        obtainedCards.add(r);
        // Gold and Gem have no Card entry. They keep "Common" only to pick the back image, and get
        // their own sounds below.
        String rarity = "Common";
        if (!r.name.equals("Gold") && !r.name.equals("Gem")) {
            Card c = Card.create(r.name, 1);
            rarity = c.rarity;
        }
        if (r.name.equals("Gold")) {
            activity.playSound2(SoundResolver.getSoundPath("GetCardGold"));
        }
        else if (r.name.equals("Gem")) {
            activity.playSound2(SoundResolver.getSoundPath("GetCardGem"));
        }
        else if (rarity.equals("Common")) {
            activity.playSound2(SoundResolver.getSoundPath("GetCardCommon"));
        }
        else if (rarity.equals("Rare")) {
            activity.playSound2(SoundResolver.getSoundPath("GetCardRare"));
        }
        else if (rarity.equals("Epic")) {
            activity.playSound2(SoundResolver.getSoundPath("GetCardEpic"));
        }
        else if (rarity.equals("Legendary")) {
            activity.playSound2(SoundResolver.getSoundPath("GetCardLegendary"));
        }
        ImageView ivChestIcon = (ImageView) rootView.findViewById(R.id.iv_obtained_chest_icon);
        // The last reward leaves the chest empty, so its icon switches to the empty image now,
        // while the card flies out.
        if (count==1) {
            //last card, chest remains empty
            ivChestIcon.setImageResource(DrawableResolver.getEmptyChestIcon(chest.chestType));
        }
        ImageView ivRemainIcon = (ImageView) rootView.findViewById(R.id.iv_obtained_remain_icon);
        // Shows how many rewards are left after this one. Example: with 4 in the chest before the
        // call, the icon for 3 is shown.
        ivRemainIcon.setImageResource(DrawableResolver.getRemainIcon(count - 1));
        ImageView ivCardIcon = (ImageView) rootView.findViewById(R.id.iv_obtained_card_icon);
        ivCardIcon.setImageResource(DrawableResolver.getCardDrawable(r.name));
        ImageView ivCardBack = (ImageView) rootView.findViewById(R.id.iv_obtained_card_back);
        ivCardBack.setImageResource(DrawableResolver.getObtainedCardRarityIcon(rarity));
        // Cards show a count such as "x20", while gold and gems show an amount added such as
        // "+150".
        String quantityText = "x" + r.count;
        if (r.name.equals("Gold") || r.name.equals("Gem")) {
            quantityText = "+" + r.count;
        }
        QuantityView quantityView = new QuantityView(activity,360,118,quantityText);
        ImageView ivQuantity = (ImageView) rootView.findViewById(R.id.iv_obtained_quantity_content);
        ivQuantity.setImageBitmap(quantityView.getQuantityBitmap());

        // These give the offset from the card's laid-out place to where it would sit centred on
        // the chest, so a translation equal to the offset starts the card on the chest. Example: a
        // chest centred at (540, 1200) and a 300x375 card at (390, 300) give animX = 540 - 150 -
        // 390 = 0 and animY = 1200 - 187.5 - 300 = 712.5.
        final int[] cardVector = new int[2];
        ivCardIcon.getLocationOnScreen(cardVector);
        final float cardX = cardVector[0];
        final float cardY = cardVector[1];
        final float cardW = ivCardIcon.getWidth();
        final float cardH = ivCardIcon.getHeight();
        final int[] chestVector = new int[2];
        ivChestIcon.getLocationOnScreen(chestVector);
        float chestCenterX = chestVector[0]+(ivChestIcon.getWidth()/2);
        float chestCenterY = chestVector[1]+(ivChestIcon.getHeight()/2);
        float animX = chestCenterX-(cardW/2)-cardX;
        float animY = chestCenterY-(cardH/2)-cardY;

        // One holder is shared by the card, the quantity and the back animators, so all three move
        // as one piece. X overshoots by 10 percent at 30 percent of the time and then settles to
        // 0.
        PropertyValuesHolder translationKeyX = PropertyValuesHolder.ofKeyframe("translationX",
                Keyframe.ofFloat(0f, animX),
                Keyframe.ofFloat(0.3f, animX*1.1f),
                Keyframe.ofFloat(1f, 0));
        ObjectAnimator cardTranslationX = ObjectAnimator.ofPropertyValuesHolder(ivCardIcon, translationKeyX);
        ObjectAnimator quantityTranslationX = ObjectAnimator.ofPropertyValuesHolder(ivQuantity, translationKeyX);
        ObjectAnimator cardBackTranslationX = ObjectAnimator.ofPropertyValuesHolder(ivCardBack, translationKeyX);

        // Y covers 85 percent of the distance by 30 percent of the time and then eases into place.
        PropertyValuesHolder translationKeyY = PropertyValuesHolder.ofKeyframe("translationY",
                Keyframe.ofFloat(0f, animY),
                Keyframe.ofFloat(0.3f, animY*0.15f),
                Keyframe.ofFloat(1f, 0));
        ObjectAnimator cardTranslationY = ObjectAnimator.ofPropertyValuesHolder(ivCardIcon, translationKeyY);
        ObjectAnimator quantityTranslationY = ObjectAnimator.ofPropertyValuesHolder(ivQuantity, translationKeyY);
        ObjectAnimator cardBackTranslationY = ObjectAnimator.ofPropertyValuesHolder(ivCardBack, translationKeyY);

        // Only X drops to 0 at 45 percent and returns by 60 percent, while Y stays at full size
        // after 20 percent, so the card looks like it turns over.
        PropertyValuesHolder scaleKeyX = PropertyValuesHolder.ofKeyframe(View.SCALE_X,
                Keyframe.ofFloat(0f, 0.1f),
                Keyframe.ofFloat(0.2f, 1f),
                Keyframe.ofFloat(0.3f, 1f),
                Keyframe.ofFloat(0.45f, 0f),
                Keyframe.ofFloat(0.6f, 1f),
                Keyframe.ofFloat(1f, 1f));
        ObjectAnimator cardScaleX = ObjectAnimator.ofPropertyValuesHolder(ivCardIcon, scaleKeyX);
        ObjectAnimator quantityScaleX = ObjectAnimator.ofPropertyValuesHolder(ivQuantity, scaleKeyX);
        ObjectAnimator cardBackScaleX = ObjectAnimator.ofPropertyValuesHolder(ivCardBack, scaleKeyX);

        PropertyValuesHolder scaleKeyY = PropertyValuesHolder.ofKeyframe(View.SCALE_Y,
                Keyframe.ofFloat(0f, 0.1f),
                Keyframe.ofFloat(0.2f, 1f),
                Keyframe.ofFloat(0.45f, 1f),
                Keyframe.ofFloat(0.6f, 1f),
                Keyframe.ofFloat(1f, 1f));
        ObjectAnimator cardScaleY = ObjectAnimator.ofPropertyValuesHolder(ivCardIcon, scaleKeyY);
        ObjectAnimator quantityScaleY = ObjectAnimator.ofPropertyValuesHolder(ivQuantity, scaleKeyY);
        ObjectAnimator cardBackScaleY = ObjectAnimator.ofPropertyValuesHolder(ivCardBack, scaleKeyY);

        // Over 1000 ms the face appears between 340 and 360 ms and the back vanishes in the same
        // window, which swaps the images mid-turn. The quantity fades in from 700 ms on.
        PropertyValuesHolder fadeKeyCard = PropertyValuesHolder.ofKeyframe("ImageAlpha", Keyframe.ofInt(0, 0), Keyframe.ofInt(0.34f,0), Keyframe.ofInt(0.36f, 255), Keyframe.ofInt(1, 255));
        ObjectAnimator cardFade = ObjectAnimator.ofPropertyValuesHolder(ivCardIcon, fadeKeyCard);
        PropertyValuesHolder fadeKeyQuantity = PropertyValuesHolder.ofKeyframe("ImageAlpha", Keyframe.ofInt(0, 0), Keyframe.ofInt(0.7f,0), Keyframe.ofInt(1, 255));
        ObjectAnimator quantityFade = ObjectAnimator.ofPropertyValuesHolder(ivQuantity, fadeKeyQuantity);
        PropertyValuesHolder fadeKeyBack = PropertyValuesHolder.ofKeyframe("ImageAlpha", Keyframe.ofInt(0, 120), Keyframe.ofInt(0.15f,255), Keyframe.ofInt(0.34f, 255), Keyframe.ofInt(0.36f, 0), Keyframe.ofInt(1, 0));
        ObjectAnimator backFade = ObjectAnimator.ofPropertyValuesHolder(ivCardBack, fadeKeyBack);

        // Set before start and cleared by the end listener. For 1000 ms a tap cannot take the next
        // reward.
        cardRevealing = true;
        AnimatorSet cardSet = new AnimatorSet();
        cardSet.setDuration(1000);
        cardSet.playTogether(cardTranslationX, cardTranslationY,
                cardScaleX, cardScaleY, quantityTranslationX, quantityTranslationY,
                quantityScaleX, quantityScaleY, cardBackTranslationX, cardBackTranslationY,
                cardBackScaleX, cardBackScaleY, cardFade, backFade, quantityFade);
        cardSet.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {}
            @Override
            public void onAnimationEnd(Animator animation) {
                cardRevealing = false;
                // rootView is the view captured when the reveal began, not a fresh getView().
                if (rootView!=null) {
                    String cardName;
                    if (r.name.equals("Gold")) {
                        cardName = LocalizedStrings.getGoldLabel(activity.languageCode);
                    }
                    else if (r.name.equals("Gem")) {
                        cardName = LocalizedStrings.getGemLabel(activity.languageCode);
                    }
                    else {
                        Card c = Card.create(r.name, 1);
                        cardName = c.getLocalizedName(activity.languageCode);
                    }
                    ItemNameView itemNameView = new ItemNameView(activity, 516, 92, cardName);
                    ImageView ivCardName = (ImageView) rootView.findViewById(R.id.iv_obtained_card_name);
                    ivCardName.setImageBitmap(itemNameView.getItemNameBitmap());

                    // Gold and Gem use the "Resource" type for both the type label and the
                    // description colour, and cards use their rarity.
                    String cardRarity = "Resource";
                    if (!r.name.equals("Gold") && !r.name.equals("Gem")) {
                        Card c = Card.create(r.name, 1);
                        cardRarity = c.rarity;
                    }
                    ItemTypeView itemTypeView = new ItemTypeView(activity, 516, 58, LocalizedStrings.getCardTypeName(activity.languageCode, cardRarity), cardRarity);
                    ImageView ivCardType = (ImageView) rootView.findViewById(R.id.iv_obtained_card_type);
                    ivCardType.setImageBitmap(itemTypeView.getItemTypeBitmap());

                    ImageView ivLabelDescription = (ImageView) rootView.findViewById(R.id.iv_obtained_label_description);
                    DescriptionView descriptionView;
                    if (r.name.equals("Gold")) {
                        descriptionView = new DescriptionView(activity, 516, 41, LocalizedStrings.getYourGoldLabel(activity.languageCode), "Resource");
                    }
                    else if (r.name.equals("Gem")) {
                        descriptionView = new DescriptionView(activity, 516, 41, LocalizedStrings.getYourGemsLabel(activity.languageCode), "Resource");
                    }
                    else {
                        // The level comes from the card database before this reward is credited,
                        // because exp is only added in showSummary.
                        descriptionView = new DescriptionView(activity, 516, 41, LocalizedStrings.getLevelLabel(activity.languageCode) + " " + activity.cardDatabase.getLevel(r.name), cardRarity);
                    }
                    ivLabelDescription.setImageBitmap(descriptionView.getDescriptionBitmap());

                    final ImageView ivExpBarBackground = (ImageView) rootView.findViewById(R.id.iv_obtained_exp_bar_background);
                    // Gold and Gem get a number that counts up instead of an exp bar.
                    if (r.name.equals("Gold") || r.name.equals("Gem")) {
                        if (r.name.equals("Gold")) {
                            ivExpBarBackground.setImageResource(R.drawable.obtained_label_gold_bar_background);
                        }
                        else {
                            ivExpBarBackground.setImageResource(R.drawable.obtained_label_gem_bar_background);
                        }
                        // The count runs from the current balance to balance plus reward. The
                        // balance is not yet changed here, because showSummary adds it later.
                        int startExp = 0;
                        int finalExp = 0;
                        if (r.name.equals("Gold")) {
                            startExp = activity.goldCount;
                            finalExp = activity.goldCount+r.count;
                        }
                        else if (r.name.equals("Gem")) {
                            startExp = activity.gemCount;
                            finalExp = activity.gemCount+r.count;
                        }
                        int expDiff = finalExp-startExp;
                        ArrayList<Integer> expArray = new ArrayList<>();
                        double timerInterval = 40;
                        // Fewer than 6 steps tick one unit every 150 ms. Example: +3 from 100
                        // gives 100, 101, 102, 103, over four ticks at 0, 150, 300 and 450 ms.
                        if (expDiff<6) {
                            timerInterval = 150;
                            for (int j = 0; j < expDiff; j++) {
                                expArray.add(startExp+j);
                            }
                            expArray.add(finalExp);
                        }
                        else {
                            // Larger amounts aim at about 850 ms in total, with a tick no faster
                            // than 40 ms. Example: +10 gives 85 ms ticks showing start+0 to
                            // start+9 and then the final value. +1000 hits the 40 ms floor, so 850
                            // / 40 = 21 steps of about 47 each, reaching start+941 and then 1000.
                            timerInterval = 850f/expDiff;
                            if (timerInterval<40) {
                                timerInterval = 40;
                            }
                            int timeDiff = (int) (850/timerInterval);
                            for (int j = 0; j < timeDiff; j++) {
                                expArray.add((int) (startExp + j * timerInterval / 850.0 * expDiff));
                            }
                            expArray.add(finalExp);
                        }
                        final ImageView ivExpBarContent = (ImageView) rootView.findViewById(R.id.iv_obtained_gold_gem_bar_content);
                        int barW = 279;
                        int barH = 64;
                        // The start value is drawn at once, so the bar is not empty before the
                        // first tick.
                        final GoldGemView goldGemView = new GoldGemView(activity, barW, barH, startExp);
                        goldGemView.setItemNameText(""+startExp);
                        ivExpBarContent.setImageBitmap(goldGemView.getGoldGemBitmap());

                        expAnimating = true;
                        // Each card gets a new Timer. A bar that was still ticking has already
                        // been cancelled by onChestTapped.
                        expTimer = new Timer();
                        final ArrayList<Integer> finalArray = expArray;
                        final double finalTimer = timerInterval;
                        // Timer runs on its own thread, so each tick posts to the UI thread. The
                        // expAnimating check runs there too, so a tick queued after a tap stopped
                        // the bar does nothing.
                        expTimer.scheduleAtFixedRate(new TimerTask() {
                            @Override
                            public void run() {
                                activity.runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        if (expAnimating) {
                                            if (finalArray.size() > 0) {
                                                int exp = finalArray.get(0);
                                                finalArray.remove(0);
                                                goldGemView.setItemNameText(""+exp);
                                                ivExpBarContent.setImageBitmap(goldGemView.getGoldGemBitmap());

                                                // The bar bounces only when the tick rate hit the 40
                                                // ms floor, that is for a difference of 22 or more,
                                                // and then on every third remaining value.
                                                if (finalTimer==40 && finalArray.size()%3==0) {
                                                    ImageView ivExpBarBackground = (ImageView) rootView.findViewById(R.id.iv_obtained_exp_bar_background);
                                                    PropertyValuesHolder keyX1 = PropertyValuesHolder.ofKeyframe(View.SCALE_X,
                                                            Keyframe.ofFloat(0f, 1f),
                                                            Keyframe.ofFloat(0.25f, 1.05f),
                                                            Keyframe.ofFloat(0.5f, 1f),
                                                            Keyframe.ofFloat(0.75f, 0.95f),
                                                            Keyframe.ofFloat(1f, 1f));
                                                    ObjectAnimator scaleBackX = ObjectAnimator.ofPropertyValuesHolder(ivExpBarBackground, keyX1);
                                                    PropertyValuesHolder keyY1 = PropertyValuesHolder.ofKeyframe(View.SCALE_Y,
                                                            Keyframe.ofFloat(0f, 1f),
                                                            Keyframe.ofFloat(0.25f, 1.05f),
                                                            Keyframe.ofFloat(0.5f, 1f),
                                                            Keyframe.ofFloat(0.75f, 0.95f),
                                                            Keyframe.ofFloat(1f, 1f));
                                                    ObjectAnimator scaleBackY = ObjectAnimator.ofPropertyValuesHolder(ivExpBarBackground, keyY1);
                                                    AnimatorSet barSet = new AnimatorSet();
                                                    barSet.setDuration(60);
                                                    barSet.playTogether(scaleBackX, scaleBackY);
                                                    barSet.start();
                                                }
                                            }
                                            else {
                                                // The tick after the last value finds the list empty
                                                // and stops the timer, so a finished bar leaves
                                                // expAnimating false.
                                                expAnimating = false;
                                                expTimer.cancel();
                                            }
                                        }
                                    }
                                });
                            }
                        }, 0, (int)timerInterval);
                    }
                    else {
                        // For cards, startExp holds the upgrade cost from the database, not a
                        // starting value. The bar counts from the card's current exp to exp plus
                        // count, using the same timing rules as the gold and gem branch.
                        ivExpBarBackground.setImageResource(R.drawable.obtained_label_exp_bar_background);

                        int startExp = activity.cardDatabase.getUpgradeCardCost(r.name);
                        int currentExp = activity.cardDatabase.getExp(r.name);
                        int finalExp = currentExp+r.count;
                        int expDiff = finalExp-currentExp;
                        ArrayList<Integer> expArray = new ArrayList<>();
                        double timerInterval = 40;
                        if (expDiff<6) {
                            timerInterval = 150;
                            for (int j = 0; j < expDiff; j++) {
                                expArray.add(currentExp+j);
                            }
                            expArray.add(finalExp);
                        }
                        else {
                            timerInterval = 850f/expDiff;
                            if (timerInterval<40) {
                                timerInterval = 40;
                            }
                            int timeDiff = (int) (850/timerInterval);
                            for (int j = 0; j < timeDiff; j++) {
                                expArray.add((int) (currentExp + j * timerInterval / 850.0 * expDiff));
                            }
                            expArray.add(finalExp);
                        }
                        final ImageView ivExpBarContent = (ImageView) rootView.findViewById(R.id.iv_obtained_exp_bar_content);
                        int barW = 282;
                        int barH = 53;
                        // The upgrade label is prepared once and shown on the first tick that
                        // reaches the cost. It stays empty otherwise.
                        final ImageView ivLabelUpgrade = (ImageView) rootView.findViewById(R.id.iv_obtained_label_upgrade);
                        // The bar is given the cost and the current exp and then redrawn for each
                        // value, so its fill tracks the count.
                        final ExpBarView expBarView = new ExpBarView(activity,barW,barH,startExp, currentExp, "Obtained");
                        final DescriptionView upgradeView = new DescriptionView(activity, 516, 41, LocalizedStrings.getUpgradeAvailableText(activity.languageCode), "UpgradeAvailable");
                        expBarView.setExp(currentExp);
                        ivExpBarContent.setImageBitmap(expBarView.getExpBarBitmap());

                        expAnimating = true;
                        expTimer = new Timer();
                        final ArrayList<Integer> finalArray = expArray;
                        final double finalTimer = timerInterval;
                        expTimer.scheduleAtFixedRate(new TimerTask() {
                            @Override
                            public void run() {
                                activity.runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        if (expAnimating) {
                                            if (finalArray.size() > 0) {
                                                int exp = finalArray.get(0);
                                                finalArray.remove(0);
                                                expBarView.setExp(exp);
                                                ivExpBarContent.setImageBitmap(expBarView.getExpBarBitmap());

                                                ImageView ivExpBarArrow = (ImageView) rootView.findViewById(R.id.iv_obtained_exp_bar_arrow);
                                                // Green arrow once the shown count reaches the
                                                // upgrade count, blue below it. When getUpgradeCardCost
                                                // gives -1, every shown count is at least -1, so the
                                                // red card image is used instead.
                                                if (exp>=startExp) {
                                                    if (startExp==-1) {
                                                        ivExpBarArrow.setImageResource(R.drawable.obtained_label_exp_bar_red_card);
                                                    }
                                                    else {
                                                        ivExpBarArrow.setImageResource(R.drawable.obtained_label_exp_bar_green_arrow);
                                                    }

                                                }
                                                else {
                                                    ivExpBarArrow.setImageResource(R.drawable.obtained_label_exp_bar_blue_arrow);
                                                }

                                                // The upgrade label needs a real cost, so a cost of
                                                // -1 never shows it even though every count passes
                                                // the comparison.
                                                if (exp>=startExp && startExp!=-1) {
                                                    ivLabelUpgrade.setImageBitmap(upgradeView.getDescriptionBitmap());
                                                }

                                                // Same bounce rule as the gold bar, but the fill
                                                // scales along with its background.
                                                if (finalTimer==40 && finalArray.size()%3==0) {
                                                    ImageView ivExpBarBackground = (ImageView) rootView.findViewById(R.id.iv_obtained_exp_bar_background);
                                                    PropertyValuesHolder keyX1 = PropertyValuesHolder.ofKeyframe(View.SCALE_X,
                                                            Keyframe.ofFloat(0f, 1f),
                                                            Keyframe.ofFloat(0.25f, 1.05f),
                                                            Keyframe.ofFloat(0.5f, 1f),
                                                            Keyframe.ofFloat(0.75f, 0.95f),
                                                            Keyframe.ofFloat(1f, 1f));
                                                    ObjectAnimator scaleBackX = ObjectAnimator.ofPropertyValuesHolder(ivExpBarBackground, keyX1);
                                                    ObjectAnimator scaleBarX = ObjectAnimator.ofPropertyValuesHolder(ivExpBarContent, keyX1);
                                                    PropertyValuesHolder keyY1 = PropertyValuesHolder.ofKeyframe(View.SCALE_Y,
                                                            Keyframe.ofFloat(0f, 1f),
                                                            Keyframe.ofFloat(0.25f, 1.05f),
                                                            Keyframe.ofFloat(0.5f, 1f),
                                                            Keyframe.ofFloat(0.75f, 0.95f),
                                                            Keyframe.ofFloat(1f, 1f));
                                                    ObjectAnimator scaleBackY = ObjectAnimator.ofPropertyValuesHolder(ivExpBarBackground, keyY1);
                                                    ObjectAnimator scaleBarY = ObjectAnimator.ofPropertyValuesHolder(ivExpBarContent, keyY1);
                                                    AnimatorSet barSet = new AnimatorSet();
                                                    barSet.setDuration(60);
                                                    barSet.playTogether(scaleBackX, scaleBackY, scaleBarX, scaleBarY);
                                                    barSet.start();
                                                }

                                            }
                                            else {
                                                expAnimating = false;
                                                expTimer.cancel();
                                            }
                                        }
                                    }
                                });
                            }
                        }, 0, (int)timerInterval);
                    }

                    // Only real cards get the glow. Gold and Gem skip it, and so does any rarity
                    // not named below.
                    if (!r.name.equals("Gold") && !r.name.equals("Gem")) {
                        String rarity = activity.cardDatabase.getRarity(r.name);
                        final ImageView ivRays = (ImageView) rootView.findViewById(R.id.iv_obtained_card_effect_rays);
                        // 2.25 is the resting scale. The pulse keyframes below go 20 percent above
                        // it (2.7) and 10 percent below it (2.025) for the rays, and down 30
                        // percent (1.575) for the circle.
                        ivRays.setScaleX(2.25f);
                        ivRays.setScaleY(2.25f);
                        final ImageView ivCircle = (ImageView) rootView.findViewById(R.id.iv_obtained_card_effect_circle);
                        ivCircle.setScaleX(2.25f);
                        ivCircle.setScaleY(2.25f);
                        // Rare sets only the circle image. clearCardIcons emptied the rays image,
                        // so a Rare card shows a circle without rays.
                        if (rarity.equals("Rare")) {
                            ivCircle.setImageResource(R.drawable.effect_orange_circle);
                        }
                        else if (rarity.equals("Epic")) {
                            ivRays.setImageResource(R.drawable.effect_purple_rays);
                            ivCircle.setImageResource(R.drawable.effect_purple_circle);
                        }
                        else if (rarity.equals("Legendary")) {
                            ivRays.setImageResource(R.drawable.effect_white_rays);
                            ivCircle.setImageResource(R.drawable.effect_white_circle);
                        }
                        // With 16000 ms on the set, each scale cycle plays two pulses of 8 s. The
                        // rays turn one full circle per 16 s, and all children repeat without end
                        // at a linear pace.
                        if (rarity.equals("Rare") || rarity.equals("Epic") || rarity.equals("Legendary")) {
                            PropertyValuesHolder keyRaysScaleX2 = PropertyValuesHolder.ofKeyframe(View.SCALE_X,
                                    Keyframe.ofFloat(0f, 2.25f),
                                    Keyframe.ofFloat(0.125f, 2.7f),
                                    Keyframe.ofFloat(0.25f, 2.25f),
                                    Keyframe.ofFloat(0.375f, 2.0249999f),
                                    Keyframe.ofFloat(0.5f, 2.25f),
                                    Keyframe.ofFloat(0.625f, 2.7f),
                                    Keyframe.ofFloat(0.75f, 2.25f),
                                    Keyframe.ofFloat(0.875f, 2.0249999f),
                                    Keyframe.ofFloat(1f, 2.25f));
                            final ObjectAnimator scaleRaysX2 = ObjectAnimator.ofPropertyValuesHolder(ivRays, keyRaysScaleX2);
                            scaleRaysX2.setRepeatMode(ValueAnimator.RESTART);
                            scaleRaysX2.setRepeatCount(ValueAnimator.INFINITE);
                            PropertyValuesHolder keyRaysScaleY2 = PropertyValuesHolder.ofKeyframe(View.SCALE_Y,
                                    Keyframe.ofFloat(0f, 2.25f),
                                    Keyframe.ofFloat(0.125f, 2.7f),
                                    Keyframe.ofFloat(0.25f, 2.25f),
                                    Keyframe.ofFloat(0.375f, 2.0249999f),
                                    Keyframe.ofFloat(0.5f, 2.25f),
                                    Keyframe.ofFloat(0.625f, 2.7f),
                                    Keyframe.ofFloat(0.75f, 2.25f),
                                    Keyframe.ofFloat(0.875f, 2.0249999f),
                                    Keyframe.ofFloat(1f, 2.25f));
                            final ObjectAnimator scaleRaysY2 = ObjectAnimator.ofPropertyValuesHolder(ivRays, keyRaysScaleY2);
                            scaleRaysY2.setRepeatMode(ValueAnimator.RESTART);
                            scaleRaysY2.setRepeatCount(ValueAnimator.INFINITE);
                            PropertyValuesHolder keyCircleScaleX2 = PropertyValuesHolder.ofKeyframe(View.SCALE_X,
                                    Keyframe.ofFloat(0f, 2.25f),
                                    Keyframe.ofFloat(0.25f, 1.5749999f),
                                    Keyframe.ofFloat(0.5f, 2.25f),
                                    Keyframe.ofFloat(0.75f, 1.5749999f),
                                    Keyframe.ofFloat(1f, 2.25f));
                            final ObjectAnimator scaleCircleX2 = ObjectAnimator.ofPropertyValuesHolder(ivCircle, keyCircleScaleX2);
                            scaleCircleX2.setRepeatMode(ValueAnimator.RESTART);
                            scaleCircleX2.setRepeatCount(ValueAnimator.INFINITE);
                            PropertyValuesHolder keyCircleScaleY2 = PropertyValuesHolder.ofKeyframe(View.SCALE_Y,
                                    Keyframe.ofFloat(0f, 2.25f),
                                    Keyframe.ofFloat(0.25f, 1.5749999f),
                                    Keyframe.ofFloat(0.5f, 2.25f),
                                    Keyframe.ofFloat(0.75f, 1.5749999f),
                                    Keyframe.ofFloat(1f, 2.25f));
                            final ObjectAnimator scaleCircleY2 = ObjectAnimator.ofPropertyValuesHolder(ivCircle, keyCircleScaleY2);
                            scaleCircleY2.setRepeatMode(ValueAnimator.RESTART);
                            scaleCircleY2.setRepeatCount(ValueAnimator.INFINITE);
                            final ObjectAnimator raysRotation = ObjectAnimator.ofFloat(ivRays, "rotation", 0f, 360f);
                            raysRotation.setRepeatMode(ValueAnimator.RESTART);
                            raysRotation.setRepeatCount(ValueAnimator.INFINITE);
                            final AnimatorSet circleSet2 = new AnimatorSet();
                            circleSet2.setDuration(16000);
                            circleSet2.playTogether(scaleRaysX2, scaleCircleX2, scaleRaysY2, scaleCircleY2, raysRotation);
                            circleSet2.setInterpolator(new LinearInterpolator());
                            // Kept so clearCardIcons can stop this endless set when the next card
                            // comes, and onDestroyView can stop it at teardown.
                            effectSet = circleSet2;
                            circleSet2.start();
                            // The fades run once and are not stored. The rays end at 0.75 alpha
                            // and the circle at 0.85.
                            final ObjectAnimator fadeInRays = ObjectAnimator.ofFloat(ivRays, View.ALPHA, 0f, 0.75f);
                            fadeInRays.setDuration(450);
                            fadeInRays.start();
                            final ObjectAnimator fadeInCircle = ObjectAnimator.ofFloat(ivCircle, View.ALPHA, 0f, 0.85f);
                            fadeInCircle.setDuration(1000);
                            fadeInCircle.start();
                        }
                    }
                }
            }
            @Override
            public void onAnimationCancel(Animator animation) {}
            @Override
            public void onAnimationRepeat(Animator animation) {}
        });
        cardSet.start();
        // Every reward except Gold makes the chest bounce as it comes out, Gem included.
        if (!r.name.equals("Gold")) {
            final int[] chestBounceVector = new int[2];
            ivChestIcon.getLocationOnScreen(chestBounceVector);
            final float chestBounceX = chestBounceVector[0];
            final float chestBounceY = chestBounceVector[1];
            final float chestBounceW = ivChestIcon.getWidth();
            final float chestBounceH = ivChestIcon.getHeight();
            // The chest lifts by a twelfth of its height: 50 px for a 600 px icon. It squashes to
            // 0.8 high at 30 percent, stretches to 1.2 at 70 percent, and returns to its normal
            // size.
            animY = -(chestBounceH / 12f);
            PropertyValuesHolder translationKeyChest = PropertyValuesHolder.ofKeyframe("translationY",
                    Keyframe.ofFloat(0f, 0f),
                    Keyframe.ofFloat(0.5f, animY),
                    Keyframe.ofFloat(1f, 0));
            ObjectAnimator chestBounceTranslation = ObjectAnimator.ofPropertyValuesHolder(ivChestIcon, translationKeyChest);

            PropertyValuesHolder scaleKeyChestX = PropertyValuesHolder.ofKeyframe(View.SCALE_X,
                    Keyframe.ofFloat(0f, 1f),
                    Keyframe.ofFloat(0.3f, 0.96f),
                    Keyframe.ofFloat(0.7f, 1.08f),
                    Keyframe.ofFloat(1f, 1f));
            ObjectAnimator chestBounceScaleX = ObjectAnimator.ofPropertyValuesHolder(ivChestIcon, scaleKeyChestX);
            PropertyValuesHolder scaleKeyChestY = PropertyValuesHolder.ofKeyframe(View.SCALE_Y,
                    Keyframe.ofFloat(0f, 1f),
                    Keyframe.ofFloat(0.3f, 0.8f),
                    Keyframe.ofFloat(0.7f, 1.2f),
                    Keyframe.ofFloat(1f, 1f));
            ObjectAnimator chestBounceScaleY = ObjectAnimator.ofPropertyValuesHolder(ivChestIcon, scaleKeyChestY);

            // Blocks taps for the 250 ms bounce. This runs inside the 1000 ms card flight, which
            // is already blocked by cardRevealing.
            chestAnimating = true;
            AnimatorSet chestBounceSet = new AnimatorSet();
            chestBounceSet.setDuration(250);
            chestBounceSet.playTogether(chestBounceTranslation, chestBounceScaleX, chestBounceScaleY);
            chestBounceSet.addListener(new Animator.AnimatorListener() {
                @Override
                public void onAnimationStart(Animator animation) {
                }

                @Override
                public void onAnimationEnd(Animator animation) {
                    chestAnimating = false;
                }

                @Override
                public void onAnimationCancel(Animator animation) {}
                @Override
                public void onAnimationRepeat(Animator animation) {}
            });
            chestBounceSet.start();
        }
        // A reward whose name equals one of the chest's four featured cards gets the
        // pulsing background and the fortune title. For all other rewards these views stay hidden
        // by hideEffectViews at the top of this method.
        if (r.name.equals(chest.featuredCard1) || r.name.equals(chest.featuredCard2) || r.name.equals(chest.featuredCard3) || r.name.equals(chest.featuredCard4)) {
            // The background pulse and the title are only made visible here. hideEffectViews at
            // the start of the next reveal, or in showSummary, hides them again.
            ImageView ivEffect = (ImageView) rootView.findViewById(R.id.iv_obtained_effect);
            ivEffect.setImageResource(R.drawable.fortune_effect_background);
            ivEffect.setVisibility(View.VISIBLE);
            ImageView ivFortuneText = (ImageView) rootView.findViewById(R.id.iv_obtained_fortune_text);
            TextBitmapView fortuneBitmap = new TextBitmapView(activity, 1080, 139, LocalizedStrings.getFortuneTitle(activity.languageCode), 0xffff339a, 0.84f, "Center", 0, true);
            ivFortuneText.setImageBitmap(fortuneBitmap.getUniversalBitmap());
            ivFortuneText.setVisibility(View.VISIBLE);
            // imageAlpha runs from 125 up to 255 and back over 4 s, repeating without end. It is
            // stored in effectFade so hideEffectViews can cancel it.
            effectFade = ObjectAnimator.ofPropertyValuesHolder(ivEffect, PropertyValuesHolder.ofKeyframe("imageAlpha", Keyframe.ofInt(0f, 125), Keyframe.ofInt(0.5f, 255), Keyframe.ofInt(1f, 125)));
            effectFade.setRepeatMode(ValueAnimator.RESTART);
            effectFade.setRepeatCount(ValueAnimator.INFINITE);
            effectFade.setDuration(4000);
            effectFade.setInterpolator(new LinearInterpolator());
            effectFade.start();
        }
    }
    /**
     * Offers one reward as a choice between r.name and r.alternativeName, both with r.count. Only
     * the picked card enters obtainedCards. After a pick it calls itself for the next pair, or
     * shows the summary after the last pair. chest.rewards must not be empty.
     */
    public void revealDraftCards(View root) {
        View rootView = getView();
        // Read before the removal below. The pick buttons use it to decide whether another pair
        // follows.
        final int count = chest.rewards.size();
        clearCardIcons();
        clearCardViews();
        clearDraftViews();
        // Draft pairs hide the counter of rewards left. It is not shown again for this chest.
        hideRemainIcon();
        ImageView ivReciveTitle = (ImageView) rootView.findViewById(R.id.iv_obtained_draft_receive_title);
        TextBitmapView receiveBitmap = new TextBitmapView(activity, 900, 63, LocalizedStrings.getChooseRewardText(activity.languageCode), 0xff33ccff, 0.82f, "Center", 0, true);
        ivReciveTitle.setImageBitmap(receiveBitmap.getUniversalBitmap());
        ImageView ivChestIcon = (ImageView) rootView.findViewById(R.id.iv_obtained_chest_icon);
        if (count==1) {
            //last card, chest remains empty
            ivChestIcon.setImageResource(DrawableResolver.getEmptyChestIcon(chest.chestType));
        }

        // The removed reward is never added to obtainedCards. Only the pick is added, so
        // obtainedCards grows by one per pair.
        final Reward r = chest.rewards.get(0);
        chest.rewards.remove(0);
        final String cardName1 = r.name;
        final String cardName2 = r.alternativeName;
        final int count1 = r.count;
        Card c = Card.create(r.name, 1);
        // Only the first name's rarity is looked up. It picks the sound, the scale and both card
        // backs, so the alternative is shown with that same rarity.
        String rarity1 = c.rarity;
        if (rarity1.equals("Common")) {
            activity.playSound2(SoundResolver.getSoundPath("GetCardCommon"));
        }
        else if (rarity1.equals("Rare")) {
            activity.playSound2(SoundResolver.getSoundPath("GetCardRare"));
        }
        else if (rarity1.equals("Epic")) {
            activity.playSound2(SoundResolver.getSoundPath("GetCardEpic"));
        }
        else if (rarity1.equals("Legendary")) {
            activity.playSound2(SoundResolver.getSoundPath("GetCardLegendary"));
        }
        // Legendary pairs are shown at full size and all others at 90 percent. The flight
        // keyframes below end at this same scale.
        float scale = 0.9f;
        if (rarity1.equals("Legendary")) {
            scale = 1f;
        }
        ImageView ivCard1Icon = (ImageView) rootView.findViewById(R.id.iv_obtained_draft_card_icon_1);
        SummaryView summaryView1 = new SummaryView(activity, 300, 375, cardName1, "x"+count1);
        ivCard1Icon.setImageBitmap(summaryView1.getSummaryBitmap());
        ImageView ivCard1Back = (ImageView) rootView.findViewById(R.id.iv_obtained_draft_card_back_1);
        ivCard1Back.setImageResource(DrawableResolver.getObtainedCardRarityIcon(rarity1));
        ImageView ivCard2Icon = (ImageView) rootView.findViewById(R.id.iv_obtained_draft_card_icon_2);
        SummaryView summaryView2 = new SummaryView(activity, 300, 375, cardName2, "x"+count1);
        ivCard2Icon.setImageBitmap(summaryView2.getSummaryBitmap());
        ImageView ivCard2Back = (ImageView) rootView.findViewById(R.id.iv_obtained_draft_card_back_2);
        ivCard2Back.setImageResource(DrawableResolver.getObtainedCardRarityIcon(rarity1));

        if (!rarity1.equals("Legendary")) {
            ivCard1Icon.setScaleX(scale);
            ivCard1Icon.setScaleY(scale);
            ivCard1Back.setScaleX(scale);
            ivCard1Back.setScaleY(scale);
            ivCard2Icon.setScaleX(scale);
            ivCard2Icon.setScaleY(scale);
            ivCard2Back.setScaleX(scale);
            ivCard2Back.setScaleY(scale);
        }
        // A pick adds the chosen card with the shared count. If more rewards were left when this
        // pair was built, the next pair replaces this one. Otherwise the summary starts, and
        // summaryShown guards against a second start.
        FrameLayout flButton1 = (FrameLayout) rootView.findViewById(R.id.fl_obtained_draft_card_button_1);
        flButton1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Picks made during the 1000 ms pair animation are ignored. After that both
                // buttons stay active until one is tapped, and that tap replaces the listeners
                // with the next pair's.
                if (!draftRevealing) {
                    obtainedCards.add(new Reward(cardName1, count1));
                    if (count>1) {
                        revealDraftCards(null);
                    }
                    else {
                        if (!summaryShown) {
                            showSummary(null);
                        }
                    }
                }
            }
        });
        FrameLayout flButton2 = (FrameLayout) rootView.findViewById(R.id.fl_obtained_draft_card_button_2);
        flButton2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!draftRevealing) {
                    obtainedCards.add(new Reward(cardName2,count1));
                    if (count>1) {
                        revealDraftCards(null);
                    }
                    else {
                        if (!summaryShown) {
                            showSummary(null);
                        }
                    }
                }
            }
        });

        // Same offset from the card to the chest centre as in revealNextCard, worked out
        // separately for each of the two cards.
        final int[] cardVector1 = new int[2];
        ivCard1Icon.getLocationOnScreen(cardVector1);
        final float cardX1 = cardVector1[0];
        final float cardY1 = cardVector1[1];
        final float cardW1 = ivCard1Icon.getWidth();
        final float cardH1 = ivCard1Icon.getHeight();
        final int[] chestVector1 = new int[2];
        ivChestIcon.getLocationOnScreen(chestVector1);
        float chestCenterX1 = chestVector1[0]+(ivChestIcon.getWidth()/2);
        float chestCenterY1 = chestVector1[1]+(ivChestIcon.getHeight()/2);
        float animX = chestCenterX1-(cardW1/2)-cardX1;
        float animY = chestCenterY1-(cardH1/2)-cardY1;
        // Each card covers half its distance by 50 percent of the time and lands at 1000 ms.
        PropertyValuesHolder translationKeyX1 = PropertyValuesHolder.ofKeyframe("translationX",
                Keyframe.ofFloat(0f, animX),
                Keyframe.ofFloat(0.5f, animX * 0.5f),
                Keyframe.ofFloat(1f, 0));
        ObjectAnimator card1TranslationX = ObjectAnimator.ofPropertyValuesHolder(ivCard1Icon, translationKeyX1);
        ObjectAnimator card2TranslationX = ObjectAnimator.ofPropertyValuesHolder(ivCard1Back, translationKeyX1);
        PropertyValuesHolder translationKeyY1 = PropertyValuesHolder.ofKeyframe("translationY",
                Keyframe.ofFloat(0f, animY),
                Keyframe.ofFloat(0.5f, animY * 0.5f),
                Keyframe.ofFloat(1f, 0));
        ObjectAnimator card1TranslationY = ObjectAnimator.ofPropertyValuesHolder(ivCard1Icon, translationKeyY1);
        ObjectAnimator card2TranslationY = ObjectAnimator.ofPropertyValuesHolder(ivCard1Back, translationKeyY1);
        // X reaches the target scale by 40 percent, pinches to 0.05 at 70 percent and recovers by
        // 90 percent. Y stays at the target scale after 40 percent, so the card turns over near
        // 700 ms.
        PropertyValuesHolder scaleKeyX1 = PropertyValuesHolder.ofKeyframe(View.SCALE_X,
                Keyframe.ofFloat(0f, 0.1f),
                Keyframe.ofFloat(0.4f, scale),
                Keyframe.ofFloat(0.5f, scale),
                Keyframe.ofFloat(0.7f, 0.05f),
                Keyframe.ofFloat(0.9f, scale),
                Keyframe.ofFloat(1f, scale));
        ObjectAnimator card1ScaleX = ObjectAnimator.ofPropertyValuesHolder(ivCard1Icon, scaleKeyX1);
        ObjectAnimator card2ScaleX = ObjectAnimator.ofPropertyValuesHolder(ivCard1Back, scaleKeyX1);
        PropertyValuesHolder scaleKeyY1 = PropertyValuesHolder.ofKeyframe(View.SCALE_Y,
                Keyframe.ofFloat(0f, 0.1f),
                Keyframe.ofFloat(0.4f, scale),
                Keyframe.ofFloat(1f, scale));
        ObjectAnimator card1ScaleY = ObjectAnimator.ofPropertyValuesHolder(ivCard1Icon, scaleKeyY1);
        ObjectAnimator card2ScaleY = ObjectAnimator.ofPropertyValuesHolder(ivCard1Back, scaleKeyY1);
        // The face appears and the back disappears between 69 and 71 percent, right around the
        // narrowest point of the turn.
        PropertyValuesHolder fadeKeyCard1 = PropertyValuesHolder.ofKeyframe("ImageAlpha", Keyframe.ofInt(0, 0), Keyframe.ofInt(0.69f,0), Keyframe.ofInt(0.71f, 255), Keyframe.ofInt(1, 255));
        ObjectAnimator card1Fade = ObjectAnimator.ofPropertyValuesHolder(ivCard1Icon, fadeKeyCard1);
        PropertyValuesHolder fadeKeyBack1 = PropertyValuesHolder.ofKeyframe("ImageAlpha", Keyframe.ofInt(0, 120), Keyframe.ofInt(0.35f,255), Keyframe.ofInt(0.69f, 255), Keyframe.ofInt(0.71f, 0), Keyframe.ofInt(1, 0));
        ObjectAnimator card2Fade = ObjectAnimator.ofPropertyValuesHolder(ivCard1Back, fadeKeyBack1);

        final int[] cardVector2 = new int[2];
        ivCard2Icon.getLocationOnScreen(cardVector2);
        final float cardX2 = cardVector2[0];
        final float cardY2 = cardVector2[1];
        final float cardW2 = ivCard2Icon.getWidth();
        final float cardH2 = ivCard2Icon.getHeight();
        final int[] chestVector2 = new int[2];
        ivChestIcon.getLocationOnScreen(chestVector2);
        float chestCenterX2 = chestVector2[0]+(ivChestIcon.getWidth()/2);
        float chestCenterY2 = chestVector2[1]+(ivChestIcon.getHeight()/2);
        float animX2 = chestCenterX2-(cardW2/2)-cardX2;
        float animY2 = chestCenterY2-(cardH2/2)-cardY2;
        PropertyValuesHolder translationKeyX2 = PropertyValuesHolder.ofKeyframe("translationX",
                Keyframe.ofFloat(0f, animX2),
                Keyframe.ofFloat(0.5f, animX2 * 0.5f),
                Keyframe.ofFloat(1f, 0));
        ObjectAnimator card3TranslationX = ObjectAnimator.ofPropertyValuesHolder(ivCard2Icon, translationKeyX2);
        ObjectAnimator card4TranslationX = ObjectAnimator.ofPropertyValuesHolder(ivCard2Back, translationKeyX2);
        PropertyValuesHolder translationKeyY2 = PropertyValuesHolder.ofKeyframe("translationY",
                Keyframe.ofFloat(0f, animY2),
                Keyframe.ofFloat(0.5f, animY2 * 0.5f),
                Keyframe.ofFloat(1f, 0));
        ObjectAnimator card3TranslationY = ObjectAnimator.ofPropertyValuesHolder(ivCard2Icon, translationKeyY2);
        ObjectAnimator card4TranslationY = ObjectAnimator.ofPropertyValuesHolder(ivCard2Back, translationKeyY2);
        PropertyValuesHolder scaleKeyX2 = PropertyValuesHolder.ofKeyframe(View.SCALE_X,
                Keyframe.ofFloat(0f, 0.1f),
                Keyframe.ofFloat(0.4f, scale),
                Keyframe.ofFloat(0.5f, scale),
                Keyframe.ofFloat(0.7f, 0.05f),
                Keyframe.ofFloat(0.9f, scale),
                Keyframe.ofFloat(1f, scale));
        ObjectAnimator card2ScaleX2 = ObjectAnimator.ofPropertyValuesHolder(ivCard2Icon, scaleKeyX2);
        ObjectAnimator card3ScaleX2 = ObjectAnimator.ofPropertyValuesHolder(ivCard2Back, scaleKeyX2);
        PropertyValuesHolder scaleKeyY2 = PropertyValuesHolder.ofKeyframe(View.SCALE_Y,
                Keyframe.ofFloat(0f, 0.1f),
                Keyframe.ofFloat(0.4f, scale),
                Keyframe.ofFloat(1f, scale));
        ObjectAnimator card2ScaleY2 = ObjectAnimator.ofPropertyValuesHolder(ivCard2Icon, scaleKeyY2);
        ObjectAnimator card3ScaleY2 = ObjectAnimator.ofPropertyValuesHolder(ivCard2Back, scaleKeyY2);
        PropertyValuesHolder fadeKeyCard2 = PropertyValuesHolder.ofKeyframe("ImageAlpha", Keyframe.ofInt(0, 0), Keyframe.ofInt(0.69f,0), Keyframe.ofInt(0.71f, 255), Keyframe.ofInt(1, 255));
        ObjectAnimator card3Fade = ObjectAnimator.ofPropertyValuesHolder(ivCard2Icon, fadeKeyCard2);
        PropertyValuesHolder fadeKeyBack2 = PropertyValuesHolder.ofKeyframe("ImageAlpha", Keyframe.ofInt(0, 120), Keyframe.ofInt(0.35f,255), Keyframe.ofInt(0.69f, 255), Keyframe.ofInt(0.71f, 0), Keyframe.ofInt(1, 0));
        ObjectAnimator card4Fade = ObjectAnimator.ofPropertyValuesHolder(ivCard2Back, fadeKeyBack2);

        // Set before start. The end listener clears it, and only then do the pick buttons respond.
        draftRevealing = true;
        AnimatorSet cardSet = new AnimatorSet();
        cardSet.setDuration(1000);
        cardSet.playTogether(
                card1TranslationX, card1TranslationY, card2TranslationX, card2TranslationY,
                card1ScaleX, card2ScaleX, card1ScaleY, card2ScaleY, card1Fade, card2Fade,
                card3TranslationX, card3TranslationY, card4TranslationX, card4TranslationY,
                card3ScaleX2, card3ScaleY2, card2ScaleX2, card2ScaleY2, card3Fade, card4Fade);
        cardSet.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {}
            @Override
            public void onAnimationEnd(Animator animation) {
                draftRevealing = false;
                if (rootView!=null) {
                    int exp1 = activity.cardDatabase.getUpgradeCardCost(cardName1);
                    int currentExp = activity.cardDatabase.getExp(cardName1);
                    ImageView ivExpBar1Background = (ImageView) rootView.findViewById(R.id.iv_obtained_draft_exp_bar_background_1);
                    ivExpBar1Background.setImageResource(R.drawable.obtained_draft_card_exp_bar_background);
                    ImageView ivExpBar1 = (ImageView) rootView.findViewById(R.id.iv_obtained_draft_exp_bar_content_1);
                    ExpBarView expBarView1 = new ExpBarView(activity, 257, 48, exp1, currentExp, "Obtained");
                    ivExpBar1.setImageBitmap(expBarView1.getExpBarBitmap());
                    ImageView ivExpBarArrow1 = (ImageView) rootView.findViewById(R.id.iv_obtained_draft_exp_bar_arrow_1);
                    if (currentExp>=exp1) {
                        if (exp1==-1) {
                            ivExpBarArrow1.setImageResource(R.drawable.obtained_draft_card_exp_red_bar);
                        }
                        else {
                            ivExpBarArrow1.setImageResource(R.drawable.obtained_draft_card_exp_bar_green_arrow);
                        }
                    }
                    else {
                        ivExpBarArrow1.setImageResource(R.drawable.obtained_draft_card_exp_bar_blue_arrow);
                    }

                    final int exp2 = activity.cardDatabase.getUpgradeCardCost(cardName2);
                    final int currentExp2 = activity.cardDatabase.getExp(cardName2);
                    ImageView ivExpBar2Background = (ImageView) rootView.findViewById(R.id.iv_obtained_draft_exp_bar_background_2);
                    ivExpBar2Background.setImageResource(R.drawable.obtained_draft_card_exp_bar_background);
                    ImageView ivExpBar2 = (ImageView) rootView.findViewById(R.id.iv_obtained_draft_exp_bar_content_2);
                    ExpBarView expBarView2 = new ExpBarView(activity, 257, 48, exp2, currentExp2, "Obtained");
                    ivExpBar2.setImageBitmap(expBarView2.getExpBarBitmap());
                    ImageView ivExpBarArrow2 = (ImageView) rootView.findViewById(R.id.iv_obtained_draft_exp_bar_arrow_2);
                    if (currentExp2>=exp2) {
                        if (exp2==-1) {
                            ivExpBarArrow2.setImageResource(R.drawable.obtained_draft_card_exp_red_bar);
                        }
                        else {
                            ivExpBarArrow2.setImageResource(R.drawable.obtained_draft_card_exp_bar_green_arrow);
                        }
                    }
                    else {
                        ivExpBarArrow2.setImageResource(R.drawable.obtained_draft_card_exp_bar_blue_arrow);
                    }
                }
            }
            @Override
            public void onAnimationCancel(Animator animation) {}
            @Override
            public void onAnimationRepeat(Animator animation) {}
        });
        cardSet.start();
    }
    /**
     * Reached once all Lightning rewards are out. It hides the earlier views, slides the chest to
     * the summary position, and then builds a panel where each strike replaces one of three
     * obtained cards. Nothing is credited here; the skip or OK button starts showSummary.
     */
    public void revealLightningCards(View root) {
        // Set first, so a later tap in onChestTapped does not open the panel a second time.
        lightningShown = true;
        View rootView = getView();
        clearCardIcons();
        clearCardViews();
        clearDraftViews();
        hideRemainIcon();
        hideDraftTitle();
        hideLightningBottomInfo();
        LinearLayout llLightning = (LinearLayout) rootView.findViewById(R.id.ll_obtained_lightning);
        // The outer Lightning layout is made visible here. The panel inside it gets its background
        // and content only after the chest has moved.
        llLightning.setVisibility(View.VISIBLE);

        // Blocks taps while the chest slides. The end listener clears it.
        lightningAnimating = true;
        ImageView chestIcon = (ImageView) rootView.findViewById(R.id.iv_obtained_chest_icon);
        final int[] location = new int[2];
        chestIcon.getLocationOnScreen(location);
        final float chestX = location[0];
        final float chestY = location[1];
        LinearLayout finalPosition = (LinearLayout) rootView.findViewById(R.id.ll_obtained_summary_chest_final_position);
        final int[] finalLocation = new int[2];
        finalPosition.getLocationOnScreen(finalLocation);
        final float finalX = finalLocation[0];
        final float finalY = finalLocation[1];
        // Distance in screen coordinates from the chest to the summary spot. Example: a chest at y
        // 900 and a target at y 300 give -600. The animation starts from 0, which matches the
        // state after earlier animations, since each of them ends at 0.
        float animY = finalY-chestY;
        final ObjectAnimator animator = ObjectAnimator.ofFloat(chestIcon, "translationY", 0, animY);
        animator.setDuration(300);
        animator.setStartDelay(50);
        animator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {}
            @Override
            public void onAnimationEnd(Animator animation) {
                lightningAnimating = false;
                if (rootView!=null) {
                    LinearLayout llLightningPanel = (LinearLayout) rootView.findViewById(R.id.ll_obtained_lightning_panel);
                    // The panel content is built in the end listener, once the chest is out of the
                    // way.
                    llLightningPanel.setBackgroundResource(R.drawable.lightning_chest_panel);
                    ImageView ivPanelStrikesAvailable = (ImageView) rootView.findViewById(R.id.iv_obtained_lightning_panel_strikes_available);
                    TextBitmapView panelStrikesAvailableBitmap = new TextBitmapView(activity, 684, 48, LocalizedStrings.getStrikesAvailableText(activity.languageCode, chest.bonusSlots, chest.baseSlots), Color.WHITE, 0.9f, "Center", 0, true);
                    ivPanelStrikesAvailable.setImageBitmap(panelStrikesAvailableBitmap.getUniversalBitmap());
                    ImageView ivPanelDescription = (ImageView) rootView.findViewById(R.id.iv_obtained_lightning_panel_description);
                    TextBitmapView panelDescriptionBitmap = new TextBitmapView(activity,890,44,LocalizedStrings.getSelectCardToReplaceText(activity.languageCode), 0xffff99ff, 0.8f, "Center", 0, false);
                    ivPanelDescription.setImageBitmap(panelDescriptionBitmap.getUniversalBitmap());
                    ImageView ivSkipButtonBackground = (ImageView) rootView.findViewById(R.id.iv_obtained_lightning_skip_button_background);
                    ivSkipButtonBackground.setImageResource(R.drawable.lightning_skip_button_background);
                    final ImageView ivSkipButtonText = (ImageView) rootView.findViewById(R.id.iv_obtained_lightning_skip_button_text);
                    TextBitmapView skipBitmap = new TextBitmapView(activity, 298, 64, LocalizedStrings.getSkipLabel(activity.languageCode), Color.WHITE, 0.85f, "Center", 0, true);
                    ivSkipButtonText.setImageBitmap(skipBitmap.getUniversalBitmap());
                    FrameLayout flSkipButton = (FrameLayout) rootView.findViewById(R.id.fl_obtained_lightning_skip_button);
                    // The skip button starts the summary. After the last strike its text changes
                    // to "OK", but it does the same thing.
                    flSkipButton.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (!summaryShown) {
                                showSummary(null);
                            }
                        }
                    });
                    final ImageView ivCard1 = (ImageView) rootView.findViewById(R.id.iv_obtained_lightning_panel_card1);
                    // The panel offers obtainedCards entries 1, 2 and 3, so at least four rewards
                    // must have been obtained. Entry 0 cannot be changed.
                    SummaryView card1View = new SummaryView(activity, 200, 250, obtainedCards.get(1).name, "x" + obtainedCards.get(1).count);
                    ivCard1.setImageBitmap(card1View.getSummaryBitmap());
                    ivCard1.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Each tap spends one strike and renames this slot while keeping its
                            // count. Once bonusSlots reaches 0 every card ignores taps.
                            if (chest.bonusSlots>0) {
                                activity.playSound2(SoundResolver.getSoundPath("LightningZap"));
                                chest.bonusSlots--;
                                // Card 1 draws replacements from reservedNames, card 2 from
                                // extraNames and card 3 from unusedNames. Each list must still
                                // hold a name when its card is struck.
                                String newReward = chest.reservedNames.get(0);
                                chest.reservedNames.remove(0);
                                obtainedCards.get(1).name = newReward;
                                SummaryView card1Summary = new SummaryView(activity, 200, 250, obtainedCards.get(1).name, "x" + obtainedCards.get(1).count);
                                ivCard1.setImageBitmap(card1Summary.getSummaryBitmap());
                                // The strikes text is redrawn from the new bonusSlots after each
                                // strike.
                                TextBitmapView panelStrikesBitmap1 = new TextBitmapView(activity, 684, 48, LocalizedStrings.getStrikesAvailableText(activity.languageCode, chest.bonusSlots, chest.baseSlots), Color.WHITE,0.9f, "Center", 0, true);
                                ivPanelStrikesAvailable.setImageBitmap(panelStrikesBitmap1.getUniversalBitmap());
                                // After the last strike the skip label becomes "OK", since nothing
                                // else can be changed.
                                if (chest.bonusSlots==0) {
                                    TextBitmapView skipBitmap = new TextBitmapView(activity, 298, 64, "OK", Color.WHITE, 0.85f, "Center", 0, true);
                                    ivSkipButtonText.setImageBitmap(skipBitmap.getUniversalBitmap());
                                }
                            }
                        }
                    });
                    final ImageView ivCard2 = (ImageView) rootView.findViewById(R.id.iv_obtained_lightning_panel_card2);
                    SummaryView card2View = new SummaryView(activity, 200, 250, obtainedCards.get(2).name, "x"+obtainedCards.get(2).count);
                    ivCard2.setImageBitmap(card2View.getSummaryBitmap());
                    ivCard2.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (chest.bonusSlots>0) {
                                activity.playSound2(SoundResolver.getSoundPath("LightningZap"));
                                chest.bonusSlots--;
                                String newReward = chest.extraNames.get(0);
                                chest.extraNames.remove(0);
                                obtainedCards.get(2).name = newReward;
                                SummaryView card2Summary = new SummaryView(activity, 200, 250, obtainedCards.get(2).name, "x"+obtainedCards.get(2).count);
                                ivCard2.setImageBitmap(card2Summary.getSummaryBitmap());
                                TextBitmapView strikesAvailableBitmap = new TextBitmapView(activity, 684, 48, LocalizedStrings.getStrikesAvailableText(activity.languageCode, chest.bonusSlots, chest.baseSlots), Color.WHITE, 0.9f, "Center", 0, true);
                                ivPanelStrikesAvailable.setImageBitmap(strikesAvailableBitmap.getUniversalBitmap());
                                if (chest.bonusSlots==0) {
                                    TextBitmapView skipBitmap = new TextBitmapView(activity, 298, 64, "OK", Color.WHITE, 0.85f, "Center", 0, true);
                                    ivSkipButtonText.setImageBitmap(skipBitmap.getUniversalBitmap());
                                }
                            }
                        }
                    });
                    final ImageView ivCard3 = (ImageView) rootView.findViewById(R.id.iv_obtained_lightning_panel_card3);
                    SummaryView card3View = new SummaryView(activity, 200, 250, obtainedCards.get(3).name, "x"+obtainedCards.get(3).count);
                    ivCard3.setImageBitmap(card3View.getSummaryBitmap());
                    ivCard3.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (chest.bonusSlots>0) {
                                activity.playSound2(SoundResolver.getSoundPath("LightningZap"));
                                chest.bonusSlots--;
                                String newReward = chest.unusedNames.get(0);
                                chest.unusedNames.remove(0);
                                obtainedCards.get(3).name = newReward;
                                SummaryView card3Summary = new SummaryView(activity, 200, 250, obtainedCards.get(3).name, "x"+obtainedCards.get(3).count);
                                ivCard3.setImageBitmap(card3Summary.getSummaryBitmap());
                                TextBitmapView strikesAvailableBitmap = new TextBitmapView(activity, 684, 48, LocalizedStrings.getStrikesAvailableText(activity.languageCode, chest.bonusSlots, chest.baseSlots), Color.WHITE, 0.9f, "Center", 0, true);
                                ivPanelStrikesAvailable.setImageBitmap(strikesAvailableBitmap.getUniversalBitmap());
                                if (chest.bonusSlots==0) {
                                    TextBitmapView skipBitmap = new TextBitmapView(activity, 298, 64, "OK", Color.WHITE, 0.85f, "Center", 0, true);
                                    ivSkipButtonText.setImageBitmap(skipBitmap.getUniversalBitmap());
                                }
                            }
                        }
                    });
                }
            }
            @Override
            public void onAnimationCancel(Animator animation) {}
            @Override
            public void onAnimationRepeat(Animator animation) {}
        });
        animator.start();
    }
    /**
     * Credits every obtained reward and then shows the summary grid. For Lightning the chest has
     * already moved, so the cards appear at once. Other chests first slide the chest 300 ms to the
     * summary spot.
     */
    public void showSummary(View root) {
        // Set before anything else. The draft buttons and the skip button check it, so the credit
        // loop cannot run twice.
        summaryShown = true;
        activity.playSound2(SoundResolver.getSoundPath("ChestSummary"));
        View rootView = getView();
        clearCardIcons();
        clearCardViews();
        clearDraftViews();
        hideRemainIcon();
        hideDraftTitle();
        hideLightningPanel();
        hideEffectViews();
        // This is the only place in the flow where rewards are applied: gold and gems go to the
        // activity's counts and cards add exp in the card database. Closing before the summary
        // credits nothing.
        for (int i=0; i<obtainedCards.size(); i++) {
            Reward r = obtainedCards.get(i);
            String name = r.name;
            int quantity = r.count;
            if (name.equals("Gold")) {
                activity.addGold(quantity);
            }
            else if (name.equals("Gem")) {
                activity.addGems(quantity);
            }
            else {
                activity.cardDatabase.addExp(name, quantity);
            }
        }
        // revealLightningCards already moved the chest to the summary spot, so moving it again
        // would overshoot.
        if (chest.chestType.equals("Lightning")) {
            showSummaryCards();
        }
        else {
            // Blocks taps during the slide. The flag is cleared just before the cards start
            // popping in.
            summaryAnimating = true;
            ImageView chestIcon = (ImageView) rootView.findViewById(R.id.iv_obtained_chest_icon);
            final int[] location = new int[2];
            chestIcon.getLocationOnScreen(location);
            final float chestX = location[0];
            final float chestY = location[1];
            LinearLayout finalPosition = (LinearLayout) rootView.findViewById(R.id.ll_obtained_summary_chest_final_position);
            final int[] finalLocation = new int[2];
            finalPosition.getLocationOnScreen(finalLocation);
            final float finalX = finalLocation[0];
            final float finalY = finalLocation[1];
            // Same screen-space distance as the Lightning slide. For example, 600 px up when the
            // chest is at y 900 and the target at y 300.
            float animY = finalY-chestY;
            final ObjectAnimator animator = ObjectAnimator.ofFloat(chestIcon, "translationY", 0, animY);
            animator.setDuration(300);
            animator.setStartDelay(50);
            animator.addListener(new Animator.AnimatorListener() {
                @Override
                public void onAnimationStart(Animator animation) {}
                @Override
                public void onAnimationEnd(Animator animation) {
                    summaryAnimating = false;
                    showSummaryCards();
                }
                @Override
                public void onAnimationCancel(Animator animation) {}
                @Override
                public void onAnimationRepeat(Animator animation) {}
            });
            animator.start();
        }
    }
    /**
     * Lays obtainedCards out in two rows and makes them appear one by one, one every 125 ms. Taps
     * stay blocked until the last one has appeared.
     */
    public void showSummaryCards() {
        View rootView = getView();
        // Also called from an animator listener, so it returns quietly when the view is already
        // gone.
        if (rootView != null) {
            ImageView summaryOverlay = (ImageView) rootView.findViewById(R.id.iv_obtained_summary_you_got_text_overlay);
            summaryOverlay.setImageResource(DrawableResolver.getSummaryYouGotOverlay(activity.languageCode));
            int count = obtainedCards.size();
            LinearLayout llRow1 = (LinearLayout) rootView.findViewById(R.id.ll_obtained_summary_row_1);
            LinearLayout llRow2 = (LinearLayout) rootView.findViewById(R.id.ll_obtained_summary_row_2);
            // Card size comes from the laid-out row. Example: a 300 px row gives cards 240 px
            // wide, keeping a 4:5 shape.
            int cardH = llRow1.getHeight();
            int cardW = cardH * 4 / 5;
            summaryViews = new ArrayList<>();
            for (int i = 0; i < obtainedCards.size(); i++) {
                Reward r = obtainedCards.get(i);
                String text = "x" + r.count;
                if (r.name.equals("Gold") || r.name.equals("Gem")) {
                    text = "+" + r.count;
                }
                SummaryView summary = new SummaryView(activity, 200, 250, r.name, text);
                ImageView summaryIcon = new ImageView(activity);
                // Added hidden. The timer makes each one visible in order.
                summaryIcon.setVisibility(View.INVISIBLE);
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(cardW, cardH);
                summaryIcon.setLayoutParams(params);
                summaryIcon.setImageBitmap(summary.getSummaryBitmap());
                // Rows are filled as evenly as possible with the top row never shorter: counts 4
                // to 10 give 4+0, 3+2, 3+3, 4+3, 4+4, 5+4 and 5+5. Fewer than 4 all go in the top
                // row. Indices above 9 are added to neither row.
                if (i == 0) {
                    llRow1.addView(summaryIcon);
                } else if (i == 1) {
                    llRow1.addView(summaryIcon);
                } else if (i == 2) {
                    llRow1.addView(summaryIcon);
                } else if (i == 3) {
                    // Index 3 joins the top row for counts of 4, 7 and 8 or more. For 5 and 6 it
                    // starts the second row.
                    if (count == 4 || count == 7 || count >= 8) {
                        llRow1.addView(summaryIcon);
                    } else {
                        llRow2.addView(summaryIcon);
                    }
                } else if (i == 4) {
                    // Only 9 or more cards put a fifth card in the top row.
                    if (count >= 9) {
                        llRow1.addView(summaryIcon);
                    } else {
                        llRow2.addView(summaryIcon);
                    }
                } else if (i == 5) {
                    llRow2.addView(summaryIcon);
                } else if (i == 6) {
                    llRow2.addView(summaryIcon);
                } else if (i == 7) {
                    llRow2.addView(summaryIcon);
                } else if (i == 8) {
                    llRow2.addView(summaryIcon);
                } else if (i == 9) {
                    llRow2.addView(summaryIcon);
                }
                summaryViews.add(summaryIcon);
            }

            // Blocks every tap, including the closing tap, until the popups are done.
            summaryPlaying = true;
            summaryTimer = new Timer();
            // Timer thread work is posted to the UI thread, because views are changed and
            // animations started there.
            summaryTimer.scheduleAtFixedRate(new TimerTask() {
                @Override
                public void run() {
                    activity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // Each tick shows one queued card, pops it from 1.25 to 1 scale over
                            // 200 ms and plays a sound. Ticks with an empty queue do nothing.
                            if (summaryPlaying) {
                                if (summaryViews.size() > 0) {
                                    ImageView ivSummary = summaryViews.get(0);
                                    summaryViews.remove(0);
                                    ivSummary.setVisibility(View.VISIBLE);
                                    activity.playSound2(SoundResolver.getSoundPath("SummaryCardPopup"));
                                    ObjectAnimator scaleX = ObjectAnimator.ofFloat(ivSummary, View.SCALE_X, 1.25f, 1f);
                                    scaleX.setDuration(200);
                                    ObjectAnimator scaleY = ObjectAnimator.ofFloat(ivSummary, View.SCALE_Y, 1.25f, 1f);
                                    scaleY.setDuration(200);
                                    ObjectAnimator fade = ObjectAnimator.ofFloat(ivSummary, "imageAlpha", 0f, 255f);
                                    fade.setDuration(80);
                                    AnimatorSet set = new AnimatorSet();
                                    set.playTogether(scaleX, scaleY, fade);
                                    set.addListener(new Animator.AnimatorListener() {
                                        @Override
                                        public void onAnimationStart(Animator animation) {
                                        }

                                        @Override
                                        public void onAnimationEnd(Animator animation) {
                                            // The popup that empties the queue ends the sequence.
                                            // The timer stops and taps are accepted again when
                                            // that last animation finishes, not when the last tick
                                            // fires.
                                            if (summaryViews.size() == 0) {
                                                summaryPlaying = false;
                                                summaryTimer.cancel();
                                            }
                                        }

                                        @Override
                                        public void onAnimationCancel(Animator animation) {
                                        }
                                        @Override
                                        public void onAnimationRepeat(Animator animation) {}
                                    });
                                    set.start();
                                }
                            }
                        }
                    });
                }
            }, 0, 125);
        }
    }
    /**
     * Empties the single-card labels and bar images. It leaves expTimer alone; callers stop it
     * first, as onChestTapped does.
     */
    public void clearCardViews() {
        View rootView = getView();
        ImageView ivCardName = (ImageView) rootView.findViewById(R.id.iv_obtained_card_name);
        ivCardName.setImageDrawable(null);
        ImageView ivCardType = (ImageView) rootView.findViewById(R.id.iv_obtained_card_type);
        ivCardType.setImageDrawable(null);
        ImageView ivLabelDescription = (ImageView) rootView.findViewById(R.id.iv_obtained_label_description);
        ivLabelDescription.setImageDrawable(null);
        ImageView ivLabelUpgrade = (ImageView) rootView.findViewById(R.id.iv_obtained_label_upgrade);
        ivLabelUpgrade.setImageDrawable(null);
        ImageView ivExpBarBackground = (ImageView) rootView.findViewById(R.id.iv_obtained_exp_bar_background);
        ivExpBarBackground.setImageDrawable(null);
        ImageView ivExpBarBack = (ImageView) rootView.findViewById(R.id.iv_obtained_exp_bar_arrow);
        ivExpBarBack.setImageDrawable(null);
        ImageView ivExpBarContent = (ImageView) rootView.findViewById(R.id.iv_obtained_exp_bar_content);
        ivExpBarContent.setImageDrawable(null);
        ImageView ivGoldGemBarContent = (ImageView) rootView.findViewById(R.id.iv_obtained_gold_gem_bar_content);
        ivGoldGemBarContent.setImageDrawable(null);
    }
    /**
     * Empties both draft cards, their backs and their exp bars, so an old pair does not show under
     * a new pair or the summary.
     */
    public void clearDraftViews() {
        View rootView = getView();
        ImageView ivDraftCard1Icon = (ImageView) rootView.findViewById(R.id.iv_obtained_draft_card_icon_1);
        ivDraftCard1Icon.setImageDrawable(null);
        ImageView ivDraftCard1Back = (ImageView) rootView.findViewById(R.id.iv_obtained_draft_card_back_1);
        ivDraftCard1Back.setImageDrawable(null);
        ImageView ivDraftExpBarBackground1 = (ImageView) rootView.findViewById(R.id.iv_obtained_draft_exp_bar_background_1);
        ivDraftExpBarBackground1.setImageDrawable(null);
        ImageView ivDraftExpBarContent1 = (ImageView) rootView.findViewById(R.id.iv_obtained_draft_exp_bar_content_1);
        ivDraftExpBarContent1.setImageDrawable(null);
        ImageView ivDraftExpBarArrow1 = (ImageView) rootView.findViewById(R.id.iv_obtained_draft_exp_bar_arrow_1);
        ivDraftExpBarArrow1.setImageDrawable(null);
        ImageView ivDraftCard2Icon = (ImageView) rootView.findViewById(R.id.iv_obtained_draft_card_icon_2);
        ivDraftCard2Icon.setImageDrawable(null);
        ImageView ivDraftCard2Back = (ImageView) rootView.findViewById(R.id.iv_obtained_draft_card_back_2);
        ivDraftCard2Back.setImageDrawable(null);
        ImageView ivDraftExpBarBackground2 = (ImageView) rootView.findViewById(R.id.iv_obtained_draft_exp_bar_background_2);
        ivDraftExpBarBackground2.setImageDrawable(null);
        ImageView ivDraftExpBarContent2 = (ImageView) rootView.findViewById(R.id.iv_obtained_draft_exp_bar_content_2);
        ivDraftExpBarContent2.setImageDrawable(null);
        ImageView ivDraftExpBarArrow2 = (ImageView) rootView.findViewById(R.id.iv_obtained_draft_exp_bar_arrow_2);
        ivDraftExpBarArrow2.setImageDrawable(null);
    }
    /**
     * Empties the single card, its back, the quantity and the glow views. It also cancels the
     * endless glow set, which would otherwise keep running on empty views.
     */
    public void clearCardIcons() {
        View rootView = getView();
        ImageView ivCardIcon = (ImageView) rootView.findViewById(R.id.iv_obtained_card_icon);
        ivCardIcon.setImageDrawable(null);
        ImageView ivCardBack = (ImageView) rootView.findViewById(R.id.iv_obtained_card_back);
        ivCardBack.setImageDrawable(null);
        ImageView ivRays = (ImageView) rootView.findViewById(R.id.iv_obtained_card_effect_rays);
        ivRays.setImageDrawable(null);
        ImageView ivCircle = (ImageView) rootView.findViewById(R.id.iv_obtained_card_effect_circle);
        ivCircle.setImageDrawable(null);
        // The glow views keep their scale and alpha. Only the images are removed, which is enough
        // to hide them.
        if (effectSet != null) {
            effectSet.cancel();
            effectSet = null;
        }
        ImageView ivQuantity = (ImageView) rootView.findViewById(R.id.iv_obtained_quantity_content);
        ivQuantity.setImageDrawable(null);
    }
    /**
     * Hidden and not cleared. It is hidden for draft, Lightning and summary views, and nothing
     * here shows it again.
     */
    public void hideRemainIcon() {
        View rootView = getView();
        ImageView ivRemainIcon = (ImageView) rootView.findViewById(R.id.iv_obtained_remain_icon);
        ivRemainIcon.setVisibility(View.INVISIBLE);
    }
    public void hideDraftTitle() {
        View rootView = getView();
        ImageView ivDraftReceiveTitle = (ImageView) rootView.findViewById(R.id.iv_obtained_draft_receive_title);
        ivDraftReceiveTitle.setVisibility(View.INVISIBLE);
    }
    /**
     * Clears the strikes bar that animateChestOpen drew under a Lightning chest, before the
     * re-roll panel with its own strikes text appears.
     */
    public void hideLightningBottomInfo() {
        View rootView = getView();
        LinearLayout llBottomInfo = (LinearLayout) rootView.findViewById(R.id.ll_obtained_lightning_bottom_info);
        llBottomInfo.setBackground(null);
        llBottomInfo.setVisibility(View.INVISIBLE);
        ImageView ivBottomInfoStrikesAvailable = (ImageView) rootView.findViewById(R.id.iv_obtained_lightning_bottom_info_strikes_available);
        ivBottomInfoStrikesAvailable.setImageDrawable(null);
        ivBottomInfoStrikesAvailable.setVisibility(View.INVISIBLE);
    }
    /**
     * Hides every part of the re-roll panel before the summary uses that area. For other chest
     * types it only hides views that were never filled.
     */
    public void hideLightningPanel() {
        View rootView = getView();
        LinearLayout llPanel = (LinearLayout) rootView.findViewById(R.id.ll_obtained_lightning_panel);
        llPanel.setBackground(null);
        llPanel.setVisibility(View.INVISIBLE);
        ImageView ivPanelStrikesAvailable = (ImageView) rootView.findViewById(R.id.iv_obtained_lightning_panel_strikes_available);
        ivPanelStrikesAvailable.setImageDrawable(null);
        ivPanelStrikesAvailable.setVisibility(View.INVISIBLE);
        ImageView ivPanelDescription = (ImageView) rootView.findViewById(R.id.iv_obtained_lightning_panel_description);
        ivPanelDescription.setImageDrawable(null);
        ivPanelDescription.setVisibility(View.INVISIBLE);

        ImageView ivPanelCard1 = (ImageView) rootView.findViewById(R.id.iv_obtained_lightning_panel_card1);
        ivPanelCard1.setImageDrawable(null);
        ivPanelCard1.setVisibility(View.INVISIBLE);
        ImageView ivPanelCard2 = (ImageView) rootView.findViewById(R.id.iv_obtained_lightning_panel_card2);
        ivPanelCard2.setImageDrawable(null);
        ivPanelCard2.setVisibility(View.INVISIBLE);
        ImageView ivPanelCard3 = (ImageView) rootView.findViewById(R.id.iv_obtained_lightning_panel_card3);
        ivPanelCard3.setImageDrawable(null);
        ivPanelCard3.setVisibility(View.INVISIBLE);

        ImageView ivSkipButtonBackground = (ImageView) rootView.findViewById(R.id.iv_obtained_lightning_skip_button_background);
        ivSkipButtonBackground.setImageDrawable(null);
        ivSkipButtonBackground.setVisibility(View.INVISIBLE);
        ImageView ivSkipButtonText = (ImageView) rootView.findViewById(R.id.iv_obtained_lightning_skip_button_text);
        ivSkipButtonText.setImageDrawable(null);
        ivSkipButtonText.setVisibility(View.INVISIBLE);
    }
    /**
     * Stops the featured-card pulse and hides its background and title. Each reveal and the
     * summary call it, so the effect lasts for one card only.
     */
    public void hideEffectViews() {
        View rootView = getView();
        ImageView ivEffect = (ImageView) rootView.findViewById(R.id.iv_obtained_effect);
        ivEffect.setImageDrawable(null);
        ivEffect.setVisibility(View.INVISIBLE);
        if (effectFade != null) {
            effectFade.cancel();
            effectFade = null;
        }
        ImageView ivFortuneText = (ImageView) rootView.findViewById(R.id.iv_obtained_fortune_text);
        ivFortuneText.setImageDrawable(null);
        ivFortuneText.setVisibility(View.INVISIBLE);
    }
    /**
     * Removes this fragment only if the manager finds it under the tag "ObtainedFragment". The
     * activity's action count goes up only when the remove is committed.
     */
    public void closeFragment() {
        FragmentManager fm = getFragmentManager();
        if (fm != null) {
            ObtainedFragment obtainedFragment = (ObtainedFragment)fm.findFragmentByTag("ObtainedFragment");
            if (obtainedFragment != null) {
                FragmentTransaction ft = fm.beginTransaction();
                ft.remove(obtainedFragment);
                ft.commit();
                activity.incrementActionCount();
            }
        }
    }
    @Override
    public void onDestroyView() {
        if (effectSet != null) {
            effectSet.cancel();
            effectSet = null;
        }
        if (effectFade != null) {
            effectFade.cancel();
            effectFade = null;
        }
        // Cancel is called even if the timer already stopped itself. Calling it again has no
        // effect.
        if (expTimer != null) {
            expTimer.cancel();
        }
        if (summaryTimer != null) {
            summaryTimer.cancel();
        }
        activity.stopSound();
        activity.stopMusic();
        activity.playMusic(SoundResolver.getSoundPath("Menu01"));
        super.onDestroyView();
        // Cleared after super returns, so everything above can still reach the activity.
        activity = null;
    }
}
