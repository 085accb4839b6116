package dortadex.christmas.theme.zipperlock;

import android.content.Context;
import android.util.Log;

import com.google.android.gms.ads.AdListener;

/**
 * The app's base ad listener: it logs how each ad request ended. The banners use it as it is.
 */
class AdListenerBase extends AdListener {
	// The context is taken as the callers give it; logging needs none.
	AdListenerBase(Context context) {
	}

	@Override
	public void onAdLoaded() {
		Log.d("AdListenerBase", "Ad loaded");
	}

	@Override
	public void onAdFailedToLoad(int errorCode) {
		Log.d("AdListenerBase", "Ad failed to load: " + errorCode);
	}
}
