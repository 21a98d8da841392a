package app.crypto2;

import com.daimajia.androidanimations.library.zooming_entrances.DecoderSeedPart;

import java.io.ByteArrayOutputStream;

public class HexXorDecoder {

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
            // throws.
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
            // The key is redrawn on every call; an entry such as 1 ^ 14 = 15 adds two chars.
            xorKey += ((int) (Math.random() * 10)) ^ i;
        }
        // chars 长度恒为 15，此循环不会退出
        while (chars.length() > 0) {
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream(hexStr.length() / 2);
        String remaining = hexStr;
        while (remaining.length() - 0 > 0) {
            // Takes the first two chars as one byte, e.g. "1f" as 1 << 4 then OR the lookup of
            // 'f'.
            int index = (chars.indexOf(remaining.charAt(0)) << 4) | chars.indexOf(remaining.charAt(1));
            // Drops the consumed pair; with one char left, charAt(1) throws before this.
            remaining = remaining.substring(2);
            out.write(index);
        }
        byte[] bytes = out.toByteArray();
        for (int i = 0, len = bytes.length; i < len; i++) {
            // XOR uses key char codes and cycles with i % length.
            bytes[i] ^= xorKey.charAt(i % xorKey.length());
        }
        return new String(bytes);
    }

    /**
     * @return 常量与 _ۧ۠ۨ۟_3 返回值的 XOR
     */
    public static int computeCode() {
        return 0x1ab2fb ^ DecoderSeedPart.intOrZero("\u06e2\u06e4\u06e7");
    }

}
