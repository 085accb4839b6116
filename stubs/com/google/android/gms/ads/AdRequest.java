// Stand-in for the Google Mobile Ads SDK (not served on Maven Central): plain, with only the
// members that the app calls. It serves no ad.
package com.google.android.gms.ads;

import android.os.Handler;
import android.os.Looper;

/** An ad request. Every load ends as no fill. */
public final class AdRequest {
    public static final int ERROR_CODE_NO_FILL = 3;

    private AdRequest() {
    }

    /** Answers no fill later, on the main thread, to whichever listener holder has by then. */
    static void answerNoFill(final AdListenerHolder holder) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (holder.listener != null) {
                    holder.listener.onAdFailedToLoad(ERROR_CODE_NO_FILL);
                }
            }
        });
    }

    /** What AdView and InterstitialAd share: the listener that a load answers. */
    static class AdListenerHolder {
        AdListener listener;
    }

    public static final class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
