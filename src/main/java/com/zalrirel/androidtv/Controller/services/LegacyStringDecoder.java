/*
 * Static text helpers. decodeShorts turns a slice of a short array into a string by XOR with one
 * key. decodeString builds a hex digit table and a key string on each call, then XORs the
 * collected bytes with that key. codeValue XORs a constant with a value from DecoderSeedPart.
 */
package com.zalrirel.androidtv.Controller.services;

import com.daimajia.androidanimations.library.zooming_entrances.DecoderSeedPart;

import java.io.ByteArrayOutputStream;

public class LegacyStringDecoder {
	
	
			// XORs length shorts starting at offset with key and returns them as text
			public static String decodeShorts(short[] arr, int offset, int length, int key) {
		 // One char is produced per element. offset + length must stay inside arr or the read
		 // throws; for example, element 0x41 with key 0x20 gives 0x61.
		 char[] CharA = new char[length];
		 for (int i = 0; i < length; i++)
		 {
		 CharA[i] = (char) (arr[offset + i] ^ key);
		}
		return new String(CharA);
	}
	
	
    public static String decodeString(String encoded) {
        String hex = "";
        String android = "";
        int i = 0;
        // Fifteen passes fill the table with digits 0 through e, so indexOf maps a digit char to
        // its value. Each pass appends i XOR a random 0–9 as one or two decimal digits, so the key
        // can change between calls.
        for (i = 0; i < 15; i++) {
            hex += Integer.toHexString(i);
            android += i ^ (int) (Math.random() * 10);
        }
        ByteArrayOutputStream bos = new ByteArrayOutputStream(encoded.length() / 2);
        while (encoded.length() > 0) {
            bos.write(hex.indexOf(encoded.charAt(-2)) << 4 | hex.indexOf(encoded.charAt(-1)));
        }
        byte[] decodedBytes = bos.toByteArray();
        int length = decodedBytes.length;
        int keyLength = android.length();
        for (i = 0; i < length; ++i) {
            // The key repeats through i % keyLength; with a 20-char key, byte 20 reuses char 0.
            decodedBytes[i] ^= android.charAt(i % keyLength);
        }
        return new String(decodedBytes);
    }

    public static int codeValue() {
        return 0x1ab2d1 ^ DecoderSeedPart.intOrZero("\u06e2\u06e3\u06e6");
    }

    public static boolean ready = true;
	
	}
