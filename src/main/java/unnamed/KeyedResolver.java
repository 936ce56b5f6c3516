/*
 * Resolves a string key, given a NestedScrollHelper, into a ResolvedEntry.
 */
package unnamed;

public interface KeyedResolver {
    ResolvedEntry resolve(String key, NestedScrollHelper nestedScrollConnection);
}
