/*
 * Downloads an image from the URL given to execute and decodes it into ZpAppzip.bitmap1, while
 * appzip.progressDialogOne shows "Loading...". onPreExecute creates and shows the dialog on the
 * main thread before the background download starts. onPostExecute then stores the bitmap and
 * dismisses whatever dialog the field holds at that moment.
 */
package dortadex.christmas.theme.zipperlock;

import android.app.ProgressDialog;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;

import java.io.InputStream;
import java.net.URL;

final class LoadRemoteBitmapTask extends AsyncTask<String, String, Bitmap> {
    final ZpAppzip appzip;

    LoadRemoteBitmapTask(ZpAppzip appzip) {
        super();
        this.appzip = appzip;
    }

    static Bitmap decodeRemoteBitmap(String... args) {
        // execute must get at least one string; only the first is read, as the URL.
        String address = args[0];
        Bitmap bitmap = null;
        try {
            URL url = new URL(address);
            try (InputStream stream = url.openStream()) {
                bitmap = BitmapFactory.decodeStream(stream);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Null is returned for a malformed URL, a failed download or data that cannot be decoded,
        // and bitmap1 then becomes null.
        return bitmap;
    }

    protected final void onPreExecute() {
        super.onPreExecute();
        appzip.progressDialogOne = new ProgressDialog(appzip);
        appzip.progressDialogOne.setMessage("Loading...");
        appzip.progressDialogOne.setIndeterminate(false);
        appzip.progressDialogOne.show();
    }

    @Override
    protected final Bitmap doInBackground(final String... params) {
        return decodeRemoteBitmap(params);
    }

    protected final void onPostExecute(final Bitmap bitmap) {
        appzip.bitmap1 = bitmap;
        appzip.progressDialogOne.dismiss();
    }
}
