// Stand-in for an ads-service internal that the bundled code names: plain, with only the members
// that code calls. It serves nothing.
package com.google.android.gms.ads.internal;

/** Answers each flag with its plain default, which the flag itself carries. */
public final class zzu {
    private static final zzu INSTANCE = new zzu();

    public static zzu zzgy() {
        return INSTANCE;
    }

    public Object a(Object flag) {
        return flag;
    }
}
