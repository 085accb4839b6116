/*
 * Dialog button handler that first requests a new interstitial ad load for ZpAppzip and then opens
 * the system live-wallpaper picker for this app's LiveWallpaperService. The ad request sits
 * outside the try, so it is made before any picker is attempted.
 */
package dortadex.christmas.theme.zipperlock;

import android.app.WallpaperManager;
import android.content.ActivityNotFoundException;
import android.content.ComponentName;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Build;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;

final class LiveWallpaperPickerListener implements DialogInterface.OnClickListener {
    final ZpAppzip appzip;

    LiveWallpaperPickerListener(ZpAppzip appzip) {
        this.appzip = appzip;
    }

    public final void onClick(DialogInterface dialog, int which) {
        appzip.interstitialAd.loadAd(new AdRequest.Builder().build());
        Intent intent = new Intent();
        try {
            // On API 16 and later this opens the live-wallpaper screen with LiveWallpaperService
            // preselected, or the generic chooser where that screen is missing. Older versions get
            // only the generic chooser and a toast. A missing chooser is swallowed on both paths.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                intent.setAction(WallpaperManager.ACTION_CHANGE_LIVE_WALLPAPER);
                // The package argument is the Java package of ZpAppzip and the class is the
                // service's full name, dortadex.christmas.theme.zipperlock.LiveWallpaperService.
                // The preselection therefore matches only when that package is also the app's
                // package name.
                intent.putExtra(WallpaperManager.EXTRA_LIVE_WALLPAPER_COMPONENT, new ComponentName(ZpAppzip.class.getPackage().getName(), LiveWallpaperService.class.getCanonicalName()));
                try {
                    appzip.startActivityForResult(intent, 0);
                } catch (ActivityNotFoundException e) {
                    // The retry keeps the same intent, including the component extra, and changes
                    // only the action. A second failure falls to the outer catch.
                    intent.setAction("android.service.wallpaper.LIVE_WALLPAPER_CHOOSER");
                    appzip.startActivityForResult(intent, 0);
                }
            } else {
                try {
                    Intent altIntent = new Intent();
                    altIntent.setAction("android.service.wallpaper.LIVE_WALLPAPER_CHOOSER");
                    appzip.startActivity(altIntent);
                    // The toast is shown only after startActivity returns without throwing, so a
                    // missing chooser skips it.
                    Toast.makeText(appzip.getApplicationContext(), "Set Live Wallpaper", Toast.LENGTH_SHORT).show();
                } catch (ActivityNotFoundException ignored) {
                }
            }
        } catch (Exception ignored) {
        }
    }
}
