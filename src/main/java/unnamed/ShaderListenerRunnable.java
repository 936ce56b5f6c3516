/*
 * A Runnable that passes its program and exception to a static BaseGlShaderProgram method: b for
 * id 0, a for any other id. Both fields are read when run executes.
 */
package unnamed;

import androidx.media3.effect.BaseGlShaderProgram;

public final class ShaderListenerRunnable implements Runnable {
    public BaseGlShaderProgram program;
    public Exception exception;
    public final int id;

    public ShaderListenerRunnable(int n) {
        this.id = n;
    }

    @Override
    public final void run() {
        switch (this.id) {
            case 0:
                BaseGlShaderProgram.b(this.program, this.exception);
                break;
            default:
                BaseGlShaderProgram.a(this.program, this.exception);
                break;
        }
    }
}
