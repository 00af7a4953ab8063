package app.login.sdk

import e.i.f

object CallbackHolder {
    /**
     * Shared and nullable. It stays null until some caller assigns it.
     */
    var callbackManager: f? = null
}
