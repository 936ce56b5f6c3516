/*
 * Pairs two strings with value equality. Two pairs are equal when both key and value match, and
 * the hash is 31 times the key's hash plus the value's hash. toString prints key:value, so key "a"
 * with value "b" gives "a:b".
 */
package unnamed;

public final class KeyValuePair extends AppHelpers {
	public String key, value;

	@Override
	public final boolean equals(Object obj) {
		if (this != obj) {
			if (obj instanceof KeyValuePair) {
				KeyValuePair keyValuePair = (KeyValuePair) obj;
				// Both fields must be non-null here and in hashCode, or a NullPointerException is
				// thrown.
				if (this.key.equals(keyValuePair.key) && this.value.equals(keyValuePair.value)) {
					return true;
				}
				return false;
			}
			return false;
		}
		return true;
	}

	@Override
	public final int hashCode() {
		int hashCode = this.key.hashCode() * 31;
		return this.value.hashCode() + hashCode;
	}

	@Override
	public final String toString() {
		StringBuilder sb = new StringBuilder();
		sb.append(this.key);
		sb.append(':');
		sb.append(this.value);
		return sb.toString();
	}
}
