/*
 * Error handler that toasts the exception message when one is present, then runs failCallback.
 */
package com.almefen.chat.wowed.android.home.viewmodel

import app.api.ApiException
import app.common.SvgaLoader

class ExploreFailCallback(val failCallback: () -> Unit) : (ApiException) -> Unit {
	override fun invoke(e: ApiException) {
		e.message?.let {
			SvgaLoader.showToast(it)
		}
		failCallback()
	}

}
