/*
 * A text view in Museo Sans Rounded, and the typeface setup it shares with the other Museo
 * widgets.
 */
package com.belletia.muse.utils.shared_views

import android.content.Context
import android.util.AttributeSet
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.res.ResourcesCompat
import com.belletia.muse.R

class MuseoTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : AppCompatTextView(context, attrs) {

    init {
        initTypeface(this, context, attrs)
    }
}

/**
 * A typeface chosen in the layout through the ProximaNovaTextView attributes wins; otherwise the
 * view uses the Museo Sans Rounded 500 font resource.
 */
fun initTypeface(textView: TextView, context: Context, attrs: AttributeSet?) {
    if (textView.isInEditMode) return
    val attributes = context.obtainStyledAttributes(attrs, R.styleable.ProximaNovaTextView)
    val typefaceInLayout = attributes.hasValue(R.styleable.ProximaNovaTextView_museoWeight) || attributes.hasValue(R.styleable.ProximaNovaTextView_proximaStyle)
    attributes.recycle()
    if (typefaceInLayout) {
        TextViewUtils.initTypeface(textView, context, attrs)
    } else {
        TextViewUtils.setTypeface(textView, ResourcesCompat.getFont(context, R.font.museo_sans_rounded_500))
    }
}
