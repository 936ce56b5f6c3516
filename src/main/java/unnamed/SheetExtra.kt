package unnamed

/** An extra entry that a settings list adds to its export sheet (the LUT list adds none). */
open class SheetExtra
