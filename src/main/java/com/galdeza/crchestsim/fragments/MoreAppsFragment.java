/*
 * Shows a screen with a poster that opens an app-market page. It fits a 0.9:1 content box into 75%
 * of the screen height and animates it in after the first layout. The creator must supply a "Mode"
 * string argument. onCreateView copies it into mode, which decides whether playEntryAnimation also
 * fades the backdrop color ("Menu") or only its alpha ("Exit"). A failed market launch shows a
 * localized toast, and the close button pops the "MoreAppsBackStack" entry. The activity reference
 * is set in onCreate, refreshed in onCreateView and cleared in onDestroyView.
 */
package com.galdeza.crchestsim.fragments;

import android.animation.AnimatorSet;
import android.animation.ArgbEvaluator;
import android.animation.ObjectAnimator;
import android.app.Fragment;
import android.app.FragmentManager;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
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
import com.galdeza.crchestsim.customviews.TextBitmapView;
import com.galdeza.crchestsim.support.DrawableResolver;
import com.galdeza.crchestsim.support.LocalizedStrings;
import com.galdeza.crchestsim.support.SoundResolver;

public class MoreAppsFragment extends Fragment {
    public MainActivity activity;
    /**
     * Defaults to "Menu" but is overwritten from the arguments on every onCreateView.
     */
    public String mode = "Menu";
    /**
     * Kept on the fragment instance, so the entry animation runs only for the first view created.
     */
    public boolean animationPlayed = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        activity = (MainActivity) getActivity();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Bundle args = getArguments();
        // The arguments bundle is expected to carry a "Mode" string set by whoever created the
        // fragment.
        mode = args.getString("Mode");
        // Read again here because onDestroyView nulls activity. A view recreated from the back
        // stack does not pass through onCreate again.
        activity = (MainActivity) getActivity();

        View rootView = inflater.inflate(R.layout.more_apps_layout, container, false);

        // Fit a content area of the given aspect ratio into the screen and pad the remaining sides
        float baseWidthRatio = 0.9f;
        float baseHeightRatio = 1;
        float baseScreenWidth = activity.screenWidth;
        // Only 75% of the screen height is offered, and the target shape is 0.9 wide per 1 high.
        float baseScreenHeight = activity.screenHeight*0.75f;
        float baseScreenRatio = baseScreenWidth/baseScreenHeight;
        float horizontalSpacing = 0;
        float verticalSpacing = 0;
        float contentWidth = 0;
        float contentHeight = 0;

        if (baseScreenRatio > baseWidthRatio/baseHeightRatio) {
            // The screen is wider than 0.9:1. For 1920x1080 the height is 810 and the ratio is
            // about 2.37. Each side pad is (1920-729)/2 = 595.5, and the box is 729 by 810.
            float contentHalfWidth = (baseScreenWidth-baseScreenHeight*baseWidthRatio/baseHeightRatio)/2;
            horizontalSpacing = contentHalfWidth;
            contentWidth = baseScreenWidth-contentHalfWidth-contentHalfWidth;
            contentHeight = baseScreenHeight;
        }
        else if (baseScreenRatio < baseWidthRatio/baseHeightRatio) {
            // The screen is narrower than 0.9:1. For 1080x1920 the height is 1440 and the ratio is
            // 0.75. Each pad is (1440-1080/0.9)/2 = 120, and the box is 1080 by 1200.
            float contentHalfHeight = (baseScreenHeight-baseScreenWidth/(baseWidthRatio/baseHeightRatio))/2;
            verticalSpacing = contentHalfHeight;
            contentWidth = baseScreenWidth;
            contentHeight = baseScreenHeight-contentHalfHeight-contentHalfHeight;
        }
        else if (baseScreenRatio == baseWidthRatio/baseHeightRatio) {
            contentWidth = baseScreenWidth;
            contentHeight = baseScreenHeight;
        }

        LinearLayout llLeftSpacing = (LinearLayout) rootView.findViewById(R.id.ll_more_apps_left_spacing);
        LinearLayout.LayoutParams lpLeftSpacing = (LinearLayout.LayoutParams) llLeftSpacing.getLayoutParams();
        // The int casts truncate fractional pads, so 595.5 becomes 595.
        lpLeftSpacing.width = (int) horizontalSpacing;
        llLeftSpacing.setLayoutParams(lpLeftSpacing);

        LinearLayout llRightSpacing = (LinearLayout) rootView.findViewById(R.id.ll_more_apps_right_spacing);
        LinearLayout.LayoutParams lpRightSpacing = (LinearLayout.LayoutParams) llRightSpacing.getLayoutParams();
        lpRightSpacing.width = (int) horizontalSpacing;
        llRightSpacing.setLayoutParams(lpRightSpacing);

        LinearLayout llHorizontalCenter = (LinearLayout) rootView.findViewById(R.id.ll_more_apps_horizontal_center);
        LinearLayout.LayoutParams lpHorizontalCenter = (LinearLayout.LayoutParams) llHorizontalCenter.getLayoutParams();
        lpHorizontalCenter.width = (int) contentWidth;
        llHorizontalCenter.setLayoutParams(lpHorizontalCenter);

        LinearLayout llTopSpacing = (LinearLayout) rootView.findViewById(R.id.ll_more_apps_top_spacing);
        LinearLayout.LayoutParams lpTopSpacing = (LinearLayout.LayoutParams) llTopSpacing.getLayoutParams();
        lpTopSpacing.height = (int) verticalSpacing;
        llTopSpacing.setLayoutParams(lpTopSpacing);

        LinearLayout llBottomSpacing = (LinearLayout) rootView.findViewById(R.id.ll_more_apps_bottom_spacing);
        LinearLayout.LayoutParams lpBottomSpacing = (LinearLayout.LayoutParams) llBottomSpacing.getLayoutParams();
        lpBottomSpacing.height = (int) verticalSpacing;
        llBottomSpacing.setLayoutParams(lpBottomSpacing);

        LinearLayout llVerticalCenter = (LinearLayout) rootView.findViewById(R.id.ll_more_apps_vertical_center);
        LinearLayout.LayoutParams lpVerticalCenter = (LinearLayout.LayoutParams) llVerticalCenter.getLayoutParams();
        lpVerticalCenter.height = (int) contentHeight;
        llVerticalCenter.setLayoutParams(lpVerticalCenter);

        ImageView ivTitle = (ImageView) rootView.findViewById(R.id.iv_more_apps_title);
        // The localized "more apps" label is rendered into a bitmap for the title image.
        ivTitle.setImageBitmap(new TextBitmapView(activity, 770, 107, LocalizedStrings.getMoreAppsLabel(activity.languageCode), Color.WHITE, 0.68f, "Center", 0, true).getUniversalBitmap());

        ImageView ivPoster1Overlay = (ImageView) rootView.findViewById(R.id.iv_more_apps_poster1_overlay);
        // DrawableResolver picks the poster overlay drawable from the current language code.
        ivPoster1Overlay.setImageResource(DrawableResolver.getPosterBattleSimulatorOverlay(activity.languageCode));

        FrameLayout flPoster1 = (FrameLayout) rootView.findViewById(R.id.fl_more_apps_poster1);
        flPoster1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                activity.playSound2(SoundResolver.getSoundPath("Click04"));

                Uri uri = Uri.parse("market://details?id=com.example.otherapp");
                Intent goToMarket2 = new Intent(Intent.ACTION_VIEW, uri);

                try {
                    // startActivity throws ActivityNotFoundException when no installed app handles
                    // the market URI. The catch shows a long toast instead of letting the tap
                    // crash.
                    startActivity(goToMarket2);
                }
                catch (ActivityNotFoundException e) {
                    Toast.makeText(activity, LocalizedStrings.getAppMarketErrorMessage(activity.languageCode), Toast.LENGTH_LONG).show();
                }
            }
        });

        ImageView ivCloseButton = (ImageView) rootView.findViewById(R.id.iv_more_apps_close_button);
        ivCloseButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                activity.playSound2(SoundResolver.getSoundPath("Click04"));
                goBack();
            }
        });

        // Runs the entry animation once after the first layout pass; the listener unregisters
        // itself before anything else.
        rootView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                rootView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                if (!animationPlayed) {
                    playEntryAnimation();
                    animationPlayed = true;
                }
            }
        });

        return rootView;
    }

    public void playEntryAnimation() {
        View view = getView();

        if (view != null) {
            LinearLayout llTextMain = (LinearLayout) view.findViewById(R.id.ll_more_apps_horizontal_center);
            LinearLayout llMenuMain = (LinearLayout) view.findViewById(R.id.ll_more_apps_background);

            int from = 0x00000000;
            // Animates the ARGB color from fully transparent to black at alpha 0x77 (119 of 255,
            // about 47% opaque) through ArgbEvaluator.
            int to = 0x77000000;
            ObjectAnimator objectAnimator1 = ObjectAnimator.ofInt(llMenuMain, "backgroundColor", from, to);
            objectAnimator1.setDuration(500);
            objectAnimator1.setEvaluator(new ArgbEvaluator());

            // Fades the whole backdrop layout from invisible to opaque; both modes include this.
            ObjectAnimator objectAnimator1b = ObjectAnimator.ofFloat(llMenuMain, View.ALPHA, 0.0f, 1.0f);
            objectAnimator1b.setDuration(500);

            // The scale runs 300 ms from 97% with overshoot, so the box settles before the 500 ms
            // fades end.
            ObjectAnimator objectAnimator2 = ObjectAnimator.ofFloat(llTextMain, View.SCALE_X, 0.97f, 1.0f);
            objectAnimator2.setDuration(300);
            objectAnimator2.setInterpolator(new OvershootInterpolator(4));

            ObjectAnimator objectAnimator3 = ObjectAnimator.ofFloat(llTextMain, View.SCALE_Y, 0.97f, 1.0f);
            objectAnimator3.setDuration(300);
            objectAnimator3.setInterpolator(new OvershootInterpolator(4));

            AnimatorSet mAnimationSet = new AnimatorSet();
            // "Exit" leaves out the color fade, so the backdrop keeps whatever background it
            // already has while its alpha rises. A mode other than these two starts an empty set.
            if (mode.equals("Menu"))
                mAnimationSet.playTogether(objectAnimator1, objectAnimator1b, objectAnimator2, objectAnimator3);
            else if (mode.equals("Exit"))
                mAnimationSet.playTogether(objectAnimator1b, objectAnimator2, objectAnimator3);
            mAnimationSet.start();
        }
    }

    /**
     * Pops the "MoreAppsBackStack" entry and every entry above it. It does nothing when the
     * manager is null or no entry has that name.
     */
    public void goBack() {
        FragmentManager fm = getFragmentManager();
        if (fm != null)
            fm.popBackStack("MoreAppsBackStack", FragmentManager.POP_BACK_STACK_INCLUSIVE);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        // Cleared with the view; onCreateView sets it again if the view is rebuilt from the back
        // stack.
        activity = null;
    }
}
