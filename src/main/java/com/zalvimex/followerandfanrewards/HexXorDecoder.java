/*
 * Rebuilds text from three-character groups after removing hyphens: each group is a decimal digit
 * and two hex digits, and their XOR gives one char.
 */
package com.zalvimex.followerandfanrewards;

class HexXorDecoder {

    public static String decode(String input) {
        input = input.replace("-", "");
        int hexValue, digit;
        String result = "";
        try {
            // A bad or short group ends the loop through the catch, keeping the chars decoded
            // before it.
            for (int i = 0; i < input.length(); i += 3) {
                hexValue = Integer.parseInt(input.substring(i + 1, i + 3), 16);
                digit = Integer.parseInt(String.valueOf(input.charAt(i)));
                result += (char) (hexValue ^ digit);
            }
        } catch (Exception ex) {
            // Malformed input: return what was decoded so far
        }
        return result;
    }
}
