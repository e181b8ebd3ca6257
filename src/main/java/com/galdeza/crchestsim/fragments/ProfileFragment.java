/*
 * Builds the main chest-selection screen. onCreateView inflates one of two layouts depending on
 * the activity's easy-mode flag. It then sizes spacer views so a central content area keeps a
 * fixed width-to-height ratio, and attaches click listeners to the chest and menu buttons. Each
 * chest listener builds a chest object from the activity's level and card database, stores it in
 * the activity's selectedChest, and asks the activity to show a general or pro info popup unless
 * that popup's fragment is already attached. The set* methods fill the price overlays and, outside
 * easy mode, the name, clan, trophy and arena views. They accept a null view and fall back to
 * getView(), so they can also run after creation, and a one-shot layout listener reports the first
 * layout pass for splash handling.
 */
package com.galdeza.crchestsim.fragments;

import android.app.Fragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.galdeza.crchestsim.MainActivity;
import com.galdeza.crchestsim.R;
import com.galdeza.crchestsim.chest.ArenaChest;
import com.galdeza.crchestsim.chest.ChallengeChest;
import com.galdeza.crchestsim.chest.ClanChestRewards;
import com.galdeza.crchestsim.chest.DraftChest;
import com.galdeza.crchestsim.chest.EpicChest;
import com.galdeza.crchestsim.chest.FortuneChest;
import com.galdeza.crchestsim.chest.GiantChest;
import com.galdeza.crchestsim.chest.GoldenChest;
import com.galdeza.crchestsim.chest.KingsChest;
import com.galdeza.crchestsim.chest.LegendaryChest;
import com.galdeza.crchestsim.chest.LegendaryKingsChest;
import com.galdeza.crchestsim.chest.LightningChest;
import com.galdeza.crchestsim.chest.MagicalChest;
import com.galdeza.crchestsim.chest.SilverChest;
import com.galdeza.crchestsim.chest.SuperMagicalChest;
import com.galdeza.crchestsim.chest.TournamentChest;
import com.galdeza.crchestsim.chest.WoodenChest;
import com.galdeza.crchestsim.customviews.TextBitmapView;
import com.galdeza.crchestsim.support.DrawableResolver;
import com.galdeza.crchestsim.support.LocalizedStrings;
import com.galdeza.crchestsim.support.SoundResolver;

/**
 * Holds no chest state of its own: every chest tap creates a fresh chest object and hands it to
 * the activity, so one popup never receives the chest built for an earlier tap.
 */
public class ProfileFragment extends Fragment
{
    /**
     * Cast from getActivity() in onCreate, so hosting this fragment in any other activity throws
     * ClassCastException there. Every method and listener here dereferences it, and onDestroyView
     * sets it back to null.
     */
    public MainActivity activity;
    /**
     * Fitted content width in pixels, assigned in onCreateView. It stays 0 until then, which would
     * give setTrophyCount a font size of 0.
     */
    public float contentWidth = 0;
    /**
     * Fitted content height in pixels, assigned together with contentWidth in onCreateView.
     */
    public float contentHeight = 0;
    /**
     * Target width divided by height for the content area. A value below 1 means the area is
     * taller than it is wide.
     */
    private final float desiredAspectRatio = 0.7081967f;
    /**
     * Lets the global layout listener run its splash bookkeeping only on the first layout pass. It
     * is never reset, so it stays true for the rest of this instance's life.
     */
    public boolean layoutDone = false;

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        // Cached here because the click listeners and set* methods all read this field. onCreate
        // runs before onCreateView, so the field is set by the time the view is built.
        activity = (MainActivity) getActivity();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        View rootView;
        // The two layouts are used differently further down: the normal branch looks up menu, user
        // bar and profile views, and the easy branch looks up a clan chest button. Every later
        // lookup must therefore exist in the layout picked here.
        if(activity.isEasyMode)
        {
            rootView = inflater.inflate(R.layout.easy_profile_layout, container, false);
        }
        else
        {
            rootView = inflater.inflate(R.layout.profile_layout, container, false);
        }

        // Fit the content area to a fixed aspect ratio and pad the remaining space
        float safeContentWidth = 0;
        // All four values stay 0 unless a branch below assigns them. None of the three comparisons
        // holds only when aspectRatio is NaN; then the spacers and content area get size 0 and
        // contentWidth and contentHeight keep their old values.
        float safeContentHeight = 0;
        float horizontalSpacing = 0;
        float verticalSpacing = 0;
        // The content area may use only 0.79430 of the screen height, so the ratio compares the
        // screen width against that reduced height rather than the full height.
        float aspectRatio = (float) activity.screenWidth / (float) (activity.screenHeight * 0.79430f);
        // Wider than the target means height is the limit, and the extra width becomes equal left
        // and right spacers. Example: a 1200 x 1920 screen gives a usable height of about 1525.06
        // and a ratio of about 0.787, so it takes this branch.
        if(aspectRatio > desiredAspectRatio)
        {
            safeContentHeight = (float) activity.screenHeight * 0.79430f;
            // Continuing the example, the target width is 0.7081967 * 1525.06, about 1080.04. Each
            // side therefore gets (1200 - 1080.04) / 2, about 59.98 pixels, which the cast below
            // truncates to 59.
            horizontalSpacing = ((float) activity.screenWidth - desiredAspectRatio * safeContentHeight) / 2.0f;
            // Subtracting both spacers gives back desiredAspectRatio * safeContentHeight, about
            // 1080.04 in the example. Content and spacers therefore fill the screen width exactly
            // before the int casts.
            safeContentWidth = (float) activity.screenWidth - horizontalSpacing - horizontalSpacing;
            contentWidth = safeContentWidth;
            contentHeight = safeContentHeight;
        }
        else if(aspectRatio < desiredAspectRatio)
        {
            // Taller than the target means width is the limit and only vertical spacing is
            // produced. Example: a 1080 x 2400 screen gives a usable height of 2400 * 0.7943 =
            // 1906.32 and a ratio of about 0.567.
            safeContentWidth = (float) activity.screenWidth;
            safeContentHeight = (float) activity.screenHeight * 0.79430f;
            // Continuing the example, 1080 / 0.7081967 is about 1525.00. The spacing is 1906.32 -
            // 1525.00, about 381.32 pixels, and the next line shrinks the content height to about
            // 1525.
            verticalSpacing = safeContentHeight - (safeContentWidth / desiredAspectRatio);
            safeContentHeight-= verticalSpacing;
            contentWidth = safeContentWidth;
            contentHeight = safeContentHeight;
        }
        else if(aspectRatio == desiredAspectRatio)
        {
            // This branch is reached only on exact float equality. It leaves both spacings at 0
            // and uses the full width and the scaled height.
            safeContentWidth = (float) activity.screenWidth;
            safeContentHeight = (float) activity.screenHeight * 0.79430f;
            contentWidth = safeContentWidth;
            contentHeight = safeContentHeight;
        }
        // Each spacer's layout params are cast to LinearLayout.LayoutParams, so each spacer must
        // sit directly inside a LinearLayout or the cast throws ClassCastException.
        LinearLayout finalSpacingLeft = rootView.findViewById(R.id.ll_profile_content_left_spacing);
        LinearLayout.LayoutParams spacingLeftParams = (LinearLayout.LayoutParams) finalSpacingLeft.getLayoutParams();
        // The (int) cast truncates, so the two side spacers together can come out almost 2 pixels
        // short of the computed total. In the 1200-wide example each spacer becomes 59.
        spacingLeftParams.width = (int) horizontalSpacing;
        finalSpacingLeft.setLayoutParams(spacingLeftParams);
        LinearLayout finalSpacingRight = rootView.findViewById(R.id.ll_profile_content_right_spacing);
        LinearLayout.LayoutParams spacingRightParams = (LinearLayout.LayoutParams) finalSpacingRight.getLayoutParams();
        spacingRightParams.width = (int) horizontalSpacing;
        finalSpacingRight.setLayoutParams(spacingRightParams);
        LinearLayout finalSpacingMiddleH = rootView.findViewById(R.id.ll_profile_content_horizontal_center);
        LinearLayout.LayoutParams spacingMiddleHParams = (LinearLayout.LayoutParams) finalSpacingMiddleH.getLayoutParams();
        // The middle column gets the fitted width, truncated the same way: 1080 in the 1200 x 1920
        // example.
        spacingMiddleHParams.width = (int) safeContentWidth;
        finalSpacingMiddleH.setLayoutParams(spacingMiddleHParams);
        LinearLayout finalSpacingTop = rootView.findViewById(R.id.ll_profile_content_top_spacing);
        LinearLayout.LayoutParams spacingTopParams = (LinearLayout.LayoutParams) finalSpacingTop.getLayoutParams();
        // Top spacing is always 0, so all vertical slack ends up below the content.
        spacingTopParams.height = (int) 0;
        finalSpacingTop.setLayoutParams(spacingTopParams);
        LinearLayout finalSpacingDown = rootView.findViewById(R.id.ll_profile_content_bottom_spacing);
        LinearLayout.LayoutParams spacingDownParams = (LinearLayout.LayoutParams) finalSpacingDown.getLayoutParams();
        // Receives the whole vertical spacing from the narrow-screen branch, 381 in the 1080 x
        // 2400 example, and 0 from the other branches.
        spacingDownParams.height = (int) verticalSpacing;
        finalSpacingDown.setLayoutParams(spacingDownParams);
        LinearLayout finalSpacingMiddleV = rootView.findViewById(R.id.ll_profile_content_vertical_center);
        LinearLayout.LayoutParams spacingMiddleVParams = (LinearLayout.LayoutParams) finalSpacingMiddleV.getLayoutParams();
        // Fitted content height, about 1525 in both examples above.
        spacingMiddleVParams.height = (int) safeContentHeight;
        finalSpacingMiddleV.setLayoutParams(spacingMiddleVParams);

        // rootView is passed explicitly because getView() still returns null until onCreateView
        // returns. With a null argument the method would find no view and set nothing.
        setChestPriceImages(rootView);

        FrameLayout fl_wooden_button = rootView.findViewById(R.id.fl_chest_button_wooden);
        fl_wooden_button.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                // Looks up the general info popup by its tag and ignores the tap if one is already
                // attached, so repeated taps don't stack popups. The same check repeats for the
                // chest buttons below that use the general popup.
                ChestInfoFragment chestInfoGeneralFragment = (ChestInfoFragment) getFragmentManager().findFragmentByTag("ChestInfoGeneralFragment");

                if(chestInfoGeneralFragment == null)
                {
                    activity.playSound2(SoundResolver.getSoundPath("Click04"));

                    // Each tap builds a new chest from the current arenaLevel and card database,
                    // so a changed arenaLevel takes effect on the next tap.
                    WoodenChest woodenChest = new WoodenChest(activity.arenaLevel, activity.cardDatabase);
                    // selectedChest is assigned before the popup is requested, so the activity
                    // already holds the same chest object whose values are passed in the next
                    // call.
                    activity.selectedChest = woodenChest;
                    // The chest's name, base values, gold values and level are passed as separate
                    // arguments. The final flag is true for this chest and the other general-popup
                    // chests through SuperMagical, and false for Arena, Challenges, Tournament and
                    // Clan.
                    activity.showChestInfoGeneral("Wooden", woodenChest.commonBase, woodenChest.rareBase, woodenChest.epicBase, woodenChest.legendaryBase, woodenChest.goldPerChest, woodenChest.goldRollBase, woodenChest.level, true);
                }
            }
        });

        FrameLayout fl_silver_button = rootView.findViewById(R.id.fl_chest_button_silver);
        fl_silver_button.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                ChestInfoFragment chestInfoGeneralFragment = (ChestInfoFragment) getFragmentManager().findFragmentByTag("ChestInfoGeneralFragment");

                if(chestInfoGeneralFragment == null)
                {
                    activity.playSound2(SoundResolver.getSoundPath("Click04"));

                    SilverChest silverChest = new SilverChest(activity.arenaLevel, activity.cardDatabase);
                    activity.selectedChest = silverChest;
                    activity.showChestInfoGeneral("Silver", silverChest.commonBase, silverChest.rareBase, silverChest.epicBase, silverChest.legendaryBase, silverChest.goldPerChest, silverChest.goldRollBase, silverChest.level, true);
                }
            }
        });

        FrameLayout fl_golden_button = rootView.findViewById(R.id.fl_chest_button_golden);
        fl_golden_button.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                ChestInfoFragment chestInfoGeneralFragment = (ChestInfoFragment) getFragmentManager().findFragmentByTag("ChestInfoGeneralFragment");

                if(chestInfoGeneralFragment == null)
                {
                    activity.playSound2(SoundResolver.getSoundPath("Click04"));

                    GoldenChest goldenChest = new GoldenChest(activity.arenaLevel, activity.cardDatabase);
                    activity.selectedChest = goldenChest;
                    activity.showChestInfoGeneral("Golden", goldenChest.commonBase, goldenChest.rareBase, goldenChest.epicBase, goldenChest.legendaryBase, goldenChest.goldPerChest, goldenChest.goldRollBase, goldenChest.level, true);
                }
            }
        });

        FrameLayout fl_giant_button = rootView.findViewById(R.id.fl_chest_button_giant);
        fl_giant_button.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                ChestInfoFragment chestInfoGeneralFragment = (ChestInfoFragment) getFragmentManager().findFragmentByTag("ChestInfoGeneralFragment");

                if(chestInfoGeneralFragment == null)
                {
                    activity.playSound2(SoundResolver.getSoundPath("Click04"));

                    GiantChest giantChest = new GiantChest(activity.arenaLevel, activity.cardDatabase);
                    activity.selectedChest = giantChest;
                    activity.showChestInfoGeneral("Giant", giantChest.commonBase, giantChest.rareBase, giantChest.epicBase, giantChest.legendaryBase, giantChest.goldPerChest, giantChest.goldRollBase, giantChest.level, true);
                }
            }
        });

        FrameLayout fl_magical_button = rootView.findViewById(R.id.fl_chest_button_magical);
        fl_magical_button.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                ChestInfoFragment chestInfoGeneralFragment = (ChestInfoFragment) getFragmentManager().findFragmentByTag("ChestInfoGeneralFragment");

                if(chestInfoGeneralFragment == null)
                {
                    activity.playSound2(SoundResolver.getSoundPath("Click04"));

                    MagicalChest magicalChest = new MagicalChest(activity.arenaLevel, activity.cardDatabase);
                    activity.selectedChest = magicalChest;
                    activity.showChestInfoGeneral("Magical", magicalChest.commonBase, magicalChest.rareBase, magicalChest.epicBase, magicalChest.legendaryBase, magicalChest.goldPerChest, magicalChest.goldRollBase, magicalChest.level, true);
                }
            }
        });

        FrameLayout fl_epic_button = rootView.findViewById(R.id.fl_chest_button_epic);
        fl_epic_button.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                ChestInfoFragment chestInfoGeneralFragment = (ChestInfoFragment) getFragmentManager().findFragmentByTag("ChestInfoGeneralFragment");

                if(chestInfoGeneralFragment == null)
                {
                    activity.playSound2(SoundResolver.getSoundPath("Click04"));

                    EpicChest epicChest = new EpicChest(activity.arenaLevel, activity.cardDatabase);
                    activity.selectedChest = epicChest;
                    activity.showChestInfoGeneral("Epic", epicChest.commonBase, epicChest.rareBase, epicChest.epicBase, epicChest.legendaryBase, epicChest.goldPerChest, epicChest.goldRollBase, epicChest.level, true);
                }
            }
        });

        FrameLayout fl_legendary_button = rootView.findViewById(R.id.fl_chest_button_legendary);
        fl_legendary_button.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                ChestInfoFragment chestInfoGeneralFragment = (ChestInfoFragment) getFragmentManager().findFragmentByTag("ChestInfoGeneralFragment");

                if(chestInfoGeneralFragment == null)
                {
                    activity.playSound2(SoundResolver.getSoundPath("Click04"));

                    LegendaryChest legendaryChest = new LegendaryChest(activity.arenaLevel, activity.cardDatabase);
                    activity.selectedChest = legendaryChest;
                    activity.showChestInfoGeneral("Legendary", legendaryChest.commonBase, legendaryChest.rareBase, legendaryChest.epicBase, legendaryChest.legendaryBase, legendaryChest.goldPerChest, legendaryChest.goldRollBase, legendaryChest.level, true);
                }
            }
        });

        FrameLayout fl_supermagical_button = rootView.findViewById(R.id.fl_chest_button_supermagical);
        fl_supermagical_button.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                ChestInfoFragment chestInfoGeneralFragment = (ChestInfoFragment) getFragmentManager().findFragmentByTag("ChestInfoGeneralFragment");

                if(chestInfoGeneralFragment == null)
                {
                    activity.playSound2(SoundResolver.getSoundPath("Click04"));

                    SuperMagicalChest superMagicalChest = new SuperMagicalChest(activity.arenaLevel, activity.cardDatabase);
                    activity.selectedChest = superMagicalChest;
                    activity.showChestInfoGeneral("SuperMagical", superMagicalChest.commonBase, superMagicalChest.rareBase, superMagicalChest.epicBase, superMagicalChest.legendaryBase, superMagicalChest.goldPerChest, superMagicalChest.goldRollBase, superMagicalChest.level, true);
                }
            }
        });

        FrameLayout fl_draft_button = rootView.findViewById(R.id.fl_chest_button_draft);
        fl_draft_button.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                // Draft, Lightning, Fortune, Kings and LegendaryKings use the pro info popup, so
                // their check looks for the ChestInfoProFragment tag. An open general popup does
                // not block these taps, and an open pro popup does not block the general ones.
                ChestInfoProFragment chestInfoProFragment = (ChestInfoProFragment) getFragmentManager().findFragmentByTag("ChestInfoProFragment");

                if(chestInfoProFragment == null)
                {
                    activity.playSound2(SoundResolver.getSoundPath("Click04"));

                    // Unlike every other chest here, Draft is built from challengerLevel instead
                    // of arenaLevel.
                    DraftChest draftChest = new DraftChest(activity.challengerLevel, activity.cardDatabase);
                    activity.selectedChest = draftChest;
                    // Draft is the only pro-popup chest that passes false as the final flag.
                    activity.showChestInfoPro("Draft", draftChest.commonBase, draftChest.rareBase, draftChest.epicBase, draftChest.legendaryBase, draftChest.goldPerChest, draftChest.goldRollBase, draftChest.level, false);
                }
            }
        });

        FrameLayout fl_lightning_button = rootView.findViewById(R.id.fl_chest_button_lightning);
        fl_lightning_button.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                ChestInfoProFragment chestInfoProFragment = (ChestInfoProFragment) getFragmentManager().findFragmentByTag("ChestInfoProFragment");

                if(chestInfoProFragment == null)
                {
                    activity.playSound2(SoundResolver.getSoundPath("Click04"));

                    LightningChest lightningChest = new LightningChest(activity.arenaLevel, activity.cardDatabase);
                    activity.selectedChest = lightningChest;
                    activity.showChestInfoPro("Lightning", lightningChest.commonBase, lightningChest.rareBase, lightningChest.epicBase, lightningChest.legendaryBase, lightningChest.goldPerChest, lightningChest.goldRollBase, lightningChest.level, true);
                }
            }
        });

        FrameLayout fl_fortune_button = rootView.findViewById(R.id.fl_chest_button_fortune);
        fl_fortune_button.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                ChestInfoProFragment chestInfoProFragment = (ChestInfoProFragment) getFragmentManager().findFragmentByTag("ChestInfoProFragment");

                if(chestInfoProFragment == null)
                {
                    activity.playSound2(SoundResolver.getSoundPath("Click04"));

                    FortuneChest fortuneChest = new FortuneChest(activity.arenaLevel, activity.cardDatabase);
                    activity.selectedChest = fortuneChest;
                    activity.showChestInfoPro("Fortune", fortuneChest.commonBase, fortuneChest.rareBase, fortuneChest.epicBase, fortuneChest.legendaryBase, fortuneChest.goldPerChest, fortuneChest.goldRollBase, fortuneChest.level, true);
                }
            }
        });

        FrameLayout fl_kings_button = rootView.findViewById(R.id.fl_chest_button_kings);
        fl_kings_button.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                ChestInfoProFragment chestInfoProFragment = (ChestInfoProFragment) getFragmentManager().findFragmentByTag("ChestInfoProFragment");

                if(chestInfoProFragment == null)
                {
                    activity.playSound2(SoundResolver.getSoundPath("Click04"));

                    KingsChest kingsChest = new KingsChest(activity.arenaLevel, activity.cardDatabase);
                    activity.selectedChest = kingsChest;
                    activity.showChestInfoPro("Kings", kingsChest.commonBase, kingsChest.rareBase, kingsChest.epicBase, kingsChest.legendaryBase, kingsChest.goldPerChest, kingsChest.goldRollBase, kingsChest.level, true);
                }
            }
        });

        FrameLayout fl_legendarykings_button = rootView.findViewById(R.id.fl_chest_button_legendarykings);
        fl_legendarykings_button.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                ChestInfoProFragment chestInfoProFragment = (ChestInfoProFragment) getFragmentManager().findFragmentByTag("ChestInfoProFragment");

                if(chestInfoProFragment == null)
                {
                    activity.playSound2(SoundResolver.getSoundPath("Click04"));

                    LegendaryKingsChest legendaryKingsChest = new LegendaryKingsChest(activity.arenaLevel, activity.cardDatabase);
                    activity.selectedChest = legendaryKingsChest;
                    activity.showChestInfoPro("LegendaryKings", legendaryKingsChest.commonBase, legendaryKingsChest.rareBase, legendaryKingsChest.epicBase, legendaryKingsChest.legendaryBase, legendaryKingsChest.goldPerChest, legendaryKingsChest.goldRollBase, legendaryKingsChest.level, true);
                }
            }
        });

        FrameLayout fl_arena_button = rootView.findViewById(R.id.fl_chest_button_arena);
        fl_arena_button.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                ChestInfoFragment chestInfoGeneralFragment = (ChestInfoFragment) getFragmentManager().findFragmentByTag("ChestInfoGeneralFragment");

                if(chestInfoGeneralFragment == null)
                {
                    activity.playSound2(SoundResolver.getSoundPath("Click04"));

                    ArenaChest arenaChest = new ArenaChest(activity.arenaLevel, activity.cardDatabase);
                    activity.selectedChest = arenaChest;
                    activity.showChestInfoGeneral("Arena", arenaChest.commonBase, arenaChest.rareBase, arenaChest.epicBase, arenaChest.legendaryBase, arenaChest.goldPerChest, arenaChest.goldRollBase, arenaChest.level, false);
                }
            }
        });

        FrameLayout fl_challenges_button = rootView.findViewById(R.id.fl_chest_button_challenges);
        fl_challenges_button.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                ChestInfoFragment chestInfoGeneralFragment = (ChestInfoFragment) getFragmentManager().findFragmentByTag("ChestInfoGeneralFragment");

                if(chestInfoGeneralFragment == null)
                {
                    activity.playSound2(SoundResolver.getSoundPath("Click04"));

                    ChallengeChest challengeChest = new ChallengeChest(activity.arenaLevel, activity.cardDatabase);
                    activity.selectedChest = challengeChest;
                    activity.showChestInfoGeneral("Challenges", challengeChest.commonBase, challengeChest.rareBase, challengeChest.epicBase, challengeChest.legendaryBase, challengeChest.goldPerChest, challengeChest.goldRollBase, challengeChest.level, false);
                }
            }
        });

        FrameLayout fl_tournament_button = rootView.findViewById(R.id.fl_chest_button_tournament);
        fl_tournament_button.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                ChestInfoFragment chestInfoGeneralFragment = (ChestInfoFragment) getFragmentManager().findFragmentByTag("ChestInfoGeneralFragment");

                if(chestInfoGeneralFragment == null)
                {
                    activity.playSound2(SoundResolver.getSoundPath("Click04"));

                    TournamentChest tournamentChest = new TournamentChest(activity.arenaLevel, activity.cardDatabase);
                    activity.selectedChest = tournamentChest;
                    activity.showChestInfoGeneral("Tournament", tournamentChest.commonBase, tournamentChest.rareBase, tournamentChest.epicBase, tournamentChest.legendaryBase, tournamentChest.goldPerChest, tournamentChest.goldRollBase, tournamentChest.level, false);
                }
            }
        });

        ImageView iv_main_menu_settings_button = rootView.findViewById(R.id.iv_menu_settings_button);
        iv_main_menu_settings_button.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                // Settings opens only when no SettingsFragment is attached, using the same
                // duplicate check as the chest buttons.
                SettingsFragment settingsFragment = (SettingsFragment) getFragmentManager().findFragmentByTag("SettingsFragment");
                if(settingsFragment == null)
                {
                    activity.playSound2(SoundResolver.getSoundPath("Click04"));
                    activity.showSettingsFragment();
                }
            }
        });

        ImageView iv_main_menu_about_button = rootView.findViewById(R.id.iv_menu_about_button);
        iv_main_menu_about_button.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                // The about and share buttons have no duplicate check, so every tap plays the
                // sound and calls the activity again.
                activity.playSound2(SoundResolver.getSoundPath("Click04"));
                activity.showMoreApps("Menu");
            }
        });

        ImageView iv_main_menu_share_button = rootView.findViewById(R.id.iv_menu_share_button);
        iv_main_menu_share_button.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                activity.playSound2(SoundResolver.getSoundPath("Click04"));

                activity.shareApp();
            }
        });

        // These views are looked up only outside easy mode. The easy-mode branch wires the clan
        // chest button instead.
        if(!activity.isEasyMode)
        {
            ImageView iv_main_menu_tv_button = rootView.findViewById(R.id.iv_menu_tv_button);
            iv_main_menu_tv_button.setOnClickListener(new View.OnClickListener()
            {
                @Override
                public void onClick(View v)
                {
                    activity.playSound2(SoundResolver.getSoundPath("Click04"));
                    activity.showVideoRewardFragment();
                }
            });

            ImageView iv_main_menu_trophy_button = rootView.findViewById(R.id.iv_menu_trophy_button);
            iv_main_menu_trophy_button.setOnClickListener(new View.OnClickListener()
            {
                @Override
                public void onClick(View v)
                {
                    activity.playSound2(SoundResolver.getSoundPath("Click04"));
                    activity.showTopRoyaleFragment();
                }
            });

            LinearLayout ll_profile_user_bar = rootView.findViewById(R.id.ll_profile_top_user_bar);
            ll_profile_user_bar.setOnClickListener(new View.OnClickListener()
            {
                @Override
                public void onClick(View v)
                {
                    // The click sound plays before the duplicate check here, unlike the chest
                    // buttons. A tap while a NameInputFragment is attached still plays the sound
                    // but opens nothing.
                    activity.playSound2(SoundResolver.getSoundPath("Click04"));

                    NameInputFragment nameInputFragment = (NameInputFragment) getFragmentManager().findFragmentByTag("NameInputFragment");
                    if(nameInputFragment == null)
                    {
                        activity.showPlayerProfilePopup();
                    }
                }
            });

            // These calls get rootView for the same reason as setChestPriceImages. setTrophyCount
            // reads contentWidth, so they must stay after the fitting code above.
            setUserNameImage(rootView);
            setClanNameImage(rootView);
            setTrophyCount(rootView);
            setArenaImage(rootView);

        }
        else
        {
            FrameLayout fl_clan_button = rootView.findViewById(R.id.fl_chest_button_clan);
            fl_clan_button.setOnClickListener(new View.OnClickListener()
            {
                @Override
                public void onClick(View v)
                {
                    ChestInfoFragment chestInfoGeneralFragment = (ChestInfoFragment) getFragmentManager().findFragmentByTag("ChestInfoGeneralFragment");

                    if(chestInfoGeneralFragment == null)
                    {
                        activity.playSound2(SoundResolver.getSoundPath("Click04"));

                        // The easy-mode clan chest is built from ClanChestRewards with arenaLevel
                        // and shares the general popup's duplicate check.
                        ClanChestRewards clanChest = new ClanChestRewards(activity.arenaLevel, activity.cardDatabase);
                        activity.selectedChest = clanChest;
                        activity.showChestInfoGeneral("Clan", clanChest.commonBase, clanChest.rareBase, clanChest.epicBase, clanChest.legendaryBase, clanChest.goldPerChest, clanChest.goldRollBase, clanChest.level, false);
                    }
                }
            });
        }

        // The listener is added and never removed, so it fires on every global layout pass of this
        // view tree. The layoutDone check below turns every pass after the first into a no-op.
        ViewTreeObserver vto = rootView.getViewTreeObserver();
        vto.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener()
        {
            @Override
            public void onGlobalLayout()
            {
                if(!layoutDone)
                {
                    // Set first, so any later layout pass skips this block.
                    layoutDone = true;
                    activity.isSplashDone = true;
                    // Because isSplashDone was set just above, the splash is hidden here only if
                    // the activity's isLaunchComplete is already true.
                    if(activity.isLaunchComplete && activity.isSplashDone)
                    {
                        activity.hideSplash();
                    }
                }

            }
        });

        return rootView;
    }

    /**
     * Sets the gem-price overlay images on the chest buttons, choosing each drawable from
     * DrawableResolver by the activity's language code. In easy mode 17 buttons get the free
     * overlay and 3 clan battle and league buttons get the coming-soon overlay. Outside easy mode
     * only the wooden and silver buttons are set.
     */
    public void setChestPriceImages(View view)
    {
        // A null argument falls back to getView(). If that is null too, as it is during
        // onCreateView, the method does nothing.
        if(view == null)
        {
            view = getView();
        }

        if(view != null)
        {
            if(activity.isEasyMode)
            {
                ImageView iv_wooden_price = view.findViewById(R.id.iv_chest_button_wooden_price);
                iv_wooden_price.setImageResource(DrawableResolver.getChestGemFreeOverlay(activity.languageCode));

                ImageView iv_silver_price = view.findViewById(R.id.iv_chest_button_silver_price);
                iv_silver_price.setImageResource(DrawableResolver.getChestGemFreeOverlay(activity.languageCode));

                ImageView iv_golden_price = view.findViewById(R.id.iv_chest_button_golden_price);
                iv_golden_price.setImageResource(DrawableResolver.getChestGemFreeOverlay(activity.languageCode));

                ImageView iv_giant_price = view.findViewById(R.id.iv_chest_button_giant_price);
                iv_giant_price.setImageResource(DrawableResolver.getChestGemFreeOverlay(activity.languageCode));

                ImageView iv_magical_price = view.findViewById(R.id.iv_chest_button_magical_price);
                iv_magical_price.setImageResource(DrawableResolver.getChestGemFreeOverlay(activity.languageCode));

                ImageView iv_epic_price = view.findViewById(R.id.iv_chest_button_epic_price);
                iv_epic_price.setImageResource(DrawableResolver.getChestGemFreeOverlay(activity.languageCode));

                ImageView iv_lightning_price = view.findViewById(R.id.iv_chest_button_lightning_price);
                iv_lightning_price.setImageResource(DrawableResolver.getChestGemFreeOverlay(activity.languageCode));

                ImageView iv_fortune_price = view.findViewById(R.id.iv_chest_button_fortune_price);
                iv_fortune_price.setImageResource(DrawableResolver.getChestGemFreeOverlay(activity.languageCode));

                ImageView iv_kings_price = view.findViewById(R.id.iv_chest_button_kings_price);
                iv_kings_price.setImageResource(DrawableResolver.getChestGemFreeOverlay(activity.languageCode));

                ImageView iv_legendarykings_price = view.findViewById(R.id.iv_chest_button_legendarykings_price);
                iv_legendarykings_price.setImageResource(DrawableResolver.getChestGemFreeOverlay(activity.languageCode));

                ImageView iv_legendary_price = view.findViewById(R.id.iv_chest_button_legendary_price);
                iv_legendary_price.setImageResource(DrawableResolver.getChestGemFreeOverlay(activity.languageCode));

                ImageView iv_supermagical_price = view.findViewById(R.id.iv_chest_button_supermagical_price);
                iv_supermagical_price.setImageResource(DrawableResolver.getChestGemFreeOverlay(activity.languageCode));

                ImageView iv_draft_price = view.findViewById(R.id.iv_chest_button_draft_price);
                iv_draft_price.setImageResource(DrawableResolver.getChestGemFreeOverlay(activity.languageCode));

                ImageView iv_arena_price = view.findViewById(R.id.iv_chest_button_arena_price);
                iv_arena_price.setImageResource(DrawableResolver.getChestGemFreeOverlay(activity.languageCode));

                ImageView iv_challenges_price = view.findViewById(R.id.iv_chest_button_challenges_price);
                iv_challenges_price.setImageResource(DrawableResolver.getChestGemFreeOverlay(activity.languageCode));

                ImageView iv_tournament_price = view.findViewById(R.id.iv_chest_button_tournament_price);
                iv_tournament_price.setImageResource(DrawableResolver.getChestGemFreeOverlay(activity.languageCode));

                ImageView iv_clan_price = view.findViewById(R.id.iv_chest_button_clan_price);
                iv_clan_price.setImageResource(DrawableResolver.getChestGemFreeOverlay(activity.languageCode));

                ImageView iv_clanbattle_price = view.findViewById(R.id.iv_chest_button_clanbattle_price);
                iv_clanbattle_price.setImageResource(DrawableResolver.getChestGemComingSoonOverlay(activity.languageCode));

                ImageView iv_clangoldleague_price = view.findViewById(R.id.iv_chest_button_clangoldleague_price);
                iv_clangoldleague_price.setImageResource(DrawableResolver.getChestGemComingSoonOverlay(activity.languageCode));

                ImageView iv_clanlegendaryleague_price = view.findViewById(R.id.iv_chest_button_clanlegendaryleague_price);
                iv_clanlegendaryleague_price.setImageResource(DrawableResolver.getChestGemComingSoonOverlay(activity.languageCode));
            }
            else
            {
                // Only these two overlays are set in normal mode; any other price image keeps
                // whatever the layout gives it.
                ImageView iv_wooden = view.findViewById(R.id.iv_chest_button_wooden_price);
                iv_wooden.setImageResource(DrawableResolver.getChestGemFreeOverlay(activity.languageCode));

                ImageView iv_silver = view.findViewById(R.id.iv_chest_button_silver_price);
                iv_silver.setImageResource(DrawableResolver.getChestGemFreeOverlay(activity.languageCode));
            }
        }
    }

    /**
     * Renders the player name into a bitmap with TextBitmapView and shows it in the profile name
     * image. It does nothing in easy mode.
     */
    public void setUserNameImage(View view)
    {
        if(!activity.isEasyMode)
        {
            // Precondition: pass a non-null view, or pass null only once the fragment's view
            // exists. Nothing checks getView()'s result before findViewById is called on it.
            if(view == null)
            {
                view = getView();
            }
            ImageView iv_user_name = view.findViewById(R.id.iv_profile_user_name);

            String finalUserName = activity.userName;
            // userName must be non-null because equals is called on it. An empty name is replaced
            // with the localized label before rendering.
            if(activity.userName.equals(""))
            {
                finalUserName = LocalizedStrings.getBestPlayerLabel(activity.languageCode);
            }

            // A new bitmap is built on every call, so calling this again after userName changes
            // shows the new name.
            iv_user_name.setImageBitmap(new TextBitmapView(activity, 365, 52, finalUserName, -1, 0.90f, "Left", 0.02f, true).getUniversalBitmap());
        }
    }

    /**
     * Same flow and precondition as setUserNameImage but for the clan name, with different
     * TextBitmapView sizing arguments. There is no fallback here, so an empty clanName is rendered
     * as it stands.
     */
    public void setClanNameImage(View view)
    {
        if(!activity.isEasyMode)
        {
            if(view == null)
            {
                view = getView();
            }
            ImageView iv_clan_name = view.findViewById(R.id.iv_profile_clan_name);
            iv_clan_name.setImageBitmap(new TextBitmapView(activity, 365, 37, activity.clanName, -52, 0.80f, "Left", 0.02f, true).getUniversalBitmap());
        }
    }

    /**
     * Shows the trophy count as text, with its font size tied to the fitted content width. It does
     * nothing in easy mode and needs an existing view when given null.
     */
    public void setTrophyCount(View view)
    {

        if(!activity.isEasyMode)
        {
            if(view == null)
            {
                view = getView();
            }
            TextView tv_count = view.findViewById(R.id.tv_profile_trophy_count);
            // The font size is 3.75% of contentWidth, for example 0.0375 * 1080 = 40.5 in the 1200
            // x 1920 example. If contentWidth were still 0, the size would be 0.
            activity.applyFont(tv_count, contentWidth * 0.0375f);
            // Concatenating with an empty string turns trophyCount into its decimal text.
            tv_count.setText("" + activity.trophyCount);
        }
    }

    /**
     * Picks the arena icon from both arenaLevel and challengerLevel through DrawableResolver. Like
     * the other profile setters, it does nothing in easy mode and needs an existing view when
     * given null.
     */
    public void setArenaImage(View view)
    {
        if(!activity.isEasyMode)
        {
            if(view == null)
            {
                view = getView();
            }
            ImageView iv_arena = view.findViewById(R.id.iv_profile_arena);
            iv_arena.setImageResource(DrawableResolver.getProfileArenaIcon(activity.arenaLevel, activity.challengerLevel));
        }
    }


    @Override
    public void onDestroyView()
    {
        super.onDestroyView();

        // Drops the activity reference when the view is destroyed. Every method and listener here
        // dereferences activity, so none may run again until it is reassigned, which only onCreate
        // does.
        activity = null;
    }

}
