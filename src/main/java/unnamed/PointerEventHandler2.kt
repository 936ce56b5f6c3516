/*
 * The static helper casts the handler to e and returns the result of its suspending c call with
 * PointerEventPass.Main.
 */
package unnamed

import androidx.compose.ui.input.pointer.PointerEventPass

interface PointerEventHandler2 : DensityConversions {
  companion object {
    @JvmStatic
    suspend fun dispatchMainPass(handler: PointerEventHandler2): Any? {
      val pass = PointerEventPass.Main
      return (handler as androidx.compose.ui.input.pointer.e).c(pass)
    }
  }
}
