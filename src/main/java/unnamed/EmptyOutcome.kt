package unnamed

/** Upload error for a response that carried no usable outcome. */
object EmptyOutcome : ErrorBase()
