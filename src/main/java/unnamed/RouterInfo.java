/*
 * A mutable value holding a name and two flags. equals, hashCode and toString each cover all three
 * fields.
 */
package unnamed;

public final class RouterInfo {
    public String name;
    public boolean connecting;
    public boolean enabled;

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof RouterInfo)) {
            return false;
        }
        RouterInfo that = (RouterInfo) other;
        // areEqual lets two null names compare as equal.
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.name, that.name)) {
            return false;
        }
        if (this.connecting != that.connecting) {
            return false;
        }
        return this.enabled == that.enabled;
    }

    @Override
    public final int hashCode() {
        // name.hashCode() is called directly, so hashing needs a non-null name even though equals
        // accepts null.
        int result = this.name.hashCode() * 31;
        return HashUtil.mixBoolean(result, 31, this.connecting) + Boolean.hashCode(this.enabled);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("RouterInfo(name=");
        sb.append(this.name);
        sb.append(", connecting=");
        sb.append(this.connecting);
        // The enabled field is printed under the label isEnabled, which matters to anything that
        // parses this text.
        sb.append(", isEnabled=");
        return TextUtils2.appendBoolAndString(sb, this.enabled, ")");
    }
}
