package dortadex.christmas.theme.zipperlock;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;

final class LockScreenToggleListener implements View.OnClickListener {
    final ZpAppzip appzip;

    LockScreenToggleListener(ZpAppzip appzip) {
        this.appzip = appzip;
    }

    /**
     * Flips the "set_backgroundzip" preference between "on" and "off". A missing value counts as
     * "on", so the first click turns the lock off.
     */
    public final void onClick(View v) {
        SharedPreferences preferences = appzip.getSharedPreferences("cube2settings", Context.MODE_PRIVATE);
        preferences.edit();
        String lockState = preferences.getString("set_backgroundzip", "on");

        if (lockState.equals("on")) {
            appzip.lockOff = 0;
        } else {
            appzip.lockOff = 1;
        }

        // Here lockOff is only a working copy of the stored state. Each branch leaves it at the
        // opposite of the value tested.
        if (appzip.lockOff == 0) {
            // The button label names the action the next click will perform.
            appzip.moreButton.setText("Lock Screen ON");
            appzip.lockOff = 1;
            Toast.makeText(appzip.getApplicationContext(), "Lock Screen Stops", Toast.LENGTH_SHORT).show();

            SharedPreferences.Editor editor = appzip.getSharedPreferences("cube2settings", Context.MODE_PRIVATE).edit();
            editor.putString("set_backgroundzip", "off");
            editor.commit();
        } else {
            appzip.moreButton.setText("Lock Screen Off");

            SharedPreferences.Editor editor = appzip.getSharedPreferences("cube2settings", Context.MODE_PRIVATE).edit();
            editor.putString("set_backgroundzip", "on");
            // The "Lock" = "zip" entry is written only when the lock is enabled.
            editor.putString("Lock", "zip");
            editor.commit();

            Intent intent = new Intent().setClass(appzip, ZpStartActivity.class);
            appzip.startActivity(intent);

            appzip.lockOff = 0;
            Toast.makeText(appzip.getApplicationContext(), "Lock Screen Activate", Toast.LENGTH_SHORT).show();
            Toast.makeText(appzip.getApplicationContext(), "Drag Zip top to bottom to unlock screen", Toast.LENGTH_SHORT).show();

            try {
                // The interstitial is shown only when one has loaded and no exit was chosen,
                // meaning exitCode is 0. The pending flag is then cleared whether or not the ad
                // was shown. Otherwise a fresh load is requested.
                if (appzip.adPendingFlag == 1) {
                    if (appzip.exitCode == 0) {
                        appzip.interstitialAd.show();
                    }
                    appzip.adPendingFlag = 0;
                } else {
                    appzip.interstitialAd.loadAd(new AdRequest.Builder().build());
                }
            } catch (Exception ignored) {
            }
        }
    }
}
