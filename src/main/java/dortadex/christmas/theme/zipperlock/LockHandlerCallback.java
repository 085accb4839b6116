/*
 * On each message, shows zipFrames[msg.arg1] as the lock view's background and records that index
 * in frameIndex, so arg1 must be 0 to 9.
 */
package dortadex.christmas.theme.zipperlock;

import android.os.Handler;
import android.os.Message;

final class LockHandlerCallback implements Handler.Callback {

	final ZpStartActivity activity ;

	LockHandlerCallback(final ZpStartActivity activity){
		this.activity = activity ;
	}

	@Override
	public final boolean handleMessage(Message msg) {
		activity.lockView.setBackgroundResource(activity.zipFrames[msg.arg1]);
		activity.frameIndex = msg.arg1;
		return false;
	}
	
}
