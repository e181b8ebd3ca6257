/*
 * Shows a confirmation overlay that either closes the hosting MainActivity or dismisses itself.
 * onCreate caches the activity; onCreateView picks overlay images for the activity's language code
 * and sizes a centred content box of aspect ratio 1.5 inside the screen width and 75% of the
 * screen height, using spacer views on each side. It then wires the click handlers and defers
 * playEntranceAnimation to the first layout pass. The yes button only finishes the activity after
 * that animation has ended and set confirmEnabled. The background and cancel button pop the
 * fragment's back-stack entry through dismiss().
 */
package com.galdeza.crchestsim.fragments;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ArgbEvaluator;
import android.animation.ObjectAnimator;
import android.app.Fragment;
import android.app.FragmentManager;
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

public class ExitConfirmationFragment extends Fragment {
    /**
     * Stays false until the entrance AnimatorSet ends. Until then a tap on the yes button only
     * plays the click sound.
     */
    public boolean confirmEnabled = false;
    /**
     * Kept on the instance rather than the view, so the entrance animation plays at most once per
     * fragment, even if onCreateView runs again for a recreated view.
     */
    public boolean animationPlayed = false;

    /**
     * Set in onCreate and cleared in onDestroyView. The layout and click handlers read the screen
     * size, languageCode and sound playback from it.
     */
    public MainActivity activity;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = (MainActivity) getActivity();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View contentView = inflater.inflate(R.layout.exit_confirmation_layout, container, false);

        // Each of the three overlay drawables is resolved from the activity's languageCode, so the
        // button and panel artwork follows the current language.
        ImageView yesButtonOverlayImage = contentView.findViewById(R.id.iv_exit_confirmation_yes_button_overlay);
        yesButtonOverlayImage.setImageResource(DrawableResolver.getYesButtonOverlay(activity.languageCode));

        ImageView cancelButtonOverlayImage = contentView.findViewById(R.id.iv_exit_confirmation_cancel_button_overlay);
        cancelButtonOverlayImage.setImageResource(DrawableResolver.getCancelButtonOverlay(activity.languageCode));

        LinearLayout codeOverlayLayer = contentView.findViewById(R.id.ll_exit_confirmation_overlay);
        codeOverlayLayer.setBackgroundResource(DrawableResolver.getExitConfirmationOverlay(activity.languageCode));

        // Adaptive layout
        float adaptiveHorizontalOffset = 0f, adaptiveVerticalOffset = 0f;
        float adaptiveWidth = 0f, adaptiveHeight = 0f;
        // Compares the available area (full width by 75% of the height) with the 1.5 target ratio
        // of the content box.
        float screenRatio = (float) activity.screenWidth / ((float) activity.screenHeight * 0.75f);
        // Wider than 1.5, so the box is pillarboxed. For 2400x1080 the area is 2400x810 and the
        // ratio is about 2.96. The offset is (2400 - 1215) / 2 = 592.5, giving a width of 1215 and
        // a height of 810.
        if (screenRatio > 1.5f) {
            adaptiveHorizontalOffset = ((float) activity.screenWidth - ((float) activity.screenHeight * 0.75f * 1.5f)) / 2f;
            adaptiveWidth = (float) activity.screenWidth - adaptiveHorizontalOffset - adaptiveHorizontalOffset;
            adaptiveHeight = (float) activity.screenHeight * 0.75f;
        } else if (screenRatio < 1.5f) {
            adaptiveVerticalOffset = ((float) activity.screenHeight * 0.75f - ((float) activity.screenWidth / 1.5f)) / 2f;
            adaptiveHeight = (float) activity.screenHeight * 0.75f - adaptiveVerticalOffset - adaptiveVerticalOffset;
            adaptiveWidth = (float) activity.screenWidth;
        } else if (screenRatio == 1.5f) {
            adaptiveWidth = (float) activity.screenWidth;
            adaptiveHeight = (float) activity.screenHeight * 0.75f;
        }

        // Horizontal spacing
        LinearLayout horizontalLeftSpacing = contentView.findViewById(R.id.ll_exit_confirmation_content_left_spacing);
        LinearLayout.LayoutParams horizontalLeftSpacingParams = (LinearLayout.LayoutParams) horizontalLeftSpacing.getLayoutParams();
        // Both side spacers get the same offset, which keeps the box centred. The int cast
        // truncates, so 592.5 becomes 592 on each side.
        horizontalLeftSpacingParams.width = (int) adaptiveHorizontalOffset;
        horizontalLeftSpacing.setLayoutParams(horizontalLeftSpacingParams);

        LinearLayout horizontalRightSpacing = contentView.findViewById(R.id.ll_exit_confirmation_content_right_spacing);
        LinearLayout.LayoutParams horizontalRightSpacingParams = (LinearLayout.LayoutParams) horizontalRightSpacing.getLayoutParams();
        horizontalRightSpacingParams.width = (int) adaptiveHorizontalOffset;
        horizontalRightSpacing.setLayoutParams(horizontalRightSpacingParams);

        LinearLayout horizontalCenterLayer = contentView.findViewById(R.id.ll_exit_confirmation_content_horizontal_center);
        LinearLayout.LayoutParams horizontalCenterLayerParams = (LinearLayout.LayoutParams) horizontalCenterLayer.getLayoutParams();
        horizontalCenterLayerParams.width = (int) adaptiveWidth;
        horizontalCenterLayer.setLayoutParams(horizontalCenterLayerParams);

        // Vertical spacing
        LinearLayout verticalTopSpacing = contentView.findViewById(R.id.ll_exit_confirmation_content_top_spacing);
        LinearLayout.LayoutParams verticalTopSpacingParams = (LinearLayout.LayoutParams) verticalTopSpacing.getLayoutParams();
        // The top and bottom spacers are truncated the same way. They stay 0 whenever the
        // horizontal branch or the exact-match branch was taken.
        verticalTopSpacingParams.height = (int) adaptiveVerticalOffset;
        verticalTopSpacing.setLayoutParams(verticalTopSpacingParams);

        LinearLayout verticalBottomSpacing = contentView.findViewById(R.id.ll_exit_confirmation_content_bottom_spacing);
        LinearLayout.LayoutParams verticalBottomSpacingParams = (LinearLayout.LayoutParams) verticalBottomSpacing.getLayoutParams();
        verticalBottomSpacingParams.height = (int) adaptiveVerticalOffset;
        verticalBottomSpacing.setLayoutParams(verticalBottomSpacingParams);

        LinearLayout verticalCenterLayer = contentView.findViewById(R.id.ll_exit_confirmation_content_vertical_center);
        LinearLayout.LayoutParams verticalCenterLayerParams = (LinearLayout.LayoutParams) verticalCenterLayer.getLayoutParams();
        verticalCenterLayerParams.height = (int) adaptiveHeight;
        verticalCenterLayer.setLayoutParams(verticalCenterLayerParams);

        LinearLayout confirmationBackgroundLayer = contentView.findViewById(R.id.ll_exit_confirmation_background);
        // Tapping the dimmed background dismisses silently, with no click sound, unlike the cancel
        // button.
        confirmationBackgroundLayer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });

        FrameLayout cancelButton = contentView.findViewById(R.id.fl_exit_confirmation_cancel_button);
        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                activity.playSound2(SoundResolver.getSoundPath("Click04"));
                dismiss();
            }
        });

        FrameLayout yesButton = contentView.findViewById(R.id.fl_exit_confirmation_yes_button);
        yesButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                activity.playSound2(SoundResolver.getSoundPath("Click04"));
                // Before the entrance animation ends the tap is ignored apart from the sound.
                // isInterstitialBlocked is set before finish() so the flag is already true while
                // the activity shuts down.
                if (confirmEnabled) {
                    activity.isInterstitialBlocked = true;
                    activity.finish();
                }
            }
        });

        // GlobalLayoutListener to animate after the layout is completed
        contentView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                contentView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                if (!animationPlayed) {
                    playEntranceAnimation();
                    animationPlayed = true;
                }
            }
        });

        return contentView;
    }

    public void playEntranceAnimation() {
        View contentView = this.getView();
        if (contentView != null) {
            LinearLayout confirmationContentLayer = contentView.findViewById(R.id.ll_exit_confirmation_content_horizontal_center);
            LinearLayout confirmationBackgroundLayer = contentView.findViewById(R.id.ll_exit_confirmation_background);

            // ArgbEvaluator blends each colour channel separately. A plain int evaluator would
            // interpolate the packed value and produce wrong colours. The fade runs from fully
            // transparent to black at alpha 0x77.
            ObjectAnimator confirmationBackgroundLayerAnimation = ObjectAnimator.ofInt(confirmationBackgroundLayer, "backgroundColor", 0x00000000, 0x77000000);
            confirmationBackgroundLayerAnimation.setDuration(350L);
            confirmationBackgroundLayerAnimation.setEvaluator(new ArgbEvaluator());

            ObjectAnimator confirmationContentLayerAnimationX = ObjectAnimator.ofFloat(confirmationContentLayer, View.SCALE_X, 0.97f, 1.0f);
            confirmationContentLayerAnimationX.setDuration(300L);
            // Tension 4 makes the scale briefly pass 1.0 before settling, so the 97% to 100%
            // growth reads as a small bounce.
            confirmationContentLayerAnimationX.setInterpolator(new OvershootInterpolator(4.0f));

            ObjectAnimator confirmationContentLayerAnimationY = ObjectAnimator.ofFloat(confirmationContentLayer, View.SCALE_Y, 0.97f, 1.0f);
            confirmationContentLayerAnimationY.setDuration(300L);
            confirmationContentLayerAnimationY.setInterpolator(new OvershootInterpolator(4.0f));

            AnimatorSet confirmationFragmentAnimationSet = new AnimatorSet();
            confirmationFragmentAnimationSet.playTogether(confirmationBackgroundLayerAnimation, confirmationContentLayerAnimationX, confirmationContentLayerAnimationY);
            // The set ends when its longest child ends, the 350 ms fade. Only onAnimationEnd does
            // work here: it unlocks the yes button.
            confirmationFragmentAnimationSet.addListener(new Animator.AnimatorListener() {
                @Override
                public void onAnimationStart(Animator animation) {

                }

                @Override
                public void onAnimationEnd(Animator animation) {
                    confirmEnabled = true;
                }

                @Override
                public void onAnimationCancel(Animator animation) {

                }

                @Override
                public void onAnimationRepeat(Animator animation) {

                }
            });
            confirmationFragmentAnimationSet.start();
        }
    }

    public void dismiss() {
        // Null when the fragment is no longer attached, in which case nothing is popped.
        FragmentManager fragmentManager = this.getFragmentManager();
        if (fragmentManager != null) {
            // Flag 1 is FragmentManager.POP_BACK_STACK_INCLUSIVE. It pops the entry named
            // ExitConfirmationBackStack and every entry above it. If no entry carries that name,
            // nothing is popped.
            fragmentManager.popBackStack("ExitConfirmationBackStack", 1);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the activity reference once the view is gone. A later onCreateView on this
        // instance would then read a null activity, because only onCreate sets it.
        activity = null;
    }
}
