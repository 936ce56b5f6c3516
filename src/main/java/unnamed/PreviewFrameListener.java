/*
 * Forwards preview frames from an ImageReader. When an image is ready it takes only the latest
 * one. If the host's syncFrameSize flag is set, it turns that image into bytes and passes them,
 * wrapped in a ByteBuffer, to the host's wearFrameSender. Any acquired image is closed before the
 * method ends.
 */
package unnamed;

import android.media.Image;
import android.media.ImageReader;

import com.obrodex.android.remote.preview.RemotePreview;

import java.nio.ByteBuffer;

public final class PreviewFrameListener implements ImageReader.OnImageAvailableListener {
    public RemotePreview previewHost;

    @Override
    public final void onImageAvailable(ImageReader imageReader) {
        RemotePreview previewDecodeWorker = this.previewHost;
        // image stays null until an image is acquired, which tells the handlers below whether
        // there is anything to close.
        Image image = null;
        if (imageReader != null) {
            try {
                Image acquireLatestImage = imageReader.acquireLatestImage();
                if (acquireLatestImage != null) {
                    image = acquireLatestImage;
                    // With the flag off, the image is acquired and closed without being sent.
                    if (previewDecodeWorker.syncFrameSize) {
                        byte[] frameBytes = InstructionList.getFrameBytes(acquireLatestImage);
                        if (frameBytes != null) {
                            ByteBuffer wrap = ByteBuffer.wrap(frameBytes);
                            previewDecodeWorker.wearFrameSender.sendFrame(wrap);
                        }
                    }
                }
            } catch (UnsupportedOperationException e) {
                // Runtime errors are logged and swallowed, and an acquired image then reaches the
                // close at the end.
                e.printStackTrace();
                if (image == null) {
                    return;
                }
            } catch (RuntimeException e2) {
                e2.printStackTrace();
                if (image == null) {
                    return;
                }
            } catch (Throwable th) {
                // Errors and other throwables are not swallowed: the image is closed first, then
                // the throwable is rethrown.
                if (image != null) {
                    image.close();
                }
                throw th;
            }
        }
        if (image == null) {
            return;
        }
        image.close();
    }
}
