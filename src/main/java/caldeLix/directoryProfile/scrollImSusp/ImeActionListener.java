/*
 * Handles editor actions for a StyledEditText that belongs to a CreateInputFieldTask. NEXT sets
 * the field's pendingState to 1, while DONE, SEND, SEARCH or GO set it to 3. Both cases hide the
 * keyboard for owner.fieldId.
 */
package caldeLix.directoryProfile.scrollImSusp;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

/*package */
class ImeActionListener implements TextView.OnEditorActionListener {
	/* two objects required for callback */
	final CreateInputFieldTask owner;
	final StyledEditText state;
	ImeActionListener( CreateInputFieldTask owner, StyledEditText state) {
		this.owner = owner;
		this.state = state;
	}
	/**
	 * Only NEXT returns true and consumes the event. The finishing actions and any other action
	 * return false, so default handling still runs.
	 */
	public boolean onEditorAction(TextView view, int actionId, KeyEvent event) {
		if(actionId == EditorInfo.IME_ACTION_NEXT) {
			state.pendingState = 1;
			EditTextBridge.hideKeyboard(owner.fieldId);
			return true;
		}
		else if( actionId == EditorInfo.IME_ACTION_DONE || 
			   actionId ==  EditorInfo.IME_ACTION_SEND || actionId == EditorInfo.IME_ACTION_SEARCH || actionId == EditorInfo.IME_ACTION_GO ) {
			state.pendingState = 3;
			
			EditTextBridge.hideKeyboard( owner.fieldId );
		}
		return false;
	}
}
