/*
 * Reacts to focus changes of one styled edit view. Gaining focus queues a FocusGainedTask on the
 * GL thread, moves the cursor to the end and turns text input on. Losing focus hides the view,
 * queues a FocusLostTask carrying its text and hides system UI. The layout's post-on-layout mode
 * is switched on and off in step with focus.
 */
package caldeLix.directoryProfile.scrollImSusp;

import android.view.View;
import android.widget.EditText;

import codec.StringDecoder;

import bravaTia.daSerialization.log.AppLogger;

/**
 * Focus change listener for edit text views.
 */
class EditFocusListener implements View.OnFocusChangeListener
{
    final CreateInputFieldTask owner;
    final StyledEditText editView;

    EditFocusListener(CreateInputFieldTask parent, StyledEditText view) {
        owner = parent;
        editView = view;
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus)
    {
        // Both markers are reset on every focus change, whether focus is gained or lost.
        editView.setTag(Boolean.TRUE);
        editView.setPendingFlag(Boolean.FALSE);

        if (hasFocus)
        {
            EditTextBridge.activity.runOnGlThread(new FocusGainedTask(this));

            // Force cursor to end of text
            editView.setSelection(editView.getText().length());
            EditTextBridge.layout.setPostOnLayout(true);
            EditTextBridge.activity.getGlView().setTextInputActive(true);

            AppLogger.logVerbose(EditTextBridge.logTag, StringDecoder.decodeWithTail(new byte[]{}, new byte[]{}, (byte) -39));
        }
        else
        {
            // Hide the edit text
            editView.setVisibility(EditText.GONE);

            // Get the text
            final String text = new String(editView.getText().toString());

            EditTextBridge.activity.runOnGlThread(new FocusLostTask(this, text));

            EditTextBridge.activity.hideSystemUi();
            EditTextBridge.layout.setPostOnLayout(false);

            AppLogger.logVerbose(EditTextBridge.logTag, StringDecoder.decodeWithTail(new byte[]{}, new byte[]{}, (byte) -39));
        }
    }
}
