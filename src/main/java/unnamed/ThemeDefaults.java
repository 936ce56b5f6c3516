/*
 * Exposes the shared ThemeDefaultsCompanion singleton as the interface's Companion constant.
 */
package unnamed;

public interface ThemeDefaults {

    ThemeDefaultsCompanion Companion = ThemeDefaultsCompanion.INSTANCE;
}
