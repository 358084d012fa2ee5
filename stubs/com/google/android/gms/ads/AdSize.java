// Stand-in for the Mobile Ads SDK (see MobileAds): a banner's size.
package com.google.android.gms.ads;

public class AdSize {

    public static final AdSize SMART_BANNER = new AdSize();
}
