/*
 * Shared formatters producing shutter times like "1.5s" and multipliers like "2x" or "1.5x".
 */
package unnamed;

import java.text.DecimalFormat;

public abstract class Formats
{
    public static final DecimalFormat multiplierFormat;
    public static final DecimalFormat shutterFormat;

    static {
        shutterFormat = new DecimalFormat("0.0s");
        multiplierFormat = new DecimalFormat("#.#x");
    }
}
