/*
 * Checks that the splash screen Start hides its action bar, starts Main only after a pause of
 * about one and a half seconds of real time, and then finishes.
 */
package com.lorlano.s.ali.rajab;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Test
    public void splashOpensMainAfterItsPauseAndFinishes() throws Exception {
        // Only create() runs here, so the clock read below starts right after onCreate.
        ActivityController<Start> controller = Robolectric.buildActivity(Start.class).create();
        // The splash's pause runs from the end of onCreate.
        long created = System.nanoTime();
        Start start = controller.start().resume().visible().get();
        ShadowActivity splash = shadowOf(start);
        assertFalse(start.getActionBar().isShowing());
        // Polls in real time, at most 200 times 50 ms or ten seconds, until Main has been started
        // and the splash is finishing.
        for (int wait = 0; wait < 200
                && (splash.peekNextStartedActivity() == null || !start.isFinishing()); wait++) {
            Thread.sleep(50);
        }
        // At least 1.4 seconds must have passed since onCreate, so a start that skipped the pause
        // fails.
        assertTrue(System.nanoTime() - created >= 1_400_000_000L);
        Intent next = splash.getNextStartedActivity();
        assertEquals(Main.class.getName(), next.getComponent().getClassName());
        // Finishing keeps the splash from staying behind Main.
        assertTrue(start.isFinishing());
    }
}
