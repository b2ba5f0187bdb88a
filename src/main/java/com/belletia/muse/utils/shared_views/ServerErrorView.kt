/*
 * Shows a title and message picked from the current ContentError value, and hides the whole layout
 * when that value is NONE.
 */
package com.belletia.muse.utils.shared_views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.belletia.muse.R
import com.belletia.muse.databinding.LayoutServerErrorBinding
import com.belletia.muse.main.programs.ContentError

/* Displays when we get server or offline error. Otherwise it hides.
 */

class ServerErrorView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) :
    ConstraintLayout(context, attrs, defStyleAttr) {

    private val binding = LayoutServerErrorBinding.inflate(LayoutInflater.from(context), this, true)

    var error = ContentError.NONE
        set(value) {
            field = value
            // Visibility is set before the texts. NONE only hides the layout, and any value with
            // no branch below shows it with whatever texts were last set, either from an earlier
            // SERVER_ERROR or OFFLINE_ERROR or from the layout itself.
            binding.root.visibility = if (field == ContentError.NONE) View.GONE else View.VISIBLE
            when (field) {
                ContentError.SERVER_ERROR -> {
                    binding.tvErrorTitle.text = context.getString(R.string.guided_courses_error_title)
                    binding.tvErrorText.text = context.getString(R.string.guided_courses_error_text)
                }
                ContentError.OFFLINE_ERROR -> {
                    binding.tvErrorTitle.text = context.getString(R.string.guided_collections_offline_title)
                    binding.tvErrorText.text = context.getString(R.string.guided_collections_offline_text)
                }
                else -> {}
            }
        }
}
