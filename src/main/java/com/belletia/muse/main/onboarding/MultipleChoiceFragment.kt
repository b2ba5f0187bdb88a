/*
 * Shows one onboarding multiple-choice question as a list of tappable choices, plus an optional
 * free-text field tied to the last choice. The question, the selected choice indices and the extra
 * text are all kept in a view model scoped to the onboarding questions nav graph, so every
 * question screen in that graph shares one instance. A tap goes to selectChoice, which works out
 * the new selection from the question's selection mode, stores it and notifies the grandparent
 * Callback. The adapter then resubmits getChoices(), which rebuilds each row's highlight from the
 * stored selection. Text edits take the same store-then-notify path, and a remaining-character
 * counter appears near the limit.
 */
package com.belletia.muse.main.onboarding

import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.accessibility.AccessibilityEvent
import android.view.inputmethod.InputMethodManager
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.belletia.muse.R
import com.belletia.muse.app.BaseFragment
import com.belletia.muse.databinding.FragmentMultipleChoiceQuestionBinding
import com.belletia.muse.databinding.ViewMultipleChoiceAnswerBinding
import com.belletia.muse.launch.sign_up.setErrorWithBackground
import com.belletia.muse.utils.ext.disableAccessibilityDoubleTapToActivate

class MultipleChoiceFragment : BaseFragment() {

    companion object {
        /**
         * Only used to compute the remaining count shown by checkEntryLimit; nothing here stops
         * input at this length.
         */
        const val ENTRY_LIMIT_MAX = 40
        /**
         * From this length on the counter appears, e.g. 33 characters shows 7 left.
         */
        const val ENTRY_LIMIT_WARNING = 30
    }

    /**
     * Non-null only between onCreateView and onDestroyView; the binding accessor throws outside
     * that window.
     */
    private var _binding: FragmentMultipleChoiceQuestionBinding? = null

    private val binding get() = _binding!!

    /**
     * Lazy so injectSelf() runs before vmFactory is read. Scoping to the nav graph's store owner
     * makes all question fragments share the same answers.
     */
    private val viewModelDelegate by lazy {
        injectSelf()
        ViewModelProvider(findNavController().getViewModelStoreOwner(
                R.id.onboarding_questions_nav_graph), vmFactory)[OnboardingQuestionsViewModel::class.java]
    }

    /**
     * The shared view model must implement MultipleChoiceViewModel at runtime, otherwise this cast
     * throws on first use.
     */
    private val viewModel get() = viewModelDelegate as MultipleChoiceViewModel

    /**
     * Stays null if the grandparent does not implement Callback; answers are then stored but
     * nobody is notified.
     */
    private var callback: Callback? = null
    private val args: MultipleChoiceFragmentArgs by lazy {
        MultipleChoiceFragmentArgs.fromBundle(requireArguments())
    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {
        _binding = FragmentMultipleChoiceQuestionBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupQuestion()
        setupChoices()
        setupOptionalEditText()

        // Makes accessibility services announce the freshly shown question.
        binding.root.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // the callback is the parent of this fragment's parent
        val fragment = requireParentFragment().requireParentFragment()
        // requireParentFragment throws when there is no parent, so this fragment must sit two
        // levels below the callback owner.
        if (fragment is Callback)
            callback = fragment
    }

    private fun setupQuestion() {
        // An unknown question id leaves the layout's default texts in place.
        val q = viewModel.getMultipleChoiceQuestion(args.questionId) ?: return

        binding.descriptionText.isVisible = q.descriptionText != null
        binding.questionText.text = getString(q.questionText)
        // The fallback resource only keeps getString from receiving null; the view is already
        // hidden in that case.
        binding.descriptionText.text = getString(q.descriptionText ?: R.string.empty)
        binding.root.disableAccessibilityDoubleTapToActivate()
    }

    /**
     * index is the position in the question's choices list and serves as the row identity; a null
     * highlight means unselected.
     */
    data class Choice(
            val index: Int,
            val choiceText: String,
            val highlight: Highlight?,
            val imageResId: Int?
    )

    /**
     * CHECK marks membership in SINGLE/MULTIPLE modes; RANK1–RANK3 give the position in the
     * ordered selection for rank modes.
     */
    enum class Highlight {
        CHECK,
        RANK1,
        RANK2,
        RANK3
    }

    /**
     * Rebuilds every row from the view model's current selection. Example: RANK_3 with selected
     * [4, 1] gives choice 4 RANK1, choice 1 RANK2 and null for all others. A choice without an
     * entry in choiceImagesIds gets a null image.
     */
    fun getChoices(): List<Choice> {
        val q = viewModel.getMultipleChoiceQuestion(args.questionId) ?: return emptyList()
        val selected = viewModel.getSelectedChoices(q.id)
        return q.choices.mapIndexed { i, choiceTextId ->
            val choiceText = getString(choiceTextId)
            val h = when (q.selection) {
                MultipleChoiceQuestion.Selection.SINGLE,
                MultipleChoiceQuestion.Selection.MULTIPLE -> if (i in selected) Highlight.CHECK else null
                MultipleChoiceQuestion.Selection.RANK_2,
                MultipleChoiceQuestion.Selection.RANK_3 -> when (selected.indexOf(i)) {
                    0 -> Highlight.RANK1
                    1 -> Highlight.RANK2
                    2 -> Highlight.RANK3
                    else -> null
                }
            }

            val choiceImage = q.choiceImagesIds.getOrNull(i)
            Choice(i, choiceText, h, choiceImage)
        }
    }

    class ChoiceViewHolder(
            val binding: ViewMultipleChoiceAnswerBinding
    ) : RecyclerView.ViewHolder(binding.root)

    /**
     * Rows match by index; contents are compared with data-class equality, so only rows whose
     * highlight, text or image changed are rebound.
     */
    private val diff = object : DiffUtil.ItemCallback<Choice>() {
        override fun areItemsTheSame(oldItem: Choice, newItem: Choice): Boolean =
                oldItem.index == newItem.index

        override fun areContentsTheSame(oldItem: Choice, newItem: Choice): Boolean =
                oldItem == newItem
    }

    private fun setupChoices() {
        // The adapter reads the question from the view model on each bind, not only from the
        // Choice item.
        val adapter = object : ListAdapter<Choice, ChoiceViewHolder>(diff) {
            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ChoiceViewHolder {
                val binding = ViewMultipleChoiceAnswerBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                )
                return ChoiceViewHolder(binding)
            }

            override fun onBindViewHolder(holder: ChoiceViewHolder, position: Int) {
                val q = viewModel.getMultipleChoiceQuestion(args.questionId) ?: return
                val item = getItem(position)
                holder.binding.textView.text = item.choiceText
                // Takes the minimum line count from the question so rows have uniform height.
                holder.binding.textView.minLines = q.linesCountPerChoice


                if (item.highlight == null) {
                    holder.binding.root.contentDescription = getString(
                            R.string.onboarding_answer_unselected, item.choiceText
                    )
                } else {
                    holder.binding.root.contentDescription = when (item.highlight) {
                        Highlight.CHECK -> getString(
                                R.string.onboarding_answer_selected,
                                item.choiceText
                        )
                        Highlight.RANK1 -> getString(
                                R.string.onboarding_answer_rank1,
                                item.choiceText
                        )
                        Highlight.RANK2 -> getString(
                                R.string.onboarding_answer_rank2,
                                item.choiceText
                        )
                        Highlight.RANK3 -> getString(
                                R.string.onboarding_answer_rank3,
                                item.choiceText
                        )
                    }
                    // Sent on each bind of a selected row, so the rebind after a tap announces the
                    // new state.
                    holder.binding.root.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED)
                }
                holder.binding.highlightView.isVisible = item.highlight != null
                //if there is no imageres id, answerbubble imageview is set to GONE
                if (item.imageResId == null) {
                    holder.binding.choiceImage.isVisible = false
                } //otherwise answerbubble visibility is visible and image is set
                else {
                    holder.binding.choiceImage.isVisible = true
                    Glide.with(holder.binding.choiceImage)
                            .load(item.imageResId)
                            .into(holder.binding.choiceImage)
                }
                // nothing selected: the selection image is hidden but keeps its space
                if (item.highlight == null) {
                    holder.binding.selectionImage.visibility = View.INVISIBLE
                } else {
                    holder.binding.selectionImage.isVisible = true
                    //based on selection the correct check image is shown for rank1-3 or check
                    Glide.with(holder.binding.selectionImage)
                            .load(
                                    when (item.highlight) {
                                        Highlight.CHECK -> R.drawable.ic_onboarding_check
                                        Highlight.RANK1 -> R.drawable.ic_onboarding_rank1
                                        Highlight.RANK2 -> R.drawable.ic_onboarding_rank2
                                        Highlight.RANK3 -> R.drawable.ic_onboarding_rank3
                                    }
                            )
                            .into(holder.binding.selectionImage)
                }
                // Only the last choice's row drives the fragment-level text field, and only when
                // the question allows extra text. Visibility therefore changes when that row is
                // bound.
                if (q.enableAdditionalTextForLastChoice && item.index == q.choices.size - 1) {
                    if (item.highlight == null) {
                        binding.otherTextInputLayout.isVisible = false
                    } else {
                        binding.otherTextInputLayout.isVisible = true
                        // Posted so the scroll runs after layout has made room for the newly shown
                        // field.
                        binding.scrollView.post {
                            binding.scrollView.fullScroll(View.FOCUS_DOWN)
                        }
                    }
                }


                // Passes the bind-time position as the choice index; this holds because rows are
                // never reordered.
                holder.binding.root.setOnClickListener {
                    selectChoice(position)
                    // Resubmits the recomputed list so DiffUtil rebinds only the rows whose
                    // highlight changed.
                    submitList(getChoices())
                }
            }
        }
        binding.answersRecycler.adapter = adapter
        // Without an item animator, rebinds replace rows in place instead of animating the change.
        binding.answersRecycler.itemAnimator = null
        binding.answersRecycler.setHasFixedSize(true)
        adapter.submitList(getChoices())
    }

    /**
     * Tapping a selected choice removes it. Otherwise the new index is appended while fewer than
     * group are selected. SINGLE replaces the current pick, and MULTIPLE (-1) always appends. A
     * full rank selection stays unchanged. Example: RANK_2 with [2, 5]: tapping 7 keeps [2, 5],
     * tapping 5 gives [2], and then tapping 7 gives [2, 7]. SINGLE with [3]: tapping 6 gives [6].
     */
    private fun selectChoice(index: Int) {
        val q = viewModel.getMultipleChoiceQuestion(args.questionId) ?: return
        val selected = viewModel.getSelectedChoices(args.questionId).let { s ->
            if (index in s) {
                s.toMutableList().also { it.removeAll(setOf(index)) }
            } else {
                s.let {
                    val group = when (q.selection) {
                        MultipleChoiceQuestion.Selection.SINGLE -> 1
                        MultipleChoiceQuestion.Selection.RANK_2 -> 2
                        MultipleChoiceQuestion.Selection.RANK_3 -> 3
                        MultipleChoiceQuestion.Selection.MULTIPLE -> -1
                    }
                    when {
                        s.size < group -> s.toMutableList().also { it.add(index) }
                        group == 1 -> mutableListOf(index)
                        group < 0 -> s.toMutableList().also { it.add(index) }
                        else -> s
                    }
                }
            }
        }
        // Stored before notifying, so the callback reads the updated selection.
        viewModel.setSelectedChoices(args.questionId, selected)
        callback?.onAnswerUpdate(args.questionId)
    }

    private fun setupOptionalEditText() {
        // The text is restored before the watcher is attached, so restoring it does not trigger a
        // store or a callback.
        val text = viewModel.getAdditionalText(args.questionId)

        binding.otherTextEditText.setText(text)
        binding.otherTextEditText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            // Each edit is stored and reported, matching the choice-tap path.
            override fun afterTextChanged(s: Editable?) {
                val str = s?.toString()
                viewModel.setAdditionalText(args.questionId, str)
                callback?.onAnswerUpdate(args.questionId)

                // An empty entry clears the error; a null entry is counted as length 0.
                if (str != null && str.isEmpty()) {
                    binding.otherTextInputLayout.setErrorWithBackground(requireContext(), null)
                } else {
                    checkEntryLimit(str?.length ?: 0)
                }
            }
        })
        binding.otherTextEditText.apply {
            // Losing focus hides the keyboard, scrolls to the bottom and moves the cursor to the
            // start. Gaining focus moves the cursor to the end in a posted task, after the focus
            // change has finished.
            setOnFocusChangeListener { v, hasFocus ->
                if (!hasFocus) {
                    hideKeyboard(v)
                    // Uses _binding with safe calls so a focus change during view teardown does
                    // not hit the throwing accessor.
                    _binding?.scrollView?.post {
                        _binding?.scrollView?.fullScroll(View.FOCUS_DOWN)
                    }
                    setSelection(0)
                } else {
                    post {
                        setSelection(length())
                    }
                }
            }
        }
    }

    /**
     * Below the warning length an empty message is set. From there on the layout shows the plural
     * count, e.g. 36 characters gives 40 - 36 = 4 left.
     */
    private fun checkEntryLimit(inputLength: Int) {
        if (inputLength < ENTRY_LIMIT_WARNING) {
            binding.otherTextInputLayout.setErrorWithBackground(requireContext(), "")
        } else {
            val remainingCount = ENTRY_LIMIT_MAX - inputLength
            binding.otherTextInputLayout.setErrorWithBackground(
                    requireContext(),
                    resources.getQuantityString(
                            R.plurals.characters_left,
                            remainingCount,
                            remainingCount
                    )
            )
        }
    }

    /**
     * Does nothing if the input method service is unavailable.
     */
    private fun hideKeyboard(view: View) {
        ContextCompat.getSystemService(
                requireContext(),
                InputMethodManager::class.java
        )?.hideSoftInputFromWindow(view.windowToken, 0)
    }

    /**
     * Implemented by the grandparent fragment and invoked after every selection change or text
     * edit, with the question id.
     */
    interface Callback {
        fun onAnswerUpdate(questionId: String)
    }
}
