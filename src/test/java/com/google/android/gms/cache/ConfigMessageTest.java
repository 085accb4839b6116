/*
 * Checks ConfigMessage encoding and decoding through MessageLite. The cases are a full round trip
 * that keeps unknown fields, negative and default timeouts, codes read in unpacked and packed
 * form, out-of-range flags, how deep clone copies, and errors on input cut short. fullMessage sets
 * almost every field and then merges in one unknown field.
 */
package com.google.android.gms.cache;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;

import java.util.Arrays;

import org.junit.Test;

public class ConfigMessageTest {

    private static HeaderPair header(String key, String value) {
        HeaderPair header = new HeaderPair();
        header.key = key;
        header.value = value;
        return header;
    }

    /**
     * Grows the result once per part with Arrays.copyOf and copies that part in at the old end;
     * with no parts it returns an empty array.
     */
    private static byte[] join(byte[]... parts) {
        byte[] all = new byte[0];
        for (byte[] part : parts) {
            int start = all.length;
            all = Arrays.copyOf(all, start + part.length);
            System.arraycopy(part, 0, all, start, part.length);
        }
        return all;
    }

    private static byte[] bytes(int... values) {
        byte[] bytes = new byte[values.length];
        for (int i = 0; i < values.length; i++) {
            // The cast keeps the low eight bits, so values from 0x80 up, such as 0xA0, become
            // negative bytes; this lets the tests write bytes as plain hex.
            bytes[i] = (byte) values[i];
        }
        return bytes;
    }

    /** Field 99 as a varint holding 7: a field that no message here knows. */
    private static final byte[] UNKNOWN = bytes(0x98, 0x06, 0x07);

    private static ConfigMessage fullMessage() {
        ConfigMessage message = new ConfigMessage();
        message.url = "http://cache.example/a";
        message.headers = new HeaderPair[] {header("Accept", "*/*"), header("X-Id", "42")};
        message.body = new byte[] {1, 2, 3};
        message.checksum = new byte[] {9, 8};
        message.request = new ConfigEntry();
        message.request.count = 3;
        message.request.name = "entry";
        message.active = true;
        message.retryCount = 2;
        // Zero is set on purpose: an empty input decodes to 180000, so this checks that an
        // explicit zero comes back as zero.
        message.timeoutMillis = 0;
        message.response = new BlobRecord();
        message.response.chunks = new byte[][] {{4, 5}, {6}};
        message.response.label = "blob";
        // 300 does not fit in one varint byte, so this also covers multi-byte codes.
        message.codes = new int[] {1, 300};
        message.extra = MessageLite.mergeFrom(new ExtraInfo(), bytes(0x08, 0x05));
        message.method = "GET";
        // Merging UNKNOWN last stores it as an unknown field, so equals, the round trip and the
        // tail check below all include it.
        return MessageLite.mergeFrom(message, UNKNOWN);
    }

    @Test
    public void fullMessageRoundTripsWithItsUnknownFields() {
        ConfigMessage message = fullMessage();
        byte[] encoded = MessageLite.toByteArray(message);
        ConfigMessage decoded = MessageLite.mergeFrom(new ConfigMessage(), encoded);
        assertEquals(message, decoded);
        assertEquals(message.hashCode(), decoded.hashCode());
        assertArrayEquals(encoded, MessageLite.toByteArray(decoded));
        assertEquals(0, decoded.timeoutMillis);
        assertArrayEquals(new int[] {1, 300}, decoded.codes);
        assertEquals("42", decoded.headers[1].value);
        assertArrayEquals(bytes(0x08, 0x05), MessageLite.toByteArray(decoded.extra));
        // Unknown fields are written back out after the known ones.
        assertArrayEquals(UNKNOWN, Arrays.copyOfRange(encoded, encoded.length - 3, encoded.length));

        ConfigMessage withoutUnknown = fullMessage();
        withoutUnknown.extensions = null;
        // Dropping the stored extensions makes the messages unequal, so unknown fields take part
        // in equals.
        assertNotEquals(withoutUnknown, decoded);
    }

    @Test
    public void negativeTimeoutAndDefaultTimeoutRoundTrip() {
        ConfigMessage message = new ConfigMessage();
        message.timeoutMillis = -5;
        assertEquals(-5, MessageLite.mergeFrom(new ConfigMessage(), MessageLite.toByteArray(message)).timeoutMillis);
        assertEquals(0, MessageLite.toByteArray(new ConfigMessage()).length);
        assertEquals(180000, MessageLite.mergeFrom(new ConfigMessage(), new byte[0]).timeoutMillis);
    }

    @Test
    public void codesAreReadUnpackedAndPackedAndAppended() {
        ConfigMessage message = new ConfigMessage();
        message.codes = new int[] {7};
        byte[] unpacked = MessageLite.toByteArray(message);
        assertArrayEquals(bytes(0xA0, 0x01, 0x07), unpacked);
        byte[] packed = bytes(0xA2, 0x01, 0x03, 0x01, 0xAC, 0x02);
        byte[] url = bytes(0x12, 0x01, 'u');
        // The url field between the runs does not reset codes: each run, packed or not, appends,
        // which gives 7, 1, 300, 7.
        ConfigMessage decoded = MessageLite.mergeFrom(new ConfigMessage(), join(unpacked, packed, url, unpacked));
        assertArrayEquals(new int[] {7, 1, 300, 7}, decoded.codes);
        assertEquals("u", decoded.url);
    }

    @Test
    public void flagsOutsideTheirRangeAreDropped() {
        ConfigMessage decoded = MessageLite.mergeFrom(new ConfigMessage(), bytes(0x98, 0x01, 0x02, 0x98, 0x01, 0x05));
        // The later 5 is dropped and does not replace the earlier 2.
        assertEquals(2, decoded.flags);
    }

    @Test
    public void cloneIsDeepWhereTheCopySaysSo() {
        ConfigMessage message = fullMessage();
        ConfigMessage copy = (ConfigMessage) message.clone();
        assertEquals(message, copy);
        assertNotSame(message.headers[0], copy.headers[0]);
        assertNotSame(message.request, copy.request);
        assertNotSame(message.response.chunks, copy.response.chunks);
        // The chunks array is copied, but the byte arrays inside it are shared, as assertSame
        // shows.
        assertSame(message.response.chunks[0], copy.response.chunks[0]);
        assertNotSame(message.extensions, copy.extensions);
        copy.headers[0].key = "changed";
        copy.codes[0] = 99;
        copy.extra = null;
        assertEquals("Accept", message.headers[0].key);
        assertEquals(1, message.codes[0]);
        // Setting extra to null on the copy is enough to make the two unequal.
        assertNotEquals(message, copy);
    }

    @Test
    public void inputCutShortFails() {
        byte[] encoded = MessageLite.toByteArray(fullMessage());
        // Cutting two bytes off the end, or keeping only the first 20, must both fail instead of
        // returning a partial message.
        assertThrows(InvalidProtocolException.class,
                () -> MessageLite.mergeFrom(new ConfigMessage(), Arrays.copyOf(encoded, encoded.length - 2)));
        assertThrows(InvalidProtocolException.class,
                () -> MessageLite.mergeFrom(new ConfigMessage(), Arrays.copyOf(encoded, 20)));
    }
}
