// Stand-in: part of the message runtime that the bundled cache messages use, written for this
// project; the wire work is handed on to protobuf-javanano.
package com.google.android.gms.cache;

import com.google.protobuf.nano.CodedInputByteBufferNano;

import java.io.IOException;
import java.nio.ByteBuffer;

/**
 * Reads protocol-buffer wire data from a byte array. Failures surface as
 * InvalidProtocolException.
 */
public class CodedInputReader {
    final CodedInputByteBufferNano input;

    public CodedInputReader(byte[] bytes) {
        input = CodedInputByteBufferNano.newInstance(bytes);
    }

    interface Read<T> {
        T run() throws IOException;
    }

    static <T> T call(Read<T> read) {
        try {
            return read.run();
        } catch (IOException e) {
            throw new InvalidProtocolException(e);
        }
    }

    /** The next tag, or 0 at the end of the input or of the current limit. */
    public final int readTag() {
        return call(input::readTag);
    }

    public final String readString() {
        return call(input::readString);
    }

    public final int readInt32() {
        return call(input::readInt32);
    }

    public final long readInt64() {
        return call(input::readInt64);
    }

    public final boolean readBool() {
        return call(input::readBool);
    }

    public final byte[] readBytes() {
        return call(input::readBytes);
    }

    public final int readRawVarint32() {
        return call(input::readRawVarint32);
    }

    public final long readRawVarint64() {
        return call(input::readRawVarint64);
    }

    public final int pushLimit(int length) {
        return call(() -> input.pushLimit(length));
    }

    public final void popLimit(int oldLimit) {
        input.popLimit(oldLimit);
    }

    public final int getBytesUntilLimit() {
        return input.getBytesUntilLimit();
    }

    public final int getPosition() {
        return input.getPosition();
    }

    public final void rewindToPosition(int position) {
        input.rewindToPosition(position);
    }

    public final void readMessage(MessageLite message) {
        readNested(() -> message.mergeFrom(this));
    }

    /** Reads a length-prefixed nested message with parse, which stops at the prefixed length. */
    protected final void readNested(Runnable parse) {
        int oldLimit = pushLimit(readRawVarint32());
        parse.run();
        call(() -> {
            input.checkLastTagWas(0);
            return null;
        });
        popLimit(oldLimit);
    }

    /**
     * Skips the field that tag starts and returns its bytes, tag included, or null for an
     * end-group tag.
     */
    public final ByteBuffer readUnknownField(int tag) {
        int start = getPosition() - CodedOutputWriter.computeRawVarint64Size(tag);
        if (!call(() -> input.skipField(tag))) {
            return null;
        }
        return ByteBuffer.wrap(input.getData(start, getPosition() - start));
    }
}
