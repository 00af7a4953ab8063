/*
 * Each goods kind carries an explicit index: HATS 0, VEHICLES 1, the reverse of their ordinals.
 */
package com.almefen.chat.wowed.android.mine.model

enum class GoodsType(val index: Int) {
    VEHICLES(1),
    HATS(0),
}
