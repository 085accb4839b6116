// Stand-in for an ads-service internal that the bundled code names: plain, with only the members
// that code calls. It serves nothing.
package com.google.android.gms.b;

/** A signal result: its values stay null. */
public class cf {
    public Long a;
    public Long b;
    public Long c;
    public Long d;
    public Long e;
    public Long f;
    public Long i;
    public Long j;
    public Long k;

    public cf(String encoded) {
    }
}
