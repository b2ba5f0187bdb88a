/*
 * The module and subcomponent that ServiceBuilderModule's @ContributesAndroidInjector method stands
 * for. SessionServiceSubcomponent injects one SessionService, and its Factory is bound into the
 * AndroidInjector map under SessionService, so MuseApplication's DispatchingAndroidInjector can
 * inject the service when it starts.
 */
package com.belletia.muse.app;

import com.belletia.muse.session.SessionService;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ServiceBuilderModule_ContributeSessionService.SessionServiceSubcomponent.class)
public abstract class ServiceBuilderModule_ContributeSessionService {
  private ServiceBuilderModule_ContributeSessionService() {}

  @Binds
  @IntoMap
  @ClassKey(SessionService.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      SessionServiceSubcomponent.Factory builder);

  @Subcomponent
  public interface SessionServiceSubcomponent extends AndroidInjector<SessionService> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<SessionService> {}
  }
}
