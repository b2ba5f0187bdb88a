/*
 * Shows a circular selectable option with a number and a unit, styled from XML attributes. The
 * circle and both texts take ColorStateLists, and setSelected marks them selected so their colours
 * follow the view's selection.
 */
package com.belletia.muse.utils.shared_views

import android.content.Context
import android.content.res.ColorStateList
import android.content.res.TypedArray
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.ImageViewCompat
import com.belletia.muse.R
import com.belletia.muse.databinding.LayoutSessionLengthRadioButtonBinding

class SessionLengthRadioButton(
    context: Context,
    attrs: AttributeSet?,
    defStyleAttr: Int
) :
    ConstraintLayout(context, attrs, defStyleAttr) {

    private var circleColorStateList: ColorStateList? = null
    private var textColorStateList: ColorStateList? = null

    /**
     * Held as a string because it comes from the slrbValue attribute; it defaults to 0 when the
     * attribute is unset.
     */
    private var value: String = "0"
    private var units: String = ""

    private val binding = LayoutSessionLengthRadioButtonBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Reading parses the stored string, so slrbValue must hold an integer; writing updates only
     * the number text and never the units.
     */
    var intValue: Int
        get() = value.toInt()
        set(newValue) {
            value = newValue.toString()
            binding.tvSessionLengthValue.text = value
        }

    init {
        init(attrs, defStyleAttr)
    }

    constructor(context: Context) : this(context, null) {
        init(null, 0)
    }

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0) {
        init(attrs, 0)
    }

    private fun init(attrs: AttributeSet?, defStyle: Int) {
        val attrArray =
            context.obtainStyledAttributes(attrs, R.styleable.SessionLengthRadioButton, defStyle, 0)
        initAttributes(attrArray)
        attrArray.recycle()
    }

    private fun initAttributes(attrArray: TypedArray) {
        value = attrArray.getString(R.styleable.SessionLengthRadioButton_slrbValue) ?: "0"
        units = attrArray.getString(R.styleable.SessionLengthRadioButton_slrbUnits) ?: ""
        textColorStateList = attrArray.getColorStateList(R.styleable.SessionLengthRadioButton_slrbTextColor)
        circleColorStateList =
            attrArray.getColorStateList(R.styleable.SessionLengthRadioButton_slrbCircleColor)

        binding.ivBackgroundCircle.apply {
            this.setImageResource(R.drawable.bg_circle_white)
            // If the circle colour attribute is missing, the list is null and the white circle
            // drawable shows without a tint.
            ImageViewCompat.setImageTintList(this, circleColorStateList)
        }
        binding.tvSessionLengthValue.apply {
            text = value
            setTextColor(textColorStateList)
        }
        binding.tvSessionLengthUnits.apply {
            text = units
            setTextColor(textColorStateList)
        }
    }

    /**
     * The three children that carry the slrb colour lists are also marked directly, so their tint
     * and text colours switch to the selected state.
     */
    override fun setSelected(selected: Boolean) {
        super.setSelected(selected)
        binding.tvSessionLengthValue.isSelected = selected
        binding.tvSessionLengthUnits.isSelected = selected
        binding.ivBackgroundCircle.isSelected = selected
    }
}
