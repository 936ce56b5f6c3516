/*
 * Returns, on each get call, the result of AsynchronousMediaCodecAdapter.Factory.b for mode 0 or
 * Factory.a for any other mode, passing the current argument field.
 */
package unnamed;

import androidx.media3.exoplayer.mediacodec.AsynchronousMediaCodecAdapter;

public final class AsyncCodecFactory implements Supplier2 {
    public final int mode;
    /**
     * The constructor does not set this, so it is 0 unless assigned; get reads it on every call.
     */
    public int argument;

    public AsyncCodecFactory(int mode) {
        this.mode = mode;
    }

    @Override
    public final Object get() {
        int i = mode;
        int p1 = argument;
        switch (i) {
            case 0:
                return AsynchronousMediaCodecAdapter.Factory.b(p1);
            default:
                return AsynchronousMediaCodecAdapter.Factory.a(p1);
        }
    }
}
