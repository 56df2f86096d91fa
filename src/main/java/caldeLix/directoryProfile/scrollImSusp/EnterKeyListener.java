/*
 * Key listener that CreateInputFieldTask attaches to each field. Pressing Enter on a single-line
 * field hides the keyboard through EditTextBridge.hideKeyboard for that field's id and consumes
 * the event.
 */
package caldeLix.directoryProfile.scrollImSusp;

import android.text.InputType;
import android.view.KeyEvent;
import android.view.View;

class EnterKeyListener implements View.OnKeyListener {
    final CreateInputFieldTask task;
    final StyledEditText editText;
    EnterKeyListener(CreateInputFieldTask createInputFieldTask, StyledEditText editText) {
        this.task = createInputFieldTask;
        this.editText = editText;
    }
    // Enter closes the keyboard unless the field accepts multiple lines
    @Override
    public boolean onKey(View view, int keyCode, KeyEvent keyEvent) {
        // Only the ACTION_DOWN of Enter is consumed. The matching key-up and every other key pass
        // through with false.
        if (keyEvent.getAction() != KeyEvent.ACTION_DOWN || keyCode != KeyEvent.KEYCODE_ENTER || (this.editText.getInputType() & InputType.TYPE_TEXT_FLAG_MULTI_LINE) == InputType.TYPE_TEXT_FLAG_MULTI_LINE) {
            return false;
        }
        EditTextBridge.hideKeyboard(this.task.fieldId);
        return true;
    }
}
