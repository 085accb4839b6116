// Stand-in for an ads-service internal that the bundled code names: plain, with only the members
// that code calls. It serves nothing.
package com.google.android.gms.b;

public final class cg {
    private cg() {
    }

    /** The current time in milliseconds. */
    public static long a() {
        return System.currentTimeMillis();
    }

    public static String a(Throwable throwable) {
        return String.valueOf(throwable);
    }
}
