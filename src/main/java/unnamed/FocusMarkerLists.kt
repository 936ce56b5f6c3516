package unnamed

/**
 * The three focus markers of a marker list (index 0 to 2); -1 stands for a marker that is not set,
 * also when the list is shorter.
 */
object FocusMarkerLists {
    @JvmStatic fun marker1(markers: List<Float>): Float = markers.getOrElse(0) { -1.0f }
    @JvmStatic fun marker2(markers: List<Float>): Float = markers.getOrElse(1) { -1.0f }
    @JvmStatic fun marker3(markers: List<Float>): Float = markers.getOrElse(2) { -1.0f }
}
