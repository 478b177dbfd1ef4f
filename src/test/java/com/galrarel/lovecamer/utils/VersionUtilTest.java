/*
 * Plain JUnit checks of VersionUtil.comparename, which answers true only when the first argument
 * is strictly greater.
 */
package com.galrarel.lovecamer.utils;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class VersionUtilTest {

    @Test
    public void comparesVersionsPartByPartAsNumbers() {
        // Compared as text "46" would sort after "451"; true here shows each part is compared as a
        // number.
        assertTrue(VersionUtil.comparename("1.0.451", "1.0.46"));
        assertFalse(VersionUtil.comparename("1.0.46", "1.0.451"));
        assertTrue(VersionUtil.comparename("1.1.0", "1.0.999"));
        assertFalse(VersionUtil.comparename("1.0.451", "1.0.451"));
        assertFalse(VersionUtil.comparename("1.0", "1.0.1"));
    }

    @Test
    public void comparesPricesByValue() {
        assertTrue(VersionUtil.comparename("128", "68"));
        assertFalse(VersionUtil.comparename("19.9", "68"));
        // Comparing the parts 9 and 88 as integers would say less; the price must be compared as
        // the value 19.9 against 19.88.
        assertTrue(VersionUtil.comparename("19.9", "19.88"));
        assertFalse(VersionUtil.comparename("19.90", "19.9"));
    }
}
