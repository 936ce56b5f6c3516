/*
 * Holds one SourceData in a final field, extending SourceBase.
 */
package unnamed;

public final class SourceWrapper extends SourceBase {
    public final SourceData source;

    public SourceWrapper(SourceData source) {
        this.source = source;
    }
}
