/*
 * Open base view model that adds nothing to BaseViewModel; DiscoverViewModel extends it.
 */
package com.almefen.chat.wowed.android.home.viewmodel

import com.almefen.chat.wowed.android.common.base.viewmodel.BaseViewModel

open class AbsP2PViewModel:BaseViewModel()
