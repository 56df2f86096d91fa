/*
 * Builds one single-line text field on the UI thread and registers it in EditTextBridge.editViews
 * under the id that createInputField returned. The field starts hidden, with white text, a gray
 * hint and no background, and is placed by absolute pixel margins in the bridge's frame. Each of
 * the four listeners gets this task so it can read fieldId.
 */
package caldeLix.directoryProfile.scrollImSusp;

import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

class CreateInputFieldTask implements Runnable {
    final float sizeDp;
    final int left;
    final int top;
    final int width;
    final int height;
    final int fieldId;
    CreateInputFieldTask(float sizeDp, int left, int top, int width, int height, int fieldId) {
        this.sizeDp = sizeDp;
        this.left = left;
        this.top = top;
        this.width = width;
        this.height = height;
        this.fieldId = fieldId;
    }
    @Override
    public void run() {
        StyledEditText editText = new StyledEditText(EditTextBridge.activity);
        editText.setFocusable(true);
        editText.setFocusableInTouchMode(true);
        editText.namespaceIncrement(5);
        editText.recordsetConcept(6);
        editText.poMemImage(0);
        editText.setHintTextColor(Color.GRAY);
        editText.setVisibility(View.GONE);
        editText.setBackgroundColor(Color.TRANSPARENT);
        editText.setTextColor(Color.WHITE);
        editText.setSingleLine();
        // The dp size is stored on the view and also turned into left padding: with dpScale 5.0, a
        // sizeDp of 4 gives 20 px.
        editText.setPaddingScale(this.sizeDp);
        editText.setPadding(EditTextBridge.dpToPx(this.sizeDp), 0, 0, 0);
        FrameLayout.LayoutParams marginLayoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);
        marginLayoutParams.leftMargin = this.left;
        marginLayoutParams.topMargin = this.top;
        marginLayoutParams.width = this.width;
        marginLayoutParams.height = this.height;
        marginLayoutParams.gravity = Gravity.TOP | Gravity.LEFT;
        EditTextBridge.layout.addView(editText, marginLayoutParams);
        editText.setTag(Boolean.FALSE);
        editText.addTextChangedListener(new TextChangeWatcher(this, editText));
        editText.setOnFocusChangeListener(new EditFocusListener(this, editText));
        editText.setOnKeyListener(new EnterKeyListener(this, editText));
        editText.setOnEditorActionListener(new ImeActionListener(this, editText));
        // The field is registered only after it is attached and wired, so a later lookup of this
        // id gets a complete field.
        EditTextBridge.editViews.put(this.fieldId, editText);
    }
}
