/*
 * Mutable holder for one StreamingConfigLibrary reference, with no behaviour of its own.
 */
package unnamed;

public final class ValueHolder7 {

    public StreamingConfigLibrary value;
}
