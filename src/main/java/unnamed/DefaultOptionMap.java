/*
 * Option map that copies another map's entries when built and looks values up by key.
 */
package unnamed;

public final class DefaultOptionMap extends OptionMapBase
{
    /**
     * The int is ignored; the map starts with OptionsHolder.EMPTY's entries.
     */
    public DefaultOptionMap(final int ignored) {
        this(OptionsHolder.EMPTY);
    }
    
    public DefaultOptionMap(final OptionMapBase optionMapBase) {
        super();
        this.entries.putAll(optionMapBase.entries);
    }
    
    @Override
    public final Object getValue(final OptionKey optionKey) {
        return this.entries.get(optionKey);
    }
}
