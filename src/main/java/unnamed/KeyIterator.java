/*
 * Adds nothing; its constructor forwards the node and the iterator array to TrieMapBaseIterator.
 */
package unnamed;

public final class KeyIterator extends TrieMapBaseIterator {
    public KeyIterator(TrieNode trieNode, TrieIterator[] trieIteratorArr) {
        super(trieNode, trieIteratorArr);
    }
}
