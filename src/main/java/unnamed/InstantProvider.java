/*
 * Declares one method that converts the implementer to a kotlin.time Instant.
 */
package unnamed;

import kotlin.time.Instant;

public interface InstantProvider {
    Instant toInstant();
}
