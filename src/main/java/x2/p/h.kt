/*
 * An abstract base type that only declares itself a CoroutineScope.
 */
package x2.p

import kotlinx.coroutines.CoroutineScope

abstract class h: CoroutineScope
