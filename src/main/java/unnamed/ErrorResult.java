/*
 * Carries a failed operation's exception and integer code as an OperationResult; the no-argument
 * constructor leaves them null and zero.
 */
package unnamed;

public final class ErrorResult extends OperationResult {

    public Exception exception;
    public int code;

    public final Exception getException() {
        return this.exception;
    }

    public final int getCode() {
        return this.code;
    }

    public ErrorResult(Exception exception, int code) {
        this.exception = exception;
        this.code = code;
    }

    public ErrorResult() {
    }
}
