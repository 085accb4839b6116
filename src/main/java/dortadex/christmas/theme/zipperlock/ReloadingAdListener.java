/*
 * Keeps ZpAppzip's interstitial ad stocked. Closing an ad requests a new one, and a load confirmed
 * by isLoaded sets adPendingFlag to 1, which LockScreenToggleListener checks before showing the
 * ad. Load failures are only passed on to AdListenerBase.
 */
package dortadex.christmas.theme.zipperlock;

import android.content.Context;

import com.google.android.gms.ads.AdRequest;

final class ReloadingAdListener extends AdListenerBase {
    final ZpAppzip appzip;

    ReloadingAdListener(ZpAppzip appzip, Context context) {
        super(context);
        this.appzip = appzip;
    }

    public final void onAdClosed() {
        appzip.interstitialAd.loadAd(new AdRequest.Builder().build());
    }

    @Override
    public final void onAdFailedToLoad(int errorCode) {
        super.onAdFailedToLoad(errorCode);
    }

    public final void onAdLoaded() {
        super.onAdLoaded();
        if (appzip.interstitialAd.isLoaded()) {
            appzip.adPendingFlag = 1;
        }
    }
}
