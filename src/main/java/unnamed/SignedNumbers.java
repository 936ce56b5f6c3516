/*
 * One shared DecimalFormat that always shows a sign and at most one decimal; 3 prints as +3 and
 * -1.5 as -1.5.
 */
package unnamed;

import java.text.DecimalFormat;

public abstract class SignedNumbers {

    public SignedNumbers() {
    }

    public static final DecimalFormat signedFormat = new DecimalFormat("+#.#;-#.#");
}
