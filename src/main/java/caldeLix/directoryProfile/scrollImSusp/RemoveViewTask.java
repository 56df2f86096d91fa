package caldeLix.directoryProfile.scrollImSusp;

import app.codec.Decoder;

import bravaTia.daSerialization.log.AppLogger;

/*package */
class RemoveViewTask implements Runnable {
	final int param1;
	RemoveViewTask(int param1) {
		this.param1 = param1;
	}
	
	@Override
	public void run() {
		StyledEditText param3 = EditTextBridge.editViews.get( param1 );
		if(param3 != null) {
		EditTextBridge.editViews.remove( param1 );
		EditTextBridge.layout.removeView( param3 );
		AppLogger.logWarning(EditTextBridge.logTag, Decoder.decodeWithTail( new byte []{}, new byte[]{}, (byte)143));
		}
	}
}
