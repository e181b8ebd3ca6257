/*
 * Runs the battle screen. It fits a content area of fixed width-to-height ratio into the top part
 * of the screen, then shows five deck selector buttons, eight card slots for the selected deck, a
 * share button and a battle button. All deck state lives on MainActivity: selectedDeckNumber, the
 * deck1Cards to deck5Cards key arrays, cardDatabase and languageCode. onCreateView sizes the
 * spacers, wires the listeners and calls updateDeckButtons(viewRoot). That method highlights the
 * active deck and calls refreshDeckCards, which rebuilds the eight slots and writes the deck's
 * keys to the default shared preferences. Deck clicks change selectedDeckNumber, then call
 * updateDeckButtons(null) and animateDeckCards(null), which fall back to getView() and so need the
 * view to exist.
 */
package com.galdeza.crchestsim.fragments;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.app.Fragment;
import android.content.SharedPreferences;
import android.content.SharedPreferences.Editor;
import android.graphics.Color;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.view.animation.OvershootInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.galdeza.crchestsim.MainActivity;
import com.galdeza.crchestsim.R;
import com.galdeza.crchestsim.cards.Card;
import com.galdeza.crchestsim.customviews.ExpBarView;
import com.galdeza.crchestsim.customviews.TextBitmapView;
import com.galdeza.crchestsim.support.DrawableResolver;
import com.galdeza.crchestsim.support.LocalizedStrings;
import com.galdeza.crchestsim.support.SoundResolver;

public class BattleFragment extends Fragment {
	
	/**
	 * Host activity used for screen size, deck state, sounds and navigation. It is set in onCreate
	 * and again in onCreateView, and cleared in onDestroyView.
	 */
	public MainActivity activity;
	/**
	 * Fitted width in pixels of the content area. It is written by onCreateView and keeps its
	 * earlier value (0 at first) when the screen ratio is not a number.
	 */
	public float contentWidth=0.0f;
	/**
	 * Fitted height in pixels of the content area, kept in step with contentWidth.
	 */
	public float contentHeight=0.0f;
	public boolean initialized=false;
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Also assigned in onCreateView, because a view recreated from the back stack does not run
		// onCreate again after onDestroyView cleared this field.
		activity=(MainActivity) getActivity();
	}
	
	@Override
	public View onCreateView(LayoutInflater inflater,ViewGroup container,Bundle savedInstanceState){
		
		// Re-read here so the listeners and helpers below see a non-null activity even when
		// onDestroyView nulled it and only the view is being rebuilt.
		activity=(MainActivity) getActivity();
		// attachToRoot is false because the fragment manager adds the returned view to the
		// container itself.
		View viewRoot=inflater.inflate(R.layout.battle_layout,container, false);
		
		((ImageView) viewRoot.findViewById(R.id.iv_battle_button_overlay)).setImageResource(DrawableResolver.getBattleButtonOverlay(activity.languageCode));
		
		// Target width divided by height. A wider area gets equal side margins, a taller one gets
		// bottom margin only.
		final float aspectRatio=0.72727275f;
		
		//layout spacing: fit the content area (79.43% of the screen height) to the aspect ratio
		float areaWidth=activity.screenWidth;
		// Only 79.43% of the screen height is available to the content area. For a 1080x1920
		// screen this gives 1525.056.
		float areaHeight=activity.screenHeight*0.7943f;
		float layoutAspectRatio=areaWidth/areaHeight;
		// Always zero, so the content is pinned to the top and any spare height goes to the bottom
		// spacer.
		float spacingTop=0.0f;
		float spacingLeft;
		float spacingBottom;
		float spacingRight;
		// Wider than the target: keep full height and trim the width equally on both sides. For a
		// 1440x1920 screen, the height is 1525.056, the target width is 0.72727275*1525.056 ≈
		// 1109.13, spacingLeft = (1440-1109.13)/2 ≈ 165.43, and the width becomes 1109.13.
		if(layoutAspectRatio>aspectRatio){
			spacingLeft=(areaWidth-aspectRatio*areaHeight)/2.0f;
			areaWidth=areaWidth-spacingLeft-spacingLeft;
			contentWidth=areaWidth;
			contentHeight=areaHeight;
			spacingBottom=0.0f;
			spacingRight=spacingLeft;
		} else if(layoutAspectRatio<aspectRatio){
			// Taller than the target: keep full width and put all excess height below. For a
			// 1080x1920 screen, 1080/0.72727275 ≈ 1485.0, so spacingBottom ≈ 1525.056-1485.0 ≈
			// 40.06 and the height becomes about 1485.0.
			spacingBottom=areaHeight-areaWidth/aspectRatio;
			areaHeight-=spacingBottom;
			contentWidth=areaWidth;
			contentHeight=areaHeight;
			spacingLeft=0.0f;
			spacingRight=0.0f;
		} else if(layoutAspectRatio==aspectRatio){
			contentWidth=areaWidth;
			contentHeight=areaHeight;
			spacingLeft=0.0f;
			spacingBottom=0.0f;
			spacingRight=0.0f;
		} else {
			//ratio is not a number
			spacingRight=0.0f;
			// Reached only when the ratio is NaN, for example 0/0, because every comparison with
			// NaN is false. The spacers and the centre area all collapse to zero size.
			areaWidth=0.0f;
			spacingLeft=0.0f;
			spacingBottom=0.0f;
			areaHeight=0.0f;
		}
		
		// The six spacer layouts get left, right and centre widths, then top, bottom and centre
		// heights. The int casts drop fractions, so 165.43 becomes 165. The casts to
		// LinearLayout.LayoutParams hold only while these views sit inside LinearLayouts.
		LinearLayout layout=(LinearLayout) viewRoot.findViewById(R.id.ll_battle_content_left_spacing);
		LinearLayout.LayoutParams layoutParams=(LinearLayout.LayoutParams) layout.getLayoutParams();
		layoutParams.width=(int)(spacingLeft);
		layout.setLayoutParams(layoutParams);
		
		layout=(LinearLayout) viewRoot.findViewById(R.id.ll_battle_content_right_spacing);
		layoutParams=(LinearLayout.LayoutParams) layout.getLayoutParams();
		layoutParams.width=(int)(spacingRight);
		layout.setLayoutParams(layoutParams);
		
		layout=(LinearLayout) viewRoot.findViewById(R.id.ll_battle_content_horizontal_center);
		layoutParams=(LinearLayout.LayoutParams) layout.getLayoutParams();
		layoutParams.width=(int)(areaWidth);
		layout.setLayoutParams(layoutParams);
		
		layout=(LinearLayout) viewRoot.findViewById(R.id.ll_battle_content_top_spacing);
		layoutParams=(LinearLayout.LayoutParams) layout.getLayoutParams();
		layoutParams.height=(int)(spacingTop);
		layout.setLayoutParams(layoutParams);
		
		layout=(LinearLayout) viewRoot.findViewById(R.id.ll_battle_content_bottom_spacing);
		layoutParams=(LinearLayout.LayoutParams) layout.getLayoutParams();
		layoutParams.height=(int)(spacingBottom);
		layout.setLayoutParams(layoutParams);
		
		layout=(LinearLayout) viewRoot.findViewById(R.id.ll_battle_content_vertical_center);
		layoutParams=(LinearLayout.LayoutParams) layout.getLayoutParams();
		layoutParams.height=(int)(areaHeight);
		layout.setLayoutParams(layoutParams);
		
		//deck change 1
		ImageView ivChangeDeck1=(ImageView) viewRoot.findViewById(R.id.iv_battle_deck_number_1);
		// The click sound plays on every tap, but tapping the deck that is already selected does
		// nothing else. Otherwise the buttons and slots are rebuilt first, so the pop-in animation
		// runs on the new cards. Decks 2 to 5 below follow the same pattern with their own number.
		ivChangeDeck1.setOnClickListener(new OnClickListener(){
			@Override
			public void onClick(View v) {
				activity.playSound2(SoundResolver.getSoundPath("Click04"));
				// This guard skips the rebuild, the preference write and the animation for a
				// repeat tap.
				if(activity.selectedDeckNumber!=1){
					activity.selectedDeckNumber=1;
					updateDeckButtons(null);
			        animateDeckCards(null);
				}
			}
		});
		
		//deck change 2
		ImageView ivChangeDeck2=(ImageView) viewRoot.findViewById(R.id.iv_battle_deck_number_2);
		ivChangeDeck2.setOnClickListener(new OnClickListener(){
			@Override
			public void onClick(View v) {
				activity.playSound2(SoundResolver.getSoundPath("Click04"));
				if(activity.selectedDeckNumber!=2){
					activity.selectedDeckNumber=2;
					updateDeckButtons(null);
			        animateDeckCards(null);
				}
			}
		});
		
		//deck change 3
		ImageView ivChangeDeck3=(ImageView) viewRoot.findViewById(R.id.iv_battle_deck_number_3);
		ivChangeDeck3.setOnClickListener(new OnClickListener(){
			@Override
			public void onClick(View v) {
				activity.playSound2(SoundResolver.getSoundPath("Click04"));
				if(activity.selectedDeckNumber!=3){
					activity.selectedDeckNumber=3;
					updateDeckButtons(null);
			        animateDeckCards(null);
				}
			}
		});
		
		//deck change 4
		ImageView ivChangeDeck4=(ImageView) viewRoot.findViewById(R.id.iv_battle_deck_number_4);
		ivChangeDeck4.setOnClickListener(new OnClickListener(){
			@Override
			public void onClick(View v) {
				activity.playSound2(SoundResolver.getSoundPath("Click04"));
				if(activity.selectedDeckNumber!=4){
					activity.selectedDeckNumber=4;
					updateDeckButtons(null);
			        animateDeckCards(null);
				}
			}
		});
		
		//deck change 5
		ImageView ivChangeDeck5=(ImageView) viewRoot.findViewById(R.id.iv_battle_deck_number_5);
		ivChangeDeck5.setOnClickListener(new OnClickListener(){
			@Override
			public void onClick(View v) {
				activity.playSound2(SoundResolver.getSoundPath("Click04"));
				if(activity.selectedDeckNumber!=5){
					activity.selectedDeckNumber=5;
					updateDeckButtons(null);
			        animateDeckCards(null);
				}
			}
		});
		
		//deck share
		ImageView ivDeckShare=(ImageView) viewRoot.findViewById(R.id.iv_battle_deck_share_button);
		ivDeckShare.setOnClickListener(new OnClickListener(){
			@Override
			public void onClick(View v) {
				activity.playSound2(SoundResolver.getSoundPath("Click04"));
				
				// Uses the same deck-number-to-array mapping as refreshDeckCards. The keys are
				// turned into Card objects before they are handed to shareDeck.
				String[] deckCardSelectionKeys=null;
				if(activity.selectedDeckNumber==1){
					deckCardSelectionKeys=activity.deck1Cards;
				} else if(activity.selectedDeckNumber==2){
					deckCardSelectionKeys=activity.deck2Cards;
				} else if(activity.selectedDeckNumber==3){
					deckCardSelectionKeys=activity.deck3Cards;
				} else if(activity.selectedDeckNumber==4){
					deckCardSelectionKeys=activity.deck4Cards;
				} else if(activity.selectedDeckNumber==5){
					deckCardSelectionKeys=activity.deck5Cards;
				}
				
				Card[] deckCards=activity.toCards(deckCardSelectionKeys);
				activity.shareDeck(deckCards);
			}
		});
		
		//battle button 
		FrameLayout flBattleButton=(FrameLayout)viewRoot.findViewById(R.id.fl_battle_button);
		flBattleButton.setOnClickListener(new OnClickListener(){
			@Override
			public void onClick(View v) {
				// While a fragment tagged BattleFightResultFragment is in the fragment manager,
				// taps do nothing, not even the start sound. So a second tap during the result
				// screen does not open another one.
				BattleFightResultFragment battleFightResultFragment=(BattleFightResultFragment)getFragmentManager().findFragmentByTag("BattleFightResultFragment");
				if(battleFightResultFragment==null){
					activity.playSound2(SoundResolver.getSoundPath("BattleStart"));
					activity.showBattleFightResult();
				}
			}
		});
		
		//initialize deck title container
		ImageView ivDeckTitle=(ImageView)viewRoot.findViewById(R.id.iv_battle_deck_title_container);
		// The localized deck title is drawn in white into a 508 by 67 bitmap, which then becomes
		// the content of the title ImageView.
		int titleWidth=508;
		int titleHeight=67;
		float scale=0.9f;
		TextBitmapView bitmapView=new TextBitmapView(activity,titleWidth,titleHeight,LocalizedStrings.getBattleDeckTitle(activity.languageCode),Color.WHITE,scale,"Center",0.0f,true);
		ivDeckTitle.setImageBitmap(bitmapView.getUniversalBitmap());
		
		// viewRoot is passed explicitly because getView() still returns null until onCreateView
		// has returned.
		updateDeckButtons(viewRoot);
		
		return viewRoot;
	} 
	
	/**
	 * First resets all five deck buttons to their inactive image, then switches only the selected
	 * one to active. A selectedDeckNumber outside 1 to 5 leaves every button inactive. It ends by
	 * rebuilding the card slots. A null curView means the fragment's current view is used.
	 */
	public void updateDeckButtons(View curView){
		if(curView==null) curView=getView();
		ImageView deckNumber1=(ImageView)curView.findViewById(R.id.iv_battle_deck_number_1);
		ImageView deckNumber2=(ImageView)curView.findViewById(R.id.iv_battle_deck_number_2);
		ImageView deckNumber3=(ImageView)curView.findViewById(R.id.iv_battle_deck_number_3);
		ImageView deckNumber4=(ImageView)curView.findViewById(R.id.iv_battle_deck_number_4);
		ImageView deckNumber5=(ImageView)curView.findViewById(R.id.iv_battle_deck_number_5);
		
		deckNumber1.setImageResource(R.drawable.battle_deck_number_1_inactive);
		deckNumber2.setImageResource(R.drawable.battle_deck_number_2_inactive);
		deckNumber3.setImageResource(R.drawable.battle_deck_number_3_inactive);
		deckNumber4.setImageResource(R.drawable.battle_deck_number_4_inactive);
		deckNumber5.setImageResource(R.drawable.battle_deck_number_5_inactive);
		if(activity.selectedDeckNumber==1){
			deckNumber1.setImageResource(R.drawable.battle_deck_number_1_active);
		} else if(activity.selectedDeckNumber==2){
			deckNumber2.setImageResource(R.drawable.battle_deck_number_2_active);
		} else if(activity.selectedDeckNumber==3){
			deckNumber3.setImageResource(R.drawable.battle_deck_number_3_active);
		} else if(activity.selectedDeckNumber==4){
			deckNumber4.setImageResource(R.drawable.battle_deck_number_4_active);
		} else if(activity.selectedDeckNumber==5){
			deckNumber5.setImageResource(R.drawable.battle_deck_number_5_active);
		}
		
		refreshDeckCards(curView);
	}
	
	/**
	 * Rebuilds the eight card slots of the selected deck from scratch, then saves that deck's
	 * eight keys to the default shared preferences. Each slot shows level, experience progress and
	 * elixir cost taken from cardDatabase and Card.create. A null curView means the fragment's
	 * current view is used.
	 */
	public void refreshDeckCards(View curView){
		if(curView==null) curView=getView();
		
		String[] deckCardSelectionKeys=null;
		if(activity.selectedDeckNumber==1){
			deckCardSelectionKeys=activity.deck1Cards;
		} else if(activity.selectedDeckNumber==2){
			deckCardSelectionKeys=activity.deck2Cards;
		} else if(activity.selectedDeckNumber==3){
			deckCardSelectionKeys=activity.deck3Cards;
		} else if(activity.selectedDeckNumber==4){
			deckCardSelectionKeys=activity.deck4Cards;
		} else if(activity.selectedDeckNumber==5){
			deckCardSelectionKeys=activity.deck5Cards;
		}
		
		// Reads exactly indexes 0 to 7, so the selected deck array must hold at least eight keys.
		// Index i fills slot i+1.
		for(int i=0;i<8;i++){
			String tmoncardSelectionKey=deckCardSelectionKeys[i];
			
			// A level of 0 selects the locked look further down, with a mono icon, a not-found
			// overlay and no experience bar.
			int tmlevel=activity.cardDatabase.getLevel(tmoncardSelectionKey);
			int tmlevelExp=activity.cardDatabase.getExp(tmoncardSelectionKey);
		    // This cost is the total for the experience bar. A value of -1 picks the red styling
		    // below.
		    int tmlevelMaxExp=activity.cardDatabase.getUpgradeCardCost(tmoncardSelectionKey);
		    
			Card tmcard=Card.create(tmoncardSelectionKey,tmlevel);
			String tmoncardRarity=tmcard.rarity;
			int tmexpTotal=tmlevelMaxExp;
			int tmexpProgress=tmlevelExp;
			int tmoncardElixirCost=tmcard.elixirCost;
			
			// Each card is inflated with a null parent, so the item's own root layout parameters
			// are not applied. The MATCH_PARENT parameters are supplied when the item is added to
			// its slot.
			LayoutInflater inflater = (LayoutInflater) activity.getSystemService(Activity.LAYOUT_INFLATER_SERVICE);
			RelativeLayout itemView =(RelativeLayout)inflater.inflate(R.layout.cards_layout_grid_item, null);
			
			ImageView ivElixir=(ImageView)itemView.findViewById(R.id.iv_mycards_item_elixir);
			ImageView ivIcon=(ImageView)itemView.findViewById(R.id.iv_mycards_item_card_icon);
			ImageView ivLevel=(ImageView)itemView.findViewById(R.id.iv_mycards_item_card_level);
			ImageView ivBackground=(ImageView)itemView.findViewById(R.id.iv_mycards_item_background);
			ImageView ivGreenBackground=(ImageView)itemView.findViewById(R.id.iv_card_item_green_background);
			ImageView ivArrow=(ImageView)itemView.findViewById(R.id.iv_card_item_arrow);
			ImageView ivExpBarContent=(ImageView)itemView.findViewById(R.id.iv_mycards_item_exp_bar_content);
			
			//check if locked
	        if(tmlevel!=0){
	        	ivIcon.setImageResource(DrawableResolver.getCardDrawable(tmoncardSelectionKey));
	        	ivLevel.setImageResource(DrawableResolver.getLevelBadgeDrawable(tmlevel, tmoncardRarity));
	        	ivBackground.setImageResource(R.drawable.card_black_background);
	        	
	        	// The branches are checked in order. With exp 30 and cost 50, the card gets the
	        	// blue arrow and no overlay. With exp 50 and cost 50, it gets the green overlay
	        	// and green arrow. With cost -1, any exp of 0 or more fails the first test and
	        	// gets the red overlay and red card image.
	        	if(tmexpProgress<tmexpTotal){
	        		ivGreenBackground.setVisibility(View.INVISIBLE);
					ivArrow.setImageResource(R.drawable.card_item_blue_bar_arrow);
	        	} else if(tmexpTotal==-1){
	        		ivGreenBackground.setVisibility(View.VISIBLE);
	        		ivGreenBackground.setImageResource(R.drawable.card_item_red_bar_background);
					ivArrow.setImageResource(R.drawable.card_item_red_bar_card);
	        	} else {
	        		ivGreenBackground.setVisibility(View.VISIBLE);
	        		ivGreenBackground.setImageResource(R.drawable.card_item_green_bar_background);
					ivArrow.setImageResource(R.drawable.card_item_green_bar_arrow);
	        	}
		        
		        // The bar bitmap is drawn at 191 by 41 from the same total and progress that chose
		        // the styling above.
		        ivExpBarContent.setImageBitmap(new ExpBarView(activity,191,41,tmexpTotal,tmexpProgress,"Cards").getExpBarBitmap());
	        	
	        } else {
	        	ivGreenBackground.setVisibility(View.INVISIBLE);
	        	ivIcon.setImageResource(DrawableResolver.getMonoCardDrawable(tmoncardSelectionKey));
	        	ivLevel.setImageResource(R.drawable.card_transparent);
	        	ivBackground.setImageResource(DrawableResolver.getCardItemNotFoundOverlay(activity.languageCode));
	        	// Locked cards clear the arrow and bar images so nothing remains from the layout's
	        	// defaults.
	        	ivArrow.setImageDrawable(null);
	        	ivExpBarContent.setImageDrawable(null);
	        }
	        
	        // The elixir icon is set for locked and unlocked cards alike, from the cost on the
	        // created Card.
	        ivElixir.setImageResource(DrawableResolver.getElixirIcon(tmoncardElixirCost));
	        
	        // fi is a final copy of the loop index, so the listener can capture it.
	        // showCardSelection receives the 1-based slot number, 1 to 8.
	        final int fi=i;
	        itemView.setOnClickListener(new OnClickListener(){
				@Override
				public void onClick(View v) {
					activity.playSound2(SoundResolver.getSoundPath("Click04"));
					activity.showCardSelection(fi+1);
				}
			});
	        
			//add to deck slot
			LinearLayout deckSlot=null;
			// Maps the 0-based index to the matching slot container, ll_battle_deck_card_1 to
			// ll_battle_deck_card_8.
			if(i==0){
				deckSlot=(LinearLayout) curView.findViewById(R.id.ll_battle_deck_card_1);
			} else if(i==1){
				deckSlot=(LinearLayout) curView.findViewById(R.id.ll_battle_deck_card_2);
			} else if(i==2){
				deckSlot=(LinearLayout) curView.findViewById(R.id.ll_battle_deck_card_3);
			} else if(i==3){
				deckSlot=(LinearLayout) curView.findViewById(R.id.ll_battle_deck_card_4);
			} else if(i==4){
				deckSlot=(LinearLayout) curView.findViewById(R.id.ll_battle_deck_card_5);
			} else if(i==5){
				deckSlot=(LinearLayout) curView.findViewById(R.id.ll_battle_deck_card_6);
			} else if(i==6){
				deckSlot=(LinearLayout) curView.findViewById(R.id.ll_battle_deck_card_7);
			} else if(i==7){
				deckSlot=(LinearLayout) curView.findViewById(R.id.ll_battle_deck_card_8);
			}
			// Clearing the slot first makes repeated refreshes replace the previous card view
			// instead of stacking a new one under it.
			deckSlot.removeAllViews();
			deckSlot.addView(itemView,new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,LinearLayout.LayoutParams.MATCH_PARENT));
		}
		
		//save to default preferences
		SharedPreferences prefs=PreferenceManager.getDefaultSharedPreferences(activity);
		Editor e=prefs.edit();
		// A selectedDeckNumber outside 1 to 5 writes nothing, but the loop above would already
		// have failed on the null key array.
		if(activity.selectedDeckNumber==1){
			e.putString(MainActivity.battleDeck1InitialCard1,deckCardSelectionKeys[0]);
			e.putString(MainActivity.battleDeck1InitialCard2,deckCardSelectionKeys[1]);
			e.putString(MainActivity.battleDeck1InitialCard3,deckCardSelectionKeys[2]);
			e.putString(MainActivity.battleDeck1InitialCard4,deckCardSelectionKeys[3]);
			e.putString(MainActivity.battleDeck1InitialCard5,deckCardSelectionKeys[4]);
			e.putString(MainActivity.battleDeck1InitialCard6,deckCardSelectionKeys[5]);
			e.putString(MainActivity.battleDeck1InitialCard7,deckCardSelectionKeys[6]);
			e.putString(MainActivity.battleDeck1InitialCard8,deckCardSelectionKeys[7]);
		} else if(activity.selectedDeckNumber==2){
			e.putString(MainActivity.battleDeck2InitialCard1,deckCardSelectionKeys[0]);
			e.putString(MainActivity.battleDeck2InitialCard2,deckCardSelectionKeys[1]);
			e.putString(MainActivity.battleDeck2InitialCard3,deckCardSelectionKeys[2]);
			e.putString(MainActivity.battleDeck2InitialCard4,deckCardSelectionKeys[3]);
			e.putString(MainActivity.battleDeck2InitialCard5,deckCardSelectionKeys[4]);
			e.putString(MainActivity.battleDeck2InitialCard6,deckCardSelectionKeys[5]);
			e.putString(MainActivity.battleDeck2InitialCard7,deckCardSelectionKeys[6]);
			e.putString(MainActivity.battleDeck2InitialCard8,deckCardSelectionKeys[7]);
		} else if(activity.selectedDeckNumber==3){
			e.putString(MainActivity.battleDeck3InitialCard1,deckCardSelectionKeys[0]);
			e.putString(MainActivity.battleDeck3InitialCard2,deckCardSelectionKeys[1]);
			e.putString(MainActivity.battleDeck3InitialCard3,deckCardSelectionKeys[2]);
			e.putString(MainActivity.battleDeck3InitialCard4,deckCardSelectionKeys[3]);
			e.putString(MainActivity.battleDeck3InitialCard5,deckCardSelectionKeys[4]);
			e.putString(MainActivity.battleDeck3InitialCard6,deckCardSelectionKeys[5]);
			e.putString(MainActivity.battleDeck3InitialCard7,deckCardSelectionKeys[6]);
			e.putString(MainActivity.battleDeck3InitialCard8,deckCardSelectionKeys[7]);
		} else if(activity.selectedDeckNumber==4){
			e.putString(MainActivity.battleDeck4InitialCard1,deckCardSelectionKeys[0]);
			e.putString(MainActivity.battleDeck4InitialCard2,deckCardSelectionKeys[1]);
			e.putString(MainActivity.battleDeck4InitialCard3,deckCardSelectionKeys[2]);
			e.putString(MainActivity.battleDeck4InitialCard4,deckCardSelectionKeys[3]);
			e.putString(MainActivity.battleDeck4InitialCard5,deckCardSelectionKeys[4]);
			e.putString(MainActivity.battleDeck4InitialCard6,deckCardSelectionKeys[5]);
			e.putString(MainActivity.battleDeck4InitialCard7,deckCardSelectionKeys[6]);
			e.putString(MainActivity.battleDeck4InitialCard8,deckCardSelectionKeys[7]);
		} else if(activity.selectedDeckNumber==5){
			e.putString(MainActivity.battleDeck5InitialCard1,deckCardSelectionKeys[0]);
			e.putString(MainActivity.battleDeck5InitialCard2,deckCardSelectionKeys[1]);
			e.putString(MainActivity.battleDeck5InitialCard3,deckCardSelectionKeys[2]);
			e.putString(MainActivity.battleDeck5InitialCard4,deckCardSelectionKeys[3]);
			e.putString(MainActivity.battleDeck5InitialCard5,deckCardSelectionKeys[4]);
			e.putString(MainActivity.battleDeck5InitialCard6,deckCardSelectionKeys[5]);
			e.putString(MainActivity.battleDeck5InitialCard7,deckCardSelectionKeys[6]);
			e.putString(MainActivity.battleDeck5InitialCard8,deckCardSelectionKeys[7]);
		}
		e.commit();
		
		
	}
	
	/**
	 * Gives all eight slots a pop-in effect. Each slot scales from 0.7 to 1.0 on both axes. With
	 * OvershootInterpolator tension 2.0, the scale passes beyond 1.0 before settling back. A null
	 * curView means the fragment's current view is used.
	 */
	public void animateDeckCards(View curView){
		if(curView==null) curView=getView();
		LinearLayout cardSlot1=(LinearLayout)curView.findViewById(R.id.ll_battle_deck_card_1);
		LinearLayout cardSlot2=(LinearLayout)curView.findViewById(R.id.ll_battle_deck_card_2);
		LinearLayout cardSlot3=(LinearLayout)curView.findViewById(R.id.ll_battle_deck_card_3);
		LinearLayout cardSlot4=(LinearLayout)curView.findViewById(R.id.ll_battle_deck_card_4);
		LinearLayout cardSlot5=(LinearLayout)curView.findViewById(R.id.ll_battle_deck_card_5);
		LinearLayout cardSlot6=(LinearLayout)curView.findViewById(R.id.ll_battle_deck_card_6);
		LinearLayout cardSlot7=(LinearLayout)curView.findViewById(R.id.ll_battle_deck_card_7);
		LinearLayout cardSlot8=(LinearLayout)curView.findViewById(R.id.ll_battle_deck_card_8);
		
		ObjectAnimator cardSlot1ScaleX=ObjectAnimator.ofFloat( cardSlot1, View.SCALE_X, 0.7f, 1.0f);
		cardSlot1ScaleX.setInterpolator( new OvershootInterpolator(2.0f) );
		ObjectAnimator cardSlot1ScaleY=ObjectAnimator.ofFloat( cardSlot1, View.SCALE_Y, 0.7f, 1.0f);
		cardSlot1ScaleY.setInterpolator( new OvershootInterpolator(2.0f) );
		ObjectAnimator cardSlot2ScaleX=ObjectAnimator.ofFloat( cardSlot2, View.SCALE_X, 0.7f, 1.0f);
		cardSlot2ScaleX.setInterpolator( new OvershootInterpolator(2.0f) );
		ObjectAnimator cardSlot2ScaleY=ObjectAnimator.ofFloat( cardSlot2, View.SCALE_Y, 0.7f, 1.0f);
		cardSlot2ScaleY.setInterpolator( new OvershootInterpolator(2.0f) );
		ObjectAnimator cardSlot3ScaleX=ObjectAnimator.ofFloat( cardSlot3, View.SCALE_X, 0.7f, 1.0f);
		cardSlot3ScaleX.setInterpolator( new OvershootInterpolator(2.0f) );
		ObjectAnimator cardSlot3ScaleY=ObjectAnimator.ofFloat( cardSlot3, View.SCALE_Y, 0.7f, 1.0f);
		cardSlot3ScaleY.setInterpolator( new OvershootInterpolator(2.0f) );
		ObjectAnimator cardSlot4ScaleX=ObjectAnimator.ofFloat( cardSlot4, View.SCALE_X, 0.7f, 1.0f);
		cardSlot4ScaleX.setInterpolator( new OvershootInterpolator(2.0f) );
		ObjectAnimator cardSlot4ScaleY=ObjectAnimator.ofFloat( cardSlot4, View.SCALE_Y, 0.7f, 1.0f);
		cardSlot4ScaleY.setInterpolator( new OvershootInterpolator(2.0f) );
		ObjectAnimator cardSlot5ScaleX=ObjectAnimator.ofFloat( cardSlot5, View.SCALE_X, 0.7f, 1.0f);
		cardSlot5ScaleX.setInterpolator( new OvershootInterpolator(2.0f) );
		ObjectAnimator cardSlot5ScaleY=ObjectAnimator.ofFloat( cardSlot5, View.SCALE_Y, 0.7f, 1.0f);
		cardSlot5ScaleY.setInterpolator( new OvershootInterpolator(2.0f) );
		ObjectAnimator cardSlot6ScaleX=ObjectAnimator.ofFloat( cardSlot6, View.SCALE_X, 0.7f, 1.0f);
		cardSlot6ScaleX.setInterpolator( new OvershootInterpolator(2.0f) );
		ObjectAnimator cardSlot6ScaleY=ObjectAnimator.ofFloat( cardSlot6, View.SCALE_Y, 0.7f, 1.0f);
		cardSlot6ScaleY.setInterpolator( new OvershootInterpolator(2.0f) );
		ObjectAnimator cardSlot7ScaleX=ObjectAnimator.ofFloat( cardSlot7, View.SCALE_X, 0.7f, 1.0f);
		cardSlot7ScaleX.setInterpolator( new OvershootInterpolator(2.0f) );
		ObjectAnimator cardSlot7ScaleY=ObjectAnimator.ofFloat( cardSlot7, View.SCALE_Y, 0.7f, 1.0f);
		cardSlot7ScaleY.setInterpolator( new OvershootInterpolator(2.0f) );
		ObjectAnimator cardSlot8ScaleX=ObjectAnimator.ofFloat( cardSlot8, View.SCALE_X, 0.7f, 1.0f);
		cardSlot8ScaleX.setInterpolator( new OvershootInterpolator(2.0f) );
		ObjectAnimator cardSlot8ScaleY=ObjectAnimator.ofFloat( cardSlot8, View.SCALE_Y, 0.7f, 1.0f);
		cardSlot8ScaleY.setInterpolator( new OvershootInterpolator(2.0f) );
		
		// setDuration on the set applies 1100 ms to all sixteen child animators, and playTogether
		// starts them at the same moment, so every slot moves in step.
		final AnimatorSet pulse = new AnimatorSet();
		pulse.setDuration( 1100 );
		pulse.playTogether(cardSlot1ScaleX,cardSlot1ScaleY,
				cardSlot2ScaleX,cardSlot2ScaleY,
				cardSlot3ScaleX,cardSlot3ScaleY,
				cardSlot4ScaleX,cardSlot4ScaleY,
				cardSlot5ScaleX,cardSlot5ScaleY,
				cardSlot6ScaleX,cardSlot6ScaleY,
				cardSlot7ScaleX,cardSlot7ScaleY,
				cardSlot8ScaleX,cardSlot8ScaleY);
		pulse.start();
	}
	
	@Override
	public void onDestroyView() {
		// The superclass runs first, then the activity reference is released so a detached view no
		// longer holds the host activity.
		super.onDestroyView();

		// After this, any method or listener here that reads activity fails until onCreateView
		// assigns it again.
		activity=null;
		
	}
}
