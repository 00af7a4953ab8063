package app.activity.callback

import com.almefen.chat.wowed.android.mine.model.BindModel

/**
 * Subclassing fixes the type argument Map<Int, BindModel>, which stays readable at runtime despite
 * erasure.
 */
class BindMapTypeToken : e.k.c.f0.a<Map<Int, BindModel>>()
