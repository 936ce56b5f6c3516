package unnamed;

/** The kind of a BaseWrapper camera value. */
public enum Provider2 {
    LENS,
    ISO,
    SHUTTER
}
