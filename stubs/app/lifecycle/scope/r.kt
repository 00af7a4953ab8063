// Stands for androidx.lifecycle.Observer under the obfuscated name that the code implements
// (R8 renamed it): a = onChanged. Hands on to the served interface.
package app.lifecycle.scope

import androidx.lifecycle.Observer

fun interface r<T> : Observer<T> {
    fun a(value: T)

    override fun onChanged(value: T) = a(value)
}
