/*
 * Pairs an integer code with a nullable message as a data value.
 */
package app.api

data class ApiException(
    val code: Int,
    val message: String?
)
