/*
 * Runnable that sets the preview view's holder to a fixed size of width by height, then requests a
 * layout so the view is measured again.
 */
package unnamed;

public final class SurfaceSizeUpdater implements Runnable {
    public PreviewSurfaceView surfaceView;
    public int width;
    public int height;
    
    public final void run() {
        final PreviewSurfaceView surfaceView = this.surfaceView;
        final int width = this.width;
        final int height = this.height;
        surfaceView.getHolder().setFixedSize(width, height);
        surfaceView.requestLayout();
    }
}
