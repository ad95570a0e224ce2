// Stand-in for the Google Mobile Ads SDK: VideoOptions, the video settings an ad config carries (ads.AdConfig's target); no caller reads a member.
package com.google.android.gms.ads;

public final class VideoOptions {
}
