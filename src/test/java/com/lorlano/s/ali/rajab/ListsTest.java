/*
 * Checks each month's list screen under Robolectric: how many rows it has, what each row shows,
 * and that a tap opens the month's detail screen with the row's index and title, whether or not an
 * interstitial is shown first. listOpensDetails drives one list together with its detail class and
 * string array, and the three row tests call it with 10, 8 and 36 rows. The last test makes
 * InterstitialAd.show fail through its static flag. It then reads each list's private ad field by
 * reflection to see a new ad arrive once the main looper runs the posted load.
 */
package com.lorlano.s.ali.rajab;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.ListView;
import android.widget.TextView;

import com.google.android.gms.ads.interstitial.InterstitialAd;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ListsTest {

    /**
     * Opens the month's list as Android does, with an ad loaded, taps one row (behind the ad) and then
     * another before the next ad loads (directly), and opens the detail screen of each tap.
     */
    private void listOpensDetails(Class<? extends Activity> list, int rows, Class<? extends DetRajab> detail, int texts) {
        // setup() takes the screen through its lifecycle, so the list is filled and an ad has
        // loaded before any tap.
        Activity screen = Robolectric.buildActivity(list).setup().get();
        assertFalse(screen.getActionBar().isShowing());
        ListView listView = screen.findViewById(R.id.listView);
        // The adapter's count must equal the expected rows, and the month's string array must hold
        // at least that many entries, or the body lookup below goes out of range.
        assertEquals(rows, listView.getAdapter().getCount());
        // Checks the last index, for example 9 of Rajab's 10 rows: the row view built for it must
        // show the adapter's item in its text_list view.
        assertEquals(listView.getAdapter().getItem(rows - 1), ((TextView) listView.getAdapter().getView(rows - 1, null, listView).findViewById(R.id.text_list)).getText().toString());

        // Row 1 takes the loaded ad, whose show reports shown and then dismissed at once; row
        // rows-1 comes before the main looper has run the next load.
        shadowOf(listView).performItemClick(1);
        shadowOf(listView).performItemClick(rows - 1);
        // The newest started screen comes first: the direct open, then the one behind the ad.
        for (int row : new int[] {rows - 1, 1}) {
            // getNextStartedActivity removes the intent it returns, so each turn reads the next
            // older start.
            Intent opened = shadowOf(screen).getNextStartedActivity();
            assertEquals(detail.getName(), opened.getComponent().getClassName());
            // The default of -1 makes a missing "vvv" extra fail instead of reading as row 0.
            assertEquals(row, opened.getIntExtra("vvv", -1));
            assertEquals(listView.getAdapter().getItem(row), opened.getStringExtra("text"));

            // The detail screen is built from the very intent the list sent, so it reads the same
            // "text" and "vvv" extras.
            Activity shown = Robolectric.buildActivity(detail, opened).setup().get();
            assertFalse(shown.getActionBar().isShowing());
            assertEquals(opened.getStringExtra("text"), ((TextView) shown.findViewById(R.id.title)).getText().toString());
            // The body must be entry "vvv" of the month's array, for example entry 9 of
            // R.array.rajab for Rajab's last row.
            assertEquals(shown.getResources().getStringArray(texts)[row], ((TextView) shown.findViewById(R.id.body)).getText().toString());
        }
    }

    @Test
    public void rajabRowsOpenDetRajab() {
        listOpensDetails(Rajab.class, 10, DetRajab.class, R.array.rajab);
    }

    @Test
    public void shabanRowsOpenDetSaban() {
        listOpensDetails(Shaban.class, 8, DetSaban.class, R.array.shaban);
    }

    @Test
    public void ramadhanRowsOpenDetRamadhan() {
        listOpensDetails(Ramadhan.class, 36, DetRamadhan.class, R.array.ramadhan);
    }

    /** A tap whose ad fails to show still opens the detail screen, and a fresh ad replaces the broken one. */
    @Test
    public void anAdThatFailsToShowGivesWayToAFreshOne() throws Exception {
        // Each list class gets its own fresh screen, with its own ad loaded during setup.
        for (Class<? extends Activity> list : List.of(Rajab.class, Shaban.class, Ramadhan.class)) {
            Activity screen = Robolectric.buildActivity(list).setup().get();
            // getDeclaredField finds only fields that the list class declares itself, so each
            // month class must declare mInterstitialAd.
            Field ad = list.getDeclaredField("mInterstitialAd");
            ad.setAccessible(true);
            Object broken = ad.get(screen);
            assertNotNull(broken);
            // The flag is static, and the finally block clears it so that later tests see ads that
            // show normally.
            InterstitialAd.showFails = true;
            try {
                shadowOf((ListView) screen.findViewById(R.id.listView)).performItemClick(2);
            } finally {
                InterstitialAd.showFails = false;
            }
            // Row 2 still opens its detail screen although the ad never showed.
            assertEquals(2, shadowOf(screen).getNextStartedActivity().getIntExtra("vvv", -1));
            // Running the main looper delivers the load that follows the failure.
            shadowOf(Looper.getMainLooper()).idle();
            assertNotNull(ad.get(screen));
            // A new object, not the broken ad kept in place.
            assertNotSame(broken, ad.get(screen));
        }
    }
}
