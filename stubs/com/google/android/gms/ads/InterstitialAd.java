// Stand-in for the Google Mobile Ads SDK (not served on Maven Central): plain, with only the
// members that the app calls. It serves no ad.
package com.google.android.gms.ads;

import android.content.Context;

/** A full-screen ad. It never loads, so show() has nothing to show. */
public final class InterstitialAd {
    private final AdRequest.AdListenerHolder holder = new AdRequest.AdListenerHolder();

    public InterstitialAd(Context context) {
    }

    public void setAdUnitId(String adUnitId) {
    }

    public void setAdListener(AdListener listener) {
        holder.listener = listener;
    }

    public void loadAd(AdRequest request) {
        AdRequest.answerNoFill(holder);
    }

    public boolean isLoaded() {
        return false;
    }

    public void show() {
    }
}
