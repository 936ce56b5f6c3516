/*
 * Streams an upload request body to a sink one queued file at a time, in chunks of at most 8192
 * bytes. Each FileUploadState exposes a serialized payload followed by iovec ranges whose bytes
 * come from inline bytes or from a content URI opened through the context's ContentResolver.
 * position advances through the payload first, then through the iovec data. A chunk shorter than
 * 8192 ends the current file and loads the next pair from the builder, adding its length to the
 * running total. The bytes written are stored back in the builder's totalBytes.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;

import com.obrodex.android.cloud.protobuf.BmdCloudApiFileV1Upload$UploadRequest;
import com.obrodex.android.cloud.protobuf.BmdCloudApiFileV1Upload$UploadRequestIOVec;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import kotlin.Pair;

import okhttp3.MediaType;

public final class UploadBodyWriter extends BodyBase {
    public UploadRequestBuilder builder;

    @Override
    public final MediaType getContentType() {
        try {
            return MediaType.parse("application/upload+proto");
        } catch (IllegalArgumentException e) {
            return null;
        }
    }

    @Override
    public final void writeTo(ByteSink sink) throws IOException {
        // Extract data from builder
        UploadRequestBuilder builder = this.builder;
        Context context = builder.context;
        ArrayList files = builder.files;

        Pair pair;
        if (files.size() > 0) {
            pair = (Pair) files.get(0);
        } else pair = null;

        // State for the first file, or null when the list is empty. In that case the total stays 0
        // and the loop never runs.
        FileUploadState fileUploadState = pair != null ? new FileUploadState(context, (BmdCloudApiFileV1Upload$UploadRequest) pair.getFirst(), (FileInfo) pair.getSecond()) : null;

        long fileUploaded = 0;
        int fileIndex = 0;
        long totalFilesSize = pair != null ? fileUploadState.totalLength : 0L;

        // Stops when every byte counted so far is written or the files run out. The total grows as
        // each next file is loaded.
        while (fileUploaded < totalFilesSize && fileIndex < files.size()) {
            FileUploadState positionTracker = fileUploadState;
            List iovecs = positionTracker.iovecs;

            int buffersWritten = 0;
            // Payload bytes are sent first. For example, a 10000-byte payload goes out as 8192
            // bytes, then 1808 bytes on the next pass.
            if (positionTracker.position < positionTracker.payload.length) {
                buffersWritten = (int) Math.min(8192L, positionTracker.payload.length - positionTracker.position);
                sink.writeRange((int) positionTracker.position, buffersWritten, positionTracker.payload);
                positionTracker.position += (long) buffersWritten;
            }

            // If theres iovectors, write them
            if (!iovecs.isEmpty() && buffersWritten < 8192) {
                // Position within the iovec data, found by subtracting the payload length from the
                // overall position.
                long position = positionTracker.position - positionTracker.payload.length;
                int remainingToWrite = 8192 - buffersWritten;

                ArrayList<ByteRange> ranges = new ArrayList<>();
                long offset = 0;

                // Walks the iovecs with a running offset. For example, with sizes 100 and 50 and
                // position 120, the first is passed over and the second starts 20 bytes into its
                // offset, for min(remaining, 30) bytes.
                for (int i = 0; remainingToWrite > 0 && i < iovecs.size(); i++) {
                    BmdCloudApiFileV1Upload$UploadRequestIOVec iovIovec = (BmdCloudApiFileV1Upload$UploadRequestIOVec) iovecs.get(i);

                    if (position < offset + (long) iovIovec.getSize()) {
                        long startPos = (iovIovec.getOffset() + position) - offset;

                        int bytesToWrite = (int) Math.min((long) remainingToWrite, offset + (long) iovIovec.getSize() - position);
                        ranges.add(Preconditions.longBounds(startPos, startPos + (long) bytesToWrite));

                        int bytesToWrite2 = bytesToWrite;

                        position = (long) bytesToWrite2 + position;
                        remainingToWrite -= bytesToWrite2;
                    }

                    offset += (long) iovIovec.getSize();
                }


                for (ByteRange byteRange : ranges) {
                    byte[] chunkBytes = null;
                    // Empty inline bytes means the data is read from the URI. The leading bytes
                    // are skipped, falling back to single reads when skip returns 0, and a short
                    // read truncates the chunk.
                    if (positionTracker.inlineBytes.length == 0) {
                        Uri uri = positionTracker.uri;
                        if (uri != null) {
                            InputStream inputStream = positionTracker.context.getContentResolver().openInputStream(uri);
                            if (inputStream != null) {
                                try {
                                    int bytesToRead = (int) ((byteRange.end - byteRange.start) + 1);
                                    long toSkip = byteRange.start;
                                    while (toSkip > 0) {
                                        long skipped = inputStream.skip(toSkip);
                                        if (skipped <= 0) {
                                            if (inputStream.read() == -1) break;
                                            skipped = 1;
                                        }
                                        toSkip -= skipped;
                                    }

                                    chunkBytes = new byte[bytesToRead];
                                    int readTotal = 0;
                                    while (readTotal < bytesToRead) {
                                        int n = inputStream.read(chunkBytes, readTotal, bytesToRead - readTotal);
                                        if (n < 0) break;
                                        readTotal += n;
                                    }
                                    if (readTotal < bytesToRead) {
                                        chunkBytes = ArrayCopy.copyRange(chunkBytes, Preconditions.bounds(0, readTotal));
                                    }
                                } catch (Throwable th) {
                                    // On failure the stream is closed with the throwable attached,
                                    // then the throwable is rethrown; on success the stream is
                                    // closed after the try block.
                                    try {
                                        throw th;
                                    } finally {
                                        SharedUtils.closeWithSuppression(inputStream, th);
                                    }
                                }
                                inputStream.close();
                            }
                        }
                    } else chunkBytes = ArrayCopy.copyRange(positionTracker.inlineBytes, Preconditions.bounds((int) byteRange.start, ((int) byteRange.end) + 1));


                    // Both the chunk counter and the file position grow by the bytes actually
                    // obtained, so a truncated read shortens the chunk.
                    if (chunkBytes != null) {
                        sink.write(chunkBytes);
                        buffersWritten += chunkBytes.length;
                        positionTracker.position += (long) chunkBytes.length;
                    }
                }
            }

            // The sink is flushed after every chunk.
            sink.flush();
            fileUploaded += (long) buffersWritten;


            // A short chunk marks the end of the current file's data.
            if (buffersWritten < 8192) {
                fileIndex++;

                if (fileIndex < files.size()) {
                    fileUploadState = new FileUploadState(context, (BmdCloudApiFileV1Upload$UploadRequest) ((Pair) files.get(fileIndex)).getFirst(), (FileInfo) ((Pair) files.get(fileIndex)).getSecond());
                    totalFilesSize += fileUploadState.totalLength;
                } else fileUploadState = null;

            }
        }

        // Records the total bytes written across all files in the builder.
        builder.totalBytes = fileUploaded;
    }
}
