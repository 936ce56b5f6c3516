/*
 * Base for a DNS message: four section lists plus the header flags, a UDP size and a TCP marker.
 * The static helpers build describe()'s text, first a count for each non-empty section and then
 * each record on its own line. getRecords flattens the three resource sections, and isEmpty checks
 * all four.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;

public abstract class DnsMessage {
    public final List answers;
    public final List questions;
    public final List authorities;
    public final List additionals;
    public int flags;
    public int udpSize;
    public final boolean tcp;

    /**
     * The section lists are final but start empty and stay mutable, so records are added to them
     * after construction.
     */
    public DnsMessage(int flags, int udpSize, boolean tcp) {
        this.flags = flags;
        this.udpSize = udpSize;
        this.tcp = tcp;
        // all four sections are synchronized linked lists
        this.questions = Collections.synchronizedList(new LinkedList<>());
        this.answers = Collections.synchronizedList(new LinkedList<>());
        this.authorities = Collections.synchronizedList(new LinkedList<>());
        this.additionals = Collections.synchronizedList(new LinkedList<>());
    }

    public static void appendSection(StringBuilder out, String header, List list) {
        if (list == null || list.isEmpty()) {
            return;
        }

        out.append("\n");
        out.append(header);
        out.append(":");

        Iterator<DnsEntry> it = list.iterator();
        while (it.hasNext()) {
            DnsEntry rec = it.next();
            out.append("\n\t");
            // Each record is appended through its toString(), tab-indented on its own line under
            // the header; null or empty lists add no header at all.
            out.append(rec);
        }
    }

    public static void appendCount(StringBuilder out, String label, List list) {
        if (list != null && !list.isEmpty()) {
            out.append(", ");
            out.append(label);
            out.append("=");
            out.append(list.size());
        }
    }

    /**
     * Questions are left out; the other three sections are copied in answers, authorities,
     * additionals order into a list presized to their total.
     */
    public final ArrayList getRecords() {
        int total = this.answers.size() + this.authorities.size() + this.additionals.size();
        ArrayList result = new ArrayList(total);

        result.addAll(this.answers);
        result.addAll(this.authorities);
        result.addAll(this.additionals);

        return result;
    }

    public final int getMaxSize() {
        if (this.tcp) {
            // With tcp set the result is 0 whatever udpSize holds.
            return 0;
        }
        return this.udpSize;
    }

    public final boolean isEmpty() {
        int size =
                this.questions.size()
                        + this.answers.size()
                        + this.authorities.size()
                        + this.additionals.size();
        return size == 0;
    }

    public final boolean isQuery() {
        // 32768 is 0x8000, the top (QR) bit of the 16-bit DNS header flags; clear means query, so
        // flags 0x0100 is a query and 0x8180 a response.
        return (this.flags & 32768) == 0;
    }

    /**
     * Example: one question q and answers a1, a2 give ", questions=1,
     * answers=2\nquestions:\n\tq\nanswers:\n\ta1\n\ta2"; the text starts with ", " whenever any
     * section has entries, and an empty message yields "".
     */
    public final String describe() {
        StringBuilder out = new StringBuilder(200);

        appendCount(out, "questions", this.questions);
        appendCount(out, "answers", this.answers);
        appendCount(out, "authorities", this.authorities);
        appendCount(out, "additionals", this.additionals);

        appendSection(out, "questions", this.questions);
        appendSection(out, "answers", this.answers);
        appendSection(out, "authorities", this.authorities);
        appendSection(out, "additionals", this.additionals);

        return out.toString();
    }
}
