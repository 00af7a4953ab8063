/*
 * Error handler that shows the exception message as a toast when present, then calls failCallback.
 */
package com.almefen.chat.wowed.android.home.viewmodel

import app.api.ApiException
import app.common.SvgaLoader

class FollowingFailCallback(val failCallback: () -> Unit) : (ApiException) -> Unit {
	override fun invoke(e: ApiException) {
		e.message?.let {
			SvgaLoader.showToast(it)
		}
		failCallback()
	}

}
