/*
 * Click listener tied to a ZpAppzip whose onClick does nothing, so a click adds no behaviour.
 */
package dortadex.christmas.theme.zipperlock;

import android.view.View;

final class EmptyClickListenerTwo implements View.OnClickListener {
    final ZpAppzip appzip;

    EmptyClickListenerTwo(ZpAppzip appzip) {
        this.appzip = appzip;
    }

    public final void onClick(View view) {
    }
}
