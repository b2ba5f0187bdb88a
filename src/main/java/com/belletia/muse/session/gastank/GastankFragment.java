/*
 * Runs the signal quality check and calibration screen for a session, driven by a
 * GastankViewModel. The view is built once per view lifetime and cached in rootView. Each onResume
 * hands the view model a set of facades and calls setup, and onPause calls teardown. Those facades
 * are this fragment's VFacade, facades from the HSI graph and essential flow layouts, and a
 * pre-calibration facade that does nothing. The view model then calls back through VFacade to
 * switch between the signal check and calibration views. It also calls back through the
 * EssentialFlowScreenDelegate methods to show the intro video, the part B array and help messages.
 * Each of those callbacks checks that the fragment or its views still exist before touching them.
 */
package com.belletia.muse.session.gastank;

import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.Switch;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentManager;

import com.belletia.muse.R;
import com.belletia.muse.app.BaseFragment;
import com.belletia.muse.djinni.GastankViewFacade;
import com.belletia.muse.djinni.GastankViewModel;
import com.belletia.muse.djinni.PreCalibrationInstructionsViewFacade;
import com.belletia.muse.services.Device;
import com.belletia.muse.session.essential_flow.EssentialFlowLayout;
import com.belletia.muse.session.essential_flow.EssentialFlowScreenDelegate;
import com.belletia.muse.session.gastank.calibration.GastankCalibrationLayout;
import com.belletia.muse.session.signal_quality_check.SignalQualityCheckHsiGraphLayout;
import com.belletia.muse.utils.ext.ViewExtensionsKt;
import com.belletia.muse.utils.shared_views.CustomToolbar;
import com.belletia.muse.utils.shared_views.DebugTouchView;
import com.belletia.muse.utils.shared_views.UseToolbar;
import com.sprylab.android.widget.TextureVideoView;

import java.lang.ref.WeakReference;
import java.text.NumberFormat;
import java.util.ArrayList;

@UseToolbar
public class GastankFragment extends BaseFragment implements EssentialFlowScreenDelegate  {

    final public static String TAG = "GASTANK_FRAGMENT";

    // Bound by GastankFragment$$ViewBinder
    CustomToolbar toolbar;

    TextureVideoView introVideo;

    FrameLayout introVideoBlankCover;

    SignalQualityCheckHsiGraphLayout signalQualityCheckHSIGraph;

    EssentialFlowLayout essentialFlow;

    GastankCalibrationLayout calibration;

    Switch switchSimulatedDataQuality;

    /**
     * Set only by newInstance. Because the instance is retained, it stays with the fragment across
     * Activity recreation.
     */
    private GastankViewModel viewModel = null;

    /**
     * A non-null value means onCreateView has already configured the current view. onDestroyView
     * resets it, and the delegate methods treat null as a sign that the view is gone.
     */
    private View rootView;

    /**
     * One facade for the fragment's whole lifetime, registered again with the view model on every
     * onResume through setupDelegates.
     */
    private VFacade VFacade = new VFacade(new WeakReference<>(this));

    private DebugTouchView debugTouchView;
    /**
     * Kept so that onPause can remove exactly the action that onResume added to debugTouchView.
     */
    private DebugTouchView.SwitchStateAction switchDebugVisibilityAction;

    /**
     * The right action is the volume button added in onCreateView and the left action is exit;
     * both only forward the press to the view model.
     */
    private CustomToolbar.ToolbarClickListener toolbarClickListener = new CustomToolbar.ToolbarClickListener(){
        @Override
        public void onRightActionClicked() {
            viewModel.volumeButtonDidPress();
        }
        @Override
        public void onLeftActionClicked() {
            viewModel.exitButtonDidPress();
        }
    };

    public static GastankFragment newInstance(GastankViewModel viewModel) {
        GastankFragment fragment = new GastankFragment();
        // Retaining keeps this instance across Activity recreation, and with it viewModel, which
        // is held nowhere else in this class.
        fragment.setRetainInstance(true);
        fragment.viewModel = viewModel;
        return fragment;
    }

    /**
     * Called from onResume just before viewModel.setup, so all facades are registered before setup
     * runs. A new PreCalibrationFacade is created on every call.
     */
    private void setupDelegates() {
        viewModel.setViewFacades(
                VFacade,
                signalQualityCheckHSIGraph.getHsiFacade(),
                signalQualityCheckHSIGraph.getSignalFacade(),
                essentialFlow.getEssentialFlowFacade(),
                essentialFlow.getEfHsiFacade(),
                essentialFlow.getEfSignalQualityTestViewFacade(),
                new PreCalibrationFacade());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // The view is built and configured only once per view lifetime. While rootView is still
        // set, later calls return the cached view without adding listeners or help items again.
        if (rootView == null) {
            // The code below uses the bound fields right away, so it relies on them being set once
            // this call returns.
            rootView = super.onCreateView(inflater, container, savedInstanceState);

            // Setup the Toolbar
            toolbar.setTitle(R.string.session_flow_sqc_title);
            toolbar.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.transparent_toolbar_bg));
            toolbar.setRightAction(1,R.drawable.ic_volume_white_36dp); //Toolbar: 'Volume' button on the right
            toolbar.setClickListener(toolbarClickListener);

            setupSubFragments();

            // The switch gets the view model's current value before the listener is attached, so
            // this first setChecked does not call toggleStreamingDataQuality.
            switchSimulatedDataQuality.setChecked(viewModel.getStreamingDataQuality());
            switchSimulatedDataQuality.setOnCheckedChangeListener((buttonView, isChecked) -> {
                viewModel.toggleStreamingDataQuality(isChecked);
            });

            ViewExtensionsKt.showInDebugMode(switchSimulatedDataQuality);

            introVideo.setShouldRequestAudioFocus(false);
        }

        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clearing the cache makes the next onCreateView build and configure a fresh view. In the
        // meantime, setupIntroVideo and setupPartBArrayLayout return early.
        rootView = null;
    }

    @Override
    public void onResume() {
        super.onResume();
        setupDelegates(); // Assigning the Callbacks
        viewModel.setup();

        signalQualityCheckHSIGraph.initHsiType(viewModel.isConnectedToGlasses());

        // In debug mode the simulated-data switch follows the debug UI. The registered action
        // hides it while the debug touch view's switch is on and shows it when that switch is off.
        // Its starting visibility copies that of the debug dashboard.
        if(Device.INSTANCE.isDebugModeOn()){
            View rootView = this.getView().getRootView();
            debugTouchView = rootView.findViewById(R.id.activitySession_debug_touch_view);
            // A new action is created on each resume and onPause removes it, so actions do not
            // pile up across resume cycles.
            switchDebugVisibilityAction = switchStatus -> {
                switchSimulatedDataQuality.setVisibility(switchStatus ? View.INVISIBLE : View.VISIBLE);
            };
            debugTouchView.addSwitchStateAction(switchDebugVisibilityAction);

            View debugView = this.getView().getRootView().findViewById(R.id.debugDashboardLL);
            switchSimulatedDataQuality.setVisibility(debugView.getVisibility() == View.VISIBLE ?  View.VISIBLE : View.INVISIBLE);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        viewModel.teardown();

        if (debugTouchView != null) {
            debugTouchView.removeSwitchStateAction(switchDebugVisibilityAction);
        }

        // Lets the device lock its screen again whenever this fragment leaves the foreground.
        Device.INSTANCE.allowScreenLock();
    }

    /**
     * Gives the essential flow a weak reference back to this fragment as its screen delegate, then
     * loads eight help items into the calibration help view. Each item pairs a message string with
     * a resource name and a file extension: gif, mp4 or png.
     */
    private void setupSubFragments() {

        // Setup the Essential Flow
        essentialFlow.setScreenDelegate(new WeakReference<>(this));

        // Help messages
        ArrayList<SignalQualityHelpItem> signalQualityHelpItems = new ArrayList<>();
        signalQualityHelpItems.add(new SignalQualityHelpItem(getString(R.string.session_flow_sqc_help_message1), "signal_resize_anim", "gif"));
        signalQualityHelpItems.add(new SignalQualityHelpItem(getString(R.string.session_flow_sqc_help_message2), "signal_rightWrong_anim", "gif"));
        signalQualityHelpItems.add(new SignalQualityHelpItem(getString(R.string.session_flow_sqc_help_message3), "signal_longHair_video", "mp4"));
        signalQualityHelpItems.add(new SignalQualityHelpItem(getString(R.string.session_flow_sqc_help_message4), "signal_wait_anim", "gif"));
        signalQualityHelpItems.add(new SignalQualityHelpItem(getString(R.string.session_flow_sqc_help_message5), "signal_earSensors_anim", "gif"));
        signalQualityHelpItems.add(new SignalQualityHelpItem(getString(R.string.session_flow_sqc_help_message6), "signal_muserHeadphone_image", "png"));
        signalQualityHelpItems.add(new SignalQualityHelpItem(getString(R.string.session_flow_sqc_help_message7), "signal_foreheadWipe_video", "mp4"));
        signalQualityHelpItems.add(new SignalQualityHelpItem(getString(R.string.session_flow_sqc_help_message8), "signal_sensorClean_video", "mp4"));

        // The child fragment manager ties any fragments the help view adds to this fragment's own
        // lifecycle.
        FragmentManager helpFragmentManager = getChildFragmentManager();
        calibration.helpMessages.setup(signalQualityHelpItems, helpFragmentManager);
    }

    @Override
    public void setupIntroVideo(boolean isVideoVisible) {
        if(rootView==null) return; // View is gone, nothing to update
        if(isVideoVisible){ // Intro Video will be visible and playing...
            // Assigning Views
            toolbar.setVisibility(View.GONE);
            calibration.helpMessages.setVisibility(View.INVISIBLE);

            // Assigning Video
            Uri uri = Uri.parse("android.resource://" + rootView.getContext().getPackageName() + "/2131820626");

            // Handle video error.
            introVideo.setOnErrorListener((mp, what, extra) -> {
                // Returning true marks the error as handled, so MediaPlayer does not go on to call
                // a completion listener. The cover is hidden so it does not stay over the failed
                // video.
                Log.d(TAG, "The Video could not be played.");
                introVideoBlankCover.setVisibility(View.GONE);
                return true;
            });

            introVideo.setVideoURI(uri);
            introVideo.setVisibility(View.VISIBLE);
            // The cover is shown together with the video and stays until the first frame renders
            // or an error occurs.
            introVideoBlankCover.setVisibility(View.VISIBLE);

            // Start the Media Playback and add an event handler.
            introVideo.setOnPreparedListener(mp -> {
                try {
                    // start can throw IllegalStateException if the player is not in a prepared
                    // state; in that case the error is logged and playback is not tried again.
                    mp.start();
                } catch (IllegalStateException e) {
                    Log.e(TAG, "Media player is not prepared: " + e.getMessage());
                }
            });

            // Hide the Blank Cover once the video starts to render
            introVideo.setOnInfoListener((mp, what, extra) -> {
                // MEDIA_INFO_VIDEO_RENDERING_START marks the first rendered frame; returning false
                // leaves every info event unhandled by this listener.
                if (what == MediaPlayer.MEDIA_INFO_VIDEO_RENDERING_START) {
                    introVideoBlankCover.setVisibility(View.GONE);
                }
                return false;
            });
        } else { // Intro Video will be closed...

            // Set Views
            introVideo.setVisibility(View.GONE);
            // Closing brings back the toolbar that was hidden when the video opened. The help
            // messages' visibility is not changed here.
            introVideoBlankCover.setVisibility(View.GONE);
            toolbar.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void setupPartBArrayLayout(boolean isArrayVisible) {
        if(rootView==null) return; // View is gone, nothing to update
        // essPartBArray can be null, and in that case the request is ignored.
        if(signalQualityCheckHSIGraph.essPartBArray!=null)
            signalQualityCheckHSIGraph.essPartBArray.setVisibility(isArrayVisible ? View.VISIBLE : View.GONE);
    }

    @Override
    public void showHelpMessage(int instructionMessage, boolean istartup) {
        // calibration is null after the binder's unbind, so this check guards calls that arrive
        // after the view is gone.
        if (calibration != null) {
            calibration.helpMessages.setVisibility(View.VISIBLE);
            calibration.helpMessages.showHelpMessage(instructionMessage, istartup);
        }
    }

    @Override
    public void setHelpMessagesHidden(boolean isHidden) {
        if(calibration != null){
            // Both views take the same state: INVISIBLE when hidden, which keeps their layout
            // space, and VISIBLE otherwise.
            calibration.setVisibility(isHidden ? View.INVISIBLE : View.VISIBLE);
            calibration.helpMessages.setVisibility(!isHidden ? View.VISIBLE : View.INVISIBLE);
        }
    }

    @Override
    protected int getFragmentLayout() {
        return R.layout.fragment_gastank;
    }


    /**
     * Stub facade: displayPreCalibrationInstructions does nothing, and
     * shouldShowPreCalibrationInstructions always answers false.
     */
    private static class PreCalibrationFacade extends PreCalibrationInstructionsViewFacade {
        @Override
        public void displayPreCalibrationInstructions(){}

        @Override
        public boolean shouldShowPreCalibrationInstructions(){return false;}
    }

    public GastankViewModel getViewModel(){return this.viewModel;}


    /**
     * Receives screen changes from the view model. It holds the fragment weakly and returns early
     * once the fragment has been collected, so a view model that outlives the fragment does not
     * keep it in memory.
     */
    private  static class VFacade extends GastankViewFacade {

        private WeakReference<GastankFragment> fragment;


        VFacade(WeakReference<GastankFragment> fragment) {
            this.fragment = fragment;
        }

        @Override
        public void showSignalQualityCheck() {
            // Check if the Fragment still available
            GastankFragment fragment = this.fragment.get();
            if (fragment == null) return;

            fragment.toolbar.setTitle(fragment.getString(R.string.session_flow_sqc_title));
            // Signal check and calibration share the calibration layout. The essential flow is
            // made INVISIBLE, keeping its space, while that layout is shown.
            fragment.calibration.setVisibility(View.VISIBLE);
            fragment.essentialFlow.setVisibility(View.INVISIBLE);

            fragment.calibration.helpMessages.showRandomHelpMessage();
        }

        /**
         * The three calibration states differ only in their title and in the running flag.
         * showCalibration and showCalibrating pass true; showCalibrationPaused passes false.
         */
        @Override
        public void showCalibration(int progress) {
            this.updateCalibrationView(R.string.session_flow_sqc_calibration_title,
                    progress,
                    true);
        }

        @Override
        public void showCalibrationPaused(int progress) {
            this.updateCalibrationView(R.string.session_flow_sqc_calibration_paused_title,
                    progress,
                    false);
        }

        @Override
        public void showCalibrating(int progress) {
            this.updateCalibrationView(R.string.session_flow_sqc_calibration_running_title,
                    progress,
                    true);
        }

        private void updateCalibrationView(int title, int progress, boolean isCalibrationRunning) {
            // Check if the Fragment still available
            GastankFragment fragment = this.fragment.get();
            // Unlike showSignalQualityCheck, this also returns early when the fragment is
            // detached.
            if ((fragment == null) || (fragment.isDetached())) return;

            fragment.toolbar.setTitle(fragment.getString(title));
            fragment.calibration.setVisibility(View.VISIBLE);
            fragment.essentialFlow.setVisibility(View.INVISIBLE);
            try {
                // Exactly one of instructions and errorMessage is non-null: the instructions while
                // calibration is running, and the signal drop message while it is paused.
                String instructions = isCalibrationRunning ? fragment.getString(R.string.session_flow_sqc_calibration_instructions) : null;
                String errorMessage = !isCalibrationRunning ? fragment.getString(R.string.session_flow_sqc_calibration_signal_drop_message): null;

                // Progress is read as a value from 0 to 100. For 45 the percent formatter gets
                // 0.45f and produces text such as "45%" in the default locale, which is then
                // placed into the progress string.
                NumberFormat defaultFormat = NumberFormat.getPercentInstance();
                String progressString = String.format(fragment.getString(R.string.session_flow_sqc_calibration_progress),
                        defaultFormat.format(progress / 100.0f));
                fragment.calibration.setCalibrationProgress(true,
                        progress,
                        progressString,
                        instructions,
                        errorMessage);

            } catch(Exception e){}
        }
    }
}
