// Stand-in for the Mobile Ads SDK (see MobileAds): an error in showing an ad.
package com.google.android.gms.ads;

public class AdError {
}
