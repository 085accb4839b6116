/*
 * Builds ten masked frames for ZpStartActivity on a background thread. For each n from 1 to 10 it
 * decodes drawables zn and yn and passes them, with activity.baseBitmap, to
 * BitmapMasker.maskBitmap, storing the result in cachedFramen. activity.baseBitmap must be set
 * before the task runs, since every frame is built from it. The task returns null and
 * onPostExecute does nothing, so results reach the activity only through the cachedFrame fields.
 */
package dortadex.christmas.theme.zipperlock;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;
import android.util.Log;

final class LoadThemeBitmapsTask extends AsyncTask<String, String, String> {
    final ZpStartActivity activity;

    LoadThemeBitmapsTask(ZpStartActivity activity) {
        super();
        this.activity = activity;
    }

    private String loadBitmaps() {
        try {
            // Each frame has its own try, so a decode or mask failure leaves that cachedFrame
            // field unchanged and the next frame is still attempted. An OutOfMemoryError is not an
            // Exception and escapes these catches.
            Bitmap mask1 = BitmapFactory.decodeResource(activity.getResources(), R.drawable.z1);
            Bitmap color1 = BitmapFactory.decodeResource(activity.getResources(), R.drawable.y1);
            // For frame 1, maskBitmap gets baseBitmap, the decoded y1 and the decoded z1, in that
            // order, and its result replaces cachedFrame1. Frames 2 to 10 repeat this with their
            // own numbers.
            activity.cachedFrame1 = BitmapMasker.maskBitmap(activity.baseBitmap, color1, mask1);
        } catch (Exception e) {
        }
        try {
            Bitmap mask2 = BitmapFactory.decodeResource(activity.getResources(), R.drawable.z2);
            Bitmap color2 = BitmapFactory.decodeResource(activity.getResources(), R.drawable.y2);
            activity.cachedFrame2 = BitmapMasker.maskBitmap(activity.baseBitmap, color2, mask2);
        } catch (Exception e) {
        }
        try {
            Bitmap mask3 = BitmapFactory.decodeResource(activity.getResources(), R.drawable.z3);
            Bitmap color3 = BitmapFactory.decodeResource(activity.getResources(), R.drawable.y3);
            activity.cachedFrame3 = BitmapMasker.maskBitmap(activity.baseBitmap, color3, mask3);
        } catch (Exception e) {
        }
        try {
            Bitmap mask4 = BitmapFactory.decodeResource(activity.getResources(), R.drawable.z4);
            Bitmap color4 = BitmapFactory.decodeResource(activity.getResources(), R.drawable.y4);
            activity.cachedFrame4 = BitmapMasker.maskBitmap(activity.baseBitmap, color4, mask4);
        } catch (Exception e) {
        }
        try {
            Bitmap mask5 = BitmapFactory.decodeResource(activity.getResources(), R.drawable.z5);
            Bitmap color5 = BitmapFactory.decodeResource(activity.getResources(), R.drawable.y5);
            activity.cachedFrame5 = BitmapMasker.maskBitmap(activity.baseBitmap, color5, mask5);
        } catch (Exception e) {
        }
        try {
            Bitmap mask6 = BitmapFactory.decodeResource(activity.getResources(), R.drawable.z6);
            Bitmap color6 = BitmapFactory.decodeResource(activity.getResources(), R.drawable.y6);
            activity.cachedFrame6 = BitmapMasker.maskBitmap(activity.baseBitmap, color6, mask6);
        } catch (Exception e) {
        }
        try {
            Bitmap mask7 = BitmapFactory.decodeResource(activity.getResources(), R.drawable.z7);
            Bitmap color7 = BitmapFactory.decodeResource(activity.getResources(), R.drawable.y7);
            activity.cachedFrame7 = BitmapMasker.maskBitmap(activity.baseBitmap, color7, mask7);
        } catch (Exception e) {
        }
        try {
            Bitmap mask8 = BitmapFactory.decodeResource(activity.getResources(), R.drawable.z8);
            Bitmap color8 = BitmapFactory.decodeResource(activity.getResources(), R.drawable.y8);
            activity.cachedFrame8 = BitmapMasker.maskBitmap(activity.baseBitmap, color8, mask8);
        } catch (Exception e) {
        }
        try {
            Bitmap mask9 = BitmapFactory.decodeResource(activity.getResources(), R.drawable.z9);
            Bitmap color9 = BitmapFactory.decodeResource(activity.getResources(), R.drawable.y9);
            activity.cachedFrame9 = BitmapMasker.maskBitmap(activity.baseBitmap, color9, mask9);
        } catch (Exception e) {
        }
        try {
            Bitmap mask10 = BitmapFactory.decodeResource(activity.getResources(), R.drawable.z10);
            Bitmap color10 = BitmapFactory.decodeResource(activity.getResources(), R.drawable.y10);
            activity.cachedFrame10 = BitmapMasker.maskBitmap(activity.baseBitmap, color10, mask10);
        } catch (Exception e) {
        }
        // Null is returned whether all, some or none of the frames were built, so only the fields
        // show what succeeded.
        return null;
    }

    protected final void onPreExecute() {
        super.onPreExecute();
    }

    /**
     * This runs on a worker thread, so the cachedFrame fields are written off the main thread.
     */
    protected final String doInBackground(String... strings) {
        return loadBitmaps();
    }

    protected final void onProgressUpdate(String... strings) {
        Log.d("ANDRO_ASYNC", strings[0]);
    }

    protected final void onPostExecute(String result) {
    }
}
