/*
 * Downloads a text file from a fixed URL on a background thread and stores its lines in
 * ZpAppzip.packageTagOne, which LaunchFirstAppClickListener reads to choose what to pass to
 * openPlayStore. Each line is also published as progress, then logged and shown in a long toast on
 * the main thread. The task always returns null and onPostExecute does nothing, so the field is
 * its only output.
 */
package dortadex.christmas.theme.zipperlock;

import android.os.AsyncTask;
import android.util.Log;
import android.widget.Toast;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.MalformedURLException;
import java.net.URL;

final class FetchLinkOneTask extends AsyncTask<String, String, String> {
    final ZpAppzip appzip;

    FetchLinkOneTask(ZpAppzip appzip) {
        super();
        this.appzip = appzip;
    }

    private String fetchText() {
        try {
            URL url = new URL("http://links.example/link1.txt");
            try (BufferedReader reader = new BufferedReader(new InputStreamReader(url.openStream()))) {
                // Each line read overwrites packageTagOne, and onProgressUpdate shows it in a
                // toast on the main thread. URL, I/O and all other failures are swallowed, which
                // leaves the field as last assigned.
                String line;
                while ((line = reader.readLine()) != null) {
                    appzip.packageTagOne = line;
                    // With several lines only the last one stays: a file holding "a" then "b"
                    // leaves "b", yet both get a toast.
                    publishProgress("msg msg: " + line);
                }
            }
        } catch (MalformedURLException ignored) {
        } catch (IOException ignored) {
        } catch (Exception ignored) {
        }
        return null;
    }

    protected final void onPreExecute() {
        super.onPreExecute();
    }

    protected final String doInBackground(String... strings) {
        return fetchText();
    }

    protected final void onProgressUpdate(String... strings) {
        Log.d("ANDRO_ASYNC", strings[0]);
        Toast.makeText(appzip.getApplicationContext(), strings[0], Toast.LENGTH_LONG).show();
    }

    protected final void onPostExecute(String result) {
    }
}
