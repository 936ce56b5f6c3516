/*
 * Reads the source's title once, at construction, and describeSubclass returns that stored string,
 * so later title changes in the source are not seen; the superclass constructor receives 6.
 */
package unnamed;

public final class TitleHolder extends AppUtils3 {
    public final TitleSource source;
    public final String title;

    public TitleHolder(TitleSource source) {
        super(6);
        this.source = source;
        this.title = source.getTitle();
    }

    @Override
    public final String describeSubclass() {
        return this.title;
    }
}
