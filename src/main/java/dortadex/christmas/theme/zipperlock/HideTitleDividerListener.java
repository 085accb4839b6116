/*
 * Runs when the AlertDialog is shown, after its views exist, and makes the platform's title
 * divider transparent. It resolves the "titleDivider" id in the android package by name at run
 * time. The null check skips the change when the dialog has no view with that id.
 */
package dortadex.christmas.theme.zipperlock;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.view.View;

final class HideTitleDividerListener implements DialogInterface.OnShowListener {
    final ZpAppzip appzip;
    final AlertDialog dialog;

    HideTitleDividerListener(ZpAppzip appzip, AlertDialog dialog) {
        this.appzip = appzip;
        this.dialog = dialog;
    }

    public final void onShow(DialogInterface dialogInterface) {
        int identifier = appzip.getResources().getIdentifier("titleDivider", "id", "android");
        View dividerView = dialog.findViewById(identifier);
        if (dividerView != null) {
            dividerView.setBackgroundColor(Color.TRANSPARENT);
        }
    }
}
