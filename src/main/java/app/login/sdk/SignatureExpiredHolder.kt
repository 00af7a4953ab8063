/*
 * Holds an optional handler that runs when the IM SDK reports an expired user signature.
 */
package app.login.sdk

object SignatureExpiredHolder {
    var onSignatureExpired: (() -> Unit)? = null
}
