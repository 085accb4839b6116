/*
 * Starts ZpMyService and finishes at once, so launching this activity shows no screen of its own.
 */
package dortadex.christmas.theme.zipperlock;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

public class ZpStartLockScreen extends Activity {
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Intent startlockscreen = new Intent(ZpStartLockScreen.this, ZpMyService.class);
		startService(startlockscreen);
		finish();
	}
}
