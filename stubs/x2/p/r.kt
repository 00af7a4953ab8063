// Stands for androidx.lifecycle.Observer under the obfuscated name that the code implements
// (R8 renamed it; x2.p = androidx.lifecycle): a = onChanged. Hands on to the served interface.
package x2.p

import androidx.lifecycle.Observer

fun interface r<T> : Observer<T> {
    fun a(value: T)

    override fun onChanged(value: T) = a(value)
}
