/*
 * ModifierDefaults extension that also exposes a StyleEntry through getStyle.
 */
package unnamed;

public interface ProvidesStyle extends ModifierDefaults {
  StyleEntry getStyle();
}
