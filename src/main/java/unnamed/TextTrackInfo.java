package unnamed;

/**
 * Plain mutable holder for a text track's index and language.
 */
public final class TextTrackInfo {
    public int index;
    public String language;
}
