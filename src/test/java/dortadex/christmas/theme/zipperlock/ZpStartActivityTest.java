/*
 * Robolectric tests for the zipper lock screen ZpStartActivity, whose rootLayout is attached to a
 * window as an overlay. open() writes set_zip before building the activity, so it picks the theme:
 * a number shows a theme drawable, and "0" uses the y frames as backgrounds. touch() sends single
 * ACTION_MOVE events at x=160. A move in the top tenth of lockView arms the drag. After that, each
 * tenth of the height sets frameIndex to row+1, and the touch after the last frame detaches the
 * overlay and finishes the activity. Further tests cover leaving the middle column, a ringing call
 * and destruction.
 */
package dortadex.christmas.theme.zipperlock;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.os.SystemClock;
import android.telephony.TelephonyManager;
import android.view.MotionEvent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ZpStartActivityTest {

    /**
     * set_zip must be committed before the activity is built, because the theme is fixed when the
     * activity opens.
     */
    private ZpStartActivity open(String zipSetting) {
        RuntimeEnvironment.getApplication().getSharedPreferences("cube2settings", Context.MODE_PRIVATE)
                .edit().putString("set_zip", zipSetting).commit();
        ZpStartActivity activity = Robolectric.buildActivity(ZpStartActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    private static void touch(ZpStartActivity activity, float y) {
        long now = SystemClock.uptimeMillis();
        // Each gesture is only a move with no down event, at x 160 in the middle column, with meta
        // state 0.
        MotionEvent event = MotionEvent.obtain(now, now, MotionEvent.ACTION_MOVE, 160, y, 0);
        activity.lockView.dispatchTouchEvent(event);
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static int shownColor(ZpStartActivity activity) {
        Bitmap shown = ((BitmapDrawable) activity.lockView.getDrawable()).getBitmap();
        // The sample is taken near the bottom-left corner of the shown bitmap and compared with
        // pixel (0,0) of the theme.
        return shown.getPixel(2, shown.getHeight() - 2);
    }

    private static int themeColor(int drawable) {
        return BitmapFactory.decodeResource(RuntimeEnvironment.getApplication().getResources(), drawable).getPixel(0, 0);
    }

    @Test
    public void draggingTheZipperDownOpensItAndTheNextTouchRemovesTheOverlay() {
        ZpStartActivity activity = open("3");
        assertTrue(activity.rootLayout.isAttachedToWindow());
        assertEquals(themeColor(R.drawable.n3), shownColor(activity));
        // A second activity opened with "16" shows that the set_zip value, not a fixed default,
        // picks the drawable.
        assertEquals(themeColor(R.drawable.n16), shownColor(open("16")));
        assertFalse(activity.timeView.getText().toString().isEmpty());
        assertFalse(activity.dateView.getText().toString().isEmpty());

        // With a height of 800, rowHeight is 80, and y 5 falls in row 0 and arms the drag. Row 2
        // then touches y 162 and expects frame 3, and row 9 touches y 722 and expects frame 10.
        int rowHeight = activity.lockView.getHeight() / 10;
        touch(activity, 5);
        assertTrue(activity.unlocked);
        for (int row = 2; row < 10; row++) {
            touch(activity, row * rowHeight + 2);
            assertEquals(row + 1, activity.frameIndex);
        }
        // After frame 10 the overlay is still attached; only the next touch removes it.
        assertTrue(activity.rootLayout.isAttachedToWindow());
        touch(activity, 10);
        assertFalse(activity.rootLayout.isAttachedToWindow());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void plainModeShowsTheLockFramesAsBackgrounds() {
        ZpStartActivity activity = open("0");
        // Mode "0" shows the lock frames themselves as lockView's background, starting at y1.
        assertEquals(R.drawable.y1, shadowOf(activity.lockView.getBackground()).getCreatedFromResId());
        int rowHeight = activity.lockView.getHeight() / 10;
        touch(activity, 5);
        // With rowHeight 80, y is 322 in row 4. The drag goes straight from row 0 to frame 5 with
        // no rows in between, and the background becomes y5.
        touch(activity, 4 * rowHeight + 2);
        assertEquals(5, activity.frameIndex);
        assertEquals(R.drawable.y5, shadowOf(activity.lockView.getBackground()).getCreatedFromResId());
    }

    @Test
    public void leavingTheMiddleColumnDisarmsTheDrag() {
        ZpStartActivity activity = open("7");
        touch(activity, 5);
        long now = SystemClock.uptimeMillis();
        // A move to x 10 leaves the middle column, so unlocked must turn false.
        activity.lockView.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_MOVE, 10, 300, 0));
        assertFalse(activity.unlocked);
        // Once the drag is disarmed, even a touch near the bottom leaves frameIndex at 1.
        touch(activity, activity.lockView.getHeight() - 5);
        assertEquals(1, activity.frameIndex);
    }

    @Test
    public void aRingingCallRemovesTheOverlay() {
        ZpStartActivity activity = open("0");
        // Setting the shadow call state to ringing notifies the registered call-state listener,
        // which must detach the overlay and finish the activity.
        shadowOf(activity.getSystemService(TelephonyManager.class)).setCallState(TelephonyManager.CALL_STATE_RINGING);
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(activity.rootLayout.isAttachedToWindow());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void destroyingTheLockScreenReleasesTheOverlayAndTheCallListener() {
        ActivityController<ZpStartActivity> controller = Robolectric.buildActivity(ZpStartActivity.class).setup();
        ZpStartActivity activity = controller.get();
        controller.destroy();
        shadowOf(Looper.getMainLooper()).idle();
        // Destroying the activity must already have detached the overlay.
        assertFalse(activity.rootLayout.isAttachedToWindow());
        // A listener still registered would fail to remove the overlay again and toast the error.
        shadowOf(activity.getSystemService(TelephonyManager.class)).setCallState(TelephonyManager.CALL_STATE_OFFHOOK);
        shadowOf(Looper.getMainLooper()).idle();
        // Null means no toast was shown, so the listener did not run after destroy.
        assertNull(ShadowToast.getLatestToast());
    }
}
