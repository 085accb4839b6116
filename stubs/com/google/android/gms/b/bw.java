// Stand-in for an ads-service internal that the bundled code names: plain, with only the members
// that code calls. It serves nothing.
package com.google.android.gms.b;

/** Thrown when a signal cannot be read. */
public class bw extends Exception {
    public bw() {
    }

    public bw(Throwable cause) {
        super(cause);
    }
}
