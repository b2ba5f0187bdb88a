/*
 * Hosts an active session screen. It checks the launch extras, starts the session through the
 * application's ViewModelFactory with a scene loader, a view loader and a blur service, and plays
 * a looping soundscape movie behind a content frame. The loaders drive the flow by calling
 * loadFragment and unloadFragment. Those calls are queued while the activity is paused and
 * replayed in onResume. A separate stack of fragment tags, kept in step by pushFragment and
 * popCurrentFragment, decides where onBackPressed sends the back key. The result set for the
 * caller tells it whether to open the exercise screen or the Me screen next.
 */
package com.belletia.muse.session;

import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.Switch;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.belletia.muse.R;
import com.belletia.muse.app.BaseActivity;
import com.belletia.muse.app.MuseApplication;
import com.belletia.muse.djinni.AppState;
import com.belletia.muse.djinni.BackgroundEnvironmentViewModel;
import com.belletia.muse.djinni.CelebrationViewModel;
import com.belletia.muse.djinni.GuidedSessionInfo;
import com.belletia.muse.djinni.SessionConfig;
import com.belletia.muse.djinni.SessionExerciseViewModel;
import com.belletia.muse.djinni.SessionType;
import com.belletia.muse.djinni.ViewModelFactory;
import com.belletia.muse.me.settings.JoinResearchFragment;
import com.belletia.muse.meditate.guided.GuidedMeditationPlayerFragment;
import com.belletia.muse.meditate.tutorial.TutorialVideoFragment;
import com.belletia.muse.services.AudioPlayer;
import com.belletia.muse.services.Device;
import com.belletia.muse.services.ResourceLocator;
import com.belletia.muse.session.bluetooth_check.BluetoothCheckFragment;
import com.belletia.muse.session.exercise.ExerciseFragment;
import com.belletia.muse.session.exercise.ExercisePauseFragment;
import com.belletia.muse.session.gastank.GastankFragment;
import com.belletia.muse.session.meditation_player.MeditationPlayerFragment;
import com.belletia.muse.session.review.Award;
import com.belletia.muse.session.review.AwardsFragment;
import com.belletia.muse.session.review.LegacyJournalEntryFragment;
import com.belletia.muse.session.review.SessionReviewFragment;
import com.belletia.muse.session.signal_quality_check.SignalQualityCheckFragment;
import com.belletia.muse.session.signal_quality_check.usqc.UsqcFragment;
import com.belletia.muse.session.volume.SleepVolumeFragment;
import com.belletia.muse.session.volume.VolumeFragment;
import com.belletia.muse.user.session.TypeConverter;
import com.belletia.muse.user.session.UserSession;
import com.belletia.muse.user.session.UserSessionJournalEntry;
import com.belletia.muse.utils.LoggerUtilsKt;
import com.belletia.muse.utils.ScreenBlurService;
import com.belletia.muse.utils.ext.ActivityExtKt;
import com.belletia.muse.utils.shared_views.DebugTouchView;
import com.belletia.muse.utils.shared_views.NoToolbar;
import com.sprylab.android.widget.TextureVideoView;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.Stack;

/**
 * Serves as the listener for the debug dashboard's switch, slider and buttons, and as the review
 * screen's callback.
 */
@NoToolbar
public class LegacySessionFlowActivity extends BaseActivity implements View.OnClickListener, 
        CompoundButton.OnCheckedChangeListener, SeekBar.OnSeekBarChangeListener,
        SessionReviewFragment.Callback {

    /**
     * Intent extra keys. The user session and guided info travel as JSON strings, and the session
     * type travels as a Serializable.
     */
    private static final String EXTRA_SESSION_TYPE = "session_type";
    private static final String EXTRA_USER_SESSION = "user_session";
    private static final String EXTRA_GUIDANCE_SESSION_INFO = "guidance_session_info";
    private static final String EXTRA_LAUNCHED_FROM_DYNAMIC_LINK = "launched_from_dynamic_link";
    private static final String EXTRA_REQUEST_AUDIO_FOCUS = "request_audio_focus";
    private static final String EXTRA_RETURN_TO_ME_ON_SESSION_SAVE = "return_to_me_on_session_save";

    private static final String TAG = "SessionFlowActivity";

    /**
     * Builds an intent that carries only the dynamic-link flag, with no session type or user
     * session. FLAG_ACTIVITY_NEW_TASK lets it be started from a non-activity context.
     */
    public static Intent createIntentToForegroundSession(Context context) {
        Intent intent = new Intent(context, LegacySessionFlowActivity.class);
        intent.putExtra(EXTRA_LAUNCHED_FROM_DYNAMIC_LINK, true);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        return intent;
    }

    /**
     * Packs three things: the session type taken from the user session, the session itself
     * serialized with Gson, and the audio focus choice. No return-to-Me extra is set, so
     * returnSuccessfulResult falls back to true for intents built here.
     */
    public static Intent newIntent(
            Context context, UserSession userSession, boolean requestAudioFocus) {
        Intent intent = new Intent(context, LegacySessionFlowActivity.class);
        intent.putExtra(EXTRA_SESSION_TYPE, userSession.sessionType(new TypeConverter()));
        Gson gson = new Gson();
        intent.putExtra(EXTRA_USER_SESSION, gson.toJson(userSession));
        intent.putExtra(EXTRA_REQUEST_AUDIO_FOCUS, requestAudioFocus);

        return intent;
    }

    /**
     * Adds guided-session info and the return-to-Me choice on top of the three-argument form.
     * setFlags replaces all flags rather than adding to them, so only FLAG_ACTIVITY_SINGLE_TOP is
     * left.
     */
    public static Intent newIntent(
            Context context, UserSession userSession, GuidedSessionInfo guidedSessionInfo,
            boolean requestAudioFocus, boolean returnToMeOnSessionSave) {
        Intent intent = newIntent(context, userSession, requestAudioFocus);
        Gson gson = new Gson();
        intent.putExtra(EXTRA_GUIDANCE_SESSION_INFO, gson.toJson(guidedSessionInfo));
        intent.putExtra(EXTRA_RETURN_TO_ME_ON_SESSION_SAVE, returnToMeOnSessionSave);
        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        return intent;
    }

    /**
     * Both are created in initSession and handed to startSession. Both stay null if initSession
     * finishes early, which exitGuidedSession checks for.
     */
    private SessionViewLoader viewLoader;
    private SessionSceneLoader sceneLoader;

    /**
     * Result extra keys read by the caller. The first is set to true on the cancelled path; the
     * second carries the return-to-Me choice on the successful path.
     */
    public static final String LOAD_EXERCISE_SCREEN_RESULT = "LOAD_EXERCISE_SCREEN";

    public static final String LOAD_ME_SCREEN_RESULT = "LOAD_ME_SCREEN";

    /**
     * Debug dashboard widgets set by the view binder. Their listeners are attached only when debug
     * mode is on.
     */
    public Switch nfbOverrideSwitch;
    public SeekBar nfbSlider;
    public TextView skipSession;
    public TextView nextState;
    public TextView passSQ;
    public TextView sessionState;

    /**
     * The content frame that every fragment transaction in this activity replaces into or removes
     * from.
     */
    public View root;

    /**
     * The background soundscape video and its static frame. The frame replaces the video when
     * playback fails.
     */
    TextureVideoView videoView;
    ImageView ivVideoFallbackImage;
    /**
     * Resolved in initBackground. The video path becomes a package resource path when a raw
     * resource of that name exists; otherwise it is used as given.
     */
    private String movieFallbackImage;
    private String movieVideoPath;

    View blurLayer;

    LinearLayout debugDashboardLL;
    DebugTouchView debugTouchView;

    /**
     * Mirrors the visible screens as tags, and only the top entry matters to onBackPressed. It is
     * separate from the FragmentManager back stack, so code that uses both must push and pop them
     * together.
     */
    public Stack<String> fragmentBackStack;

    /**
     * True between onPause and onResume. While it is set, fragment loads and unloads by instance
     * are queued in transactions instead of committed.
     */
    private boolean backgrounded = false;
    private final LinkedList<Transaction> transactions = new LinkedList<>();

    /**
     * One deferred fragment operation. The tag is filled only for loads.
     */
    private static class Transaction {
        Fragment fragment;
        String tag;
        boolean loadTransaction;
    }

    /**
     * Filled from a boolean resource by the view binder.
     */
    boolean isInDemoMode;
    
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        injectSelf();

        // A saved state means the system is recreating this activity. Instead of rebuilding a
        // session from that state, the whole app is restarted.
        if (savedInstanceState != null) {
            ActivityExtKt.restartApp(this);
        } else if (MuseApplication.getInstance().getVmFactory().getAppState() != AppState.IN_SESSION) {
            initSession();
            initBackground();
        } else {
            finish();
        }
    }

    private void initSession() {
        // Audio is set up before the session starts and released again in exitSession.
        AudioPlayer.INSTANCE.init(this, R.raw.class);
        setContentViewWithToolbar(R.layout.activity_active_session);
        setStatusBarColor(R.color.primary);

        if (Device.INSTANCE.isDebugModeOn()) {
            // Touching the debug view toggles the dashboard: it is hidden while the switch is on
            // and shown while it is off.
            debugTouchView.addSwitchStateAction(isOn -> debugDashboardLL.setVisibility(isOn ? View.INVISIBLE : View.VISIBLE));
            debugDashboardLL.setVisibility(View.VISIBLE);
            nfbOverrideSwitch.setOnCheckedChangeListener(this);
            nfbSlider.setOnSeekBarChangeListener(this);
            skipSession.setOnClickListener(this);
            nextState.setOnClickListener(this);
            passSQ.setOnClickListener(this);
        }

        Intent intent = getIntent();
      
        ViewModelFactory vmFactory = MuseApplication.getInstance().getVmFactory();

        // Each required extra is checked in turn, and a missing one finishes the activity before
        // startSession is called. Gson returns null for a null string, so an absent JSON extra is
        // caught by the null checks below.
        SessionType sessionType = (SessionType) intent.getSerializableExtra(EXTRA_SESSION_TYPE);
        if (sessionType == null) {
            finish();
            return;
        }

        // The tag stack is created only after the session type check, so a finish before this
        // point leaves it null.
        fragmentBackStack = new Stack<>();

        sceneLoader = new SessionSceneLoader(this);
        viewLoader = new SessionViewLoader(this, sessionType);

        GuidedSessionInfo guidedSessionInfo = null;
        // Only GUIDED sessions need guidance info; every other type passes null in the config.
        if (sessionType == SessionType.GUIDED) {
            guidedSessionInfo = new Gson().fromJson(intent.getStringExtra(EXTRA_GUIDANCE_SESSION_INFO), GuidedSessionInfo.class);
            if (guidedSessionInfo == null) {
                finish();
                return;
            }
        }

        UserSession userSession = new Gson().fromJson(intent.getStringExtra(EXTRA_USER_SESSION), UserSession.class);
        if (userSession == null) {
            finish();
            return;
        }

        // startSession returns an outcome. On success the user session is recorded as active in
        // SessionFlowViewModel. A missing guidance download shows a blocking dialog that ends the
        // activity with a cancelled result. Any other outcome takes no action here.
        switch (vmFactory.startSession(new SessionConfig(
                guidedSessionInfo, null, sessionType, userSession.getUtcTimestamp(),
                userSession.getId()), sceneLoader, viewLoader,
                new ScreenBlurService(blurLayer), new SessionCreationCallback())) {
            case START_SUCCEEDED:
                Log.d(TAG, "Session Started Successfully");
                // Uses this.vmFactory, the activity's ViewModelProvider factory, not the local
                // ViewModelFactory of the same name.
                new ViewModelProvider(this, this.vmFactory)
                        .get(SessionFlowViewModel.class)
                        .setActiveSession(userSession);
                break;
            case GUIDANCE_NOT_DOWNLOADED:
                showSessionAudioNotDownloadedAlertDialog(
                        getString(R.string.session_exercise_not_downloaded_title),
                        getString(R.string.session_exercise_not_downloaded_message)
                );
                break;
            default:
                break;
        }
    }

    /**
     * Picks the soundscape whose movie plays behind the session and resolves its video and
     * static-frame paths.
     */
    private void initBackground() {
        Intent intent = getIntent();
      
        ViewModelFactory vmFactory = MuseApplication.getInstance().getVmFactory();
        SessionType sessionType = (SessionType) intent.getSerializableExtra(EXTRA_SESSION_TYPE);
        BackgroundEnvironmentViewModel backgroundEnvironmentVm = vmFactory.createBackgroundEnvironmentVm();
        // DEMO sessions always use the default MIND soundscape; every other type uses the one
        // selected for that type.
        String soundscapeUuid = sessionType == SessionType.DEMO ? backgroundEnvironmentVm.getDefaultSoundscape(SessionType.MIND) : vmFactory.createSessionVm().getSelectedSoundscape(sessionType);
        movieFallbackImage = backgroundEnvironmentVm.getSoundscapeMovieStaticFramePath(soundscapeUuid);
        movieVideoPath = backgroundEnvironmentVm.getSoundscapeMovieVideoPath(soundscapeUuid);

        // A zero id means no raw resource matches, so the path is left as the view model returned
        // it.
        int resId = ResourceLocator.getResourceId(movieVideoPath, R.raw.class);
        if (resId != 0) {
            movieVideoPath = ResourceLocator.getResourcePath(getPackageName(), resId);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();

        SessionType sessionType = (SessionType) getIntent().getSerializableExtra(EXTRA_SESSION_TYPE);
        // PRESLEEP sessions never start the background video; onPause skips stopping it for the
        // same type.
        if (sessionType != SessionType.PRESLEEP) {
            playVideo();
        }

        // Cleared before the replay, so the queued loads below commit directly instead of being
        // queued again.
        backgrounded = false;

        // The list is copied and cleared first so the replay works on a snapshot. Requests were
        // appended with add, which inserts at the tail, so the snapshot runs from the oldest request
        // to the newest.
        LinkedList<Transaction> copy = new LinkedList<>(transactions);
        transactions.clear();

        for (Transaction transaction : copy) {
            if (transaction.loadTransaction) {
                loadFragment(transaction.fragment, transaction.tag);
            } else {
                unloadFragment(transaction.fragment);
            }
        }
    }

    @Override
    protected void onPause() {
        super.onPause();

        SessionType sessionType = (SessionType) getIntent().getSerializableExtra(EXTRA_SESSION_TYPE);
        if (sessionType != SessionType.PRESLEEP) {
            videoView.stopPlayback();
        }

        // Set after super.onPause. From here until onResume, fragment loads and unloads are
        // deferred.
        backgrounded = true;
    }

    @Override
    public void onEditJournalEntryClicked(UserSessionJournalEntry entry) {

    }

    /**
     * Shows awards on top of the review screen. The tag goes into both the activity's tag stack
     * and the FragmentManager back stack, so processBackPressOnAwardsFragment can pop both.
     */
    @Override
    public void onAwardsClicked(ArrayList<Award> awards) {
        // The dismiss callback removes the fragment by tag through the view loader.
        AwardsFragment fragment = AwardsFragment.newInstance(awards, () -> viewLoader.unloadFragment("AwardsFragment"));

        pushFragment("AwardsFragment");

        getSupportFragmentManager()
                .beginTransaction()
                .setReorderingAllowed(true)
                .replace(R.id.activityActiveSession_frameLayout_content, fragment,"AwardsFragment")
                .addToBackStack("AwardsFragment")
                .commit();
    }

    /**
     * The OK result is set for every session type, but only PRESLEEP sessions are unloaded here;
     * other types return right after the result is set.
     */
    @Override
    public void onDoneClicked() {
        returnSuccessfulResult();
        SessionType sessionType = (SessionType) getIntent().getSerializableExtra(EXTRA_SESSION_TYPE);
        if (sessionType != SessionType.PRESLEEP) {
            return;
        }
        viewLoader.unloadSession();
    }

    /**
     * Only PRESLEEP sessions are unloaded on delete; other types do nothing here.
     */
    @Override
    public void onDeleteClicked() {
        SessionType sessionType = (SessionType) getIntent().getSerializableExtra(EXTRA_SESSION_TYPE);
        if (sessionType != SessionType.PRESLEEP) {
            return;
        }
        viewLoader.unloadSession();
    }

    /**
     * Points the video view at the resolved soundscape movie and starts it from the beginning. The
     * listeners are set again on every call, so the manual restart from the completion listener
     * replaces them instead of adding more.
     */
    private void playVideo() {
        // Defaults to false when the extra is absent, as it is with the dynamic-link intent.
        boolean requestAudioFocus = getIntent().getBooleanExtra(EXTRA_REQUEST_AUDIO_FOCUS, false);
        videoView.setShouldRequestAudioFocus(requestAudioFocus);

        videoView.setVideoPath(movieVideoPath);

        videoView.seekTo(0);

        videoView.setOnPreparedListener(mp -> {
            // The fallback image is hidden and the video shown only once playback is prepared.
            ivVideoFallbackImage.setVisibility(View.INVISIBLE);
            videoView.setVisibility(View.VISIBLE);
            mp.start();

            // Looping is turned on only for models that Device does not flag; for flagged models
            // the completion listener below restarts playback.
            if (!Device.modelCantLoopVideos()) {
                mp.setLooping(true);
            }
        });

        videoView.setOnCompletionListener(mp -> {
            // Devices that cannot loop restart the video manually
            if (Device.modelCantLoopVideos()) {
                playVideo();
            }
        });

        videoView.setOnErrorListener((mp, what, extra) -> {
            // Show the static frame instead of the video
            int resId = ResourceLocator.getResourceId(this.movieFallbackImage, R.drawable.class);
            if (resId != 0) {
                ivVideoFallbackImage.setImageResource(resId);
            } else {
                ivVideoFallbackImage.setImageBitmap(BitmapFactory.decodeFile(this.movieFallbackImage));
            }
            ivVideoFallbackImage.setVisibility(View.VISIBLE);
            videoView.setVisibility(View.INVISIBLE);
            // Returning true tells the player the error was handled, so the completion listener is
            // not called for it and no restart follows.
            return true;
        });

        videoView.start();
    }

    /**
     * Replaces the content frame with the fragment under the tag, with a fade unless the tag is
     * SESSION_REPORT_FRAGMENT. Neither path adds to the FragmentManager back stack or to the tag
     * stack. While backgrounded, the request is queued for onResume, because FragmentManager
     * rejects a plain commit once state has been saved.
     */
    public void loadFragment(Fragment fragment, String tag) {
        if (backgrounded) {
            Transaction transaction = new Transaction();
            transaction.fragment = fragment;
            transaction.loadTransaction = true;
            transaction.tag = tag;
            transactions.add(transaction);
        } else {
            if (tag.equals("SESSION_REPORT_FRAGMENT")) {
                getSupportFragmentManager()
                        .beginTransaction()
                        .replace(R.id.activityActiveSession_frameLayout_content, fragment, tag)
                        .commit();
            } else {
                getSupportFragmentManager()
                        .beginTransaction()
                        .setCustomAnimations(android.R.anim.fade_in, android.R.anim.fade_out,
                                android.R.anim.fade_in, android.R.anim.fade_out)
                        .replace(R.id.activityActiveSession_frameLayout_content, fragment, tag)
                        .commit();
            }
        }
    }

    /**
     * Follows the same deferral as loadFragment. A queued unload keeps the fragment instance and
     * removes it on resume.
     */
    public void unloadFragment(Fragment fragment) {
        if (backgrounded) {
            Transaction transaction = new Transaction();
            transaction.fragment = fragment;
            transaction.loadTransaction = false;
            transactions.add(transaction);
        } else {
            getSupportFragmentManager()
                    .beginTransaction()
                    .setCustomAnimations(android.R.anim.fade_in, android.R.anim.fade_out,
                            android.R.anim.fade_in, android.R.anim.fade_out)
                    .remove(fragment)
                    .commit();
        }
    }

    /**
     * Removes the fragment found under the tag, if there is one. Unlike the other overload, a
     * request made while backgrounded is dropped, not queued. The parameter hides the class TAG
     * constant, so the lookup uses the caller's tag.
     */
    public void unloadFragment(String TAG) {
        if (!backgrounded) {
            Fragment fragment = getSupportFragmentManager().findFragmentByTag(TAG);

            if (fragment != null) {
                getSupportFragmentManager()
                        .beginTransaction()
                        .setCustomAnimations(android.R.anim.fade_in, android.R.anim.fade_out,
                                android.R.anim.fade_in, android.R.anim.fade_out)
                        .remove(fragment)
                        .commit();
            }
        }
    }

    /**
     * Passed to startSession; its creation hook does nothing.
     */
    private static class SessionCreationCallback extends com.belletia.muse.djinni.SessionCreationCallback {
        @Override
        public void onSessionCreated() {
            
        }
    }

    /**
     * Builds a dialog from the shared alert layout that cannot be cancelled and offers only an OK
     * action; the negative text stays laid out but invisible.
     */
    private void showSessionAudioNotDownloadedAlertDialog(String title, String message) {
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(this);

        View view = View.inflate(this, R.layout.dialog_alert, null);
        TextView tvMessage = ButterKnife.findById(view, R.id.dialogAlert_textview_message);
        TextView tvTitle = ButterKnife.findById(view, R.id.dialogAlert_textview_title);
        TextView tvPositive = ButterKnife.findById(view, R.id.dialogAlert_textview_positive);
        TextView tvNegative = ButterKnife.findById(view, R.id.dialogAlert_textview_negative);

        alertDialogBuilder.setView(view);
        tvTitle.setVisibility(View.VISIBLE);
        tvTitle.setText(title);
        tvMessage.setText(message);
        alertDialogBuilder.setCancelable(false);
        tvPositive.setText(R.string.ok);
        tvNegative.setVisibility(View.INVISIBLE);

        AlertDialog alertDialog = alertDialogBuilder.create();
        // The listener is attached after create so it can refer to the dialog. OK sets the
        // cancelled result and finishes before dismissing.
        tvPositive.setOnClickListener(view1 -> {
            returnUnsuccessfulResult();
            alertDialog.dismiss();
        });
        alertDialog.show();
    }

    /**
     * Tells the caller to show the exercise screen, then closes this activity.
     */
    private void returnUnsuccessfulResult() {
        Intent returnIntent = new Intent();
        returnIntent.putExtra(LOAD_EXERCISE_SCREEN_RESULT, true);
        setResult(RESULT_CANCELED, returnIntent);
        finish();
    }

    public View getRoot() {
        return root;
    }

    /**
     * Clears the active session recorded in initSession, releases audio and finishes. No result is
     * set here, so any result set earlier by returnSuccessfulResult stays in effect.
     */
    public void exitSession() {
        new ViewModelProvider(this, vmFactory)
                .get(SessionFlowViewModel.class)
                .setActiveSession(null);
        AudioPlayer.INSTANCE.deinit();
        finish();
    }

    /**
     * Delegates to the view loader. The null check covers an activity that finished in initSession
     * before the loader was created.
     */
    public void exitGuidedSession() {
        if (viewLoader != null) {
            viewLoader.unloadSession();
        }
    }

    /**
     * Sets an OK result without finishing. LOAD_ME_SCREEN copies the return-to-Me extra and is
     * true when that extra was never set.
     */
    public void returnSuccessfulResult() {
        Intent intent = new Intent();
        intent.putExtra(LOAD_ME_SCREEN_RESULT, getIntent().getBooleanExtra(EXTRA_RETURN_TO_ME_ON_SESSION_SAVE, true));
        setResult(RESULT_OK, intent);
    }

    /**
     * Requires initSession to have created the stack.
     */
    public boolean isBackStackEmpty() {
        return fragmentBackStack.isEmpty();
    }

    /**
     * Returns the top tag. An empty stack yields a tag that matches no case in onBackPressed, so
     * its default branch runs.
     */
    public String peekCurrentFragment() {
        if (!fragmentBackStack.empty()) {
            return fragmentBackStack.peek();
        }
        return "";
    }

    public void pushFragment(String fragmentTag) {
        fragmentBackStack.push(fragmentTag);
    }

    public void popCurrentFragment() {
        if (!fragmentBackStack.empty()) {
            fragmentBackStack.pop();
        }
    }

    /**
     * Removes only the first matching entry, wherever it sits; later copies of the same tag stay.
     */
    public void removeFragmentFromStack(String fragmentTag) {
        fragmentBackStack.remove(fragmentTag);
    }

    /**
     * Routes the back key by the top tag of fragmentBackStack, not by what the FragmentManager
     * shows. Most cases hand the key to the matching fragment, found under that same tag; tags
     * with no case go to sceneLoader.back().
     */
    @Override
    public void onBackPressed() {
        String currentFragment = peekCurrentFragment();
        Log.d(TAG, "current_fragment: " + currentFragment);
        switch (currentFragment) {
            // All Bluetooth check variants share one handler.
            case "BLUETOOTH_CHECK_FRAGMENT_LEEROY":
            case "BLUETOOTH_CHECK_FRAGMENT_DISAMBIGUATE":
            case "BLUETOOTH_CHECK_FRAGMENT_GLASSES":
            case "BLUETOOTH_CHECK_FRAGMENT_NEVIS":
                processBackPressOnBluetoothCheckFragment();
                break;
            case "SignalQualityCheckFragment":
                processBackPressOnSignalQualityCheck();
                break;
            case "UsqcFragment":
                processBackPressOnUsqcFragment();
                break;
            case "GASTANK_FRAGMENT":
                proceedBackPressOnGastankFragment();
                break;
            case "EXERCISE_FRAGMENT":
                restoreExerciseFragment();
                break;
            // The results screen logs an analytics event, then falls through to the handling
            // shared by the screens below.
            case "SESSION_REPORT_FRAGMENT":
                LoggerUtilsKt.logAnalyticsEvent("back_button_on_results_screen_tapped");
                // falls through
            case "JOURNAL_ENTRY_FRAGMENT":
            case "JournalEntryFragment":
            case "CelebrationFragment":
            case "ReminderInviteFragment":
                // These screens do not go back. The whole task moves to the background, and the
                // true argument does this even when this activity is not the task's root.
                moveTaskToBack(true);
                break;
            case "EXERCISE_PAUSE_FRAGMENT":
                proceedBackPressOnExercisePauseFragment();
                break;
            case "AwardsFragment":
                processBackPressOnAwardsFragment();
                break;
            case "TutorialVideoFragment":
                processBackPressOnTutorialVideoFragment();
                break;
            case "WarrantyInviteFragment":
                processBackPressOnWarrantyInviteFragment();
                break;
            case "JOIN_RESEARCH_FRAGMENT":
                processBackPressOnJoinResearchFragment();
                break;
            case "PresleepVolumeFragment":
                proceedBackPressOnPresleepVolumeFragment();
                break;
            case "MeditationPlayerFragment":
                processBackPressOnPresleepPlayerFragment();
                break;
            case "GuidedMeditationPlayerFragment":
                processBackPressOnGuidedPlayerFragment();
                break;
            case "VOLUME_FRAGMENT":
                proceedBackPressOnVolumeFragment();
                break;
            default:
                sceneLoader.back();
        }
    }

    /**
     * Each handler below finds its fragment under the current top tag and does nothing when none
     * is found.
     */
    private void processBackPressOnTutorialVideoFragment() {
        TutorialVideoFragment fragment = (TutorialVideoFragment) getSupportFragmentManager()
                .findFragmentByTag(peekCurrentFragment());

        if (fragment != null) {
            fragment.onBackPressed();
        }
    }

    private void processBackPressOnJoinResearchFragment() {
        JoinResearchFragment fragment = (JoinResearchFragment) getSupportFragmentManager()
                .findFragmentByTag(peekCurrentFragment());

        if (fragment != null) {
            fragment.onBackPressed();
        }
    }

    private void processBackPressOnSignalQualityCheck(){
        SignalQualityCheckFragment fragment = (SignalQualityCheckFragment) getSupportFragmentManager()
                .findFragmentByTag(peekCurrentFragment());

        if (fragment != null) {
            fragment.onBackPressed();
        }
    }

    /**
     * Pops the tag and the FragmentManager back stack together, undoing both entries made in
     * onAwardsClicked.
     */
    private void processBackPressOnAwardsFragment() {
        popCurrentFragment();
        getSupportFragmentManager().popBackStack();
    }

    private void processBackPressOnUsqcFragment() {
        UsqcFragment fragment =
                (UsqcFragment) getSupportFragmentManager().findFragmentByTag(peekCurrentFragment());

        if (fragment != null) {
            fragment.onBackButtonPress();
        }
    }

    private void processBackPressOnGuidedPlayerFragment() {
        GuidedMeditationPlayerFragment fragment =
                (GuidedMeditationPlayerFragment) getSupportFragmentManager()
                        .findFragmentByTag(peekCurrentFragment());

        if (fragment != null) {
            fragment.onBackButtonPress();
        }
    }

    private void processBackPressOnPresleepPlayerFragment() {
        MeditationPlayerFragment fragment =
                (MeditationPlayerFragment) getSupportFragmentManager()
                        .findFragmentByTag(peekCurrentFragment());

        if (fragment != null) {
            fragment.onBackButtonPress();
        }
    }

    private void processBackPressOnBluetoothCheckFragment() {
        BluetoothCheckFragment fragment =
                (BluetoothCheckFragment) getSupportFragmentManager()
                        .findFragmentByTag(peekCurrentFragment());

        // When the fragment is absent or its current step is -1, the superclass's default back
        // handling runs; otherwise the fragment steps back itself.
        if (fragment != null && fragment.getCurrentStep() != -1) {
            fragment.backPressed();
        } else {
            super.onBackPressed();
        }

    }

    private void proceedBackPressOnVolumeFragment() {
        VolumeFragment fragment =
                (VolumeFragment) getSupportFragmentManager().findFragmentByTag(peekCurrentFragment());

        if (fragment != null) {
            fragment.onBackPressed();
        }
    }

    private void proceedBackPressOnPresleepVolumeFragment() {
        SleepVolumeFragment fragment =
                (SleepVolumeFragment) getSupportFragmentManager()
                        .findFragmentByTag(peekCurrentFragment());

        if (fragment != null) {
            fragment.onBackPressed();
        }
    }

    private void processBackPressOnWarrantyInviteFragment() {
        WarrantyInviteFragment fragment =
                (WarrantyInviteFragment) getSupportFragmentManager()
                        .findFragmentByTag(peekCurrentFragment());
        if (fragment != null) {
            fragment.onBackPressed();
        }
    }

    private void proceedBackPressOnExercisePauseFragment() {
        ExercisePauseFragment fragment =
                (ExercisePauseFragment) getSupportFragmentManager().findFragmentByTag(peekCurrentFragment());

        if (fragment != null) {
            // On the pause screen, back resumes the exercise.
            fragment.resume();
        }
    }

    private void proceedBackPressOnGastankFragment() {
        GastankFragment fragment =
                (GastankFragment) getSupportFragmentManager().findFragmentByTag(peekCurrentFragment());

        if (fragment != null) {
            // On this screen, back acts like the exit button, through the fragment's view model.
            fragment.getViewModel().exitButtonDidPress();
        }
    }

    /**
     * Back during an exercise finishes it when it is complete. Otherwise back pauses the exercise,
     * unless the replay instructions dialog is showing, in which case nothing happens.
     */
    private void restoreExerciseFragment() {
        ExerciseFragment fragment =
                (ExerciseFragment) getSupportFragmentManager().findFragmentByTag(peekCurrentFragment());

        if (fragment != null) {
            if (fragment.isExerciseComplete()) {
                fragment.doneButtonPressed();
            } else if (sceneLoader.getReplayInstructionsAlertDialog() == null || !sceneLoader.getReplayInstructionsAlertDialog().isShowing()) {
                fragment.pauseExercise();
            }
        }
    }

    public void proceedToJournalEntryScreen(SessionExerciseViewModel sessionExerciseVM) {
        openJournalEntryFragment(sessionExerciseVM, null);
    }

    public void proceedToJournalEntryScreen(CelebrationViewModel celebrationScreenVM) {
        openJournalEntryFragment(null, celebrationScreenVM);
    }

    /**
     * A null exercise view model selects the celebration form of newInstance; otherwise the
     * exercise view model is used.
     */
    private void openJournalEntryFragment(SessionExerciseViewModel onVM, CelebrationViewModel celebrationScreenVM) {
        LegacyJournalEntryFragment fragment = onVM == null
                ? LegacyJournalEntryFragment.newInstance(celebrationScreenVM)
                : LegacyJournalEntryFragment.newInstance(onVM);

        // The tag is pushed to the tag stack and also added to the FragmentManager back stack
        // under the same name. onBackPressed moves the task to the background for this tag instead
        // of popping it.
        pushFragment("JOURNAL_ENTRY_FRAGMENT");

        // commitAllowingStateLoss lets this commit run even after state is saved, unlike the plain
        // commits elsewhere, but the change may then not be restored.
        getSupportFragmentManager()
                .beginTransaction()
                .setCustomAnimations(android.R.anim.fade_in, android.R.anim.fade_out,
                        android.R.anim.fade_in, android.R.anim.fade_out)
                .replace(R.id.activityActiveSession_frameLayout_content, fragment, "JOURNAL_ENTRY_FRAGMENT")
                .addToBackStack("JOURNAL_ENTRY_FRAGMENT")
                .commitAllowingStateLoss();
    }

    @Override
    public void onClick(View v) {
        // Debug buttons forward to the scene loader. The skip TextView is bound to
        // R.id.skipButton, which is why that id is matched here.
        switch (v.getId()) {
            case R.id.skipButton:
                sceneLoader.onSkipButtonPressed();
                break;
            case R.id.nextState:
                sceneLoader.onNextStateButtonPressed();
                break;
            case R.id.passSQ:
                sceneLoader.onPassSQButtonPressed();
                break;
            default:
                Log.e(TAG, "SessionFlowActivity onClick called on view that is not handled");
        }
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Forwards the override switch state directly to the scene loader.
        sceneLoader.onNfbOverrideSwitch(isChecked);
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
        
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Every progress change is forwarded, including changes not made by the user, because
        // fromUser is not checked.
        sceneLoader.onNfbOverrideSliderProgressChanged(progress);
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        
    }
}
