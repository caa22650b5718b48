/*
 * Paints the text with a horizontal four-stop linear gradient sized to the current text width, in
 * orange and yellow tones when isFocusAI is true and all white otherwise.
 */
package aistudio.fluidwallpaper.livefluid.ui.component.widget

import android.content.Context
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Shader
import android.text.TextPaint
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

class GradientTextView(context: Context, attrs: AttributeSet?) :
    AppCompatTextView(context, attrs) {
    fun updateGradient(isFocusAI: Boolean) {
        val paint: TextPaint = getPaint()
        // The width is measured once from the text at call time, so call this again after the text
        // changes.
        val width = paint.measureText(this.text.toString())
        System.out.println("updateTextBottom$width")

        // With null positions the four colors are spread evenly from x 0 to width, and CLAMP
        // extends the edge colors beyond that span.
        val mLinearGradient = LinearGradient(
            0f,
            0f,
            width,
            0f,
            intArrayOf(
                Color.parseColor(if (isFocusAI) "#FA9703" else "#FFFFFF"),
                Color.parseColor(if (isFocusAI) "#ECD821" else "#FFFFFF"),
                Color.parseColor(if (isFocusAI) "#F48F0F" else "#FFFFFF"),
                Color.parseColor(if (isFocusAI) "#F89408" else "#FFFFFF")
            ),
            null,
            Shader.TileMode.CLAMP
        )
        paint.setShader(mLinearGradient)
        invalidate()
        requestLayout()
    }
}
