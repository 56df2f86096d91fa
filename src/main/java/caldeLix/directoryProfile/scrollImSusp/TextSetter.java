/*
 * Runnable that replaces the text of the StyledEditText at index in EditTextBridge.editViews,
 * raising its pending flag first and leaving the cursor after the last character; a null lookup
 * does nothing.
 */
package caldeLix.directoryProfile.scrollImSusp;

class TextSetter implements Runnable {
    final int index;
    final String text;

    TextSetter(int index, String text) {
        this.index = index;
        this.text = text;
    }

    @Override
    public void run() {
        StyledEditText gfx = EditTextBridge.editViews.get(index);
        if (gfx != null) {
            gfx.setPendingFlag(true);
            gfx.setText(text);
            gfx.setSelection(gfx.getText().length());
        }
    }
}
