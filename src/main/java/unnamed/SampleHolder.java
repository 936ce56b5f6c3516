/*
 * Plain mutable holder for a timestamp, a format, buffer info and a rate.
 */
package unnamed;

public final class SampleHolder {
    public long timeUs;
    public LambdaSwitch format;
    public TypedHolder bufferInfo;
    public float rate;
}
