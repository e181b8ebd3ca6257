/*
 * Slides in a popup showing "+N" trophy and gem counts, holds it for a while, slides it back out,
 * then removes the fragment. onCreateView reads both counts from the arguments, hides any zero row
 * and renders the non-zero ones as bitmaps. It then waits for the first layout before calling
 * animateInAndScheduleDismiss. That method's end listener starts dismissTimer; after 2500 ms the
 * timer thread posts animateOut to the UI thread, and animateOut's end listener calls removeSelf.
 * onDestroyView cancels the timers and clears activity, which the timer task checks before
 * posting.
 */
package com.galdeza.crchestsim.fragments;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.app.Fragment;
import android.app.FragmentManager;
import android.app.FragmentTransaction;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.galdeza.crchestsim.MainActivity;
import com.galdeza.crchestsim.R;
import com.galdeza.crchestsim.customviews.TextBitmapView;

import java.util.Timer;
import java.util.TimerTask;

public class GainTrophyGemFragment extends Fragment {
    public MainActivity activity;
    /**
     * Defaults used when the arguments lack the "Trophy" or "Gem" key.
     */
    public int trophyCount = 0;
    public int gemCount = 0;
    /**
     * Stored on the instance, so the slide-in and dismiss schedule start once per fragment, not
     * once per created view.
     */
    public boolean animationStarted = false;
    public Timer pendingTimer;
    /**
     * Written on the UI thread and read and cleared on the timer thread. It holds at most one
     * pending dismissal.
     */
    public Timer dismissTimer;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = (MainActivity) getActivity();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // getArguments() must return a bundle here. A missing key keeps the field's current value,
        // initially 0.
        trophyCount = getArguments().getInt("Trophy", this.trophyCount);
        gemCount = getArguments().getInt("Gem", this.gemCount);

        View contentView = inflater.inflate(R.layout.gain_trophy_gem_popup, container, false);

        RelativeLayout trophyLayer = contentView.findViewById(R.id.rl_gain_popup_trophy);
        // A zero count hides its row with INVISIBLE rather than GONE, so the row keeps its space
        // and the other row does not shift.
        if (this.trophyCount == 0) {
            trophyLayer.setVisibility(View.INVISIBLE);
        } else {
            trophyLayer.setVisibility(View.VISIBLE);
        }
        RelativeLayout gemLayer = contentView.findViewById(R.id.rl_gain_popup_gem);
        if (this.gemCount == 0) {
            gemLayer.setVisibility(View.INVISIBLE);
        } else {
            gemLayer.setVisibility(View.VISIBLE);
        }
        ImageView trophyCountView = contentView.findViewById(R.id.iv_gain_popup_trophy_count);
        if (this.trophyCount != 0) {
            // Only non-zero counts are rendered: "+" plus the count, drawn by TextBitmapView into
            // a 176 by 100 bitmap.
            TextBitmapView trophyCountBitmapView = new TextBitmapView(activity, 176, 100, "+" + this.trophyCount, 0xFFFFFFFF, 0.85f, "Center", 0, false);
            trophyCountView.setImageBitmap(trophyCountBitmapView.getUniversalBitmap());
        }
        ImageView gemCountView = contentView.findViewById(R.id.iv_gain_popup_gem_count);
        if (this.gemCount != 0) {
            TextBitmapView gemCountBitmapView = new TextBitmapView(activity, 176, 100, "+" + this.gemCount, 0xFFFFFFFF, 0.85f, "Center", 0, false);
            gemCountView.setImageBitmap(gemCountBitmapView.getUniversalBitmap());
        }

        // GlobalLayoutListener to animate after the layout is completed
        contentView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // Runs once per view, because the listener removes itself on the first layout
                // pass.
                contentView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                if (!animationStarted) {
                    animateInAndScheduleDismiss();
                    animationStarted = true;
                }
            }
        });

        return contentView;
    }

    public void animateInAndScheduleDismiss() {
        View contentView = this.getView();
        if (contentView != null) {
            // pre-calculated value
            float screenWidth = (float) activity.screenWidth;
            int screenHeight = activity.screenHeight;
            // The slide distance is 31.85% of the screen width, truncated. For a 1080 px width,
            // 1080 * 0.3185 = 343.98 becomes 343 px.
            float popupOffset = (int) (screenWidth * 0.3185);

            // loading frame layers
            RelativeLayout trophyFrameRLayer = contentView.findViewById(R.id.rl_gain_popup_trophy);
            RelativeLayout gemFrameRLayer = contentView.findViewById(R.id.rl_gain_popup_gem);

            // set initial translation position
            trophyFrameRLayer.setTranslationX(popupOffset);
            gemFrameRLayer.setTranslationX(popupOffset);

            // play enter animation
            ObjectAnimator trophyFrameAnimation = ObjectAnimator.ofFloat(trophyFrameRLayer, "translationX", popupOffset, 0.0f);
            trophyFrameAnimation.setDuration(350L);

            ObjectAnimator gemFrameAnimation = ObjectAnimator.ofFloat(gemFrameRLayer, "translationX", popupOffset, 0.0f);
            gemFrameAnimation.setDuration(350L);

            AnimatorSet gainFragmentAnimationSet = new AnimatorSet();
            gainFragmentAnimationSet.playTogether(trophyFrameAnimation, gemFrameAnimation);
            gainFragmentAnimationSet.addListener(new Animator.AnimatorListener() {
                @Override
                public void onAnimationStart(Animator animation) {

                }

                @Override
                public void onAnimationEnd(Animator animation) {
                    // Cancel existing dismissTimer
                    if (dismissTimer != null) {
                        dismissTimer.cancel();
                        dismissTimer = null;
                    }

                    // Schedule new dismissTimer
                    dismissTimer = new Timer();
                    // The task runs on the Timer's own thread 2500 ms after the slide-in ends. The
                    // popup is visible for about 350 + 2500 + 350 ms in total.
                    dismissTimer.schedule(new TimerTask() {
                        @Override
                        public void run() {
                            // Copies the field first. If onDestroyView already cleared it, the
                            // task does nothing. Cancelling the timer ends its thread once this
                            // task returns.
                            Timer timer = dismissTimer;
                            if (timer != null) {
                                timer.cancel();
                                dismissTimer = null;
                                // The activity is also copied locally because onDestroyView can
                                // null the field. Views may only be animated on the UI thread,
                                // hence runOnUiThread.
                                MainActivity currentActivity = activity;
                                if (currentActivity != null) {
                                    currentActivity.runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            animateOut();
                                        }
                                    });
                                }
                            }
                        }
                    }, 2500L);
                }

                @Override
                public void onAnimationCancel(Animator animation) {

                }

                @Override
                public void onAnimationRepeat(Animator animation) {

                }
            });
            gainFragmentAnimationSet.start();
        }
    }

    public void animateOut() {
        View contentView = this.getView();
        if (contentView != null) {
            // pre-calculated value
            float screenWidth = (float) activity.screenWidth;
            int screenHeight = activity.screenHeight;
            // Recomputed the same way as in animateInAndScheduleDismiss, so the rows slide back
            // out by the distance they came in.
            float popupOffset = (int) (screenWidth * 0.3185);

            // loading frame layers
            RelativeLayout trophyFrameRLayer = contentView.findViewById(R.id.rl_gain_popup_trophy);
            RelativeLayout gemFrameRLayer = contentView.findViewById(R.id.rl_gain_popup_gem);

            // play exit animation
            ObjectAnimator trophyFrameAnimation = ObjectAnimator.ofFloat(trophyFrameRLayer, "translationX", 0.0f, popupOffset);
            trophyFrameAnimation.setDuration(350L);

            ObjectAnimator gemFrameAnimation = ObjectAnimator.ofFloat(gemFrameRLayer, "translationX", 0.0f, popupOffset);
            gemFrameAnimation.setDuration(350L);

            AnimatorSet gainFragmentAnimationSet = new AnimatorSet();
            gainFragmentAnimationSet.playTogether(trophyFrameAnimation, gemFrameAnimation);
            gainFragmentAnimationSet.addListener(new Animator.AnimatorListener() {
                @Override
                public void onAnimationStart(Animator animation) {

                }

                @Override
                public void onAnimationEnd(Animator animation) {
                    // Removal waits until the rows have finished sliding back out.
                    removeSelf();
                }

                @Override
                public void onAnimationCancel(Animator animation) {

                }

                @Override
                public void onAnimationRepeat(Animator animation) {

                }
            });
            gainFragmentAnimationSet.start();
        }
    }

    public void removeSelf() {
        FragmentManager fragmentManager = this.getFragmentManager();
        if (fragmentManager != null) {
            // Looks the fragment up by the "GainTrophyGemFragment" tag rather than using this. If
            // no fragment has that tag, nothing is removed.
            GainTrophyGemFragment gainFragment = (GainTrophyGemFragment) fragmentManager.findFragmentByTag("GainTrophyGemFragment");
            if (gainFragment != null) {
                FragmentTransaction gainFragmentTransaction = fragmentManager.beginTransaction();
                gainFragmentTransaction.remove(gainFragment);
                gainFragmentTransaction.commit();
            }
        }
    }

    @Override
    public void onDestroyView() {
        // Both timers are cancelled before the view goes away, so no scheduled task can post
        // animateOut afterwards.
        if (pendingTimer != null) {
            pendingTimer.cancel();
            pendingTimer = null;
        }
        if (dismissTimer != null) {
            dismissTimer.cancel();
            dismissTimer = null;
        }
        super.onDestroyView();
        // Cleared last. A timer task already running then sees null and skips posting.
        activity = null;
    }
}
