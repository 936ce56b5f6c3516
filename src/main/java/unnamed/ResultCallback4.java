/*
 * Single-method callback that receives a NodeListResult through onResult.
 */
package unnamed;

public interface ResultCallback4 {
    void onResult(NodeListResult processedNodeIds);
}
