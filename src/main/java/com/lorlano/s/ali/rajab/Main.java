/*
 * Runs the home screen: three season tiles, an about entry, and a slide-in menu for sharing,
 * rating and the publisher's store page. Once the Mobile Ads SDK finishes initializing, one
 * interstitial is loaded into mInterstitialAd. A tile tap records a target code in chosenScreen,
 * then either shows the loaded ad or starts the target activity at once. When an ad is dismissed
 * or fails to show, its callback reads chosenScreen to start that target and requests the next ad.
 */
package com.lorlano.s.ali.rajab;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

public class Main extends AppCompatActivity {
    /**
     * Views are looked up once in onCreate; the tile handlers change these tiles' backgrounds, so
     * they must be bound before any tap.
     */
    ImageView rajab , shaban , ramadhan , share , about, rate , mun ;
    /**
     * awslide is the slide-in menu panel: mun shows it and awslide hides it.
     */
    LinearLayout ap , shr , rat , inf , awslide ;

    Animation out_right , in_right ;

    /**
     * Holds a loaded ad that has not yet been shown; null means no ad is ready, and each
     * navigation handler then starts its screen directly.
     */
    private InterstitialAd mInterstitialAd;
    /**
     * Target for the ad callbacks: 1 Rajab, 2 Shaban, 3 Ramadhan, 4 About; 0, the start value,
     * matches none of them, so a dismiss then opens nothing.
     */
    int chosenScreen=0;
    @Override

    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.main);

        // Loading waits for SDK initialization, so until this listener fires mInterstitialAd stays
        // null and taps navigate without an ad.
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
                loadInterstitialAd();
            }
        });
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        getSupportActionBar ().hide ();

        rat=findViewById(R.id.rat);
        shr=findViewById(R.id.shr);
        ap=findViewById(R.id.ap);
        inf=findViewById(R.id.inf);

        awslide =findViewById(R.id.awslide);


        out_right = AnimationUtils.loadAnimation(this,R.anim.out_right);

        in_right = AnimationUtils.loadAnimation(this,R.anim.in_right);


        share =findViewById(R.id.share);
        rate =findViewById(R.id.rate);
        about =findViewById(R.id.about);
        mun=findViewById(R.id.mun);

        rajab =findViewById(R.id.rajab);
        shaban =findViewById(R.id.shaban);
        ramadhan =findViewById(R.id.ramadhan);
    }

    /**
     * The tile is tinted first, and the 80 ms delay lets that tint show before the ad or next
     * screen covers it; the Runnable then resets the background to 0, fully transparent.
     */
    public void rajab(View view) {
        rajab.setBackgroundColor(0xff7d4400);

        // The Handler is created on the UI thread, so the Runnable runs there too and may touch
        // views and start activities.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                rajab.setBackgroundColor (0);
                // Set before show, because show returns at once and the screen is opened later by
                // onAdDismissedFullScreenContent or onAdFailedToShowFullScreenContent.
                chosenScreen =1;
                if (mInterstitialAd != null) {

                    mInterstitialAd.show(Main.this);

                }else{

                    // No ad is ready, so the screen opens right away and no ad load starts on this
                    // path.
                    Intent it =new Intent (Main.this , Rajab.class );
                    startActivity (it);

                }

            }
        }, 80);

    }

    /**
     * Same tint, delay and ad routing as rajab, with code 2 for Shaban.
     */
    public void shaban(View view) {
        shaban.setBackgroundColor (0xff7d4400);

        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                shaban.setBackgroundColor (0);
                chosenScreen =2;

                if (mInterstitialAd != null) {

                    mInterstitialAd.show(Main.this);


                }else{


                    Intent it =new Intent (Main.this , Shaban.class );
                    startActivity (it);

                }

            }
        }, 80);

    }

    /**
     * Same pattern as rajab, with code 3 for Ramadhan.
     */
    public void ramadhan(View view) {
        ramadhan.setBackgroundColor (0xff7d4400);

        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                ramadhan.setBackgroundColor (0);
                chosenScreen =3;

                if (mInterstitialAd != null) {

                    mInterstitialAd.show(Main.this);


                }else{


                    Intent it =new Intent (Main.this , Ramadhan.class );
                    startActivity (it);

                }


            }
        }, 80);

    }
    /**
     * Sends a plain-text share through the system chooser; the body ends with a store details link
     * built from this app's package name, so the link follows the application id.
     */
    public void share(View view) {
        try {
            String packageName = getPackageName();

            Intent intent = new Intent(Intent.ACTION_SEND);
            intent.setType("text/plain");
            intent.putExtra(Intent.EXTRA_SUBJECT, "تطبيق ادعية وتلاوات");
            intent.putExtra(Intent.EXTRA_TEXT, "\n"+" يمكنك تثبيت التطبيق بالضغط على الرابط .. لطفا لا تنسى تقييم التطبيق"+" \n" +"\n"+"https://play.google.com/store/apps/details?id=" + packageName + "\n\n");
            startActivity(Intent.createChooser(intent, "اختر التطبيق للمشاركة:"));
        } catch (Exception e) {
            e.toString();
        }
    }
    /**
     * Tries the market scheme first, which only a store app handles; when none is installed
     * startActivity throws ActivityNotFoundException and the same details page opens over http
     * instead.
     */
    public void rate(View view) {
        String packageName = getPackageName();

        try {

            startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse("market://details?id="+packageName)));
        } catch (ActivityNotFoundException anfe) {
            startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse("http://play.google.com/store/apps/details?id=" + packageName)));
        }

    }

    /**
     * Unlike the tile handlers there is no tint or delay: code 4 is recorded and the ad is shown
     * or About starts immediately.
     */
    public void about(View view ) {
        chosenScreen=4;
        if (mInterstitialAd != null) {

            mInterstitialAd.show(Main.this);


        }else{


            Intent it =new Intent (Main.this , About.class );
            startActivity (it);
        }


    }

    /**
     * Opens the publisher search in the store app or, failing that, on the web, then slides the
     * menu out.
     */
    public void ap(View view ) {
        try {
            startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse("market://search?q=pub:" + "Sample Developer")));
        } catch (ActivityNotFoundException anfe) {
            startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse("http://play.google.com/store/apps/search?q=pub:" + "Sample Developer")));
        }
       awslide(view);
    }
    /**
     * Each menu row delegates to its matching action first and then hides the panel with awslide.
     */
    public void rat(View view) {
rate(view);
awslide(view);
    }
    public void shr(View view) {
        share(view);
        awslide(view);
    }

    /**
     * Goes through about, so this path also shows the interstitial when one is ready and sets
     * chosenScreen to 4.
     */
    public void inf(View view) {
        about(view);
        awslide(view);
    }
    public void mun(View view) {
        awslide.startAnimation (in_right );
        awslide.setVisibility (View.VISIBLE);

    }
    /**
     * INVISIBLE keeps the panel's layout space, so toggling it does not shift the surrounding
     * views.
     */
    public void awslide(View view) {
        awslide.startAnimation (out_right );
        awslide.setVisibility (View.INVISIBLE);

    }

    /**
     * Loads one interstitial. When it closes, chosenScreen opens and the next ad is
     * requested.
     */
    public void loadInterstitialAd() {
        AdRequest adRequest = new AdRequest.Builder().build();

        // Loading is asynchronous; the result arrives in the callback below, which replaces
        // mInterstitialAd on success.
        InterstitialAd.load(this,"ca-app-pub-0000000000000000/1111111111", adRequest,
                new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
                        mInterstitialAd = interstitialAd;
                        // The full-screen callback is attached as soon as the ad arrives, so every
                        // later show of this ad routes through it.
                        mInterstitialAd.setFullScreenContentCallback(new FullScreenContentCallback(){
                            @Override
                            public void onAdDismissedFullScreenContent() {

                                // Each of codes 1 to 4 matches exactly one branch; with 0 no
                                // screen starts, but a new ad is still requested.
                                if(chosenScreen==1){

                                    Intent it =new Intent (Main.this , Rajab.class );
                                    startActivity (it);

                                }
                                if(chosenScreen==2){

                                    Intent it =new Intent (Main.this , Shaban.class );
                                    startActivity (it);

                                }
                                if(chosenScreen==3){

                                    Intent it =new Intent (Main.this , Ramadhan.class );
                                    startActivity (it);
                                }
                                if(chosenScreen==4){

                                    Intent it =new Intent (Main.this , About.class );
                                    startActivity (it);
                                }


                                // The next ad is requested after a dismiss, as after a failed
                                // show.
                                loadInterstitialAd();

                            }

                            @Override
                            public void onAdFailedToShowFullScreenContent(AdError adError) {
                                // Mirrors the dismiss routing, so a failed show still takes the
                                // user to the chosen screen.
                                if(chosenScreen==1){

                                    Intent it =new Intent (Main.this , Rajab.class );
                                    startActivity (it);

                                }
                                if(chosenScreen==2){

                                    Intent it =new Intent (Main.this , Shaban.class );
                                    startActivity (it);

                                }
                                if(chosenScreen==3){

                                    Intent it =new Intent (Main.this , Ramadhan.class );
                                    startActivity (it);
                                }
                                if(chosenScreen==4){

                                    Intent it =new Intent (Main.this , About.class );
                                    startActivity (it);
                                }

                                // The broken ad is dropped and a fresh one requested.
                                mInterstitialAd = null;
                                loadInterstitialAd();

                            }

                            @Override
                            public void onAdShowedFullScreenContent() {

                                // The ad is cleared as soon as it appears, so a tap while the next
                                // one loads navigates directly instead of showing it again.
                                mInterstitialAd = null;

                            }
                        });

                    }

                    @Override
                    public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {

                        // With the field null the handlers fall back to direct navigation; nothing
                        // here requests another load.
                        mInterstitialAd = null;
                    }
                });
    }

}
