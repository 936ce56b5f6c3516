package unnamed;

/** The cloud stream router that a live-stream session goes through; id names it in the stats. */
public class StreamRouter {
    public final String id;

    public StreamRouter(String id) {
        this.id = id;
    }
}
