// Stand-in: the message runtime under the names that the bundled message l uses, written for this
// project on the com.google.android.gms.cache runtime (one codec, protobuf-javanano underneath).
package com.google.android.gms.b;

import com.google.android.gms.cache.RepeatedFieldHelper;

public final class bg {
    private bg() {
    }

    /** How many fields with this tag follow one another from the one just read. */
    public static int b(at input, int tag) {
        return RepeatedFieldHelper.repeatedLength(input, tag);
    }
}
