/*
 * Reads the config.trace system property once, at class load, into two final flags that default to
 * false.
 */
package unnamed;

import java.util.HashMap;

abstract public class ConfigTrace {

    // Topics are enabled by listing them, comma-separated, in the config.trace system property.
    public static final boolean loadsTraced;
    public static final boolean substitutionsTraced;
    static {
        HashMap<String, Boolean> topics = new HashMap<String, Boolean>();
        topics.put("loads", false);
        topics.put("substitutions", false);

        String s = System.getProperty("config.trace");
        if (s != null) {
            // Topic names must match exactly: "loads, substitutions" enables loads but reports "
            // substitutions" as unknown, and an empty property reports '' as unknown.
            String[] topicNames = s.split(",");
            for (String t : topicNames) {
                if (t.equals("loads"))
                    topics.put("loads", true);
                else if (t.equals("substitutions"))
                    topics.put("substitutions", true);
                else
                    System.err.println("config.trace property contains unknown trace topic '"
                                       + t + "'");
            }
        }

        // Both keys were put above, so get never returns null here and the unboxing cannot throw.
        loadsTraced = topics.get("loads");
        substitutionsTraced = topics.get("substitutions");
    }
}
