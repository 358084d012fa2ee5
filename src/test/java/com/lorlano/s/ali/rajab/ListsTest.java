package com.lorlano.s.ali.rajab;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ListsTest {

    /**
     * Opens the month's list as Android does, with an ad loaded, taps one row (behind the ad) and then
     * another before the next ad loads (directly), and opens the detail screen of each tap.
     */
    private void listOpensDetails(Class<? extends Activity> list, int rows, Class<? extends DetRajab> detail, int texts) {
        Activity screen = Robolectric.buildActivity(list).setup().get();
        assertFalse(screen.getActionBar().isShowing());
        ListView listView = screen.findViewById(R.id.listView);
        assertEquals(rows, listView.getAdapter().getCount());
        assertEquals(listView.getAdapter().getItem(rows - 1), ((TextView) listView.getAdapter().getView(rows - 1, null, listView).findViewById(R.id.text_list)).getText().toString());

        shadowOf(listView).performItemClick(1);
        shadowOf(listView).performItemClick(rows - 1);
        // The newest started screen comes first: the direct open, then the one behind the ad.
        for (int row : new int[] {rows - 1, 1}) {
            Intent opened = shadowOf(screen).getNextStartedActivity();
            assertEquals(detail.getName(), opened.getComponent().getClassName());
            assertEquals(row, opened.getIntExtra("vvv", -1));
            assertEquals(listView.getAdapter().getItem(row), opened.getStringExtra("text"));

            Activity shown = Robolectric.buildActivity(detail, opened).setup().get();
            assertFalse(shown.getActionBar().isShowing());
            assertEquals(opened.getStringExtra("text"), ((TextView) shown.findViewById(R.id.title)).getText().toString());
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
}
