/*
 * Gson type token that keeps the generic type Map<Int, BindModel> for deserialization.
 */
package app.activity.callback

import com.almefen.chat.wowed.android.mine.model.BindModel

class BindMapTypeToken : com.google.gson.reflect.TypeToken<Map<Int, BindModel>>()
