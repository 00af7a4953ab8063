/*
 * Declares a Gson TypeToken for a TopUpDiamondModel list.
 */
package billing

import com.google.gson.reflect.TypeToken
import com.almefen.chat.wowed.android.mine.model.TopUpDiamondModel

class TopUpListType : TypeToken<List<TopUpDiamondModel>>()
