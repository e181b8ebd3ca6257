/*
 * Shows the settings panel as a full-screen fragment. onCreateView fits the panel to a 0.9
 * width-to-height ratio inside the screen width and 0.835 of the screen height, pads the leftover
 * space with spacer views and sets a language-specific overlay. Three check images toggle the
 * activity's shortcut-icon, sound and music flags; each toggle updates the check image, applies
 * the side effect and commits the flag to default SharedPreferences. The about, policy and
 * language buttons dismiss the panel first and then open their target, and the close button only
 * dismisses. After the first layout pass, animateIn runs the entry fade and scale. dismiss pops
 * "SettingsBackStack" inclusively.
 */
package com.galdeza.crchestsim.fragments;

import android.animation.AnimatorSet;
import android.animation.ArgbEvaluator;
import android.animation.ObjectAnimator;
import android.app.Fragment;
import android.app.FragmentManager;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.animation.OvershootInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.galdeza.crchestsim.MainActivity;
import com.galdeza.crchestsim.R;
import com.galdeza.crchestsim.support.DrawableResolver;
import com.galdeza.crchestsim.support.SoundResolver;

public class SettingsFragment extends Fragment
{
	/**
	 * Host activity, set in onCreate and cleared in onDestroyView; it holds the screen size,
	 * language code and the three settings flags that the handlers read and change.
	 */
	public MainActivity activity;
	/**
	 * Makes the entry animation run only on the first global layout pass, after which the
	 * listener removes itself.
	 */
	public boolean animated = false;

	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);

		// The cast assumes the host is a MainActivity and throws ClassCastException otherwise.
		activity = (MainActivity)getActivity();
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
	{
		View view = inflater.inflate(R.layout.settings_layout, container, false);

		// The panel gets the full screen width and 83.5% of the screen height, so a 1080 by 1920
		// screen gives 1080 by 1603.2.
		float backgroundWidth = activity.screenWidth;
		float backgroundHeight = activity.screenHeight * 0.835f;

		// Fit the settings panel into the available area at a fixed aspect ratio and pad the remaining space
		float settingsWidth = backgroundWidth;
		// These defaults assume the width-limited case; the branches below set both sizes again.
		float settingsHeight = settingsWidth / 0.9f;
		float leftRightSpacingWidth = 0.0f;
		float topBottomSpacingHeight = 0.0f;

		// Area wider than 0.9: the height fills the area and the width is height times 0.9,
		// centered by side padding. For example, 1920 by 901.8 gives a width of about 811.6 and
		// about 554.2 of padding on each side.
		if((backgroundWidth / backgroundHeight) > 0.9f)
		{
			settingsHeight = backgroundHeight;
			settingsWidth = settingsHeight * 0.9f;
			leftRightSpacingWidth = (backgroundWidth - settingsWidth) / 2.0f;
			// Deriving the width from the padding keeps padding, panel and padding summing to the
			// background width.
			settingsWidth = backgroundWidth - leftRightSpacingWidth - leftRightSpacingWidth;
		}
		else if((backgroundWidth / backgroundHeight) < 0.9f)
		{
			// Area narrower than 0.9: the width fills the area and the height is width divided by
			// 0.9, centered by top and bottom padding. For example, 1080 by 1603.2 gives a height
			// of 1200 and 201.6 of padding above and below.
			settingsWidth = backgroundWidth;
			settingsHeight = settingsWidth / 0.9f;
			topBottomSpacingHeight = (backgroundHeight - settingsHeight) / 2.0f;
			settingsHeight = backgroundHeight - topBottomSpacingHeight - topBottomSpacingHeight;
		}
		else if((backgroundWidth / backgroundHeight) == 0.9f)
		{
			// An exact match needs no padding.
			settingsWidth = backgroundWidth;
			settingsHeight = backgroundHeight;
		}
		else
		{
			// Reached only for a NaN ratio, such as 0 divided by 0, since every comparison above
			// is then false; the panel gets zero size.
			settingsWidth = 0.0f;
			settingsHeight = 0.0f;
		}

		LinearLayout leftSpacingLayout = (LinearLayout)view.findViewById(R.id.ll_settings_left_spacing);
		LinearLayout.LayoutParams leftSpacingParams = (LinearLayout.LayoutParams)leftSpacingLayout.getLayoutParams();
		// Sizes are truncated to whole pixels, and the left and right spacers share the same
		// width.
		leftSpacingParams.width = (int)leftRightSpacingWidth;
		leftSpacingLayout.setLayoutParams(leftSpacingParams);
		LinearLayout rightSpacingLayout = (LinearLayout)view.findViewById(R.id.ll_settings_right_spacing);
		LinearLayout.LayoutParams rightSpacingParams = (LinearLayout.LayoutParams)rightSpacingLayout.getLayoutParams();
		rightSpacingParams.width = (int)leftRightSpacingWidth;
		rightSpacingLayout.setLayoutParams(rightSpacingParams);
		LinearLayout settingsHorizontalLayout = (LinearLayout)view.findViewById(R.id.ll_settings_horizontal_center);
		LinearLayout.LayoutParams settingsHorizontalParams = (LinearLayout.LayoutParams)settingsHorizontalLayout.getLayoutParams();
		settingsHorizontalParams.width = (int)settingsWidth;
		settingsHorizontalLayout.setLayoutParams(settingsHorizontalParams);

		LinearLayout topSpacingLayout = (LinearLayout)view.findViewById(R.id.ll_settings_top_spacing);
		LinearLayout.LayoutParams topSpacingParams = (LinearLayout.LayoutParams)topSpacingLayout.getLayoutParams();
		// The top and bottom spacers share the same height, which centers the panel vertically.
		topSpacingParams.height = (int)topBottomSpacingHeight;
		topSpacingLayout.setLayoutParams(topSpacingParams);
		LinearLayout bottomSpacingLayout = (LinearLayout)view.findViewById(R.id.ll_settings_bottom_spacing);
		LinearLayout.LayoutParams bottomSpacingParams = (LinearLayout.LayoutParams)bottomSpacingLayout.getLayoutParams();
		bottomSpacingParams.height = (int)topBottomSpacingHeight;
		bottomSpacingLayout.setLayoutParams(bottomSpacingParams);
		LinearLayout settingsVerticalLayout = (LinearLayout)view.findViewById(R.id.ll_settings_vertical_center);
		LinearLayout.LayoutParams settingsVerticalParams = (LinearLayout.LayoutParams)settingsVerticalLayout.getLayoutParams();
		settingsVerticalParams.height = (int)settingsHeight;
		settingsVerticalLayout.setLayoutParams(settingsVerticalParams);

		LinearLayout overlay = (LinearLayout)view.findViewById(R.id.ll_settings_overlay);
		// The overlay artwork is chosen by the activity's language code.
		overlay.setBackgroundResource(DrawableResolver.getSettingsOverlay(activity.languageCode));

		final ImageView shortcutIconCheck = (ImageView)view.findViewById(R.id.iv_settings_shortcut_icon_check);
		// The check image starts from the stored flag, so the panel reflects the current setting
		// when it opens.
		if(!activity.isShowShortcutIcon)
		{
			shortcutIconCheck.setImageResource(R.drawable.settings_check_no);
		}
		else
		{
			shortcutIconCheck.setImageResource(R.drawable.settings_check_yes);
		}
		shortcutIconCheck.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {

				activity.playSound2(SoundResolver.getSoundPath("Click03"));

				// Flips the flag and applies its effect at once: turning it off cancels the
				// notification, and turning it on posts it through the static
				// showTrophyNotification.
				if(activity.isShowShortcutIcon)
				{
					activity.isShowShortcutIcon = false;
					activity.cancelNotification();
				}
				else
				{
					activity.isShowShortcutIcon = true;
					MainActivity.showTrophyNotification(activity);
				}

				// The image is set from the flag after the toggle, so it shows the new state.
				if(!activity.isShowShortcutIcon)
				{
					shortcutIconCheck.setImageResource(R.drawable.settings_check_no);
				}
				else
				{
					shortcutIconCheck.setImageResource(R.drawable.settings_check_yes);
				}

				// commit writes synchronously, so the new value is stored under
				// isShowShortcutIconPref before the handler returns.
				SharedPreferences.Editor prefsEditor = PreferenceManager.getDefaultSharedPreferences(activity).edit();
				prefsEditor.putBoolean(MainActivity.isShowShortcutIconPref, activity.isShowShortcutIcon);
				prefsEditor.commit();
			}
		});

		final ImageView soundEffectCheck = (ImageView)view.findViewById(R.id.iv_settings_sound_effect_check);
		if(!activity.isPlaySound)
		{
			soundEffectCheck.setImageResource(R.drawable.settings_check_no);
		}
		else
		{
			soundEffectCheck.setImageResource(R.drawable.settings_check_yes);
		}
		soundEffectCheck.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {

				activity.playSound2(SoundResolver.getSoundPath("Click03"));

				// The sound flag and its check image change together here; the click sound above
				// played before the flag changed.
				if(activity.isPlaySound)
				{
					activity.isPlaySound = false;
					soundEffectCheck.setImageResource(R.drawable.settings_check_no);
				}
				else
				{
					activity.isPlaySound = true;
					soundEffectCheck.setImageResource(R.drawable.settings_check_yes);
				}

				// Stores the sound flag under isPlaySoundPref.
				SharedPreferences.Editor prefsEditor = PreferenceManager.getDefaultSharedPreferences(activity).edit();
				prefsEditor.putBoolean(MainActivity.isPlaySoundPref, activity.isPlaySound);
				prefsEditor.commit();
			}
		});

		final ImageView musicCheck = (ImageView)view.findViewById(R.id.iv_settings_music_check);
		if(!activity.isPlayMusic)
		{
			musicCheck.setImageResource(R.drawable.settings_check_no);
		}
		else
		{
			musicCheck.setImageResource(R.drawable.settings_check_yes);
		}
		musicCheck.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {

				activity.playSound2(SoundResolver.getSoundPath("Click03"));

				// Turning music off stops playback at once, and turning it on starts the "Menu01"
				// track straight away instead of waiting for a screen change.
				if(activity.isPlayMusic)
				{
					activity.isPlayMusic = false;
					musicCheck.setImageResource(R.drawable.settings_check_no);
					activity.stopMusic();
				}
				else
				{
					activity.isPlayMusic = true;
					musicCheck.setImageResource(R.drawable.settings_check_yes);
					activity.playMusic(SoundResolver.getSoundPath("Menu01"));
				}

				// Stores the music flag under isPlayMusicPref.
				SharedPreferences.Editor prefsEditor = PreferenceManager.getDefaultSharedPreferences(activity).edit();
				prefsEditor.putBoolean(MainActivity.isPlayMusicPref, activity.isPlayMusic);
				prefsEditor.commit();
			}
		});

		LinearLayout aboutUsButton = (LinearLayout)view.findViewById(R.id.ll_settings_about_us_button);
		aboutUsButton.setOnClickListener(new View.OnClickListener() {
			public void onClick(View view) {
				activity.playSound2(SoundResolver.getSoundPath("Click03"));
				// The pop is queued before the about screen is opened, so settings leaves the back
				// stack first.
				dismiss();
				activity.showAboutUsFragment();
			}
		});

		LinearLayout policyButton = (LinearLayout)view.findViewById(R.id.ll_settings_policy_button);
		policyButton.setOnClickListener(new View.OnClickListener() {
			public void onClick(View view) {
				activity.playSound2(SoundResolver.getSoundPath("Click03"));
				dismiss();
				// Opens the policy page through an ACTION_VIEW intent, handled by whichever app
				// accepts the link.
				Intent i = new Intent(Intent.ACTION_VIEW);
				i.setData(Uri.parse("http://supercell.com/fan-content-policy/"));
				startActivity(i);
			}
		});

		LinearLayout languageButton = (LinearLayout)view.findViewById(R.id.ll_settings_language_button);
		languageButton.setOnClickListener(new View.OnClickListener() {
			public void onClick(View view) {
				activity.playSound2(SoundResolver.getSoundPath("Click03"));
				// Settings closes first, then the activity shows the language selection.
				dismiss();
				activity.showLanguageSelection();
			}
		});

		ImageView closeButton = (ImageView)view.findViewById(R.id.iv_settings_close_button);
		closeButton.setOnClickListener(new View.OnClickListener() {
			public void onClick(View view) {
				// Close plays a different click sound from the other buttons and changes no
				// settings.
				activity.playSound2(SoundResolver.getSoundPath("Click04"));
				dismiss();
			}
		});

		view.getViewTreeObserver().addOnGlobalLayoutListener(
	        new ViewTreeObserver.OnGlobalLayoutListener() {
	            @Override
	            public void onGlobalLayout() {
	            	// The listener removes itself so that later layout passes do not reach it.
	            	view.getViewTreeObserver().removeOnGlobalLayoutListener(this);
	            	if(!animated)
	            	{
		            	animateIn();
	            		animated = true;
	            	}
	            }
        });

		return view;
	}

	public void animateIn()
	{
		// Returns without animating when the view is not present.
		View view = getView();

		if(view != null)
		{
			LinearLayout contentLayout = (LinearLayout)view.findViewById(R.id.ll_settings_horizontal_center);
			LinearLayout overlayLayout = (LinearLayout)view.findViewById(R.id.ll_settings_background);

			Integer colorFrom = Color.TRANSPARENT;
			Integer colorTo = 0x77000000;
			// Fades the background color from transparent to the target color over 500 ms, with
			// ArgbEvaluator blending per channel.
			ObjectAnimator colorAnimation = ObjectAnimator.ofInt(overlayLayout, "backgroundColor", colorFrom, colorTo);
			colorAnimation.setDuration(500);
			colorAnimation.setEvaluator(new ArgbEvaluator());

			// The panel scales from 97% to 100% in 300 ms, with an overshoot of tension 4 before
			// it settles.
			ObjectAnimator scaleXAnimator = ObjectAnimator.ofFloat(contentLayout, View.SCALE_X, 0.97f, 1.0f);
			scaleXAnimator.setDuration(300);
			scaleXAnimator.setInterpolator(new OvershootInterpolator(4.0f));
			ObjectAnimator scaleYAnimator = ObjectAnimator.ofFloat(contentLayout, View.SCALE_Y, 0.97f, 1.0f);
			scaleYAnimator.setDuration(300);
			scaleYAnimator.setInterpolator(new OvershootInterpolator(4.0f));

			AnimatorSet scale = new AnimatorSet();
			// The fade and both scales start together; the scale ends at 300 ms and the fade at
			// 500 ms.
			scale.playTogether(colorAnimation, scaleXAnimator, scaleYAnimator);
			scale.start();
		}
	}

	public void dismiss()
	{
		FragmentManager fragmentManager = getFragmentManager();
		// A detached fragment has no FragmentManager, so dismiss then does nothing.
		if(fragmentManager != null)
		{
			// Pops the "SettingsBackStack" entry and every entry above it.
			fragmentManager.popBackStack("SettingsBackStack", FragmentManager.POP_BACK_STACK_INCLUSIVE);
		}
	}

	@Override
	public void onDestroyView()
	{
		super.onDestroyView();
		// Drops the activity reference along with the view.
		activity = null;
	}
}
