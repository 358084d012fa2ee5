/*
 * Shows the Rajab list screen: ten fixed entries in a ListView, each row rendered by the inner
 * adapter. A tap stores the row index and text, then either shows the loaded interstitial or opens
 * DetRajab directly with the index under "vvv" and the text under "text". When the ad is dismissed
 * or fails to show, its callback opens DetRajab with the same stored values and requests the next
 * ad. Loading starts only after Mobile Ads initialization completes.
 */
package com.lorlano.s.ali.rajab;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;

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

import java.util.ArrayList;

public class Rajab extends AppCompatActivity {
    /**
     * Last tapped row; kept in fields because the ad callbacks that open DetRajab run after the
     * click handler has returned.
     */
    int position2;
    String title="";
    /**
     * Non-null only between a successful load and the ad being shown or failing to show; null
     * sends taps straight to DetRajab.
     */
    private InterstitialAd mInterstitialAd;




    @Override

    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        setContentView(R.layout.rajab);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        getSupportActionBar ().hide ();

        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
                loadInterstitialAd();
            }
        });


        // List order sets the index sent as "vvv": tapping the third entry sends 2, so inserting a
        // row shifts every later index.
        final ArrayList<ListItem> Items = new ArrayList<ListItem>();


        Items.add(new ListItem("في الاعمال الخاصّة بليالي أو الايام من رجب"));
        Items.add(new ListItem("اليوْم الاوّل مِنْ رَجَب"));
        Items.add(new ListItem("اللّيْلة الثّالِثة عشرة من رجب"));
        Items.add(new ListItem("اليَومُ الثّالث عشر من رجب"));
        Items.add(new ListItem("لَيلة النّصف مِن رجب"));
        Items.add(new ListItem("يَومُ النّصف مِن رجب"));
        Items.add(new ListItem("اليَومُ الخامس والعشرون من رجب"));
        Items.add(new ListItem("الليلة السّابعة وَالعِشرون من رجب"));
        Items.add(new ListItem("اليَومُ السّابع والعشرُون من رجب"));
        Items.add(new ListItem("اليَومُ الاخير من شَهر رَجب"));
        // The adapter keeps this same list, so the click handler and the rows read identical
        // entries.
        final MyCustomAdapter adapter = new MyCustomAdapter(Items);
        ListView lv = findViewById(R.id.listView);
        lv.setAdapter(adapter);



        lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> listView, View itemView, int position, long id) {

                // Stored before show, since show returns immediately and the ad's callbacks read
                // these fields later.
                position2 = position;
                title = Items.get(position2).Name;



                if (mInterstitialAd != null) {

                    mInterstitialAd.show(Rajab.this);



                } else {


                    // No ad is ready: DetRajab opens immediately and no new ad load starts on this
                    // path.
                    Intent intent = new Intent(Rajab.this, DetRajab.class);
                    intent.putExtra("vvv", position2);
                    intent.putExtra("text", title);
                    startActivity(intent);

                }


            }


        });



    }


    /**
     * Each loaded ad gets callbacks that open DetRajab for the stored row and then request a
     * replacement ad.
     */
    public void loadInterstitialAd() {
        AdRequest adRequest = new AdRequest.Builder().build();

        InterstitialAd.load(this,"ca-app-pub-0000000000000000/2222222222", adRequest,
                new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
                        mInterstitialAd = interstitialAd;
                        mInterstitialAd.setFullScreenContentCallback(new FullScreenContentCallback(){
                            @Override
                            public void onAdDismissedFullScreenContent() {

                                // position2 and title are read at dismiss time, so they hold the
                                // row tapped just before the ad appeared.
                                Intent intent =new Intent(Rajab.this , DetRajab.class );
                                intent.putExtra("vvv", position2);
                                intent.putExtra("text", title);
                                startActivity(intent);



                                // The next ad is requested after a dismiss, as after a failed
                                // show.
                                loadInterstitialAd();

                            }

                            @Override
                            public void onAdFailedToShowFullScreenContent(AdError adError) {

                                // Same navigation as a dismiss, so a failed show still reaches the
                                // details screen.
                                Intent intent =new Intent(Rajab.this , DetRajab.class );
                                intent.putExtra("vvv", position2);
                                intent.putExtra("text", title);
                                startActivity(intent);

                                // The broken ad is dropped and a fresh one requested.
                                mInterstitialAd = null;
                                loadInterstitialAd();

                            }

                            @Override
                            public void onAdShowedFullScreenContent() {

                                // Cleared as soon as the ad appears so this code does not show it
                                // again; taps during the reload go straight to DetRajab.
                                mInterstitialAd = null;

                            }
                        });

                    }

                    @Override
                    public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {

                        // With the field null, taps open DetRajab directly; nothing here requests
                        // another load.
                        mInterstitialAd = null;
                    }
                });
    }





    /**
     * Inner class so it can use the activity's getLayoutInflater; it renders each ListItem as one
     * row.
     */
    class MyCustomAdapter extends BaseAdapter {
        ArrayList<ListItem> Items = new ArrayList<ListItem>();

        MyCustomAdapter(ArrayList<ListItem> list)
        {
            Items = list;

        }

        @Override
        public int getCount() {

            return Items.size();
        }

        /**
         * Returns the entry's text, not the ListItem itself.
         */
        @Override

        public String getItem(int i)
        {   return Items.get(i).Name; }

        /**
         * The position doubles as the row id.
         */
        @Override
        public long getItemId(int i)
        {   return i; }

        @Override
        public View getView(int i, View view, ViewGroup viewGroup)
        {
            // Inflates a new row_item on each call and fills its text_list view with the entry's
            // name.
            view = getLayoutInflater().inflate(R.layout.row_item, null);

            TextView tv = view.findViewById(R.id.text_list);

            tv.setText(Items.get(i).Name);
            return view;
        }

    }

}
