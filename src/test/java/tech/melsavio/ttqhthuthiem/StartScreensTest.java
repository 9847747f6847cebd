/*
 * Checks the two screens before the map. The splash opens the intro from its timer only if it is
 * still alive when the timer ends, and the intro's start button opens the map; each of them
 * finishes itself after starting the next screen.
 */
package tech.melsavio.ttqhthuthiem;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import tech.melsavio.ttqhthuthiem.Activity.IntroActivity;
import tech.melsavio.ttqhthuthiem.Activity.MapActivity;
import tech.melsavio.ttqhthuthiem.Activity.SplashScreenActivity;

/** The splash opens the intro after its timer (not once it is left), the intro's button opens the map. */
@RunWith(RobolectricTestRunner.class)
public class StartScreensTest {
    @Test
    public void splashOpensIntroAfterItsTimerUnlessItIsLeftFirst() throws Exception {
        // This splash is destroyed at once, so its timer must never start the intro.
        ActivityController<SplashScreenActivity> left = Robolectric.buildActivity(SplashScreenActivity.class).setup();
        left.pause().stop().destroy();
        ActivityController<SplashScreenActivity> splash = Robolectric.buildActivity(SplashScreenActivity.class).setup();
        Intent next = null;
        // Polls up to 40 times at 100 ms, about 4 s, for the live splash's timer.
        for (int i = 0; i < 40 && next == null; i++) {
            Thread.sleep(100);
            next = shadowOf(splash.get()).getNextStartedActivity();
        }
        assertEquals(IntroActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.get().isFinishing());
        // The left splash was set up first, so an uncancelled timer would have fired by now; 400
        // ms more gives it margin before its absence is checked.
        Thread.sleep(400);
        assertNull(shadowOf(left.get()).getNextStartedActivity());
    }

    @Test
    public void introStartButtonOpensMap() {
        IntroActivity intro = Robolectric.buildActivity(IntroActivity.class).setup().get();
        intro.findViewById(R.id.btn_start).performClick();
        // The class name is read from the recorded intent, since Robolectric does not launch the
        // next activity.
        assertEquals(MapActivity.class.getName(), shadowOf(intro).getNextStartedActivity().getComponent().getClassName());
        assertTrue(intro.isFinishing());
    }
}
