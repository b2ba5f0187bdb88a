/*
 * Video view that, after the normal measurement, widens itself to the full display width and
 * scales its height to keep the measured aspect ratio.
 */
package com.belletia.muse.utils.shared_views

import android.content.Context
import android.util.AttributeSet
import com.sprylab.android.widget.TextureVideoView

class FullWidthTextureVideoView: TextureVideoView {

    constructor(context: Context): this(context, null)
    constructor(context: Context, attrs: AttributeSet?): this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int)
            : super(context, attrs, defStyleAttr)

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)

        // Example: a measured 400 x 300 gives a ratio of 0.75, so on a 1080 px wide display the
        // view becomes 1080 x 810.
        val heightRatio = measuredHeight.toDouble()/ measuredWidth
        val screenWidth = context.resources.displayMetrics.widthPixels

        setMeasuredDimension(screenWidth, (screenWidth * heightRatio).toInt())
    }

}
