package com.lorlano.s.ali.rajab;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The host's part of the README's start command (not one of the tests): starts the activity that
 * the manifest names as launcher, lets the splash's pause pass, opens the screen that the splash
 * started, and prints the name of each screen opened.
 */
@RunWith(RobolectricTestRunner.class)
public class AppHost {

    private Activity open(Intent intent) throws ClassNotFoundException {
        Class<? extends Activity> screen = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(screen, intent).setup().get();
        System.out.println("Opened " + screen.getSimpleName());
        return activity;
    }

    @Test
    public void start() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        Activity splash = open(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
        Thread.sleep(1500);
        while (shadowOf(splash).peekNextStartedActivity() == null) {
            Thread.sleep(50);
        }
        open(shadowOf(splash).getNextStartedActivity());
    }
}
