/*
 * Reacts to a broadcast by reading the shortcut-notification preference and the device language,
 * then checks the device date. It calls MainActivity.showTrophyNotification only when the date
 * check passes, the preference is on and the language is not English.
 */
package com.galdeza.crchestsim.support;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.galdeza.crchestsim.MainActivity;

import java.util.Calendar;
import java.util.Locale;

public class RebootReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        // get user setting
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
        // The default of true means users who never changed this setting still qualify.
        boolean isShowNotification = prefs.getBoolean(MainActivity.isShowShortcutIconPref, true);

        // get language
        String langName = "Unknown";
        // Language codes outside the eight listed keep "Unknown", which is not "English" and so
        // still qualifies for the notification.
        Locale locale = Locale.getDefault();
        String langCode = locale.getLanguage();

        if (langCode.equals("en"))
            langName = "English";
        else if (langCode.equals("es"))
            langName = "Spanish";
        else if (langCode.equals("it"))
            langName = "Italian";
        else if (langCode.equals("fr"))
            langName = "French";
        else if (langCode.equals("de"))
            langName = "German";
        else if (langCode.equals("pt"))
            langName = "Portuguese";
        else if (langCode.equals("ru"))
            langName = "Russian";
        else if (langCode.equals("zh"))
            langName = "ChineseSimplify";

        // check the current date
        Calendar calendar = Calendar.getInstance();
        int curYear = calendar.get(Calendar.YEAR);
        // Calendar.MONTH is zero-based, so adding 1 gives 1 to 12 for the month checks below.
        int curMonth = calendar.get(Calendar.MONTH) + 1;
        int curDay = calendar.get(Calendar.DATE);
        // This becomes true once the device's local clock reaches a fixed cutoff day, so the
        // result follows the device date setting.
        boolean isKingdomAppear = false;

        // on or after 15/05/2018
        if( (curYear == 2018 && curMonth == 5 && curDay >= 15) ||
                (curYear == 2018 && curMonth >= 6) ||
                (curYear >= 2019) )
            isKingdomAppear = true;

        // only show notification if its user eligibility
        if(isKingdomAppear && isShowNotification && !langName.equals("English") )
        {
            MainActivity.showTrophyNotification(context);
        }
    }
}
