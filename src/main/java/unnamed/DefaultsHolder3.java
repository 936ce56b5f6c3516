/*
 * Gives implementers DisplayConfigHolder.Companion as a shared DEFAULT constant.
 */
package unnamed;

public interface DefaultsHolder3
{
    DisplayConfigHolder DEFAULT = DisplayConfigHolder.Companion;
}
