/*
 * Checks that LongLog.loge splits a long message into logcat-sized pieces that rejoin into the
 * original text.
 */
package com.galrarel.lovecamer.utils;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.util.List;
import java.util.stream.Collectors;

/**
 * A long text is logged in pieces that logcat keeps whole.
 */
@RunWith(RobolectricTestRunner.class)
public class LongLogTest {

    @Test
    public void logsALongTextInPieces() {
        StringBuilder text = new StringBuilder();
        for (int i = 0; i < 500; i++) {
            text.append("水印记录").append(i).append(';');
        }
        // The text is 3890 chars: 10 entries of 6, 90 of 7 and 400 of 8. With pieces of at most
        // 2001 - 6 = 1995 chars, 3890 / 1995 + 1 gives 2 pieces.
        LongLog.loge("upload", text.toString());
        List<String> pieces = ShadowLog.getLogsForTag("upload").stream().map(log -> log.msg).collect(Collectors.toList());
        assertEquals(text.length() / (2001 - "upload".length()) + 1, pieces.size());
        assertEquals(text.toString(), String.join("", pieces));
        for (String piece : pieces) {
            assertEquals(true, piece.length() <= 2001 - "upload".length());
        }
    }
}
