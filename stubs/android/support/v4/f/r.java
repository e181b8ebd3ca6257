/*
 * Stand-in for an obfuscated helper of the old Android support library (a MotionEvent
 * compatibility class), which no served package holds under this name. The Custom* views
 * call r.a(event) for the event's action; this returns the masked action.
 */
package android.support.v4.f;

import android.view.MotionEvent;

public final class r {
    private r() {
    }

    public static int a(MotionEvent event) {
        return event.getActionMasked();
    }
}
