/*
 * Shows a full-screen list of Shaban section titles and opens DetSaban with the tapped index
 * ("vvv") and title ("text"). Before any navigation it may place an interstitial in between. A tap
 * saves position2 and title in fields and shows the ad loaded by loadInterstitialAd if one is
 * ready. The ad's dismissal or show-failure callback then opens DetSaban from those fields. When
 * no ad is ready, the tap opens DetSaban at once.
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

public class Shaban extends AppCompatActivity
{
	/**
	 * Last tapped row, kept in fields so the ad callbacks can read it after onItemClick returns.
	 */
	String title = "";
	int position2;
	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.shaban);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
		getSupportActionBar().hide();
		MobileAds.initialize(this, new OnInitializationCompleteListener()
				{
					@Override
					public void onInitializationComplete(InitializationStatus initializationStatus) {
						loadInterstitialAd();
					}
				});
		/*** list entries ***/
		final ArrayList<ListItem> Items=new ArrayList<ListItem>();
		// Insertion order fixes the "vvv" index: this first entry is sent as 0, and the sixth
		// entry added is sent as 5.
		Items.add(new ListItem("في فضلِ شهر شعبان والاعمال الواردة فيه"));
		Items.add(new ListItem("اللّيلة الاُولى من شعبان"));
		// This escaped entry is listed and indexed like the plain entries around it.
		Items.add(new ListItem("\u0627\u0644\u064a\u064e\u0648\u0645\u064f \u0627\u0644\u0627\u0648\u0651\u0644 \u0645\u0646 \u0634\u0639\u0628\u0627\u0646"));
		Items.add(new ListItem("اليَومُ الثّالث من شعبان"));
		Items.add(new ListItem("اللّيلة الثّالِثة عشرة من شعبان"));
		Items.add(new ListItem("ليلة النّصف من شعبان"));
		Items.add(new ListItem("يوم النّصف من شعبان"));
		Items.add(new ListItem("أعمال ما بقي من شّهر شعبان"));
		MyCustomAdapter mycustomAdapter = new MyCustomAdapter(Items);
		ListView lst = findViewById(R.id.listView);
		lst.setAdapter(mycustomAdapter);
		/*** add click listener ***/
		lst.setOnItemClickListener(new AdapterView.OnItemClickListener(){

				public void onItemClick(AdapterView<?> listView, View itemView, final int position, long id)
				{
					// Must be set before show below, because the ad callbacks use these values.
					position2 = position;
					title = Items.get(position2).Name;
					if (mInterstitialAd != null) {
						mInterstitialAd.show(Shaban.this);
					} else {
						// With no ready ad, navigation happens immediately with the same two
						// extras that the ad callbacks send.
						Intent i = new Intent(Shaban.this, DetSaban.class);
						i.putExtra("vvv", position2);
						i.putExtra("text", title);
						startActivity(i);
					}
				}
			});
	}
	/**
	 * Turns each ListItem into a row_item view showing its Name, and uses the position as the row
	 * id.
	 */
	class MyCustomAdapter extends BaseAdapter
	{
		ArrayList<ListItem> Items = new ArrayList<ListItem>();
		MyCustomAdapter(ArrayList<ListItem> list)
		{
			Items = list; 
		}
		@Override
		public int getCount()
		{
			return Items.size();
		}
		public String getItem(int position)
		{
			return Items.get(position).Name;
		}
		public long getItemId(int position)
		{
			return position;
		}

		public View getView(int position, View convertView, ViewGroup parent)
		{
			View myView = getLayoutInflater().inflate(R.layout.row_item, null);
			TextView tv = myView.findViewById(R.id.text_list);
			tv.setText(Items.get(position).Name);
			return myView;

		}

	}
	/**
	 * Holds a ready, unshown ad; null before the first successful load and again after the ad is
	 * shown or fails.
	 */
	private InterstitialAd mInterstitialAd;
	public void loadInterstitialAd()
	{
		// The first call comes from the SDK initialization callback in onCreate; later calls come
		// from the ad callbacks.
		InterstitialAd.load(this,"ca-app-pub-0000000000000000/0000000000", new AdRequest.Builder().build(),
			new InterstitialAdLoadCallback() {
				@Override
				public void onAdLoaded(InterstitialAd interstitialAd) {
					// The mInterstitialAd reference will be null until
					// an ad is loaded.
					mInterstitialAd = interstitialAd;
					// Set on every loaded ad, so showing it always ends by opening DetSaban.
					mInterstitialAd.setFullScreenContentCallback(new FullScreenContentCallback(){
							@Override
							public void onAdDismissedFullScreenContent() {
								// Called when fullscreen content is dismissed.
								Intent i = new Intent(Shaban.this, DetSaban.class);
								i.putExtra("vvv", position2);
								i.putExtra("text", title);
								startActivity(i);
								// Requests a replacement after dismissal; mInterstitialAd was
								// already cleared when the ad was shown, so each ad is shown at
								// most once.
								loadInterstitialAd();
							}

							@Override
							public void onAdFailedToShowFullScreenContent(AdError adError) {
								// Called when fullscreen content failed to show.
								Intent i = new Intent(Shaban.this, DetSaban.class);
								i.putExtra("vvv", position2);
								i.putExtra("text", title);
								startActivity(i);
								// The broken ad is dropped and a fresh one requested.
								mInterstitialAd = null;
								loadInterstitialAd();
							}

							@Override
							public void onAdShowedFullScreenContent() {
								// Called when fullscreen content is shown.
								// Make sure to set your reference to null so you don't
								// show it a second time.
								mInterstitialAd = null;
							}
						});
				}

				@Override
				public void onAdFailedToLoad(LoadAdError loadAdError) {
					// A failed load is not retried here; taps simply bypass the ad until a later
					// load succeeds.
					mInterstitialAd = null;
				}
			});
	}
}
