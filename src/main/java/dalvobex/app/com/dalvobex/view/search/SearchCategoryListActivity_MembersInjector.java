/*
 * Injects a SearchCategoryListActivity with only two values: the dispatching android injector, set
 * through the shared AppCompat activity helper, and a SearchVM written to its vm field. Both
 * providers are held from construction and queried once each per injectMembers call.
 */
package dalvobex.app.com.dalvobex.view.search;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

import dalvobex.app.com.dalvobex.viewmodel.search.SearchVM;

public final class SearchCategoryListActivity_MembersInjector implements MembersInjector<SearchCategoryListActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<SearchVM> vmProvider;

  public SearchCategoryListActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<SearchVM> vmProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.vmProvider = vmProvider;
  }

  public static MembersInjector<SearchCategoryListActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<SearchVM> vmProvider) {
    return new SearchCategoryListActivity_MembersInjector(androidInjectorProvider, vmProvider);
  }

  @Override
  public void injectMembers(SearchCategoryListActivity instance) {
    // The android injector is set first, then vm, so if the first get() throws, vm stays unset.
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectVm(instance, vmProvider.get());
  }

  public static void injectVm(SearchCategoryListActivity instance, SearchVM vm) {
    // The vm field must stay visible to this package for this write to compile.
    instance.vm = vm;
  }
}
