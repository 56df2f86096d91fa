package caldeLix.directoryProfile.scrollImSusp;

class ValueTask implements Runnable {
	final int param1;
	ValueTask( int param1 ) {
		this.param1 = param1;
	}
	public void run() {
		EditTextBridge.showKeyboard(param1);
	}
}
