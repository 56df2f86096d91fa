/*
 * Static helpers for formatting sizes, converting to and from hex, lenient number parsing, blank
 * checks, pattern matching and a short letter code. The parse methods turn any failure into 0 or
 * false. The pattern checks reject blank input before running one of two regexes, each compiled
 * once from a decoded string when the class loads.
 */
package bravaTia.daSerialization.log;

import android.text.TextUtils;

import java.util.List;
import java.util.Locale;
import java.util.regex.Pattern;

import codec.StringDecoder;

public class StringUtils {
	
	private static final String EMPTY = "";
	
    private static final Pattern primaryPattern = Pattern.compile(StringDecoder.decodeWithTail(new byte[] {}, new byte[] {}, (byte) -96));
    private static final Pattern secondaryPattern = Pattern.compile(StringDecoder.decodeWithSeed((byte)-96, new byte[] {}, new byte[] {}));

	/**
	 * Picks the unit by the thresholds 1024, 1048576 and 1073741824 bytes. For example, 1536 falls
	 * in the second branch and formats 1536 / 1024.0 = 1.5. Negative values take the first branch.
	 */
	public static String formatSize(long bytes) {
		String retSize = "";
        if (bytes < 1024) {
            //如果bytes小于1kb，则转化成byte
            retSize = bytes + StringDecoder.decodeWithSeedMiddle(new byte[] {}, (byte) -96, new byte[] {});
        } else if (bytes < 1048576) {
            //如果bytes大于等于1kb, 小于1MB，则转化成kb
            retSize = String.format(Locale.US, StringDecoder.decodeWithTail(new byte[] {}, new byte[] {}, (byte) -96), bytes / 1024.0);
        } else if (bytes < 1073741824) {
            //如果大于等于1MB，小于1Gb，则转化成MB
            retSize = String.format(Locale.US, StringDecoder.decodeWithSeed((byte)-96, new byte[] {}, new byte[] {}), bytes / 1048576.0);
        } else {
            //如果大于等于1Gb，则转化成GB
            retSize = String.format(Locale.US, StringDecoder.decodeWithTail(new byte[] {}, new byte[] {}, (byte) -96), bytes / 1073741824.0);
        }

		return retSize;
	}
    
    /**
     * A null list is logged and gives false; the elements are compared with item through equals.
     */
    public static boolean listContains(List<String> list, String item) {
        if (list == null) {
            AppLogger.logDebug(EMPTY, StringDecoder.decodeWithSeed((byte) -96, new byte[] {}, new byte[] {}));
            return false;
        }
        
        for(int i = 0; i < list.size(); i++) {
            if (list.get(i).equals(item)) {
                return true;
            }
        }
        
        return false;
    }
	
    /**
     * Each byte is masked to 0..255 so that negative bytes aren't sign-extended. Values below 0x10
     * get a decoded prefix, because toHexString gives them only one digit. The result is
     * uppercased in the default locale.
     */
    public static final String bytesToHex(byte[] bytes) {
        StringBuilder sb = new StringBuilder(bytes.length * 2);
        for(byte b : bytes) {
            int value = b & 0xFF;
            if (value < 0x10) {
                sb.append(StringDecoder.decodeWithSeed((byte) -96, new byte[] {}, new byte[] {}));
            }
            sb.append(Integer.toHexString(value));
        }
        
        String hex = sb.toString().toUpperCase( Locale.getDefault());
        return hex;
    }
    
	/**
	 * Boolean.parseBoolean returns true only for "true" in any letter case, and false for null.
	 */
	public static boolean parseBooleanSafe(String val) {
		try {
			return Boolean.parseBoolean(val);
		} catch (Exception e) {
			return false;
		}
	}
	
	/**
	 * Only space, tab, CR and LF count as blank; null and empty input are blank too.
	 */
	public static boolean isBlank(CharSequence cs) {
		if (true ==TextUtils.isEmpty(cs)) {
			return true;
		}
		
	    for (int i = 0; i < cs.length(); i++) {
	        char c = cs.charAt(i);
		    if (c != ' ' && c != '\t' && c != '\r' && c != '\n') {
	            return false;
	        }
	    }
	    
	    return true;
	}
	
	/**
	 * Blank input returns false before the regex runs; matches() requires the whole text to fit
	 * the pattern.
	 */
	public static boolean matchesPrimaryPattern(CharSequence text) {
		if (true == isBlank(text)) {
			return false;
		}
		
		return primaryPattern.matcher(text).matches();
	}
	
	public static boolean matchesSecondaryPattern(CharSequence text) {
		if (true == isBlank(text)) {
			return false;
		}
		
		return secondaryPattern.matcher(text).matches();
	}
	
	/**
	 * Null, malformed and out-of-range input all return 0, the same result as a real "0".
	 */
	public static long parseLongSafe(String val) {
		try {
			return Long.parseLong(val);
		} catch (Exception e) {
			return 0;
		}
	}

	public static int parseIntSafe(String val) {
		try {
			return Integer.parseInt(val);
		} catch (Exception e) {
			return 0;
		}
	}
	
	public static double parseDoubleSafe(String val) {
		try {
			return Double.parseDouble(val);
		} catch (Exception e) {
			return 0;
		}
	}
    
    /**
     * Each pair of hex digits forms one byte, high nibble first; for example, "1F" gives 1*16+15 =
     * 31. An odd length makes the last charAt(i + 1) throw.
     */
    public static byte[] hexToBytes(String hexString) {
        int len = hexString.length();
        byte[] data = new byte[len / 2];
        for(int i = 0; i < len; i += 2) {
            data[i / 2] = (byte) ((Character.digit(hexString.charAt(i), 16) << 4) + Character.digit(hexString.charAt(i + 1), 16));
        }
        
        return data;
    }
	
    /**
     * Builds a letters-only code from the bytes of digest2's result. Each byte maps to 'A' plus
     * its unsigned value mod 58, giving the range 'A'..'z', and the six symbols between 'Z' and
     * 'a' wrap to 'n'..'s'. For example, byte 200 gives 200 % 58 = 26, plus 65 = 91, then 91 % 26
     * = 13 plus 'a' gives 'n'.
     */
    public static String toCode(String src) {
        byte[] hashedValue = CipherUtils.digest2(src.trim()).getBytes();
        StringBuffer sb = new StringBuffer();
        int i, shift = 0;
        
        for(i = 0; i < hashedValue.length; i++) {
            char c;
            c = (char)((0xFF & hashedValue[i]) % 58 + 'A');
            // shift sums the characters before remapping and decides the cut below.
            shift += c;
            if ( c > 'Z' && c < 'a') {
                c = (char)(c % 26 + 'a');
            }
            sb.append(c);
        }
        
        src = sb.toString();
        // Codes longer than 15 characters keep the first shift % 12 + 4 of them, so 4 to 15; for
        // example, shift 1000 gives 1000 % 12 = 4 and keeps 8.
        if (src.length() > 15) {
            i = shift % 12;
            i += 4;
            src = src.substring(0, i);
        }

        return src;
    }
	
	/**
	 * True only when Integer.parseInt accepts c, so null and values outside the int range return
	 * false.
	 */
	public static boolean isInteger(String c) {
		boolean result = true;

		try {
			Integer.parseInt(c);
		}
		catch (Exception e) {
			result = false;
		}

		return result;
	}

}
