/*
 * Shows a full-height bottom sheet for writing, editing or deleting the journal entry of a
 * session, with a note field, an emotion picker and one button that either saves or deletes. The
 * view model owns the entry: the fragment pushes text edits and emotion taps into it, then
 * observes its button state, emotion and saving state to update views and notify the host through
 * Callback. In onViewCreated the entry is first restored from JSON in the saved state, or else
 * from the arguments, and only then do the setup steps read it. Keyboard visibility hides the
 * header and scales the save button's vertical margins while typing, and undoes both when the
 * keyboard closes.
 */
package com.belletia.muse.session.journal

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.text.format.DateUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.FrameLayout
import androidx.activity.OnBackPressedCallback
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.gson.Gson
import com.belletia.muse.R
import com.belletia.muse.app.Analytics
import com.belletia.muse.app.BaseBottomSheetDialogFragment
import com.belletia.muse.databinding.FragmentJournalEntryBinding
import com.belletia.muse.djinni.JournalEmotion
import com.belletia.muse.launch.sign_up.setErrorWithBackground
import com.belletia.muse.session.journal.JournalEntryViewModel.ButtonState.DELETE
import com.belletia.muse.session.journal.JournalEntryViewModel.ButtonState.SAVE
import com.belletia.muse.session.journal.JournalEntryViewModel.ButtonState.SAVE_INACTIVE
import com.belletia.muse.session.journal.JournalEntryViewModel.JournalEntryState.DELETED
import com.belletia.muse.session.journal.JournalEntryViewModel.JournalEntryState.SAVED
import com.belletia.muse.user.session.reports.UserSessionJournalEntry
import com.belletia.muse.utils.ext.applyBlur
import net.yslibrary.android.keyboardvisibilityevent.KeyboardVisibilityEvent
import net.yslibrary.android.keyboardvisibilityevent.KeyboardVisibilityEventListener

class JournalEntryFragment : BaseBottomSheetDialogFragment(), KeyboardVisibilityEventListener {

    private var _binding: FragmentJournalEntryBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws.
     */
    private val binding get() = _binding!!
    private var callback: Callback? = null
    /**
     * Top and bottom margins captured on the first scaling, so every later scaling starts from the
     * layout's own values rather than already scaled ones.
     */
    private var saveButtonBaseMargins: Pair<Int, Int>? = null
    /**
     * Cumulative scale applied to the base margins: keyboard open multiplies by 0.25 and close by
     * 4, so an open and close pair returns it to 1.0.
     */
    private var saveButtonMarginScale = 1.0

    private val args: JournalEntryFragmentArgs by lazy {
        JournalEntryFragmentArgs.fromBundle(requireArguments())
    }

    private val viewModel: JournalEntryViewModel by lazy {
        // Injection must run before vmFactory is read; being inside lazy, it happens on first
        // access to the view model.
        injectSelf()
        ViewModelProvider(this, vmFactory)[JournalEntryViewModel::class.java]
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return super.onCreateDialog(savedInstanceState).apply {
            // The sheet container only exists once the dialog is shown, so the full-height setup
            // waits for the show event.
            setOnShowListener {
                if (it is BottomSheetDialog) {
                    setupFullHeight(it)
                }
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentJournalEntryBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
        // Reset together with the binding so the next view captures its own base margins at scale
        // 1.0.
        saveButtonBaseMargins = null
        saveButtonMarginScale = 1.0
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Stored under the same key the arguments use, so onViewCreated can read either source the
        // same way.
        outState.putString(
            UNSAVED_ENTRY_KEY,
            Gson().toJson(viewModel.getEntry())
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.SessionBottomSheetDialogTheme)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Saved state wins over arguments; if neither holds the key, the view model keeps whatever
        // entry it already had.
        val entryJson = if (savedInstanceState != null) {
            savedInstanceState.getString(UNSAVED_ENTRY_KEY)
        } else {
            arguments?.getString(UNSAVED_ENTRY_KEY)
        }
        entryJson?.let {
            viewModel.setEntry(Gson().fromJson(it, UserSessionJournalEntry::class.java))
        }
        viewModel.sessionUtcTimestamp = args.sessionTimestamp

        // These run after setEntry because the date and text field read the restored entry.
        setupEntryDate()
        setupEntryTextField()
        setupSaveButton()
        setupEmojiOptions()
        setupBackground()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is Callback) {
            callback = context
        }
        if (context is FragmentActivity) {
            // Registered with this fragment as lifecycle owner, so the dispatcher drops it when
            // the fragment is destroyed.
            context.onBackPressedDispatcher.addCallback(
                this,
                object : OnBackPressedCallback(true) {
                    override fun handleOnBackPressed() {
                        // Back sends the whole task to the background
                        context.moveTaskToBack(true)
                    }
                }
            )
        }
    }

    override fun onVisibilityChanged(isOpen: Boolean) {
        if (isOpen) {
            binding.title.visibility = View.GONE
            binding.entryDateTime.visibility = View.GONE
            // Shrinks the margins to a quarter while typing, for example a base top margin of 40
            // px becomes 10 px.
            multiplySaveButtonMargins(0.25)
            // Posted so the scroll runs after the header views are gone and the text has been laid
            // out; if the layout is still null it scrolls to the top.
            binding.textScroll.post {
                val editText = binding.journalEntryEditText
                val textLayout = editText.layout
                // Top of the line holding the cursor, in the text's own coordinates, so the scroll
                // brings the cursor line into view.
                val cursorY = textLayout?.getLineTop(textLayout.getLineForOffset(editText.selectionStart)) ?: 0
                binding.textScroll.smoothScrollTo(0, cursorY)
                binding.journalEntryEditText.requestFocus()
            }
        } else {
            binding.title.visibility = View.VISIBLE
            binding.entryDateTime.visibility = View.VISIBLE
            // Multiplies by 4 to undo the 0.25 applied on open, taking the scale from 0.25 back to
            // 1.0.
            multiplySaveButtonMargins(SAVE_BUTTON_MARGIN_CHANGE_FACTOR.toDouble())
        }
    }

    private fun setupEntryDate() {
        // The entry time is in seconds; formatDateTime needs milliseconds.
        val entryTimeMili = viewModel.getEntryTime().toEpochSecond() * 1000
        val entryDate = DateUtils.formatDateTime(
            context, entryTimeMili,
            DateUtils.FORMAT_SHOW_DATE or DateUtils.FORMAT_SHOW_YEAR or
                DateUtils.FORMAT_SHOW_WEEKDAY or DateUtils.FORMAT_SHOW_TIME
        )
        binding.entryDateTime.text = entryDate
    }

    private fun setupEntryTextField() {
        // Tapping the title focuses the field and asks for the keyboard, since focus alone may not
        // open it.
        binding.textTitle.setOnClickListener {
            binding.journalEntryEditText.requestFocus()
            val imm = requireContext()
                .getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.showSoftInput(binding.journalEntryEditText, InputMethodManager.SHOW_IMPLICIT)
        }
        // Set before the watcher is added, so the restored note is not pushed back into the view
        // model or checked against the limit until the first edit.
        binding.journalEntryEditText.setText(viewModel.getNote())
        binding.journalEntryEditText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                val note = s?.toString()
                // Every edit goes into the view model; a null Editable sends null and counts as
                // length 0.
                viewModel.setNote(note)
                checkEntryLimit(note?.length ?: 0)
            }
        })
        // Bound to the view lifecycle, so keyboard events stop before the binding is cleared.
        KeyboardVisibilityEvent.setEventListener(
            requireActivity(),
            viewLifecycleOwner,
            this@JournalEntryFragment
        )
    }

    private fun setupEmojiOptions() {
        val emojiRadioButtons = mapOf(
            JournalEmotion.SCARED to binding.sleepEmojis.scaredRadioButton,
            JournalEmotion.OKAY to binding.sleepEmojis.okayRadioButton,
            JournalEmotion.SAD to binding.sleepEmojis.sadRadioButton,
            JournalEmotion.ANGRY to binding.sleepEmojis.angryRadioButton,
            JournalEmotion.HAPPY to binding.sleepEmojis.happyRadioButton
        )
        emojiRadioButtons.forEach {
            // Clicks only ask the view model to toggle; the checked state is then set by the
            // emotion observer below.
            it.value.setOnClickListener { _ ->
                viewModel.toggleEmotion(it.key)
            }
        }
        viewModel.emotion.observe(viewLifecycleOwner) {
            // Clearing first means a null emotion, or one missing from the map, leaves no button
            // checked.
            binding.sleepEmojis.emojisRadioGroup.clearCheck()
            emojiRadioButtons[it]?.isChecked = true
        }
    }

    private fun setupSaveButton() {
        // SAVE_INACTIVE keeps the Save label but disables the button; DELETE reuses the same
        // button for deletion.
        viewModel.buttonState.observe(viewLifecycleOwner) {
            val buttonText = when (it) {
                SAVE -> {
                    binding.saveButton.isEnabled = true
                    R.string.save
                }
                SAVE_INACTIVE -> {
                    binding.saveButton.isEnabled = false
                    R.string.save
                }
                DELETE -> {
                    binding.saveButton.isEnabled = true
                    R.string.journal_delete_entry
                }
            }
            binding.saveButton.setText(buttonText)
        }
        viewModel.saving.observe(viewLifecycleOwner) {
            when (it) {
                // The host is told only on the SAVED or DELETED states; callback stays null when
                // the host context does not implement Callback.
                SAVED -> callback?.onEntrySaved(viewModel.getEntry())
                DELETED -> callback?.onEntryDeleted()
                else -> {}
            }
        }
        binding.saveButton.setOnClickListener {
            // Acts on the current state; with SAVE_INACTIVE or no value yet nothing is sent,
            // though the keyboard still closes.
            when (viewModel.buttonState.value) {
                SAVE -> {
                    // Logs whether an emotion is set, whether a note is set, and whether the entry
                    // is new, meaning no unsaved entry came in the arguments.
                    Analytics.getInstance().logJournalSubmitted(
                        viewModel.getEntry().rawEmotion.isNullOrEmpty().not(),
                        !viewModel.getEntry().note.isNullOrEmpty(),
                        args.unsavedEntry == null
                    )
                    viewModel.saveJournalEntry()
                }
                DELETE -> viewModel.deleteJournalEntry()
                else -> {}
            }
            closeKeyboard()
        }
    }

    private fun closeKeyboard() {
        // Does nothing when no insets controller is available for the view.
        ViewCompat.getWindowInsetsController(requireView())?.hide(WindowInsetsCompat.Type.ime())
    }

    private fun setupBackground() {
        requireActivity().applyBlur(binding.blurView)
    }

    // Shows the remaining character count once the note nears its length limit
    private fun checkEntryLimit(inputLength: Int) {
        // Below 2700 characters the error is cleared; from 2700 on it counts down to 3000, so a
        // length of 2800 shows 200 characters left.
        if (inputLength < 2700) {
            binding.journalEntryLayout.setErrorWithBackground(requireContext(), null)
        } else {
            val charactersLeft = 3000 - inputLength
            val errorString = this@JournalEntryFragment.resources.getQuantityString(
                R.plurals.characters_left,
                charactersLeft,
                charactersLeft
            )
            binding.journalEntryLayout.setErrorWithBackground(
                requireContext(),
                errorString
            )
        }
    }

    private fun setupFullHeight(bottomSheetDialog: BottomSheetDialog) {
        // The Material dialog's sheet container; if it is not found the sheet keeps its default
        // height.
        val bottomSheet = bottomSheetDialog.findViewById<FrameLayout>(R.id.design_bottom_sheet)
        if (bottomSheet != null) {
            val behavior = BottomSheetBehavior.from(bottomSheet)
            val layoutParams = bottomSheet.layoutParams
            // Stretches the container to the full parent height and opens it expanded instead of
            // peeking.
            layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
            bottomSheet.layoutParams = layoutParams
            behavior.state = BottomSheetBehavior.STATE_EXPANDED
        }
    }

    private fun multiplySaveButtonMargins(factor: Double) {
        (binding.saveButton.layoutParams as? ConstraintLayout.LayoutParams)?.apply {
            // The base is taken from the first call's margins and reused afterwards; only top and
            // bottom change, left and right are kept as they are.
            val base = saveButtonBaseMargins ?: (topMargin to bottomMargin).also { saveButtonBaseMargins = it }
            saveButtonMarginScale *= factor
            setMargins(
                leftMargin,
                (base.first * saveButtonMarginScale).toInt(),
                rightMargin,
                (base.second * saveButtonMarginScale).toInt()
            )
        }?.let {
            // Assigning the params back makes the button re-layout with the new margins.
            binding.saveButton.layoutParams = it
        }
    }

    /**
     * Implemented by the host context, which onAttach checks, to receive the result after the view
     * model finishes saving or deleting.
     */
    interface Callback {
        fun onEntrySaved(entry: UserSessionJournalEntry)
        fun onEntryDeleted()
    }

    companion object {
        const val TAG = "JournalEntryFragment"
        private const val SAVE_BUTTON_MARGIN_CHANGE_FACTOR = 4
        private const val UNSAVED_ENTRY_KEY = "unsaved_entry"
    }
}
