/*
 * Lets the player pick a card for one slot of the currently selected deck, from a grid of cards
 * with a nonzero level that are not already in that deck. onCreateView sizes a centered area from
 * the screen dimensions, binds selectedCards to the activity's deck array, fills the available
 * list and attaches a grid adapter over it. A one-shot layout listener then plays the fade and
 * scale entrance. Tapping a grid item writes that card into the slot given by the CardNumber
 * argument, asks the BattleFragment to refresh its deck display and pops this fragment off the
 * back stack.
 */
package com.galdeza.crchestsim.fragments;

import android.animation.AnimatorSet;
import android.animation.ArgbEvaluator;
import android.animation.ObjectAnimator;
import android.app.Fragment;
import android.app.FragmentManager;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.animation.OvershootInterpolator;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.galdeza.crchestsim.MainActivity;
import com.galdeza.crchestsim.R;
import com.galdeza.crchestsim.customviews.CustomFrameLayout;
import com.galdeza.crchestsim.customviews.TextBitmapView;
import com.galdeza.crchestsim.cards.Card;
import com.galdeza.crchestsim.support.DrawableResolver;
import com.galdeza.crchestsim.support.LocalizedStrings;
import com.galdeza.crchestsim.support.SoundResolver;

import java.util.ArrayList;

public class CardSelectionFragment extends Fragment{
    public MainActivity activity;
    ArrayList<String> available;//List of cards that can be placed on the deck
    /**
     * 1-based deck slot taken from the CardNumber argument; the click handler writes index
     * cardNumber-1, so the value must be 1 to 8.
     */
    int cardNumber = 0;
    /**
     * Placeholder of eight null slots, replaced in onCreateView by the activity's array for deck 1
     * to 5. Because that array object is shared, writing a slot here changes the activity's deck
     * directly.
     */
    public String[] selectedCards = new String[8];
    public boolean layoutAnimated = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = (MainActivity) getActivity();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // getInt returns 0 when the key is absent, which would make the slot index -1.
        cardNumber = getArguments().getInt("CardNumber");
        View view = inflater.inflate(R.layout.card_selection_layout,container,false);

        // Fits an area with a fixed width-to-height ratio of 0.7714286 inside the screen width and
        // 83.5% of the screen height, centered between equal spacers; every branch below assigns
        // verticalSpacing.
        float activeAreaWidth = 0,activeAreaHeight = 0,horizontalSpacing = 0,verticalSpacing;
        float screenRatio = (float)activity.screenWidth/ (float)((float)activity.screenHeight*0.835F);
        // Screen relatively wider than the target: the area uses the full height and is padded
        // left and right. E.g. 1440x1600 gives height 1336, width 1336*0.7714286≈1030.6 and side
        // spacing (1440-1030.6)/2≈204.7.
        if(screenRatio > 0.7714286F){
            activeAreaHeight = (float)(activity.screenHeight*0.835F);
            activeAreaWidth = (float)((float)activeAreaHeight*0.7714286F);
            horizontalSpacing = ((float)activity.screenWidth-activeAreaWidth)/2;
            verticalSpacing = 0;
            // Recomputing the width from the spacers makes left + center + right equal screenWidth
            // before int truncation.
            activeAreaWidth = (float)activity.screenWidth - horizontalSpacing - horizontalSpacing;
            activeAreaHeight = (float)activeAreaHeight;
        }else if(screenRatio < 0.7714286F){
            activeAreaWidth = (float)((float)activity.screenWidth);
            activeAreaHeight = (float)((float)activeAreaWidth/0.7714286F);
            verticalSpacing = (float)((float)(activity.screenHeight*0.835F-activeAreaHeight)/2);
            horizontalSpacing = 0;
            // Same recomputation vertically, so top + center + bottom equal the 83.5% height.
            activeAreaHeight = (float)(activity.screenHeight*0.835F) - verticalSpacing - verticalSpacing;
            activeAreaWidth = (float)activeAreaWidth;
        }else if(screenRatio == 0.7714286F){
            activeAreaHeight = (float)(activity.screenHeight*0.835F);
            activeAreaWidth = (float)activity.screenWidth;
            verticalSpacing = 0;
            horizontalSpacing = 0;
        }else{
            // Ratio is NaN: everything stays at zero size
            verticalSpacing = 0;
        }

        // Each spacer and center size is truncated to whole pixels, so the parts can sum to a
        // pixel or two less than the screen.
        LinearLayout leftSpacing = (LinearLayout) view.findViewById(R.id.ll_selection_left_spacing);
        LinearLayout.LayoutParams leftSpacingParams = (LinearLayout.LayoutParams) leftSpacing.getLayoutParams();
        leftSpacingParams.width = (int)horizontalSpacing;
        leftSpacing.setLayoutParams(leftSpacingParams);

        LinearLayout rightSpacing = (LinearLayout) view.findViewById(R.id.ll_selection_right_spacing);
        LinearLayout.LayoutParams rightSpacingParams = (LinearLayout.LayoutParams) rightSpacing.getLayoutParams();
        rightSpacingParams.width = (int)horizontalSpacing;
        rightSpacing.setLayoutParams(rightSpacingParams);

        LinearLayout horizontalCenter = (LinearLayout) view.findViewById(R.id.ll_selection_horizontal_center);
        LinearLayout.LayoutParams horizontalCenterParams = (LinearLayout.LayoutParams) horizontalCenter.getLayoutParams();
        horizontalCenterParams.width = (int)activeAreaWidth;
        horizontalCenter.setLayoutParams(horizontalCenterParams);

        LinearLayout topSpacing = (LinearLayout) view.findViewById(R.id.ll_selection_top_spacing);
        LinearLayout.LayoutParams topSpacingParams = (LinearLayout.LayoutParams) topSpacing.getLayoutParams();
        topSpacingParams.height = (int)verticalSpacing;
        topSpacing.setLayoutParams(topSpacingParams);

        LinearLayout bottomSpacing = (LinearLayout) view.findViewById(R.id.ll_selection_bottom_spacing);
        LinearLayout.LayoutParams bottomSpacingParams = (LinearLayout.LayoutParams) bottomSpacing.getLayoutParams();
        bottomSpacingParams.height = (int)verticalSpacing;
        bottomSpacing.setLayoutParams(bottomSpacingParams);

        LinearLayout verticalCenter = (LinearLayout) view.findViewById(R.id.ll_selection_vertical_center);
        LinearLayout.LayoutParams verticalCenterParams = (LinearLayout.LayoutParams) verticalCenter.getLayoutParams();
        verticalCenterParams.height = (int)activeAreaHeight;
        verticalCenter.setLayoutParams(verticalCenterParams);

        ImageView windowHeader = (ImageView) view.findViewById(R.id.iv_selection_title);
        // Renders the localized title text into a bitmap for the header image.
        windowHeader.setImageBitmap(new TextBitmapView(activity, 827, 102, LocalizedStrings.getCardSelectionTitle(activity.languageCode), -1, 0.70F,"Center",0F,true).getUniversalBitmap());

        ImageView closeButton = (ImageView) view.findViewById(R.id.iv_selection_close_button);
        closeButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                activity.playSound2(SoundResolver.getSoundPath("Click04"));
                close();
            }
        });

        // Binds to the activity's array for the selected deck. A deck number outside 1 to 5 keeps
        // the empty placeholder, so every card with a nonzero level then shows as available.
        if(activity.selectedDeckNumber == 1){
            selectedCards = activity.deck1Cards;
        }else if(activity.selectedDeckNumber == 2){
            selectedCards = activity.deck2Cards;
        }else if(activity.selectedDeckNumber == 3){
            selectedCards = activity.deck3Cards;
        }else if(activity.selectedDeckNumber == 4){
            selectedCards = activity.deck4Cards;
        }else if(activity.selectedDeckNumber == 5){
            selectedCards = activity.deck5Cards;
        }

        // Must run after the deck binding above, because the filter checks membership in
        // selectedCards.
        loadAvailableCards();

        GridView deckSelector = (GridView) view.findViewById(R.id.gv_card_selection);
        // getCount and getView read the available field directly, so the grid shows whatever list
        // it holds when it lays out.
        deckSelector.setAdapter(new CardGridAdapter());

        view.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                view.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                // The listener removes itself on the first layout pass, and the flag limits the
                // animation to that pass.
                if(!layoutAnimated){
                    playEntranceAnimation();
                    layoutAnimated = true;
                }
            }
        });

        return view;
    }

    //Loads all unselected cards that the player has into the available list
    public void loadAvailableCards(){
        // Builds a new list on each call, in the database's card order; a card is left out if its
        // level is 0 or it already sits in the deck.
        available = new ArrayList<>();
        for(int i = 0;i < activity.cardDatabase.cards.size(); i++){
            String conditionCard = activity.cardDatabase.cards.get(i);
            if(activity.cardDatabase.getLevel(conditionCard) != 0 && !isSelected(conditionCard)){
                available.add(conditionCard);
            }
        }
    }

    /**
     * Scans all eight slots with no early exit; null slots never match because equals is called on
     * cardName, which must be non-null.
     */
    public boolean isSelected(String cardName){
        boolean selected = false;
        for(int x = 0;x < selectedCards.length;x++){
            if(cardName.equals(selectedCards[x])){
                selected = true;
            }
        }
        return selected;
    }

    //Grid adapter for the grid of cards
    public class CardGridAdapter extends BaseAdapter {
        @Override
        public int getCount() {
            return available.size();
        }

        @Override
        public Object getItem(int position) {
            return available.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            // The level is read from the database for the badge; Card.create is used only for its
            // rarity.
            final String cardName = available.get(position);
            final int level = activity.cardDatabase.getLevel(cardName);
            final String rarity = Card.create(cardName, level).rarity;
            CustomFrameLayout CFlayout;
            LayoutInflater inflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            // A recycled view keeps its old images and listener, so both are set again below for
            // the new position.
            if (convertView != null) {
                CFlayout = (CustomFrameLayout)convertView;
            } else {
                CFlayout = (CustomFrameLayout)inflater.inflate(R.layout.card_selection_grid_item,parent,false);
            }

            ImageView cardImage = (ImageView) CFlayout.findViewById(R.id.iv_mycards_griditem_card);
            ImageView levelBadge = (ImageView) CFlayout.findViewById(R.id.iv_mycards_griditem_level);

            cardImage.setImageResource(DrawableResolver.getCardDrawable(cardName));
            levelBadge.setImageResource(DrawableResolver.getLevelBadgeDrawable(level,rarity));

            CFlayout.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    activity.playSound2(SoundResolver.getSoundPath("Click04"));
                    // Overwrites the slot even if it already held a card, which takes the replaced
                    // card out of the deck.
                    selectedCards[cardNumber-1] = cardName;
                    FragmentManager fm = getFragmentManager();
                    if(fm != null){
                        // Refreshes the battle screen's deck display if that fragment is attached
                        // under its tag; otherwise only the array changes.
                        BattleFragment battleFragment = (BattleFragment) fm.findFragmentByTag("BattleFragment");
                        if(battleFragment != null){
                            battleFragment.refreshDeckCards(null);
                        }
                    }
                    close();
                }
            });

            return CFlayout;
        }
    }

    /**
     * Fades the background color from 0 to the given ARGB value over 500 ms while scaling the
     * center area from 97% to 100% over 300 ms with an overshoot tension of 4. All three
     * animations start together, and nothing happens without a view.
     */
    public void playEntranceAnimation(){
        View view = getView();
        if(view != null){
            LinearLayout scalingPart = (LinearLayout) view.findViewById(R.id.ll_selection_horizontal_center);
            LinearLayout fadingPart = (LinearLayout) view.findViewById(R.id.ll_selection_background);

            ObjectAnimator fadeIn = ObjectAnimator.ofInt(fadingPart, "backgroundColor",
                    0, 1996488704);
            fadeIn.setDuration(500);
            // ArgbEvaluator blends each color channel separately instead of counting the raw int
            // from one value to the other.
            fadeIn.setEvaluator(new ArgbEvaluator());

            ObjectAnimator scaleUpX = ObjectAnimator.ofFloat(scalingPart, View.SCALE_X, 0.97F, 1.0F);
            scaleUpX.setDuration(300);
            scaleUpX.setInterpolator(new OvershootInterpolator(4));

            ObjectAnimator scaleUpY = ObjectAnimator.ofFloat(scalingPart, View.SCALE_Y, 0.97F, 1.0F);
            scaleUpY.setDuration(300);
            scaleUpY.setInterpolator(new OvershootInterpolator(4));

            AnimatorSet fadeScaleSet = new AnimatorSet();
            fadeScaleSet.playTogether(fadeIn,scaleUpX,scaleUpY);
            fadeScaleSet.start();
        }
    }

    /**
     * Pops every back-stack entry down to and including the one named CardSelectionBackStack, so
     * the fragment must have been added under that name; the pop runs asynchronously.
     */
    public void close(){
        FragmentManager fm = getFragmentManager();
        if(fm != null){
            fm.popBackStack("CardSelectionBackStack",FragmentManager.POP_BACK_STACK_INCLUSIVE);
        }
    }

    @Override
    public void onDestroyView() {
        // Drops the activity reference taken in onCreate once the view is gone.
        super.onDestroyView();
        activity = null;
    }
}
