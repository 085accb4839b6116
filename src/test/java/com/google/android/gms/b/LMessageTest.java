/*
 * Checks that messages of type l survive encoding with bd.toByteArray and decoding with
 * bd.mergeFrom. The cases cover every plain field, nested m entries and arrays, nested messages
 * that hold only unknown bytes, out-of-set values that decoding drops, a repeated input that
 * appends to X, and unknown top-level fields.
 */
package com.google.android.gms.b;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.lang.reflect.Field;

import org.junit.Test;

public class LMessageTest {

    /** A message read from field 1 as a varint holding 5, which n, o and r keep as unknown. */
    private static <T extends bd> T withUnknownField(T message) {
        return bd.mergeFrom(message, new byte[] {0x08, 0x05});
    }

    /**
     * l is set to -a so the entry's fields differ; entry(2, 1) gives l = -2, which the round-trip
     * test reads back from X[1].
     */
    private static m entry(long a, int g) {
        m entry = new m();
        entry.a = a;
        entry.g = g;
        entry.l = -a;
        return entry;
    }

    private static l fullMessage() throws IllegalAccessException {
        l message = new l();
        long next = 1;
        // Reflection fills every public String field with "s" plus its name and each Long field
        // with 1000, 2000 and so on. getFields gives no fixed order, but the checks compare field
        // by field, so the order does not matter.
        for (Field field : l.class.getFields()) {
            if (field.getType() == String.class) {
                field.set(message, "s" + field.getName());
            } else if (field.getType() == Long.class) {
                field.set(message, next++ * 1000);
            }
        }
        // These four values are chosen to survive decoding, unlike 7, 3, -1 and 999 in the drop
        // test below.
        message.ab = 5;
        message.O = 1000;
        message.P = 2;
        message.V = 0;
        message.ac = true;
        message.W = entry(7, 1);
        message.X = new m[] {entry(1, 0), null, entry(2, 1)};
        message.F = withUnknownField(new o());
        message.Y = withUnknownField(new n());
        message.af = withUnknownField(new r());
        return message;
    }

    @Test
    public void everyFieldRoundTrips() throws IllegalAccessException {
        l message = fullMessage();
        l decoded = bd.mergeFrom(new l(), bd.toByteArray(message));
        for (Field field : l.class.getFields()) {
            // The field name is the assertion message, so a failure names the field that changed.
            if (field.getType() == String.class || field.getType() == Long.class || field.getType() == Integer.class) {
                assertEquals(field.getName(), field.get(message), field.get(decoded));
            }
        }
        assertEquals(Boolean.TRUE, decoded.ac);
        assertEquals(Long.valueOf(7), decoded.W.a);
        assertEquals(Integer.valueOf(1), decoded.W.g);
        // The null entry of X is not written.
        assertEquals(2, decoded.X.length);
        assertEquals(Long.valueOf(-2), decoded.X[1].l);
        assertArrayEquals(new byte[] {0x08, 0x05}, bd.toByteArray(decoded.F));
        assertArrayEquals(new byte[] {0x08, 0x05}, bd.toByteArray(decoded.Y));
        assertArrayEquals(new byte[] {0x08, 0x05}, bd.toByteArray(decoded.af));
        // Re-encoding the decoded message must give the same bytes, which also checks field order.
        assertArrayEquals(bd.toByteArray(message), bd.toByteArray(decoded));
    }

    @Test
    public void enumFieldsOutsideTheirSetsAreDropped() {
        l message = new l();
        message.ab = 7;
        message.O = 3;
        message.P = -1;
        message.V = 999;
        l decoded = bd.mergeFrom(new l(), bd.toByteArray(message));
        assertNull(decoded.ab);
        assertNull(decoded.O);
        assertNull(decoded.P);
        assertNull(decoded.V);
    }

    @Test
    public void aSecondRunOfField43AppendsToX() throws IllegalAccessException {
        byte[] once = bd.toByteArray(fullMessage());
        byte[] twice = new byte[once.length * 2];
        System.arraycopy(once, 0, twice, 0, once.length);
        System.arraycopy(once, 0, twice, once.length, once.length);
        l decoded = bd.mergeFrom(new l(), twice);
        // Each run holds X's two non-null entries, so two runs give four, and X[2] is the first
        // entry of the second run; a single field such as a is simply read twice.
        assertEquals(4, decoded.X.length);
        assertEquals(Long.valueOf(1), decoded.X[2].a);
        assertEquals("sa", decoded.a);
    }

    @Test
    public void unknownFieldsOfLAreKept() {
        l decoded = bd.mergeFrom(new l(), new byte[] {(byte) 0xF8, 0x3E, 0x01});
        assertEquals(3, decoded.e());
        assertArrayEquals(new byte[] {(byte) 0xF8, 0x3E, 0x01}, bd.toByteArray(decoded));
    }
}
