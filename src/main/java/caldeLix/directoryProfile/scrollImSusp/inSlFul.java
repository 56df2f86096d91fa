/*
 * Exposes one native function that takes an identifier string and returns an int.
 */
package caldeLix.directoryProfile.scrollImSusp;

public class inSlFul {
	
	public static native int crPoiDe( String crPoiDeIdent ); 
}
