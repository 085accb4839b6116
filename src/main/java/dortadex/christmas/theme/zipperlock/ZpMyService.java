package dortadex.christmas.theme.zipperlock;

import android.app.Service;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.IBinder;

/**
 * Keeps a ZplockScreenReeiver registered for screen off and on while it runs. Those broadcasts
 * reach only receivers registered in code, not ones in the manifest.
 */
public class ZpMyService extends Service {
	ZplockScreenReeiver receiver;

	@Override
	public void onCreate() {
		super.onCreate();
		receiver = new ZplockScreenReeiver();
		IntentFilter filter = new IntentFilter(Intent.ACTION_SCREEN_OFF);
		filter.addAction(Intent.ACTION_SCREEN_ON);
		registerReceiver(receiver, filter);
	}

	/**
	 * Sticky, so the system starts the service again if it has to stop it.
	 */
	@Override
	public int onStartCommand(Intent intent, int flags, int startId) {
		return START_STICKY;
	}

	@Override
	public void onDestroy() {
		unregisterReceiver(receiver);
		super.onDestroy();
	}

	@Override
	public IBinder onBind(Intent intent) {
		return null;
	}
}
