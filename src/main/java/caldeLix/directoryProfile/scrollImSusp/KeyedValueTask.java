package caldeLix.directoryProfile.scrollImSusp;

class KeyedValueTask implements Runnable {
	final int param1;
	final int param2;
	KeyedValueTask( int param1, int param2 ) {
		this.param1 = param1;
		this.param2 = param2;
	}
	
	public void run() {
	StyledEditText param3 = EditTextBridge.editViews.get( param1 );
	if(param3 != null)
	param3.recordsetConcept(param2);
	
	}
}
