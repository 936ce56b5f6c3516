package unnamed

/** Base of the upload results: NoError, EmptyOutcome, NetworkFailureResult, MappedResult. */
abstract class ErrorBase
