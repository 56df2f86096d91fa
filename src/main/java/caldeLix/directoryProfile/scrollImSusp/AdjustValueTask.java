/*
 * When run, looks up the edit view registered under viewId and passes the stored adjustment to its
 * seBusi method; an id with no registered view is ignored.
 */
package caldeLix.directoryProfile.scrollImSusp;

/**
 * Runnable to change value of edit box.
 */
class AdjustValueTask implements Runnable
{
    final int viewId;
    final int adjustment;

    AdjustValueTask(int widId, int amt) {
        viewId = widId;
        adjustment = amt;
    }

    @Override
    public void run() {
        final StyledEditText editText = EditTextBridge.editViews.get(viewId);
        if (editText != null) {
            editText.seBusi(adjustment);
        }
    }
}
