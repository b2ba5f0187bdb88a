/*
 * Shows the session tutorial video screen and hands its behaviour to a
 * SessionTutorialVideoViewModel supplied through newInstance. Each resume attaches the view model
 * with a new Facade and wires the skip button to it. Each pause tears it down, so setup and
 * teardown always come in pairs.
 */
package com.belletia.muse.session.tutorial

import android.view.View
import com.belletia.muse.R
import com.belletia.muse.app.BaseFragment
import com.belletia.muse.djinni.SessionTutorialVideoViewFacade
import com.belletia.muse.djinni.SessionTutorialVideoViewModel
import com.belletia.muse.utils.shared_views.NoToolbar
import com.belletia.proximanova.ProximaNovaButton

@NoToolbar
class SessionTutorialVideoFragment : BaseFragment() {

    private lateinit var viewModel: SessionTutorialVideoViewModel

    override fun onResume() {
        super.onResume()
        if (!::viewModel.isInitialized) return
        viewModel.setup(Facade())
        view!!.findViewById<ProximaNovaButton>(R.id.btnSkipVideoTutorial).setOnClickListener {
            viewModel.skipButtonPressed()
        }
    }

    override fun onPause() {
        super.onPause()
        if (!::viewModel.isInitialized) return
        viewModel.teardown()
    }

    override fun getFragmentLayout(): Int = R.layout.fragment_session_tutorial_video

    inner class Facade : SessionTutorialVideoViewFacade()

    companion object {
        const val TAG = "SessionTutorialVideoFragment"

        /**
         * Must be used to create the fragment, because onResume reads the lateinit viewModel set
         * here.
         */
        fun newInstance(viewModel: SessionTutorialVideoViewModel): SessionTutorialVideoFragment {
            val fragment = SessionTutorialVideoFragment()
            fragment.viewModel = viewModel
            return fragment
        }
    }
}
