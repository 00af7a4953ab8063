/*
 * Holds one bound account with its id, ptype and puserName.
 */
package com.almefen.chat.wowed.android.mine.model

data class BindModel (val id :Int,val ptype :Int,val puserName :String)
