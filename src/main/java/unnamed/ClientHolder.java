/*
 * Mutable holder with one public ApiCallManager reference, null until assigned.
 */
package unnamed;

public final class ClientHolder {
    public ApiCallManager client;

    public ClientHolder() {
    }
}
