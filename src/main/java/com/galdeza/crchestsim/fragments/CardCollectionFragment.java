/*
 * Shows the player's card collection as a scrolling grid and opens a detail popup when an owned
 * card is tapped. onCreateView picks the easy or normal layout, pads the grid by fractions of
 * screen height and attaches a CardGridAdapter that reads card names, levels and experience from
 * the activity's card database. Each cell is drawn one of two ways: as an owned card with a level
 * badge and progress bar, or as a greyed not-found card. The scroll listener added in onCreateView
 * is kept in a field so onDestroyView can remove it before the view references are dropped.
 */
package com.galdeza.crchestsim.fragments;

import android.app.Fragment;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.galdeza.crchestsim.MainActivity;
import com.galdeza.crchestsim.R;
import com.galdeza.crchestsim.cards.Card;
import com.galdeza.crchestsim.customviews.ExpBarView;
import com.galdeza.crchestsim.support.DrawableResolver;
import com.galdeza.crchestsim.support.SoundResolver;

public class CardCollectionFragment extends Fragment {

    /**
     * Set in onCreate and again in onCreateView, because onDestroyView nulls it while the fragment
     * itself can outlive its view.
     */
    public MainActivity activity;

    public GridView cardGrid;
    public RelativeLayout selectedLayout;
    public int selectedPosition;

    public float downX = 0;
    public float downY = 0;

    public boolean layoutReady = false;

    /**
     * Held so the same listener instance can be passed to removeOnScrollChangedListener in
     * onDestroyView.
     */
    private ViewTreeObserver.OnScrollChangedListener scrollListener;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        activity = (MainActivity) getActivity();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, final ViewGroup container, Bundle savedInstanceState) {

        // Fetched again here because a view recreated after onDestroyView would otherwise find
        // activity null.
        activity = (MainActivity) getActivity();
        View rootView;
        if (activity.isEasyMode) {
            rootView = inflater.inflate(R.layout.easy_cards_layout, container, false);
        } else {
            rootView = inflater.inflate(R.layout.cards_layout, container, false);
        }

        // The listener removes itself on the first layout pass. The flag only ever moves from
        // false to true.
        rootView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                rootView.getViewTreeObserver().removeOnGlobalLayoutListener(this);

                if (!layoutReady) {
                    layoutReady = true;
                }
            }
        });
        cardGrid = (GridView) rootView.findViewById(R.id.gv_card_collection);
        if (activity.isEasyMode) {
            // Top padding is 2.5% of screen height in easy mode and 7.5% otherwise, with 11.5% at
            // the bottom in both; with a 1920 px screen that is 48 or 144 px on top and 220 px
            // below, as the int cast truncates 220.8.
            cardGrid.setPadding(0, (int) (activity.screenHeight * 0.025), 0, (int) (activity.screenHeight * 0.115));
        } else {
            cardGrid.setPadding(0, (int) (activity.screenHeight * 0.075), 0, (int) (activity.screenHeight * 0.115));
        }
        cardGrid.setAdapter(new CardGridAdapter());

        // Close the card popup while the grid scrolls
        cardGrid.getViewTreeObserver().addOnScrollChangedListener(scrollListener = new ViewTreeObserver.OnScrollChangedListener() {
            @Override
            public void onScrollChanged() {
                // The fragment manager is null when the fragment is not attached, so scroll events
                // arriving then are ignored.
                if (getFragmentManager() != null) {
                    CardSelectPopupFragment portal = (CardSelectPopupFragment) (getFragmentManager().findFragmentByTag("CardSelectPopupFragment"));
                    if (portal != null) {
                            portal.dismiss();
                    }
                }
            }
        });

        return rootView;
    }

    /**
     * Backed directly by the live card list of the activity's database, so count and items follow
     * that list at each call.
     */
    public class CardGridAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            return activity.cardDatabase.cards.size();
        }

        @Override
        public Object getItem(int position) {
            return activity.cardDatabase.cards.get(position);
        }

        @Override
        public long getItemId(int position) {
            // The position doubles as the id, so ids are stable only while the list order does not
            // change.
            return position;
        }


        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {

            // A level of 0 is treated below as a card not yet found.
            final String cardName = activity.cardDatabase.cards.get(position);
            final int level = activity.cardDatabase.getLevel(cardName);
            final int exp = activity.cardDatabase.getExp(cardName);
            int maxExp = activity.cardDatabase.getUpgradeCardCost(cardName);

            Card card = Card.create(cardName, level);

            String rarity = card.rarity;
            int elixirCost = card.elixirCost;

            final RelativeLayout clickedLayout;

            LayoutInflater vi = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

            ImageView elixirIcon;
            ImageView cardIcon;
            ImageView cardLevel;
            ImageView cardBackground;
            ImageView greenBackground;
            ImageView arrow;
            ImageView expBar;

            // A recycled cell already holds the grid item layout, so only its child views are
            // looked up; otherwise a new one is inflated.
            if (convertView != null) {

                clickedLayout = (RelativeLayout) (convertView);

                elixirIcon = (ImageView) clickedLayout.findViewById(R.id.iv_mycards_item_elixir);
                cardIcon = (ImageView) clickedLayout.findViewById(R.id.iv_mycards_item_card_icon);
                cardLevel = (ImageView) clickedLayout.findViewById(R.id.iv_mycards_item_card_level);
                cardBackground = (ImageView) clickedLayout.findViewById(R.id.iv_mycards_item_background);
                greenBackground = (ImageView) clickedLayout.findViewById(R.id.iv_card_item_green_background);
                arrow = (ImageView) clickedLayout.findViewById(R.id.iv_card_item_arrow);
                expBar = (ImageView) clickedLayout.findViewById(R.id.iv_mycards_item_exp_bar_content);
            } else {

                View view = vi.inflate(R.layout.cards_layout_grid_item, parent, false);
                clickedLayout = (RelativeLayout) view;

                elixirIcon = (ImageView) view.findViewById(R.id.iv_mycards_item_elixir);
                cardIcon = (ImageView) view.findViewById(R.id.iv_mycards_item_card_icon);
                cardLevel = (ImageView) view.findViewById(R.id.iv_mycards_item_card_level);
                cardBackground = (ImageView) view.findViewById(R.id.iv_mycards_item_background);
                greenBackground = (ImageView) view.findViewById(R.id.iv_card_item_green_background);
                arrow = (ImageView) view.findViewById(R.id.iv_card_item_arrow);
                expBar = (ImageView) view.findViewById(R.id.iv_mycards_item_exp_bar_content);
            }

            // Every branch sets or clears each image and the green background visibility, so a
            // recycled cell never keeps pictures from the card it showed before.
            if (level != 0) {

                cardIcon.setImageResource(DrawableResolver.getCardDrawable(cardName));
                cardLevel.setImageResource(DrawableResolver.getLevelBadgeDrawable(level, rarity));
                cardBackground.setImageResource(R.drawable.card_black_background);
                // Order matters: exp 5 of 10 goes blue with the green layer hidden, exp 10 of 10
                // goes green, and a maxExp of -1 reaches the red bar only when exp is not below
                // -1, for example exp 0.
                if (exp < maxExp) {
                    greenBackground.setVisibility(View.INVISIBLE);
                    arrow.setImageResource(R.drawable.card_item_blue_bar_arrow);
                } else if (maxExp == -1) {
                    greenBackground.setVisibility(View.VISIBLE);
                    greenBackground.setImageResource(R.drawable.card_item_red_bar_background);
                    arrow.setImageResource(R.drawable.card_item_red_bar_card);
                } else {
                    greenBackground.setVisibility(View.VISIBLE);
                    greenBackground.setImageResource(R.drawable.card_item_green_bar_background);
                    arrow.setImageResource(R.drawable.card_item_green_bar_arrow);
                }

                // A fresh 191 by 41 progress bitmap is built on every bind, comparing exp against
                // maxExp.
                ExpBarView e = new ExpBarView(activity, 191, 41, maxExp, exp, "Cards");
                Bitmap bm = e.getExpBarBitmap();

                expBar.setImageBitmap(bm);
            } else {
                greenBackground.setVisibility(View.INVISIBLE);
                cardIcon.setImageResource(DrawableResolver.getMonoCardDrawable(cardName));
                cardLevel.setImageResource(R.drawable.card_transparent);
                cardBackground.setImageResource(DrawableResolver.getCardItemNotFoundOverlay(activity.languageCode));
                // Clearing the arrow and bar removes leftovers from an owned card that previously
                // used this recycled cell.
                arrow.setImageDrawable(null);
                expBar.setImageDrawable(null);
            }

            elixirIcon.setImageResource(DrawableResolver.getElixirIcon(elixirCost));

            // The listener is replaced on every bind so it captures this call's position, level
            // and card name rather than those of the cell's earlier card.
            clickedLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    // The click sound plays for every tap, including cards not yet found, which
                    // open nothing.
                    activity.playSound2(SoundResolver.getSoundPath("Click04"));

                    if (level != 0) {

                        // The tapped cell and its position are remembered in fragment fields for
                        // later use.
                        selectedLayout = clickedLayout;
                        selectedPosition = position;

                        int[] location = new int[2];
                        clickedLayout.getLocationOnScreen(location);

                        float x0 = location[0];
                        float y0 = location[1];
                        float x1 = x0 + clickedLayout.getWidth();
                        float y1 = y0 + clickedLayout.getHeight();
                        float width = activity.screenWidth;
                        float height = activity.screenHeight;

                        // Popup is slightly wider than the grid item and keeps the 308x467 card ratio
                        float itemWidth = (x1 - x0) * 1.18f;
                        float itemHeight = itemWidth * 467f / 308f;
                        // Worked example: a 200 by 300 cell at (100, 400) gives itemWidth 236,
                        // itemHeight about 357.8 and popupX 82, centred over the cell.
                        float popupX = (x0 + x1) / 2f - itemWidth / 2f;
                        // The popup is raised so that the point 200/467 of the way down it sits on
                        // the cell's vertical centre; in the example that is 550 minus about
                        // 153.2, giving roughly 396.8.
                        float popupY = (y0 + y1) / 2f - (200f * itemHeight / 467f);
                        // attr1 and attr2 are the screen space left to the right of and below the
                        // popup; for a 1080 px wide screen the example leaves 1080 - 82 - 236 =
                        // 762.
                        float attr1 = width - popupX - itemWidth;
                        float attr2 = height - popupY - itemHeight;

                        activity.showCardSelectPopup(popupX, popupY, attr1, attr2, itemWidth, itemHeight, cardName);
                    }
                }
            });

            return clickedLayout;
        }
    }

    /**
     * Redraws an existing grid cell for the card at a position with the same rules as getView, but
     * neither inflates a view nor touches its click listener, so the cell keeps the listener it
     * already has.
     */
    public void bindCard(RelativeLayout layout, int position) {
        String cardKey = activity.cardDatabase.cards.get(position);

        int level = activity.cardDatabase.getLevel(cardKey);
        int exp = activity.cardDatabase.getExp(cardKey);
        // A value of -1 here selects the red bar below, once exp is not below it.
        int maxExp = activity.cardDatabase.getUpgradeCardCost(cardKey);

        Card card = Card.create(cardKey, level);

        String rarity = card.rarity;
        int elixirCost = card.elixirCost;

        ImageView elixirView, iconView, levelView, background, greenBackground, arrow, expBar;
        elixirView = (ImageView) layout.findViewById(R.id.iv_mycards_item_elixir);
        iconView = (ImageView) layout.findViewById(R.id.iv_mycards_item_card_icon);
        levelView = (ImageView) layout.findViewById(R.id.iv_mycards_item_card_level);
        background = (ImageView) layout.findViewById(R.id.iv_mycards_item_background);
        greenBackground = (ImageView) layout.findViewById(R.id.iv_card_item_green_background);
        arrow = (ImageView) layout.findViewById(R.id.iv_card_item_arrow);
        expBar = (ImageView) layout.findViewById(R.id.iv_mycards_item_exp_bar_content);


        // Every image and the green background visibility are reset in each branch, so calling
        // this on a cell that showed another card leaves nothing stale.
        if (level != 0) {
            iconView.setImageResource(DrawableResolver.getCardDrawable(cardKey));
            levelView.setImageResource(DrawableResolver.getLevelBadgeDrawable(level, rarity));
            background.setImageResource(R.drawable.card_black_background);
            if (exp < maxExp) {
                greenBackground.setVisibility(View.INVISIBLE);
                arrow.setImageResource(R.drawable.card_item_blue_bar_arrow);
            } else if (maxExp == -1) {
                greenBackground.setVisibility(View.VISIBLE);
                greenBackground.setImageResource(R.drawable.card_item_red_bar_background);
                arrow.setImageResource(R.drawable.card_item_red_bar_card);
            } else {
                greenBackground.setVisibility(View.VISIBLE);
                greenBackground.setImageResource(R.drawable.card_item_green_bar_background);
                arrow.setImageResource(R.drawable.card_item_green_bar_arrow);
            }

            // Uses the same 191 by 41 size and label as getView so a redrawn cell matches a
            // freshly bound one.
            ExpBarView e = new ExpBarView(activity, 191, 41, maxExp, exp, "Cards");
            Bitmap bm = e.getExpBarBitmap();
            expBar.setImageBitmap(bm);
        } else {
            greenBackground.setVisibility(View.INVISIBLE);
            iconView.setImageResource(DrawableResolver.getMonoCardDrawable(cardKey));
            levelView.setImageResource(R.drawable.card_transparent);
            background.setImageResource(DrawableResolver.getCardItemNotFoundOverlay(activity.languageCode));
            arrow.setImageDrawable(null);
            expBar.setImageDrawable(null);
        }

        elixirView.setImageResource(DrawableResolver.getElixirIcon(elixirCost));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The scroll listener is removed before cardGrid is nulled, since removal needs the grid's
        // view tree observer.
        cardGrid.getViewTreeObserver().removeOnScrollChangedListener(scrollListener);
        cardGrid.removeAllViewsInLayout();
        cardGrid = null;
        selectedLayout = null;
        // After this the fragment holds no view or activity references until onCreateView runs
        // again.
        activity = null;
    }
}
