/*
 * Chooses a package name, passes it to ZpAppzip.openPlayStore and dismisses the dialog.
 * packageTagFour from FetchLinkFourTask wins when longer than six characters, unless it is this
 * app's own package name, which swaps in packageTagFive. Otherwise a fixed fallback is used.
 */
package dortadex.christmas.theme.zipperlock;

import android.app.AlertDialog;
import android.view.View;

final class LaunchFourthAppClickListener implements View.OnClickListener {
    final ZpAppzip appzip;
    final AlertDialog dialog;

    LaunchFourthAppClickListener(ZpAppzip appzip, AlertDialog dialog) {
        this.appzip = appzip;
        this.dialog = dialog;
    }

    public final void onClick(View view) {
        try {
            // A 6-character tag takes the fallback and a 7-character one is used. A null tag
            // throws here, and the catch goes straight to dismiss.
            if (appzip.packageTagFour.length() > 6) {
                if (appzip.packageTagFour.equals(appzip.getPackageName())) {
                    appzip.openPlayStore(appzip.packageTagFive);
                } else {
                    appzip.openPlayStore(appzip.packageTagFour);
                }
            } else {
                appzip.openPlayStore("sampleapps.photoinphoto.camera.photoframes");
            }
        } catch (Exception ignored) {
        }
        dialog.dismiss();
    }
}
