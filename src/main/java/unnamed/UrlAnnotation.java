/*
 * Value type wrapping a URL string: equality and the hash come from the string alone, and toString
 * renders UrlAnnotation(url=...).
 */
package unnamed;

public final class UrlAnnotation implements Annotation2 {
    public final String url;

    public UrlAnnotation(String str) {
        this.url = str;
    }

    public final String getUrl() {
        return this.url;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof UrlAnnotation) {
            // url must be non-null, because both equals and hashCode call methods on it.
            return this.url.equals(((UrlAnnotation) obj).url);
        }
        return false;
    }

    public final int hashCode() {
        return this.url.hashCode();
    }

    public final String toString() {
        return CommonUtils.appendStringAndChar(new StringBuilder("UrlAnnotation(url="), this.url, ')');
    }
}
