package caldeLix.directoryProfile.scrollImSusp;

import android.view.KeyEvent;
import android.view.View;

class EnterKeyListener implements View.OnKeyListener {
    final CreateInputFieldTask this$0;
    final StyledEditText val$EditText;
    EnterKeyListener(CreateInputFieldTask createInputFieldTask, StyledEditText editText) {
        this.this$0 = createInputFieldTask;
        this.val$EditText = editText;
    }
    // Enter closes the keyboard unless the field accepts multiple lines
    @Override
    public boolean onKey(View view, int keyCode, KeyEvent keyEvent) {
        if (keyEvent.getAction() != 0 || keyCode != 66 || (this.val$EditText.getInputType() & 131072) == 131072) {
            return false;
        }
        EditTextBridge.hideKeyboard(this.this$0.fieldId);
        return true;
    }
}
