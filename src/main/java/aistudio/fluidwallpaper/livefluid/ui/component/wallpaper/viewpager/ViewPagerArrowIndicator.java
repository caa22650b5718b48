/*
 * Shows a left and a right arrow in a horizontal row and hides each one when the assigned
 * ViewPager is on its first or last page. The constructor builds both arrows. The owner must set
 * viewPager, with an adapter attached, before calling updateArrowVisibility, and must call it
 * again after each page change.
 */
package aistudio.fluidwallpaper.livefluid.ui.component.wallpaper.viewpager;

import aistudio.fluidwallpaper.livefluid.aiwallpaper.R;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

public class ViewPagerArrowIndicator extends LinearLayout {
    public static final int HORIZONTAL = LinearLayout.HORIZONTAL;
    /**
     * Must be assigned, with an adapter set, before updateArrowVisibility runs, because that
     * method dereferences both.
     */
    public ViewPager viewPager;
    public ImageView leftArrow;
    public ImageView rightArrow;

    public ViewPagerArrowIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL); // Default orientation

        leftArrow = new ImageView(context);
        rightArrow = new ImageView(context);

        // ViewGroup.LayoutParams sizes are in pixels, so each arrow is 100 by 40 px whatever the
        // screen density.
        ViewGroup.LayoutParams layoutParams1 = new ViewGroup.LayoutParams(100, 40);
        leftArrow.setLayoutParams(layoutParams1);

        ViewGroup.LayoutParams layoutParams2 = new ViewGroup.LayoutParams(100, 40);
        rightArrow.setLayoutParams(layoutParams2);
        // Load the arrow images from resources
        leftArrow.setImageResource(R.drawable.ic_arrow_left);
        rightArrow.setImageResource(R.drawable.ic_arrow_right);
        addView(leftArrow);
        addView(rightArrow);
    }


    public final void updateArrowVisibility() {
        // Update arrow visibility based on the current item position
        boolean isFirstItem = (viewPager.getCurrentItem() == 0);
        // With a 3-page adapter the last index is 2. With a single page both flags are true and
        // both arrows hide.
        boolean isLastItem = (viewPager.getCurrentItem() == viewPager.getAdapter().getCount() - 1);

        if (isFirstItem) {
            // INVISIBLE rather than GONE keeps the arrow's space, so the other arrow does not
            // shift sideways.
            leftArrow.setVisibility(View.INVISIBLE);
        } else {
            leftArrow.setVisibility(View.VISIBLE);
        }

        if (isLastItem) {
            rightArrow.setVisibility(View.INVISIBLE);
        } else {
            rightArrow.setVisibility(View.VISIBLE);
        }
    }
}
