/*
 * Tests HudData on its own: which chat lines it takes, what broken or partial JSON leaves behind,
 * the 15-second freshness window and the time formats.
 */
package vip.moldavia.hud;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.lang.reflect.Field;

import org.junit.jupiter.api.Test;

class HudDataTest {
    @Test
    void brokenPayloadsAreHiddenButNotFresh() {
        HudData d = new HudData();
        // feedChat returns true for any line carrying the marker, even when its JSON fails, and
        // false for null.
        assertFalse(d.feedChat(null));
        assertTrue(d.feedChat("[MVHUD] not json"));
        assertTrue(d.feedChat("[MVHUD] {\"s\":\"Partial\",\"tps\":\"fast\"}"));
        // The tps value "fast" breaks parsing after s was stored, so s stays set but valid() is
        // false.
        assertEquals("Partial", d.server, "fields read before the failure stay");
        assertFalse(d.valid());
    }

    @Test
    void dataIsFreshForFifteenSeconds() throws Exception {
        HudData d = new HudData();
        d.feedChat("[MVHUD] {\"s\":\"A\",\"p\":{\"k\":5}}");
        assertTrue(d.valid());
        assertEquals(-1, d.bal, "a missing balance hides its row");
        assertEquals(5, d.kills);
        Field at = HudData.class.getDeclaredField("updatedAt");
        at.setAccessible(true);
        // Moving updatedAt back 15,001 ms ends validity, so data older than 15 s counts as stale.
        at.setLong(d, System.currentTimeMillis() - 15_001);
        assertFalse(d.valid());
    }

    @Test
    void nullNumbersStillRefreshTheData() {
        HudData d = new HudData();
        d.feedChat("[MVHUD] {\"tps\":null,\"p\":{\"bal\":null}}");
        assertTrue(d.valid());
        assertEquals(-1, d.tps);
        assertEquals(-1, d.bal);
    }

    @Test
    void timeFormats() {
        // 135 minutes is 2 hours 15 minutes, and 2880 is exactly 2 days. 3754 seconds is 1 hour, 2
        // minutes and 34 seconds, with minutes and seconds padded to two digits.
        assertEquals("59 мин", HudData.fmtMinutes(59));
        assertEquals("2 ч 15 мин", HudData.fmtMinutes(135));
        assertEquals("2 д 0 ч", HudData.fmtMinutes(2880));
        assertEquals("12:04", HudData.fmtSeconds(724));
        assertEquals("1:02:34", HudData.fmtSeconds(3754));
    }
}
