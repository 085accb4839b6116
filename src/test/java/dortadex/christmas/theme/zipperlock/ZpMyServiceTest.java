/*
 * Robolectric tests for the lock flow that ZpStartLockScreen and ZpMyService drive. Opening
 * ZpStartLockScreen must start ZpMyService and finish. With the service running, a screen-off
 * broadcast must start ZpStartActivity only while the "cube2settings" preferences hold Lock "zip"
 * and set_backgroundzip is not "off". A boot-completed broadcast must start the lock even when no
 * service was built.
 */
package dortadex.christmas.theme.zipperlock;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;

@RunWith(RobolectricTestRunner.class)
public class ZpMyServiceTest {

    private final Application app = RuntimeEnvironment.getApplication();
    private final SharedPreferences settings = app.getSharedPreferences("cube2settings", Context.MODE_PRIVATE);

    /**
     * Idles the main looper so that receivers run before the started-activity queue is read. The
     * read pops one intent from that queue, and null means nothing was started.
     */
    private Intent broadcast(String action) {
        app.sendBroadcast(new Intent(action));
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(app).getNextStartedActivity();
    }

    @Test
    public void startLockScreenStartsTheServiceAndFinishes() {
        ZpStartLockScreen activity = Robolectric.buildActivity(ZpStartLockScreen.class).setup().get();
        assertEquals(ZpMyService.class.getName(), shadowOf(app).getNextStartedService().getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void screenOffShowsTheLockOnlyWhileItIsOn() {
        ServiceController<ZpMyService> service = Robolectric.buildService(ZpMyService.class).create().startCommand(0, 1);
        // Lock is written after the service has started, so the expected lock only appears if the
        // value is read when the broadcast arrives.
        settings.edit().putString("Lock", "zip").commit();
        Intent lock = broadcast(Intent.ACTION_SCREEN_OFF);
        assertEquals(ZpStartActivity.class.getName(), lock.getComponent().getClassName());
        assertTrue((lock.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
        assertNull(broadcast(Intent.ACTION_SCREEN_ON));

        // Lock is still "zip" here, so only this flag can keep the lock from appearing.
        settings.edit().putString("set_backgroundzip", "off").commit();
        assertNull(broadcast(Intent.ACTION_SCREEN_OFF));

        // Turning the flag back on leaves the destroyed service as the only reason for the null
        // that follows.
        settings.edit().putString("set_backgroundzip", "on").commit();
        service.destroy();
        assertNull(broadcast(Intent.ACTION_SCREEN_OFF));
    }

    @Test
    public void screenOffIsIgnoredUnlessLockIsZip() {
        // No Lock value is written in this test, and Robolectric resets the preferences between
        // tests.
        Robolectric.buildService(ZpMyService.class).create();
        assertNull(broadcast(Intent.ACTION_SCREEN_OFF));
    }

    @Test
    public void bootCompletedShowsTheLockThroughTheManifest() {
        // No service is created here, so the lock must come from a receiver declared in the
        // manifest.
        settings.edit().putString("Lock", "zip").commit();
        Intent lock = broadcast(Intent.ACTION_BOOT_COMPLETED);
        assertEquals(ZpStartActivity.class.getName(), lock.getComponent().getClassName());
    }
}
