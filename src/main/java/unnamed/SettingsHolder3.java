/*
 * Mutable cue info and index, plus a shared ComparatorDispatch built with 3.
 */
package unnamed;

public final class SettingsHolder3 {
    public static final ComparatorDispatch DEFAULT = new ComparatorDispatch(3);

    public CueInfo cueInfo;
    public int index;
}
