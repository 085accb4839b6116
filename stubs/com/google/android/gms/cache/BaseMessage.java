// Stand-in: part of the message runtime that the bundled cache messages use, written for this
// project; the wire work is handed on to protobuf-javanano.
package com.google.android.gms.cache;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;

/**
 * A message that keeps the fields it does not know: each one's tag and value bytes as read, in
 * order, written back out after the known fields.
 */
public abstract class BaseMessage extends MessageLite {
    protected List<ByteBuffer> extensions;

    @Override
    protected int computeSerializedSize() {
        return CodedOutputWriter.computeRawFieldsSize(extensions);
    }

    @Override
    public void writeTo(CodedOutputWriter output) throws InvalidProtocolException {
        output.writeRawFields(extensions);
    }

    /** Stores the field that tag starts; false at an end-group tag, which ends this message. */
    protected final boolean parseUnknownField(CodedInputReader input, int tag) {
        ByteBuffer field = input.readUnknownField(tag);
        if (field == null) {
            return false;
        }
        if (extensions == null) {
            extensions = new ArrayList<ByteBuffer>();
        }
        extensions.add(field);
        return true;
    }

    /** A field-for-field copy with its own list of unknown fields. */
    public BaseMessage copyMessage() throws CloneNotSupportedException {
        BaseMessage copy = (BaseMessage) super.clone();
        if (extensions != null) {
            copy.extensions = new ArrayList<ByteBuffer>(extensions);
        }
        return copy;
    }
}
