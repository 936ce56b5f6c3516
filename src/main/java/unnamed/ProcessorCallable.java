/*
 * Callable whose kind picks one of three static calls and returns that call's result. Kinds 0 and
 * 1 pass target as an ExperimentalBitmapProcessor, any other kind as a
 * GlShaderProgramFrameProcessor. A mismatched target throws ClassCastException.
 */
package unnamed;

import androidx.media3.effect.ExperimentalBitmapProcessor;
import androidx.media3.effect.GlShaderProgramFrameProcessor;

import java.util.concurrent.Callable;

public final class ProcessorCallable implements Callable {

    public final int kind;
    public Object target;

    public ProcessorCallable(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object call() {
        switch (this.kind) {
            case 0:
                return ExperimentalBitmapProcessor.k((ExperimentalBitmapProcessor)this.target);
            case 1:
                return ExperimentalBitmapProcessor.a((ExperimentalBitmapProcessor)this.target);
            default:
                return GlShaderProgramFrameProcessor.a((GlShaderProgramFrameProcessor)this.target);
        }
    }
}
