/*
 * Makes a plain view square by measuring its height with the same size rules as its width, so its
 * side follows the width constraint.
 */
package com.belletia.muse.utils.shared_views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class SquareView extends View {
    public SquareView(Context inContext) {
        this(inContext, null);
    }

    public SquareView(Context inContext, AttributeSet inAttributeSet) {
        this(inContext, inAttributeSet, 0);
    }

    public SquareView(Context inContext, AttributeSet inAttributeSet, int inDefStyleAttr) {
        super(inContext, inAttributeSet, inDefStyleAttr);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Passing the width spec for both sizes means an exact 200px width yields a 200px height.
        super.onMeasure(widthMeasureSpec, widthMeasureSpec);
    }
}
