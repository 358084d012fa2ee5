// Stand-in for the Mobile Ads SDK (see MobileAds): the state that initialisation reports.
package com.google.android.gms.ads.initialization;

public interface InitializationStatus {
}
