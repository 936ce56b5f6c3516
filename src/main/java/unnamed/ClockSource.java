/*
 * Supplies a long reading through now(); implementations decide its unit and origin.
 */
package unnamed;

public interface ClockSource {
    long now();
}
