/*
 * Bridges an Android text field to a slotGe host by turning edits into backspace and text-input
 * events. Outside fullscreen IME mode, beforeTextChanged takes a snapshot of the text.
 * afterTextChanged compares that snapshot with the new text and sends one onBackspace per removed
 * trailing character, followed by the added suffix through onTextInput. In fullscreen mode live
 * edits are ignored; onEditorAction instead erases pendingPrefix's length in characters and
 * submits the whole field text, ending in a line break.
 */
package caldeLix.directoryProfile.scrollImSusp;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import codec.StringDecoder;

public class InputTextWatcher implements TextWatcher, TextView.OnEditorActionListener {

    private String  pendingPrefix;
    private final   slotGe listener;
    private String  previousText;
    private static final String EMPTY_TEXT = "";

    public InputTextWatcher(slotGe host) {
        listener = host;
    }

    // 是否为全屏状态
    private boolean isFullscreen() {
        // The service name comes from StringDecoder, and the result is cast to InputMethodManager.
        InputMethodManager imm = (InputMethodManager)
                listener.getInputView().getContext()
                        .getSystemService(StringDecoder.decodeWithTail(new byte[]{},
                        new byte[]{}, (byte) 34));
        return imm.isFullscreenMode();
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
        // afterTextChanged diffs against this snapshot, so it must be taken before each change.
        previousText = charSequence.toString();
    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {}

    @Override
    public void afterTextChanged(Editable editable) {
        // In fullscreen mode? Don't enter in real time just wait for editor action
        if (isFullscreen()) {
            return;
        }

        int idx = 0;
        int previousIdx = 0;

        // The two indices advance together and stop at the end of the common prefix; for old "cat"
        // and new "cart" they stop at 2, where 't' differs from 'r'.
        for (idx = 0; idx < previousText.length() && previousIdx < editable.length();
             ++idx, ++previousIdx) {
            if (previousText.charAt(idx) != editable.charAt(previousIdx)) {
                break;
            }
        }

        // One backspace is sent for each old character past the prefix; for "cat" to "cart" that
        // is one, removing 't'.
        for (int i = idx; i < previousText.length(); ++i) {
            listener.onBackspace();
        }

        // Everything in the new text after the prefix is then sent as input, here "rt", so the
        // host ends with "ca" followed by "rt".
        if (editable.length() - previousIdx > 0) {
            String input = editable.subSequence(previousIdx, editable.length()).toString();
            listener.onTextInput(input);
        }

        // Refreshes the snapshot so the next diff starts from the text just reported.
        previousText = editable.toString();
    }

    public void setPendingPrefix(String pendingInput) {
        pendingPrefix = pendingInput;
    }

    @Override
    public boolean onEditorAction(TextView textView, int textViewId, KeyEvent keyEvent) {
        // Submission happens only when the event comes from the host's own input view while the
        // IME is fullscreen; otherwise only the DONE check below applies.
        if (listener.getInputView() == textView && isFullscreen()) {
            if (pendingPrefix != null) {
                // Sends one backspace per character of pendingPrefix, three for "abc", before the
                // full field text is sent.
                for (int i = pendingPrefix.length(); i > 0; --i) {
                    listener.onBackspace();
                }
            }

            String text = textView.getText().toString();
            // Make sure the submitted text ends with a line break
            if (text != null) {
                // An empty field becomes a lone "\n", "hi" becomes "hi\n", and "hi\n" is left as
                // it is.
                if (text.compareTo(EMPTY_TEXT) == 0)
                    text = "\n";
                if ('\n' != text.charAt(text.length() - 1))
                    text = text + '\n';
            }
            listener.onTextInput(text);
        }
        if (textViewId == EditorInfo.IME_ACTION_DONE) {
            // IME_ACTION_DONE hands focus back to the host, whether or not text was submitted
            // above.
            listener.requestFocus();
        }

        // Returning false leaves the event unconsumed, so the default editor action handling still
        // runs.
        return false;
    }
}
