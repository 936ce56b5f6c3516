package unnamed;

/**
 * Marker interface that adds no members to SourceBase.
 */
public interface ScopedSource extends SourceBase {

}
