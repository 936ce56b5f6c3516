package unnamed

/** Told when a settings reset has finished. */
fun interface ResetCallback {
    fun onResetComplete()
}
