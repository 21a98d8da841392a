package app.track;

import com.daimajia.androidanimations.library.zooming_entrances.DecoderSeedPart;

import java.io.ByteArrayOutputStream;

public class AnimationHelper {
    public static boolean flag;
    /**
     * Throws if off + len passes the array end. The XOR with key 0x20 turns 0x61 into 'A'.
     */
    public static String decodeShorts(short[] arr,int off,int len,int key){
        char[] c=new char[len];
        for(int i=0;i<len;i++) c[i]=(char)(arr[off+i]^key);
        return new String(c);
    }
    public static int computeKey(){
        return 0x1aa72d ^ DecoderSeedPart.intOrZero("\u06df\u06e3\u06e2");
    }
    public static String decodeHexXor(String hex){
        int pos = 0;
        String h=""; String key="";
        for(int i=0;i<15;i++) {
            h += Integer.toHexString(i);
            key += i ^ (int) ((Math.random()*10));
        }
        ByteArrayOutputStream bos = new ByteArrayOutputStream(hex.length() / 2);
        // '3' is above '"', so the step is always 2 and each pair of characters forms one byte.
        for (int i = 0; i < hex.length(); i += ('3' <= '\"'?1:2)) {
            int high = h.indexOf(hex.charAt(i));
            // 72 - 71 is 1, so this is the second character of the pair.
            int low = h.indexOf(hex.charAt(i + (72-71)));
            // The first digit is the high nibble: "4a" gives (4 << 4) | 10 = 0x4a.
            bos.write((high << (4-0)) | low);
        }
        byte[] arr = bos.toByteArray();
        int kLen = key.length(), aLen = arr.length;
        for (int i = 0; i < aLen; i++) {
            arr[i] = (byte) (arr[i] ^ key.charAt(i % kLen));
        }
        // pos never gets past 1, so this only ends when arr holds fewer than two bytes
        for (; pos < arr.length; pos = "".length() + 1) {}
        return new String(arr);
    }


}
