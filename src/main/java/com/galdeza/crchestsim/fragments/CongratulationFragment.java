/*
 * Shows a modal congratulation panel for a level, arena or challenger change described by the
 * "Mode" argument string. onCreateView plays a matching sound and sizes spacer layouts so the
 * center panel keeps a 1.08 width-to-height ratio inside 77% of the activity's screen height. It
 * then picks the title text and icons by substring checks on the mode. On the first global layout
 * pass it calls animateIn, which fades in a dimmed background while the panel scales up with
 * overshoot. The OK button calls dismiss, which pops the named back-stack entry and asks the
 * activity to show an interstitial ad.
 */
package com.galdeza.crchestsim.fragments;

import android.animation.Animator;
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
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.galdeza.crchestsim.MainActivity;
import com.galdeza.crchestsim.R;
import com.galdeza.crchestsim.customviews.TextBitmapView;
import com.galdeza.crchestsim.support.LocalizedStrings;
import com.galdeza.crchestsim.support.SoundResolver;

public class CongratulationFragment extends Fragment {

    /**
     * Host activity, taken in onCreate and set to null in onDestroyView; the click handler and
     * dismiss read it, so they rely on the view still being alive.
     */
    public MainActivity activity;

    /**
     * Fitted panel size in pixels from onCreateView; both stay 0 when the screen ratio is NaN
     * (zero usable width and height), since that branch sets only the local width and height.
     */
    float contentWidth = 0.0f, contentHeight = 0.0f;

    /**
     * Filled from the "Mode" and "Direction" arguments in onCreateView; mode drives the sound,
     * title, background and icon choice through substring tests such as "Up", "Down", "Level",
     * "Arena", "Challenger" and two-digit numbers.
     */
    String mode = "", direction = "";

    /**
     * Set after the first animateIn call and kept by this instance, so the entry animation is not
     * replayed if the view is created again.
     */
    public boolean animationStarted = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = (MainActivity) getActivity();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Bundle bundle = getArguments();
        // Requires a "Mode" string argument, because every later branch calls contains on it.
        mode = bundle.getString("Mode");
        direction = bundle.getString("Direction");
        // Only modes containing "Up" play a sound: "Level" in the mode picks the level-up sound
        // and anything else the arena-up sound, while "Down" modes stay silent.
        if (mode.contains("Up")) {
            if (mode.contains("Level")) {
                activity.playSound2(SoundResolver.getSoundPath("LevelUp"));
            } else {
                activity.playSound2(SoundResolver.getSoundPath("ArenaUp"));
            }
        }
        View content = inflater.inflate(R.layout.congratulation_layout, container, false);
        // Fit the content into the usable screen area with a fixed aspect ratio, padding the rest with spacers
        float usableScreenWidth = activity.screenWidth, usableScreenHeight = activity.screenHeight * .77f, width = usableScreenWidth, height = usableScreenHeight, hSpacing = 0.0f, vSpacing = 0.0f;
        // Example: a 1080x1920 screen gives 1080x1478.4 usable, a ratio of about 0.73 < 1.08, so
        // vSpacing = (1478.4 - 1080/1.08)/2 = 239.2 and the panel becomes 1080x1000.
        float usableScreenRatio = usableScreenWidth / usableScreenHeight;
        float contentRatio = 1.08f;
        // A wider screen, e.g. 2560x1600 with usable height 1232, gives hSpacing = (2560 -
        // 1232*1.08)/2 = 614.72, leaving a 1330.56-wide panel of full usable height.
        if (usableScreenRatio > contentRatio) {
            hSpacing = (width - height * contentRatio) / 2.0f;
            width = width - hSpacing - hSpacing;
            contentWidth = width;
            contentHeight = height;
        } else if (usableScreenRatio < contentRatio) {
            vSpacing = (height - width / contentRatio) / 2.0f;
            height = height - vSpacing - vSpacing;
            contentWidth = width;
            contentHeight = height;
        } else if (usableScreenRatio == contentRatio) {
            contentWidth = width;
            contentHeight = height;
        } else {
            // Reached only when the ratio is NaN (both usable dimensions zero), where no
            // comparison holds; the panel size then becomes 0.
            width = 0.0f;
            height = 0.0f;
        }
        // Spacer and center sizes go through each view's existing LinearLayout params, so these
        // views must sit inside LinearLayouts; the int casts truncate, e.g. 239.2 becomes 239
        // pixels.
        LinearLayout hs = content.findViewById(R.id.ll_congratulation_left_spacing);
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) hs.getLayoutParams();
        params.width = (int) hSpacing;
        hs.setLayoutParams(params);
        hs = content.findViewById(R.id.ll_congratulation_right_spacing);
        params = (LinearLayout.LayoutParams) hs.getLayoutParams();
        params.width = (int) hSpacing;
        hs.setLayoutParams(params);
        LinearLayout hc = content.findViewById(R.id.ll_congratulation_horizontal_center);
        params = (LinearLayout.LayoutParams) hc.getLayoutParams();
        params.width = (int) width;
        hc.setLayoutParams(params);
        LinearLayout vs = content.findViewById(R.id.ll_congratulation_top_spacing);
        params = (LinearLayout.LayoutParams) vs.getLayoutParams();
        params.height = (int) vSpacing;
        vs.setLayoutParams(params);
        vs = content.findViewById(R.id.ll_congratulation_bottom_spacing);
        params = (LinearLayout.LayoutParams) vs.getLayoutParams();
        params.height = (int) vSpacing;
        vs.setLayoutParams(params);
        LinearLayout vc = content.findViewById(R.id.ll_congratulation_vertical_center);
        params = (LinearLayout.LayoutParams) vc.getLayoutParams();
        params.height = (int) height;
        vc.setLayoutParams(params);

        // Down modes swap the panel background; the title below also switches to the good-luck
        // text for them unless the mode contains "Level".
        if (mode.contains("Down")) {
            hc.setBackgroundResource(R.drawable.congratulation_layout_background_down);
        }

        ImageView titleImageView = content.findViewById(R.id.iv_congratulation_title);
        // Title precedence: "Level" wins over "Down", so a level mode always gets the level-up
        // text; other modes get good-luck for "Down" and congratulations otherwise, all in the
        // activity's language.
        String congratulationsText = mode.contains("Level") ? LocalizedStrings.getLevelUpText(activity.languageCode) : (mode.contains("Down") ? LocalizedStrings.getGoodLuckText(activity.languageCode) : LocalizedStrings.getCongratulationText(activity.languageCode));
        TextBitmapView t = new TextBitmapView(activity, 1080, 103, congratulationsText, Color.WHITE, 0.7f,
                "Center", 0.0f, true);
        titleImageView.setImageBitmap(t.getUniversalBitmap());

        ImageView firstIconImageView = content.findViewById(R.id.iv_congratulation_first_icon),
                secondIconImageView = content.findViewById(R.id.iv_congratulation_second_icon);
        // Level modes draw a shared badge background in the first icon and a numbered overlay in
        // the second; only 02 to 13 are matched, so any other level number leaves the second icon
        // as the layout defines it.
        if (mode.contains("Level")) {
            firstIconImageView.setImageResource(R.drawable.congratulation_level_background);
            if (mode.contains("02")) {
                secondIconImageView.setImageResource(R.drawable.congratulation_level_2_overlay);
            } else if (mode.contains("03")) {
                secondIconImageView.setImageResource(R.drawable.congratulation_level_3_overlay);
            } else if (mode.contains("04")) {
                secondIconImageView.setImageResource(R.drawable.congratulation_level_4_overlay);
            } else if (mode.contains("05")) {
                secondIconImageView.setImageResource(R.drawable.congratulation_level_5_overlay);
            } else if (mode.contains("06")) {
                secondIconImageView.setImageResource(R.drawable.congratulation_level_6_overlay);
            } else if (mode.contains("07")) {
                secondIconImageView.setImageResource(R.drawable.congratulation_level_7_overlay);
            } else if (mode.contains("08")) {
                secondIconImageView.setImageResource(R.drawable.congratulation_level_8_overlay);
            } else if (mode.contains("09")) {
                secondIconImageView.setImageResource(R.drawable.congratulation_level_9_overlay);
            } else if (mode.contains("10")) {
                secondIconImageView.setImageResource(R.drawable.congratulation_level_10_overlay);
            } else if (mode.contains("11")) {
                secondIconImageView.setImageResource(R.drawable.congratulation_level_11_overlay);
            } else if (mode.contains("12")) {
                secondIconImageView.setImageResource(R.drawable.congratulation_level_12_overlay);
            } else if (mode.contains("13")) {
                secondIconImageView.setImageResource(R.drawable.congratulation_level_13_overlay);
            }
        } else if (mode.contains("Arena")) {
            // Arena modes use only the first icon; the first matching two-digit substring wins,
            // tested from 01 upward, and an unmatched number keeps the layout's default image.
            if (mode.contains("01")) {
                firstIconImageView.setImageResource(R.drawable.profile_arena_1);
            } else if (mode.contains("02")) {
                firstIconImageView.setImageResource(R.drawable.profile_arena_2);
            } else if (mode.contains("03")) {
                firstIconImageView.setImageResource(R.drawable.profile_arena_3);
            } else if (mode.contains("04")) {
                firstIconImageView.setImageResource(R.drawable.profile_arena_4);
            } else if (mode.contains("05")) {
                firstIconImageView.setImageResource(R.drawable.profile_arena_5);
            } else if (mode.contains("06")) {
                firstIconImageView.setImageResource(R.drawable.profile_arena_6);
            } else if (mode.contains("07")) {
                firstIconImageView.setImageResource(R.drawable.profile_arena_7);
            } else if (mode.contains("08")) {
                firstIconImageView.setImageResource(R.drawable.profile_arena_8);
            } else if (mode.contains("09")) {
                firstIconImageView.setImageResource(R.drawable.profile_arena_9);
            } else if (mode.contains("10")) {
                firstIconImageView.setImageResource(R.drawable.profile_arena_10);
            } else if (mode.contains("11")) {
                firstIconImageView.setImageResource(R.drawable.profile_arena_11);
            } else if (mode.contains("12")) {
                firstIconImageView.setImageResource(R.drawable.profile_arena_12);
            }
        } else if (mode.contains("Challenger")) {
            // Same first-match lookup as for arenas, covering 01 to 09.
            if (mode.contains("01")) {
                firstIconImageView.setImageResource(R.drawable.congratulation_challenger_1_icon);
            } else if (mode.contains("02")) {
                firstIconImageView.setImageResource(R.drawable.congratulation_challenger_2_icon);
            } else if (mode.contains("03")) {
                firstIconImageView.setImageResource(R.drawable.congratulation_challenger_3_icon);
            } else if (mode.contains("04")) {
                firstIconImageView.setImageResource(R.drawable.congratulation_challenger_4_icon);
            } else if (mode.contains("05")) {
                firstIconImageView.setImageResource(R.drawable.congratulation_challenger_5_icon);
            } else if (mode.contains("06")) {
                firstIconImageView.setImageResource(R.drawable.congratulation_challenger_6_icon);
            } else if (mode.contains("07")) {
                firstIconImageView.setImageResource(R.drawable.congratulation_challenger_7_icon);
            } else if (mode.contains("08")) {
                firstIconImageView.setImageResource(R.drawable.congratulation_challenger_8_icon);
            } else if (mode.contains("09")) {
                firstIconImageView.setImageResource(R.drawable.congratulation_challenger_9_icon);
            }
        }

        ImageView ok = content.findViewById(R.id.iv_congratulation_ok_button);
        // Plays the click sound before dismissing, while activity is still set.
        ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                activity.playSound2(SoundResolver.getSoundPath("Click04"));
                dismiss();
            }
        });

        // Deferring to the first layout pass lets getView() return this view inside animateIn;
        // called directly from onCreateView it would still be null and animateIn would return
        // early.
        ViewTreeObserver ob = content.getViewTreeObserver();
        // This listener removes itself on the first layout pass. The flag keeps the entry
        // animation to the first pass only.
        ob.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                content.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                if (!animationStarted) {
                    animateIn();
                    animationStarted = true;
                }
            }
        });

        return content;

    }

    /**
     * Runs three 650 ms animators together: the background goes from transparent to black at alpha
     * 0x77, and the center panel scales on both axes from 75% to full size, with overshoot tension
     * 2 carrying it briefly past 100% before settling.
     */
    public void animateIn() {

        View v = getView();
        // Returns without animating when the view does not exist yet or has already been
        // destroyed.
        if (v == null)
            return;

        LinearLayout congratulationMiddleContent = v.findViewById(R.id.ll_congratulation_horizontal_center);
        ObjectAnimator anim = ObjectAnimator.ofInt(v.findViewById(R.id.ll_congratulation_background), "backgroundColor", 0x00000000, 0x77000000);
        anim.setDuration(650);
        // ArgbEvaluator interpolates each color channel separately; plain integer interpolation
        // between the two packed colors would pass through unrelated colors.
        anim.setEvaluator(new ArgbEvaluator());
        ObjectAnimator animScaleX = ObjectAnimator.ofFloat(congratulationMiddleContent, View.SCALE_X, .75f, 1.0f);
        animScaleX.setDuration(650);
        animScaleX.setInterpolator(new OvershootInterpolator(2.0f));
        ObjectAnimator animScaleY = ObjectAnimator.ofFloat(congratulationMiddleContent, View.SCALE_Y, .75f, 1.0f);
        animScaleY.setDuration(650);
        animScaleY.setInterpolator(new OvershootInterpolator(2.0f));
        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.playTogether(anim, animScaleX, animScaleY);
        animatorSet.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {

            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
        animatorSet.start();

    }

    /**
     * Acts only when a fragment tagged "CongratulationFragment" is in the manager, so it depends
     * on the fragment having been added under that tag.
     */
    public void dismiss() {

        FragmentManager fragmentManager = getFragmentManager();
        if (fragmentManager != null) {
            Fragment f = fragmentManager.findFragmentByTag("CongratulationFragment");
            if (f != null) {
                // Flag 1 is POP_BACK_STACK_INCLUSIVE, so the "CongratulationBackStack" entry
                // itself is popped along with anything above it, before the ad request.
                fragmentManager.popBackStack("CongratulationBackStack", 1);

                activity.showRandomInterstitialAd();
            }
        }

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // After this the activity reference is gone; code that reads activity must not run once
        // the view is destroyed.
        activity = null;
    }

}
