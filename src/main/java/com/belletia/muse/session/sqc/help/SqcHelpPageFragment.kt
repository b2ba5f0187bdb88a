/*
 * Shows one help page. It reads the page and a dark mode flag from its arguments, inflates the
 * page layout through its binding, and fills in the page's text, rendered as HTML, and its image.
 * Instances must come from newInstance so that the arguments exist.
 */
package com.belletia.muse.session.sqc.help

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.belletia.muse.R
import com.belletia.muse.databinding.FragmentSqcHelpDrawerPageBinding
import com.belletia.muse.utils.ext.toHtml

class SqcHelpPageFragment : Fragment() {
    companion object {
        private const val PAGE_ARG = "page_arg"
        private const val DARK_MODE_ARG = "dark_mode_arg"
        fun newInstance(
            page: SqcHelpPage,
            darkMode: Boolean
        ): SqcHelpPageFragment {
            return SqcHelpPageFragment().apply {
                arguments = Bundle().apply {
                    // An enum is Serializable, so the page goes straight into the bundle and
                    // onCreateView reads it back under the same key.
                    putSerializable(PAGE_ARG, page)
                    putBoolean(DARK_MODE_ARG, darkMode)
                }
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val binding = FragmentSqcHelpDrawerPageBinding.inflate(inflater, container, false)
        val root = binding.root
        // Arguments are read with !!, so a fragment built without newInstance throws here.
        val page = arguments!!.getSerializable(PAGE_ARG) as SqcHelpPage
        val darkMode = arguments!!.getBoolean(DARK_MODE_ARG, false)

        val text = getString(page.description)
        // Without dark mode the layout's own background is kept; only dark mode overrides it.
        if (darkMode) {
            root.setBackgroundResource(R.color.sleep_screen_background_dark)
        }
        binding.tvNeedHelpDesc.text = text.toHtml()
        binding.ivNeedHelpPic.setImageResource(page.image)
        return root
    }
}
