package unnamed;

/**
 * Exposes the SourceState behind this in3 implementation.
 */
public interface SessionSource extends in3 {
    SourceState getSource();
}
