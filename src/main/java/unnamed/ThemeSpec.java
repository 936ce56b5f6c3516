/*
 * Mutable data holder with public fields for a font name and family, a weight, a token map, two
 * sets and a ConfigEquality. It has no methods.
 */
package unnamed;

import java.util.Map;
import java.util.Set;

public final class ThemeSpec {
    public String fontName;
    public String fontFamily;
    public Integer weight;
    public Map tokens;
    public Set colors;
    public Set shapes;
    public ConfigEquality typography;
}
