/*
 * Shows the guided-meditation menu panel for one session type. The type comes from the fragment
 * arguments and sets the header text and color. Three cards open the Collections, Courses and My
 * Library activities, and a RESULT_OK from any of them asks MainActivity to call openMe(false). A
 * library-empty flag from the view model hides the My Library card, makes the other two cards
 * taller and swaps their background images.
 */
package com.belletia.muse.meditate.guided

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import com.belletia.muse.MainActivity
import com.belletia.muse.R
import com.belletia.muse.app.BaseFragment
import com.belletia.muse.djinni.SessionType
import com.belletia.muse.meditate.getHeader
import com.belletia.muse.meditate.getSessionConfigColor
import com.belletia.muse.meditate.guided.collections.CollectionsListActivity
import com.belletia.muse.meditate.guided.courses.CoursesListActivity
import com.belletia.muse.meditate.guided.my_library.MyLibraryActivity
import com.belletia.muse.utils.ext.setVisible
import com.belletia.muse.utils.shared_views.MuseoTextView

class SessionPanelFragment : BaseFragment() {

    /**
     * Lazy, so injectSelf() runs before vmFactory is read; the first access happens in
     * onViewCreated.
     */
    private val viewModel by lazy {
        injectSelf()
        ViewModelProvider(this, vmFactory)[SessionGuidedMenuViewModel::class.java]
    }

    /**
     * Registered at field initialisation, which is before the fragment is created, as
     * registerForActivityResult requires. Only RESULT_OK triggers openMe(false); a cancelled
     * result leaves the panel shown.
     */
    private val startActivityForSessionResult =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == AppCompatActivity.RESULT_OK) {
                (activity as? MainActivity)?.openMe(false)
            }
        }

    override fun getFragmentLayout(): Int = R.layout.fragment_session_panel

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // With no arguments the header keeps its layout defaults; if arguments exist without the
        // key, the non-null cast throws, so instances should come from newInstance.
        arguments?.let {
            val sessionType = it.getSerializable(SESSION_TYPE_ARG) as SessionType

            view.findViewById<MuseoTextView>(R.id.tvMeditationModeHeader).apply {
                setTextColor(ContextCompat.getColor(requireContext(), sessionType.getSessionConfigColor()))
                setText(sessionType.getHeader())
            }
        }

        // Tied to viewLifecycleOwner so updates stop once the view is destroyed; an empty library
        // (true) hides the My Library card.
        viewModel.libraryEmpty.observe(viewLifecycleOwner) {
            setMyLibraryVisibility(it.not())
        }
    }

    override fun onResume() {
        super.onResume()
        // Listeners are set again on every resume; setOnClickListener replaces the previous one,
        // so clicks never fire twice.
        setupClickListeners()
    }

    private fun setupClickListeners() {
        requireView().findViewById<CardView>(R.id.buttonCollections).setOnClickListener {
            // The launch is skipped if the fragment is no longer attached to a context.
            context?.let { context ->
                startActivityForSessionResult.launch(CollectionsListActivity.createIntent(context))
            }
        }
        requireView().findViewById<CardView>(R.id.buttonCourses).setOnClickListener {
            context?.let { context ->
                startActivityForSessionResult.launch(CoursesListActivity.createIntent(context))
            }
        }
        requireView().findViewById<CardView>(R.id.buttonMyLibrary).setOnClickListener {
            context?.let { context ->
                startActivityForSessionResult.launch(MyLibraryActivity.createIntent(context))
            }
        }
    }

    private fun setMyLibraryVisibility(hasDownloadedMeditations: Boolean) {
        requireView().findViewById<CardView>(R.id.buttonMyLibrary).setVisible(hasDownloadedMeditations)
        // findViewById returns null when the inflated layout lacks this parent, and then only
        // visibility and images change.
        if (requireView().findViewById<ConstraintLayout>(R.id.clGuidedParent) != null) {
            // The "h," prefix makes height follow width, so a 252 px wide card gets 232 px tall
            // (126:116) with three cards, or 270 px (126:135) when My Library is hidden.
            val newRatio = if (hasDownloadedMeditations) standardCardAspectRatio else stretchedCardAspectRatio

            // Clones the parent's current constraints, changes only the two ratios, then writes
            // them back to the same layout.
            ConstraintSet().apply {
                clone(requireView().findViewById<ConstraintLayout>(R.id.clGuidedParent))
                setDimensionRatio(requireView().findViewById<CardView>(R.id.buttonCollections).id, newRatio)
                setDimensionRatio(requireView().findViewById<CardView>(R.id.buttonCourses).id, newRatio)
                applyTo(requireView().findViewById(R.id.clGuidedParent))
            }
        }
        // The smaller artwork is used when three cards share the space and the full-size artwork
        // when two are stretched.
        requireView().findViewById<ImageView>(R.id.ivCollectionsBg).apply {
            setImageDrawable(
                ContextCompat.getDrawable(
                    requireContext(),
                    if (hasDownloadedMeditations) R.drawable.img_guided_collections_small else R.drawable.img_guided_collections
                )
            )
        }
        requireView().findViewById<ImageView>(R.id.ivCoursesBg).apply {
            setImageDrawable(
                ContextCompat.getDrawable(
                    requireContext(),
                    if (hasDownloadedMeditations) R.drawable.img_guided_courses_small else R.drawable.img_guided_courses
                )
            )
        }
    }

    private val standardCardAspectRatio = "h,126:116"
    private val stretchedCardAspectRatio = "h,126:135"

    companion object {
        private const val SESSION_TYPE_ARG = "session_type_arg"


        /**
         * Stores the session type as a Serializable so it survives fragment recreation and is read
         * back in onViewCreated.
         */
        fun newInstance(type: SessionType) = SessionPanelFragment().apply {
            arguments = Bundle().apply {
                putSerializable(SESSION_TYPE_ARG, type)
            }
        }
    }
}
