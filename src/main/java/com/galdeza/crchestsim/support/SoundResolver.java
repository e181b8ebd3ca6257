/*
 * Maps a sound name to an asset path by exact, case-sensitive comparison, and many names share the
 * same file. Any name that matches nothing falls through to a default clip instead of null.
 */
package com.galdeza.crchestsim.support;

public class SoundResolver {
    /**
     * name must not be null because equals is called on it; the first matching branch returns.
     */
    public static String getSoundPath(String name) {
        // The chest-opening names share five files: Epic and Lightning reuse the magical sound;
        // SuperMagical, Draft, Kings, LegendaryKings, Challenges and Tournament reuse the
        // legendary one; Fortune and Arena reuse the giant one; Crown and Clan reuse the gold one.
        // ArenaUp later reuses the epic card sound. Most paths are mp3, but Menu01 and Battle01
        // are ogg and LightningZap is wav, so whatever plays these paths must handle all three
        // formats.
        if(name.equals("OpenChestWooden"))
            return "audio/open_wooden_chest.mp3";
        else if(name.equals("OpenChestSilver"))
            return "audio/open_silver_chest.mp3";
        else if(name.equals("OpenChestGolden"))
            return "audio/open_gold_chest.mp3";
        else if(name.equals("OpenChestGiant"))
            return "audio/open_giant_chest.mp3";
        else if(name.equals("OpenChestMagical"))
            return "audio/open_magical_chest.mp3";
        else if(name.equals("OpenChestEpic"))
            return "audio/open_magical_chest.mp3";
        else if(name.equals("OpenChestSuperMagical"))
            return "audio/open_legendary_chest.mp3";
        else if(name.equals("OpenChestDraft"))
            return "audio/open_legendary_chest.mp3";
        else if(name.equals("OpenChestLegendary"))
            return "audio/open_legendary_chest.mp3";
        else if(name.equals("OpenChestKings"))
            return "audio/open_legendary_chest.mp3";
        else if(name.equals("OpenChestLegendaryKings"))
            return "audio/open_legendary_chest.mp3";
        else if(name.equals("OpenChestFortune"))
            return "audio/open_giant_chest.mp3";
        else if(name.equals("OpenChestLightning"))
            return "audio/open_magical_chest.mp3";
        else if(name.equals("OpenChestCrown"))
            return "audio/open_gold_chest.mp3";
        else if(name.equals("OpenChestClan"))
            return "audio/open_gold_chest.mp3";
        else if(name.equals("OpenChestArena"))
            return "audio/open_giant_chest.mp3";
        else if(name.equals("OpenChestChallenges"))
            return "audio/open_legendary_chest.mp3";
        else if(name.equals("OpenChestTournament"))
            return "audio/open_legendary_chest.mp3";
        else if(name.equals("GetCardGold"))
            return "audio/get_gold_card.mp3";
        else if(name.equals("GetCardGem"))
            return "audio/get_gem_card.mp3";
        else if(name.equals("GetCardCommon"))
            return "audio/get_common_card.mp3";
        else if(name.equals("GetCardRare"))
            return "audio/get_rare_card.mp3";
        else if(name.equals("GetCardEpic"))
            return "audio/get_epic_card.mp3";
        else if(name.equals("GetCardLegendary"))
            return "audio/get_legendary_card.mp3";
        else if(name.equals("ChestLoop"))
            return "audio/chest_loop.mp3";
        else if(name.equals("ChestSummary"))
            return "audio/chest_summary.mp3";
        else if(name.equals("ChestLandWooden"))
            return "audio/chest_land_wooden.mp3";
        else if(name.equals("ChestLandSilver"))
            return "audio/chest_land_silver.mp3";
        else if(name.equals("ChestLandGolden"))
            return "audio/chest_land_golden.mp3";
        else if(name.equals("ChestLandGiant"))
            return "audio/chest_land_giant.mp3";
        else if(name.equals("ChestLandMagical"))
            return "audio/chest_land_magical.mp3";
        else if(name.equals("ChestLandSuperMagical"))
            return "audio/chest_land_supermagical.mp3";
        else if(name.equals("Menu01"))
            return "audio/menu_01.ogg";
        else if(name.equals("Battle01"))
            return "audio/battle_01.ogg";
        else if(name.equals("DraftCardSelect"))
            return "audio/draft_card_select.mp3";
        else if(name.equals("Crown01"))
            return "audio/crown_1.mp3";
        else if(name.equals("Crown02"))
            return "audio/crown_2.mp3";
        else if(name.equals("Crown03"))
            return "audio/crown_3.mp3";
        else if(name.equals("LevelUp"))
            return "audio/congrats_level_up.mp3";
        else if(name.equals("ArenaUp"))
            return "audio/get_epic_card.mp3";
        else if(name.equals("BuyCard"))
            return "audio/buy_card.mp3";
        else if(name.equals("UpgradeCard"))
            return "audio/upgrade_card.mp3";
        else if(name.equals("BattleStart"))
            return "audio/battle_start.mp3";
        else if(name.equals("BattleCountdown"))
            return "audio/battle_countdown.mp3";
        else if(name.equals("Click01"))
            return "audio/click_01.mp3";
        else if(name.equals("Click02"))
            return "audio/click_02.mp3";
        else if(name.equals("Click03"))
            return "audio/click_03.mp3";
        else if(name.equals("Click04"))
            return "audio/click_04.mp3";
        else if(name.equals("LightningZap"))
            return "audio/lightning_zap.wav";
        else if(name.equals("SummaryCardPopup"))
            return "audio/summary_card_popup.mp3";

        // Unmatched names, including differently cased ones such as "levelup", get this clip, so a
        // misspelled name plays this sound without any error.
        return "audio/card_ready.mp3";
    }
}
