/*
 * An empty view model that adds nothing to what it inherits from BaseViewModel.
 */
package com.almefen.chat.wowed.android.common.widget.gartevia.viewmodel

import com.almefen.chat.wowed.android.common.base.viewmodel.BaseViewModel

class GarteViaViewModel: BaseViewModel() {

}
