package unnamed;

/** Data could not be sent over the pipeline's data channel (Error message "PipelineSendFailed"). */
public final class PipelineSendFailed extends ConnectionFailure {
    public PipelineSendFailed() {
        super("PipelineSendFailed");
    }
}
