package ixlero.leitlinienprogramm.com.app;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import ixlero.leitlinienprogramm.com.messagingService.OnkoMessagingService;

/**
 * Declares the `OnkoMessagingService` subcomponent and binds its injector factory.
 */
@dagger.Module(subcomponents = ServiceBuilderModule_ContributeOnkoMessagingService.OnkoMessagingServiceSubcomponent.class)
public abstract class ServiceBuilderModule_ContributeOnkoMessagingService {

  /**
   * Private constructor: the class only holds binding declarations and is never instantiated.
   */
  private ServiceBuilderModule_ContributeOnkoMessagingService() {}

  /**
   * Binds the subcomponent's `Builder` as the `AndroidInjector.Factory`
   * for `OnkoMessagingService`.
   */
  @Binds
  @IntoMap // Pushes the objects provided from this module into a Map object in the ApplicationGraph
  @ClassKey(OnkoMessagingService.class)
  // Builds a key/value pair, where the key is the Class file (OnkoMessagingService) and the
  // value is a factory that can build an `AndroidInjector`
  abstract AndroidInjector.Factory<?>
  bindAndroidInjectorFactory(OnkoMessagingServiceSubcomponent.Builder builder);

  /**
   * Subcomponent that creates the injector for `OnkoMessagingService`.
   */
  @Subcomponent
  public interface OnkoMessagingServiceSubcomponent extends AndroidInjector<OnkoMessagingService> {
    /**
     * Left empty because AndroidInjector.Builder already declares the seedInstance and build
     * steps. Dagger supplies their implementation.
     */
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<OnkoMessagingService> {
    }
  }
}
