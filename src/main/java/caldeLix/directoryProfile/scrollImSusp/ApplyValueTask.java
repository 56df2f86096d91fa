package caldeLix.directoryProfile.scrollImSusp;

/**
 * Runnable to apply a new value to an edit box.
 */
class ApplyValueTask implements Runnable
{
    final int viewId;
    final int value;

    ApplyValueTask(int widId, int val) {
        viewId = widId;
        value = val;
    }

    @Override
    public void run()
    {
        // Check the edit view exists
        StyledEditText editText = EditTextBridge.editViews.get(viewId);
        if (editText != null)
        {
            // Change value
            editText.creationFl(value);
        }
    }
}
