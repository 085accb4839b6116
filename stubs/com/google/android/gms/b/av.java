// Stand-in: the message runtime under the names that the bundled message l uses, written for this
// project on the com.google.android.gms.cache runtime (one codec, protobuf-javanano underneath).
package com.google.android.gms.b;

import com.google.android.gms.cache.InvalidProtocolException;

/** Thrown when a message does not fit the buffer that au writes to. */
public class av extends InvalidProtocolException {
    public av(Throwable cause) {
        super(cause);
    }
}
