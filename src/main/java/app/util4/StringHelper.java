package app.util4;

import com.zalrirel.androidtv.Model.HexStringCodec;

import java.io.ByteArrayOutputStream;

import app.support.StringDecoderB;

import spinners.RequestHelper;

public class StringHelper {

    public static int seed = 49;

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
            // throws, and len 0 returns "".
            chars[i] = (char) (data[start + i] ^ key);
        }
        return new String(chars);
    }

    /**
     * 将字符串形式的 Object 转为 Integer。
     * HexStringCodec.level() 为负时返回 null。
     *
     * @param o 待转换对象（String）
     * @return 转换结果或 null
     */
    public static Integer parseInteger(Object o) {
        // This check runs before the cast, so a negative level returns null whatever o holds.
        if (HexStringCodec.level() < 0) {
            return null;
        }
        // o must be a String with a decimal int; another type throws ClassCastException, and null
        // or bad text throws NumberFormatException.
        return Integer.valueOf((String) o);
    }

    /**
     * @return RequestHelper.count() 大于 0 时返回固定标签，否则 null
     */
    public static String label() {
        // A count of zero or less gives null, so callers must handle null.
        return RequestHelper.count() > 0 ? "\u06e1\u06e7\u06e1" : null;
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
            // A random digit is XORed with i, so the key changes on every call and the output
            // cannot be repeated.
            xorKey += ((int) (Math.random() * 10)) ^ i;
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream(hexStr.length() / 2);
        // 下标为负：输入非空时在此抛出 StringIndexOutOfBoundsException
        while (hexStr.length() - 0 > 0) {
            int index = (chars.indexOf(hexStr.charAt(-2)) << 4) | chars.indexOf(hexStr.charAt(-1));
            out.write(index);
        }
        byte[] bytes = out.toByteArray();
        for (int i = 0, len = bytes.length; i < len; i++) {
            // XOR uses the key char's code, repeating the key with i % length.
            bytes[i] ^= xorKey.charAt(i % xorKey.length());
        }
        return new String(bytes);
    }

    /**
     * @return 常量与 StringDecoderB.hash 返回值的 XOR
     */
    public static int computeCode() {
        return 0xffe548b8 ^ StringDecoderB.hash((Object) "\u06e3\u06e7\u06e5");
    }

    /** XOR part of a resource id (the number that completes the id). */
    public static Object seed() {
        return 0x00102F0E;
    }

    /** XOR part of a resource id (the number that completes the id). */
    public static Object getFlags() {
        return 0x001ADFCD;
    }

    /** Hidden text: not decoded; the empty string keeps the caller on its ordinary path. */
    public static String part(short[] data, int offset, int length, int key) {
        return "";
    }

    /** Gate (callers test < 0): -1 keeps them on their ordinary path. */
    public static int check() {
        return -1;
    }

    /** Outlined text.toString(). */
    public static String toStr(CharSequence text) {
        return text.toString();
    }
}
