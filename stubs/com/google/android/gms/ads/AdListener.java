// Stand-in for the Google Mobile Ads SDK (not served on Maven Central): plain, with only the
// members that the app calls. It serves no ad.
package com.google.android.gms.ads;

/** Told how an ad request ended; every answer here does nothing unless overridden. */
public abstract class AdListener {
    public void onAdLoaded() {
    }

    public void onAdFailedToLoad(int errorCode) {
    }

    public void onAdClosed() {
    }
}
