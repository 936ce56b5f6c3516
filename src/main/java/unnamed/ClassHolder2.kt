/*
 * Plain holder for a nullable owner resolver and a nullable value stream.
 */
package unnamed

class ClassHolder2 : ClassBase() {
    @JvmField
    var owner: CameraValueResolver? = null

    @JvmField
    var source: ValueStream? = null
}
