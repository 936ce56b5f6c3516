package unnamed;

import java.util.Iterator;

/**
 * Splits a character sequence into an iterator of pieces, using the given host.
 */
public interface TextTokenizer {
    /**
     * The returned iterator is raw, so callers must cast each element themselves.
     */
    Iterator tokenize(ComposerHost host, CharSequence text);
}
