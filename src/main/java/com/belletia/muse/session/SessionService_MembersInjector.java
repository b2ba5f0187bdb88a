/*
 * Injects a SessionManager, a BusymindMonitor, a MuseBatteryPercentageMonitor, a
 * PlatformFeatureFlags and a Scheduler into SessionService's sessionManager, busymindMonitor,
 * museBatteryPercentageMonitor, featureFlags and scheduler fields. injectMembers resolves each
 * provider once per call and hands the result to the static setter, which writes the field
 * directly, so the field must stay visible in this package.
 */
package com.belletia.muse.session;

import com.belletia.muse.djinni.PlatformFeatureFlags;
import com.belletia.muse.muse.BusymindMonitor;
import com.belletia.muse.muse.MuseBatteryPercentageMonitor;

import dagger.MembersInjector;

import io.reactivex.Scheduler;

import javax.inject.Provider;

/**
 * A dagger generated {@link MembersInjector} that helps to inject data into SessionService
 */
public final class SessionService_MembersInjector implements MembersInjector<SessionService> {

    /**
     * Each provider field pairs with one SessionService field; the providers are stored without
     * null checks and read only in injectMembers.
     */
    private final Provider<SessionManager> sessionManagerProvider;

    private final Provider<BusymindMonitor> busymindMonitorProvider;

    private final Provider<MuseBatteryPercentageMonitor> museBatteryPercentageMonitorProvider;

    private final Provider<PlatformFeatureFlags> featureFlagsProvider;

    private final Provider<Scheduler> schedulerProvider;

    /**
     * The argument order here, in create() and in injectMembers must be kept in step when a
     * dependency is added or removed.
     */
    public SessionService_MembersInjector(Provider<SessionManager> sessionManagerProvider,
            Provider<BusymindMonitor> busymindMonitorProvider,
            Provider<MuseBatteryPercentageMonitor> museBatteryPercentageMonitorProvider,
            Provider<PlatformFeatureFlags> featureFlagsProvider,
            Provider<Scheduler> schedulerProvider) {
        this.sessionManagerProvider = sessionManagerProvider;
        this.busymindMonitorProvider = busymindMonitorProvider;
        this.museBatteryPercentageMonitorProvider = museBatteryPercentageMonitorProvider;
        this.featureFlagsProvider = featureFlagsProvider;
        this.schedulerProvider = schedulerProvider;
    }

    /**
     * Returns the injector typed as MembersInjector, so callers see only injectMembers and not the
     * static setters.
     */
    public static MembersInjector<SessionService> create(
            Provider<SessionManager> sessionManagerProvider,
            Provider<BusymindMonitor> busymindMonitorProvider,
            Provider<MuseBatteryPercentageMonitor> museBatteryPercentageMonitorProvider,
            Provider<PlatformFeatureFlags> featureFlagsProvider,
            Provider<Scheduler> schedulerProvider) {
        return new SessionService_MembersInjector(sessionManagerProvider, busymindMonitorProvider, museBatteryPercentageMonitorProvider, featureFlagsProvider, schedulerProvider);
    }

    @Override
    public void injectMembers(SessionService instance) {
        // Fields are set in this order, session manager first and scheduler last. If a provider
        // throws midway, the fields already written keep their new values and the later ones keep
        // whatever they held before, so a partly injected service is possible. A second call
        // overwrites all five fields with freshly resolved values.
        injectSessionManager(instance, sessionManagerProvider.get());
        injectBusymindMonitor(instance, busymindMonitorProvider.get());
        injectMuseBatteryPercentageMonitor(instance, museBatteryPercentageMonitorProvider.get());
        injectFeatureFlags(instance, featureFlagsProvider.get());
        injectScheduler(instance, schedulerProvider.get());
    }

    /**
     * Static setters let a caller write one field without building an injector; each stores the
     * value as given, null included.
     */
    public static void injectSessionManager(SessionService instance,
            SessionManager sessionManager) {
        // Writes the field directly, so if sessionManager became private or unreachable from this
        // package this line would stop compiling.
        instance.sessionManager = sessionManager;
    }

    public static void injectBusymindMonitor(SessionService instance,
            BusymindMonitor busymindMonitor) {
        instance.busymindMonitor = busymindMonitor;
    }

    public static void injectMuseBatteryPercentageMonitor(SessionService instance,
            MuseBatteryPercentageMonitor museBatteryPercentageMonitor) {
        instance.museBatteryPercentageMonitor = museBatteryPercentageMonitor;
    }

    public static void injectFeatureFlags(SessionService instance,
            PlatformFeatureFlags featureFlags) {
        instance.featureFlags = featureFlags;
    }

    /**
     * Called last by injectMembers, so scheduler is the field left unwritten if any earlier
     * provider throws.
     */
    public static void injectScheduler(SessionService instance, Scheduler scheduler) {
        instance.scheduler = scheduler;
    }
}
