/*
 * Fills an OrderTrackingActivity in three layers: the DaggerAppCompatActivity Android injector,
 * then the location client and location request through BaseMapActivity_MembersInjector, then the
 * activity's own OrderRepository, ChatRepository and Pusher fields. Six providers are stored at
 * construction, and none is called until injectMembers, which reads each once per call in that
 * order. The three static methods each set one of the activity's own fields; this class sets the
 * two location fields only inside injectMembers.
 */
package dalvobex.app.com.dalvobex.view.orders;

import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationRequest;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

import dalvobex.app.com.dalvobex.extension.Pusher;
import dalvobex.app.com.dalvobex.model.repository.ChatRepository;
import dalvobex.app.com.dalvobex.model.repository.OrderRepository;
import dalvobex.app.com.dalvobex.view.genericview.BaseMapActivity_MembersInjector;

public final class OrderTrackingActivity_MembersInjector implements MembersInjector<OrderTrackingActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  /**
   * Passed to a BaseMapActivity_MembersInjector helper instead of being written here, because that
   * field is filled through that class.
   */
  private final Provider<FusedLocationProviderClient> fusedLocationProviderClientProvider;

  private final Provider<LocationRequest> locationRequestProvider;

  private final Provider<OrderRepository> orderRepositoryProvider;

  private final Provider<ChatRepository> chatRepoProvider;

  private final Provider<Pusher> pusherProvider;

  /**
   * Only stores the six providers; create forwards them in this same order, and their distinct
   * type parameters make a swapped argument a compile error.
   */
  public OrderTrackingActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider, Provider<FusedLocationProviderClient> fusedLocationProviderClientProvider, Provider<LocationRequest> locationRequestProvider, Provider<OrderRepository> orderRepositoryProvider, Provider<ChatRepository> chatRepoProvider, Provider<Pusher> pusherProvider) {  
    this.androidInjectorProvider = androidInjectorProvider;
    this.fusedLocationProviderClientProvider = fusedLocationProviderClientProvider;
    this.locationRequestProvider = locationRequestProvider;
    this.orderRepositoryProvider = orderRepositoryProvider;
    this.chatRepoProvider = chatRepoProvider;
    this.pusherProvider = pusherProvider;
  }

  public static MembersInjector<OrderTrackingActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider, Provider<FusedLocationProviderClient> fusedLocationProviderClientProvider, Provider<LocationRequest> locationRequestProvider, Provider<OrderRepository> orderRepositoryProvider, Provider<ChatRepository> chatRepoProvider, Provider<Pusher> pusherProvider) { 
    return new OrderTrackingActivity_MembersInjector(androidInjectorProvider, fusedLocationProviderClientProvider, locationRequestProvider, orderRepositoryProvider, chatRepoProvider, pusherProvider);
  }

  @Override
  public void injectMembers(OrderTrackingActivity instance) {  
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    // The base-class members are set before the subclass fields, outermost layer first; a throwing
    // get() stops the sequence and leaves every later field unchanged.
    BaseMapActivity_MembersInjector.injectFusedLocationProviderClient(instance, fusedLocationProviderClientProvider.get());
    BaseMapActivity_MembersInjector.injectLocationRequest(instance, locationRequestProvider.get());
    // The activity's own fields come last, written directly, so they must be visible from this
    // package.
    instance.orderRepository = orderRepositoryProvider.get();
    instance.chatRepo = chatRepoProvider.get();
    instance.pusher = pusherProvider.get();
  }

  /**
   * Replaces only the repository; the location fields, chat repository and Pusher stay as they
   * were.
   */
  public static void injectOrderRepository(OrderTrackingActivity instance,
      OrderRepository orderRepository) {  
    instance.orderRepository = orderRepository;
  }

  public static void injectChatRepo(OrderTrackingActivity instance,
      ChatRepository chatRepo) {  
    instance.chatRepo = chatRepo;
  }

  /**
   * Calling this after injectMembers overwrites the Pusher that came from the provider.
   */
  public static void injectPusher(OrderTrackingActivity instance,
      Pusher pusher) {  
    instance.pusher = pusher;
  }
}
