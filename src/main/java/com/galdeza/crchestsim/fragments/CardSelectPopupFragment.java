/*
 * Shows a popup for one card, placed by spacer sizes passed in as arguments, with the card's
 * image, level badge, elixir icon and an upgrade button whose look and click result depend on the
 * activity's card database and gold count. onCreate stores the host activity. onCreateView reads
 * the arguments, builds the view and registers a one-shot layout listener that plays the scale-in
 * animation. An upgrade click calls upgradeCard and then removes the popup through dismiss. The
 * caller must supply the argument keys and add the fragment under the tag that dismiss looks up.
 */
package com.galdeza.crchestsim.fragments;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.app.Fragment;
import android.app.FragmentManager;
import android.app.FragmentTransaction;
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
import com.galdeza.crchestsim.cards.Card;
import com.galdeza.crchestsim.support.DrawableResolver;
import com.galdeza.crchestsim.support.LocalizedStrings;

public class CardSelectPopupFragment extends Fragment{
    /**
     * Host activity, cast in onCreate and cleared in onDestroyView; every database, gold and
     * language read in this fragment goes through it.
     */
    public MainActivity activity;
    public String cardName;
    /**
     * Pixel sizes read from the arguments; each is truncated to int when applied to a layout, so
     * 120.9 becomes 120.
     */
    public float leftSpacing = 0,rightSpacing = 0,topSpacing = 0,bottomSpacing = 0,contentWidth = 0,contentHeight = 0;
    public boolean animated = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = (MainActivity) getActivity();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // getArguments must be non-null; a missing float key reads as 0, which collapses that
        // spacer or the content frame.
        cardName = getArguments().getString("CardName");
        leftSpacing = getArguments().getFloat("LeftSpacing");
        rightSpacing = getArguments().getFloat("RightSpacing");
        topSpacing = getArguments().getFloat("TopSpacing");
        bottomSpacing = getArguments().getFloat("BottomSpacing");
        contentWidth = getArguments().getFloat("ContentWidth");
        contentHeight = getArguments().getFloat("ContentHeight");

        final View view = inflater.inflate(R.layout.card_select_popup_layout,container,false);

        // The four spacers around the content frame take their sizes from the arguments, which
        // sets where the frame sits inside the popup.
        LinearLayout leftSpacer = (LinearLayout) view.findViewById(R.id.ll_card_select_popup_left_spacer);
        ViewGroup.LayoutParams leftSpacerParams = leftSpacer.getLayoutParams();
        leftSpacerParams.width = (int)leftSpacing;
        leftSpacer.setLayoutParams(leftSpacerParams);

        LinearLayout rightSpacer = (LinearLayout) view.findViewById(R.id.ll_card_select_popup_right_spacer);
        ViewGroup.LayoutParams rightSpacerParams = rightSpacer.getLayoutParams();
        rightSpacerParams.width = (int)rightSpacing;
        rightSpacer.setLayoutParams(rightSpacerParams);

        LinearLayout topSpacer = (LinearLayout) view.findViewById(R.id.ll_card_select_popup_top_spacer);
        ViewGroup.LayoutParams topSpacerParams = topSpacer.getLayoutParams();
        topSpacerParams.height = (int)topSpacing;
        topSpacer.setLayoutParams(topSpacerParams);

        LinearLayout bottomSpacer = (LinearLayout) view.findViewById(R.id.ll_card_select_popup_bottom_spacer);
        ViewGroup.LayoutParams bottomSpacerParams = bottomSpacer.getLayoutParams();
        bottomSpacerParams.height = (int)bottomSpacing;
        bottomSpacer.setLayoutParams(bottomSpacerParams);

        final FrameLayout content = (FrameLayout) view.findViewById(R.id.fl_card_select_popup_center);
        ViewGroup.LayoutParams contentParams = content.getLayoutParams();
        contentParams.width = (int)contentWidth;
        contentParams.height = (int)contentHeight;
        content.setLayoutParams(contentParams);

        // A level-1 card is built only to read elixir cost and rarity; the level that is shown
        // comes from cardDatabase below.
        final Card card = Card.create(cardName, 1);
        int elixirCost = card.elixirCost;
        final String rarity = card.rarity;
        final int level = activity.cardDatabase.getLevel(cardName);
        final int requiredCount = activity.cardDatabase.getUpgradeCardCost(cardName);
        final int cardCount = activity.cardDatabase.getExp(cardName);
        // maxed becomes true only for these four rarity and level pairs, e.g. Epic at level 8; any
        // other rarity string or level leaves it false.
        boolean maxed = false;
        if(rarity.equals("Common") && level == 13){
            maxed = true;
        }else if(rarity.equals("Rare") && level == 11){
            maxed = true;
        }else if(rarity.equals("Epic") && level == 8){
            maxed = true;
        }else if(rarity.equals("Legendary") && level == 5){
            maxed = true;
        }

        ImageView cardImage = (ImageView) view.findViewById(R.id.iv_card_select_popup_card_icon);
        cardImage.setImageResource(DrawableResolver.getCardDrawable(cardName));

        ImageView levelBadge = (ImageView) view.findViewById(R.id.iv_card_select_popup_card_level);
        levelBadge.setImageResource(DrawableResolver.getLevelBadgeDrawable(level, rarity));

        ImageView elixir = (ImageView) view.findViewById(R.id.iv_card_select_popup_elixir_cost);
        elixir.setImageResource(DrawableResolver.getElixirIcon(elixirCost));

        // For a maxed card the upgrade text overlay keeps whatever the layout gives it, while the
        // cost overlay below is set in both cases.
        if(!maxed){
            ImageView upgradeTextOverlay = (ImageView) view.findViewById(R.id.iv_card_select_popup_upgrade_text_overlay);
            upgradeTextOverlay.setImageResource(DrawableResolver.getCardSelectUpgradeOverlay(activity.languageCode));
        }
        ImageView upgradeCostOverlay = (ImageView) view.findViewById(R.id.iv_card_select_popup_upgrade_cost_overlay);
        upgradeCostOverlay.setImageResource(DrawableResolver.getCardSelectButtonDrawable(rarity, level));

        ImageView upgradeButton = (ImageView) view.findViewById(R.id.iv_card_select_popup_upgrade_button);
        // The button looks active only when enough copies are held and the cost is not -1; e.g. 50
        // of 50 is active, while 49 of 50, or any count with a cost of -1, is not.
        if(cardCount >= requiredCount && requiredCount != -1){
            upgradeButton.setImageResource(R.drawable.card_select_panel_button_background);
        }else{
            upgradeButton.setImageResource(R.drawable.card_select_panel_button_background_inactive);
        }

        FrameLayout upgradeButtonLayout = (FrameLayout) view.findViewById(R.id.fl_card_select_popup_upgrade_button);
        upgradeButtonLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same test as the button image, on values captured when the view was built; if it
                // fails, the click does nothing. The gold test compares goldCount with getGoldCost
                // for the same rarity and level.
                if(cardCount >= requiredCount && requiredCount != -1){
                    if(activity.goldCount >= activity.cardDatabase.getGoldCost(rarity, level)){
                        activity.cardDatabase.upgradeCard(cardName);
                        // Closing right after the upgrade means the popup never shows the counts
                        // it captured before the upgrade.
                        dismiss();
                    }else{
                        Toast.makeText(activity,LocalizedStrings.getInsufficientGoldMessage(activity.languageCode),Toast.LENGTH_LONG).show();
                    }
                }
            }
        });

        // The listener removes itself after the first layout pass, and the flag keeps the
        // entrance animation to the first pass.
        view.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                view.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                if(!animated){
                    animated = true;
                    playEntranceAnimation();
                }
            }
        });

        return view;
    }

    /**
     * Scales the content frame from 96% to full size over 300 ms; the overshoot tension of 5
     * carries the scale past 1.0 before it settles. Nothing happens when the fragment has no view.
     */
    public void playEntranceAnimation(){
        View view = getView();
        if(view != null){
            FrameLayout center = (FrameLayout) view.findViewById(R.id.fl_card_select_popup_center);

            ObjectAnimator scaleUpX = ObjectAnimator.ofFloat(center, View.SCALE_X, 0.96F, 1.0F);
            scaleUpX.setDuration(300);
            scaleUpX.setInterpolator(new OvershootInterpolator(5));

            ObjectAnimator scaleUpY = ObjectAnimator.ofFloat(center, View.SCALE_Y, 0.96F, 1.0F);
            scaleUpY.setDuration(300);
            scaleUpY.setInterpolator(new OvershootInterpolator(5));

            AnimatorSet animatorSet = new AnimatorSet();
            animatorSet.playTogether(scaleUpX,scaleUpY);
            animatorSet.start();
        }
    }

    /**
     * Removes whichever fragment is registered under this tag, not necessarily this instance. It
     * does nothing if the manager or the tagged fragment is missing, and the commit is applied
     * asynchronously.
     */
    public void dismiss(){
        FragmentManager fm = getFragmentManager();
        if(fm != null){
            CardSelectPopupFragment existingPopup = (CardSelectPopupFragment) fm.findFragmentByTag("CardSelectPopupFragment");
            if(existingPopup != null){
                FragmentTransaction ft = fm.beginTransaction();
                ft.remove(existingPopup);
                ft.commit();
            }
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        activity = null;
    }
}
