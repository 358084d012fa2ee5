// Stand-in for the Mobile Ads SDK (see MobileAds): an error in loading an ad.
package com.google.android.gms.ads;

public class LoadAdError extends AdError {
}
