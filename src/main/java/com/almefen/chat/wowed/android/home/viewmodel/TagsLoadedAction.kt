package com.almefen.chat.wowed.android.home.viewmodel

// The loaded tags are not used here.
object TagsLoadedAction : (List<*>) -> Unit {

    /**
     * The body is empty, so roomTags sends the request and drops its result.
     */
    override fun invoke(tagList: List<*>) {

    }

}
