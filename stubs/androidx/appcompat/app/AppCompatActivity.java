// Stand-in for the AndroidX AppCompat library, which no registry here serves: an Activity whose
// support action bar is the platform one, with only what the app calls.
package androidx.appcompat.app;

import android.app.ActionBar;
import android.app.Activity;

public class AppCompatActivity extends Activity {

    public ActionBar getSupportActionBar() {
        return getActionBar();
    }
}
