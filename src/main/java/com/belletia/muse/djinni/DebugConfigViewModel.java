/*
 * Exposes a set of stored boolean flags, made up of "seen" markers for onboarding screens, tours,
 * tooltips and popovers plus a few debug switches, as an abstract Java API. The nested CppProxy is
 * the only implementation here, and it forwards every call to a native object through JNI. Each
 * flag is read through its own getter, but all flags are written together through a single
 * saveConfigPreferences call that takes all twenty-two values. A caller changing one flag must
 * therefore read the others and pass them back unchanged. The proxy keeps no flag values in Java;
 * it holds a native handle and releases it once, through destroy or finalization.
 */
package com.belletia.muse.djinni;

import java.util.concurrent.atomic.AtomicBoolean;

/** Enables tracking of internal config switches, toggling some for debugging purposes. */
public abstract class DebugConfigViewModel {
    /**
     * Writes every flag in one call, since there is no per-flag setter; callers pass the current
     * value for each flag they do not mean to change. All parameters are boolean and positional,
     * so swapping two arguments still compiles but stores values under the wrong flags. This order
     * must also match the native call in CppProxy.
     */
    public abstract void saveConfigPreferences(boolean seen_essential_flow,
            boolean seen_privacy_tour,
            boolean seen_first_session_instructions,
            boolean seen_practice_reminder_notification,
            boolean seen_volume_notification,
            boolean seen_review_feedback,
            boolean disable_bad_signal,
            boolean use_simulated_muse,
            boolean disable_bluetooth_discovery_mode,
            boolean disable_notification_permissions,
            boolean seen_meditation_timer_popover,
            boolean seen_nevis_upgrade_congrats,
            boolean seen_blackcomb_upgrade_congrats,
            boolean seen_two_meditation_types,
            boolean seen_mind_session_review_tour,
            boolean seen_body_session_review_tour,
            boolean seen_heart_session_review_tour,
            boolean seen_breath_session_review_tour,
            boolean seen_breath_sqc_tooltips,
            boolean seen_heart_sqc_tooltips,
            boolean seen_usqc_onboarding,
            boolean seen_gift_campaign_popover);
    /**
     * Each getter returns one flag, named after the matching saveConfigPreferences parameter, and
     * the value is fetched from the native object on every call rather than from anything cached
     * in Java.
     */
    public abstract boolean getSeenEssentialFlow();
    public abstract boolean getSeenPrivacyTour();
    public abstract boolean getSeenFirstSessionInstructions();
    public abstract boolean getSeenPracticeReminderNotification();
    public abstract boolean getSeenVolumeNotification();
    public abstract boolean getSeenReviewFeedback();
    /**
     * getDisableBadSignal through getDisableNotificationPermissions read the four switches that
     * sit in the middle of the saveConfigPreferences parameter list, between seen_review_feedback
     * and seen_meditation_timer_popover.
     */
    public abstract boolean getDisableBadSignal();
    public abstract boolean getUseSimulatedMuse();
    public abstract boolean getDisableBluetoothDiscoveryMode();
    public abstract boolean getDisableNotificationPermissions();
    public abstract boolean getSeenMeditationTimerPopover();
    public abstract boolean getSeenNevisUpgradeCongrats();
    public abstract boolean getSeenTwoMeditationTypes();
    public abstract boolean getSeenMindSessionReviewTour();
    public abstract boolean getSeenBodySessionReviewTour();
    public abstract boolean getSeenHeartSessionReviewTour();
    public abstract boolean getSeenBreathSessionReviewTour();
    public abstract boolean getSeenBreathSqcTooltips();
    public abstract boolean getSeenHeartSqcTooltips();
    /**
     * In saveConfigPreferences, seen_blackcomb_upgrade_congrats comes right after
     * seen_nevis_upgrade_congrats, but here its getter is declared later; getter declaration order
     * has no effect because calls resolve by name.
     */
    public abstract boolean getSeenBlackcombUpgradeCongrats();
    public abstract boolean getSeenUsqcOnboarding();
    public abstract boolean getSeenGiftCampaignPopover();
    public abstract void dummy();
    /**
     * Java face of a native object: it keeps only the native handle and forwards each abstract
     * method to a private native method that takes the handle as its first argument. The
     * constructor is private and is never called inside the class, so no Java code shown here
     * creates instances; they come from native code through JNI.
     */
    private static final class CppProxy extends DebugConfigViewModel
    {
        /**
         * Opaque native handle passed to every native_ call; it is final and never zero once
         * construction succeeds.
         */
        private final long nativeRef;
        /**
         * Guards nativeDestroy so that it runs at most once, even if destroy and finalize both run
         * or destroy is called repeatedly; no other method reads this flag.
         */
        private final AtomicBoolean destroyed = new AtomicBoolean(false);
        private CppProxy(long nativeRef)
        {
            // A zero handle is rejected with a RuntimeException, so every constructed proxy holds
            // a nonzero handle.
            if (nativeRef == 0) throw new RuntimeException("nativeRef is zero");
            this.nativeRef = nativeRef;
        }
        private native void nativeDestroy(long nativeRef);
        public void destroy()
        {
            // getAndSet returns the previous value atomically, so only the first caller sees false
            // and frees the native object. For example, destroy() followed later by finalize()
            // makes one nativeDestroy call; the second call sees true and does nothing.
            boolean destroyed = this.destroyed.getAndSet(true);
            if (!destroyed) nativeDestroy(this.nativeRef);
        }
        protected void finalize() throws java.lang.Throwable
        {
            // Releases the native object when the proxy is garbage-collected without an explicit
            // destroy; after an explicit destroy, this call does nothing.
            destroy();
            super.finalize();
        }
        @Override
        public void saveConfigPreferences(boolean seen_essential_flow,
                boolean seen_privacy_tour,
                boolean seen_first_session_instructions,
                boolean seen_practice_reminder_notification,
                boolean seen_volume_notification,
                boolean seen_review_feedback,
                boolean disable_bad_signal,
                boolean use_simulated_muse,
                boolean disable_bluetooth_discovery_mode,
                boolean disable_notification_permissions,
                boolean seen_meditation_timer_popover,
                boolean seen_nevis_upgrade_congrats,
                boolean seen_blackcomb_upgrade_congrats,
                boolean seen_two_meditation_types,
                boolean seen_mind_session_review_tour,
                boolean seen_body_session_review_tour,
                boolean seen_heart_session_review_tour,
                boolean seen_breath_session_review_tour,
                boolean seen_breath_sqc_tooltips,
                boolean seen_heart_sqc_tooltips,
                boolean seen_usqc_onboarding,
                boolean seen_gift_campaign_popover)
        {
            // Passes the arguments straight through, after the handle, in the same order they are
            // declared; because all of them are boolean, this order and the native signature below
            // must stay aligned position by position.
            native_saveConfigPreferences(this.nativeRef, seen_essential_flow, seen_privacy_tour,
                    seen_first_session_instructions, seen_practice_reminder_notification,
                    seen_volume_notification, seen_review_feedback, disable_bad_signal,
                    use_simulated_muse, disable_bluetooth_discovery_mode, disable_notification_permissions,
                    seen_meditation_timer_popover, seen_nevis_upgrade_congrats, seen_blackcomb_upgrade_congrats,
                    seen_two_meditation_types, seen_mind_session_review_tour, seen_body_session_review_tour,
                    seen_heart_session_review_tour, seen_breath_session_review_tour, seen_breath_sqc_tooltips,
                    seen_heart_sqc_tooltips, seen_usqc_onboarding, seen_gift_campaign_popover);
        }
        /**
         * The JNI entry point takes the handle first, then the twenty-two flags in the same order
         * as the public method.
         */
        private native void native_saveConfigPreferences(long _nativeRef, boolean seen_essential_flow,
                boolean seen_privacy_tour,
                boolean seen_first_session_instructions,
                boolean seen_practice_reminder_notification,
                boolean seen_volume_notification,
                boolean seen_review_feedback,
                boolean disable_bad_signal,
                boolean use_simulated_muse,
                boolean disable_bluetooth_discovery_mode,
                boolean disable_notification_permissions,
                boolean seen_meditation_timer_popover,
                boolean seen_nevis_upgrade_congrats,
                boolean seen_blackcomb_upgrade_congrats,
                boolean seen_two_meditation_types,
                boolean seen_mind_session_review_tour,
                boolean seen_body_session_review_tour,
                boolean seen_heart_session_review_tour,
                boolean seen_breath_session_review_tour,
                boolean seen_breath_sqc_tooltips,
                boolean seen_heart_sqc_tooltips,
                boolean seen_usqc_onboarding,
                boolean seen_gift_campaign_popover);
        @Override
        public boolean getSeenEssentialFlow()
        {
            // Each getter override is a one-line forward: it hands nativeRef to its native twin
            // and returns the result, with no caching and no check of the destroyed flag.
            return native_getSeenEssentialFlow(this.nativeRef);
        }
        private native boolean native_getSeenEssentialFlow(long _nativeRef);
        @Override
        public boolean getSeenPrivacyTour()
        {
            return native_getSeenPrivacyTour(this.nativeRef);
        }
        private native boolean native_getSeenPrivacyTour(long _nativeRef);
        @Override
        public boolean getSeenFirstSessionInstructions()
        {
            return native_getSeenFirstSessionInstructions(this.nativeRef);
        }
        private native boolean native_getSeenFirstSessionInstructions(long _nativeRef);
        @Override
        public boolean getSeenPracticeReminderNotification()
        {
            return native_getSeenPracticeReminderNotification(this.nativeRef);
        }
        private native boolean native_getSeenPracticeReminderNotification(long _nativeRef);
        @Override
        public boolean getSeenVolumeNotification()
        {
            return native_getSeenVolumeNotification(this.nativeRef);
        }
        private native boolean native_getSeenVolumeNotification(long _nativeRef);
        @Override
        public boolean getSeenReviewFeedback()
        {
            return native_getSeenReviewFeedback(this.nativeRef);
        }
        private native boolean native_getSeenReviewFeedback(long _nativeRef);
        @Override
        public boolean getDisableBadSignal()
        {
            return native_getDisableBadSignal(this.nativeRef);
        }
        private native boolean native_getDisableBadSignal(long _nativeRef);
        @Override
        public boolean getUseSimulatedMuse()
        {
            return native_getUseSimulatedMuse(this.nativeRef);
        }
        private native boolean native_getUseSimulatedMuse(long _nativeRef);
        @Override
        public boolean getDisableBluetoothDiscoveryMode()
        {
            return native_getDisableBluetoothDiscoveryMode(this.nativeRef);
        }
        private native boolean native_getDisableBluetoothDiscoveryMode(long _nativeRef);
        @Override
        public boolean getDisableNotificationPermissions()
        {
            return native_getDisableNotificationPermissions(this.nativeRef);
        }
        private native boolean native_getDisableNotificationPermissions(long _nativeRef);
        @Override
        public boolean getSeenMeditationTimerPopover()
        {
            return native_getSeenMeditationTimerPopover(this.nativeRef);
        }
        private native boolean native_getSeenMeditationTimerPopover(long _nativeRef);
        @Override
        public boolean getSeenNevisUpgradeCongrats()
        {
            return native_getSeenNevisUpgradeCongrats(this.nativeRef);
        }
        private native boolean native_getSeenNevisUpgradeCongrats(long _nativeRef);
        @Override
        public boolean getSeenBlackcombUpgradeCongrats()
        {
            return native_getSeenBlackcombUpgradeCongrats(this.nativeRef);
        }
        private native boolean native_getSeenBlackcombUpgradeCongrats(long _nativeRef);
        @Override
        public boolean getSeenTwoMeditationTypes()
        {
            return native_getSeenTwoMeditationTypes(this.nativeRef);
        }
        private native boolean native_getSeenTwoMeditationTypes(long _nativeRef);
        @Override
        public boolean getSeenMindSessionReviewTour()
        {
            return native_getSeenMindSessionReviewTour(this.nativeRef);
        }
        private native boolean native_getSeenMindSessionReviewTour(long _nativeRef);
        @Override
        public boolean getSeenBodySessionReviewTour()
        {
            return native_getSeenBodySessionReviewTour(this.nativeRef);
        }
        private native boolean native_getSeenBodySessionReviewTour(long _nativeRef);
        @Override
        public boolean getSeenHeartSessionReviewTour()
        {
            return native_getSeenHeartSessionReviewTour(this.nativeRef);
        }
        private native boolean native_getSeenHeartSessionReviewTour(long _nativeRef);
        @Override
        public boolean getSeenBreathSessionReviewTour()
        {
            return native_getSeenBreathSessionReviewTour(this.nativeRef);
        }
        private native boolean native_getSeenBreathSessionReviewTour(long _nativeRef);
        @Override
        public boolean getSeenBreathSqcTooltips()
        {
            return native_getSeenBreathSqcTooltips(this.nativeRef);
        }
        private native boolean native_getSeenBreathSqcTooltips(long _nativeRef);
        @Override
        public boolean getSeenHeartSqcTooltips()
        {
            return native_getSeenHeartSqcTooltips(this.nativeRef);
        }
        private native boolean native_getSeenHeartSqcTooltips(long _nativeRef);
        @Override
        public boolean getSeenUsqcOnboarding()
        {
            return native_getSeenUsqcOnboarding(this.nativeRef);
        }
        private native boolean native_getSeenUsqcOnboarding(long _nativeRef);
        @Override
        public boolean getSeenGiftCampaignPopover()
        {
            return native_getSeenGiftCampaignPopover(this.nativeRef);
        }
        private native boolean native_getSeenGiftCampaignPopover(long _nativeRef);
        @Override
        public void dummy()
        {
            // Forwards to the native object with no arguments and returns nothing.
            native_dummy(this.nativeRef);
        }
        private native void native_dummy(long _nativeRef);
    }
}
