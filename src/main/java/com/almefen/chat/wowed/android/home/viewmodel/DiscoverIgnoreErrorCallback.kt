/*
 * Error callback that does nothing, so refreshDiscoverList drops request failures silently.
 */
package com.almefen.chat.wowed.android.home.viewmodel

import app.api.ApiException

internal val DiscoverIgnoreErrorCallback: (ApiException)->Unit = {}
