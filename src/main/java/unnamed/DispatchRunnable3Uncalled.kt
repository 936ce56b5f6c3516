package unnamed

// Branches of DispatchRunnable3 that nothing constructs, moved here as they were; this file is out of
// the build.

// only EftOptionsEmitter builds opcode 11, and nothing uses EftOptionsEmitter
private fun DispatchRunnable3.branch11() {
    when (0) {
            11 -> {
                val sensorReader = first as SensorReader?
                val colorStateHolder = second as ColorStateHolder?
                if (sensorReader!!.getSamples().isEmpty()) {
                    val sensor = sensorReader.sensor
                    sensor?.let {
                        sensorReader.sensorManager.registerListener(
                            sensorReader.listener,
                            it,
                            2,
                            sensorReader.sensorThread.value as Handler
                        )
                    }
                }
                // Keeps each holder in the list at most once, even if this opcode runs twice for
                // it.
                if (!sensorReader.getSamples().contains(colorStateHolder)) {
                    sensorReader.getSamples().add(colorStateHolder)
                }
            }
    }
}
