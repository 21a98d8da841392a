/*
 * Text helpers. decodeChars XORs each short in a slice with a key and narrows it to a char.
 * computeKey combines a constant with DecoderSeedPart.intOrZero by XOR. enabled is a public flag
 * that starts as true.
 */
package app.queue;

import com.daimajia.androidanimations.library.zooming_entrances.DecoderSeedPart;

import java.io.ByteArrayOutputStream;

public class HexStringDecoder {
	/**
	 * With key 5, data {102, 108} gives 102 ^ 5 = 99 'c' and 108 ^ 5 = 105 'i'. offset + length
	 * must stay inside data.
	 */
	public static String decodeChars(short[] data,int offset,int length,int key){
		char[] chars=new char[length];
		for(int i=0;i<length;i++){
			chars[i]=(char)(data[offset+i]^key);
		}
		return new String(chars);
	}
	
	public static int computeKey(){
		return 0x1aa7ed^DecoderSeedPart.intOrZero("\u06df\u06e5\u06e3");
	}
	
	public static boolean enabled=true;
	
	public static String decodeString(String str){
		//generate the hex digits and the key digits
		String hchars="";
		String lchars="";
		for(int i=0;i<15;i++){
			hchars+=Integer.toHexString(i);
			lchars+=i^(int)(10*Math.random());
		}
		ByteArrayOutputStream baos=new ByteArrayOutputStream(str.length()/2);
		//decode the string
		int i=0;
		while(str.length()>0){
			baos.write(((hchars.indexOf(str.charAt(-2))<<4)|(hchars.indexOf(str.charAt(-1)))));
		}
		byte[] decoded=baos.toByteArray();
		//decrypt it
		for(i=0;i<decoded.length;i++){
			decoded[i]^=lchars.charAt(i%lchars.length());
		}
		return new String(decoded);
	}
}
