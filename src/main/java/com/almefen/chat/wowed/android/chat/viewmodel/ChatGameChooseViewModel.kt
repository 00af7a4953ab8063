/*
 * Asks the backend to create a game room from a mode and player count, then reports one outcome
 * through mCreateGameLiveData as a success flag paired with the room id.
 */
package com.almefen.chat.wowed.android.chat.viewmodel

import app.api.ApiException
import app.common.SvgaLoader
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.almefen.chat.wowed.android.common.base.viewmodel.BaseViewModel
import androidx.lifecycle.MutableLiveData

class ChatGameChooseViewModel: BaseViewModel() {
    /** Emits whether the game room was created, with its room id (empty on failure). */
    var mCreateGameLiveData = MutableLiveData<Pair<Boolean,String>>()
    fun createGameRoom(roomGameMode:Int,roomGameNum:Int){
        val params = JsonObject()
            .apply {
                addProperty("roomGameMode",roomGameMode)
                addProperty("roomGameNum",roomGameNum)
            }
        val call = mRetrofitApi.createLudoInfo(params)
        enqueue(call,{ it: JsonElement ->
            val obj = it.asJsonObject
            // Gson's get returns null only when the response has no "roomId" member, and that case
            // is sent as the failure pair.
            val roomId = obj.get("roomId")
            if(roomId!=null){
                // postValue hands the pair to observers on the main thread, whatever thread this
                // callback runs on.
                mCreateGameLiveData.postValue(Pair<Boolean,String>(true,roomId.asString))
            }else{
                mCreateGameLiveData.postValue(Pair<Boolean,String>(false,""))
            }
        },{ it: ApiException ->
            SvgaLoader.showToast(it.message)
            // Only the toast shows the error text, so observers get the same false and empty id as
            // when the id is missing.
            mCreateGameLiveData.postValue(Pair<Boolean,String>(false,""))
        })
    }
}
