/*
 * Applies a payload to a holder after a deferred run, with the _flag mode choosing how the
 * holder's generation counter controls the write.
 */
package unnamed;

public final class DeferredTask2 implements Runnable {
    public final int _flag;
    public LooperBoundHolder holder;
    public Object payload;

    public DeferredTask2(int flag) {
        this._flag = flag;
    }

    @Override
    public final void run() {
        int flag = this._flag;
        LooperBoundHolder holder;
        Object payload;
        switch(flag) {
            case 0:
                holder = this.holder;
                payload = this.payload;
                // Mode 0 writes only when no generation is pending. The other mode decrements
                // first and writes only when the count reaches zero, so among overlapping posts
                // only the last one sets the value.
                if (holder.generation == 0) {
                    holder.setValue(payload);
                }
                break;
            default:
                holder = this.holder;
                payload = this.payload;
                if (--holder.generation == 0) {
                    holder.setValue(payload);
                }
        }

    }
}
