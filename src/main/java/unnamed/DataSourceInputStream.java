/*
 * Adapts a data source to InputStream. The source is opened with the stored data spec on the first
 * read, every read goes to it, and close closes it once. A single-byte read goes through a
 * one-byte buffer.
 */
package unnamed;

import androidx.media3.datasource.DataSourceException;

import java.io.IOException;
import java.io.InputStream;

/**
 * An {@link InputStream} that obtains data from a {@link DataSourceHandle}.
 */
public final class DataSourceInputStream extends InputStream {
  public boolean opened;
  public boolean closed;
  public final DataSourceHandle dataSource;
  public final DataSpecHandle dataSpec;
  public final byte[] singleByteBuffer;

  public DataSourceInputStream(DataSourceHandle dataSource, DataSpecHandle dataSpec) {
    this.dataSource = dataSource;
    this.dataSpec = dataSpec;
    opened = false;
    closed = false;
    singleByteBuffer = new byte[1];
  }

  @Override
  public final int read() throws IOException {
    // Masking with 0xFF returns bytes as 0 to 255, so a stored -1 comes back as 255 and cannot be
    // confused with end of stream.
    return read(singleByteBuffer) == -1 ? -1 : singleByteBuffer[0] & 0xFF;
  }

  @Override
  public final int read(byte[] buffer) throws IOException {
    return read(buffer, 0, buffer.length);
  }

  @Override
  public final int read(byte[] buffer, int offset, int length) throws IOException {
    // Guava's checkState throws IllegalStateException for any read after close.
    com.google.common.base.Preconditions.checkState(!closed);
    // opened is set only after open returns, so an open that throws is tried again on the next
    // read.
    if (!opened) {
      dataSource.open(dataSpec);
      opened = true;
    }
    int readLength = dataSource.read(buffer, offset, length);
    return readLength == -1 ? -1 : readLength;
  }

  @Override
  public final void close() throws DataSourceException {
    // Repeated close calls do nothing; the source is closed even if it was never opened. If
    // dataSource.close throws, closed stays false.
    if (!closed) {
      dataSource.close();
      closed = true;
    }
  }
}
