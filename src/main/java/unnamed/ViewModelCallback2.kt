/*
 * Takes a TextLabel and asks the LUT view model to select its text, passing true, unless it equals
 * previousValue's element.
 */
package unnamed

import com.obrodex.android.camera.ui.viewmodel.LutViewModel
import kotlin.jvm.internal.Ref

// Every kind runs the same body.
class ViewModelCallback2(
    @JvmField val kind: Int,
) : UnaryFunction {

    lateinit var previousValue: Ref.ObjectRef<String?>

    lateinit var viewModel: LutViewModel

    override fun invoke(enter: Any?): Any? {

        val enter = enter as TextLabel

        val value = enter.text

        // previousValue is not written here, so it holds whatever the caller last stored.
        if (previousValue.element != value) {
            viewModel.selectLut(value, true)
        }
        return Unit
    }
}
