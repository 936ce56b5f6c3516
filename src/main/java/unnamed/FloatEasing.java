/*
 * Float interpolation contract: compute first packs start, end and v into a long with pack, then
 * hands that long plus the same three floats to evaluatePacked. create wraps this easing in a
 * FontTable.
 */
package unnamed;

public interface FloatEasing extends ContentFactory {
    @Override
    default ContentProvider create(ContentIntercepter request) {
        return new FontTable(this);
    }

    default float compute(float start, float end, float v) {
        long packed = pack(start, end, v);
        return evaluatePacked(packed, start, end, v);
    }

    float evaluate(long packed, float start, float end, float v);

    float evaluatePacked(long packed, float start, float end, float v);

    long pack(float start, float end, float v);
}
