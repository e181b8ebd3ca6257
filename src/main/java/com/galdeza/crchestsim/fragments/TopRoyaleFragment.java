/*
 * Shows a ranking panel in a centred area of fixed 540:510 shape, filled with text drawn into
 * bitmaps: titles, the player's current world rank and the current season's top three.
 * onCreateView sizes the area, refreshes the world rank on the hosting MainActivity, puts the
 * player into the top three when the rank is 1 to 3, and registers a one-time layout listener that
 * plays the entry animation. The close button plays a click sound and calls close, which pops the
 * back stack entry named "TopRoyaleBackStack" and then asks the activity for an interstitial ad.
 * The activity reference is cleared in onDestroyView and assigned again in onCreateView.
 */
package com.galdeza.crchestsim.fragments;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ArgbEvaluator;
import android.animation.ObjectAnimator;
import android.app.Fragment;
import android.app.FragmentManager;
import android.graphics.Bitmap;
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

public class TopRoyaleFragment extends Fragment
{
    /**
     * Host activity; supplies screen size, language, ranking data, sounds and ads.
     */
    public MainActivity activity;
    /**
     * Fitted content size from the last onCreateView; both stay 0 when the screen ratio is NaN.
     */
    float contentWidth = 0.0f,
            contentHeight = 0.0f;
    /**
     * Becomes true once playEntryAnimation has been called from the layout listener.
     */
    public boolean animationStarted = false;

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        activity = (MainActivity) getActivity();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        View view = inflater.inflate(R.layout.top_royale_layout, container, false);
        // Assigned again because onDestroyView clears it and onCreate does not run when only the
        // view is recreated.
        activity = (MainActivity) getActivity();

        //Set layout for display adaptation
        float topRoyaleWidth = 0.0f,
                topRoyaleHeight = 0.0f,
                topRoyaleHeightRatio = 0.77f;
        // The panel may use 77% of the screen height; the branches below trim it to the 540:510
        // shape.
        topRoyaleHeight = activity.screenHeight * topRoyaleHeightRatio;
        float topSpace = 0.0f,
                bottomSpace = 0.0f,
                leftSpace = 0.0f,
                rightSpace = 0.0f;
        // Target width over height, about 1.0588.
        float topRoyaleAdaptRatio = 540.0f / 510.0f;
        // If both screen sizes are 0 the ratio is NaN and only the final else matches; a width of
        // 0 alone gives 0 and a height of 0 alone gives infinity, which take the second and first
        // branch.
        float adaptRatio = activity.screenWidth / topRoyaleHeight;

        if(adaptRatio > topRoyaleAdaptRatio)
        {
            // Wider than the shape: full available height, width height x 540 / 510, centred with
            // equal side spacing. Example 1920 x 1080: height 831.6, width 880.5, 519.7 of spacing
            // on each side.
            leftSpace = (activity.screenWidth - (topRoyaleAdaptRatio * topRoyaleHeight)) / 2.0f;
            rightSpace = leftSpace;
            topRoyaleWidth = activity.screenWidth - leftSpace - rightSpace;
            contentWidth = topRoyaleWidth;
            contentHeight = topRoyaleHeight;
        }
        else if(adaptRatio < topRoyaleAdaptRatio)
        {
            topRoyaleWidth = activity.screenWidth;
            // Taller than the shape: full width, height width x 510 / 540, centred with equal
            // spacing above and below. Example 1080 x 1920: available 1478.4, content 1080 x 1020,
            // 229.2 above and below.
            bottomSpace = (topRoyaleHeight - (topRoyaleWidth / topRoyaleAdaptRatio)) / 2.0f;
            topSpace = bottomSpace;
            topRoyaleHeight = topRoyaleHeight - topSpace - bottomSpace;
            contentWidth = topRoyaleWidth;
            contentHeight = topRoyaleHeight;
        }
        else if(adaptRatio == topRoyaleAdaptRatio)
        {
            // Exact match: no spacing, and the content is the full width by the available height.
            topRoyaleWidth = activity.screenWidth;
            contentWidth = topRoyaleWidth;
            contentHeight = topRoyaleHeight;
        }
        else
        {
            // Only a NaN ratio gets here; the content area collapses and contentWidth and
            // contentHeight keep their previous values, 0 on a first creation.
            topRoyaleHeight = 0.0f;
        }

        LinearLayout llTopRoyaleLeftSpacing = (LinearLayout) view.findViewById(R.id.ll_top_royale_left_spacing);
        LinearLayout.LayoutParams llTopRoyaleLeftSpacingParams = (LinearLayout.LayoutParams) llTopRoyaleLeftSpacing.getLayoutParams();
        // Each size is truncated to whole pixels by the int cast, e.g. 519.7 becomes 519.
        llTopRoyaleLeftSpacingParams.width = (int)  leftSpace;
        llTopRoyaleLeftSpacing.setLayoutParams(llTopRoyaleLeftSpacingParams);

        LinearLayout llTopRoyaleRightSpacing = (LinearLayout) view.findViewById(R.id.ll_top_royale_right_spacing);
        LinearLayout.LayoutParams llTopRoyaleRightSpacingParams = (LinearLayout.LayoutParams) llTopRoyaleRightSpacing.getLayoutParams();
        llTopRoyaleRightSpacingParams.width = (int)  rightSpace;
        llTopRoyaleRightSpacing.setLayoutParams(llTopRoyaleRightSpacingParams);

        LinearLayout llTopRoyaleHorizontalCenter = (LinearLayout) view.findViewById(R.id.ll_top_royale_horizontal_center);
        LinearLayout.LayoutParams llTopRoyaleHorizontalCenterParams = (LinearLayout.LayoutParams) llTopRoyaleHorizontalCenter.getLayoutParams();
        llTopRoyaleHorizontalCenterParams.width = (int)  topRoyaleWidth;
        llTopRoyaleHorizontalCenter.setLayoutParams(llTopRoyaleHorizontalCenterParams);

        LinearLayout llTopRoyaleTopSpacing = (LinearLayout) view.findViewById(R.id.ll_top_royale_top_spacing);
        LinearLayout.LayoutParams llTopRoyaleTopSpacingParams = (LinearLayout.LayoutParams) llTopRoyaleTopSpacing.getLayoutParams();
        llTopRoyaleTopSpacingParams.height = (int) topSpace;
        llTopRoyaleTopSpacing.setLayoutParams(llTopRoyaleTopSpacingParams);

        LinearLayout llTopRoyaleBottomSpacing = (LinearLayout) view.findViewById(R.id.ll_top_royale_bottom_spacing);
        LinearLayout.LayoutParams llTopRoyaleBottomSpacingParams = (LinearLayout.LayoutParams) llTopRoyaleBottomSpacing.getLayoutParams();
        llTopRoyaleBottomSpacingParams.height = (int)  bottomSpace;
        llTopRoyaleBottomSpacing.setLayoutParams(llTopRoyaleBottomSpacingParams);

        LinearLayout llTopRoyaleVerticalCenter = (LinearLayout) view.findViewById(R.id.ll_top_royale_vertical_center);
        LinearLayout.LayoutParams llTopRoyaleVerticalCenterParams = (LinearLayout.LayoutParams) llTopRoyaleVerticalCenter.getLayoutParams();
        llTopRoyaleVerticalCenterParams.height = (int)  topRoyaleHeight;
        llTopRoyaleVerticalCenter.setLayoutParams(llTopRoyaleVerticalCenterParams);

        //Set close button
        ImageView ivTopRoyaleCloseButton = (ImageView) view.findViewById(R.id.iv_top_royale_close_button);
        // The click sound is requested before close runs, and both go through the activity while
        // it is still set.
        ivTopRoyaleCloseButton.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                activity.playSound2(SoundResolver.getSoundPath("Click04"));
                close();
            }
        });

        //Set top royale title
        ImageView ivTopRoyaleTitle = (ImageView) view.findViewById(R.id.iv_top_royale_title);
        // Every label on this panel is text that TextBitmapView draws into a bitmap of the given
        // width and height, with a colour and further style arguments, and the bitmap is shown in
        // an ImageView; localized text is looked up by activity.languageCode.
        Bitmap topRoyaleTitleBitmap = new TextBitmapView(activity,
                1080,
                107,
                LocalizedStrings.getTopRoyaleTitle(activity.languageCode),
                Color.WHITE,
                0.7f,
                "Center",
                0.0f,
                true).getUniversalBitmap();
        ivTopRoyaleTitle.setImageBitmap(topRoyaleTitleBitmap);

        //Set top royale world ranking title
        ImageView ivTopRoyaleWorldRankingTitle = (ImageView) view.findViewById(R.id.iv_top_royale_world_ranking_title);
        // The world ranking title uses the same drawing as the main title, with its own bitmap
        // size and style values.
        Bitmap topRoyaleWorldRankingTitleBitmap = new TextBitmapView(activity,
                544,
                75,
                LocalizedStrings.getWorldRankingTitle(activity.languageCode),
                Color.WHITE,
                0.8f,
                "Center",
                0.0f,
                true).getUniversalBitmap();
        ivTopRoyaleWorldRankingTitle.setImageBitmap(topRoyaleWorldRankingTitleBitmap);

        //Set top royale current world ranking title
        ImageView ivTopRoyaleCurrentRankingTitle = (ImageView) view.findViewById(R.id.iv_top_royale_current_ranking_title);
        Bitmap topRoyaleCurrentRankingTitleBitmap = new TextBitmapView(activity,
                876,
                64,
                LocalizedStrings.getCurrentWorldRankingLabel(activity.languageCode),
                Color.rgb(248, 188, 255),
                0.75f,
                "Center",
                0.0f,
                true).getUniversalBitmap();
        ivTopRoyaleCurrentRankingTitle.setImageBitmap(topRoyaleCurrentRankingTitleBitmap);

        //Set top royale current ranking value
        ImageView ivTopRoyaleCurrentRankingValue = (ImageView) view.findViewById(R.id.iv_top_royale_current_ranking_value);
        // Refreshes worldRank before it is read, both for the ranking value and for placing the
        // player in the top 3 below.
        activity.updateWorldRank();
        // The refreshed worldRank is turned into plain decimal text by concatenation with an empty
        // string.
        Bitmap topRoyaleCurrentRankingValueBitmap = new TextBitmapView(activity,
                876,
                113,
                activity.worldRank + "",
                Color.rgb(255, 247, 215),
                0.9f,
                "Center",
                0.0f,
                true).getUniversalBitmap();
        ivTopRoyaleCurrentRankingValue.setImageBitmap(topRoyaleCurrentRankingValueBitmap);

        //Set top royale current season top 3 title
        ImageView ivTopRoyaleCurrentSeasonRankingTitle = (ImageView) view.findViewById(R.id.iv_top_royale_current_season_ranking_title);
        // Left-aligned heading above the three season rows, drawn in its own lilac colour.
        Bitmap topRoyaleCurrentSeasonRankingTitleBitmap = new TextBitmapView(activity,
                935,
                54,
                LocalizedStrings.getCurrentSeasonTop3Label(activity.languageCode),
                Color.rgb(218, 201, 254),
                0.85f,
                "Left",
                0.005f,
                true).getUniversalBitmap();
        ivTopRoyaleCurrentSeasonRankingTitle.setImageBitmap(topRoyaleCurrentSeasonRankingTitleBitmap);

        //Set current season top 3
        String topPlayerName1 = activity.topPlayerName1,
                topPlayerName2 = activity.topPlayerName2,
                topPlayerName3 = activity.topPlayerName3;
        int topPlayerTrophies1 = activity.topPlayerTrophies1,
                topPlayerTrophies2 = activity.topPlayerTrophies2,
                topPlayerTrophies3 = activity.topPlayerTrophies3;
        // The rows start as the activity's stored top three; a rank of 1, 2 or 3 puts the player
        // at that place and moves lower entries down, dropping the stored third. Example with rank
        // 2: rows become stored first, the player, stored second. Any other rank shows the stored
        // three unchanged.
        if(activity.worldRank == 1)
        {
            // Rank 1: the player leads with their own trophy count, and stored first and second
            // move to second and third.
            topPlayerName1 = activity.userName;
            topPlayerTrophies1 = activity.trophyCount;
            topPlayerName2 = activity.topPlayerName1;
            topPlayerTrophies2 = activity.topPlayerTrophies1;
            topPlayerName3 = activity.topPlayerName2;
            topPlayerTrophies3 = activity.topPlayerTrophies2;
        }
        else if(activity.worldRank == 2)
        {
            // Rank 2: stored first stays, the player takes second, and stored second moves to
            // third.
            topPlayerName2 = activity.userName;
            topPlayerTrophies2 = activity.trophyCount;
            topPlayerName3 = activity.topPlayerName2;
            topPlayerTrophies3 = activity.topPlayerTrophies2;
        }
        else if(activity.worldRank == 3)
        {
            // Rank 3: only the third row changes.
            topPlayerName3 = activity.userName;
            topPlayerTrophies3 = activity.trophyCount;
        }
        ImageView ivTopRoyaleCurrentSeasonRankingName1 = (ImageView) view.findViewById(R.id.iv_top_royale_current_season_ranking_name_1);
        // Each row pairs a left-aligned "N. name" bitmap with a right-aligned trophy count bitmap
        // of the same height, so the two line up in one row.
        Bitmap topRoyaleCurrentSeasonRankingName1Bitmap = new TextBitmapView(activity,
                787,
                53,
                "1. " + topPlayerName1,
                Color.WHITE,
                0.75f,
                "Left",
                0.005f,
                true).getUniversalBitmap();
        ivTopRoyaleCurrentSeasonRankingName1.setImageBitmap(topRoyaleCurrentSeasonRankingName1Bitmap);

        ImageView ivTopRoyaleCurrentSeasonRankingTrophy1 = (ImageView) view.findViewById(R.id.iv_top_royale_current_season_ranking_trophy_1);
        // Trophy counts become text by concatenation and are drawn right-aligned so the numbers
        // line up at the right edge.
        Bitmap topRoyaleCurrentSeasonRankingTrophy1Bitmap = new TextBitmapView(activity,
                148,
                53,
                topPlayerTrophies1 + "",
                Color.WHITE,
                0.75f,
                "Right",
                0.04f,
                true).getUniversalBitmap();
        ivTopRoyaleCurrentSeasonRankingTrophy1.setImageBitmap(topRoyaleCurrentSeasonRankingTrophy1Bitmap);

        ImageView ivTopRoyaleCurrentSeasonRankingName2 = (ImageView) view.findViewById(R.id.iv_top_royale_current_season_ranking_name_2);
        Bitmap topRoyaleCurrentSeasonRankingName2Bitmap = new TextBitmapView(activity,
                787,
                53,
                "2. " + topPlayerName2,
                Color.WHITE,
                0.75f,
                "Left",
                0.005f,
                true).getUniversalBitmap();
        ivTopRoyaleCurrentSeasonRankingName2.setImageBitmap(topRoyaleCurrentSeasonRankingName2Bitmap);

        ImageView ivTopRoyaleCurrentSeasonRankingTrophy2 = (ImageView) view.findViewById(R.id.iv_top_royale_current_season_ranking_trophy_2);
        Bitmap topRoyaleCurrentSeasonRankingTrophy2Bitmap = new TextBitmapView(activity,
                148,
                53,
                topPlayerTrophies2 + "",
                Color.WHITE,
                0.75f,
                "Right",
                0.04f,
                true).getUniversalBitmap();
        ivTopRoyaleCurrentSeasonRankingTrophy2.setImageBitmap(topRoyaleCurrentSeasonRankingTrophy2Bitmap);

        ImageView ivTopRoyaleCurrentSeasonRankingName3 = (ImageView) view.findViewById(R.id.iv_top_royale_current_season_ranking_name_3);
        Bitmap topRoyaleCurrentSeasonRankingName3Bitmap = new TextBitmapView(activity,
                787,
                53,
                "3. " + topPlayerName3,
                Color.WHITE,
                0.75f,
                "Left",
                0.005f,
                true).getUniversalBitmap();
        ivTopRoyaleCurrentSeasonRankingName3.setImageBitmap(topRoyaleCurrentSeasonRankingName3Bitmap);

        ImageView ivTopRoyaleCurrentSeasonRankingTrophy3 = (ImageView) view.findViewById(R.id.iv_top_royale_current_season_ranking_trophy_3);
        Bitmap topRoyaleCurrentSeasonRankingTrophy3Bitmap = new TextBitmapView(activity,
                148,
                53,
                topPlayerTrophies3 + "",
                Color.WHITE,
                0.75f,
                "Right",
                0.04f,
                true).getUniversalBitmap();
        ivTopRoyaleCurrentSeasonRankingTrophy3.setImageBitmap(topRoyaleCurrentSeasonRankingTrophy3Bitmap);

        view.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener()
        {
            @Override
            public void onGlobalLayout()
            {
                view.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                // The listener removes itself on the first layout pass. The flag plays the
                // entry animation only on that pass.
                if(!animationStarted)
                {
                    // playEntryAnimation needs getView, which returns the view once a layout pass
                    // has happened.
                    playEntryAnimation();
                    animationStarted = true;
                }
            }
        });

        return view;
    }

    /**
     * Fades a dark overlay in behind the panel and springs the panel from 85% to full size over
     * 650 ms. Nothing happens if the view no longer exists.
     */
    public void playEntryAnimation()
    {
        View view = getView();

        if(view != null)
        {
            LinearLayout llTopRoyaleHorizontalCenter = (LinearLayout) view.findViewById(R.id.ll_top_royale_horizontal_center);
            LinearLayout llTopRoyaleBackground = (LinearLayout) view.findViewById(R.id.ll_top_royale_background);

            float startValue = 0.85f;
            float endValue = 1.0f;

            // The colour runs from fully transparent black to black with alpha 0x77; the
            // "backgroundColor" property is set by reflection through the view's
            // setBackgroundColor.
            ObjectAnimator backgroundColorAnim = ObjectAnimator.ofInt(llTopRoyaleBackground,
                    "backgroundColor",
                    0x00000000,
                    0x77000000);
            backgroundColorAnim.setDuration(650);
            // ArgbEvaluator blends each colour channel separately; without it the packed ints
            // would be interpolated as plain numbers and pass through unrelated colours.
            backgroundColorAnim.setEvaluator(new ArgbEvaluator());

            ObjectAnimator scaleX = ObjectAnimator.ofFloat(llTopRoyaleHorizontalCenter,
                    View.SCALE_X,
                    startValue,
                    endValue);
            scaleX.setDuration(650);
            // OvershootInterpolator with tension 2 carries the scale past 1.0 before it settles
            // back, giving a bounce at the end; both axes use the same one so they stay in step.
            scaleX.setInterpolator(new OvershootInterpolator(2));

            ObjectAnimator scaleY = ObjectAnimator.ofFloat(llTopRoyaleHorizontalCenter,
                    View.SCALE_Y,
                    startValue,
                    endValue);
            scaleY.setDuration(650);
            scaleY.setInterpolator(new OvershootInterpolator(2));

            AnimatorSet animSet = new AnimatorSet();
            // The set has no duration of its own, so each child keeps its 650 ms and all three
            // finish together; every listener callback is empty, so nothing follows the animation.
            animSet.playTogether(backgroundColorAnim, scaleX, scaleY);
            animSet.addListener(new Animator.AnimatorListener()
            {
                @Override
                public void onAnimationStart(Animator animation)
                {

                }

                @Override
                public void onAnimationEnd(Animator animation)
                {

                }

                @Override
                public void onAnimationCancel(Animator animation)
                {

                }

                @Override
                public void onAnimationRepeat(Animator animation)
                {

                }
            });
            animSet.start();
        }
    }

    /**
     * Pops the back stack entry named "TopRoyaleBackStack" together with any entries added after
     * it, then requests an interstitial ad from the activity.
     */
    public void close()
    {
        FragmentManager fragmentManager = getFragmentManager();

        if(fragmentManager != null)
        {
            // popBackStack is asynchronous, so the pop has not yet run and onDestroyView has not
            // yet cleared activity when the ad call below executes.
            fragmentManager.popBackStack("TopRoyaleBackStack", FragmentManager.POP_BACK_STACK_INCLUSIVE);
        }

        // Called whether or not a fragment manager was found.
        activity.showRandomInterstitialAd();
    }

    @Override
    public void onDestroyView()
    {
        super.onDestroyView();

        // Cleared together with the view; onCreateView assigns it again.
        activity = null;
    }
}
