/*
 * Provides a ScrollView whose scrolling can be switched off and on through setScrollingEnabled,
 * and starts enabled. When it is off, the view neither intercepts touches from its children nor
 * accepts the down event that begins a drag.
 */
package aistudio.fluidwallpaper.livefluid.ui.component.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ScrollView;

public class NoneScrollView extends ScrollView {
    public boolean scrollingEnabled;

    public NoneScrollView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        this.scrollingEnabled = true;
    }

    @Override
    public final boolean onInterceptTouchEvent(MotionEvent motionEvent) {
        return this.scrollingEnabled && super.onInterceptTouchEvent(motionEvent);
    }

    @Override
    public final boolean onTouchEvent(MotionEvent motionEvent) {
        if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
            // Only the down event is gated. A gesture already under way when scrolling is turned
            // off still reaches ScrollView's own handling.
            return this.scrollingEnabled && super.onTouchEvent(motionEvent);
        }
        return super.onTouchEvent(motionEvent);
    }

    public void setScrollingEnabled(boolean z) {
        this.scrollingEnabled = z;
    }
}
