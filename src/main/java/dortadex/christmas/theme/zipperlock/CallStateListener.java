/*
 * Watches the phone's call state for ZpStartActivity and closes it when a call rings or is
 * answered. It removes activity.rootLayout from activity.windowManager, then finishes the
 * activity. Both fields must be set before a call event arrives.
 */
package dortadex.christmas.theme.zipperlock;

import android.telephony.PhoneStateListener;
import android.telephony.TelephonyManager;
import android.util.Log;
import android.widget.Toast;

final class CallStateListener extends PhoneStateListener {
    final ZpStartActivity activity;

    CallStateListener(ZpStartActivity activity) {
        super();
        this.activity = activity;
    }

    public final void onCallStateChanged(int state, String caller) {
        super.onCallStateChanged(state, caller);
        switch (state) {
            case TelephonyManager.CALL_STATE_RINGING:
                try {
                    // If removeView throws, for example because rootLayout is not attached,
                    // finish() is skipped and the failure is ignored.
                    activity.windowManager.removeView(activity.rootLayout);
                    activity.finish();
                    break;
                } catch (Exception ignored) {
                    break;
                }
            case TelephonyManager.CALL_STATE_OFFHOOK:
                try {
                    activity.windowManager.removeView(activity.rootLayout);
                    activity.finish();
                    break;
                } catch (Exception ex) {
                    // Unlike the ringing case, a failure here is shown in a toast and written to
                    // the verbose log.
                    Toast.makeText(activity.getApplicationContext(),
                            "" + ex.toString(), 5000).show();
                    Log.v("", "CallException" + ex.toString());
                    break;
                }
            default:
                break;
        }
    }
}
