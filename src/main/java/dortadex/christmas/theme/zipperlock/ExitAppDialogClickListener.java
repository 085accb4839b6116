/*
 * Click handler for an exit button. It sets appzip.exitCode to 11, finishes the ZpAppzip activity
 * and then dismisses the AlertDialog passed in at construction.
 */
package dortadex.christmas.theme.zipperlock;

import android.app.AlertDialog;
import android.view.View;

final class ExitAppDialogClickListener implements View.OnClickListener {
    final ZpAppzip appzip;
    final AlertDialog dialog;

    ExitAppDialogClickListener(ZpAppzip appzip, AlertDialog dialog) {
        this.appzip = appzip;
        this.dialog = dialog;
    }

    public final void onClick(View view) {
        // Any nonzero exitCode, such as 11, stops LockScreenToggleListener from showing the
        // interstitial.
        appzip.exitCode = 11;
        appzip.finish();
        dialog.dismiss();
    }
}
