/*
 * Passes Android handwriting gesture calls through to the TextInputConnection in the delegate
 * field inherited from DelegatingInputConnection, checking that field for null on each call.
 */
package unnamed;

import android.os.CancellationSignal;
import android.view.inputmethod.HandwritingGesture;
import android.view.inputmethod.PreviewableHandwritingGesture;

import java.util.concurrent.Executor;
import java.util.function.IntConsumer;

/**
 * HandwritingInputConnection extends DelegatingInputConnection to handle handwriting input specific features.
 * It provides methods for performing handwriting gestures and previewing handwriting input.
 */
public final class HandwritingInputConnection extends DelegatingInputConnection {

    @Override
    public final void performHandwritingGesture(HandwritingGesture handwritingGesture, Executor executor, IntConsumer intConsumer) {
        TextInputConnection connection = this.delegate;
        // When there is no delegate the gesture is dropped and the result consumer is never
        // called.
        if (connection != null) {
            connection.performHandwritingGesture(handwritingGesture, executor, intConsumer);
        }
    }

    @Override
    public final boolean previewHandwritingGesture(PreviewableHandwritingGesture previewableHandwritingGesture, CancellationSignal cancellationSignal) {
        TextInputConnection connection = this.delegate;
        if (connection != null) {
            return connection.previewHandwritingGesture(previewableHandwritingGesture, cancellationSignal);
        }
        // Without a delegate no preview is shown, so false is returned.
        return false;
    }

    public HandwritingInputConnection(TextInputConnection connection, UnaryFunction unaryFunction) {
        // Both arguments go unchanged to the DelegatingInputConnection constructor.
        super(connection, unaryFunction);
    }
}
