/*
 * Holds the parts of a request and turns them back into a mutable draft or a readable summary.
 */
package unnamed;

import java.util.Iterator;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

public final class RequestBuilderHolder {

    public RequestUrl url;

    public String method;

    public HeaderList headers;

    public RequestPayload body;

    public RequestTags tags;

    public RequestExtra extra;

    /**
     * The draft shares url, method, body and tags by reference but gets its own header builder
     * from headers.newBuilder(); extra is not copied.
     */
    public final RequestDraft newBuilder() {
        RequestDraft draft = new RequestDraft(0);
        draft.url = this.url;
        draft.method = this.method;
        draft.body = this.body;
        draft.tags = this.tags;
        draft.headers = this.headers.newBuilder();
        return draft;
    }

    @Override
    public final String toString() {
        RequestTags tags = this.tags;
        StringBuilder sb = new StringBuilder(32);
        sb.append("Request{method=");
        sb.append(this.method);
        sb.append(", url=");
        sb.append(this.url);
        HeaderList headers = this.headers;
        // Output looks like Request{method=GET, url=..., headers=[Accept:text/html, X:██]}, with
        // sensitive values masked; the headers part is left out when there are none.
        if (headers.size() != 0) {
            sb.append(", headers=[");
            Iterator it = headers.iterator();
            int i = 0;
            while (it.hasNext()) {
                Object next = it.next();
                int i2 = i + 1;
                // Guards the running index against int overflow past Integer.MAX_VALUE.
                if (i < 0) {
                    ComposeUtils.throwIndexOverflow();
                    throw null;
                }
                Pair pair = (Pair) next;
                String str = (String) pair.component1();
                String str2 = (String) pair.component2();
                // A comma goes before every header except the first.
                if (i > 0) {
                    sb.append(", ");
                }
                sb.append(str);
                sb.append(':');
                // sensitive header values are masked
                if (StreamUtils.isSensitiveHeader(str)) {
                    str2 = "██";
                }
                sb.append(str2);
                i = i2;
            }
            sb.append(']');
        }
        // Tags appear only when they differ from RequestTags.EMPTY.
        if (!Intrinsics.areEqual(tags, RequestTags.EMPTY)) {
            sb.append(", tags=");
            sb.append(tags);
        }
        sb.append('}');
        String string = sb.toString();
        return string;
    }
}
