/*
 * Supplies container extractors. An implementer provides createExtractors, and the per-URI lookup
 * falls back to that same array while ignoring the URI and the response headers. The three
 * configuration hooks do nothing unless they are overridden.
 */
package unnamed;

import android.net.Uri;

import java.util.Map;

public interface ExtractorSource {
    /**
     * One shared DefaultExtractorSource instance, which is implicitly static and final like every
     * interface field.
     */
    DefaultExtractorSource defaultFactory = new DefaultExtractorSource();

    ContainerExtractor[] createExtractors();

    default void setEnabled(boolean enabled) {
    }

    default void experimentalSetCodecsToParseWithinGopSampleDependencies(int flags) {
    }

    default void setSubtitleParserFactory(SubtitleParserProvider factory) {
    }

    default ContainerExtractor[] getExtractorsForUri(Uri uri, Map responseHeaders) {
        return createExtractors();
    }
}
