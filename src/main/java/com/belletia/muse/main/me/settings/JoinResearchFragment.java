/*
 * Runs a two-step screen for joining a research program. The first step shows introductory text
 * with only a Next button; the second shows the consent text with Yes and No. firstStep controls
 * the texts set in setLayout and also how yes() and onBackPressed behave. Choosing Yes on the
 * second step records the choice in the view model and opens the research data form, and it also
 * leaves the screen when fromSession is set. The view model gets a new delegate on each resume and
 * is torn down on each pause.
 */
package com.belletia.muse.main.me.settings;

import android.content.res.Resources;
import android.os.Bundle;
import android.view.View;

import com.belletia.muse.R;
import com.belletia.muse.app.BaseFragment;
import com.belletia.muse.djinni.SettingsJoinResearchProgramViewModel;
import com.belletia.muse.djinni.SettingsJoinResearchProgramViewModelDelegate;
import com.belletia.muse.utils.WebUtilsKt;
import com.belletia.muse.utils.shared_views.UseToolbar;
import com.belletia.proximanova.ProximaNovaButton;
import com.belletia.proximanova.ProximaNovaTextView;

@UseToolbar
public class JoinResearchFragment extends BaseFragment {

    public static final String JOIN_RESEARCH_FRAGMENT = "JOIN_RESEARCH_FRAGMENT";

    ProximaNovaButton positiveBtn;
    ProximaNovaButton negativeBtn;

    ProximaNovaTextView headerTV;
    ProximaNovaTextView p1TV;
    ProximaNovaTextView p2TV;

    private boolean firstStep = true;
    private Resources res;

    private boolean fromSession;

    private SettingsJoinResearchProgramViewModel viewModel;

    /**
     * fromSession decides whether a confirmed Yes also calls exitScreen.
     */
    public static JoinResearchFragment newInstance(boolean fromSession, SettingsJoinResearchProgramViewModel viewModel) {
        JoinResearchFragment fragment = new JoinResearchFragment();
        fragment.fromSession = fromSession;
        fragment.viewModel = viewModel;
        return fragment;
    }

    @Override
    public void onViewCreated(final View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        res = getResources();
        // Uses the field rather than a constant, so a view created again later shows whichever
        // step was current.
        setLayout(firstStep);

        toolbar.setTitle(R.string.settings_join_research_program_toolbar_title);
    }

    @Override
    public void onResume() {
        super.onResume();
        // A new Delegate is passed on every resume, and onPause calls teardown, so setup and
        // teardown stay paired.
        viewModel.setup(new Delegate());
    }

    @Override
    public void onPause() {
        super.onPause();
        viewModel.teardown();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        viewModel = null;
    }

    /**
     * Step one hides the No button with INVISIBLE rather than GONE, so it keeps its space and the
     * layout does not shift between steps.
     */
    private void setLayout(boolean firstStep) {
        positiveBtn.setText(firstStep ? R.string.next : R.string.yes);
        negativeBtn.setVisibility(firstStep ? View.INVISIBLE : View.VISIBLE);

        headerTV.setText(firstStep ? res.getString(R.string.settings_text_view_header_with_first_step_text) : res.getString(R.string.settings_privacy_settings_research_program_header_label));
        p1TV.setText(firstStep ? res.getString(R.string.settings_text_view_p1_with_first_step_text) : res.getString(R.string.settings_text_view_p1_without_first_step_text));
        p2TV.setText(firstStep ? res.getString(R.string.settings_text_view_p2_with_first_step_text) : res.getString(R.string.settings_text_view_p2_without_first_step_text));
    }

    void no() {
        viewModel.exitScreen();
    }

    /**
     * The same button acts as Next on step one and as Yes on step two. For example, the first tap
     * only switches the layout, and the second tap records true and opens the form.
     */
    void yes() {
        if (firstStep) {
            firstStep = false;
            setLayout(false);
        } else {
            viewModel.setJoinResearchChoice(true);
            startActivity(ResearchDataFormActivity.newIntent(getActivity()));
            if (fromSession) {
                viewModel.exitScreen();
            }
        }
    }

    void readPrivacyPolicy() {
        WebUtilsKt.openPrivacyPolicy(getContext());
    }

    /**
     * Back from step two returns to step one instead of leaving. Back from step one behaves like
     * No.
     */
    public void onBackPressed() {
        if (firstStep) {
            no();
        } else {
            firstStep = true;
            setLayout(true);
        }
    }

    @Override
    protected int getFragmentLayout() {
        return R.layout.fragment_join_research;
    }

    /**
     * popScreen does nothing, so leaving the screen depends on the exitScreen calls in no() and
     * yes().
     */
    private class Delegate extends SettingsJoinResearchProgramViewModelDelegate {

        @Override
        public void popScreen() {

        }
    }
}
