/*
 * Value holder that ties together a Handler, a task dispatcher, a handler-based executor and an
 * onDestroy callback, with hand-written equality, hashing and text form.
 */
package unnamed;

import android.os.Handler;

public final class ExecutionEnvironment {
    public Handler handler;
    public TaskDispatcher dispatcher;
    public HandlerExecutor2 executor;
    public SwitchLambda onDestroy;

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (!(o instanceof ExecutionEnvironment)) {
            return false;
        } else {
            ExecutionEnvironment other = (ExecutionEnvironment)o;
            // handler and dispatcher compare with equals, but executor and onDestroy compare by
            // reference, so equal but distinct executors make two environments unequal. Every
            // field must be non-null here and in hashCode.
            if (!this.handler.equals(other.handler)) {
                return false;
            } else {
                if (!this.dispatcher.equals(other.dispatcher)) {
                    return false;
                } else if (this.executor != other.executor) {
                    return false;
                } else if (this.onDestroy != other.onDestroy) {
                    return false;
                } else {
                    return true;
                }
            }
        }
    }

    @Override
    public final int hashCode() {
        // Folds the four hashes as ((h*31 + d)*31 + e)*31 + o, which keeps hashCode consistent
        // with equals.
        int result = this.handler.hashCode();
        int hash = this.dispatcher.hashCode();
        result = (result * 31 + hash) * 31;
        hash = this.executor.hashCode();
        return (result + hash) * 31 + this.onDestroy.hashCode();
    }

    @Override
    public final String toString() {
        Handler handler = this.handler;
        TaskDispatcher dispatcher = this.dispatcher;
        HandlerExecutor2 executor = this.executor;
        SwitchLambda onDestroy = this.onDestroy;
        return "ExecutionEnvironment(handler=" + handler + ", dispatcher=" + dispatcher + ", executor=" + executor + ", onDestroy=" + onDestroy + ")";
    }
}
