/*
 * Shows the end-of-session screen for a guided exercise, where the user either skips ahead to
 * finish the session or opens JournalActivity to write an entry. The view model is attached
 * through newInstance, set up on each resume and torn down on each pause. A returned journal entry
 * is only stored in fields when it arrives. The next onResume, after setup, saves the entry and
 * finishes the session.
 */
package com.belletia.muse.meditate.guided

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import com.belletia.muse.R
import com.belletia.muse.app.BaseFragment
import com.belletia.muse.djinni.GuidedExerciseCompleteViewModel
import com.belletia.muse.djinni.JournalEmotion
import com.belletia.muse.session.review.JournalActivity
import com.belletia.muse.utils.shared_views.NoToolbar
import com.belletia.muse.utils.shared_views.ProximaNovaTextView
import com.belletia.proximanova.ProximaNovaButton

@NoToolbar
class GuidedMeditationCompleteFragment: BaseFragment() {
    companion object {
        const val TAG = "GuidedMeditationCompleteFragment"

        /**
         * This is the only place viewModel is set, so a fragment created any other way leaves the
         * lateinit field unset, and its first resume would throw.
         */
        fun newInstance(vm: GuidedExerciseCompleteViewModel): GuidedMeditationCompleteFragment {
            return GuidedMeditationCompleteFragment().apply {
                viewModel = vm
            }
        }
    }

    private lateinit var viewModel: GuidedExerciseCompleteViewModel
    private var journalSaved = false
    private var emotion = JournalEmotion.NONE
    private var note = ""

    override fun getFragmentLayout() = R.layout.fragment_guided_meditation_complete

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        requireView().findViewById<ProximaNovaButton>(R.id.btnWriteEntry).setOnClickListener {
            // The current emotion and note are passed along, so reopening the journal starts from
            // the entry last returned.
            startActivityForJournalResult.launch(
                JournalActivity.newIntent(
                    activity, true,
                    emotion, note
                )
            )
        }

        requireView().findViewById<ProximaNovaTextView>(R.id.btnSkipJournaling).setOnClickListener {
            viewModel.doneSessionButtonPressed()
        }
    }

    override fun onResume() {
        super.onResume()
        viewModel.setup()

        // A journal entry saved in JournalActivity is stored and the session is finished
        if (journalSaved) {
            journalSaved = false
            viewModel.saveJournal(note, emotion)
            viewModel.doneSessionButtonPressed()
        }
    }

    override fun onPause() {
        super.onPause()
        viewModel.teardown()
    }

    /**
     * The launcher is registered as a property initializer so it exists before the fragment
     * starts, which registerForActivityResult requires. A cancelled result, or one without data,
     * leaves the stored entry and the flag unchanged.
     */
    private val startActivityForJournalResult: ActivityResultLauncher<Intent> =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result: ActivityResult ->
            val data = result.data
            if (result.resultCode == Activity.RESULT_OK && data != null) {
                journalSaved = true
                emotion = data.getSerializableExtra("emoji_edited") as JournalEmotion
                note = data.getStringExtra("journal_entry_edited") ?: ""
            }
        }
}
