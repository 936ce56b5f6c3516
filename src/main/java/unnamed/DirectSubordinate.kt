package unnamed

import java.util.UUID

/**
 * A camera added by address for direct remote control, as the direct controller tracks it: its
 * uuid, name and label, the address it was added with, and once a probe answered, the port that
 * answers and whether it speaks WebSockets (null/false until then).
 */
class DirectSubordinate(
    @JvmField val id: UUID,
    @JvmField val name: String,
    @JvmField val label: String,
    @JvmField val port: String,
    @JvmField val host: String,
) {
    @JvmField var reachablePort: Int? = null
    @JvmField var usesWebSockets: Boolean = false
}
