// Stand-in: part of the message runtime that the bundled cache messages use, written for this
// project; the wire work is handed on to protobuf-javanano.
package com.google.android.gms.cache;

/**
 * Thrown when bytes cannot be read as a message (cut short, malformed) or a message does not fit
 * the buffer it is written to. Unchecked, since mergeFrom declares nothing.
 */
public class InvalidProtocolException extends RuntimeException {
    public InvalidProtocolException(Throwable cause) {
        super(cause.getMessage(), cause);
    }
}
