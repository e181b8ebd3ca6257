/*
 * Launches the app through AppRobot, checks which fragments are shown or hidden once the splash
 * has finished, then renders the whole window into a bitmap and writes it out as a PNG. Native
 * graphics mode and the fixed 360 by 640 dp xxhdpi qualifiers make the drawing produce real pixels
 * at a repeatable size.
 */
package com.galdeza.crchestsim;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;

/**
 * The README's start command: launches the app, lets the splash run, checks the main screen and
 * saves a screenshot to target/screenshots/start.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
public class AppStartTest {

    @Test
    public void splashGivesWayToTheMainScreen() throws Exception {
        // The launch flags are checked right after start returns, so start must already have run
        // the launch and the splash to their end.
        AppRobot app = AppRobot.start();
        MainActivity a = app.activity;
        assertTrue(a.isLaunchComplete && a.isSplashDone);
        assertNull("the splash removes itself", app.fragment("SplashFragment"));
        assertTrue(app.fragment("TopBarFragment").isVisible());
        assertTrue(app.fragment("ProfileFragment").isVisible());
        assertTrue(app.fragment("ShopFragment").isHidden());
        assertEquals(View.VISIBLE, a.findViewById(R.id.ll_main_bottom_bar).getVisibility());
        // First run: the language must be picked, over the disclaimer.
        assertNotNull(app.fragment("LanguageSelectionFragment"));
        assertNotNull(app.fragment("DisclaimerFragment"));

        View screen = a.getWindow().getDecorView();
        // The bitmap takes the decor view's laid-out size, which the fixed qualifiers keep the
        // same from run to run.
        Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(bitmap));
        File out = new File("target/screenshots/start.png");
        // The path is relative to the working directory. mkdirs creates the directory when needed,
        // and its result is ignored because it returns false when the directory already exists.
        out.getParentFile().mkdirs();
        try (FileOutputStream stream = new FileOutputStream(out)) {
            // PNG is lossless, so the quality argument of 100 has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
        }
        // Only a non-empty file is required; the image itself is not compared with anything.
        assertTrue(out.length() > 0);
    }
}
