/*
 * Shows a rating prompt as a full-screen fragment. onCreateView sizes a centered panel to a fixed
 * aspect ratio within the screen width and 0.835 of the screen height, gives the leftover space to
 * spacer views, loads overlay images for the current language and wires the buttons. The rate and
 * never buttons clear and save the activity's rating-request flag before dismissing; the later
 * button and the background only dismiss. After the first layout pass, animateIn fades the
 * background in and scales the panel up. dismiss pops the back stack entry named
 * "RatingRequestBackStack" inclusively, so the fragment closes only if it was added under that
 * name.
 */
package com.galdeza.crchestsim.fragments;

import android.animation.AnimatorSet;
import android.animation.ArgbEvaluator;
import android.animation.ObjectAnimator;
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

import com.galdeza.crchestsim.MainActivity;
import com.galdeza.crchestsim.R;
import com.galdeza.crchestsim.support.DrawableResolver;
import com.galdeza.crchestsim.support.SoundResolver;

public class RatingRequestFragment extends Fragment
{
	/**
	 * Host activity, cast in onCreate and cleared in onDestroyView; it supplies the screen size,
	 * language code, sounds and the rating flag used below.
	 */
	public MainActivity activity;
	/**
	 * Guards the entry animation, so that it runs at most once; the global layout listener
	 * removes itself after its first pass.
	 */
	public boolean animated = false;

	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);

		// The cast assumes the host is a MainActivity; any other host throws ClassCastException
		// here.
		activity = (MainActivity)getActivity();
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
	{
		final View view = inflater.inflate(R.layout.rating_request_layout, container, false);

		// The usable area is the full screen width and 83.5% of the screen height, so a 1080 by
		// 1920 screen gives 1080 by 1603.2.
		float backgroundWidth = activity.screenWidth;
		float backgroundHeight = activity.screenHeight * 0.835f;

		// Fit the content into the available area at a fixed aspect ratio and pad the remaining space
		float soundButtonWidth = backgroundWidth;
		// These defaults assume the width-limited case; every branch below sets both sizes again.
		float soundButtonHeight = soundButtonWidth / 0.87096775f;
		float leftRightSpacingWidth = 0.0f;
		float topBottomSpacingHeight = 0.0f;

		// Area wider than the panel ratio: the height fills the area, the width shrinks to height
		// times the ratio and equal side padding takes the rest. For example, 1920 by 901.8 gives
		// a width of about 785.4 and about 567.3 of padding on each side.
		if((backgroundWidth / backgroundHeight) > 0.87096775f)
		{
			soundButtonHeight = backgroundHeight;
			soundButtonWidth = soundButtonHeight * 0.87096775f;
			leftRightSpacingWidth = (backgroundWidth - soundButtonWidth) / 2.0f;
			// Recomputing the width from the padding keeps left padding, panel and right padding
			// summing to the full background width.
			soundButtonWidth = backgroundWidth - leftRightSpacingWidth - leftRightSpacingWidth;
		}
		else if((backgroundWidth / backgroundHeight) < 0.87096775f)
		{
			// Area narrower than the ratio: the width fills the area, the height becomes width
			// divided by the ratio and equal top and bottom padding takes the rest. For example,
			// 1080 by 1603.2 gives a height of about 1240 and about 181.6 of padding above and
			// below.
			soundButtonWidth = backgroundWidth;
			soundButtonHeight = soundButtonWidth / 0.87096775f;
			topBottomSpacingHeight = (backgroundHeight - soundButtonHeight) / 2.0f;
			soundButtonHeight = backgroundHeight - topBottomSpacingHeight - topBottomSpacingHeight;
		}
		else if((backgroundWidth / backgroundHeight) == 0.87096775f)
		{
			// An exact ratio match fills the whole area with no padding.
			soundButtonWidth = backgroundWidth;
			soundButtonHeight = backgroundHeight;
		}
		else
		{
			// Reached only when the ratio is NaN, for example when both sizes are zero, because
			// every comparison above is then false; the panel collapses to zero size.
			soundButtonWidth = 0.0f;
			soundButtonHeight = 0.0f;
		}

		LinearLayout leftSpacingLayout = (LinearLayout)view.findViewById(R.id.ll_rating_request_left_spacing);
		LinearLayout.LayoutParams leftSpacingParams = (LinearLayout.LayoutParams)leftSpacingLayout.getLayoutParams();
		// The int cast truncates fractional pixels, and both sides get the same padding.
		leftSpacingParams.width = (int)leftRightSpacingWidth;
		leftSpacingLayout.setLayoutParams(leftSpacingParams);
		LinearLayout rightSpacingLayout = (LinearLayout)view.findViewById(R.id.ll_rating_request_right_spacing);
		LinearLayout.LayoutParams rightSpacingParams = (LinearLayout.LayoutParams)rightSpacingLayout.getLayoutParams();
		rightSpacingParams.width = (int)leftRightSpacingWidth;
		rightSpacingLayout.setLayoutParams(rightSpacingParams);
		LinearLayout soundButtonHorizontalLayout = (LinearLayout)view.findViewById(R.id.ll_rating_request_horizontal_center);
		LinearLayout.LayoutParams soundButtonHorizontalParams = (LinearLayout.LayoutParams)soundButtonHorizontalLayout.getLayoutParams();
		soundButtonHorizontalParams.width = (int)soundButtonWidth;
		soundButtonHorizontalLayout.setLayoutParams(soundButtonHorizontalParams);

		LinearLayout topSpacingLayout = (LinearLayout)view.findViewById(R.id.ll_rating_request_top_spacing);
		LinearLayout.LayoutParams topSpacingParams = (LinearLayout.LayoutParams)topSpacingLayout.getLayoutParams();
		// Top and bottom get the same truncated padding, which centers the panel vertically.
		topSpacingParams.height = (int)topBottomSpacingHeight;
		topSpacingLayout.setLayoutParams(topSpacingParams);
		LinearLayout bottomSpacingLayout = (LinearLayout)view.findViewById(R.id.ll_rating_request_bottom_spacing);
		LinearLayout.LayoutParams bottomSpacingParams = (LinearLayout.LayoutParams)bottomSpacingLayout.getLayoutParams();
		bottomSpacingParams.height = (int)topBottomSpacingHeight;
		bottomSpacingLayout.setLayoutParams(bottomSpacingParams);
		LinearLayout soundButtonVerticalLayout = (LinearLayout)view.findViewById(R.id.ll_rating_request_vertical_center);
		LinearLayout.LayoutParams soundButtonVerticalParams = (LinearLayout.LayoutParams)soundButtonVerticalLayout.getLayoutParams();
		soundButtonVerticalParams.height = (int)soundButtonHeight;
		soundButtonVerticalLayout.setLayoutParams(soundButtonVerticalParams);

		ImageView rateButtonOverlay = (ImageView)view.findViewById(R.id.iv_rating_request_rate_button_overlay);
		// Overlay images are picked by the activity's language code, so the panel artwork follows
		// the selected language.
		rateButtonOverlay.setImageResource(DrawableResolver.getRateUsButtonOverlay(activity.languageCode));

		ImageView neverButtonOverlay = (ImageView)view.findViewById(R.id.iv_rating_request_never_button_overlay);
		neverButtonOverlay.setImageResource(DrawableResolver.getRatingNeverButtonOverlay(activity.languageCode));

		ImageView laterButtonOverlay = (ImageView)view.findViewById(R.id.iv_rating_request_later_button_overlay);
		laterButtonOverlay.setImageResource(DrawableResolver.getRatingLaterButtonOverlay(activity.languageCode));

		LinearLayout overlay = (LinearLayout)view.findViewById(R.id.ll_rating_request_overlay);
		overlay.setBackgroundResource(DrawableResolver.getRatingRequestOverlay(activity.languageCode));

		LinearLayout background = (LinearLayout)view.findViewById(R.id.ll_rating_request_background);
		// Tapping the background dismisses without a click sound and leaves the rating flag
		// unchanged.
		background.setOnClickListener(new View.OnClickListener() {
			public void onClick(View view) {
				dismiss();
			}
		});

		FrameLayout rateButton = (FrameLayout)view.findViewById(R.id.fl_rating_request_rate_button);
		rateButton.setOnClickListener(new View.OnClickListener() {
			public void onClick(View view) {
				activity.playSound2(SoundResolver.getSoundPath("Click04"));
				// The flag is cleared and persisted before rateApp runs, so it is saved whatever
				// happens after the rating page opens.
				activity.isRatingRequestAvailable = false;
				activity.saveRatingRequestAvailable();
				activity.rateApp();
				dismiss();
			}
		});

		FrameLayout neverButton = (FrameLayout)view.findViewById(R.id.fl_rating_request_never_button);
		neverButton.setOnClickListener(new View.OnClickListener() {
			public void onClick(View view) {
				activity.playSound2(SoundResolver.getSoundPath("Click04"));
				activity.isRatingRequestAvailable = false;
				activity.saveRatingRequestAvailable();
				dismiss();
			}
		});

		FrameLayout laterButton = (FrameLayout)view.findViewById(R.id.fl_rating_request_later_button);
		laterButton.setOnClickListener(new View.OnClickListener() {
			public void onClick(View view) {
				// Later leaves isRatingRequestAvailable as it is and only closes the prompt.
				activity.playSound2(SoundResolver.getSoundPath("Click04"));
				dismiss();
			}
		});

		view.getViewTreeObserver().addOnGlobalLayoutListener(
	        new ViewTreeObserver.OnGlobalLayoutListener() {
	            @Override
	            public void onGlobalLayout() {
	            	// Removing the listener first stops any later layout pass from calling it
	            	// again.
	            	view.getViewTreeObserver().removeOnGlobalLayoutListener(this);
	            	if(!animated)
	            	{
		            	// Runs once the view has been laid out, so getView inside animateIn
		            	// returns the inflated view with its sizes applied.
		            	animateIn();
	            		animated = true;
	            	}
	            }
        });

		return view;
	}

	public void animateIn()
	{
		// getView is null before onCreateView returns or after the view is destroyed, and the
		// animation is then skipped.
		View view = getView();

		if(view != null)
		{
			LinearLayout contentLayout = (LinearLayout)view.findViewById(R.id.ll_rating_request_horizontal_center);
			LinearLayout overlayLayout = (LinearLayout)view.findViewById(R.id.ll_rating_request_background);

			Integer colorFrom = Color.TRANSPARENT;
			Integer colorTo = 0x77000000;
			// Animates the backgroundColor property through setBackgroundColor over 500 ms.
			// ArgbEvaluator blends each color channel separately instead of interpolating the raw
			// int.
			ObjectAnimator colorAnimation = ObjectAnimator.ofInt(overlayLayout, "backgroundColor", colorFrom, colorTo);
			colorAnimation.setDuration(500);
			colorAnimation.setEvaluator(new ArgbEvaluator());

			// The panel grows from 97% to full size in 300 ms. OvershootInterpolator with tension
			// 4 passes 1.0 and settles back, which gives a small bounce.
			ObjectAnimator scaleXAnimator = ObjectAnimator.ofFloat(contentLayout, View.SCALE_X, 0.97f, 1.0f);
			scaleXAnimator.setDuration(300);
			scaleXAnimator.setInterpolator(new OvershootInterpolator(4.0f));
			ObjectAnimator scaleYAnimator = ObjectAnimator.ofFloat(contentLayout, View.SCALE_Y, 0.97f, 1.0f);
			scaleYAnimator.setDuration(300);
			scaleYAnimator.setInterpolator(new OvershootInterpolator(4.0f));

			AnimatorSet scale = new AnimatorSet();
			// All three animators start together, so the scale finishes at 300 ms while the fade
			// runs until 500 ms.
			scale.playTogether(colorAnimation, scaleXAnimator, scaleYAnimator);
			scale.start();
		}
	}

	public void dismiss()
	{
		FragmentManager fragmentManager = getFragmentManager();
		// getFragmentManager returns null once the fragment is detached, and a late tap then does
		// nothing.
		if(fragmentManager != null)
		{
			// POP_BACK_STACK_INCLUSIVE removes the named entry itself along with any entries above
			// it.
			fragmentManager.popBackStack("RatingRequestBackStack", FragmentManager.POP_BACK_STACK_INCLUSIVE);
		}
	}

	@Override
	public void onDestroyView()
	{
		super.onDestroyView();
		// Drops the reference to the activity when the view is torn down.
		activity = null;
	}
}
