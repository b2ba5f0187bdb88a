/*
 * Compound toggle view that shows either a pin or an unpin button from its inflated layout and
 * flips between them when tapped. The pinVisible state is read from the pin button's visibility
 * rather than stored separately. Each tap inverts it and then reports the new value to
 * onToggledListener.
 */
package com.belletia.muse.main.programs.program

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.belletia.muse.databinding.ProgramPinButtonBinding

class PinButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {
    /**
     * Inflating with attachToParent true adds the layout's views as children of this
     * ConstraintLayout.
     */
    private val binding = ProgramPinButtonBinding.inflate(LayoutInflater.from(context), this, true)
    var onToggledListener: ((Boolean) -> Unit)? = null
    /**
     * True means the pin button is showing. Setting it switches the pin and unpin visibilities in
     * opposite directions and does not call onToggledListener.
     */
    var pinVisible: Boolean
        get() = binding.pinButton.visibility == View.VISIBLE
        set(value) {
            // Setting the current value again changes nothing.
            if (value != pinVisible) {
                if (value) {
                    binding.pinButton.visibility = View.VISIBLE
                    binding.unpinButton.visibility = View.GONE
                } else {
                    binding.pinButton.visibility = View.GONE
                    binding.unpinButton.visibility = View.VISIBLE
                }
            }
        }

    init {
        // The listener gets the value after the flip, so true means the pin button has just become
        // visible.
        setOnClickListener {
            pinVisible = !pinVisible
            onToggledListener?.invoke(pinVisible)
        }
    }
}
