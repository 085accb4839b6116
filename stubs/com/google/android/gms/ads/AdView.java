// Stand-in for the Google Mobile Ads SDK (not served on Maven Central): plain, with only the
// members that the app calls. It serves no ad.
package com.google.android.gms.ads;

import android.content.Context;
import android.view.View;

/** A banner's place in a layout. It stays empty and takes no height. */
public class AdView extends View {
    private final AdRequest.AdListenerHolder holder = new AdRequest.AdListenerHolder();

    public AdView(Context context) {
        super(context);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec), 0);
    }

    public void setAdUnitId(String adUnitId) {
    }

    public void setAdSize(AdSize adSize) {
    }

    public void setAdListener(AdListener listener) {
        holder.listener = listener;
    }

    public void loadAd(AdRequest request) {
        AdRequest.answerNoFill(holder);
    }
}
