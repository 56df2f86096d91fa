package caldeLix.directoryProfile.scrollImSusp;

/**
 * Runnable that refreshes the layout of the view.
 */
class LayoutRefreshTask implements Runnable
{
    final DeferredLayoutFrame view;

    LayoutRefreshTask(DeferredLayoutFrame parent)
    {
        this.view = parent;
    }

    @Override
    public void run()
    {
        this.view.requestLayout();
        view.invalidate();
    }
}
