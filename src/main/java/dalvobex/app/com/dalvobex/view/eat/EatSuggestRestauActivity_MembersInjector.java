/*
 * Wires an EatSuggestRestauActivity: the Android injector goes to the DaggerAppCompatActivity
 * base, then the suggestion view model goes to vm and the EatSuggestObservable goes to ob. The
 * three providers are held from construction, and injectMembers reads each one once per call. The
 * static inject methods let a caller set a single field without going through a provider.
 */
package dalvobex.app.com.dalvobex.view.eat;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

import dalvobex.app.com.dalvobex.model.observable.EatSuggestObservable;
import dalvobex.app.com.dalvobex.viewmodel.eatsuggest.EatSuggestVM;

public final class EatSuggestRestauActivity_MembersInjector
    implements MembersInjector<EatSuggestRestauActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<EatSuggestVM> vmProvider;

  private final Provider<EatSuggestObservable> obProvider;

  public EatSuggestRestauActivity_MembersInjector(Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider, Provider<EatSuggestVM> vmProvider, Provider<EatSuggestObservable> obProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.vmProvider = vmProvider;
    this.obProvider = obProvider;
  }

  public static MembersInjector<EatSuggestRestauActivity> create(Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider, Provider<EatSuggestVM> vmProvider, Provider<EatSuggestObservable> obProvider) {
    return new EatSuggestRestauActivity_MembersInjector(androidInjectorProvider, vmProvider, obProvider);
  }

  @Override
  public void injectMembers(EatSuggestRestauActivity instance) {
    // The base-class injector is set first and the two fields follow in order; if any get()
    // throws, the fields after it stay unset.
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectVm(instance, vmProvider.get());
    injectOb(instance, obProvider.get());
  }

  /**
   * A plain field write, so vm and ob must remain reachable from this package; calling
   * injectMembers again overwrites both with fresh provider results.
   */
  public static void injectVm(EatSuggestRestauActivity instance, EatSuggestVM vm) {
    instance.vm = vm;
  }

  public static void injectOb(EatSuggestRestauActivity instance, EatSuggestObservable ob) {
    instance.ob = ob;
  }
}
