/*
 * Removes the StyledEditText registered under viewId from both EditTextBridge.editViews and
 * EditTextBridge.layout, then logs a warning. An id with no registered view is ignored.
 */
package caldeLix.directoryProfile.scrollImSusp;

import app.codec.Decoder;

import bravaTia.daSerialization.log.AppLogger;

/*package */
class RemoveViewTask implements Runnable {
	final int viewId;
	RemoveViewTask(int viewId) {
		this.viewId = viewId;
	}
	
	@Override
	public void run() {
		StyledEditText editText = EditTextBridge.editViews.get( viewId );
		if(editText != null) {
		EditTextBridge.editViews.remove( viewId );
		EditTextBridge.layout.removeView( editText );
		AppLogger.logWarning(EditTextBridge.logTag, Decoder.decodeWithTail( new byte []{}, new byte[]{}, (byte)143));
		}
	}
}
