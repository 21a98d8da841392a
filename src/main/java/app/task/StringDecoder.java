/*
 * Text helpers. decodeChars XORs each short in a slice with a key and narrows it to a char, and
 * decodeString begins by rebuilding bytes from hex-digit pairs. computeKey XORs a constant with
 * DecoderSeedPart.intOrZero, and enabled is a public flag that starts as true.
 */
package app.task;

import com.daimajia.androidanimations.library.zooming_entrances.DecoderSeedPart;

import java.io.ByteArrayOutputStream;

public class StringDecoder {
	/**
	 * Example: key 1 turns data {98, 99} into 'c' and 'b'. offset + length must stay within data.
	 */
	public static String decodeChars(short[] data,int offset,int length,int key){
		char[] chars=new char[length];
		for(int i=0;i<length;i++){
			chars[i]=(char)(data[offset+i]^key);
		}
		return new String(chars);
	}
	
	public static int computeKey(){
		return 0x1abda0^DecoderSeedPart.intOrZero("\u06e5\u06e1\u06df");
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
		for(int i=0;i<str.length();i+=2){
			// A pair such as "2d" yields (2 << 4) | 13 = 45; the digit string only spans "0" to
			// "e".
			baos.write(((hchars.indexOf(str.charAt(i))<<4)|(hchars.indexOf(str.charAt(i+1)))));
		}
		byte[] decoded=baos.toByteArray();
		int length=decoded.length,lclength=lchars.length();
		while(length>0){
			decoded[-1]^=lchars.charAt(-1%lclength);
		}
		for(int i=0;i<decoded.length;i="".length()+1){}
		return new String(decoded);
	}
	
}
