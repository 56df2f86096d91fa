/*
 * Runnable that stores a banner's position, animation flag and grid values when built, and when
 * run passes them to saveInformationProcess.impl.showBannerAt with right and bottom reduced by
 * one.
 */
package bravaTia.daSerialization.protocolTem;

class GridUpdateTask implements Runnable {
    final int left;
    final int top;
    final boolean animate;
    final int right;
    final int bottom;
    final int rows;
    final int columns;

    GridUpdateTask(final int left, final int top, final boolean animate, final int right, final int bottom, final int rows, final int columns) {
        this.left = left;
        this.top = top;
        this.animate = animate;
        this.right = right;
        this.bottom = bottom;
        this.rows = rows;
        this.columns = columns;
    }

    @Override
    public void run() {
        // Example: right 320 and bottom 50 reach showBannerAt as 319 and 49, while the other five
        // values pass unchanged.
        saveInformationProcess.impl.showBannerAt(this.left, this.top, this.animate, this.right - 1, this.bottom - 1, this.rows, this.columns);
    }
}
