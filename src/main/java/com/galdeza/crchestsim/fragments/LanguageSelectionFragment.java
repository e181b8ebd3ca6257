/*
 * Shows a full-screen language picker and fits a square content box into 83.5% of the screen
 * height. onCreateView sizes the spacer and center layouts, draws the localized title, wires the
 * close and language buttons, highlights the current language and defers playEntryAnimation to the
 * first layout pass. A language tap goes through selectLanguage, which writes
 * MainActivity.languageCode, persists it and pops this fragment's back-stack entry by name. goBack
 * only removes the fragment if it was added under "LanguageSelectionBackStack". The activity
 * reference is taken in onCreate and cleared in onDestroyView.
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
import com.galdeza.crchestsim.customviews.TextBitmapView;
import com.galdeza.crchestsim.support.LocalizedStrings;
import com.galdeza.crchestsim.support.SoundResolver;

public class LanguageSelectionFragment extends Fragment {
    /**
     * Host activity, used for screen size, language state, sound playback and saving. It is
     * non-null from onCreate until onDestroyView.
     */
    public MainActivity activity;

    /**
     * Pixel size of the centered content box, written by onCreateView. Both stay 0 until it runs.
     */
    public float contentWidth = 0;
    public float contentHeight = 0;
    /**
     * Lives on the fragment instance, not the view, so it survives view recreation. The entry
     * animation therefore plays only for the first view this fragment builds.
     */
    public boolean animationPlayed = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The cast requires the host to be a MainActivity; any other host throws
        // ClassCastException here.
        activity = (MainActivity) getActivity();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the framework itself attaches the returned view to
        // container.
        View rootView = inflater.inflate(R.layout.language_selection_layout, container, false);

        // Fit a content area of the given aspect ratio into the screen and pad the remaining sides
        float baseWidthRatio = 1;
        float baseHeightRatio = 1;
        float baseScreenWidth = activity.screenWidth;
        // Only 83.5% of the screen height is offered to the box; the width is the full screen
        // width.
        float baseScreenHeight = activity.screenHeight*0.835f;
        float baseScreenRatio = baseScreenWidth/baseScreenHeight;
        float horizontalSpacing = 0;
        float verticalSpacing = 0;

        // The screen is wider than 1:1, so the code pads left and right. For 1920x1080 the height
        // becomes 901.8 and the ratio is about 2.13. Each side gets (1920-901.8)/2 = 509.1, and
        // the box is 901.8 by 901.8.
        if (baseScreenRatio > baseWidthRatio/baseHeightRatio) {
            float contentHalfWidth = (baseScreenWidth-baseScreenHeight*baseWidthRatio/baseHeightRatio)/2;
            horizontalSpacing = contentHalfWidth;
            contentWidth = baseScreenWidth-contentHalfWidth-contentHalfWidth;
            contentHeight = baseScreenHeight;
        }
        else if (baseScreenRatio < baseWidthRatio/baseHeightRatio) {
            // The screen is taller than 1:1, so the code pads top and bottom. For 1080x1920 the
            // height becomes 1603.2 and the ratio is about 0.67. Each pad is (1603.2-1080)/2 =
            // 261.6, and the box is 1080 by 1080.
            float contentHalfHeight = (baseScreenHeight-baseScreenWidth/(baseWidthRatio/baseHeightRatio))/2;
            verticalSpacing = contentHalfHeight;
            contentWidth = baseScreenWidth;
            contentHeight = baseScreenHeight-contentHalfHeight-contentHalfHeight;
        }
        else if (baseScreenRatio == baseWidthRatio/baseHeightRatio) {
            // This branch needs an exact float match. Both spacings then stay 0 and the box takes
            // the whole area.
            contentWidth = baseScreenWidth;
            contentHeight = baseScreenHeight;
        }

        LinearLayout llLeftSpacing = (LinearLayout) rootView.findViewById(R.id.ll_language_selection_left_spacing);
        LinearLayout.LayoutParams lpLeftSpacing = (LinearLayout.LayoutParams) llLeftSpacing.getLayoutParams();
        // The int cast truncates, so 509.1 becomes 509. The spacers and center can add up to a
        // pixel or two less than the available width.
        lpLeftSpacing.width = (int) horizontalSpacing;
        llLeftSpacing.setLayoutParams(lpLeftSpacing);

        LinearLayout llRightSpacing = (LinearLayout) rootView.findViewById(R.id.ll_language_selection_right_spacing);
        LinearLayout.LayoutParams lpRightSpacing = (LinearLayout.LayoutParams) llRightSpacing.getLayoutParams();
        lpRightSpacing.width = (int) horizontalSpacing;
        llRightSpacing.setLayoutParams(lpRightSpacing);

        LinearLayout llHorizontalCenter = (LinearLayout) rootView.findViewById(R.id.ll_language_selection_horizontal_center);
        LinearLayout.LayoutParams lpHorizontalCenter = (LinearLayout.LayoutParams) llHorizontalCenter.getLayoutParams();
        // Only the width of the horizontal center is set here; its height is left as the layout
        // defines it.
        lpHorizontalCenter.width = (int) contentWidth;
        llHorizontalCenter.setLayoutParams(lpHorizontalCenter);

        LinearLayout llTopSpacing = (LinearLayout) rootView.findViewById(R.id.ll_language_selection_top_spacing);
        LinearLayout.LayoutParams lpTopSpacing = (LinearLayout.LayoutParams) llTopSpacing.getLayoutParams();
        // The vertical spacers mirror the horizontal ones. In the wide-screen case verticalSpacing
        // is 0, so they collapse.
        lpTopSpacing.height = (int) verticalSpacing;
        llTopSpacing.setLayoutParams(lpTopSpacing);

        LinearLayout llBottomSpacing = (LinearLayout) rootView.findViewById(R.id.ll_language_selection_bottom_spacing);
        LinearLayout.LayoutParams lpBottomSpacing = (LinearLayout.LayoutParams) llBottomSpacing.getLayoutParams();
        lpBottomSpacing.height = (int) verticalSpacing;
        llBottomSpacing.setLayoutParams(lpBottomSpacing);

        LinearLayout llVerticalCenter = (LinearLayout) rootView.findViewById(R.id.ll_language_selection_vertical_center);
        LinearLayout.LayoutParams lpVerticalCenter = (LinearLayout.LayoutParams) llVerticalCenter.getLayoutParams();
        // The vertical center gets the box height; in the 1080x1920 example that is 1080.
        lpVerticalCenter.height = (int) contentHeight;
        llVerticalCenter.setLayoutParams(lpVerticalCenter);

        String titleLabel;
        // Any code other than "Unknown" goes straight to getLanguageLabel. For "Unknown", the
        // title follows activity.languageName when it equals one of the names below, and falls
        // back to the English label otherwise.
        if (!activity.languageCode.equals("Unknown"))
            titleLabel = LocalizedStrings.getLanguageLabel(activity.languageCode);
        else {
            if (activity.languageName.equals("English"))
                titleLabel = LocalizedStrings.getLanguageLabel("English");
            else if (activity.languageName.equals("Spanish"))
                titleLabel = LocalizedStrings.getLanguageLabel("Spanish");
            else if (activity.languageName.equals("Italian"))
                titleLabel = LocalizedStrings.getLanguageLabel("Italian");
            else if (activity.languageName.equals("French"))
                titleLabel = LocalizedStrings.getLanguageLabel("French");
            else if (activity.languageName.equals("German"))
                titleLabel = LocalizedStrings.getLanguageLabel("German");
            else if (activity.languageName.equals("Portuguese"))
                titleLabel = LocalizedStrings.getLanguageLabel("Portuguese");
            else if (activity.languageName.equals("Russian"))
                titleLabel = LocalizedStrings.getLanguageLabel("Russian");
            else if (activity.languageName.equals("ChineseSimplify"))
                titleLabel = LocalizedStrings.getLanguageLabel("ChineseSimplify");
            else
                titleLabel = LocalizedStrings.getLanguageLabel("English");
        }


        ImageView ivTitle = (ImageView) rootView.findViewById(R.id.iv_language_selection_title);
        // The title is drawn into a bitmap by TextBitmapView and shown in an ImageView instead of
        // a text view.
        ivTitle.setImageBitmap(new TextBitmapView(activity, 834, 103, titleLabel, Color.WHITE, 0.7f, "Center", 0, true).getUniversalBitmap());

        ImageView ivCloseButton = (ImageView) rootView.findViewById(R.id.iv_language_selection_close_button);
        ivCloseButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The click sound plays first, then the fragment pops itself.
                activity.playSound2(SoundResolver.getSoundPath("Click04"));
                goBack();
            }
        });
        // With languageCode "Unknown" the close button is hidden. INVISIBLE keeps its layout space
        // but takes no taps, so the on-screen way out is picking a language.
        if (activity.languageCode.equals("Unknown"))
            ivCloseButton.setVisibility(View.INVISIBLE);

        // Each language button plays the click sound, then passes a language name to
        // selectLanguage. The strings passed are the same ones compared against languageCode
        // further down.
        FrameLayout flLanguageButton_EN = (FrameLayout) rootView.findViewById(R.id.fl_language_selection_language_button_english);
        flLanguageButton_EN.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                activity.playSound2(SoundResolver.getSoundPath("Click04"));
                selectLanguage("English");
            }
        });

        FrameLayout flLanguageButton_ES = (FrameLayout) rootView.findViewById(R.id.fl_language_selection_language_button_spanish);
        flLanguageButton_ES.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                activity.playSound2(SoundResolver.getSoundPath("Click04"));
                selectLanguage("Spanish");
            }
        });

        FrameLayout flLanguageButton_IT = (FrameLayout) rootView.findViewById(R.id.fl_language_selection_language_button_italian);
        flLanguageButton_IT.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                activity.playSound2(SoundResolver.getSoundPath("Click04"));
                selectLanguage("Italian");
            }
        });

        FrameLayout flLanguageButton_FR = (FrameLayout) rootView.findViewById(R.id.fl_language_selection_language_button_french);
        flLanguageButton_FR.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                activity.playSound2(SoundResolver.getSoundPath("Click04"));
                selectLanguage("French");
            }
        });

        FrameLayout flLanguageButton_DE = (FrameLayout) rootView.findViewById(R.id.fl_language_selection_language_button_german);
        flLanguageButton_DE.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                activity.playSound2(SoundResolver.getSoundPath("Click04"));
                selectLanguage("German");
            }
        });

        FrameLayout flLanguageButton_PT = (FrameLayout) rootView.findViewById(R.id.fl_language_selection_language_button_portuguese);
        flLanguageButton_PT.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                activity.playSound2(SoundResolver.getSoundPath("Click04"));
                selectLanguage("Portuguese");
            }
        });

        FrameLayout flLanguageButton_RU = (FrameLayout) rootView.findViewById(R.id.fl_language_selection_language_button_russian);
        flLanguageButton_RU.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                activity.playSound2(SoundResolver.getSoundPath("Click04"));
                selectLanguage("Russian");
            }
        });

        FrameLayout flLanguageButton_ZHCN = (FrameLayout) rootView.findViewById(R.id.fl_language_selection_language_button_chinese_simplify);
        flLanguageButton_ZHCN.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                activity.playSound2(SoundResolver.getSoundPath("Click04"));
                selectLanguage("ChineseSimplify");
            }
        });

        FrameLayout flLanguageButton_ZHTW = (FrameLayout) rootView.findViewById(R.id.fl_language_selection_language_button_chinese_traditional);
        flLanguageButton_ZHTW.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                activity.playSound2(SoundResolver.getSoundPath("Click04"));
                selectLanguage("ChineseSimplify");
            }
        });


        // These are the background images behind the language buttons; the one matching the
        // current code is switched to the selected drawable.
        ImageView ivLanguage_EN = (ImageView) rootView.findViewById(R.id.iv_language_button_background_english);
        ImageView ivLanguage_ES = (ImageView) rootView.findViewById(R.id.iv_language_button_background_spanish);
        ImageView ivLanguage_IT = (ImageView) rootView.findViewById(R.id.iv_language_button_background_italian);
        ImageView ivLanguage_FR = (ImageView) rootView.findViewById(R.id.iv_language_button_background_french);
        ImageView ivLanguage_DE = (ImageView) rootView.findViewById(R.id.iv_language_button_background_german);
        ImageView ivLanguage_PT = (ImageView) rootView.findViewById(R.id.iv_language_button_background_portuguese);
        ImageView ivLanguage_RU = (ImageView) rootView.findViewById(R.id.iv_language_button_background_russian);
        ImageView ivLanguage_ZHCN = (ImageView) rootView.findViewById(R.id.iv_language_button_background_chinese_simplify);
        ImageView ivLanguage_ZHTW = (ImageView) rootView.findViewById(R.id.iv_language_button_background_chinese_traditional);

        // At most one background is highlighted. "Unknown" or any unlisted code leaves every
        // background at its layout default.
        if (activity.languageCode.equals("English"))
            ivLanguage_EN.setImageResource(R.drawable.language_button_background_selected);
        else if (activity.languageCode.equals("Spanish"))
            ivLanguage_ES.setImageResource(R.drawable.language_button_background_selected);
        else if (activity.languageCode.equals("Italian"))
            ivLanguage_IT.setImageResource(R.drawable.language_button_background_selected);
        else if (activity.languageCode.equals("French"))
            ivLanguage_FR.setImageResource(R.drawable.language_button_background_selected);
        else if (activity.languageCode.equals("German"))
            ivLanguage_DE.setImageResource(R.drawable.language_button_background_selected);
        else if (activity.languageCode.equals("Portuguese"))
            ivLanguage_PT.setImageResource(R.drawable.language_button_background_selected);
        else if (activity.languageCode.equals("Russian"))
            ivLanguage_RU.setImageResource(R.drawable.language_button_background_selected);
        else if (activity.languageCode.equals("ChineseSimplify"))
            ivLanguage_ZHCN.setImageResource(R.drawable.language_button_background_selected);
        else if (activity.languageCode.equals("ChineseTraditional"))
            ivLanguage_ZHTW.setImageResource(R.drawable.language_button_background_selected);


        // The entry animation waits until after the first layout pass, when getView() returns this
        // view and the sizes above have been applied. The listener removes itself first so later
        // layout passes do not fire it again.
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

    /**
     * languageCode is assigned before saveLanguage and updateAdOverlay run, so both are called
     * with the new code already on the activity. The pop in goBack is queued in between.
     */
    public void selectLanguage(String language) {
        activity.languageCode = language;
        activity.saveLanguage();
        goBack();
        activity.updateAdOverlay();
    }

    /**
     * Fades in a dark backdrop and pops the content box in with an overshoot; all three animations
     * last 500 ms and run together. It does nothing when the view is already gone.
     */
    public void playEntryAnimation() {
        View view = getView();

        if (view != null) {
            LinearLayout llTextMain = (LinearLayout) view.findViewById(R.id.ll_language_selection_horizontal_center);
            LinearLayout llMenuMain = (LinearLayout) view.findViewById(R.id.ll_language_selection_background);

            int from = 0x00000000;
            // These are ARGB colors. The animation runs from fully transparent to black at alpha
            // 0x88 (136 of 255, about 53% opaque).
            int to = 0x88000000;
            // ofInt with a property name calls setBackgroundColor by reflection on each frame. The
            // ArgbEvaluator blends the channels separately; plain int interpolation would pass
            // through unrelated colors.
            ObjectAnimator objectAnimator1 = ObjectAnimator.ofInt(llMenuMain, "backgroundColor", from, to);
            objectAnimator1.setDuration(500);
            objectAnimator1.setEvaluator(new ArgbEvaluator());

            // Scale starts at 92%. With tension 4 it overshoots past 100% before settling at 1.0,
            // and the Y axis repeats this.
            ObjectAnimator objectAnimator2 = ObjectAnimator.ofFloat(llTextMain, View.SCALE_X, 0.92f, 1.0f);
            objectAnimator2.setDuration(500);
            objectAnimator2.setInterpolator(new OvershootInterpolator(4));

            ObjectAnimator objectAnimator3 = ObjectAnimator.ofFloat(llTextMain, View.SCALE_Y, 0.92f, 1.0f);
            objectAnimator3.setDuration(500);
            objectAnimator3.setInterpolator(new OvershootInterpolator(4));

            AnimatorSet mAnimationSet = new AnimatorSet();
            // playTogether starts the color fade and both scales at the same moment.
            mAnimationSet.playTogether(objectAnimator1, objectAnimator2, objectAnimator3);
            mAnimationSet.start();
        }
    }

    /**
     * Pops the entry named "LanguageSelectionBackStack" together with every entry above it; the
     * pop is queued, not immediate. If no entry has that name, nothing is popped. When
     * getFragmentManager returns null, nothing happens.
     */
    public void goBack() {
        FragmentManager fm = getFragmentManager();
        if (fm != null)
            fm.popBackStack("LanguageSelectionBackStack", FragmentManager.POP_BACK_STACK_INCLUSIVE);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        // Drops the activity reference along with the view, so the fragment does not hold it while
        // sitting on the back stack or after removal.
        activity = null;
    }
}
