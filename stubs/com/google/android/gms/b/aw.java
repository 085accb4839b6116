// Stand-in: the message runtime under the names that the bundled message l uses, written for this
// project on the com.google.android.gms.cache runtime (one codec, protobuf-javanano underneath).
package com.google.android.gms.b;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;

/**
 * A message that keeps the fields it does not know, as read, and writes them back out after its
 * known fields.
 */
public abstract class aw extends bd {
    protected List<ByteBuffer> ag;

    @Override
    protected int a() {
        return au.computeRawFieldsSize(ag);
    }

    @Override
    public void a(au output) throws av {
        output.writeRawFields(ag);
    }

    /** Reads a message with no known fields: every field is kept as it is read. */
    @Override
    public bd a(at input) {
        while (true) {
            int tag = input.a();
            if (tag == 0 || !a(input, tag)) {
                return this;
            }
        }
    }

    /** Stores the field that tag starts; false at an end-group tag, which ends this message. */
    protected final boolean a(at input, int tag) {
        ByteBuffer field = input.readUnknownField(tag);
        if (field == null) {
            return false;
        }
        if (ag == null) {
            ag = new ArrayList<ByteBuffer>();
        }
        ag.add(field);
        return true;
    }
}
