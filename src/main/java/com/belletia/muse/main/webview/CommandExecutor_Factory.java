/*
 * Builds CommandExecutor objects for Dagger injection. The factory keeps Providers for a user id
 * string, program user storage, the Muse connector, the disconnection monitor, a
 * WebViewSessionAdapter.Manager and the remote session synchronizer. get() resolves all six on
 * each call and passes them in constructor order to newInstance. The Manager dependency is the
 * type built by WebViewSessionAdapter_Manager_Factory, so building a CommandExecutor through get()
 * also resolves that chain.
 */
package com.belletia.muse.main.webview;

import com.belletia.muse.muse.MuseConnector;
import com.belletia.muse.session.muse.MuseDisconnectionMonitor;
import com.belletia.muse.user.content.programs.ProgramUserStorage;
import com.belletia.muse.user.session.reports.UserRemoteSessionSynchronizer;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CommandExecutor_Factory implements Factory<CommandExecutor> {
  /**
   * Typed only as String, and it is the first constructor argument. The value is fetched fresh
   * from the provider on each get() call.
   */
  private final Provider<String> userIdProvider;

  private final Provider<ProgramUserStorage> programUserStorageProvider;

  private final Provider<MuseConnector> museConnectorProvider;

  private final Provider<MuseDisconnectionMonitor> museDisconnectionMonitorProvider;

  /**
   * Supplies the nested Manager type, not a WebViewSessionAdapter. Whether the adapter itself is
   * built later is up to CommandExecutor and the Manager.
   */
  private final Provider<WebViewSessionAdapter.Manager> webViewSessionAdapterManagerProvider;

  private final Provider<UserRemoteSessionSynchronizer> remoteSessionSynchronizerProvider;

  /**
   * Keeps all six providers unresolved. Resolution happens only in get(), so dependency cycles or
   * missing bindings show up there, not here.
   */
  public CommandExecutor_Factory(
      Provider<String> userIdProvider,
      Provider<ProgramUserStorage> programUserStorageProvider,
      Provider<MuseConnector> museConnectorProvider,
      Provider<MuseDisconnectionMonitor> museDisconnectionMonitorProvider,
      Provider<WebViewSessionAdapter.Manager> webViewSessionAdapterManagerProvider,
      Provider<UserRemoteSessionSynchronizer> remoteSessionSynchronizerProvider) {
    this.userIdProvider = userIdProvider;
    this.programUserStorageProvider = programUserStorageProvider;
    this.museConnectorProvider = museConnectorProvider;
    this.museDisconnectionMonitorProvider = museDisconnectionMonitorProvider;
    this.webViewSessionAdapterManagerProvider = webViewSessionAdapterManagerProvider;
    this.remoteSessionSynchronizerProvider = remoteSessionSynchronizerProvider;
  }

  @Override
  public CommandExecutor get() {
    // Resolves the six providers left to right. One that throws stops the rest, and no executor is
    // returned.
    return newInstance(
        userIdProvider.get(),
        programUserStorageProvider.get(),
        museConnectorProvider.get(),
        museDisconnectionMonitorProvider.get(),
        webViewSessionAdapterManagerProvider.get(),
        remoteSessionSynchronizerProvider.get());
  }

  public static CommandExecutor_Factory create(
      Provider<String> userIdProvider,
      Provider<ProgramUserStorage> programUserStorageProvider,
      Provider<MuseConnector> museConnectorProvider,
      Provider<MuseDisconnectionMonitor> museDisconnectionMonitorProvider,
      Provider<WebViewSessionAdapter.Manager> webViewSessionAdapterManagerProvider,
      Provider<UserRemoteSessionSynchronizer> remoteSessionSynchronizerProvider) {
    return new CommandExecutor_Factory(
        userIdProvider,
        programUserStorageProvider,
        museConnectorProvider,
        museDisconnectionMonitorProvider,
        webViewSessionAdapterManagerProvider,
        remoteSessionSynchronizerProvider);
  }

  /**
   * Passes the six arguments through positionally and unchanged, so the caller decides the user id
   * and every service instance.
   */
  public static CommandExecutor newInstance(
      String userId,
      ProgramUserStorage programUserStorage,
      MuseConnector museConnector,
      MuseDisconnectionMonitor museDisconnectionMonitor,
      WebViewSessionAdapter.Manager webViewSessionAdapterManager,
      UserRemoteSessionSynchronizer remoteSessionSynchronizer) {
    return new CommandExecutor(
        userId,
        programUserStorage,
        museConnector,
        museDisconnectionMonitor,
        webViewSessionAdapterManager,
        remoteSessionSynchronizer);
  }
}
