/*
 * Wraps a char array as a CharSequence. toString builds its String once and caches it, so later
 * changes to chars do not show in it.
 */
package unnamed;

public final class CharArraySequence implements CharSequence
{
    public String cachedString;
    public char[] chars;

	@Override
    public CharSequence subSequence(final int n, final int n2) {
        return new String(chars, n, n2 - n);
    }
    
    @Override
    public String toString() {
        // The cache is filled on first call; subSequence and charAt read chars directly.
        if (cachedString == null) {
            cachedString = new String(chars);
        }
        return cachedString;
    }
    
    @Override
    public char charAt(final int index) {
        return chars[index];
    }
    
    @Override
    public int length() {
        return chars.length;
    }
}
