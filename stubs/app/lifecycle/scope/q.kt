// Stands for androidx.lifecycle.MutableLiveData under the obfuscated name that the code calls
// (R8 renamed it): i = setValue, j = postValue, d = getValue, e = observe. Hands on to the
// served class.
package app.lifecycle.scope

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer

open class q<T> : MutableLiveData<T> {
    constructor() : super()
    constructor(value: T) : super(value)

    fun i(value: T) = setValue(value)
    fun j(value: T) = postValue(value)
    fun d(): T? = getValue()
    fun e(owner: LifecycleOwner, observer: Observer<in T>) = observe(owner, observer)
}
