/*
 * On any editor action it sends the view's current text to the popup owner. It dismisses the popup
 * unless the owner's showHint is set, and returns true to consume the action.
 */
package caldeLix.directoryProfile.scrollImSusp;

import android.view.KeyEvent;
import android.widget.TextView;

// The keyboard's action key confirms the popup's text, like its confirm button.
class ImeActionHandler implements TextView.OnEditorActionListener {
    final CustomEditText editText;

    ImeActionHandler(CustomEditText editText) {
        this.editText = editText;
    }

    @Override
    public boolean onEditorAction(TextView view, int actionId, KeyEvent event) {
        final propertyModiRes owner = this.editText.host;
        owner.postTextUpdate(view.getText().toString());
        if (!owner.showHint) {
            owner.dismiss();
        }
        return true;
    }
}
