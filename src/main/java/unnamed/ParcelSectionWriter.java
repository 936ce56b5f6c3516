/*
 * Reads and writes tagged, length-prefixed sections in a Parcel. Each section starts with an int
 * size and an int tag. beginSection writes the size of the previous open section back into its
 * header when the next section starts. seekToField steps from header to header, starting at
 * readPosition, until it reaches the wanted tag. createSubWriter makes a nested writer over the
 * same parcel, bounded by the current section, with a prefix built from sectionPrefix and two
 * spaces.
 */
package unnamed;

import android.os.Parcel;
import android.util.SparseIntArray;

public final class ParcelSectionWriter extends ParcelWriter {
    public final String sectionPrefix;
    /**
     * Holds -1 until a section header has been read.
     */
    public int currentTag;
    public final Parcel parcel;
    public final int startPosition;
    public final int endPosition;
    public int readPosition;
    public final SparseIntArray sectionOffsets;
    /**
     * Holds the tag, not the offset, of the section whose size is still unwritten; it is used as
     * the key into sectionOffsets, and -1 means no section is open.
     */
    public int openSectionStart;

    public ParcelSectionWriter(Parcel parcel, int startPosition, int endPosition, String sectionPrefix, SectionBounds archiveBounds, SectionBounds thumbnailBounds, SectionBounds exifBounds) {
        this.firstBounds = archiveBounds;
        this.secondBounds = thumbnailBounds;
        this.thirdBounds = exifBounds;
        this.sectionOffsets = new SparseIntArray();
        this.openSectionStart = -1;
        this.currentTag = -1;
        this.parcel = parcel;
        this.startPosition = startPosition;
        this.endPosition = endPosition;
        this.readPosition = startPosition;
        this.sectionPrefix = sectionPrefix;
    }

    public ParcelSectionWriter(Parcel parcel) {
        // Covers the parcel from its current position to dataSize, with an empty prefix and zero
        // bounds.
        this(parcel, parcel.dataPosition(), parcel.dataSize(), "", new SectionBounds(0, 0), new SectionBounds(0, 0), new SectionBounds(0, 0));
    }

    @Override
    public final ParcelSectionWriter createSubWriter() {
        Parcel parcel = this.parcel;
        int dataPosition = parcel.dataPosition();
        int i = this.readPosition;
        int i2 = this.startPosition;
        // If nothing has been read yet, the sub-writer runs to this writer's end instead of
        // stopping at its start.
        if (i == i2) {
            i = this.endPosition;
        }
        return new ParcelSectionWriter(parcel, dataPosition, i, TextUtils2.appendTwo(new StringBuilder(), this.sectionPrefix, "  "), this.firstBounds, this.secondBounds, this.thirdBounds);
    }

    @Override
    public final boolean seekToField(int targetFieldId) {
        while (true) {
            int i = this.readPosition;
            int i2 = this.endPosition;
            if (i >= i2) {
                // At the end of the range, the seek succeeds only if the last header read carries
                // the target tag.
                return this.currentTag == targetFieldId;
            }
            if (this.currentTag == targetFieldId) {
                return true;
            }
            // Tags are compared as decimal strings. When seeking 9, passing tag 10 continues
            // because "10" sorts before "9". When seeking 10, tag 2 stops the search. The initial
            // -1 never stops it.
            if (String.valueOf(this.currentTag).compareTo(String.valueOf(targetFieldId)) > 0) {
                return false;
            }
            int i3 = this.readPosition;
            Parcel parcel = this.parcel;
            parcel.setDataPosition(i3);
            // The size stored in a header counts from that header's own start, so adding it to
            // readPosition lands on the next header.
            int readInt = parcel.readInt();
            this.currentTag = parcel.readInt();
            this.readPosition += readInt;
        }
    }

    @Override
    public final void beginSection(int tag) {
        int openStart = this.openSectionStart;
        SparseIntArray offsets = this.sectionOffsets;
        Parcel parcel = this.parcel;
        // A section's size is written only when the next beginSection call arrives.
        if (openStart >= 0) {
            // Write the size of the previous section at its recorded start offset
            int sectionStart = offsets.get(openStart);
            int dataPosition = parcel.dataPosition();
            parcel.setDataPosition(sectionStart);
            parcel.writeInt(dataPosition - sectionStart);
            parcel.setDataPosition(dataPosition);
        }
        this.openSectionStart = tag;
        // Records where the new header starts, then writes a placeholder size of 0 followed by the
        // tag.
        offsets.put(tag, parcel.dataPosition());
        parcel.writeInt(0);
        parcel.writeInt(tag);
    }
}
