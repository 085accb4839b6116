// Stand-in for an ads-service internal that the bundled code names: plain, with only the members
// that code calls. It serves nothing.
package com.google.android.gms.b;

/** One round over a shared aa state, as ah, ai and an implement it. */
interface ab {
    void a(byte[] input, byte[] output);
}
