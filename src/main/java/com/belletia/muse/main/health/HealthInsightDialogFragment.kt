/*
 * Shows one health insight, read from navigation arguments, in a bottom sheet with its category
 * label and icon, title, HTML description and an optional link button. onAttach keeps the host
 * context as the Callback when it implements it. onCreateView inflates the binding, and
 * onViewCreated fills the views and then installs a show listener that sizes and expands the
 * sheet. Link clicks go to that callback; if the host does not implement Callback, the link button
 * does nothing.
 */
package com.belletia.muse.main.health

import android.content.Context
import android.os.Bundle
import android.text.Html
import android.text.Spanned
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.belletia.muse.R
import com.belletia.muse.app.BaseBottomSheetDialogFragment
import com.belletia.muse.databinding.HealthInsightDialogFragmentBinding

class HealthInsightDialogFragment : BaseBottomSheetDialogFragment() {

    private lateinit var binding: HealthInsightDialogFragmentBinding

    /**
     * Parsed on first use; requireArguments throws if the fragment has no arguments.
     */
    private val args: HealthInsightDialogFragmentArgs by lazy {
        HealthInsightDialogFragmentArgs.fromBundle(requireArguments())
    }

    /**
     * Looked up once through the dialog and cached. It stays null if the dialog or the
     * design_bottom_sheet view is absent at first access, and then closing and sizing are skipped.
     */
    private val bottomSheet: View? by lazy {
        dialog?.findViewById<View>(R.id.design_bottom_sheet)
    }

    private var callback: Callback? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = HealthInsightDialogFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupView()
        setupBottomSheet()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is Callback) {
            callback = context
        }
    }

    private fun setupView() {
        binding.labelText.text = getString(args.insight.category.getText())
        binding.titleText.text = getString(args.insight.title)
        binding.descriptionText.text = getSpannedDescription(args.insight.description)
        binding.insightIcon.setImageResource(args.insight.category.getIcon())
        // Closes the sheet by setting its behaviour to hidden rather than dismissing the dialog
        // directly.
        binding.closeButton.setOnClickListener {
            bottomSheet?.let { bottomSheet ->
                BottomSheetBehavior.from(bottomSheet).state = BottomSheetBehavior.STATE_HIDDEN
            }
        }

        // Program links take their label from the link's own string id, practice reminders use a
        // fixed label, and a null link hides the button.
        when (val insightLink = args.insight.link) {
            is HealthInsight.Link.Program -> {
                binding.linkButton.text = getString(insightLink.stringId)
                binding.linkButton.setOnClickListener {
                    callback?.onLinkClicked(insightLink)
                }
            }
            is HealthInsight.Link.PracticeReminder -> {
                binding.linkButton.text = getString(R.string.session_results_cp_insight_link_biofeedback)
                binding.linkButton.setOnClickListener {
                    callback?.onLinkClicked(insightLink)
                }
            }
            null -> {
                binding.linkButton.visibility = View.GONE
            }
        }
    }

    private fun getSpannedDescription(paragraphs: List<Int>): Spanned {
        // Each paragraph is a string resource id. The strings are joined with two line breaks and
        // parsed as legacy HTML, so ids for "A" and "B" give "A<br><br>B". An empty list gives an
        // empty Spanned.
        val joinedDescription = paragraphs.joinToString("<br><br>") { getString(it) }
        return Html.fromHtml(joinedDescription, Html.FROM_HTML_MODE_LEGACY)
    }

    private fun setupBottomSheet() {
        dialog?.setOnShowListener {
            val dialog = it as BottomSheetDialog
            bottomSheet?.let { bottomSheet ->
                val behavior = BottomSheetBehavior.from(bottomSheet)

                // Set height between 70-90% of the screen
                val screenHeight = requireContext().resources.displayMetrics.heightPixels
                val layoutParams = bottomSheet.layoutParams
                // On a 2000 px screen, a 2100 px sheet is set to 1800 px and a 1000 px sheet to
                // 1400 px. A 1500 px sheet falls between the bounds and keeps its height.
                when {
                    bottomSheet.height > screenHeight * 0.9 -> {
                        layoutParams.height = (screenHeight * 0.9).toInt()
                    }
                    bottomSheet.height < screenHeight * 0.7 -> {
                        layoutParams.height = (screenHeight * 0.7).toInt()
                    }
                }
                // Reassigning the layout params makes the view pick up the changed height.
                bottomSheet.layoutParams = layoutParams
                // The peek height is taken from the sheet's height as read when the dialog is
                // shown.
                dialog.behavior.peekHeight = bottomSheet.height
                // Requests layout on the sheet's grandparent so the new height is applied.
                bottomSheet.parent.parent.requestLayout()

                // Opens the sheet fully rather than at the peek height.
                behavior.state = BottomSheetBehavior.STATE_EXPANDED
            }
        }
    }

    /**
     * Implemented by the hosting context to receive link clicks; it is picked up in onAttach.
     */
    interface Callback {
        fun onLinkClicked(link: HealthInsight.Link)
    }
}
