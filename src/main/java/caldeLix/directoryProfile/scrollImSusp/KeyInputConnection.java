/*
 * Wraps an input connection so that a backspace key-down deletes the last character through the
 * editor's own deleteLastChar, and a digit key release writes that digit over the selection. Every
 * key event is still passed on to the wrapped connection afterwards.
 */
package caldeLix.directoryProfile.scrollImSusp;

import android.view.KeyEvent;
import android.view.inputmethod.InputConnection;
import android.view.inputmethod.InputConnectionWrapper;
import android.widget.EditText;

/**
 * Intercepts backspace and digit key events.
 */
class KeyInputConnection extends InputConnectionWrapper
{
    final EditText editor;

    public KeyInputConnection(EditText parent, InputConnection target, boolean mutable) {
        super(target, mutable);
        this.editor = parent;
    }

    @Override
    public boolean commitText(CharSequence text, int newNumberPosition)
    {
        return super.commitText(text, newNumberPosition);
    }

    @Override
    public boolean sendKeyEvent(KeyEvent event)
    {
        // The editor must be a CustomEditText or a StyledEditText; any other EditText fails the
        // cast.
        if (event.getKeyCode() == KeyEvent.KEYCODE_DEL && event.getAction() == KeyEvent.ACTION_DOWN)
        {
            // Treat this as a "delete key"
            if (editor instanceof CustomEditText) {
                ((CustomEditText) editor).deleteLastChar();
            } else {
                ((StyledEditText) editor).deleteLastChar();
            }
        }
        else
        {
            // Treat this as a "key pressed"
            if (event.getAction() == 1 && event.getKeyCode() >= KeyEvent.KEYCODE_0 && event.getKeyCode() <= KeyEvent.KEYCODE_9)
            {
                // Reached only for keys 0 to 9 on release, since action 1 is ACTION_UP. The
                // selection is replaced by the digit: text 1234 with the cursor at 2 and key 7
                // gives 12734 with the cursor at 3. A selection of -1 makes substring throw, and
                // the catch leaves the text unchanged.
                try
                {
                    // Get existing cursor pos
                    final int curPos = editor.getSelectionStart();

                    // Insert number directly
                    editor.setText(
                            editor.getText().toString().substring(0,editor.getSelectionStart()) +
                                    (event.getKeyCode() - KeyEvent.KEYCODE_0) +
                                    editor.getText().toString().substring(editor.getSelectionEnd(), editor.getText().length()));

                    // Position set to expected cursor pos
                    setSelection(curPos + 1, curPos + 1);
                }
                catch (Exception e)
                {
                }
            }
        }

        return super.sendKeyEvent(event);
    }
}
