// Stand-in for an ads-service internal that the bundled code names: plain, with only the members
// that code calls. It serves nothing.
package com.google.android.gms.b;

/** A signal task: it collects nothing. */
final class cu {
    cu(cb helper, String className, String methodName, l request, int sessionId, StackTraceElement[] stack) {
    }
}
