/*
 * Turns GiftCardModule's getGiftCardObservable into a provider. get needs no inputs and delegates
 * to the static method, which asks the module for the observable on every call.
 */
package dalvobex.app.com.dalvobex.di.module.giftcard;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import dalvobex.app.com.dalvobex.model.observable.GiftCardObservable;

public final class GiftCardModule_GetGiftCardObservableFactory implements Factory<GiftCardObservable> {
    private final GiftCardModule module;

    public GiftCardModule_GetGiftCardObservableFactory(GiftCardModule module) {
        this.module = module;
    }

    @Override
    public GiftCardObservable get() {
        return getGiftCardObservable(module);
    }

    public static GiftCardModule_GetGiftCardObservableFactory create(GiftCardModule module) {
        return new GiftCardModule_GetGiftCardObservableFactory(module);
    }

    /**
     * Throws with the message below when the module returns null, so callers of this factory never
     * see a null observable.
     */
    public static GiftCardObservable getGiftCardObservable(GiftCardModule instance) {
        return Preconditions.checkNotNull(instance.getGiftCardObservable(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
