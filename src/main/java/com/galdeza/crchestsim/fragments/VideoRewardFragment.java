/*
 * Shows a square panel offering three rewards tied to a rewarded video ad: gold, gems and a random
 * chest. Each button works only while the activity reports that reward as pending and an ad as
 * ready; a click clears that pending flag and asks the activity to show the ad. Gold and gems are
 * credited at click time, but the chest is only chosen then: its kind is kept in pendingRewardType
 * and built in onResume once the fragment is back in front, unless an ObtainedFragment is already
 * showing. A paused flag set in onPause makes onResume re-read the button states and redraw the
 * button images.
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
import com.galdeza.crchestsim.chest.ChestRewards;
import com.galdeza.crchestsim.chest.EpicChest;
import com.galdeza.crchestsim.chest.KingsChest;
import com.galdeza.crchestsim.chest.LegendaryChest;
import com.galdeza.crchestsim.chest.LegendaryKingsChest;
import com.galdeza.crchestsim.chest.MagicalChest;
import com.galdeza.crchestsim.chest.SuperMagicalChest;
import com.galdeza.crchestsim.customviews.TextBitmapView;
import com.galdeza.crchestsim.support.DrawableResolver;
import com.galdeza.crchestsim.support.LocalizedStrings;
import com.galdeza.crchestsim.support.SoundResolver;

import java.util.Random;

public class VideoRewardFragment extends Fragment {

	/**
	 * Host activity, cast from getActivity(); it holds the reward flags, currencies and ad calls
	 * this fragment uses. It is cleared in onDestroyView and set again in onCreateView, so
	 * listeners and lifecycle methods rely on it only while a view exists.
	 */
	public MainActivity activity;
	
	/**
	 * Local copies of the activity's pending flags, each combined with ad readiness; the click
	 * listeners and updateButtonImages read these copies rather than the activity.
	 */
	public boolean goldEnabled, gemEnabled, chestEnabled;
	/**
	 * 0 means no chest is waiting; 1 to 5 pick the chest kind that onResume builds after the ad.
	 */
	public int pendingRewardType = 0;
	/**
	 * paused tells onResume that the fragment is coming back from a pause; layoutReady stops the
	 * entrance animation from playing a second time.
	 */
	public boolean paused = false, layoutReady = false;
	
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		activity = (MainActivity) this.getActivity();
	}
	
	@Override
	public View onCreateView(LayoutInflater inflater, final ViewGroup container, Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.video_reward_layout, container, false);
		// Read again here because onDestroyView nulls the field, and a view can be recreated
		// without onCreate running again.
		activity = (MainActivity) this.getActivity();
		
		float aspectRatio = 1;
		
		float layoutWidth = activity.screenWidth;
	    // The panel may use 83.5% of the screen height, and then shrinks to the largest square
	    // (aspect ratio 1) that fits, centred with spacer views.
	    float layoutHeight = activity.screenHeight * 0.835f;
        float currentRatio = layoutWidth / layoutHeight;
        
        float leftWidth = 0;
        float rightWidth = 0;
        float topHeight = 0;
        float bottomHeight = 0;
        
        // Example, portrait 1080x1920: the height becomes 1603.2 and the ratio is about 0.67, so
        // the vertical branch gives top and bottom spacers of 261.6 each and a 1080 square. In
        // landscape 1920x1080 the height is 901.8, and each side spacer gets 509.1.
        if (currentRatio > aspectRatio) {
        	leftWidth = (layoutWidth - aspectRatio * layoutHeight) / 2;
        	rightWidth = (layoutWidth - aspectRatio * layoutHeight) / 2;
            layoutWidth = layoutWidth - leftWidth - rightWidth;
        } else if (currentRatio < aspectRatio){
        	topHeight = (layoutHeight - layoutWidth / aspectRatio) / 2;
        	bottomHeight = (layoutHeight - layoutWidth / aspectRatio) / 2;
        	layoutHeight = layoutHeight - topHeight - bottomHeight;
        } else if (currentRatio == aspectRatio) {
        	//do nothing.
        }

        LinearLayout llLeftSpacing = (LinearLayout) view.findViewById(R.id.ll_video_reward_left_spacing);
        LinearLayout.LayoutParams leftSpacingLayoutParams = (LinearLayout.LayoutParams) llLeftSpacing.getLayoutParams();
        // The int casts drop fractions, so spacer sizes are truncated (261.6 becomes 261).
        leftSpacingLayoutParams.width = (int) leftWidth;
        llLeftSpacing.setLayoutParams(leftSpacingLayoutParams);
        
        LinearLayout llRightSpacing = (LinearLayout) view.findViewById(R.id.ll_video_reward_right_spacing);
        LinearLayout.LayoutParams rightSpacingLayoutParams = (LinearLayout.LayoutParams) llRightSpacing.getLayoutParams();
        rightSpacingLayoutParams.width = (int) rightWidth;
        llRightSpacing.setLayoutParams(rightSpacingLayoutParams);
        
        LinearLayout llHorizontalCenter = (LinearLayout) view.findViewById(R.id.ll_video_reward_horizontal_center);
        LinearLayout.LayoutParams horizontalCenterLayoutParams = (LinearLayout.LayoutParams) llHorizontalCenter.getLayoutParams();
        horizontalCenterLayoutParams.width = (int) layoutWidth;
        llHorizontalCenter.setLayoutParams(horizontalCenterLayoutParams);
        
        LinearLayout llTopSpacing = (LinearLayout) view.findViewById(R.id.ll_video_reward_top_spacing);
        LinearLayout.LayoutParams topSpacingLayoutParams = (LinearLayout.LayoutParams) llTopSpacing.getLayoutParams();
        topSpacingLayoutParams.height = (int) topHeight;
        llTopSpacing.setLayoutParams(topSpacingLayoutParams);
        
        LinearLayout llBottomSpacing = (LinearLayout) view.findViewById(R.id.ll_video_reward_bottom_spacing);
        LinearLayout.LayoutParams bottomSpacingLayoutParams = (LinearLayout.LayoutParams) llBottomSpacing.getLayoutParams();
        bottomSpacingLayoutParams.height = (int) bottomHeight;
        llBottomSpacing.setLayoutParams(bottomSpacingLayoutParams);
        
        LinearLayout llVerticalCenter = (LinearLayout) view.findViewById(R.id.ll_video_reward_vertical_center);
        LinearLayout.LayoutParams verticalCenterLayoutParams = (LinearLayout.LayoutParams) llVerticalCenter.getLayoutParams();
        verticalCenterLayoutParams.height = (int) layoutHeight;
        llVerticalCenter.setLayoutParams(verticalCenterLayoutParams);
		
        // Must run before the listeners and updateButtonImages below, because both read the
        // enabled flags it sets.
        refreshButtonStates();
        
        final FrameLayout flGoldButton = (FrameLayout) view.findViewById(R.id.fl_video_reward_watch_gold_button);
        flGoldButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (goldEnabled) {
					// Turned off first, so a second tap before the view refreshes credits nothing.
					goldEnabled = false;
					activity.isGoldRewardPending = false;
					// The gold is credited before the ad is shown, and does not depend on the ad
					// result.
					activity.addGold(3000);
					activity.showRewardedAd();
				}
			}
		});
        
        final FrameLayout flGemButton = (FrameLayout) view.findViewById(R.id.fl_video_reward_watch_gem_button);
        flGemButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (gemEnabled) {
					gemEnabled = false;
					activity.isGemRewardPending = false;
					activity.addGems(25);
					activity.showRewardedAd();
				}
			}
		});
        
        final FrameLayout flChestButton = (FrameLayout) view.findViewById(R.id.fl_video_reward_watch_chest_button);
        flChestButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (chestEnabled) {
					chestEnabled = false;
					activity.isChestRewardPending = false;
					
					// Example: nextDouble 0.73 gives 3.65, cast to 3, plus 1 is 4, which onResume
					// turns into a SuperMagicalChest. The result is always in 1 to 5.
					Random random = new Random();
					pendingRewardType = (int) (random.nextDouble() * 5) + 1;

					if (pendingRewardType < 0) {
						pendingRewardType = 0;
					} else if (pendingRewardType > 5) {
						pendingRewardType = 5;
					}
					activity.showRewardedAd();
				}
			}
		});
        
        ImageView ivVideoTitle = (ImageView) view.findViewById(R.id.iv_video_reward_title);
        // The title and labels are drawn into bitmaps with TextBitmapView, using the activity's
        // language code, instead of being set as plain text.
        Bitmap titleBitmap = (new TextBitmapView(activity, 852, 103, LocalizedStrings.getRewardsTitle(activity.languageCode), Color.WHITE, 0.7f, "Center", 0, true)).getUniversalBitmap();
        ivVideoTitle.setImageBitmap(titleBitmap);
        
        ImageView ivVideoGold = (ImageView) view.findViewById(R.id.iv_video_reward_gold);
        Bitmap goldBitmap = (new TextBitmapView(activity, 655, 71, LocalizedStrings.getGoldLabel(activity.languageCode), Color.WHITE, 0.85f, "Left", 0.02f, false)).getUniversalBitmap();
        ivVideoGold.setImageBitmap(goldBitmap);
        
        ImageView ivVideoGem = (ImageView) view.findViewById(R.id.iv_video_reward_gem);
        Bitmap gemBitmap = (new TextBitmapView(activity, 655, 71, LocalizedStrings.getGemLabel(activity.languageCode), Color.WHITE, 0.85f, "Left", 0.02f, false)).getUniversalBitmap();
        ivVideoGem.setImageBitmap(gemBitmap);
        
        ImageView ivVideoChest = (ImageView) view.findViewById(R.id.iv_video_reward_chest);
        Bitmap chestBitmap = (new TextBitmapView(activity, 655, 71, LocalizedStrings.getRandomChestTitle(activity.languageCode), Color.WHITE, 0.85f, "Left", 0.02f, false)).getUniversalBitmap();
        ivVideoChest.setImageBitmap(chestBitmap);
        
        updateButtonImages(view);
		
		ImageView ivCloseButton = (ImageView) view.findViewById(R.id.iv_video_reward_close_button);
        ivCloseButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				activity.playSound2(SoundResolver.getSoundPath("Click04"));
				closeToBackStack();
			}
		});
        
        // The entrance animation waits for the first layout pass, when the panel has real sizes.
        // The listener removes itself on its first call, so it runs once.
        view.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
			
			@Override
			public void onGlobalLayout() {
				view.getViewTreeObserver().removeOnGlobalLayoutListener(this);
				if (!layoutReady) {
					playEntranceAnimation();
					layoutReady = true;
				}
			}
		});
		
		return view;
	}
	
	/**
	 * A reward is clickable only when it is pending and the activity reports an ad ready. If no ad
	 * is ready, all three buttons are disabled.
	 */
	public void refreshButtonStates() {
		goldEnabled = activity.isGoldRewardPending && activity.hasAdReady();
		gemEnabled = activity.isGemRewardPending && activity.hasAdReady();
		chestEnabled = activity.isChestRewardPending && activity.hasAdReady();
	}
	
	public void updateButtonImages(View view) {
		// A null view means "use the attached view", as onResume does. If getView() is also null,
		// nothing is drawn.
		if (view == null) {
			view = this.getView();
		}
		
		if (view != null) {
			ImageView ivGoldBackground = (ImageView) view.findViewById(R.id.iv_video_reward_watch_gold_button_background);
			ImageView ivGoldOverlay = (ImageView) view.findViewById(R.id.iv_video_reward_watch_gold_button_overlay);
			// Enabled buttons get the active background and a watch-video overlay; disabled ones
			// get the inactive background and an out-of-stock overlay, both chosen per language.
			if (goldEnabled) {
				ivGoldBackground.setImageResource(R.drawable.watch_video_button_background);
				ivGoldOverlay.setImageResource(DrawableResolver.getWatchVideoButtonOverlay(activity.languageCode));
			} else {
				ivGoldBackground.setImageResource(R.drawable.watch_video_button_inactive);
				ivGoldOverlay.setImageResource(DrawableResolver.getOutOfStockButtonOverlay(activity.languageCode));
			}
			
			ImageView ivGemBackground = (ImageView) view.findViewById(R.id.iv_video_reward_watch_gem_button_background);
			ImageView ivGemOverlay = (ImageView) view.findViewById(R.id.iv_video_reward_watch_gem_button_overlay);
			if (gemEnabled) {
				ivGemBackground.setImageResource(R.drawable.watch_video_button_background);
				ivGemOverlay.setImageResource(DrawableResolver.getWatchVideoButtonOverlay(activity.languageCode));
			} else {
				ivGemBackground.setImageResource(R.drawable.watch_video_button_inactive);
				ivGemOverlay.setImageResource(DrawableResolver.getOutOfStockButtonOverlay(activity.languageCode));
			}
			
			ImageView ivChestBackground = (ImageView) view.findViewById(R.id.iv_video_reward_watch_chest_button_background);
			ImageView ivChestOverlay = (ImageView) view.findViewById(R.id.iv_video_reward_watch_chest_button_overlay);
			if (chestEnabled) {
				ivChestBackground.setImageResource(R.drawable.watch_video_button_background);
				ivChestOverlay.setImageResource(DrawableResolver.getWatchVideoButtonOverlay(activity.languageCode));
			} else {
				ivChestBackground.setImageResource(R.drawable.watch_video_button_inactive);
				ivChestOverlay.setImageResource(DrawableResolver.getOutOfStockButtonOverlay(activity.languageCode));
			}
		}
	}
	
	public void playEntranceAnimation() {
		View view = this.getView();
		
		if (view != null) {
			LinearLayout ll = (LinearLayout) view.findViewById(R.id.ll_video_reward_horizontal_center);
			LinearLayout backgroundLayout = (LinearLayout) view.findViewById(R.id.ll_video_reward_background);
			
			// The backdrop fades from transparent to translucent black over 500 ms. ArgbEvaluator
			// is needed because ofInt alone would blend the packed colour as a plain number
			// instead of by channel.
			ObjectAnimator shadowFoAnimation = ObjectAnimator.ofInt(backgroundLayout, "backgroundColor", 0, 0x77000000);
			shadowFoAnimation.setDuration(500);
			shadowFoAnimation.setEvaluator(new ArgbEvaluator());
			 
			// The panel pops from 97% to full size in 300 ms, and the overshoot tension of 4 makes
			// it briefly pass 100% before settling.
			ObjectAnimator panelXAnimation = ObjectAnimator.ofFloat(ll, View.SCALE_X, 0.97f, 1.0f);
			panelXAnimation.setDuration(300);
			panelXAnimation.setInterpolator(new OvershootInterpolator(4f));
			
			ObjectAnimator panelYAnimation = ObjectAnimator.ofFloat(ll, View.SCALE_Y, 0.97f, 1.0f);
			panelYAnimation.setDuration(300);
			panelYAnimation.setInterpolator(new OvershootInterpolator(4f));
			
			AnimatorSet animatorSet = new AnimatorSet();
			animatorSet.playTogether(shadowFoAnimation, panelXAnimation, panelYAnimation);
			animatorSet.start();
		}
	}
	
	public void closeToBackStack() {
		FragmentManager fragmentManager = this.getFragmentManager();
		
		if (fragmentManager != null) {
			// POP_BACK_STACK_INCLUSIVE removes the entry named "VideoRewardBackStack" as well as
			// anything added after it. With no fragment manager (fragment detached), nothing is
			// popped.
			fragmentManager.popBackStack("VideoRewardBackStack", android.app.FragmentManager.POP_BACK_STACK_INCLUSIVE);
		}
	}
	
	public void applyChestRewards(ChestRewards openedChest) {
		// The obtained screen reads the chest from the activity, so it must be stored there before
		// that screen is shown.
		activity.openedChest = openedChest;
		
		// The rewards are credited once, by the obtained screen's summary, as for every other chest.
		activity.showObtainedFragment();
		activity.refreshCardsView();
	}
	
	@Override
	public void onPause() {
		super.onPause();
		
		// Set when the fragment leaves the foreground, for example while the ad plays, so onResume
		// knows to refresh.
		paused = true;
	}
	
	@Override
	public void onResume() {
		super.onResume();
		
		// A chest kind was chosen before the ad, so it is built now, on return. Skipping this when
		// an ObtainedFragment already exists keeps a second obtained screen from opening.
		if (pendingRewardType > 0) {
			ObtainedFragment obtainedFragment = (ObtainedFragment) this.getFragmentManager().findFragmentByTag("ObtainedFragment");
	        
	        if (obtainedFragment == null) {
	        	if (pendingRewardType == 1) {
					applyChestRewards(new LegendaryChest(activity.arenaLevel, activity.cardDatabase));
				} else if (pendingRewardType == 2) {
					applyChestRewards(new EpicChest(activity.arenaLevel, activity.cardDatabase));
				} else if (pendingRewardType == 3) {
					applyChestRewards(new MagicalChest(activity.arenaLevel, activity.cardDatabase));
				} else if (pendingRewardType == 4) {
					applyChestRewards(new SuperMagicalChest(activity.arenaLevel, activity.cardDatabase));
				} else if (pendingRewardType == 5) {
					// Kind 5 depends on arena: below level 6 it is a KingsChest, from level 6 up a
					// LegendaryKingsChest.
					if (activity.arenaLevel < 6) {
						applyChestRewards(new KingsChest(activity.arenaLevel, activity.cardDatabase));
					} else {
						applyChestRewards(new LegendaryKingsChest(activity.arenaLevel, activity.cardDatabase));
					}
				}
	        }
			
			// Cleared in every case, including when an obtained screen already existed, so each
			// choice is handled at most once.
			pendingRewardType = 0;
		}
		
		if (paused) {
			paused = false;
			
			// The pending flags or ad readiness may have changed while paused, so the flags are
			// re-read first and the images redrawn from them.
			refreshButtonStates();
			updateButtonImages(null);
		}
	}
	
	@Override
    public void onDestroyView() {
        super.onDestroyView();
        
        // Drops the activity reference with the view; onCreateView sets it again if the view is
        // rebuilt.
        activity = null;
    }
}
