/*
 * Runnable that looks up the StyledEditText at index in EditTextBridge.editViews and applies the
 * enter-key mode through poMemImage, doing nothing when the lookup returns null.
 */
package caldeLix.directoryProfile.scrollImSusp;

class ImeOptionSetter implements Runnable {
    final int index;
    final int mode;

    ImeOptionSetter(int index, int mode) {
        this.index = index;
        this.mode = mode;
    }

    @Override
    public void run() {
        StyledEditText gfx = EditTextBridge.editViews.get(index);
        if (gfx != null) {
            gfx.poMemImage(mode);
        }
    }
}
