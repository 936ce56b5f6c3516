/*
 * Caches the processor count the JVM reports, read once when the class initializes.
 */
package unnamed;

public abstract class CpuCount
{
    public static final int PROCESSOR_COUNT;
    
    static {
        PROCESSOR_COUNT = Runtime.getRuntime().availableProcessors();
    }
}
