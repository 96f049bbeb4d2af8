/*
 * Assigns a ProfileDetailsActivity its Android injector, ProfileDetailsVM and UpdateUserObservable
 * from providers supplied at construction. injectMembers asks each provider once per call, in
 * field order. It stores the results directly in the activity's fields, which therefore cannot be
 * private.
 */
package dalvobex.app.com.dalvobex.view.profile;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

import dalvobex.app.com.dalvobex.model.observable.UpdateUserObservable;
import dalvobex.app.com.dalvobex.viewmodel.profile.ProfileDetailsVM;

public final class ProfileDetailsActivity_MembersInjector implements MembersInjector<ProfileDetailsActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ProfileDetailsVM> profileDetailsVMProvider;

  private final Provider<UpdateUserObservable> updateUserObservableProvider;

  public ProfileDetailsActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ProfileDetailsVM> profileDetailsVMProvider,
      Provider<UpdateUserObservable> updateUserObservableProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.profileDetailsVMProvider = profileDetailsVMProvider;
    this.updateUserObservableProvider = updateUserObservableProvider;
  }

  /**
   * Static factory that returns a new injector over the given providers, the same as calling the
   * constructor.
   */
  public static MembersInjector<ProfileDetailsActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ProfileDetailsVM> profileDetailsVMProvider,
      Provider<UpdateUserObservable> updateUserObservableProvider) {
    return new ProfileDetailsActivity_MembersInjector(androidInjectorProvider, profileDetailsVMProvider, updateUserObservableProvider);
  }

  @Override
  public void injectMembers(ProfileDetailsActivity instance) {
    // If a provider throws, fields assigned before it keep their values and the ones after it stay
    // unset, since each get() happens right before its assignment.
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectProfileDetailsVM(instance, profileDetailsVMProvider.get());
    injectUpdateUserObservable(instance, updateUserObservableProvider.get());
  }

  public static void injectProfileDetailsVM(ProfileDetailsActivity instance,
      ProfileDetailsVM profileDetailsVM) {
    instance.profileDetailsVM = profileDetailsVM;
  }

  /**
   * A second call simply overwrites the current observable; the value is stored as given, with no
   * copy or check.
   */
  public static void injectUpdateUserObservable(ProfileDetailsActivity instance,
      UpdateUserObservable updateUserObservable) {
    instance.updateUserObservable = updateUserObservable;
  }
}
