/*
 * Defines a coroutine context element whose subclasses handle a Throwable; the companion object
 * serves as its lookup key.
 */
package app.api

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

abstract class ExceptionHandler : AbstractCoroutineContextElement(ExceptionHandler) {

    abstract fun handleException(exception: Throwable)

    companion object Key : CoroutineContext.Key<ExceptionHandler>
}
