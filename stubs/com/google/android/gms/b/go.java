// Stand-in for an ads-service internal that the bundled code names: plain, with only the members
// that code calls. It serves nothing.
package com.google.android.gms.b;

/** The flags that bq asks zzu for, each given as its plain default value. */
public final class go {
    public static final Object bq = Long.valueOf(2000L);
    public static final Object bu = Boolean.FALSE;
    public static final Object bv = Boolean.FALSE;
    public static final Object bx = Boolean.FALSE;
    public static final Object bz = Boolean.FALSE;
    public static final Object bA = Boolean.FALSE;
    public static final Object bC = Boolean.FALSE;
    public static final Object bE = Boolean.FALSE;
    public static final Object bG = Boolean.FALSE;
    public static final Object bJ = Boolean.FALSE;
    public static final Object bK = Boolean.FALSE;

    private go() {
    }
}
