/*
 * Derives the running Java major version once, at class load, from the java.version property, and
 * isJava9OrLater compares it with 9.
 */
package unnamed;

public abstract class JavaVersion {
    public static final int majorVersion;

    static {
        String property = System.getProperty("java.version");
        int result = -1;
        try {
            String[] partOfJavaVersion = property.split("[._]", 3);
            result = Integer.parseInt(partOfJavaVersion[0]);
            // Legacy 1.x numbering: "1.8.0_292" splits into 1, 8 and 0_292 and yields 8, while
            // "11.0.2" yields 11.
            if (result == 1 && partOfJavaVersion.length > 1) {
                result = Integer.parseInt(partOfJavaVersion[1]);
            }
        } catch (NumberFormatException ignored) {
            result = -1;
        }
        // A suffixed form such as "17-ea" fails parseInt, so its leading digits give 17; with no
        // leading digits the result stays -1 and falls back to 6.
        if (result == -1) {
            try {
                StringBuilder digitPrefixBuilder = new StringBuilder();
                for (int i = 0; i < property.length(); i++) {
                    char c = property.charAt(i);
                    if (!Character.isDigit(c)) {
                        break;
                    }
                    digitPrefixBuilder.append(c);
                }
                result = Integer.parseInt(digitPrefixBuilder.toString());
            } catch (NumberFormatException ignored) {
                result = -1;
            }
        }
        majorVersion = result == -1 ? 6 : result;
    }

    public static boolean isJava9OrLater() {
        return majorVersion >= 9;
    }
}
