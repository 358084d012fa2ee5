/*
 * Shows a full-screen list of Ramadhan section titles and, when one is tapped, opens DetRamadhan
 * with the tapped index under "vvv" and its title under "text". The ad SDK is started in onCreate,
 * and its completion triggers loadInterstitialAd, which stores a ready interstitial in
 * mInterstitialAd. A tap first saves position2 and title. It then shows the stored ad if there is
 * one, or opens DetRamadhan directly if not. When an ad was shown, its dismissal or show-failure
 * callback opens DetRamadhan from the saved fields and requests the next ad.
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

public class Ramadhan extends AppCompatActivity
{
	/**
	 * title and position2 hold the last tapped row; the click listener writes them before showing
	 * an ad, and the ad callbacks read them later, after onItemClick has returned.
	 */
	String title = "";
	int position2;
	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.ramadhan);
		// Together with hiding the action bar below, this gives the list the whole screen.
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
		getSupportActionBar().hide();
		// Loading starts only once initialization completes, so taps before then find
		// mInterstitialAd null and go straight to DetRamadhan.
		MobileAds.initialize(this, new OnInitializationCompleteListener()
				{
					@Override
					public void onInitializationComplete(InitializationStatus initializationStatus) {
						loadInterstitialAd();
					}
				});
		/*** list entries ***/
		final ArrayList<ListItem> Items=new ArrayList<ListItem>();
		// The order of these additions fixes the index sent as "vvv": the first entry is sent as
		// 0, and the fourth entry added is sent as 3.
		Items.add(new ListItem("في فضلِ شهر رَمضان وأعمالِه"));
		Items.add(new ListItem("في أعمالِ هذا الشّهر العامّة"));
		Items.add(new ListItem("ما يستحبّ إيتانه في ليالي شهر رمضان"));
		Items.add(new ListItem("دعاء الافتتاح"));
		Items.add(new ListItem("في أعمال أسحار شهر رمضان المبارك"));
		Items.add(new ListItem("دعاء أبي حمزة الثّمالي"));
		Items.add(new ListItem("دعاء السحر"));
		Items.add(new ListItem("في أعمال أيّام شهر رمضان"));
		Items.add(new ListItem("اللّيلة الاُولى"));
		Items.add(new ListItem("اليَوْمُ الاوّل"));
		Items.add(new ListItem("اليَومُ السّادس"));
		Items.add(new ListItem("اللّيلة الثّالثة عشر"));
		Items.add(new ListItem("اللّيلة الرّابعة عشرة"));
		Items.add(new ListItem("اللّيلة الخامِسة عشرة"));
		Items.add(new ListItem("يومُ النّصف من شهر رمضان"));
		Items.add(new ListItem("اللّيلة السّابِعَة عشرة"));
		Items.add(new ListItem("اللّيلة التّاسِعَة عَشرة"));
		Items.add(new ListItem("أعمال اللّيلة التّاسِعة عشرة"));
		Items.add(new ListItem("اللّيلة الواحدة والعِشرون"));
		// Entries written with escapes are listed and indexed exactly like the plain ones around
		// them.
		Items.add(new ListItem("\u062a\u0643\u0645\u0644\u0629 \u0623\u0639\u0645\u0627\u0644 \u0627\u0644\u0644\u0651\u064a\u0644\u0629 \u0627\u0644\u062d\u0627\u062f\u0650\u064a\u0629\u064e \u0648\u064e\u0627\u0644\u0652\u0639\u0650\u0634\u0652\u0631\u064a\u0646\u064e"));
		Items.add(new ListItem("الْيَومُ الحادي وَالعِشرون"));
		Items.add(new ListItem("اللّيلة الثّالِثة وَالعِشرُون"));
		Items.add(new ListItem("اللّيلة السّابِعَة وَالعِشرُون"));
		Items.add(new ListItem("\u062f\u064f\u0639\u0627\u0621 \u0627\u0644\u0644\u0651\u064a\u0644\u0629 \u0627\u0644\u062b\u0651\u0627\u0646\u064a\u0629 \u0648\u064e\u0627\u0644\u0652\u0639\u0650\u0634\u0652\u0631\u064a\u0646\u064e"));
		Items.add(new ListItem("\u062f\u064f\u0639\u0627\u0621 \u0627\u0644\u0644\u0651\u064a\u0644\u0629 \u0627\u0644\u062b\u0651\u0627\u0644\u0650\u062b\u0629 \u0648\u064e\u0627\u0644\u0652\u0639\u0650\u0634\u0652\u0631\u064a\u0646\u064e"));
		Items.add(new ListItem("\u062f\u064f\u0639\u0627\u0621\u064f \u0627\u0644\u0644\u0651\u064e\u064a\u0644\u064e\u0629\u0650 \u0627\u0644\u0631\u0651\u0627\u0628\u0639\u0629\u0650 \u0648\u064e\u0627\u0644\u0652\u0639\u0650\u0634\u0652\u0631\u064a\u0646"));
		Items.add(new ListItem("\u062f\u064f\u0639\u0627\u0621 \u0627\u0644\u0644\u0651\u064a\u0652\u0644\u064e\u0629\u0650 \u0627\u0644\u062e\u0627\u0645\u0650\u0633\u064e\u0629\u0650 \u0648\u064e\u0627\u0644\u0652\u0639\u0650\u0634\u0652\u0631\u064a\u0646\u064e"));
		Items.add(new ListItem("\u062f\u064f\u0639\u0627\u0621\u0650 \u0627\u0644\u0644\u0651\u064e\u064a\u0644\u0629 \u0627\u0644\u0633\u0651\u0627\u062f\u0650\u0633\u064e\u0629 \u0648\u064e\u0627\u0644\u0652\u0639\u0650\u0634\u0652\u0631\u064a\u0646\u064e"));
		Items.add(new ListItem("\u062f\u0639\u0627\u0621 \u0627\u0644\u0644\u0651\u064a\u0652\u0644\u064e\u0629\u0650 \u0627\u0644\u0633\u0651\u0627\u0628\u0650\u0639\u064e\u0629 \u0648\u064e\u0627\u0644\u0652\u0639\u0650\u0634\u0652\u0631\u064a\u0646\u064e"));
		Items.add(new ListItem("\u062f\u064f\u0639\u0627\u0621 \u0627\u0644\u0644\u0651\u064e\u064a\u0652\u0644\u064e\u0629\u0650 \u0627\u0644\u062b\u0651\u0627\u0645\u0650\u0646\u0629 \u0648\u064e\u0627\u0644\u0652\u0639\u0650\u0634\u0652\u0631\u064a\u0646\u064e"));
		Items.add(new ListItem("\u062f\u064f\u0639\u0627\u0621 \u0627\u0644\u0644\u0651\u064a\u0644\u0629\u0650 \u0627\u0644\u062a\u0651\u0627\u0633\u0650\u0639\u064e\u0629 \u0648\u064e\u0627\u0644\u0652\u0639\u0650\u0634\u0652\u0631\u064a\u0646\u064e"));
		Items.add(new ListItem("\u062f\u064f\u0639\u0627\u0621 \u0627\u0644\u0644\u0651\u064a\u0644\u0629\u0650 \u0627\u0644\u062b\u0651\u0644\u0627\u062b\u064a\u0646\u064e"));
		Items.add(new ListItem("اليَوْمُ الثّلاثُون"));
		Items.add(new ListItem("وأمّا دَعَواتِ الايّام"));
		Items.add(new ListItem("صلاة عيد الفطر المبارك"));
		Items.add(new ListItem("اعمال يوم عيد الفطر"));
		// The adapter keeps this same list object, since its constructor only assigns the
		// reference.
		MyCustomAdapter mycustomAdapter = new MyCustomAdapter(Items);
		ListView lst = findViewById(R.id.listView);
		lst.setAdapter(mycustomAdapter);
		/*** add click listener ***/
		lst.setOnItemClickListener(new AdapterView.OnItemClickListener(){
				public void onItemClick(AdapterView<?> listView, View itemView, final int position, long id)
				{
					// Saved in fields because an ad shown below finishes later, in a callback that
					// must still know which row was tapped.
					position2 = position;
					title = Items.get(position2).Name;
					// show does not open the detail screen by itself; that is done by the
					// FullScreenContentCallback set in loadInterstitialAd.
					if (mInterstitialAd != null) {
						mInterstitialAd.show(Ramadhan.this);
					} else {
						// No ad is ready, so the detail screen opens at once; tapping the first
						// row, for example, sends vvv=0 and that row's Name.
						Intent i = new Intent(Ramadhan.this, DetRamadhan.class);
						i.putExtra("vvv", position2);
						i.putExtra("text", title);
						startActivity(i);
					}
				}
			});
	}
	/**
	 * Supplies the ListView with one row per ListItem, reading the Name of each.
	 */
	class MyCustomAdapter extends BaseAdapter
	{
		/**
		 * The empty list is only a default and is replaced by the list given to the constructor.
		 */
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
		/**
		 * Returns the entry's Name string rather than the ListItem itself.
		 */
		public String getItem(int position)
		{
			return Items.get(position).Name;
		}
		public long getItemId(int position)
		{
			// Row ids are simply the positions, matching the "vvv" index sent on tap.
			return position;
		}

		public View getView(int position, View convertView, ViewGroup parent)
		{
			// Inflates a fresh row_item for each call and puts the entry's Name into its text_list
			// view.
			View myView = getLayoutInflater().inflate(R.layout.row_item, null);
			TextView tv = myView.findViewById(R.id.text_list);
			tv.setText(Items.get(position).Name);
			return myView;

		}
	}

	/**
	 * Non-null only while a loaded ad is waiting to be shown; it is cleared when the ad is shown,
	 * fails to show, or fails to load.
	 */
	private InterstitialAd mInterstitialAd;
	/**
	 * Requests one interstitial asynchronously; the result arrives in the callback, not as a
	 * return value.
	 */
	public void loadInterstitialAd()
	{
		InterstitialAd.load(this,"ca-app-pub-0000000000000000/0000000000", new AdRequest.Builder().build(),
			new InterstitialAdLoadCallback() {
				@Override
				public void onAdLoaded(InterstitialAd interstitialAd) {
					// The mInterstitialAd reference will be null until
					// an ad is loaded.
					mInterstitialAd = interstitialAd;
					// Attached before any show, so every shown ad ends by opening DetRamadhan with
					// the saved tap.
					mInterstitialAd.setFullScreenContentCallback(new FullScreenContentCallback(){
							@Override
							public void onAdDismissedFullScreenContent() {
								// Called when fullscreen content is dismissed.
								Intent i = new Intent(Ramadhan.this, DetRamadhan.class);
								// Reads the fields saved at tap time, since the callback itself
								// receives no position.
								i.putExtra("vvv", position2);
								i.putExtra("text", title);
								startActivity(i);
								// A new ad is requested after a dismissal, so each loaded
								// interstitial is shown at most once.
								loadInterstitialAd();
							}

							@Override
							public void onAdFailedToShowFullScreenContent(AdError adError) {
								// Called when fullscreen content failed to show.
								Intent i = new Intent(Ramadhan.this, DetRamadhan.class);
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
					// After a failed load, no new request is made here; later taps open
					// DetRamadhan directly until a dismissal or show failure triggers another
					// load.
					mInterstitialAd = null;
				}
			});
	}
}
