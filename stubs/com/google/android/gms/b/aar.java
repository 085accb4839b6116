// Stand-in for an ads-service internal that the bundled code names: plain, with only the members
// that code calls. It serves nothing.
package com.google.android.gms.b;

/** A request that lc maps to its kx. */
public class aar {
}
