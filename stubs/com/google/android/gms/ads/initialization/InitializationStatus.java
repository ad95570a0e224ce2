// Stand-in for the AdMob SDK's InitializationStatus (not served here): the result of MobileAds.initialize.
package com.google.android.gms.ads.initialization;

public class InitializationStatus {
}
