/*
 * Parses an AVC decoder configuration record read through a ByteCursor into an AvcConfig. Each SPS
 * and PPS unit is copied out with a start code in front and collected as initialization data. The
 * first SPS, when present, is handed to AvcSpsParser to fill dimensions, cropping, aspect ratio
 * and the codecs string. Truncated input surfaces as a ParserException, thrown unchecked.
 */
package unnamed;

import androidx.media3.common.ParserException;

import java.lang.invoke.VarHandle;
import java.util.ArrayList;

/**
 * Represents AVC configuration data.
 */
public final class AvcConfig {

    public int nalLengthSize;
    public int width;
    public int height;
    public int displayWidth;
    public int displayHeight;
    public String codecs;
    public int cropTop;
    public float pixelAspectRatio;

    public int cropBottom;

    public int cropRight;

    public int cropLeft;
    public ArrayList initializationData;

    public static AvcConfig parse(ByteCursor cursor) {
        try {
            try {
                // Skips the four leading header bytes so the cursor sits on the byte carrying the
                // length-size bits.
                cursor.skip(4);
                // The low two bits store the length minus one: a byte of 0xFF gives 3 + 1 = 4-byte
                // length prefixes.
                int nalLengthSize = (cursor.readUnsignedByte() & 3) + 1;
                // A 3-byte NAL length prefix is rejected outright.
                if (nalLengthSize == 3) {
                    throw new IllegalStateException();
                }
                ArrayList initializationData = new ArrayList<>();
                // Only the low five bits count SPS units; the upper bits of this byte are ignored.
                int spsCount = cursor.readUnsignedByte() & 0x1f;
                for (int index = 0; index < spsCount; index++) {
                    int length = cursor.readUnsignedShort();
                    int offset = cursor.position;
                    cursor.skip(length);
                    byte[] source = cursor.data;
                    byte[] startCode = NalConstants.NAL_START_CODE;
                    // Each unit becomes four start-code bytes followed by the payload, so a
                    // 20-byte SPS yields a 24-byte array.
                    byte[] nalUnit = new byte[length + 4];
                    System.arraycopy(startCode, 0, nalUnit, 0, 4);
                    System.arraycopy(source, offset, nalUnit, 4, length);
                    initializationData.add(nalUnit);
                }
                // The PPS count uses the whole byte, unlike the masked SPS count.
                int ppsCount = cursor.readUnsignedByte();
                for (int index = 0; index < ppsCount; index++) {
                    int length = cursor.readUnsignedShort();
                    int offset = cursor.position;
                    cursor.skip(length);
                    byte[] source = cursor.data;
                    byte[] startCode = NalConstants.NAL_START_CODE;
                    byte[] nalUnit = new byte[length + 4];
                    System.arraycopy(startCode, 0, nalUnit, 0, 4);
                    System.arraycopy(source, offset, nalUnit, 4, length);
                    initializationData.add(nalUnit);
                }
                int width;
                int height;
                int displayWidth;
                int displayHeight;
                int cropLeft;
                int cropRight;
                int cropTop;
                int cropBottom;
                float pixelAspectRatio;
                String codecs;
                if (spsCount > 0) {
                    byte[] sps = (byte[]) initializationData.get(0);
                    // Parses the first SPS from index 4, past the start code prepended above, to
                    // the end of that array.
                    SpsInfo spsInfo = AvcSpsParser.parseSps(4, sps.length, (byte[]) initializationData.get(0));
                    width = spsInfo.width;
                    height = spsInfo.height;
                    // Display size is the parser's base value plus 8 in each dimension.
                    displayWidth = spsInfo.displayWidthBase + 8;
                    displayHeight = spsInfo.displayHeightBase + 8;
                    cropLeft = spsInfo.cropLeft;
                    cropRight = spsInfo.cropRight;
                    cropTop = spsInfo.cropTop;
                    cropBottom = spsInfo.cropBottom;
                    pixelAspectRatio = spsInfo.pixelAspectRatio;
                    Object[] codecArgs = new Object[3];
                    codecArgs[0] = spsInfo.profileIdc;
                    codecArgs[1] = spsInfo.constraintFlags;
                    codecArgs[2] = spsInfo.levelIdc;
                    // Profile, constraint flags and level each become two uppercase hex digits:
                    // 100, 0 and 40 give "avc1.640028".
                    codecs = String.format("avc1.%02X%02X%02X", codecArgs);
                } else {
                    // Without an SPS, sizes and most crops are -1, cropBottom is 16, the aspect
                    // ratio is 1.0 and codecs is null.
                    width = -1;
                    pixelAspectRatio = 1.0F;
                    codecs = null;
                    cropBottom = 16;
                    height = -1;
                    displayWidth = -1;
                    displayHeight = -1;
                    cropLeft = -1;
                    cropRight = -1;
                    cropTop = -1;
                }
                AvcConfig config = new AvcConfig();
                config.initializationData = initializationData;
                config.nalLengthSize = nalLengthSize;
                config.width = width;
                config.height = height;
                config.displayWidth = displayWidth;
                config.displayHeight = displayHeight;
                config.cropLeft = cropLeft;
                config.cropRight = cropRight;
                config.cropTop = cropTop;
                config.cropBottom = cropBottom;
                config.pixelAspectRatio = pixelAspectRatio;
                config.codecs = codecs;
                // Orders the field stores before any later store that publishes the returned
                // reference.
                VarHandle.storeStoreFence();
                return config;
            } catch (ArrayIndexOutOfBoundsException e) {
                // Reads past the end of the data show up as ArrayIndexOutOfBoundsException and are
                // rewrapped as a malformed-container ParserException.
                throw ParserException.createForMalformedContainer("Error parsing AVC config", e);
            }
        } catch (Throwable thrown) {
            // Rethrows any throwable, including the checked ParserException, without wrapping it
            // and without declaring it.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * The unchecked cast to T lets a checked exception escape; the RuntimeException return type
     * only lets callers write throw.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable ex) throws T {
        throw (T) ex;
    }
}
