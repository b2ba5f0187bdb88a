/*
 * Builds a SessionManager for Dagger from six providers: session component factory, context, user
 * manager, muse manager, muse connector and busymind monitor. get() reads every provider again and
 * hands the values to newInstance, which calls the constructor; create() wraps the providers in a
 * new factory.
 */
package com.belletia.muse.session;

import android.content.Context;

import com.belletia.muse.muse.BusymindMonitor;
import com.belletia.muse.muse.MuseConnector;
import com.belletia.muse.muse.MuseManager;
import com.belletia.muse.user.UserManager;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Needs no module: get() calls the SessionManager constructor directly and keeps nothing between
 * calls, so two get() calls yield two distinct managers.
 */
public final class SessionManager_Factory implements Factory<SessionManager> {
  /**
   * The six provider fields are read only inside get(); building the factory resolves nothing.
   */
  private final Provider<SessionComponentFactory> sessionComponentFactoryProvider;

  private final Provider<Context> contextProvider;

  private final Provider<UserManager> userManagerProvider;

  private final Provider<MuseManager> museManagerProvider;

  private final Provider<MuseConnector> museConnectorProvider;

  private final Provider<BusymindMonitor> busymindMonitorProvider;

  /**
   * The parameter order here must stay in step with create(), get() and newInstance; no argument
   * is checked for null.
   */
  public SessionManager_Factory(Provider<SessionComponentFactory> sessionComponentFactoryProvider,
      Provider<Context> contextProvider, Provider<UserManager> userManagerProvider,
      Provider<MuseManager> museManagerProvider, Provider<MuseConnector> museConnectorProvider,
      Provider<BusymindMonitor> busymindMonitorProvider) {
    this.sessionComponentFactoryProvider = sessionComponentFactoryProvider;
    this.contextProvider = contextProvider;
    this.userManagerProvider = userManagerProvider;
    this.museManagerProvider = museManagerProvider;
    this.museConnectorProvider = museConnectorProvider;
    this.busymindMonitorProvider = busymindMonitorProvider;
  }

  @Override
  public SessionManager get() {
    // Arguments resolve left to right, from the session component factory to the busymind monitor;
    // an exception from any provider stops the later ones and no SessionManager is built. A null
    // from a provider reaches the SessionManager constructor unchanged.
    return newInstance(sessionComponentFactoryProvider.get(), contextProvider.get(), userManagerProvider.get(), museManagerProvider.get(), museConnectorProvider.get(), busymindMonitorProvider.get());
  }

  /**
   * Does the same as the constructor, as a static entry point.
   */
  public static SessionManager_Factory create(
      Provider<SessionComponentFactory> sessionComponentFactoryProvider,
      Provider<Context> contextProvider, Provider<UserManager> userManagerProvider,
      Provider<MuseManager> museManagerProvider, Provider<MuseConnector> museConnectorProvider,
      Provider<BusymindMonitor> busymindMonitorProvider) {
    return new SessionManager_Factory(sessionComponentFactoryProvider, contextProvider, userManagerProvider, museManagerProvider, museConnectorProvider, busymindMonitorProvider);
  }

  /**
   * Static so code that already has all six values can build a SessionManager without providers;
   * each call returns a new instance.
   */
  public static SessionManager newInstance(SessionComponentFactory sessionComponentFactory,
      Context context, UserManager userManager, MuseManager museManager,
      MuseConnector museConnector, BusymindMonitor busymindMonitor) {
    // The argument order follows the SessionManager constructor, so adding or reordering a
    // dependency means changing this line, this signature, get() and create() together.
    return new SessionManager(sessionComponentFactory, context, userManager, museManager, museConnector, busymindMonitor);
  }
}
