package unnamed;

/**
 * An entry of the settings category list: a category (BaseSettingsCategoryItem) or a named
 * entry. The list shows it by name and gives the entries of debug builds their own highlight.
 */
public abstract class SettingsNode {
    /**
     * The named entry "DEFAULT": it heads the hardware and remote camera lists and ends the local
     * list where the device supports it. It is never debug-only.
     */
    public static final SettingsNode DEFAULT = new SettingsNode() {
        @Override
        public String getName() {
            return "DEFAULT";
        }

        @Override
        public boolean isDebugOnly() {
            return false;
        }
    };

    public abstract String getName();

    /** True for an entry that only debug builds list. */
    public abstract boolean isDebugOnly();

    /** Debug-only entries stand out from the others in the list. */
    public boolean isHighlighted() {
        return isDebugOnly();
    }
}
