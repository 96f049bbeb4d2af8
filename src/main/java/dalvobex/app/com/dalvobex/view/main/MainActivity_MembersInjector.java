/*
 * Gives a MainActivity its view model and its base Android injector. injectMembers pulls one value
 * from each of the two stored providers on every call; injectVm sets the view model alone from a
 * value the caller supplies.
 */
package dalvobex.app.com.dalvobex.view.main;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

import dalvobex.app.com.dalvobex.viewmodel.MainActivityVM;

public final class MainActivity_MembersInjector implements MembersInjector<MainActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  /**
   * Source of the activity's vm field; get() runs once for each injectMembers call.
   */
  private final Provider<MainActivityVM> vmProvider;

  public MainActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider, Provider<MainActivityVM> vmProvider) {  
    this.androidInjectorProvider = androidInjectorProvider;
    this.vmProvider = vmProvider;
  }

  public static MembersInjector<MainActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider, Provider<MainActivityVM> vmProvider) { 
    return new MainActivity_MembersInjector(androidInjectorProvider, vmProvider);
  }

  @Override
  public void injectMembers(MainActivity instance) {  
    // The base class is filled before vm, so a failure here leaves vm unset.
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    instance.vm = vmProvider.get();
  }

  public static void injectVm(MainActivity instance, MainActivityVM vm) {  
    instance.vm = vm;
  }
}
