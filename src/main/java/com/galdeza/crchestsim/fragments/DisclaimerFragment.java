/*
 * Shows a modal disclaimer panel with language-specific overlay images and a start button.
 * onCreateView picks the overlay drawables from the activity's language code, falling back to its
 * language name when the code is "Unknown". It then sizes spacer layouts so the center panel stays
 * square within 83.5% of the screen height. After the first layout pass, animateIn dims the
 * background and scales the panel in, and refreshImages repeats the drawable lookup on the
 * existing view. The start button calls dismiss, which removes the fragment and, for a user with
 * no name outside easy mode, opens the name input screen.
 */
package com.galdeza.crchestsim.fragments;

import android.animation.AnimatorSet;
import android.animation.ArgbEvaluator;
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

import com.galdeza.crchestsim.MainActivity;
import com.galdeza.crchestsim.R;
import com.galdeza.crchestsim.support.DrawableResolver;
import com.galdeza.crchestsim.support.SoundResolver;

public class DisclaimerFragment extends Fragment {

    /**
     * Host activity, taken in onCreate and cleared in onDestroyView; the language lookups, the
     * start button and dismiss all read it.
     */
    public MainActivity activity;

    /**
     * Kept by this instance, so the entry animation runs only once even if the view is rebuilt.
     */
    public boolean animationStarted = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = (MainActivity) getActivity();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment

        View content = inflater.inflate(R.layout.disclaimer_layout, container, false);

        LinearLayout disclaimerOverlay = content.findViewById(R.id.ll_disclaimer_overlay);
        // When languageCode is "Unknown", the resolver receives languageName instead; the button
        // overlay below and refreshImages repeat this same choice.
        if (!activity.languageCode.equals("Unknown")) {
            disclaimerOverlay.setBackgroundResource(DrawableResolver.getDisclaimerOverlay(activity.languageCode));
        } else {
            disclaimerOverlay.setBackgroundResource(DrawableResolver.getDisclaimerOverlay(activity.languageName));
        }

        ImageView disclaimerStartButtonOverlay = content.findViewById(R.id.iv_disclaimer_start_button_overlay);
        if (!activity.languageCode.equals("Unknown")) {
            disclaimerStartButtonOverlay.setImageResource(DrawableResolver.getConfirmationStartLongButtonOverlay(activity.languageCode));
        } else {
            disclaimerStartButtonOverlay.setImageResource(DrawableResolver.getConfirmationStartLongButtonOverlay(activity.languageName));
        }

        // Fit the content into the usable screen area with a square aspect ratio, padding the rest with spacers
        float usableScreenWidth = activity.screenWidth, usableScreenHeight = activity.screenHeight * .835f, width = usableScreenWidth, height = usableScreenHeight, hSpacing = 0.0f, vSpacing = 0.0f;
        // Example: 1080x1920 gives 1080x1603.2 usable, a ratio of about 0.67 < 1, so vSpacing =
        // (1603.2 - 1080)/2 = 261.6 and the panel is 1080x1080 with 261-pixel spacers after
        // truncation.
        float usableScreenRatio = usableScreenWidth / usableScreenHeight;
        float contentRatio = 1.0f;
        if (usableScreenRatio > contentRatio) {
            hSpacing = (width - height * contentRatio) / 2.0f;
            width = width - hSpacing - hSpacing;
        } else if (usableScreenRatio < contentRatio) {
            vSpacing = (height - width / contentRatio) / 2.0f;
            height = height - vSpacing - vSpacing;
        } else if (usableScreenRatio != contentRatio) {
            width = 0.0f;
            height = 0.0f;
        }
        LinearLayout hs = content.findViewById(R.id.ll_disclaimer_left_spacing);
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) hs.getLayoutParams();
        params.width = (int) hSpacing;
        hs.setLayoutParams(params);
        hs = content.findViewById(R.id.ll_disclaimer_right_spacing);
        params = (LinearLayout.LayoutParams) hs.getLayoutParams();
        params.width = (int) hSpacing;
        hs.setLayoutParams(params);
        LinearLayout hc = content.findViewById(R.id.ll_disclaimer_horizontal_center);
        params = (LinearLayout.LayoutParams) hc.getLayoutParams();
        params.width = (int) width;
        hc.setLayoutParams(params);
        LinearLayout vs = content.findViewById(R.id.ll_disclaimer_top_spacing);
        params = (LinearLayout.LayoutParams) vs.getLayoutParams();
        params.height = (int) vSpacing;
        vs.setLayoutParams(params);
        vs = content.findViewById(R.id.ll_disclaimer_bottom_spacing);
        params = (LinearLayout.LayoutParams) vs.getLayoutParams();
        params.height = (int) vSpacing;
        vs.setLayoutParams(params);
        LinearLayout vc = content.findViewById(R.id.ll_disclaimer_vertical_center);
        params = (LinearLayout.LayoutParams) vc.getLayoutParams();
        params.height = (int) height;
        vc.setLayoutParams(params);

        FrameLayout startButton = content.findViewById(R.id.fl_disclaimer_start_button);
        startButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                activity.playSound2(SoundResolver.getSoundPath("Click04"));
                dismiss();
            }
        });

        // Waits for the first layout pass because getView() is still null inside onCreateView; the
        // listener removes itself, and animationStarted keeps the animation from repeating.
        ViewTreeObserver ob = content.getViewTreeObserver();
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
     * Reapplies the language-dependent overlay images to the current view, so they follow later
     * changes to the activity's language fields; it must be called only while the view exists.
     */
    public void refreshImages() {

        View v = getView();

        LinearLayout disclaimerOverlay = v.findViewById(R.id.ll_disclaimer_overlay);
        if (!activity.languageCode.equals("Unknown")) {
            disclaimerOverlay.setBackgroundResource(DrawableResolver.getDisclaimerOverlay(activity.languageCode));
        } else {
            disclaimerOverlay.setBackgroundResource(DrawableResolver.getDisclaimerOverlay(activity.languageName));
        }

        ImageView disclaimerStartButtonOverlay = v.findViewById(R.id.iv_disclaimer_start_button_overlay);
        if (!activity.languageCode.equals("Unknown")) {
            disclaimerStartButtonOverlay.setImageResource(DrawableResolver.getConfirmationStartLongButtonOverlay(activity.languageCode));
        } else {
            disclaimerStartButtonOverlay.setImageResource(DrawableResolver.getConfirmationStartLongButtonOverlay(activity.languageName));
        }

    }

    /**
     * Same entry animation as the congratulation panel but starting at 85% scale: the background
     * goes to black at alpha 0x77 while both scale axes run 650 ms with overshoot.
     */
    public void animateIn() {

        View v = getView();
        if (v == null)
            return;

        LinearLayout disclaimerMiddleContent = v.findViewById(R.id.ll_disclaimer_horizontal_center);
        ObjectAnimator anim = ObjectAnimator.ofInt(v.findViewById(R.id.ll_disclaimer_background), "backgroundColor", 0x00000000, 0x77000000);
        anim.setDuration(650);
        anim.setEvaluator(new ArgbEvaluator());
        ObjectAnimator animScaleX = ObjectAnimator.ofFloat(disclaimerMiddleContent, View.SCALE_X, .85f, 1.0f);
        animScaleX.setDuration(650);
        animScaleX.setInterpolator(new OvershootInterpolator(2.0f));
        ObjectAnimator animScaleY = ObjectAnimator.ofFloat(disclaimerMiddleContent, View.SCALE_Y, .85f, 1.0f);
        animScaleY.setDuration(650);
        animScaleY.setInterpolator(new OvershootInterpolator(2.0f));
        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.playTogether(anim, animScaleX, animScaleY);
        animatorSet.start();

    }

    /**
     * Removes the fragment found under the tag "DisclaimerFragment" in a plain transaction rather
     * than a back-stack pop, so the fragment must have been added with that tag.
     */
    public void dismiss() {

        FragmentManager fragmentManager = getFragmentManager();
        if (fragmentManager != null) {
            DisclaimerFragment fragment = (DisclaimerFragment) fragmentManager.findFragmentByTag("DisclaimerFragment");
            if (fragment != null) {
                FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
                fragmentTransaction.remove(fragment);
                fragmentTransaction.commit();

                // An empty userName outside easy mode sends the user to name entry right after the
                // disclaimer closes; otherwise nothing follows.
                if (activity.userName.equals("") && !activity.isEasyMode) {
                    activity.showNameInputFragment();
                }
            }
        }

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the activity reference; the start button and refreshImages read it, so they must
        // not run after the view is destroyed.
        activity = null;
    }

}
