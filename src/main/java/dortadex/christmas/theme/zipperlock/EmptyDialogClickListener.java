/*
 * Dialog button listener tied to a ZpAppzip whose onClick does nothing, so pressing the button
 * adds no behaviour of its own.
 */
package dortadex.christmas.theme.zipperlock;

import android.content.DialogInterface;

final class EmptyDialogClickListener implements DialogInterface.OnClickListener {
    final ZpAppzip appzip;

    EmptyDialogClickListener(ZpAppzip appzip) {
        this.appzip = appzip;
    }

    public final void onClick(DialogInterface dialogInterface, int which) {
    }
}
