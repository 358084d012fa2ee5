/*
 * Shows the about screen full-screen with the action bar hidden, and builds a banner ad view sized
 * to the smart-banner format.
 */
package com.lorlano.s.ali.rajab;

import android.os.Bundle;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

public class About extends AppCompatActivity {

    @Override

    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_about);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // getSupportActionBar returns null when the theme supplies no action bar, so this call
        // depends on the activity theme.
        getSupportActionBar ().hide ();
        AdView adView = new AdView(this);

        adView.setAdSize(AdSize.SMART_BANNER);



    }
}
