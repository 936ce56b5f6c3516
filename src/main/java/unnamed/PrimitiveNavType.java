/*
 * A navigation argument type whose constructor int picks the kind: 0 boolean, 1 integer, 2 long,
 * and any other value string. parseValue turns route text into a value, putValue writes a value
 * into a Bundle, and parseBundleValue reads it back. A key holding a value of another type is
 * reported as missing saved state.
 */
package unnamed;

import android.os.Bundle;

public final class PrimitiveNavType extends BaseNavType {
    public final int kind;

    public PrimitiveNavType(int i) {
        this.kind = i;
    }

    @Override
    public final String typeName() {
        int i = this.kind;
        return i == 1 ? "integer" : i == 2 ? "long" : i == 0 ? "boolean" : "string";
    }

    @Override
    public final Object parseValue(String value) {
        Long parsedLong;
        String trimmed = value;
        switch (this.kind) {
            case 0:
                // Only these exact lowercase words are accepted; "True" or "1" goes to the error.
                if (value.equals("true")) {
                    return true;
                }
                if (value.equals("false")) {
                    return false;
                }
                NavArgumentErrors.throwIllegalArgument("A boolean NavType only accepts \"true\" or \"false\" values.");
                return null;
            case 1:
                Integer parsedInt;
                // A "0x" prefix switches to base 16, so "0x1F" gives 31; any other text goes to
                // Integer.parseInt and may throw NumberFormatException.
                if (TextHelpers.startsWith(value, "0x", false)) {
                    String hexDigits = value.substring(2);
                    Objects2.checkRadix(16);
                    parsedInt = Integer.valueOf(Integer.parseInt(hexDigits, 16));
                } else {
                    parsedInt = Integer.valueOf(Integer.parseInt(value));
                }
                return parsedInt;
            case 2:
                // A trailing "L" suffix is dropped; the hex prefix is checked on the original text
                if (TextHelpers.endsWith(value, "L", false)) {
                    trimmed = value.substring(0, value.length() - 1);
                }
                // For example, "0x1FL" is trimmed to "0x1F" and parsed as 31, while "42L" becomes
                // 42.
                if (TextHelpers.startsWith(value, "0x", false)) {
                    String hexDigits = trimmed.substring(2);
                    Objects2.checkRadix(16);
                    parsedLong = Long.valueOf(Long.parseLong(hexDigits, 16));
                } else {
                    parsedLong = Long.valueOf(Long.parseLong(trimmed));
                }
                return parsedLong;
            default:
                // The literal text "null" becomes a null value; any other text is returned as it
                // is.
                if (value.equals("null")) {
                    return null;
                }
                return value;
        }
    }

    @Override
    public final void putValue(Bundle bundle, String key, Object obj) {
        int i = this.kind;
        // The number kinds accept any Number and narrow it to the Bundle type, so a Long 5 is
        // stored as the int 5 for kind 1.
        if (i == 2) {
            long l = ((Number) obj).longValue();
            bundle.putLong(key, l);
            return;
        }
        if (i == 1) {
            int num = ((Number) obj).intValue();
            bundle.putInt(key, num);
        } else {
            if (i == 0) {
                boolean bool = (Boolean) obj;
                bundle.putBoolean(key, bool);
                return;
            }
            // A null string is still written, as an explicit null under the key.
            String str = (String) obj;
            if (str != null) {
                bundle.putString(key, str);
            } else {
                bundle.putString(key, null);
            }
        }
    }

    @Override
    public final Object parseBundleValue(String key, Bundle bundle) {
        switch (this.kind) {
            case 0:
                // Returns null when the key is absent or ThrowHelpers.isNull reports it null.
                if (bundle.containsKey(key) && !ThrowHelpers.isNull(key, bundle)) {
                    // Reading with both defaults detects a value of another type
                    boolean z = bundle.getBoolean(key, false);
                    // Only the result false under default false but true under default true means
                    // that no boolean is stored there.
                    if (!z && bundle.getBoolean(key, true)) {
                        ReflectionHelpers.throwMissingSavedState(key);
                        throw null;
                    }
                    return Boolean.valueOf(z);
                }
                return null;
            case 1:
                return ThrowHelpers.getInt(key, bundle);
            case 2:
                // A stored Long.MIN_VALUE still passes, because the second read with a
                // Long.MAX_VALUE default returns it; both defaults come back only when no long is
                // present.
                long j = bundle.getLong(key, Long.MIN_VALUE);
                if (j == Long.MIN_VALUE && bundle.getLong(key, Long.MAX_VALUE) == Long.MAX_VALUE) {
                    ReflectionHelpers.throwMissingSavedState(key);
                    throw null;
                }
                return Long.valueOf(j);
            default:
                // When the key is present and not null but getString yields null, the stored value
                // is not a string, and it is reported as missing.
                if (bundle.containsKey(key) && !ThrowHelpers.isNull(key, bundle)) {
                    String string = bundle.getString(key);
                    if (string == null) {
                        ReflectionHelpers.throwMissingSavedState(key);
                        throw null;
                    }
                    return string;
                }
                return null;
        }
    }
}
