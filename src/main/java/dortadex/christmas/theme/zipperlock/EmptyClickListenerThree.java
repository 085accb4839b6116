/*
 * Click listener tied to a ZpAppzip whose onClick does nothing, so a click adds no behaviour.
 */
package dortadex.christmas.theme.zipperlock;

import android.view.View;

final class EmptyClickListenerThree implements View.OnClickListener {
    final ZpAppzip appzip;

    EmptyClickListenerThree(ZpAppzip appzip) {
        this.appzip = appzip;
    }

    public final void onClick(View view) {
    }
}
