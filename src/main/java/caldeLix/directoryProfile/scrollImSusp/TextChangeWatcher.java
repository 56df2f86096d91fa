/*
 * Watches a StyledEditText and, after each edit, posts a TextUpdateTask carrying the edited text
 * to the GL thread through EditTextBridge.activity, unless the edit was flagged as pending. Only
 * afterTextChanged does any work.
 */
package caldeLix.directoryProfile.scrollImSusp;

import android.text.Editable;
import android.text.TextWatcher;

class TextChangeWatcher implements TextWatcher {

    final CreateInputFieldTask task;
    final StyledEditText editText;

    TextChangeWatcher(CreateInputFieldTask task, StyledEditText editText) {
        this.task = task;
        this.editText = editText;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable sges) {
        // The tag must be a Boolean: a null tag fails on unboxing and any other type fails the
        // cast.
        if (!editText.getPendingFlag() && (boolean) editText.getTag()) {
            EditTextBridge.activity.runOnGlThread(new TextUpdateTask(this, sges));
        }
        // Cleared after every edit, so a set flag suppresses only the single next change.
        editText.setPendingFlag(false);
    }
}
