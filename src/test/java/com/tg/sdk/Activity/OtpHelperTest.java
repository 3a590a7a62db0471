/*
 * Checks OtpHelper's random codes and its code comparison, calling randomInt and setting the
 * otpCode field directly.
 */
package com.tg.sdk.Activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class OtpHelperTest {

    @Test
    public void codesStayWithinTheRangeBothEndsIncluded() {
        OtpHelper helper = new OtpHelper();
        boolean low = false, high = false;
        // Each end of a 10-value range is missed in all 20000 draws with chance 0.9^20000, so
        // seeing both ends shows both bounds are included.
        for (int i = 0; i < 20000; i++) {
            int code = helper.randomInt(1000, 1009);
            assertTrue(code >= 1000 && code <= 1009);
            low |= code == 1000;
            high |= code == 1009;
        }
        assertTrue(low && high);
        assertEquals(5, helper.randomInt(5, 5));
    }

    @Test
    public void onlyTheSentCodeMatchesAndNothingMatchesBeforeACodeIsSent() {
        OtpHelper helper = new OtpHelper();
        // Even "0" does not match before a code has been stored.
        assertFalse(helper.isOtpMatch("0"));
        helper.otpCode = 4821;
        // Surrounding spaces are ignored, but "04821" is refused, so the comparison is not on the
        // parsed number alone.
        assertTrue(helper.isOtpMatch(" 4821 "));
        assertFalse(helper.isOtpMatch("4822"));
        assertFalse(helper.isOtpMatch("04821"));
    }
}
