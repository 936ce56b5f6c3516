/*
 * Final TableReader subclass that adds no members and only inherits TableReader's behaviour.
 */
package unnamed;

public final class NoOpEntry extends TableReader
{
}
