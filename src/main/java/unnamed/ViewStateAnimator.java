/*
 * Animation callbacks with two modes. In mode 0, the target is a toolbar decorator: onStart shows
 * the toolbar, and onEnd applies the stored visibility unless onCancel set done first. In every
 * other mode, the target is an animation group. Its listener is stopped once on the first start
 * and released after each animator has ended, and then the group is marked not running.
 */
package unnamed;

import android.view.View;

public final class ViewStateAnimator extends TableInfoReader {

    /**
     * In mode 0 this marks a cancel; in the other modes it marks that the group listener has
     * already been stopped.
     */
    public boolean done;
    /**
     * In mode 0 this is the View visibility applied at the end; in the other modes it counts the
     * animators that have ended.
     */
    public int value;
    public Object target;
    public final int mode;

    public ViewStateAnimator(int i) {
        this.mode = i;
    }

    @Override
    public void onCancel() {
        switch (this.mode) {
            case 0:
                this.done = true;
                break;
            default:
                break;
        }
    }

    @Override
    public final void onStart() {

        switch (this.mode) {
            default:
                // Because of the done guard, stop is called only once per group run; done is
                // cleared only when the last animator ends.
                if (!this.done) {
                    this.done = true;
                    GroupListener mediaCodecLooper = ((AnimationGroup) this.target).listener;
                    if (mediaCodecLooper != null) mediaCodecLooper.stop();
                }
                return;
            case 0:
                ((ToolbarDecorator) this.target).toolbar.setVisibility(View.VISIBLE);
                break;
        }
    }

    @Override
    public final void onEnd() {
        switch (mode) {
            default: {
                int i = this.value + 1;
                this.value = i;
                AnimationGroup mediaCodecRenderer = (AnimationGroup) this.target;
                // With 3 animators, the first two ends raise the count to 1 and 2. The third
                // reaches 3, which releases the listener and resets the count, the guard and the
                // running flag.
                if (i == mediaCodecRenderer.animators.size()) {
                    GroupListener mediaCodecLooper = mediaCodecRenderer.listener;
                    if (mediaCodecLooper != null) {
                        mediaCodecLooper.release();
                    }
                    this.value = 0;
                    this.done = false;
                    mediaCodecRenderer.running = false;
                }
            }
            break;
            case 0:
                // After a cancel, the toolbar stays as onStart left it; done is never cleared in
                // this mode, so later ends on the same instance also skip.
                if (!this.done)
                    ((ToolbarDecorator) this.target).toolbar.setVisibility(this.value);
                break;
        }
    }
}
