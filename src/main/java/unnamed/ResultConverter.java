/*
 * Single-method contract turning a SourceRequest into a MappedResult.
 */
package unnamed;

public interface ResultConverter {
    MappedResult convert(SourceRequest sourceRequest);
}
