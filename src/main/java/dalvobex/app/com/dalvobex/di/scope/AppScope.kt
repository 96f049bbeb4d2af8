/*
 * Dagger scope annotation with runtime retention. Bindings marked with it share one instance
 * inside a component carrying the same scope.
 */
package dalvobex.app.com.dalvobex.di.scope

import javax.inject.Scope

@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class AppScope
