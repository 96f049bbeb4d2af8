/*
 * Gives OrderTrackingActivity its data sources: an OrderRepository bound to the App and that
 * activity, and a ChatRepository built from the App alone.
 */
package dalvobex.app.com.dalvobex.di.module.order

import dagger.Module
import dagger.Provides
import dalvobex.app.com.dalvobex.App
import dalvobex.app.com.dalvobex.model.repository.ChatRepository
import dalvobex.app.com.dalvobex.model.repository.OrderRepository
import dalvobex.app.com.dalvobex.view.orders.OrderTrackingActivity

@Module
class TrackingModule {

    /**
     * Builds a new OrderRepository per injection.
     */
    @Provides
    fun getOrderRepository(app: App, activity: OrderTrackingActivity): OrderRepository {
        return OrderRepository(app, activity)
    }

    /**
     * There is no scope annotation, so each injection site gets its own ChatRepository.
     */
    @Provides
    fun provideChatRepository(app: App): ChatRepository {
        return ChatRepository(app)
    }

}
