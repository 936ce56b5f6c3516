/*
 * One extractor type serves two image container formats chosen by _flag: 0 selects the AVIF check
 * and any other value the WebP check. init, read and seek forward to the wrapped extractor the
 * same way in both modes, so only sniff differs. buffer and extractor must be assigned before any
 * call.
 */
package unnamed;

import java.io.IOException;

public final class ExtractorWrapper implements Extractor {
   public ByteCursor buffer;
   public TrackExtractor extractor;
   public final int _flag;

   public ExtractorWrapper(int flag) {
      this._flag = flag;
   }

   private final void releaseAvif() {
   }

   private final void releaseWebp() {
   }

   /**
    * Both branches forward to the same call, so the flag has no effect here.
    */
   @Override
   public final void init(TrackSink sink) {
      switch (this._flag) {
      case 0:
         this.extractor.init(sink);
         return;
      default:
         this.extractor.init(sink);
         return;
      }
   }

   @Override
   public final int read(ExtractorInputReader input, SeekPositionHolder output) throws IOException {
      switch (this._flag) {
      case 0:
         return this.extractor.read(input, output);
      default:
         return this.extractor.read(input, output);
      }
   }

   @Override
   public final void release() {
      int flag = this._flag;
   }

   @Override
   public final void seek(long position, long timeUs) {
      switch (this._flag) {
      case 0:
         this.extractor.seek(position, timeUs);
         return;
      default:
         this.extractor.seek(position, timeUs);
         return;
      }
   }

   @Override
   public final boolean sniff(ExtractorInputReader input) throws IOException {
      // matched is only returned after both words have matched, and every mismatch returns false.
      int flag = this._flag;
      boolean matched = true;
      switch (flag) {
      case 0: {
         // "ftyp" box followed by the "avif" brand
         StreamReader reader = (StreamReader) input;
         // In ISO base media files a four-byte box size precedes the box type, so those bytes are
         // passed over before the type word is read.
         reader.skipOrPeek(4, false);
         ByteCursor buffer = this.buffer;
         // The cursor is reset to a 4-byte window before each read, so readUnsignedInt reads the peeked word.
         buffer.reset(4);
         reader.readOrPeek(buffer.data, 0, 4, false);
         // The second word is read only after the first word has matched.
         if (buffer.readUnsignedInt() == 1718909296L) {
            buffer.reset(4);
            reader.readOrPeek(buffer.data, 0, 4, false);
            if (buffer.readUnsignedInt() == 1635150182L) {
               return matched;
            }
         }
         return false;
      }
      default: {
         // "RIFF" header followed by the "WEBP" format
         ByteCursor buffer = this.buffer;
         buffer.reset(4);
         byte[] data = buffer.data;
         StreamReader reader = (StreamReader) input;
         reader.readOrPeek(data, 0, 4, false);
         // In a RIFF file a four-byte chunk size sits between the two tags, so it is skipped
         // before the format word is read.
         if (buffer.readUnsignedInt() == 1380533830L) {
            reader.skipOrPeek(4, false);
            buffer.reset(4);
            reader.readOrPeek(buffer.data, 0, 4, false);
            if (buffer.readUnsignedInt() == 1464156752L) {
               return matched;
            }
         }
         return false;
      }
      }
   }
}
