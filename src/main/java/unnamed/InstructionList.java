/*
 * A holder class with no instances whose one static method reads an android.media.Image and
 * returns a new output array on each call. The private clamp helper keeps every converted channel
 * in the 0 to 255 byte range.
 */
package unnamed;

import android.graphics.ImageFormat;
import android.graphics.PixelFormat;
import android.media.Image;

import java.nio.ByteBuffer;

/**
 * Turns a preview image into the tightly packed RGBA bytes (width * height * 4) that the watch
 * preview copies into its bitmap: RGBA images are copied row by row without the row padding,
 * YUV_420_888 images are converted (BT.601, limited range). Other formats give null.
 */
public final class InstructionList {
    private InstructionList() {
    }

    public static byte[] getFrameBytes(Image image) {
        int width = image.getWidth();
        int height = image.getHeight();
        byte[] out = new byte[width * height * 4];
        if (image.getFormat() == PixelFormat.RGBA_8888) {
            Image.Plane plane = image.getPlanes()[0];
            ByteBuffer buffer = plane.getBuffer();
            int rowStride = plane.getRowStride();
            for (int row = 0; row < height; row++) {
                // Rows are located by the plane's row stride, not by width * 4, so any padding at
                // a row's end is never copied. With width 100 and row stride 512, row 1 is read
                // from byte 512 and lands at output offset 400.
                buffer.position(row * rowStride);
                buffer.get(out, row * width * 4, width * 4);
            }
            return out;
        }
        if (image.getFormat() != ImageFormat.YUV_420_888) {
            return null;
        }
        Image.Plane[] planes = image.getPlanes();
        ByteBuffer yBuffer = planes[0].getBuffer();
        ByteBuffer uBuffer = planes[1].getBuffer();
        ByteBuffer vBuffer = planes[2].getBuffer();
        int yRowStride = planes[0].getRowStride();
        int yPixelStride = planes[0].getPixelStride();
        int uvRowStride = planes[1].getRowStride();
        int uvPixelStride = planes[1].getPixelStride();
        int index = 0;
        for (int row = 0; row < height; row++) {
            for (int col = 0; col < width; col++) {
                int y = (yBuffer.get(row * yRowStride + col * yPixelStride) & 0xFF) - 16;
                // One chroma sample covers a 2x2 block of pixels. Pixel (row 3, col 5) reads
                // chroma at row 1, column 2. The pixel stride handles both planar and interleaved
                // chroma layouts.
                int uvIndex = (row / 2) * uvRowStride + (col / 2) * uvPixelStride;
                int u = (uBuffer.get(uvIndex) & 0xFF) - 128;
                int v = (vBuffer.get(uvIndex) & 0xFF) - 128;
                // Coefficients are fixed point scaled by 1024, undone by each shift. Full-scale
                // luma 235 with neutral chroma gives c = 1192 * 219 = 261048, and 261048 >> 10 =
                // 254 on all three channels.
                int c = 1192 * Math.max(y, 0);
                // Bytes are written as R, G, B, then an opaque alpha of 0xFF.
                out[index++] = (byte) clamp((c + 1634 * v) >> 10);
                out[index++] = (byte) clamp((c - 833 * v - 400 * u) >> 10);
                out[index++] = (byte) clamp((c + 2066 * u) >> 10);
                out[index++] = (byte) 0xFF;
            }
        }
        return out;
    }

    private static int clamp(int value) {
        return value < 0 ? 0 : Math.min(value, 255);
    }
}
