/*
 * Declares a Gson TypeToken for reading a list of TopUpDiamondModel.
 */
package billing

import com.google.gson.reflect.TypeToken
import com.almefen.chat.wowed.android.mine.model.TopUpDiamondModel

class TopUpDiamondListType : TypeToken<List<TopUpDiamondModel>>()
