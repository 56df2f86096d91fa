/*
 * Ignores the before and during callbacks. After every edit it passes the whole current text, not
 * only the changed part, to the host's postDefaultTarget.
 */
package caldeLix.directoryProfile.scrollImSusp;

import android.text.Editable;
import android.text.TextWatcher;

// Sends each change of the popup's text to the engine.
class PopupTextWatcher implements TextWatcher {
    final CustomEditText editText;

    PopupTextWatcher(CustomEditText editText) {
        this.editText = editText;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        this.editText.host.postDefaultTarget(s.toString());
    }
}
