// Stand-in for an ads-service internal that the bundled code names: plain, with only the members
// that code calls. It serves nothing.
package com.google.android.gms.b;

/** A stack signal result: its value stays 0. */
public class bz {
    public long a;

    public bz(String encoded) {
    }
}
