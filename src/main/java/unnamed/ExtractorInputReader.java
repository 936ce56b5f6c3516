/*
 * Declares a byte source with a read position and a separate peek position, offering reads, skips,
 * peeks and seeks. Some calls take an allowEndOfInput flag and return a boolean instead of
 * returning nothing.
 */
package unnamed;

import java.io.IOException;

public interface ExtractorInputReader extends ByteInput {

   /**
    * readInto and peekInto take the offset and length before the buffer, while readOrPeek,
    * peekOrRead and readFully take the buffer first.
    */
   void readInto(int offset, int length, byte[] buffer) throws IOException;

   boolean readOrPeek(byte[] buffer, int offset, int length, boolean allowEndOfInput) throws IOException;

   void resetPeek();

   boolean peekOrRead(byte[] buffer, int offset, int length, boolean allowEndOfInput) throws IOException;

   long getPeekPosition();

   long getLength();

   long getPosition();

   void advancePeek(int length) throws IOException;

   int skipBytes(int length) throws IOException;

   void seekTo(int length) throws IOException;

   boolean skipOrPeek(int length, boolean allowEndOfInput) throws IOException;

   void readFully(byte[] buffer, int offset, int length) throws IOException;

   boolean skipFully(int length, boolean allowEndOfInput) throws IOException;

   int peekInto(int offset, int length, byte[] buffer) throws IOException;
}
