/*
 * Defers a call to SegmentDownloader.a with the three stored fields until get runs, reading them
 * at that moment rather than when the supplier is built.
 */
package unnamed;

import androidx.media3.exoplayer.offline.SegmentDownloader;

public final class SegmentDownloaderSupplier implements Supplier2 {
    public SegmentDownloader downloader;
    public DownloadCache cache;
    public DataSpec cacheKeyFactory;

    @Override
    public final Object get() {
        return SegmentDownloader.a(this.downloader, this.cache, this.cacheKeyFactory);
    }
}
