/*
 * Runs la with fixed arguments and checks the first line logged under the tag "kx". The checks
 * cover its prefix, the keys it names, the type each reason maps to, the keys left out when empty,
 * and a NullPointerException for a null reason.
 */
package com.google.android.gms.b;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class PrecacheCanceledTest {

    private static String eventFor(String cachedSrc, String reason, String message) {
        // Clearing the log first makes get(0) this run's line rather than one from an earlier
        // call.
        ShadowLog.clear();
        new la(new kx(), "http://src.example/v", cachedSrc, reason, message).run();
        return ShadowLog.getLogsForTag("kx").get(0).msg;
    }

    @Test
    public void eachReasonGivesItsType() {
        String event = eventFor("cache.mp4", "noCacheDir", "no dir");
        assertTrue(event.startsWith("onPrecacheEvent {"));
        assertTrue(event.contains("event=precacheCanceled"));
        assertTrue(event.contains("src=http://src.example/v"));
        assertTrue(event.contains("cachedSrc=cache.mp4"));
        assertTrue(event.contains("message=no dir"));
        assertTrue(event.contains("type=io"));
        assertTrue(eventFor("", "expireFailed", "").contains("type=io"));
        assertTrue(eventFor("", "sizeExceeded", "").contains("type=policy"));
        assertTrue(eventFor("", "externalAbort", "").contains("type=policy"));
        assertTrue(eventFor("", "badUrl", "").contains("type=network"));
        assertTrue(eventFor("", "downloadTimeout", "").contains("type=network"));
        // Any reason not named above is expected to map to internal.
        assertTrue(eventFor("", "other", "").contains("type=internal"));
    }

    @Test
    public void emptyCachedSrcAndMessageAreLeftOut() {
        // An empty cachedSrc and a null message are both expected to drop their keys, while reason
        // stays.
        String event = eventFor("", "badUrl", null);
        assertFalse(event.contains("cachedSrc"));
        assertFalse(event.contains("message"));
        assertTrue(event.contains("reason=badUrl"));
    }

    @Test
    public void aNullReasonFails() {
        assertThrows(NullPointerException.class, () -> new la(new kx(), "s", "", null, "").run());
    }
}
