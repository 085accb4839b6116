// Stand-in for an ads-service internal that the bundled code names: plain, with only the members
// that code calls. It serves nothing.
package com.google.android.gms.b;

import android.view.View;

/** A signal task: it collects nothing. */
final class cy {
    cy(cb helper, String className, String methodName, l request, int sessionId, View view) {
    }
}
