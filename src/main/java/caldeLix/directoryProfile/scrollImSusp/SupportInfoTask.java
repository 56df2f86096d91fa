/*
 * Passes four integers to the registered edit view's assiSuppInformation; nothing happens if the
 * id has no view.
 */
package caldeLix.directoryProfile.scrollImSusp;

/**
 * Runnable that passes four values to an edit text.
 */
class SupportInfoTask implements Runnable
{
    final int viewId;
    final int first;
    final int second;
    final int third;
    final int fourth;

    /**
     * Arguments map by position: id2, min, max and id3 become first, second, third and fourth.
     */
    SupportInfoTask(int id1, int id2, int min, int max, int id3)
    {
        this.viewId = id1;
        this.first = id2;
        this.second = min;
        this.third = max;
        this.fourth = id3;
    }

    @Override
    public void run()
    {
        // Check view exists
        final StyledEditText editText = EditTextBridge.editViews.get(viewId);
        if(editText != null)
        {
            editText.assiSuppInformation(first, second, third, fourth);
        }
    }
}
