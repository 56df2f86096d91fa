/*
 * Holds a string and an int until run() passes them to the native inheritanceMemo.libraryHandBatc.
 */
package caldeLix.directoryProfile.scrollImSusp;

class LibraryHandTask implements Runnable {
	final String param1;
	final int param2;
	LibraryHandTask( String param1, int param2) {
		this.param1 = param1;
		this.param2 = param2;
	}
	public void run() {
		inheritanceMemo.libraryHandBatc(param1, param2);
	}
}
