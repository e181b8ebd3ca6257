/*
 * Shows a splash screen whose centre area is trimmed to a square that fits the screen, sets two
 * image overlays chosen by language, and shrinks that square from enlarged to normal size after
 * the first layout pass. When the scale animation ends, the hosting MainActivity's initViews runs,
 * so the end of the splash animation is what starts the rest of the interface. A separate fade-out
 * animation fades the background and the centre while enlarging the centre, then removes the
 * fragment tagged "SplashFragment" through the fragment manager. The activity reference is taken
 * in onCreate and cleared in onDestroyView, and the scale animation's end callback checks it
 * before calling initViews.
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
import android.widget.LinearLayout;

import com.galdeza.crchestsim.MainActivity;
import com.galdeza.crchestsim.R;
import com.galdeza.crchestsim.support.DrawableResolver;

public class SplashFragment extends Fragment
{
    /**
     * Host activity, read for screen size, language and initViews; assigned in onCreate and set to
     * null in onDestroyView so that a late animation end skips initViews.
     */
    public MainActivity activity;
    /**
     * Becomes true once playScaleAnimation has been called from the layout listener.
     */
    public boolean animationStarted = false;
    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // The cast requires the host to be a MainActivity; onCreateView reads screen size and
        // language from it, so it must be set before the view is created.
        activity = (MainActivity) getActivity();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        // Inflated without attaching, since the fragment framework attaches the returned view;
        // that is why the animation waits for a layout pass instead of starting here.
        View view = inflater.inflate(R.layout.splash_layout, container, false);

        //Set layout for display adaptation
        float splashWidth = 0.0f,
                splashHeight = 0.0f,
                splashHeightRatio = 0.835f;
        // The splash may use 83.5% of the screen height, and the branches below trim it to a
        // square whose side is the smaller of screen width and this height.
        splashHeight = activity.screenHeight * splashHeightRatio;
        float topSpace = 0.0f,
                bottomSpace = 0.0f,
                leftSpace = 0.0f,
                rightSpace = 0.0f;
        // Width over available height; the comparisons with 1.0 pick which side has slack. If both
        // screen sizes are 0 the ratio is NaN, every comparison fails and the final else runs.
        float adaptRatio = activity.screenWidth / splashHeight;

        if(adaptRatio > 1.0f)
        {
            // Wider than tall: the extra width is split evenly into left and right spacing so the
            // centre is splashHeight wide. Example 1920 x 1080: height 901.8, ratio 2.13, spacing
            // (1920 - 901.8) / 2 = 509.1 on each side, centre 901.8 wide.
            leftSpace = (activity.screenWidth - (1.0f * splashHeight)) / 2.0f;
            rightSpace = leftSpace;
            splashWidth = activity.screenWidth - leftSpace - rightSpace;
        }
        else if(adaptRatio < 1.0f)
        {
            splashWidth = activity.screenWidth;
            // Taller than wide: the extra height is split evenly above and below so the centre
            // becomes screenWidth tall. Example 1080 x 1920: height 1603.2, spacing (1603.2 -
            // 1080) / 2 = 261.6 at top and bottom, leaving a 1080 x 1080 centre.
            bottomSpace = (splashHeight - (splashWidth / 1.0f)) / 2.0f;
            topSpace = bottomSpace;
            splashHeight = splashHeight - topSpace - bottomSpace;
        }
        else if(adaptRatio == 1.0f)
        {
            // Already square: no spacing, and the centre is screenWidth by splashHeight.
            splashWidth = activity.screenWidth;
        }
        else
        {
            // Reached only for a NaN ratio; width and all spacing are still 0, so with this the
            // centre collapses to zero size.
            splashHeight = 0.0f;
        }

        LinearLayout llSplashLeftSpacing = (LinearLayout) view.findViewById(R.id.ll_splash_left_spacing);
        LinearLayout.LayoutParams llSplashLeftSpacingParams = (LinearLayout.LayoutParams) llSplashLeftSpacing.getLayoutParams();
        // Each size is truncated to whole pixels by the int cast, e.g. 509.1 becomes 509, so the
        // parts can add up to slightly less than the screen.
        llSplashLeftSpacingParams.width = (int) leftSpace;
        llSplashLeftSpacing.setLayoutParams(llSplashLeftSpacingParams);

        LinearLayout llSplashRightSpacing = (LinearLayout) view.findViewById(R.id.ll_splash_right_spacing);
        LinearLayout.LayoutParams llSplashRightSpacingParams = (LinearLayout.LayoutParams) llSplashRightSpacing.getLayoutParams();
        llSplashRightSpacingParams.width = (int) rightSpace;
        llSplashRightSpacing.setLayoutParams(llSplashRightSpacingParams);

        LinearLayout llSplashHorizontalCenter = (LinearLayout) view.findViewById(R.id.ll_splash_horizontal_center);
        LinearLayout.LayoutParams llSplashHorizontalCenterParams = (LinearLayout.LayoutParams) llSplashHorizontalCenter.getLayoutParams();
        llSplashHorizontalCenterParams.width = (int) splashWidth;
        llSplashHorizontalCenter.setLayoutParams(llSplashHorizontalCenterParams);

        LinearLayout llSplashTopSpacing = (LinearLayout) view.findViewById(R.id.ll_splash_top_spacing);
        LinearLayout.LayoutParams llSplashTopSpacingParams = (LinearLayout.LayoutParams) llSplashTopSpacing.getLayoutParams();
        llSplashTopSpacingParams.height = (int) topSpace;
        llSplashTopSpacing.setLayoutParams(llSplashTopSpacingParams);

        LinearLayout llSplashBottomSpacing = (LinearLayout) view.findViewById(R.id.ll_splash_bottom_spacing);
        LinearLayout.LayoutParams llSplashBottomSpacingParams = (LinearLayout.LayoutParams) llSplashBottomSpacing.getLayoutParams();
        llSplashBottomSpacingParams.height = (int) bottomSpace;
        llSplashBottomSpacing.setLayoutParams(llSplashBottomSpacingParams);

        LinearLayout llSplashVerticalCenter = (LinearLayout) view.findViewById(R.id.ll_splash_vertical_center);
        LinearLayout.LayoutParams llSplashVerticalCenterParams = (LinearLayout.LayoutParams) llSplashVerticalCenter.getLayoutParams();
        llSplashVerticalCenterParams.height = (int) splashHeight;
        llSplashVerticalCenter.setLayoutParams(llSplashVerticalCenterParams);

        //Set splash images(loading and disclaimer)
        ImageView ivSplashLoadingOverlay = (ImageView) view.findViewById(R.id.iv_splash_loading_overlay);
        // When the language code is the literal "Unknown", the drawable is looked up by language
        // name instead of code; the disclaimer overlay below makes the same choice.
        if(activity.languageCode.equals("Unknown"))
        {
            ivSplashLoadingOverlay.setImageResource(DrawableResolver.getSplashLoadingOverlay(activity.languageName));
        }
        else
        {
            ivSplashLoadingOverlay.setImageResource(DrawableResolver.getSplashLoadingOverlay(activity.languageCode));
        }
        ImageView ivSplashDisclaimerOverlay = (ImageView) view.findViewById(R.id.iv_splash_disclaimer_overlay);
        if(activity.languageCode.equals("Unknown"))
        {
            ivSplashDisclaimerOverlay.setImageResource(DrawableResolver.getSplashDisclaimerOverlay(activity.languageName));
        }
        else
        {
            ivSplashDisclaimerOverlay.setImageResource(DrawableResolver.getSplashDisclaimerOverlay(activity.languageCode));
        }

        //Play splash animation
        view.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener()
        {
            @Override
            public void onGlobalLayout()
            {
                view.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                // This listener removes itself on the first layout pass. The
                // flag limits the animation to the first pass, when the view is attached and
                // getView() is non-null.
                if(!animationStarted)
                {
                    playScaleAnimation();
                    animationStarted = true;
                }
            }
        });

        return view;
    }

    /**
     * Shrinks the centre area from 118% to full size on both axes together, then calls
     * MainActivity.initViews when the set ends. Nothing happens, and initViews is not reached from
     * here, if the view no longer exists.
     */
    public void playScaleAnimation()
    {
        View view = getView();

        if(view != null)
        {
            LinearLayout llSplashHorizontalCenter = (LinearLayout) view.findViewById(R.id.ll_splash_horizontal_center);

            float startValue = 1.18f;
            float endValue = 1.0f;

            ObjectAnimator scaleX = ObjectAnimator.ofFloat(llSplashHorizontalCenter,
                    View.SCALE_X,
                    startValue,
                    endValue);
            scaleX.setDuration(350);

            ObjectAnimator scaleY = ObjectAnimator.ofFloat(llSplashHorizontalCenter,
                    View.SCALE_Y,
                    startValue,
                    endValue);
            scaleY.setDuration(350);

            AnimatorSet animSet = new AnimatorSet();
            // AnimatorSet.setDuration applies to every child animation, so both scale animators
            // run for 600 ms rather than the 350 ms set on each of them.
            animSet.setDuration(600);
            // Both axes start and end together, so the area scales uniformly about its pivot.
            animSet.playTogether(scaleX, scaleY);
            animSet.addListener(new Animator.AnimatorListener()
                                {
                                    @Override
                                    public void onAnimationStart(Animator animation)
                                    {

                                    }

                                    @Override
                                    public void onAnimationEnd(Animator animation)
                                    {
                                        // onAnimationEnd also fires after a cancel, so initViews
                                        // runs in either case while the view still exists.
                                        if(activity != null)
                                        {
                                            activity.initViews();
                                        }
                                    }

                                    @Override
                                    public void onAnimationCancel(Animator animation)
                                    {

                                    }

                                    @Override
                                    public void onAnimationRepeat(Animator animation)
                                    {

                                    }
                                }
            );
            animSet.start();
        }
    }

    /**
     * Fades the background and the centre to transparent while growing the centre to 160%, then
     * removes this fragment when the set ends. If the view no longer exists nothing animates and
     * the fragment is not removed from here.
     */
    public void playFadeOutAnimation()
    {
        View view = getView();

        if(view != null)
        {
            LinearLayout llSplashBackground = (LinearLayout) view.findViewById(R.id.ll_splash_background);
            LinearLayout llSplashHorizontalCenter = (LinearLayout) view.findViewById(R.id.ll_splash_horizontal_center);

            ObjectAnimator backgroundAnim = ObjectAnimator.ofFloat(llSplashBackground,
                    View.ALPHA,
                    1.0f,
                    0.0f);
            backgroundAnim.setDuration(400);

            ObjectAnimator scaleXAnim = ObjectAnimator.ofFloat(llSplashHorizontalCenter,
                    View.SCALE_X,
                    1.0f,
                    1.6f);
            scaleXAnim.setDuration(400);

            ObjectAnimator scaleYAnim = ObjectAnimator.ofFloat(llSplashHorizontalCenter,
                    View.SCALE_Y,
                    1.0f,
                    1.6f);
            scaleYAnim.setDuration(400);

            ObjectAnimator centerAnim = ObjectAnimator.ofFloat(llSplashHorizontalCenter,
                    View.ALPHA,
                    1.0f,
                    0.0f);
            centerAnim.setDuration(400);

            AnimatorSet animSet = new AnimatorSet();
            // The set has no duration of its own, so each child keeps its 400 ms; all four finish
            // together and the end callback fires once after them.
            animSet.playTogether(backgroundAnim, centerAnim, scaleXAnim, scaleYAnim);
            animSet.addListener(new Animator.AnimatorListener()
                                {
                                    @Override
                                    public void onAnimationStart(Animator animation)
                                    {

                                    }

                                    @Override
                                    public void onAnimationEnd(Animator animation)
                                    {
                                        // onAnimationEnd also follows a cancel, so removal happens
                                        // either way.
                                        removeFragment();
                                    }

                                    @Override
                                    public void onAnimationCancel(Animator animation)
                                    {

                                    }

                                    @Override
                                    public void onAnimationRepeat(Animator animation)
                                    {

                                    }
                                }
            );
            animSet.start();
        }
    }

    /**
     * Looks the fragment up by the tag "SplashFragment" instead of removing this, so it removes
     * whatever fragment is registered under that tag, and does nothing when no fragment has that
     * tag or this fragment has no manager.
     */
    public void removeFragment()
    {
        FragmentManager fragmentManager = getFragmentManager();
        if(fragmentManager != null)
        {
            SplashFragment splashFragment = (SplashFragment) fragmentManager.findFragmentByTag("SplashFragment");
            if (splashFragment != null)
            {
                FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
                fragmentTransaction.remove(splashFragment);
                // commit only schedules the removal; it runs later on the main thread, not before
                // this method returns.
                fragmentTransaction.commit();
            }
        }
    }

    @Override
    public void onDestroyView()
    {
        super.onDestroyView();

        // From here on the scale animation's end callback sees null and skips initViews.
        activity = null;
    }
}
