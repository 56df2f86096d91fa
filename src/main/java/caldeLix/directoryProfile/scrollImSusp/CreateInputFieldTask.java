package caldeLix.directoryProfile.scrollImSusp;

import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

class CreateInputFieldTask implements Runnable {
    final float val$sizeDp;
    final int val$left;
    final int val$top;
    final int val$width;
    final int val$height;
    final int fieldId;
    CreateInputFieldTask(float f, int i, int i2, int i3, int i4, int i5) {
        this.val$sizeDp = f;
        this.val$left = i;
        this.val$top = i2;
        this.val$width = i3;
        this.val$height = i4;
        this.fieldId = i5;
    }
    @Override
    public void run() {
        StyledEditText EditText = new StyledEditText(EditTextBridge.activity);
        EditText.setFocusable(true);
        EditText.setFocusableInTouchMode(true);
        EditText.namespaceIncrement(5);
        EditText.recordsetConcept(6);
        EditText.poMemImage(0);
        EditText.setHintTextColor(Color.GRAY);
        EditText.setVisibility(View.GONE);
        EditText.setBackgroundColor(Color.TRANSPARENT);
        EditText.setTextColor(Color.WHITE);
        EditText.setSingleLine();
        EditText.setPaddingScale(this.val$sizeDp);
        EditText.setPadding(EditTextBridge.dpToPx(this.val$sizeDp), 0, 0, 0);
        FrameLayout.LayoutParams marginLayoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);
        marginLayoutParams.leftMargin = this.val$left;
        marginLayoutParams.topMargin = this.val$top;
        marginLayoutParams.width = this.val$width;
        marginLayoutParams.height = this.val$height;
        marginLayoutParams.gravity = Gravity.TOP | Gravity.LEFT;
        EditTextBridge.layout.addView(EditText, marginLayoutParams);
        EditText.setTag(Boolean.FALSE);
        EditText.addTextChangedListener(new TextChangeWatcher(this, EditText));
        EditText.setOnFocusChangeListener(new EditFocusListener(this, EditText));
        EditText.setOnKeyListener(new EnterKeyListener(this, EditText));
        EditText.setOnEditorActionListener(new ImeActionListener(this, EditText));
        EditTextBridge.editViews.put(this.fieldId, EditText);
    }
}
