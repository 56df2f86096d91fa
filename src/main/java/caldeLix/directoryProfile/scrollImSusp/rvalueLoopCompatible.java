/*
 * Declares four static native methods, each returning an int, implemented in native code.
 */
package caldeLix.directoryProfile.scrollImSusp;

public class rvalueLoopCompatible { 
	public static native int benefitContainment(int type);
	public static native int constOperatorFile(int trakt, String a, String b);
	public static native int enPassImage(String datetime, String location, String note);
	public static native int qualifiedIdentifierMem(int operation);
}
