// Stand-in for the Google Mobile Ads SDK (not served on Maven Central): plain, with only the
// members that the app calls. It serves no ad.
package com.google.android.gms.ads;

/** The size of a banner. */
public final class AdSize {
    public static final AdSize BANNER = new AdSize();

    private AdSize() {
    }
}
