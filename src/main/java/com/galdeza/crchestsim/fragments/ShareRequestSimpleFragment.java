/*
 * Shows a share-request popup above the main activity, fitted to a fixed width-to-height ratio
 * inside the top 83.5% of the screen. onCreateView sizes a center box and its padding from the
 * activity's screen size and picks language-specific overlay images. It also wires a background
 * tap that closes the popup, and a share button that records the request as used, starts sharing
 * and closes. After the first layout pass it plays the entry animation once. dismiss pops the
 * named back-stack entry, and onDestroyView drops the activity reference taken in onCreate.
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

public class ShareRequestSimpleFragment extends Fragment {
    /**
     * Set in onCreate and cleared in onDestroyView; it supplies screen size, language code, reward
     * flags, sound playback and sharing.
     */
    public MainActivity activity;
    /**
     * Becomes true once the entry animation has started; because it lives on the fragment
     * instance, a view built again later does not replay it.
     */
    public boolean laidOut = false;

    @Override // android.app.Fragment
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // The cast assumes the host is MainActivity and throws ClassCastException for any other
        // host.
        this.activity = (MainActivity) getActivity();
    }

    @Override // android.app.Fragment
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        // f is the center height, f2 the center width, f3 the padding on each of left and right,
        // and f4 the padding on each of top and bottom.
        float f;
        float f2;
        float f3;
        float f4;
        View inflate = layoutInflater.inflate(R.layout.share_request_simple_layout, viewGroup, false);
        float f6 = this.activity.screenWidth;
        // Only 0.835 of the screen height is used as the available height.
        float f7 = this.activity.screenHeight * 0.835f;
        float f8 = f6 / f7;
        // Fit the content into a fixed aspect ratio, padding the excess on both sides
        if (f8 > 1.0485437f) {
            // Area too wide. With 1920x1080, f7 = 901.8 and f8 ≈ 2.13, the fitted width is
            // 1.0485437 × 901.8 ≈ 945.6, so f3 ≈ 487.2 per side and f2 ≈ 945.6.
            f3 = ((f6 - (1.0485437f * f7)) / 2.0f) - 0.0f;
            f2 = (f6 - f3) - f3;
            f = f7;
            f4 = 0.0f;
        } else if (f8 < 1.0485437f) {
            // Area too tall. With 1080x1920, f7 = 1603.2 and f8 ≈ 0.674, the fitted height is 1080
            // / 1.0485437 ≈ 1030.0, so f4 ≈ 286.6 per side and f ≈ 1030.0.
            f4 = (f7 - (f6 / 1.0485437f)) / 2.0f;
            f = (f7 - f4) - f4;
            f2 = f6;
            f3 = 0.0f;
        } else if (f8 == 1.0485437f) {
            f2 = f6;
            f = f7;
            f3 = 0.0f;
            f4 = 0.0f;
        } else {
            // Reached only when f8 is NaN, for example when width and height are both zero,
            // because every comparison with NaN is false; every size then becomes zero.
            f3 = 0.0f;
            f2 = 0.0f;
            f4 = 0.0f;
            f = 0.0f;
        }
        LinearLayout linearLayout = (LinearLayout) inflate.findViewById(R.id.ll_share_request_simple_left_spacing);
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) linearLayout.getLayoutParams();
        // Each int cast truncates toward zero, so padding plus center can come out a pixel short
        // of the available size.
        layoutParams.width = (int) f3;
        linearLayout.setLayoutParams(layoutParams);
        LinearLayout linearLayout2 = (LinearLayout) inflate.findViewById(R.id.ll_share_request_simple_right_spacing);
        LinearLayout.LayoutParams layoutParams2 = (LinearLayout.LayoutParams) linearLayout2.getLayoutParams();
        layoutParams2.width = (int) f3;
        linearLayout2.setLayoutParams(layoutParams2);
        LinearLayout linearLayout3 = (LinearLayout) inflate.findViewById(R.id.ll_share_request_simple_horizontal_center);
        LinearLayout.LayoutParams layoutParams3 = (LinearLayout.LayoutParams) linearLayout3.getLayoutParams();
        layoutParams3.width = (int) f2;
        linearLayout3.setLayoutParams(layoutParams3);
        LinearLayout linearLayout4 = (LinearLayout) inflate.findViewById(R.id.ll_share_request_simple_top_spacing);
        LinearLayout.LayoutParams layoutParams4 = (LinearLayout.LayoutParams) linearLayout4.getLayoutParams();
        layoutParams4.height = (int) f4;
        linearLayout4.setLayoutParams(layoutParams4);
        LinearLayout linearLayout5 = (LinearLayout) inflate.findViewById(R.id.ll_share_request_simple_bottom_spacing);
        LinearLayout.LayoutParams layoutParams5 = (LinearLayout.LayoutParams) linearLayout5.getLayoutParams();
        layoutParams5.height = (int) f4;
        linearLayout5.setLayoutParams(layoutParams5);
        LinearLayout linearLayout6 = (LinearLayout) inflate.findViewById(R.id.ll_share_request_simple_vertical_center);
        LinearLayout.LayoutParams layoutParams6 = (LinearLayout.LayoutParams) linearLayout6.getLayoutParams();
        layoutParams6.height = (int) f;
        linearLayout6.setLayoutParams(layoutParams6);
        ((LinearLayout) inflate.findViewById(R.id.ll_share_request_simple_background)).setOnClickListener(new View.OnClickListener() {
            @Override // android.view.View.OnClickListener
            public void onClick(View view) {
                // A background tap closes the popup without clearing or saving the share-request
                // flag.
                ShareRequestSimpleFragment.this.dismiss();
            }
        });
        ((ImageView) inflate.findViewById(R.id.iv_share_request_simple_share_button_overlay)).setImageResource(DrawableResolver.getShareButtonOverlay(this.activity.languageCode));
        ((LinearLayout) inflate.findViewById(R.id.ll_share_request_simple_overlay)).setBackgroundResource(DrawableResolver.getShareRequestSimpleOverlay(this.activity.languageCode));
        LinearLayout linearLayout7 = (LinearLayout) inflate.findViewById(R.id.ll_share_request_simple_reward_overlay);
        // The reward overlay appears only when a sharing reward is available and easy mode is off;
        // in every other case the completed image is shown.
        if (this.activity.isSharingRewardAvailable && !this.activity.isEasyMode) {
            linearLayout7.setBackgroundResource(DrawableResolver.getShareRequestSimpleRewardOverlay(this.activity.languageCode));
        } else {
            linearLayout7.setBackgroundResource(R.drawable.share_request_simple_reward_complete);
        }
        ((FrameLayout) inflate.findViewById(R.id.fl_share_request_simple_share_button)).setOnClickListener(new View.OnClickListener() {
            @Override // android.view.View.OnClickListener
            public void onClick(View view) {
                ShareRequestSimpleFragment.this.activity.playSound2(SoundResolver.getSoundPath("Click04"));
                ShareRequestSimpleFragment shareRequestSimpleFragment = ShareRequestSimpleFragment.this;
                // The request is marked used and saved before shareApp is called, so the flag is
                // already stored whatever the share does.
                shareRequestSimpleFragment.activity.isShareRequestAvailable = false;
                shareRequestSimpleFragment.activity.saveShareRequestAvailable();
                ShareRequestSimpleFragment.this.activity.shareApp(false);
                ShareRequestSimpleFragment.this.dismiss();
            }
        });
        inflate.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override // android.view.ViewTreeObserver.OnGlobalLayoutListener
            public void onGlobalLayout() {
                // The listener removes itself on its first call; without this, every later layout
                // pass would call it again.
                inflate.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                if (!ShareRequestSimpleFragment.this.laidOut) {
                    ShareRequestSimpleFragment.this.playEntryAnimation();
                    ShareRequestSimpleFragment.this.laidOut = true;
                }
            }
        });
        return inflate;
    }

    public void playEntryAnimation() {
        View view = getView();
        // getView returns null once the view is gone, and then nothing is animated.
        if (view != null) {
            LinearLayout linearLayout = (LinearLayout) view.findViewById(R.id.ll_share_request_simple_horizontal_center);
            // The background color goes from 0 to the given ARGB value over 500 ms; ArgbEvaluator
            // blends each color channel separately instead of interpolating the packed int as one
            // number.
            ObjectAnimator ofInt = ObjectAnimator.ofInt((LinearLayout) view.findViewById(R.id.ll_share_request_simple_background), "backgroundColor", 0, 1996488704);
            ofInt.setDuration(500L);
            ofInt.setEvaluator(new ArgbEvaluator());
            // Both axes grow from 97% to full size over 300 ms in parallel with the color fade,
            // and the overshoot tension of 4 makes the box briefly pass full size before settling.
            ObjectAnimator ofFloat = ObjectAnimator.ofFloat(linearLayout, View.SCALE_X, 0.97f, 1.0f);
            ofFloat.setDuration(300L);
            ofFloat.setInterpolator(new OvershootInterpolator(4.0f));
            ObjectAnimator ofFloat2 = ObjectAnimator.ofFloat(linearLayout, View.SCALE_Y, 0.97f, 1.0f);
            ofFloat2.setDuration(300L);
            ofFloat2.setInterpolator(new OvershootInterpolator(4.0f));
            AnimatorSet animatorSet = new AnimatorSet();
            animatorSet.playTogether(ofInt, ofFloat, ofFloat2);
            animatorSet.addListener(new Animator.AnimatorListener() {
                @Override // android.animation.Animator.AnimatorListener
                public void onAnimationCancel(Animator animator) {
                }

                @Override // android.animation.Animator.AnimatorListener
                public void onAnimationRepeat(Animator animator) {
                }

                @Override // android.animation.Animator.AnimatorListener
                public void onAnimationStart(Animator animator) {
                }

                @Override // android.animation.Animator.AnimatorListener
                public void onAnimationEnd(Animator animator) {
                }
            });
            animatorSet.start();
        }
    }

    public void dismiss() {
        FragmentManager fragmentManager = getFragmentManager();
        if (fragmentManager != null) {
            // Flag 1 is POP_BACK_STACK_INCLUSIVE, so the entry with this name is popped along with
            // every entry above it; nothing happens if no entry has the name.
            fragmentManager.popBackStack("ShareRequestSimpleBackStack", 1);
        }
    }

    @Override // android.app.Fragment
    public void onDestroyView() {
        super.onDestroyView();
        // Any later use of activity on this instance, including a rebuilt view before onCreate
        // runs again, sees null.
        this.activity = null;
    }
}
