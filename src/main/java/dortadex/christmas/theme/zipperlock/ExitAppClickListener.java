package dortadex.christmas.theme.zipperlock;

import android.app.AlertDialog;
import android.view.View;

final class ExitAppClickListener implements View.OnClickListener {
    final ZpAppzip appzip;
    final AlertDialog dialog;

    ExitAppClickListener(ZpAppzip appzip, AlertDialog dialog) {
        this.appzip = appzip;
        this.dialog = dialog;
    }

    public final void onClick(View view) {
        // Any nonzero exitCode stops LockScreenToggleListener from showing the interstitial,
        // which it does only at 0.
        appzip.exitCode = 11;
        appzip.finish();
        dialog.dismiss();
    }
}
