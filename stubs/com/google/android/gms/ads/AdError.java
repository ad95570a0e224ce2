// Stand-in for the AdMob SDK's AdError (not served here): made from an error code and message, which no caller reads.
package com.google.android.gms.ads;

public class AdError {

    public AdError(int code, String message) {
    }
}
