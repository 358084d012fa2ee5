/*
 * Drives the home screen Main under Robolectric: the month buttons, the slide-out menu, sharing,
 * and the store links for rating and for more apps. Each test starts from a fresh Main built in
 * createMain. tap clicks a view and requires a listener on it, and nextScreen pops the newest
 * started intent's class name, or returns null when none is left. Starts that come after a delay
 * are reached by advancing the paused main looper's clock with idleFor. handles registers a
 * resolver for both store links under one scheme, so that with activity checking on only those
 * links can be started.
 */
package com.lorlano.s.ali.rajab;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Looper;
import android.view.View;

import com.google.android.gms.ads.interstitial.InterstitialAd;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import java.lang.reflect.Field;
import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class MainTest {

    /**
     * Rebuilt before every test, so the menu's visibility, the ad and the started intents never
     * carry over between tests.
     */
    private Main main;
    private ShadowActivity screen;

    @Before
    public void createMain() {
        // Set up as Android starts it: the ads stand-in initialises and loads an interstitial.
        main = Robolectric.buildActivity(Main.class).setup().get();
        screen = shadowOf(main);
    }

    private void tap(int id) {
        // performClick returns true only when a click listener is attached, so an unwired view
        // fails here.
        assertTrue(main.findViewById(id).performClick());
    }

    private String nextScreen() {
        Intent next = screen.getNextStartedActivity();
        // Returns null once every started intent has been taken, and each call removes the one it
        // returns.
        return next == null ? null : next.getComponent().getClassName();
    }

    @Test
    public void monthButtonsOpenTheirListsBehindTheAdOrDirectly() {
        assertFalse(main.getActionBar().isShowing());
        tap(R.id.rajab);
        // Right after the tap, during its delay, the Rajab button carries this colour.
        assertEquals(0xff7d4400, ((ColorDrawable) main.findViewById(R.id.rajab).getBackground()).getColor());
        // Shaban's tap runs just after Rajab's has shown the ad and before the next one loads: directly.
        tap(R.id.shaban);
        // Neither tap has started a screen before the looper clock moves.
        assertNull(nextScreen());
        // 80 ms of looper time is enough to run the delayed starts of both taps.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(80));
        // The newest started screen comes first.
        assertEquals(Shaban.class.getName(), nextScreen());
        assertEquals(Rajab.class.getName(), nextScreen());
        // After the delay the button's colour goes back to 0, fully transparent.
        assertEquals(0, ((ColorDrawable) main.findViewById(R.id.rajab).getBackground()).getColor());

        tap(R.id.ramadhan);
        // Ramadhan's button also opens its list only after the looper clock moves.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(80));
        assertEquals(Ramadhan.class.getName(), nextScreen());
    }

    @Test
    public void anAdThatFailsToShowGivesWayToAFreshOne() throws Exception {
        // Main's private ad field is read by reflection so that the ad object before and after the
        // failure can be compared.
        Field ad = Main.class.getDeclaredField("mInterstitialAd");
        ad.setAccessible(true);
        Object broken = ad.get(main);
        assertNotNull(broken);
        // The flag is static, and the finally block clears it so that other tests see ads that
        // show normally.
        InterstitialAd.showFails = true;
        try {
            // The idle stays inside the try as well, so the show meets the flag whether it runs at
            // the tap or after the delay.
            tap(R.id.rajab);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(80));
        } finally {
            InterstitialAd.showFails = false;
        }
        assertEquals(Rajab.class.getName(), nextScreen());
        // Runs everything posted to the main looper, including the callback of the fresh load.
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(ad.get(main));
        assertNotSame(broken, ad.get(main));
    }

    @Test
    public void aboutAndTheMenuInfoOpenAboutAndTheMenuHides() {
        // No idle is needed here: About starts during the tap itself.
        tap(R.id.about);
        assertEquals(About.class.getName(), nextScreen());
        tap(R.id.mun);
        // The menu button shows the slide-out panel.
        assertEquals(View.VISIBLE, main.findViewById(R.id.awslide).getVisibility());
        tap(R.id.inf);
        assertEquals(About.class.getName(), nextScreen());
        // Choosing info from the menu also hides the panel.
        assertEquals(View.INVISIBLE, main.findViewById(R.id.awslide).getVisibility());

        tap(R.id.mun);
        // Tapping the panel itself hides it and, as the null below shows, starts nothing.
        tap(R.id.awslide);
        assertEquals(View.INVISIBLE, main.findViewById(R.id.awslide).getVisibility());
        assertNull(nextScreen());
    }

    @Test
    public void shareOffersTheStoreLinkOfThisApp() {
        tap(R.id.mun);
        tap(R.id.shr);
        // Sharing goes through a chooser that wraps a plain ACTION_SEND intent.
        Intent chooser = screen.getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        // The shared text must carry the store details path with this app's package id.
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).contains("store/apps/details?id=com.lorlano.s.ali.rajab"));
        assertEquals(View.INVISIBLE, main.findViewById(R.id.awslide).getVisibility());
    }

    private void handles(String scheme) {
        // A made-up activity in the package named after the scheme; it only needs to exist so that
        // the view intents resolve.
        ResolveInfo handler = new ResolveInfo();
        handler.activityInfo = new ActivityInfo();
        handler.activityInfo.packageName = scheme + ".app";
        handler.activityInfo.name = "Viewer";
        for (String link : new String[] {"details?id=com.lorlano.s.ali.rajab", "search?q=pub:Sample Developer"}) {
            // The market scheme uses its short form, and any other scheme gets the store's web
            // path over http.
            String uri = scheme.equals("market") ? "market://" + link : "http://play.google.com/store/apps/" + link;
            shadowOf(main.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_VIEW, Uri.parse(uri)), handler);
        }
    }

    private Uri nextLink() {
        return screen.getNextStartedActivity().getData();
    }

    @Test
    public void rateAndMoreAppsOpenTheStoreOrElseTheirWebLinks() {
        // With activity checking on, Robolectric throws when no activity resolves an intent, so
        // which link the app ends up starting becomes visible.
        shadowOf(main.getApplication()).checkActivities(true);
        // Only the web links resolve at this point, so rate and more apps are expected to fall
        // back to them.
        handles("http");
        tap(R.id.rate);
        assertEquals("http://play.google.com/store/apps/details?id=com.lorlano.s.ali.rajab", nextLink().toString());
        tap(R.id.mun);
        tap(R.id.ap);
        assertEquals("http://play.google.com/store/apps/search?q=pub:Sample Developer", nextLink().toString());
        assertEquals(View.INVISIBLE, main.findViewById(R.id.awslide).getVisibility());

        // Once the market links resolve too, the app is expected to start those instead.
        handles("market");
        tap(R.id.mun);
        // The menu's rate entry opens the same details link as the rate button and closes the
        // panel.
        tap(R.id.rat);
        assertEquals("market://details?id=com.lorlano.s.ali.rajab", nextLink().toString());
        assertEquals(View.INVISIBLE, main.findViewById(R.id.awslide).getVisibility());
        tap(R.id.mun);
        tap(R.id.ap);
        assertEquals("market://search?q=pub:Sample Developer", nextLink().toString());
    }
}
