/*
 * Shows a name-entry panel where the user types a player name and a clan name, fitted inside 77%
 * of the screen height at a fixed 1.08 width-to-height ratio. onCreate stores the host activity,
 * and onCreateView sizes the spacer and center layouts, draws the labels as bitmaps, fills the
 * inputs from the activity's current names and waits for the first layout before playing the
 * entrance animation. The OK button checks the player name, writes and saves both names on the
 * activity, refreshes any profile fragments found by tag, then removes this fragment by its own
 * tag. onDestroyView drops the input and activity references that the other methods null-check.
 */
package com.galdeza.crchestsim.fragments;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ArgbEvaluator;
import android.animation.ObjectAnimator;
import android.app.Fragment;
import android.app.FragmentManager;
import android.app.FragmentTransaction;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.animation.OvershootInterpolator;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.galdeza.crchestsim.MainActivity;
import com.galdeza.crchestsim.R;
import com.galdeza.crchestsim.customviews.TextBitmapView;
import com.galdeza.crchestsim.support.LocalizedStrings;
import com.galdeza.crchestsim.support.SoundResolver;

/**
 * Panel fragment for editing the player and clan names; it must be hosted by MainActivity and
 * added under the tag "NameInputFragment" for dismissFragment to remove it.
 */
public class NameInputFragment extends Fragment {

    /**
     * Set in onCreate and cleared in onDestroyView; dismissFragment checks it for null before
     * hiding the keyboard.
     */
    public MainActivity mainActivity;
    public EditText playerNameInput;
    public EditText clanNameInput;
    /**
     * Size of the fitted content box, computed in onCreateView; the input font size is derived
     * from contentWidth.
     */
    float contentWidth = 0, contentHeight = 0;
    /**
     * Survives view recreation because it lives on the fragment, not the view.
     */
    public boolean animationStarted = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The cast throws ClassCastException if the host activity is not a MainActivity.
        mainActivity = (MainActivity) getActivity();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.name_input_layout, container, false);

        //Calculate the width and height of the fragment layout
        float screenAspectRatio;
        // Example: a 1080x1920 screen gives pHeight 1478.4 and a ratio of about 0.73, so the
        // second branch runs; a 1920x1080 screen gives pHeight 831.6 and a ratio of about 2.31, so
        // the first branch runs.
        float pWidth = mainActivity.screenWidth;
        float pHeight = mainActivity.screenHeight * 0.77f;
        float imageAspectRatio = 1.08f;
        float emptyWidth = 0, emptyHeight = 0;

        screenAspectRatio = pWidth / pHeight;

        //Wider than the content: pad left and right
        if (screenAspectRatio > imageAspectRatio) {
            // For 1920x1080: emptyWidth = (1920 - 831.6 * 1.08) / 2 = about 510.9, leaving a
            // center width of about 898.1.
            emptyWidth = (pWidth - pHeight * imageAspectRatio) / 2f;
            pWidth = pWidth - emptyWidth - emptyWidth;
            emptyHeight = 0;
            contentWidth = pWidth;
            contentHeight = pHeight;

            //Taller than the content: pad top and bottom
        } else if (screenAspectRatio < imageAspectRatio) {
            emptyWidth = 0;
            // For 1080x1920: emptyHeight = (1478.4 - 1080 / 1.08) / 2 = 239.2, leaving a center
            // height of 1000.
            emptyHeight = (pHeight - pWidth / imageAspectRatio) / 2f;
            pHeight = pHeight - emptyHeight - emptyHeight;
            contentWidth = pWidth;
            contentHeight = pHeight;

            //Exact fit, no padding
        } else if (screenAspectRatio == imageAspectRatio) {
            contentWidth = pWidth;
            contentHeight = pHeight;
            emptyWidth = 0;
            emptyHeight = 0;

            //Aspect ratio is not a number
        } else {
            // Reached only when the ratio is NaN, such as 0/0, because every comparison with NaN
            // is false. The center containers then get zero size, and contentWidth and
            // contentHeight keep their earlier values, which start at 0.
            pWidth = 0;
            pHeight = 0;
        }

        LinearLayout linearLayoutContainerLeft = (LinearLayout) rootView.findViewById(R.id.ll_name_input_left_spacing);
        LinearLayout.LayoutParams containerParamsLeft = (LinearLayout.LayoutParams) linearLayoutContainerLeft.getLayoutParams();
        // The cast truncates, so the two spacers plus the center width can fall a pixel or so
        // short of the screen width.
        containerParamsLeft.width = (int) emptyWidth;
        linearLayoutContainerLeft.setLayoutParams(containerParamsLeft);

        LinearLayout linearLayoutContainerRight = (LinearLayout) rootView.findViewById(R.id.ll_name_input_right_spacing);
        LinearLayout.LayoutParams containerParamsRight = (LinearLayout.LayoutParams) linearLayoutContainerRight.getLayoutParams();
        containerParamsRight.width = (int) emptyWidth;
        linearLayoutContainerRight.setLayoutParams(containerParamsRight);

        LinearLayout linearLayoutContainerHorizontal = (LinearLayout) rootView.findViewById(R.id.ll_name_input_horizontal_center);
        LinearLayout.LayoutParams containerParamsHorizontal = (LinearLayout.LayoutParams) linearLayoutContainerHorizontal.getLayoutParams();
        // The horizontal center container is also the view that the entrance animation scales.
        containerParamsHorizontal.width = (int) pWidth;
        linearLayoutContainerHorizontal.setLayoutParams(containerParamsHorizontal);

        LinearLayout linearLayoutContainerTop = (LinearLayout) rootView.findViewById(R.id.ll_name_input_top_spacing);
        LinearLayout.LayoutParams containerParamsTop = (LinearLayout.LayoutParams) linearLayoutContainerTop.getLayoutParams();
        containerParamsTop.height = (int) emptyHeight;
        linearLayoutContainerTop.setLayoutParams(containerParamsTop);

        LinearLayout linearLayoutContainerBottom = (LinearLayout) rootView.findViewById(R.id.ll_name_input_bottom_spacing);
        LinearLayout.LayoutParams containerParamsBottom = (LinearLayout.LayoutParams) linearLayoutContainerBottom.getLayoutParams();
        containerParamsBottom.height = (int) emptyHeight;
        linearLayoutContainerBottom.setLayoutParams(containerParamsBottom);

        LinearLayout linearLayoutContainerVertical = (LinearLayout) rootView.findViewById(R.id.ll_name_input_vertical_center);
        LinearLayout.LayoutParams containerParamsVertical = (LinearLayout.LayoutParams) linearLayoutContainerVertical.getLayoutParams();
        // The top and bottom spacers each take emptyHeight, which is 0 in the landscape-style
        // branch.
        containerParamsVertical.height = (int) pHeight;
        linearLayoutContainerVertical.setLayoutParams(containerParamsVertical);

        ImageView ivButton = (ImageView) rootView.findViewById(R.id.iv_name_input_ok_button);
        // Runs on the OK button: plays a click sound, validates the input and, on success, saves
        // the names and closes the panel.
        ivButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //Play sound
                mainActivity.playSound2(SoundResolver.getSoundPath("Click04"));

                String newUserName = playerNameInput.getEditableText().toString();
                String newClanName = clanNameInput.getEditableText().toString();
                // Only the player name is required; an empty clan name is accepted. No trimming is
                // done, so a name of only spaces passes this check.
                if (newUserName.equals("")) {
                    Toast.makeText(mainActivity, LocalizedStrings.getEmptyPlayerNameError(mainActivity.languageCode), Toast.LENGTH_LONG).show();
                } else {
                    //Set the user name
                    mainActivity.userName = newUserName;

                    //Save the user name
                    mainActivity.savePlayerName();

                    //Set the clan name
                    mainActivity.clanName = newClanName;

                    //Save the clan name
                    mainActivity.saveClanName();

                    // getFragmentManager can return null when the fragment is not attached, so the
                    // profile refresh is skipped in that case.
                    FragmentManager fm = getFragmentManager();
                    if(fm != null){
                        // Each profile fragment is refreshed only if one is currently registered
                        // under its tag; otherwise the lookup returns null and it is skipped.
                        ProfileFragment profileFragment = (ProfileFragment) fm.findFragmentByTag("ProfileFragment");
                        if(profileFragment != null){
                            profileFragment.setUserNameImage(null);
                            profileFragment.setClanNameImage(null);
                        }

                        PlayerProfileFragment playerProfileFragment = (PlayerProfileFragment) fm.findFragmentByTag("PlayerProfileFragment");
                        if(playerProfileFragment != null){
                            playerProfileFragment.refreshClanViews();
                        }
                    }

                    //Dismiss fragment
                    dismissFragment();
                }
            }
        });

        //Title
        ImageView tvTitle = (ImageView) rootView.findViewById(R.id.iv_name_input_title);
        // The labels are drawn into bitmaps by TextBitmapView and shown in ImageViews instead of
        // TextViews; the two field labels share the same 706x76 size.
        TextBitmapView tBitmapView = new TextBitmapView(mainActivity, 840, 92, LocalizedStrings.getPlayerProfileTitle(mainActivity.languageCode), 0xffffffff, 0.75f, "Center", 0f, true);
        tvTitle.setImageBitmap(tBitmapView.getUniversalBitmap());

        //Player name text view title
        ImageView tvUserNameTitle = (ImageView) rootView.findViewById(R.id.iv_name_input_player_name_title);
        tBitmapView = new TextBitmapView(mainActivity, 706, 76, LocalizedStrings.getPlayerNameLabel(mainActivity.languageCode), 0xff000000, 0.7f, "Left", 0f, false);
        tvUserNameTitle.setImageBitmap(tBitmapView.getUniversalBitmap());

        //Clan name text view title
        ImageView tvClanNameTitle = (ImageView) rootView.findViewById(R.id.iv_name_input_clan_name_title);
        tBitmapView = new TextBitmapView(mainActivity, 706, 76, LocalizedStrings.getClanNameLabel(mainActivity.languageCode), 0xff000000, 0.7f, "Left", 0f, false);
        tvClanNameTitle.setImageBitmap(tBitmapView.getUniversalBitmap());

        //Player name input
        playerNameInput = (EditText) rootView.findViewById(R.id.et_name_input_player_name);
        // The text size scales with the content box: for a content width of 1080 it is 75.6.
        mainActivity.applyFont(playerNameInput, contentWidth * 0.07f);
        // A stored name is shown as editable text; when it is empty, the localized label appears
        // as a hint instead, so the field still reads as empty.
        if (!mainActivity.userName.equals("")) {
            playerNameInput.setText(mainActivity.userName);
        } else {
            playerNameInput.setHint(LocalizedStrings.getPlayerNameLabel(mainActivity.languageCode));
        }

        //Clan name input
        clanNameInput = (EditText) rootView.findViewById(R.id.et_name_input_clan_name);
        mainActivity.applyFont(clanNameInput, contentWidth * 0.07f);
        if (!mainActivity.clanName.equals("")) {
            clanNameInput.setText(mainActivity.clanName);
        } else {
            clanNameInput.setHint(LocalizedStrings.getClanNameLabel(mainActivity.languageCode));
        }

        //Play entrance animation
        ViewTreeObserver viewTreeObserver = rootView.getViewTreeObserver();
        // This listener removes itself on the first layout pass. The flag limits playback
        // to the first pass, which runs after the views have been measured. Because the flag is a
        // field, a recreated view of the same instance does not animate again.
        viewTreeObserver.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                rootView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                if (!animationStarted) {
                    playEntranceAnimation();
                    animationStarted = true;
                }
            }
        });

        return rootView;
    }

    /**
     * Fades in a dark backdrop and pops the panel from 85% scale to full size. It does nothing
     * when getView is null, that is before onCreateView or after the view is destroyed.
     */
    public void playEntranceAnimation() {
        View fragmentRoot = getView();
        if (fragmentRoot != null) {
            LinearLayout linearLayoutContainer = (LinearLayout) fragmentRoot.findViewById(R.id.ll_name_input_horizontal_center);
            LinearLayout linearLayoutBackground = (LinearLayout) fragmentRoot.findViewById(R.id.ll_name_input_background);
            // ArgbEvaluator blends each color channel separately; plain int interpolation would
            // pass through unrelated colors on the way from transparent to black at 0x77 alpha.
            ObjectAnimator backgroundColorAnimation = ObjectAnimator.ofInt(linearLayoutBackground, "backgroundColor", 0x00000000, 0x77000000);
            backgroundColorAnimation.setDuration(650);
            backgroundColorAnimation.setEvaluator(new ArgbEvaluator());
            // The overshoot interpolator with tension 2 pushes the scale briefly past 1 before it
            // settles, which gives the bounce effect.
            ObjectAnimator containerScaleAnimationX = ObjectAnimator.ofFloat(linearLayoutContainer, View.SCALE_X, 0.85f, 1f);
            containerScaleAnimationX.setDuration(650);
            containerScaleAnimationX.setInterpolator(new OvershootInterpolator(2f));
            ObjectAnimator containerScaleAnimationY = ObjectAnimator.ofFloat(linearLayoutContainer, View.SCALE_Y, 0.85f, 1f);
            containerScaleAnimationY.setDuration(650);
            containerScaleAnimationY.setInterpolator(new OvershootInterpolator(2f));
            AnimatorSet animatorSet = new AnimatorSet();
            // All three animators last 650 ms and start together, so the backdrop and the panel
            // finish at the same moment.
            animatorSet.playTogether(backgroundColorAnimation, containerScaleAnimationX, containerScaleAnimationY);
            animatorSet.addListener(new Animator.AnimatorListener() {
                @Override
                public void onAnimationStart(Animator animator) {

                }

                @Override
                public void onAnimationEnd(Animator animator) {
                    // When the animation ends, focus goes to the player name and the keyboard
                    // opens, but only when that field is still empty. The null check covers a view
                    // destroyed while the animation was running.
                    if (playerNameInput != null) {
                        String userName = playerNameInput.getEditableText().toString();
                        if (userName.equals("")) {
                            playerNameInput.requestFocus();
                            InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
                            imm.showSoftInput(playerNameInput, InputMethodManager.SHOW_IMPLICIT);
                        }
                    }
                }

                @Override
                public void onAnimationCancel(Animator animator) {

                }

                @Override
                public void onAnimationRepeat(Animator animator) {

                }
            });
            animatorSet.start();
        }
    }

    /**
     * Hides the keyboard for both inputs, then removes the fragment registered as
     * "NameInputFragment". It does nothing when the fragment is detached and getFragmentManager
     * returns null.
     */
    public void dismissFragment() {
        FragmentManager fragmentManager = getFragmentManager();
        if (fragmentManager != null) {
            // After onDestroyView, mainActivity is null, so the keyboard is not touched.
            if (mainActivity != null) {
                //Hide keyboard
                if (playerNameInput != null) {
                    // Each input hides the keyboard through its own window token, in case either
                    // field holds focus.
                    InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(playerNameInput.getWindowToken(), 0);
                }
                if (clanNameInput != null) {
                    InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(clanNameInput.getWindowToken(), 0);
                }
            }

            // The lookup goes by tag rather than removing this instance directly, so a fragment
            // added without that tag stays in place.
            NameInputFragment nameInputFragment = (NameInputFragment) fragmentManager.findFragmentByTag("NameInputFragment");
            if(nameInputFragment != null){
                FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
                fragmentTransaction.remove(nameInputFragment);
                // commit only schedules the removal, so the fragment is removed later on the main
                // thread, not before this method returns.
                fragmentTransaction.commit();
            }
        }
    }

    /**
     * Drops the view and activity references once the view is torn down; both inputs must have
     * been assigned in onCreateView before this runs.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();

        clanNameInput.clearFocus();
        clanNameInput = null;
        playerNameInput.clearFocus();
        playerNameInput = null;
        // Callbacks that run after this see a null mainActivity until onCreate assigns it again.
        mainActivity = null;
    }
}
