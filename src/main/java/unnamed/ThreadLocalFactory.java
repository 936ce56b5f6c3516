/*
 * Gives each thread its own object, created on that thread's first get unless set ran first. kind
 * decides what is created: a strict GMT date formatter, a Random, or an empty LinkedList.
 */
package unnamed;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.LinkedList;
import java.util.Locale;
import java.util.Random;

public final class ThreadLocalFactory extends ThreadLocal {
    public final int kind;

    public ThreadLocalFactory(int kind) {
        this.kind = kind;
    }

    @Override // java.lang.ThreadLocal
    public final Object initialValue() {
        switch (this.kind) {
            case 0:
                {
                    // SimpleDateFormat is not thread-safe, so each thread gets its own instance.
                    // Locale.US fixes English day and month names, and non-lenient parsing rejects
                    // out-of-range fields.
                    DateFormat s = new SimpleDateFormat("EEE, dd MMM yyyy HH:mm:ss 'GMT'", Locale.US);
                    s.setLenient(false);
                    s.setTimeZone(TimeZones.GMT);
                    return s;
                }
            case 1:
                {
                    return new Random(); 
                }
            default:
                {
                    return new LinkedList();
                }
        }
    }
}
