/*
 * Robolectric tests for the ZpSelecttype theme picker. The activity opens on theme 1, and each
 * right() moves to the next numbered drawable up to n25; one more step goes to mode "0". setwall()
 * stores the current index as set_zip and starts ZpStartActivity. The tests also check that
 * imageview1 writes the "cam" preferences, that left() opens the app's store page, and that the
 * back key finishes the activity.
 */
package dortadex.christmas.theme.zipperlock;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/**
 * NATIVE graphics mode makes decoded bitmaps and Canvas drawing hold real pixels, and every colour
 * comparison below depends on that.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ZpSelecttypeTest {

    private final SharedPreferences settings =
            RuntimeEnvironment.getApplication().getSharedPreferences("cube2settings", Context.MODE_PRIVATE);

    /**
     * setup() takes the activity through its start lifecycle, and the idle lets posted work finish
     * before any assertion runs.
     */
    private ZpSelecttype open() {
        ZpSelecttype activity = Robolectric.buildActivity(ZpSelecttype.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    @Test
    public void rightStepsThroughTheThemesAndSetwallStoresTheChoice() {
        ZpSelecttype activity = open();
        // The activity starts on theme 1, so two steps reach theme 3.
        activity.right(null);
        activity.right(null);
        // A background pixel is compared with pixel (0,0) of n3, so the check relies on n3 having
        // the same colour at both points.
        int shown = ((BitmapDrawable) activity.sl.getBackground()).getBitmap().getPixel(2, 200);
        int n3 = BitmapFactory.decodeResource(activity.getResources(), R.drawable.n3).getPixel(0, 0);
        assertEquals(n3, shown);

        // This idle lets layout run, so yearfg has a size before it is drawn.
        shadowOf(Looper.getMainLooper()).idle();
        View area = activity.findViewById(R.id.yearfg);
        assertTrue(area.getHeight() > 0);
        Bitmap screen = Bitmap.createBitmap(area.getWidth(), area.getHeight(), Bitmap.Config.ARGB_8888);
        area.draw(new Canvas(screen));
        // The point (2,200) is scaled by the view size over 160 by 240. For example, a 320 by 480
        // view is sampled at (4,400).
        assertEquals(n3, screen.getPixel(area.getWidth() * 2 / 160, area.getHeight() * 200 / 240));

        activity.setwall(null);
        assertEquals("3", settings.getString("set_zip", null));
        assertEquals(ZpStartActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void eachRightShowsTheNextThemeAndAFullCycleStoresThePlainFrames() {
        ZpSelecttype activity = open();
        // After i steps the view should show n(i+1), so the loop checks n2 through n25 against the
        // current bitmap ba.
        for (int i = 1; i < 25; i++) {
            activity.right(null);
            int theme = activity.getResources().getIdentifier("n" + (i + 1), "drawable", activity.getPackageName());
            assertEquals(BitmapFactory.decodeResource(activity.getResources(), theme).getPixel(0, 0), activity.ba.getPixel(0, 0));
        }
        // The 25th step goes past n25, and setwall then stores mode "0".
        activity.right(null);
        activity.setwall(null);
        assertEquals("0", settings.getString("set_zip", null));
    }

    @Test
    public void imageview1StoresTheCamPreference() {
        ZpSelecttype activity = open();
        activity.findViewById(R.id.imageview1).performClick();
        SharedPreferences cam = activity.getSharedPreferences("cam", Context.MODE_PRIVATE);
        assertEquals("1", cam.getString("cam", null));
        // The default true ensures that a false result can only come from a write.
        assertFalse(cam.getBoolean("is", true));
    }

    @Test
    public void leftOpensTheStorePageAndBackFinishes() {
        ZpSelecttype activity = open();
        activity.left(null);
        Intent store = shadowOf(activity).getNextStartedActivity();
        // The store intent carries a market URI for the app's own package.
        assertEquals("market://details?id=dortadex.christmas.theme.zipperlock", store.getDataString());
        activity.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertTrue(activity.isFinishing());
    }
}
