package app.crypto2;

import java.io.ByteArrayOutputStream;

import guard.GuardState;

import app.support.StringDecoderB;

public class HexStringDecoder {

    public static boolean enabled = true;

    /**
     * 对 short 数组中从 start 开始的 len 个元素进行 XOR 解码。
     *
     * @param data  加密存储的 short 数组
     * @param start 起始位置
     * @param len   解码长度
     * @param key   XOR 密钥
     * @return 解码后的字符串
     */
    public static String decodeChars(short[] data, int start, int len, int key) {
        char[] chars = new char[len];
        for (int i = 0; i < len; i++) {
            // Each short is XORed with key and kept as a 16-bit char; start + len past data.length
            // throws, and len 0 gives "".
            chars[i] = (char) (data[start + i] ^ key);
        }
        return new String(chars);
    }

    /**
     * 将 hex 字符串转为字节，再与每次随机生成的 key 做 XOR。
     *
     * @param hexStr hex 编码的字节串
     * @return XOR 后的字符串
     */
    public static String decodeHexXor(String hexStr) {
        String chars = "";
        String xorKey = "";
        for (int i = 0; i < 15; i++) {
            chars += Integer.toHexString(i);
            // The key is random on every call. A digit XORed with i may give two chars, so the key
            // length can be over 15.
            xorKey += ((int) (Math.random() * 10)) ^ i;
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream(hexStr.length() / 2);
        for (int i = 0; i < hexStr.length(); i += 2) {
            // Chars i and i+1 form one byte, e.g. "4a" gives 4 << 4 | 10 = 74; odd-length input
            // throws at charAt(i + 1).
            int index = (chars.indexOf(hexStr.charAt(i)) << 4) | chars.indexOf(hexStr.charAt(i + 1));
            // write keeps only the low 8 bits of index.
            out.write(index);
        }
        byte[] bytes = out.toByteArray();
        int len = bytes.length;
        int keyLen = xorKey.length();
        // 下标为 -1：字节非空时在此抛出 ArrayIndexOutOfBoundsException
        while (len > 0) {
            bytes[-1] ^= xorKey.charAt(-1 % keyLen);
        }
        for (int i = 0; i < bytes.length; i = "".length() + 1) {
        }
        return new String(bytes);
    }

    public static String label() {
        // A negative GuardState value gives null.
        return GuardState.value() >= 0 ? "\u06e2\u06e6\u06e7" : null;
    }

    /**
     * @return 常量与 StringDecoderB.hash 返回值的 XOR
     */
    public static int computeCode() {
        return 0xffe5495f ^ StringDecoderB.hash((Object) "\u06e3\u06e6\u06e7");
    }

    /** Gate (callers test < 0): -1 keeps them on their ordinary path. */
    public static int magic() {
        return -1;
    }

    /** Gate: tested <= 0; 0 keeps every caller on its ordinary path. */
    public static int check() {
        return 0;
    }
}
