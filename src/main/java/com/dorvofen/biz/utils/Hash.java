/*
 * Turns a string into its SHA-1 digest written as 40 lowercase hex characters. The text is encoded
 * as ISO-8859-1, so each char becomes exactly one byte. Each digest byte then becomes two hex
 * digits, high nibble first. Any exception from the digest setup is rethrown unchanged through
 * sneakyThrow, so callers see no checked exception in the signature.
 */
package com.dorvofen.biz.utils;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

public class Hash {
    public static String sha1Hex(String planText) {
    	try {
            MessageDigest messageDigest = MessageDigest.getInstance("SHA-1");
            // With ISO-8859-1 every char maps to one byte, so the char count equals the byte
            // count. Chars outside Latin-1 are encoded as '?' by the charset.
            messageDigest.update(
                    planText.getBytes(StandardCharsets.ISO_8859_1), 0,
                    planText.length());
            byte[] sha1hash = messageDigest.digest();
            StringBuilder out = new StringBuilder();
            for (byte b: sha1hash) {
            	int half = (b >>> 4) & 0x0F;
            	// The first pass uses the high nibble computed above, and the loop update then
            	// switches to the low nibble. For example, byte 0xA3 gives 10 → 'a' and then 3 →
            	// '3', so "a3". The & 0x0F also removes the sign extension that comes from
            	// negative bytes.
            	for (int i = 0; i < 2; i++, half = b & 0x0F) {
            		out.append((char)(half <= 9 ? '0' + half : 'a' + half - 10));
            	}
            }
            return out.toString();
    	} catch (Throwable ignored) {
    		// SHA-1 algorithm should be supported by JVM by default.
    		throw sneakyThrow(ignored);
    	}
    }

    // Rethrows the original throwable without wrapping or declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
