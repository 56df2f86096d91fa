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
        editView.setTag(Boolean.TRUE);
        editView.setPendingFlag(Boolean.FALSE);

        if (hasFocus)
        {
            TextInputManager.activity.queueTask(new FocusGainedTask(this));

            // Force cursor to end of text
            editView.setSelection(editView.getText().length());
            TextInputManager.layout.setEditing(true);
            TextInputManager.activity.getGlView().setInputEnabled(true);

            AppLogger.logVerbose(TextInputManager.logTag, StringDecoder.decodeWithTail(new byte[]{}, new byte[]{}, (byte) -39));
        }
        else
        {
            // Hide the edit text
            editView.setVisibility(EditText.GONE);

            // Get the text
            final String text = new String(editView.getText().toString());

            TextInputManager.activity.queueTask(new FocusLostTask(this, text));

            TextInputManager.activity.finishTextInput();
            TextInputManager.layout.setEditing(false);

            AppLogger.logVerbose(TextInputManager.logTag, StringDecoder.decodeWithTail(new byte[]{}, new byte[]{}, (byte) -39));
        }
    }
}
