/*
 * Shows an editor for a session's journal entry, with an emotion radio group, a free-text note and
 * one button that either saves or deletes. The fragment loads a JSON-serialized entry from saved
 * state or arguments and hands it to JournalEntryViewModel along with the session timestamp. It
 * then observes the view model's saving, emotion and button-state LiveData to drive the UI. User
 * actions go back as toggleEmotion, setNote, saveJournalEntry or deleteJournalEntry calls, and the
 * saved or deleted outcome reaches the host through Callback. Keyboard visibility changes collapse
 * the header and shrink the button margins.
 */
package com.belletia.muse.session.review

import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.text.format.DateUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.google.gson.Gson
import com.belletia.muse.R
import com.belletia.muse.app.Analytics
import com.belletia.muse.app.BaseFragment
import com.belletia.muse.databinding.FragmentJournalEntryBinding
import com.belletia.muse.djinni.JournalEmotion
import com.belletia.muse.session.review.JournalEntryViewModel.ButtonState
import com.belletia.muse.session.review.JournalEntryViewModel.JournalEntryState
import com.belletia.muse.user.session.UserSessionJournalEntry
import net.yslibrary.android.keyboardvisibilityevent.KeyboardVisibilityEvent
import net.yslibrary.android.keyboardvisibilityevent.KeyboardVisibilityEventListener

class JournalEntryFragment :
    BaseFragment(R.layout.fragment_journal_entry),
    KeyboardVisibilityEventListener {

    /**
     * Set only in onAttach when the host implements Callback; while it is null, saved and deleted
     * outcomes reach no one.
     */
    private var callback: Callback? = null
    private var saveButtonBaseMargins: Pair<Int, Int>? = null
    private var saveButtonMarginScale = 1.0

    interface Callback {
        fun onEntrySaved(entry: UserSessionJournalEntry)

        fun onEntryDeleted()
    }

    private lateinit var binding: FragmentJournalEntryBinding

    /**
     * injectSelf runs before vmFactory is read, so the factory is populated by the first access,
     * whether that comes from onViewCreated or onSaveInstanceState.
     */
    val viewModel by lazy {
        injectSelf()
        ViewModelProvider(this, vmFactory)[JournalEntryViewModel::class.java]
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = FragmentJournalEntryBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * Uses the same key that newInstance writes into arguments, so after recreation onViewCreated
     * restores in-progress edits through the same path as a passed-in entry.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putString(
            UNSAVED_ENTRY_KEY,
            Gson().toJson(viewModel.getEntry()),
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Saved state takes priority over arguments. When savedInstanceState is non-null but lacks
        // the key, the result is null and arguments are not consulted.
        val savedEntryJson =
            (savedInstanceState ?: arguments)?.getString(
                UNSAVED_ENTRY_KEY,
            )

        savedEntryJson?.let {
            viewModel.setEntry(Gson().fromJson(it, UserSessionJournalEntry::class.java))
        }

        // getLong yields 0 if the key is absent; null is passed only when arguments itself is
        // null.
        viewModel.setSessionUtcTimestamp(arguments?.getLong(SESSION_UTC_TIMESTAMP))

        // Shared by the emotion observer, which checks a button, and by the click listeners, which
        // report a tap back with the button's emotion.
        val radioButtons = mapOf(
            JournalEmotion.SCARED to binding.sleepEmojis.scaredRadioButton,
            JournalEmotion.OKAY to binding.sleepEmojis.okayRadioButton,
            JournalEmotion.SAD to binding.sleepEmojis.sadRadioButton,
            JournalEmotion.ANGRY to binding.sleepEmojis.angryRadioButton,
            JournalEmotion.HAPPY to binding.sleepEmojis.happyRadioButton,
        )

        viewModel.saving.observe(
            viewLifecycleOwner,
            object : Observer<JournalEntryState> {
                override fun onChanged(state: JournalEntryState) {
                    // Hidden on every state change, so only SAVING leaves a dialog up; IDLE and
                    // ERROR simply dismiss it.
                    hideProgressDialog()

                    when (state) {
                        JournalEntryState.IDLE, JournalEntryState.ERROR -> {}

                        JournalEntryState.SAVING -> {
                            showProgressDialog(null)
                        }

                        JournalEntryState.SAVED -> {
                            callback?.onEntrySaved(viewModel.getEntry())
                        }

                        JournalEntryState.DELETED -> {
                            callback?.onEntryDeleted()
                        }
                    }
                }
            },
        )

        viewModel.emotion.observe(
            viewLifecycleOwner,
            object : Observer<JournalEmotion> {
                override fun onChanged(emotion: JournalEmotion) {
                    // Clearing first means an emotion with no entry in the map leaves every button
                    // unchecked.
                    binding.sleepEmojis.emojisRadioGroup.clearCheck()
                    radioButtons[emotion]?.isChecked = true
                }
            },
        )

        viewModel.buttonState.observe(
            viewLifecycleOwner,
            object : Observer<ButtonState> {
                override fun onChanged(state: ButtonState) {
                    when (state) {
                        ButtonState.SAVE_INACTIVE -> {
                            binding.saveButton.isEnabled = false
                            binding.saveButton.setText(R.string.save)
                        }

                        ButtonState.SAVE -> {
                            binding.saveButton.isEnabled = true
                            binding.saveButton.setText(R.string.save)
                        }

                        ButtonState.DELETE -> {
                            binding.saveButton.isEnabled = true

                            binding.saveButton.setText(R.string.journal_delete_entry)
                        }
                    }
                }
            },
        )
        // toEpochSecond is in seconds while DateUtils expects milliseconds, so 90 seconds becomes
        // 90,000.
        val dateTime = DateUtils.formatDateTime(
            context,
            viewModel.entryTime.toEpochSecond() * 1000,
            DateUtils.FORMAT_SHOW_DATE or
                DateUtils.FORMAT_SHOW_YEAR or
                DateUtils.FORMAT_SHOW_WEEKDAY or
                DateUtils.FORMAT_SHOW_TIME,
        )
        binding.entryDateTime.text = dateTime

        binding.saveButton.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                // One button serves both actions depending on the current state; SAVE_INACTIVE or
                // a null value makes the tap do nothing.
                when (viewModel.buttonState.value) {
                    ButtonState.SAVE -> {
                        // Logged before saving and records only whether an emotion and a note are
                        // present, not their content.
                        Analytics.instance.logSleepJournalSubmitted(
                            !viewModel.getEntry().rawEmotion.isNullOrEmpty(),
                            !viewModel.getEntry().note.isNullOrEmpty(),
                        )
                        viewModel.saveJournalEntry()
                    }
                    ButtonState.DELETE -> viewModel.deleteJournalEntry()
                    else -> {}
                }
            }
        })

        radioButtons.forEach { (key, radioButton) ->
            radioButton.setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View) {
                    // The view model decides the new emotion; the radio check is then redrawn by
                    // the emotion observer.
                    viewModel.toggleEmotion(key)
                }
            })
        }

        // The text is set before the watcher is added, so restoring the note does not call setNote
        // or the limit check.
        binding.journalEntryEditText.setText(viewModel.getNote())
        binding.journalEntryEditText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(
                text: CharSequence?,
                start: Int,
                before: Int,
                count: Int,
            ) {
            }

            override fun afterTextChanged(s: Editable?) {
                val note = s?.toString()
                viewModel.setNote(note)
                val inputLength = note?.length ?: 0
                checkEntryLimit(inputLength)
            }
        })

        // Tied to viewLifecycleOwner, so the listener stops when the view is destroyed.
        KeyboardVisibilityEvent.setEventListener(requireActivity(), viewLifecycleOwner, this)
    }

    /**
     * The counter appears only in the last 300 characters of a 3000 limit: 2699 clears the error,
     * while 2850 shows 150, passed both as the plural quantity and as the format argument.
     */
    private fun checkEntryLimit(inputLength: Int) {
        if (inputLength < 2700) {
            binding.journalEntryLayout.error = null
        } else {
            val charactersLeft = 3000 - inputLength
            binding.journalEntryLayout.error =
                resources.getQuantityString(R.plurals.characters_left, charactersLeft, charactersLeft)
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)

        // Any context that does not implement Callback leaves callback null.
        if (context is Callback) {
            callback = context
        }

        if (context is FragmentActivity) {
            // Registered with this fragment as lifecycle owner, so it applies only while the
            // fragment is active. Back then sends the whole task to the background instead of
            // popping the fragment.
            context.onBackPressedDispatcher.addCallback(
                this,
                object : OnBackPressedCallback(true) {
                    override fun handleOnBackPressed() {
                        context.moveTaskToBack(true)
                    }
                },
            )
        }
    }

    override fun onVisibilityChanged(isKeyboardOpen: Boolean) {
        if (isKeyboardOpen) {
            binding.title.visibility = View.GONE
            binding.entryDateTime.visibility = View.GONE
            // Pairs with the factor 4 on close; the margins are scaled from their first values, so
            // they come back exactly.
            multiplySaveButtonMargins(0.25)

            // Posting defers the scroll until the queued layout pass after hiding the header has
            // run.
            binding.textScroll.post(object : Runnable {
                override fun run() {
                    val editText = binding.journalEntryEditText
                    val textLayout = editText.layout
                    val cursorY = textLayout?.getLineTop(textLayout.getLineForOffset(editText.selectionStart)) ?: 0
                    binding.textScroll.smoothScrollTo(0, cursorY)
                    binding.journalEntryEditText.requestFocus()
                }
            })
        } else {
            binding.title.visibility = View.VISIBLE
            binding.entryDateTime.visibility = View.VISIBLE
            multiplySaveButtonMargins(SAVE_BUTTON_MARGIN_CHANGE_FACTOR.toDouble())
        }
    }

    private fun multiplySaveButtonMargins(factor: Double) {
        val layoutParams = binding.saveButton.layoutParams
        // Margins change only under ConstraintLayout params; any other layout leaves the button
        // untouched.
        if (layoutParams is ConstraintLayout.LayoutParams) {
            val base = saveButtonBaseMargins
                ?: (layoutParams.topMargin to layoutParams.bottomMargin).also { saveButtonBaseMargins = it }
            saveButtonMarginScale *= factor
            layoutParams.setMargins(
                layoutParams.leftMargin,
                (base.first * saveButtonMarginScale).toInt(),
                layoutParams.rightMargin,
                (base.second * saveButtonMarginScale).toInt(),
            )
            // Reassigning the params makes the button request a new layout so the changed margins
            // take effect.
            binding.saveButton.setLayoutParams(layoutParams)
        }
    }

    companion object {
        /**
         * Inverse of the 0.25 used when the keyboard opens.
         */
        private const val SAVE_BUTTON_MARGIN_CHANGE_FACTOR = 4
        private const val UNSAVED_ENTRY_KEY = "unsaved_entry"
        private const val SESSION_UTC_TIMESTAMP = "utcTimestamp"
        const val TAG = "JournalEntryFragment"

        /**
         * The timestamp is always stored, while an entry is serialized only when given, under the
         * key also used for saved state.
         */
        @JvmStatic
        fun newInstance(
            sessionUtcTimestamp: Long,
            entry: UserSessionJournalEntry? = null,
        ): JournalEntryFragment {
            return JournalEntryFragment().apply {
                arguments = Bundle().apply {
                    putLong(SESSION_UTC_TIMESTAMP, sessionUtcTimestamp)
                    entry?.let { putString(UNSAVED_ENTRY_KEY, Gson().toJson(it)) }
                }
            }
        }
    }
}
