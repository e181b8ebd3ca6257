/*
 * Sizes a top bar to a fixed width-to-height shape within the whole screen and fills it with gold
 * and gem counts, a level icon and an experience bar, all read from the hosting MainActivity.
 * onCreateView computes the layout, keeps the fitted size in contentWidth and contentHeight, and
 * uses that width to size the currency text. updateCurrencyText, setLevelIcon and setExpBar accept
 * a view or null; with null they fall back to getView, so they can refresh the bar after creation
 * as well as fill it during onCreateView, when getView still returns null.
 */
package com.galdeza.crchestsim.fragments;

import android.app.Fragment;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.galdeza.crchestsim.MainActivity;
import com.galdeza.crchestsim.R;
import com.galdeza.crchestsim.customviews.ExpBarView;
import com.galdeza.crchestsim.support.DrawableResolver;

public class TopBarFragment extends Fragment
{
    /**
     * Assigned in onCreate and again in onCreateView, and cleared in onDestroyView; when only the
     * view is recreated, onCreate does not run again, so the second assignment restores it.
     */
    public MainActivity activity;
    /**
     * Size of the fitted content area from the last onCreateView; both stay 0 when the screen
     * ratio is NaN.
     */
    public float contentWidth = 0.0f,
            contentHeight = 0.0f;
    /**
     * Set to true on the first layout pass; nothing in this class reads it.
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
        final View view = inflater.inflate(R.layout.top_bar_layout, container, false);
        activity = (MainActivity) getActivity();

        //Set layout for display adaptation
        float topBarWidth = 0.0f,
                topBarHeight = 0.0f,
                topBarAdaptRatio = 0.7081967f;
        // The whole screen is the available area, and the content keeps a width-to-height ratio of
        // 0.7081967.
        topBarWidth = activity.screenWidth;
        topBarHeight = activity.screenHeight;
        float topBarSlotLeftSpace = 0.0f,
                topBarSlotRightSpace = 0.0f,
                topBarSlotTopSpace = 0.0f,
                topBarSlotBottomSpace = 0.0f;
        float topBarContentWidth = 0.0f,
                topBarContentHeight = 0.0f;
        float slotAdaptRatio = topBarWidth / topBarHeight;
        if(slotAdaptRatio > topBarAdaptRatio)
        {
            // Wider than the target shape: full height, width 0.7081967 times the height, centred
            // with equal side spacing. Example 1920 x 1080: content 764.9 wide, 577.6 of spacing
            // on each side.
            topBarSlotLeftSpace = (topBarWidth - (topBarAdaptRatio * topBarHeight)) / 2.0f;
            topBarSlotRightSpace = topBarSlotLeftSpace;
            topBarContentWidth = topBarWidth - topBarSlotLeftSpace - topBarSlotRightSpace;
            topBarContentHeight = topBarHeight;
            contentWidth = topBarContentWidth;
            contentHeight = topBarContentHeight;
        }
        else if(slotAdaptRatio < topBarAdaptRatio)
        {
            //The whole remaining height goes to the bottom spacing
            topBarSlotBottomSpace = topBarHeight - (topBarWidth / topBarAdaptRatio);
            // Taller than the target shape: full width, height width / 0.7081967, and the top
            // spacing stays 0 so the content sits at the top. Example 1080 x 1920: content height
            // 1525, bottom spacing 395.
            topBarContentWidth = topBarWidth;
            topBarContentHeight = topBarHeight - topBarSlotBottomSpace;
            contentWidth = topBarContentWidth;
            contentHeight = topBarContentHeight;
        }
        else if(slotAdaptRatio == topBarAdaptRatio)
        {
            // Exact match needs no spacing. A NaN ratio from a 0 x 0 screen matches none of the
            // three branches and leaves every size and both content fields at 0.
            topBarContentWidth = topBarWidth;
            topBarContentHeight = topBarHeight;
            contentWidth = topBarContentWidth;
            contentHeight = topBarContentHeight;
        }

        LinearLayout llTopBarContentLeftSpacing = (LinearLayout) view.findViewById(R.id.ll_top_bar_content_left_spacing);
        LinearLayout.LayoutParams llTopBarContentLeftSpacingParams = (LinearLayout.LayoutParams) llTopBarContentLeftSpacing.getLayoutParams();
        // Sizes are truncated to whole pixels by the int cast, e.g. 764.9 becomes 764.
        llTopBarContentLeftSpacingParams.width = (int) topBarSlotLeftSpace;
        llTopBarContentLeftSpacing.setLayoutParams(llTopBarContentLeftSpacingParams);

        LinearLayout llTopBarContentRightSpacing = (LinearLayout) view.findViewById(R.id.ll_top_bar_content_right_spacing);
        LinearLayout.LayoutParams llTopBarContentRightSpacingParams = (LinearLayout.LayoutParams) llTopBarContentRightSpacing.getLayoutParams();
        llTopBarContentRightSpacingParams.width = (int) topBarSlotRightSpace;
        llTopBarContentRightSpacing.setLayoutParams(llTopBarContentRightSpacingParams);

        LinearLayout llTopBarContentHorizontalCenter = (LinearLayout) view.findViewById(R.id.ll_top_bar_content_horizontal_center);
        LinearLayout.LayoutParams llTopBarContentHorizontalCenterParams = (LinearLayout.LayoutParams) llTopBarContentHorizontalCenter.getLayoutParams();
        llTopBarContentHorizontalCenterParams.width = (int) topBarContentWidth;
        llTopBarContentHorizontalCenter.setLayoutParams(llTopBarContentHorizontalCenterParams);

        LinearLayout llTopBarContentTopSpacing = (LinearLayout) view.findViewById(R.id.ll_top_bar_content_top_spacing);
        LinearLayout.LayoutParams llTopBarContentTopSpacingParams = (LinearLayout.LayoutParams) llTopBarContentTopSpacing.getLayoutParams();
        llTopBarContentTopSpacingParams.height = (int) topBarSlotTopSpace;
        llTopBarContentTopSpacing.setLayoutParams(llTopBarContentTopSpacingParams);

        LinearLayout llTopBarContentBottomSpacing = (LinearLayout) view.findViewById(R.id.ll_top_bar_content_bottom_spacing);
        LinearLayout.LayoutParams llTopBarContentBottomSpacingParams = (LinearLayout.LayoutParams) llTopBarContentBottomSpacing.getLayoutParams();
        llTopBarContentBottomSpacingParams.height = (int) topBarSlotBottomSpace;
        llTopBarContentBottomSpacing.setLayoutParams(llTopBarContentBottomSpacingParams);

        LinearLayout llTopBarContentVerticalCenter = (LinearLayout) view.findViewById(R.id.ll_top_bar_content_vertical_center);
        LinearLayout.LayoutParams llTopBarContentVerticalCenterParams = (LinearLayout.LayoutParams) llTopBarContentVerticalCenter.getLayoutParams();
        llTopBarContentVerticalCenterParams.height = (int) topBarContentHeight;
        llTopBarContentVerticalCenter.setLayoutParams(llTopBarContentVerticalCenterParams);

        //Set top bar text
        TextView tvTopBarGoldValue = (TextView) view.findViewById(R.id.tv_top_bar_gold_value);
        // The size passed to applyFont is 4% of the content width, e.g. 0.04 x 1080 = 43.2 on a
        // 1080-wide portrait screen; both currency values get the same size.
        activity.applyFont(tvTopBarGoldValue, 0.04f * contentWidth);

        TextView tvTopBarGemValue = (TextView) view.findViewById(R.id.tv_top_bar_gem_value);
        activity.applyFont(tvTopBarGemValue, 0.04f * contentWidth);

        // The inflated view is passed in directly because getView returns null until onCreateView
        // has returned.
        updateCurrencyText(view);

        setLevelIcon(view);
        setExpBar(view);

        view.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener()
        {
            @Override
            public void onGlobalLayout()
            {
                // This listener only marks the flag and starts no animation; it then removes
                // itself, so it runs for the first layout pass alone.
                if(!animationStarted)
                {
                    animationStarted = true;
                }
                view.getViewTreeObserver().removeOnGlobalLayoutListener(this);
            }
        });

        return view;
    }

    /**
     * Shows the icon that DrawableResolver gives for activity.playerLevel. A null argument falls
     * back to getView, so a call with null must happen while the view exists.
     */
    public void setLevelIcon(View view)
    {
        if(view == null)
        {
            view = getView();
        }

        ImageView ivTopBarLevelIcon = (ImageView) view.findViewById(R.id.iv_top_bar_level_icon);
        ivTopBarLevelIcon.setImageResource(DrawableResolver.getTopLevelIcon(activity.playerLevel));
    }

    /**
     * Replaces the gold and gem text with the activity's current counts, converted to text by
     * concatenation with an empty string; same view fallback as setLevelIcon.
     */
    public void updateCurrencyText(View view)
    {
        if(view == null)
        {
            view = getView();
        }
        ((TextView) view.findViewById(R.id.tv_top_bar_gold_value)).setText("" + activity.goldCount);
        ((TextView) view.findViewById(R.id.tv_top_bar_gem_value)).setText("" + activity.gemCount);
    }

    /**
     * Builds a new experience bar bitmap on every call from the cost of the current level and the
     * current experience, so calling it after those values change redraws the bar.
     */
    public void setExpBar(View view)
    {
        if(view == null)
        {
            view = getView();
        }

        ImageView ivExpBarContent = (ImageView) view.findViewById(R.id.iv_top_bar_exp_bar_content);
        Bitmap expBarBitmap = new ExpBarView(activity,
                257,
                54,
                activity.getLevelExpCost(activity.playerLevel),
                activity.currentExp,
                "UserExp").getExpBarBitmap();
        ivExpBarContent.setImageBitmap(expBarBitmap);
    }

    @Override
    public void onDestroyView()
    {
        super.onDestroyView();

        // Cleared together with the view; onCreateView assigns it again before any layout or text
        // code runs.
        activity = null;
    }
}
