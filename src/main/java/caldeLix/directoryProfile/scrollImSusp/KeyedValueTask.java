/*
 * Passes value to recordsetConcept on the StyledEditText registered under viewId in
 * EditTextBridge.editViews. An unknown id does nothing.
 */
package caldeLix.directoryProfile.scrollImSusp;

class KeyedValueTask implements Runnable {
	final int viewId;
	final int value;
	KeyedValueTask( int viewId, int value ) {
		this.viewId = viewId;
		this.value = value;
	}
	
	public void run() {
	StyledEditText editText = EditTextBridge.editViews.get( viewId );
	if(editText != null)
	editText.recordsetConcept(value);
	
	}
}
