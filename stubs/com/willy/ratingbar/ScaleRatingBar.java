/*
 * Stand-in for com.willy.ratingbar.ScaleRatingBar (the library is not served): a plain star
 * rating bar whose rating the user sets by touch.
 */
package com.willy.ratingbar;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RatingBar;

public class ScaleRatingBar extends RatingBar {
    public ScaleRatingBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setNumStars(5);
        setStepSize(1f);
    }
}
