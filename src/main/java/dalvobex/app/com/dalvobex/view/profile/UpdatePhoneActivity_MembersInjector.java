/*
 * Fills four fields of an UpdatePhoneActivity: the Android injector, an UpdatePhoneVM, an
 * UpdateUserObservable and an UpdateUserRepository. One provider per field is kept from the
 * constructor or create. injectMembers reads each provider once, in that order, and assigns the
 * values directly. The per-field static methods do a single assignment and need no provider.
 */
package dalvobex.app.com.dalvobex.view.profile;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

import dalvobex.app.com.dalvobex.model.observable.UpdateUserObservable;
import dalvobex.app.com.dalvobex.model.repository.UpdateUserRepository;
import dalvobex.app.com.dalvobex.viewmodel.profile.UpdatePhoneVM;

public final class UpdatePhoneActivity_MembersInjector implements MembersInjector<UpdatePhoneActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<UpdatePhoneVM> updatePhoneVMProvider;

  private final Provider<UpdateUserObservable> updateUserObservableProvider;

  private final Provider<UpdateUserRepository> updateUserRepositoryProvider;

  public UpdatePhoneActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<UpdatePhoneVM> updatePhoneVMProvider,
      Provider<UpdateUserObservable> updateUserObservableProvider,
      Provider<UpdateUserRepository> updateUserRepositoryProvider) {
    // Providers are stored unchecked, so a null provider only fails later, with a
    // NullPointerException when injectMembers calls get() on it.
    this.androidInjectorProvider = androidInjectorProvider;
    this.updatePhoneVMProvider = updatePhoneVMProvider;
    this.updateUserObservableProvider = updateUserObservableProvider;
    this.updateUserRepositoryProvider = updateUserRepositoryProvider;
  }

  public static MembersInjector<UpdatePhoneActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<UpdatePhoneVM> updatePhoneVMProvider,
      Provider<UpdateUserObservable> updateUserObservableProvider,
      Provider<UpdateUserRepository> updateUserRepositoryProvider) {
    return new UpdatePhoneActivity_MembersInjector(androidInjectorProvider, updatePhoneVMProvider, updateUserObservableProvider, updateUserRepositoryProvider);
  }

  @Override
  public void injectMembers(UpdatePhoneActivity instance) {
    // Because each get() is made just before its assignment, a throwing provider leaves the fields
    // after it unset while earlier ones keep their new values.
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectUpdatePhoneVM(instance, updatePhoneVMProvider.get());
    injectUpdateUserObservable(instance, updateUserObservableProvider.get());
    injectUpdateUserRepository(instance, updateUserRepositoryProvider.get());
  }

  public static void injectUpdatePhoneVM(UpdatePhoneActivity instance,
      UpdatePhoneVM updatePhoneVM) {
    instance.updatePhoneVM = updatePhoneVM;
  }

  public static void injectUpdateUserObservable(UpdatePhoneActivity instance,
      UpdateUserObservable updateUserObservable) {
    instance.updateUserObservable = updateUserObservable;
  }

  /**
   * Overwrites any repository already in the field; the other two setters above follow the same
   * pattern.
   */
  public static void injectUpdateUserRepository(UpdatePhoneActivity instance,
      UpdateUserRepository updateUserRepository) {
    instance.updateUserRepository = updateUserRepository;
  }
}
