/*
 * Shows a six-slot shop screen for MainActivity and sends each slot tap to activity.buyCard with
 * the slot number 1 to 6. onCreateView picks the easy or normal layout by activity.isEasyMode,
 * sets language-specific title and description overlays, wires the six listeners, then calls
 * bindShopButtons to draw every slot from the activity's shopCards, cardQuantities, cardPrices and
 * languageCode. In easy mode all six slots show cards priced in gold. In normal mode only slots 1
 * to 3 show cards, and slots 4 to 6 show fixed gem, gold and no-ads offers, with slots 5 and 6
 * priced in gems. updateShopButton redraws one slot the same way, and the fragment keeps no shop
 * state of its own, reading the activity's fields at every draw.
 */
package com.galdeza.crchestsim.fragments;

import android.app.Fragment;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.galdeza.crchestsim.MainActivity;
import com.galdeza.crchestsim.R;
import com.galdeza.crchestsim.customviews.PriceView;
import com.galdeza.crchestsim.customviews.SummaryView;
import com.galdeza.crchestsim.customviews.TextBitmapView;
import com.galdeza.crchestsim.cards.Card;
import com.galdeza.crchestsim.support.DrawableResolver;
import com.galdeza.crchestsim.support.LocalizedStrings;

public class ShopFragment extends Fragment
{
	/**
	 * Set in onCreate and onCreateView, and cleared in onDestroyView. Every method below
	 * dereferences it, so it must be non-null whenever they run.
	 */
	public MainActivity activity;

	public float touchStartX = 0.0f;
	public float touchStartY = 0.0f;
	public boolean isDragging = false;

	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		// The cast throws ClassCastException if the host activity is not a MainActivity, so this
		// fragment can only be attached to that activity.
		activity = (MainActivity) getActivity();
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
	{
		View v;

		// Fetched again because onDestroyView clears the field, and a fragment whose view was
		// destroyed can have onCreateView called again without a new onCreate.
		activity = (MainActivity) getActivity();

		// Both layouts must define the same view ids, because the lookups below and in the bind
		// methods use one set of ids whatever the mode.
		if (activity.isEasyMode)
		{
			v = inflater.inflate(R.layout.easy_shop_layout, container, false);
		}
		else
		{
			v = inflater.inflate(R.layout.shop_layout, container, false);
		}

		((ImageView)v.findViewById(R.id.iv_shop_title_overlay)).setImageResource(DrawableResolver.getShopTitleOverlay(activity.languageCode));
		((ImageView)v.findViewById(R.id.iv_shop_description_overlay)).setImageResource(DrawableResolver.getShopDescriptionOverlay(activity.languageCode));

		// findViewById returns null for an id missing from the inflated layout, which would make
		// the matching setOnClickListener call below throw.
		FrameLayout button1 = (FrameLayout)v.findViewById(R.id.fl_shop_button_1);
		FrameLayout button2 = (FrameLayout)v.findViewById(R.id.fl_shop_button_2);
		FrameLayout button3 = (FrameLayout)v.findViewById(R.id.fl_shop_button_3);
		FrameLayout button4 = (FrameLayout)v.findViewById(R.id.fl_shop_button_4);
		FrameLayout button5 = (FrameLayout)v.findViewById(R.id.fl_shop_button_5);
		FrameLayout button6 = (FrameLayout)v.findViewById(R.id.fl_shop_button_6);

		button1.setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View v)
			{
				// The listener reads the activity field when the click happens, not when the
				// listener is made. Slot numbers are 1-based, the same numbering updateShopButton
				// takes.
				activity.buyCard(1);
			}
		});

		button2.setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View v)
			{
				activity.buyCard(2);
			}
		});

		button3.setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View v)
			{
				activity.buyCard(3);
			}
		});

		button4.setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View v)
			{
				activity.buyCard(4);
			}
		});

		button5.setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View v)
			{
				activity.buyCard(5);
			}
		});

		button6.setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View v)
			{
				activity.buyCard(6);
			}
		});

		// The freshly inflated view is passed in, because getView() still returns null until
		// onCreateView has returned.
		bindShopButtons(v);

		return v;
	}

	/**
	 * Draws all six slots from the activity's current state. A null view falls back to getView(),
	 * which only works once onCreateView has returned. cardPrices needs six entries in both modes.
	 * shopCards and cardQuantities need three entries in normal mode and six in easy
	 * mode.
	 */
	public void bindShopButtons(View v)
	{
		// SummaryView takes width before length, so each card summary bitmap is 200 wide and 250
		// long. updateShopButton repeats these values, and the two must stay equal or a redrawn
		// slot will differ in size from the rest.
		int length = 250;
		int width = 200;

		if (v == null)
		{
			v = getView();
		}

		// Only cardKey and rarity of each created card are read below.
		Card card1 = Card.create(activity.shopCards[0], 1);
		Card card2 = Card.create(activity.shopCards[1], 1);
		Card card3 = Card.create(activity.shopCards[2], 1);

		// In normal mode these stay null. Only the easy-mode branch further down reads them, so
		// the null-safety depends on both checks testing the same isEasyMode value.
		Card card4 = null;
		Card card5 = null;
		Card card6 = null;

		if (activity.isEasyMode)
		{
			card4 = Card.create(activity.shopCards[3], 1);
			card5 = Card.create(activity.shopCards[4], 1);
			card6 = Card.create(activity.shopCards[5], 1);
		}

		((ImageView)v.findViewById(R.id.iv_shop_button_icon_1)).setImageBitmap(
				new SummaryView(activity, width, length, card1.cardKey, "x" + activity.cardQuantities[0]).getSummaryBitmap());
		((ImageView)v.findViewById(R.id.iv_shop_button_icon_2)).setImageBitmap(
				new SummaryView(activity, width, length, card2.cardKey, "x" + activity.cardQuantities[1]).getSummaryBitmap());
		((ImageView)v.findViewById(R.id.iv_shop_button_icon_3)).setImageBitmap(
				new SummaryView(activity, width, length, card3.cardKey, "x" + activity.cardQuantities[2]).getSummaryBitmap());


		((ImageView)v.findViewById(R.id.iv_shop_button_rarity_1)).setImageResource(DrawableResolver.getShopButtonLabelOverlay(card1.rarity, activity.languageCode));
		((ImageView)v.findViewById(R.id.iv_shop_button_rarity_2)).setImageResource(DrawableResolver.getShopButtonLabelOverlay(card2.rarity, activity.languageCode));
		((ImageView)v.findViewById(R.id.iv_shop_button_rarity_3)).setImageResource(DrawableResolver.getShopButtonLabelOverlay(card3.rarity, activity.languageCode));

		// Every price bitmap is 320 by 79 and takes the currency as a string. Slots 1 to 3 are
		// priced in gold in both modes.
		PriceView priceView1 = new PriceView(activity, 320, 79, activity.cardPrices[0], "Gold");
		((ImageView)v.findViewById(R.id.iv_shop_button_price_1)).setImageBitmap(priceView1.getPriceBitmap());

		PriceView priceView2 = new PriceView(activity, 320, 79, activity.cardPrices[1], "Gold");
		((ImageView)v.findViewById(R.id.iv_shop_button_price_2)).setImageBitmap(priceView2.getPriceBitmap());

		PriceView priceView3 = new PriceView(activity, 320, 79, activity.cardPrices[2], "Gold");
		((ImageView)v.findViewById(R.id.iv_shop_button_price_3)).setImageBitmap(priceView3.getPriceBitmap());
		
		// In normal mode slots 4 to 6 come from fixed drawables, and their labels are drawn as 306
		// by 45 white, centred text bitmaps of localized strings instead of rarity overlays.
		if (!activity.isEasyMode)
		{
			((ImageView)v.findViewById(R.id.iv_shop_button_icon_4)).setImageResource(R.drawable.buy_gem_icon);
			((ImageView)v.findViewById(R.id.iv_shop_button_icon_5)).setImageResource(R.drawable.buy_gold_icon);
			((ImageView)v.findViewById(R.id.iv_shop_button_icon_6)).setImageResource(R.drawable.no_ads_icon);

			((ImageView)v.findViewById(R.id.iv_shop_button_rarity_4)).setImageBitmap(
					new TextBitmapView(activity, 306, 45, LocalizedStrings.getBucketOfGemsName(activity.languageCode), Color.WHITE, 0.95f, "Center", 0.0f, true).getUniversalBitmap());
			((ImageView)v.findViewById(R.id.iv_shop_button_rarity_5)).setImageBitmap(
					new TextBitmapView(activity, 306, 45, LocalizedStrings.getBucketOfGoldName(activity.languageCode), Color.WHITE, 0.95f, "Center", 0.0f, true).getUniversalBitmap());
			((ImageView)v.findViewById(R.id.iv_shop_button_rarity_6)).setImageBitmap(
					new TextBitmapView(activity, 306, 45, LocalizedStrings.getRemoveAdsLabel(activity.languageCode), Color.WHITE, 0.95f, "Center", 0.0f, true).getUniversalBitmap());

			// Only slot 4 of the fixed offers is priced in gold. For example, cardPrices[3] is
			// shown as gold, while cardPrices[4] and cardPrices[5] below are shown as gems.
			PriceView priceView4 = new PriceView(activity, 320, 79, activity.cardPrices[3], "Gold");
			((ImageView)v.findViewById(R.id.iv_shop_button_price_4)).setImageBitmap(priceView4.getPriceBitmap());

			PriceView priceView5 = new PriceView(activity, 320, 79, activity.cardPrices[4], "Gem");
			((ImageView)v.findViewById(R.id.iv_shop_button_price_5)).setImageBitmap(priceView5.getPriceBitmap());

			PriceView priceView6 = new PriceView(activity, 320, 79, activity.cardPrices[5], "Gem");
			((ImageView)v.findViewById(R.id.iv_shop_button_price_6)).setImageBitmap(priceView6.getPriceBitmap());
		}
		else
		{
			((ImageView)v.findViewById(R.id.iv_shop_button_icon_4)).setImageBitmap(
					new SummaryView(activity, width, length, card4.cardKey, "x" + activity.cardQuantities[3]).getSummaryBitmap());
			((ImageView)v.findViewById(R.id.iv_shop_button_icon_5)).setImageBitmap(
					new SummaryView(activity, width, length, card5.cardKey, "x" + activity.cardQuantities[4]).getSummaryBitmap());
			((ImageView)v.findViewById(R.id.iv_shop_button_icon_6)).setImageBitmap(
					new SummaryView(activity, width, length, card6.cardKey, "x" + activity.cardQuantities[5]).getSummaryBitmap());


			((ImageView)v.findViewById(R.id.iv_shop_button_rarity_4)).setImageResource(DrawableResolver.getShopButtonLabelOverlay(card4.rarity, activity.languageCode));
			((ImageView)v.findViewById(R.id.iv_shop_button_rarity_5)).setImageResource(DrawableResolver.getShopButtonLabelOverlay(card5.rarity, activity.languageCode));
			((ImageView)v.findViewById(R.id.iv_shop_button_rarity_6)).setImageResource(DrawableResolver.getShopButtonLabelOverlay(card6.rarity, activity.languageCode));

			// In easy mode all six slots are cards, so slots 4 to 6 are drawn exactly like slots 1
			// to 3 and priced in gold.
			PriceView priceView4 = new PriceView(activity, 320, 79, activity.cardPrices[3], "Gold");
			((ImageView)v.findViewById(R.id.iv_shop_button_price_4)).setImageBitmap(priceView4.getPriceBitmap());

			PriceView priceView5 = new PriceView(activity, 320, 79, activity.cardPrices[4], "Gold");
			((ImageView)v.findViewById(R.id.iv_shop_button_price_5)).setImageBitmap(priceView5.getPriceBitmap());

			PriceView priceView6 = new PriceView(activity, 320, 79, activity.cardPrices[5], "Gold");
			((ImageView)v.findViewById(R.id.iv_shop_button_price_6)).setImageBitmap(priceView6.getPriceBitmap());
		}
	}

	/**
	 * Redraws only the given slot, reading array index slot minus one; for example, slot 5 reads
	 * shopCards[4], cardQuantities[4] and cardPrices[4]. A slot outside 1 to 6 matches no branch
	 * and draws nothing. Each branch must render the same images, sizes and currencies as
	 * bindShopButtons, or a slot will change look after an update. A null view falls back to
	 * getView() as in bindShopButtons.
	 */
	public void updateShopButton(View v, int slot)
	{
		// Must match the summary size used in bindShopButtons.
		int length = 250;
		int width = 200;

		if (v == null)
		{
			v = getView();
		}

		// Slots 1 to 3 are card slots in both modes, so they need no isEasyMode check.
		if (slot == 1)
		{
			// Each branch declares its own card1 and priceView1, whatever its slot number, because
			// the branches never share a scope.
			Card card1 = Card.create(activity.shopCards[0], 1);
			((ImageView)v.findViewById(R.id.iv_shop_button_icon_1)).setImageBitmap(
					new SummaryView(activity, width, length, card1.cardKey, "x" + activity.cardQuantities[0]).getSummaryBitmap());
			((ImageView)v.findViewById(R.id.iv_shop_button_rarity_1)).setImageResource(DrawableResolver.getShopButtonLabelOverlay(card1.rarity, activity.languageCode));

			PriceView priceView1 = new PriceView(activity, 320, 79, activity.cardPrices[0], "Gold");
			((ImageView)v.findViewById(R.id.iv_shop_button_price_1)).setImageBitmap(priceView1.getPriceBitmap());
		}
		else if (slot == 2)
		{
			Card card1 = Card.create(activity.shopCards[1], 1);
			((ImageView)v.findViewById(R.id.iv_shop_button_icon_2)).setImageBitmap(
					new SummaryView(activity, width, length, card1.cardKey, "x" + activity.cardQuantities[1]).getSummaryBitmap());
			((ImageView)v.findViewById(R.id.iv_shop_button_rarity_2)).setImageResource(DrawableResolver.getShopButtonLabelOverlay(card1.rarity, activity.languageCode));

			PriceView priceView1 = new PriceView(activity, 320, 79, activity.cardPrices[1], "Gold");
			((ImageView)v.findViewById(R.id.iv_shop_button_price_2)).setImageBitmap(priceView1.getPriceBitmap());
		}
		else if (slot == 3)
		{
			Card card1 = Card.create(activity.shopCards[2], 1);
			((ImageView)v.findViewById(R.id.iv_shop_button_icon_3)).setImageBitmap(
					new SummaryView(activity, width, length, card1.cardKey, "x" + activity.cardQuantities[2]).getSummaryBitmap());
			((ImageView)v.findViewById(R.id.iv_shop_button_rarity_3)).setImageResource(DrawableResolver.getShopButtonLabelOverlay(card1.rarity, activity.languageCode));

			PriceView priceView1 = new PriceView(activity, 320, 79, activity.cardPrices[2], "Gold");
			((ImageView)v.findViewById(R.id.iv_shop_button_price_3)).setImageBitmap(priceView1.getPriceBitmap());
		}
		else if (slot == 4)
		{
			// Slot 4 is the gem offer in normal mode and a fourth card in easy mode, the same
			// split bindShopButtons makes.
			if (!activity.isEasyMode)
			{
				((ImageView)v.findViewById(R.id.iv_shop_button_icon_4)).setImageResource(R.drawable.buy_gem_icon);

				((ImageView)v.findViewById(R.id.iv_shop_button_rarity_4)).setImageBitmap(
						new TextBitmapView(activity, 306, 45, LocalizedStrings.getBucketOfGemsName(activity.languageCode), Color.WHITE, 0.95f, "Center", 0.0f, true).getUniversalBitmap());

				// Priced in gold, as in bindShopButtons, unlike the gem-priced offers in slots 5
				// and 6.
				PriceView priceView4 = new PriceView(activity, 320, 79, activity.cardPrices[3], "Gold");
				((ImageView)v.findViewById(R.id.iv_shop_button_price_4)).setImageBitmap(priceView4.getPriceBitmap());
			}
			else
			{
				Card card1 = Card.create(activity.shopCards[3], 1);
				((ImageView)v.findViewById(R.id.iv_shop_button_icon_4)).setImageBitmap(
						new SummaryView(activity, width, length, card1.cardKey, "x" + activity.cardQuantities[3]).getSummaryBitmap());
				((ImageView)v.findViewById(R.id.iv_shop_button_rarity_4)).setImageResource(DrawableResolver.getShopButtonLabelOverlay(card1.rarity, activity.languageCode));

				PriceView priceView1 = new PriceView(activity, 320, 79, activity.cardPrices[3], "Gold");
				((ImageView)v.findViewById(R.id.iv_shop_button_price_4)).setImageBitmap(priceView1.getPriceBitmap());
			}
		}
		else if (slot == 5)
		{
			if (!activity.isEasyMode)
			{
				((ImageView)v.findViewById(R.id.iv_shop_button_icon_5)).setImageResource(R.drawable.buy_gold_icon);

				((ImageView)v.findViewById(R.id.iv_shop_button_rarity_5)).setImageBitmap(
						new TextBitmapView(activity, 306, 45, LocalizedStrings.getBucketOfGoldName(activity.languageCode), Color.WHITE, 0.95f, "Center", 0.0f, true).getUniversalBitmap());

				// The gold offer in slot 5 is priced in gems in normal mode, as in
				// bindShopButtons.
				PriceView priceView1 = new PriceView(activity, 320, 79, activity.cardPrices[4], "Gem");
				((ImageView)v.findViewById(R.id.iv_shop_button_price_5)).setImageBitmap(priceView1.getPriceBitmap());
			}
			else
			{
				Card card1 = Card.create(activity.shopCards[4], 1);
				((ImageView)v.findViewById(R.id.iv_shop_button_icon_5)).setImageBitmap(
						new SummaryView(activity, width, length, card1.cardKey, "x" + activity.cardQuantities[4]).getSummaryBitmap());
				((ImageView)v.findViewById(R.id.iv_shop_button_rarity_5)).setImageResource(DrawableResolver.getShopButtonLabelOverlay(card1.rarity, activity.languageCode));

				PriceView priceView1 = new PriceView(activity, 320, 79, activity.cardPrices[4], "Gold");
				((ImageView)v.findViewById(R.id.iv_shop_button_price_5)).setImageBitmap(priceView1.getPriceBitmap());
			}
		}
		else if (slot == 6)
		{
			// Slot 6 is the no-ads offer in normal mode and a sixth card in easy mode.
			if (!activity.isEasyMode)
			{
				((ImageView)v.findViewById(R.id.iv_shop_button_icon_6)).setImageResource(R.drawable.no_ads_icon);

				((ImageView)v.findViewById(R.id.iv_shop_button_rarity_6)).setImageBitmap(
						new TextBitmapView(activity, 306, 45, LocalizedStrings.getRemoveAdsLabel(activity.languageCode), Color.WHITE, 0.95f, "Center", 0.0f, true).getUniversalBitmap());

				// The no-ads offer is priced in gems, as in bindShopButtons.
				PriceView priceView1 = new PriceView(activity, 320, 79, activity.cardPrices[5], "Gem");
				((ImageView)v.findViewById(R.id.iv_shop_button_price_6)).setImageBitmap(priceView1.getPriceBitmap());
			}
			else
			{
				Card card1 = Card.create(activity.shopCards[5], 1);
				((ImageView)v.findViewById(R.id.iv_shop_button_icon_6)).setImageBitmap(
						new SummaryView(activity, width, length, card1.cardKey, "x" + activity.cardQuantities[5]).getSummaryBitmap());
				((ImageView)v.findViewById(R.id.iv_shop_button_rarity_6)).setImageResource(DrawableResolver.getShopButtonLabelOverlay(card1.rarity, activity.languageCode));
	
				// Easy-mode card slots are always priced in gold, including slot 6.
				PriceView priceView1 = new PriceView(activity, 320, 79, activity.cardPrices[5], "Gold");
				((ImageView)v.findViewById(R.id.iv_shop_button_price_6)).setImageBitmap(priceView1.getPriceBitmap());
			}
		}
	}

	@Override
	public void onDestroyView()
	{
		super.onDestroyView();
		// Clears the activity reference when the view goes away. Any later call to bindShopButtons
		// or updateShopButton then fails until onCreateView sets the field again.
		activity = null;
	}
}
