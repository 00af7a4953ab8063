/*
 * Fetches remote configuration at startup, copies selected parts into the default MMKV store, then
 * reports completion through a Boolean LiveData. Each nested section is optional and is written
 * only when present, so a missing section leaves any previously stored key as it was. Success
 * posts true even when the returned model is null. Failure shows a toast with the error message
 * and posts false.
 */
package com.almefen.chat.wowed.android.login.viewmodel

import app.common.SvgaLoader
import com.tencent.mmkv.MMKV
import com.almefen.chat.wowed.android.common.base.viewmodel.BaseViewModel
import com.almefen.chat.wowed.android.login.model.GDConfigModel
import androidx.lifecycle.MutableLiveData
import java.util.Locale

class SplashViewModel : BaseViewModel() {
    val mGDConfigLiveData = MutableLiveData<Boolean>()

    fun getGDCustomConfig() {
        // The last argument is the device locale's country code, so a default locale of en_US
        // sends "US".
        enqueue(mRetrofitApi.getGdAllConfig("pro", "com.almefen.chat.wowed.android",
            "1.3.1.2","Android", Locale.getDefault().country
        ), success = { gdConfigModel: GDConfigModel? ->
            //put GDCustomConfig to mmkv
            gdConfigModel?.let {
                // A null withdraw_open is stored as false, so a present switch_config always
                // writes this key.
                it.switch_config?.let { switch_config ->
                    MMKV.defaultMMKV()?.encode("withdraw_open", switch_config.withdraw_open?:false)
                }
                it.custom_config?.let { custom_config ->
                    custom_config.room_game_config?.let { room_game_config ->
                        MMKV.defaultMMKV()?.encode("ludo_options_config",room_game_config.ludo)
                    }
                    custom_config.game_level_bets?.let { game_level_bets ->
                        MMKV.defaultMMKV()?.encode("ludo_level_bets_config",game_level_bets.ludo)
                    }
                    // The country list and first_product_id below are stored as toString() text,
                    // not as structured values.
                    custom_config.country?.let { country ->
                        MMKV.defaultMMKV()?.putString("country_list_mk", country.toString())
                    }
                }
                it.iap_config?.let {iap_config->
                    iap_config.gift_package?.let { gift_package ->
                        MMKV.defaultMMKV()?.putString("first_product_id", gift_package.garteVia.toString())
                    }
                }
            }
            mGDConfigLiveData.postValue(true)
        }, fail = {
            SvgaLoader.showToast(it.message)
            mGDConfigLiveData.postValue(false)
        })
    }
}
