// Stand-in for an ads-service internal that the bundled code names: plain, with only the members
// that code calls. It serves nothing.
package com.google.android.gms.b;

import android.util.Log;

import java.util.Map;

/** The precache controller: it hands each event that it is given on to the log. */
public class kx {
    private static final String TAG = "kx";

    void a(String name, Map<String, String> event) {
        Log.d(TAG, name + " " + event);
    }
}
