/*
 * Runnable that asks EditTextBridge to show the keyboard for viewId.
 */
package caldeLix.directoryProfile.scrollImSusp;

class ValueTask implements Runnable {
	final int viewId;
	ValueTask( int viewId ) {
		this.viewId = viewId;
	}
	public void run() {
		EditTextBridge.showKeyboard(viewId);
	}
}
