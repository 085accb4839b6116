/*
 * Decodes a bitmap on a background thread from the strings passed to execute, through
 * LoadRemoteBitmapTask.decodeRemoteBitmap, while a progress dialog held in appzip is shown; back
 * on the main thread it stores the result in appzip.bitmap4 and dismisses that dialog.
 */
package dortadex.christmas.theme.zipperlock;

import android.app.ProgressDialog;
import android.graphics.Bitmap;
import android.os.AsyncTask;

final class DownloadFourthImageTask extends AsyncTask<String, String, Bitmap> {
    final ZpAppzip appzip;

    DownloadFourthImageTask(ZpAppzip appzip) {
        super();
        this.appzip = appzip;
    }

    protected final void onPreExecute() {
        super.onPreExecute();
        appzip.progressDialogFour = new ProgressDialog(appzip);
        appzip.progressDialogFour.setMessage("Loading...");
        appzip.progressDialogFour.setIndeterminate(false);
        appzip.progressDialogFour.show();
    }

    @Override
    protected final Bitmap doInBackground(final String... params) {
        return LoadRemoteBitmapTask.decodeRemoteBitmap(params);
    }

    protected final void onPostExecute(final Bitmap bitmap) {
        // bitmap4 is null whenever the download or decode failed.
        appzip.bitmap4 = bitmap;
        // The dialog closed here is the one that onPreExecute stored in appzip.progressDialogFour.
        appzip.progressDialogFour.dismiss();
    }
}
