package unnamed;

import java.text.DecimalFormat;

/**
 * The zoom slider's label format (SwitchingProvider): one decimal, 10.0 down to 1.0.
 */
public final class ZoomFormats {
    public static final DecimalFormat decimalFormat = new DecimalFormat("0.0");

    private ZoomFormats() {
    }
}
