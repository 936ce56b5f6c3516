package unnamed

import android.content.Context
import android.util.AttributeSet
import android.view.SurfaceView
import android.view.View

/**
 * The camera preview's SurfaceView. Once setAspectSize has given the preview's size, the view
 * measures itself to that aspect ratio, as large as fits in the space its parent offers.
 */
class PreviewSurfaceView(context: Context, attrs: AttributeSet?) : SurfaceView(context, attrs) {
    private var aspectWidth = 0
    private var aspectHeight = 0

    fun setAspectSize(width: Int, height: Int) {
        require(width >= 0 && height >= 0) { "Size cannot be negative." }
        aspectWidth = width
        aspectHeight = height
        requestLayout()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        val width = View.MeasureSpec.getSize(widthMeasureSpec)
        val height = View.MeasureSpec.getSize(heightMeasureSpec)
        if (aspectWidth == 0 || aspectHeight == 0) {
            setMeasuredDimension(width, height)
            return
        }
        if (width.toLong() * aspectHeight < height.toLong() * aspectWidth) {
            setMeasuredDimension(width, (width.toLong() * aspectHeight / aspectWidth).toInt())
        } else {
            setMeasuredDimension((height.toLong() * aspectWidth / aspectHeight).toInt(), height)
        }
    }
}
