package unnamed;

/**
 * Holds two decoders; both fields start null until assigned.
 */
public final class SlotPair {
    public AudioDecoder first;
    public AudioDecoder second;
}
