/*
 * Drives ZpAppzip and the live wallpaper under Robolectric and checks what a user would see. That
 * covers the lock service started on open, the banner and lock-button text, each button's target,
 * the live-wallpaper picker, the theme drawn, the exit dialog filled from a local HTTP server, and
 * the interstitial reload. The tests read and write the cube2settings preferences that the
 * activity and LiveWallpaperService use, and they read ad results from the log lines
 * AdListenerBase writes.
 */
package dortadex.christmas.theme.zipperlock;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Application;
import android.app.WallpaperManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.view.KeyEvent;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.google.android.gms.ads.AdView;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ZpAppzipTest {

    private final Application app = RuntimeEnvironment.getApplication();
    private final SharedPreferences settings = app.getSharedPreferences("cube2settings", Context.MODE_PRIVATE);

    private ZpAppzip open() {
        ZpAppzip activity = Robolectric.buildActivity(ZpAppzip.class).setup().get();
        // Idling runs what the activity posted to the main thread during setup before a test looks
        // at it.
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    /**
     * Counts lines in the exact form AdListenerBase logs for error code 3; the log is not cleared
     * within a test, so later checks compare against a count taken earlier.
     */
    private static long adFailures() {
        return ShadowLog.getLogsForTag("AdListenerBase").stream()
                .filter(log -> log.msg.equals("Ad failed to load: 3")).count();
    }

    @Test
    public void mainScreenStartsTheServiceShowsTheBannerAndTheLockState() {
        ZpAppzip activity = open();
        // getNextStartedService takes the first service the activity started, which must be
        // ZpMyService.
        Intent service = shadowOf(app).getNextStartedService();
        assertEquals(ZpMyService.class.getName(), service.getComponent().getClassName());
        assertEquals("Lock Screen Off", activity.moreButton.getText().toString());
        assertEquals("on", settings.getString("set_backgroundzip", null));
        LinearLayout root = activity.findViewById(R.id.rootViewGroup);
        assertTrue(root.getChildAt(root.getChildCount() - 1) instanceof AdView);
        // The banner and the interstitial are both answered with no fill.
        assertEquals(2, adFailures());
    }

    @Test
    public void buttonTextFollowsTheStoredLockState() {
        settings.edit().putString("set_backgroundzip", "off").commit();
        assertEquals("Lock Screen On", open().moreButton.getText().toString());
        // A Lock of "other" instead of the "zip" that the button stores also gives "Lock Screen
        // On", even with set_backgroundzip still "on".
        settings.edit().putString("Lock", "other").putString("set_backgroundzip", "on").commit();
        assertEquals("Lock Screen On", open().moreButton.getText().toString());
    }

    @Test
    public void moreButtonTurnsTheLockOffAndOnAgain() {
        ZpAppzip activity = open();
        // With Lock removed, the first click turns the lock off: it stores "off", shows a toast
        // and starts no activity.
        settings.edit().remove("Lock").commit();
        activity.moreButton.performClick();
        assertEquals("off", settings.getString("set_backgroundzip", null));
        assertEquals("Lock Screen ON", activity.moreButton.getText().toString());
        assertEquals("Lock Screen Stops", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(activity).getNextStartedActivity());

        // The second click turns the lock back on, stores Lock as "zip" and opens ZpStartActivity.
        activity.moreButton.performClick();
        assertEquals("on", settings.getString("set_backgroundzip", null));
        assertEquals("zip", settings.getString("Lock", null));
        assertEquals("Lock Screen Off", activity.moreButton.getText().toString());
        assertEquals(ZpStartActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void menuButtonsOpenThePickerTheLockScreenAndTheStorePage() {
        ZpAppzip activity = open();
        // The handlers get a null View, so they must not read their argument; rate and select both
        // open ZpSelecttype.
        activity.rate(null);
        assertEquals(ZpSelecttype.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        activity.select(null);
        assertEquals(ZpSelecttype.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        activity.test(null);
        assertEquals(ZpStartActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        activity.setzip(null);
        Intent store = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        // The store link uses this app's own package name.
        assertEquals("market://details?id=dortadex.christmas.theme.zipperlock", store.getDataString());
    }

    @Test
    public void setwallYesAsksThePickerForTheLiveWallpaper() {
        ZpAppzip activity = open();
        activity.setwall(null);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Idling lets work posted by the button's handler finish before the started activity is
        // read.
        shadowOf(Looper.getMainLooper()).idle();
        Intent picker = shadowOf(activity).getNextStartedActivityForResult().intent;
        // The picker is asked to preselect LiveWallpaperService through the component extra.
        assertEquals(WallpaperManager.ACTION_CHANGE_LIVE_WALLPAPER, picker.getAction());
        assertEquals(new ComponentName(activity, LiveWallpaperService.class),
                picker.getParcelableExtra(WallpaperManager.EXTRA_LIVE_WALLPAPER_COMPONENT));
    }

    @Test
    public void liveWallpaperDrawsTheChosenThemeOrN20() {
        LiveWallpaperService service = Robolectric.setupService(LiveWallpaperService.class);
        LiveWallpaperService.ThemeEngine engine = (LiveWallpaperService.ThemeEngine) service.onCreateEngine();
        Bitmap surface = Bitmap.createBitmap(40, 60, Bitmap.Config.ARGB_8888);
        // drawTheme is called directly on a 40 by 60 bitmap; with set_zip unset, the engine looks
        // up n0 and the test expects the n20 fallback.
        engine.drawTheme(new Canvas(surface));
        assertEquals(themeColor(R.drawable.n20), surface.getPixel(20, 30));
        // Stored under the same preferences that the engine reads, "5" selects n5.
        settings.edit().putString("set_zip", "5").commit();
        engine.drawTheme(new Canvas(surface));
        assertEquals(themeColor(R.drawable.n5), surface.getPixel(20, 30));
    }

    private int themeColor(int drawable) {
        // The drawable's top-left pixel is compared with the drawn canvas's centre at (20, 30).
        return BitmapFactory.decodeResource(app.getResources(), drawable).getPixel(0, 0);
    }

    @Test
    public void exitDialogShowsTheDownloadedImagesAndOpensTheirStorePages() throws Exception {
        Bitmap image = Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888);
        image.eraseColor(0xFF00FF00);
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        image.compress(Bitmap.CompressFormat.PNG, 100, png);
        // Port 0 lets the system pick a free loopback port.
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", exchange -> {
            String path = exchange.getRequestURI().getPath();
            // Paths ending in .jpg get the green PNG; any other path gets a line of
            // com.example.app followed by the path's character at index 5, so that character
            // becomes the app number.
            byte[] body = path.endsWith(".jpg") ? png.toByteArray() : ("com.example.app" + path.charAt(5) + "\n").getBytes();
            exchange.sendResponseHeaders(200, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        server.start();
        // Plain-HTTP requests made through the JDK's URL connections go to this proxy whatever
        // host they name, which points the app's downloads at the local server.
        System.setProperty("http.proxyHost", "127.0.0.1");
        System.setProperty("http.proxyPort", String.valueOf(server.getAddress().getPort()));
        try {
            ZpAppzip activity = open();
            // Waits up to 100 rounds of 50 ms, about five seconds, until bitmap4 is set and
            // packageTagOne has moved off "h"; idling in each round lets the download tasks'
            // onPostExecute run on the main thread.
            for (int i = 0; i < 100 && (activity.bitmap4 == null || activity.packageTagOne.equals("h")); i++) {
                Thread.sleep(50);
                shadowOf(Looper.getMainLooper()).idle();
            }
            assertEquals("com.example.app1", activity.packageTagOne);
            assertEquals("com.example.app2", activity.packageTagTwo);
            for (int i = 1; i <= 4; i++) {
                assertTrue(ShadowToast.showedToast("msg msg: com.example.app" + i));
            }

            activity.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
            AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
            assertTrue(dialog.isShowing());
            // lefle12 must show the downloaded image, checked by its green pixel, and clicking it
            // opens the store page of com.example.app2.
            ImageView slot = dialog.findViewById(R.id.lefle12);
            assertEquals(0xFF00FF00, ((BitmapDrawable) slot.getDrawable()).getBitmap().getPixel(1, 1));
            slot.performClick();
            assertEquals("market://details?id=com.example.app2", shadowOf(activity).getNextStartedActivity().getDataString());

            dialog.findViewById(R.id.exit).performClick();
            assertTrue(activity.isFinishing());
        } finally {
            // The proxy properties are JVM-wide and would send later tests' requests to a stopped
            // server, so they are cleared; stop(0) closes without waiting.
            System.clearProperty("http.proxyHost");
            System.clearProperty("http.proxyPort");
            server.stop(0);
        }
    }

    @Test
    public void interstitialListenerReloadsOnCloseAndWaitsForALoadedAd() {
        ZpAppzip activity = open();
        ReloadingAdListener listener = new ReloadingAdListener(activity, activity);
        listener.onAdLoaded();
        // A loaded ad must leave adPendingFlag at 0.
        assertEquals(0, activity.adPendingFlag);
        // The count is taken before closing, because the loads made on open have already logged
        // failures.
        long failures = adFailures();
        activity.interstitialAd.setAdListener(listener);
        // Closing the ad must start a new load, which shows up after idling as exactly one more
        // failure line.
        listener.onAdClosed();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(failures + 1, adFailures());
    }
}
