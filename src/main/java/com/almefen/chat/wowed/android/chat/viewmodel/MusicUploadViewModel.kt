/*
 * View model with no members of its own beyond BaseViewModel's.
 */
package com.almefen.chat.wowed.android.chat.viewmodel

import com.almefen.chat.wowed.android.common.base.viewmodel.BaseViewModel

class MusicUploadViewModel : BaseViewModel() {

}
