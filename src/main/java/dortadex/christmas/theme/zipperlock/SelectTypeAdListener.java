/*
 * When an ad finishes loading, the interstitial of the select screen is shown, but only if it
 * reports loaded and that screen's exitCode is 0; load failures go to the base class only.
 */
package dortadex.christmas.theme.zipperlock;

import android.content.Context;

final class SelectTypeAdListener extends AdListenerBase {

	final ZpSelecttype selectType ;

	SelectTypeAdListener(final ZpSelecttype activity , final Context context){
		super(context);
		selectType = activity ;
	}
	
	

	@Override
	public final void onAdFailedToLoad(final int error) {
		super.onAdFailedToLoad(error);
	}

	@Override
	public final void onAdLoaded() {
		super.onAdLoaded();
		if(selectType.interstitialAd.isLoaded()){
			if(selectType.exitCode == 0){
				selectType.interstitialAd.show();
			}
		}
	}

}
