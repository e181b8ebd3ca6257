/*
 * Stand-in for the ad network SDK, which is not part of this build. A rewarded video is always
 * ready, and showing it or an interstitial opens this plain placeholder screen, which closes on a
 * tap, so the game pauses and resumes as it would around a real ad.
 */
package com.galdeza.crchestsim.ads;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import com.galdeza.crchestsim.R;

public class AdScreen extends Activity {

    public static boolean isRewardedVideoReady() {
        return true;
    }

    public static void show(Activity activity) {
        activity.startActivity(new Intent(activity, AdScreen.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView view = new TextView(this);
        view.setText(R.string.ad_placeholder);
        view.setOnClickListener(v -> finish());
        setContentView(view);
    }
}
