/*
 * Holds one nullable Facebook CallbackManager shared between the code that sets and reads it.
 */
package app.login.sdk

import com.facebook.CallbackManager

object CallbackHolder {
    var callbackManager: CallbackManager? = null
}
