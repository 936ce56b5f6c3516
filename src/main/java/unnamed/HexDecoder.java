/*
 * Lookup table from ASCII code to digit value for bases up to 36. '0'-'9' map to 0-9 and letters
 * in either case map to 10-35, so 'f' (102) gives 15. Every other code maps to -1.
 */
package unnamed;

import java.util.Arrays;

public abstract class HexDecoder {
    public static final byte[] digitValues;

    static {
        byte[] bArr = new byte[128];
        Arrays.fill(bArr, (byte) -1);
        for (int i = 0; i < 10; i++) {
            bArr[i + 48] = (byte) i;
        }
        for (int i2 = 0; i2 < 26; i2++) {
            byte b = (byte) (i2 + 10);
            bArr[i2 + 65] = b;
            bArr[i2 + 97] = b;
        }
        digitValues = bArr;
    }
}
