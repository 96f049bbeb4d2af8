/*
 * Fills four dependency fields of a ChangePasswordActivity: the Android injector, a
 * ChangePasswordVM, an UpdateUserObservable and an UpdateUserRepository. The constructor or create
 * stores one provider per field, and injectMembers calls each provider once and writes the results
 * into the activity in a fixed order. The static inject methods each assign a single field and can
 * be called on their own with a ready value.
 */
package dalvobex.app.com.dalvobex.view.profile;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

import dalvobex.app.com.dalvobex.model.observable.UpdateUserObservable;
import dalvobex.app.com.dalvobex.model.repository.UpdateUserRepository;
import dalvobex.app.com.dalvobex.viewmodel.profile.ChangePasswordVM;

public final class ChangePasswordActivity_MembersInjector implements MembersInjector<ChangePasswordActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ChangePasswordVM> changePasswordVMProvider;

  private final Provider<UpdateUserObservable> updateUserObservableProvider;

  private final Provider<UpdateUserRepository> updateUserRepositoryProvider;

  public ChangePasswordActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ChangePasswordVM> changePasswordVMProvider,
      Provider<UpdateUserObservable> updateUserObservableProvider,
      Provider<UpdateUserRepository> updateUserRepositoryProvider) {
    // Providers are only stored here; none is asked for a value until injectMembers runs, so
    // building this object never creates the dependencies.
    this.androidInjectorProvider = androidInjectorProvider;
    this.changePasswordVMProvider = changePasswordVMProvider;
    this.updateUserObservableProvider = updateUserObservableProvider;
    this.updateUserRepositoryProvider = updateUserRepositoryProvider;
  }

  public static MembersInjector<ChangePasswordActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ChangePasswordVM> changePasswordVMProvider,
      Provider<UpdateUserObservable> updateUserObservableProvider,
      Provider<UpdateUserRepository> updateUserRepositoryProvider) {
    return new ChangePasswordActivity_MembersInjector(androidInjectorProvider, changePasswordVMProvider, updateUserObservableProvider, updateUserRepositoryProvider);
  }

  @Override
  public void injectMembers(ChangePasswordActivity instance) {
    // The Android injector is set before the view model, observable and repository, so a provider
    // failing partway leaves the later fields unassigned.
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectChangePasswordVM(instance, changePasswordVMProvider.get());
    injectUpdateUserObservable(instance, updateUserObservableProvider.get());
    injectUpdateUserRepository(instance, updateUserRepositoryProvider.get());
  }

  public static void injectChangePasswordVM(ChangePasswordActivity instance,
      ChangePasswordVM changePasswordVM) {
    instance.changePasswordVM = changePasswordVM;
  }

  public static void injectUpdateUserObservable(ChangePasswordActivity instance,
      UpdateUserObservable updateUserObservable) {
    instance.updateUserObservable = updateUserObservable;
  }

  /**
   * Like the other static setters, it writes the field directly with no null check, so a null
   * instance throws NullPointerException and a null repository is stored unchanged.
   */
  public static void injectUpdateUserRepository(ChangePasswordActivity instance,
      UpdateUserRepository updateUserRepository) {
    instance.updateUserRepository = updateUserRepository;
  }
}
