package com.almefen.chat.wowed.android.chat.viewmodel

/**
 * Dispatches a Boolean result: invokes [ifTrue] when true, [ifFalse] when false.
 */
class ChooseAndInvokeAction(
    private val ifTrue: () -> Unit,
    private val ifFalse: () -> Unit,
) : (Boolean) -> Unit {
    /**
     * Exactly one of the two actions runs per result, and only once.
     */
    override fun invoke(result: Boolean) {
        (if (result) ifTrue else ifFalse).invoke()
    }
}
