package dortadex.christmas.theme.zipperlock;

import android.app.AlertDialog;
import android.view.View;

final class ResetAndDismissClickListener implements View.OnClickListener {
    final ZpAppzip appzip;
    final AlertDialog dialog;

    ResetAndDismissClickListener(ZpAppzip appzip, AlertDialog dialog) {
        this.appzip = appzip;
        this.dialog = dialog;
    }

    public final void onClick(View view) {
        // Setting exitCode to 0 lets LockScreenToggleListener show the interstitial again. The
        // exit listeners set it to 11 instead.
        appzip.exitCode = 0;
        dialog.dismiss();
    }
}
