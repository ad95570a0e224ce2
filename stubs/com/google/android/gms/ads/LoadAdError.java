// Stand-in for the AdMob SDK's LoadAdError (not served here): the error given when an ad does not load.
package com.google.android.gms.ads;

public class LoadAdError extends AdError {

    public LoadAdError(int code, String message) {
        super(code, message);
    }
}
