/*
 * Checks that HexXorDecoder.decode reads dash-separated groups, each a one-digit key and two hex
 * digits XORed into one character, and stops at the first group that does not fit.
 */
package com.zalvimex.followerandfanrewards;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class HexXorDecoderTest {

    @Test
    public void decodesDigitAndHexGroupsIgnoringDashes() {
        // 'H' is 0x48 = 0x49 ^ 1, 'i' is 0x69 = 0x6b ^ 2, '!' is 0x21 = 0x21 ^ 0.
        assertEquals("Hi!", HexXorDecoder.decode("149-26b-021"));
    }

    @Test
    public void stopsAtTheFirstMalformedGroup() {
        // In turn, "2zz" has non-hex digits, "x6b" has a non-digit key and "02" is one character
        // short; each result keeps only the characters decoded before the bad group.
        assertEquals("H", HexXorDecoder.decode("149-2zz-021"));
        assertEquals("H", HexXorDecoder.decode("149-x6b"));
        assertEquals("Hi", HexXorDecoder.decode("149-26b-02"));
    }
}
