/*
 * Joins Encoder and ElementEncoder into one type without adding members.
 */
package unnamed;

import kotlinx.serialization.encoding.Encoder;

public interface SerializableEncoder extends Encoder, ElementEncoder {}
