/*
 * Linked entry exposing its hash, key, value and the next entry in its chain.
 */
package unnamed;

public interface HashEntry {
	int getHash();
	Object getKey();
	Object getValue();
	HashEntry getNext();
}
