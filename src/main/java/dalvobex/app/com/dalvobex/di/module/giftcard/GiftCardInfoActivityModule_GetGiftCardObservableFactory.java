/*
 * Exposes the module's getGiftCardObservable as a provider with no dependencies. get just calls
 * the static method, which asks the module for a GiftCardObservable and rejects null.
 */
package dalvobex.app.com.dalvobex.di.module.giftcard;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import dalvobex.app.com.dalvobex.model.observable.GiftCardObservable;

public final class GiftCardInfoActivityModule_GetGiftCardObservableFactory implements Factory<GiftCardObservable> {
    private final GiftCardInfoActivityModule module;

    public GiftCardInfoActivityModule_GetGiftCardObservableFactory(GiftCardInfoActivityModule module) {
        this.module = module;
    }

    /**
     * Calls the module anew on each request; this class keeps no instance of its own, so whether
     * callers share one observable is up to the module.
     */
    @Override
    public GiftCardObservable get() {
        return getGiftCardObservable(module);
    }

    public static GiftCardInfoActivityModule_GetGiftCardObservableFactory create(GiftCardInfoActivityModule module) {
        return new GiftCardInfoActivityModule_GetGiftCardObservableFactory(module);
    }

    public static GiftCardObservable getGiftCardObservable(GiftCardInfoActivityModule instance) {
        return Preconditions.checkNotNull(instance.getGiftCardObservable(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
