/*
 * Builds three custom views directly from Robolectric attribute sets, without inflating a layout,
 * and checks what each constructor does with its attributes. The checks cover TextViewApp's
 * typeface style, CropVideoView's background and the children ViewPagerArrowIndicator adds to
 * itself.
 */
package aistudio.fluidwallpaper.livefluid.ui.component.widget

import aistudio.fluidwallpaper.livefluid.ui.component.wallpaper.viewpager.ViewPagerArrowIndicator
import aistudio.fluidwallpaper.livefluid.ui.component.widget.cropvideoview.CropVideoView
import aistudio.fluidwallpaper.livefluid.ui.component.widget.text.TextViewApp
import android.graphics.Typeface
import android.graphics.drawable.ColorDrawable
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class WidgetsTest {
    private val context = RuntimeEnvironment.getApplication()

    @Test
    fun aTextMadeInCodeIsRegularAndABoldItalicOneStaysBold() {
        // With no attributes the typeface is regular; with bold|italic requested, only the bold
        // style is expected to remain.
        assertEquals(Typeface.NORMAL, TextViewApp(context, null).typeface.style)
        val boldItalic = TextViewApp(context, Robolectric.buildAttributeSet().addAttribute(android.R.attr.textStyle, "bold|italic").build())
        assertEquals(Typeface.BOLD, boldItalic.typeface.style)
    }

    @Test
    fun aVideoViewWithABackgroundAttributeInflatesAndShowsIt() {
        // An opaque black background attribute must end up as a ColorDrawable of that color,
        // compared as 0xff000000 converted to Int.
        val view = CropVideoView(context, Robolectric.buildAttributeSet().addAttribute(android.R.attr.background, "#ff000000").build())
        assertEquals(0xff000000.toInt(), (view.background as ColorDrawable).color)
    }

    @Test
    fun theArrowIndicatorHoldsBothArrows() {
        val indicator = ViewPagerArrowIndicator(context, null)
        // The children, in order, must be exactly the left arrow and then the right arrow, with
        // nothing else.
        assertEquals(listOf(indicator.leftArrow, indicator.rightArrow), (0 until indicator.childCount).map(indicator::getChildAt))
    }
}
