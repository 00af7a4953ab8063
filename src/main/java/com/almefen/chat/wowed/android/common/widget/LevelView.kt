/*
 * Badge that shows a level as "Lv n" with an icon and a background chosen from the level and sex.
 * setLevel turns whatever value it receives into an Int and passes it to applyLevel. applyLevel
 * picks the drawables and switches the visibility of the icon and the spacer.
 */
package com.almefen.chat.wowed.android.common.widget

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import app.util.log.Logger
import com.almefen.chat.wowed.android.R

class LevelView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : FrameLayout(context, attrs, defStyleAttr) {

    var levelText: TextView
    private var levelIcon: ImageView
    var spaceView: View

    init {
        inflate(context, R.layout.view_level, this)
        levelText = requireViewById(R.id.tv_level)
        levelIcon = requireViewById(R.id.iv_level)
        spaceView = requireViewById(R.id.space_view)
    }

    fun setLevel(level: Any?, sex: Int) {
        // The spacer is hidden here because applyLevel can only show it, so a direct call to
        // applyLevel keeps the spacer's earlier state.
        spaceView.visibility = View.GONE
        when (level) {
            is String -> {
                try {
                    applyLevel(Integer.parseInt(level), sex)
                } catch (e: Exception) {
                    Logger.logInfo("Level", "等级字段异常")
                }
            }
            is Int -> applyLevel(level.toInt(), sex)
            // null counts as level 0, while the else branch parses toString() with no catch, so
            // its exception reaches the caller.
            null -> applyLevel(0, sex)
            else -> applyLevel(Integer.parseInt(level.toString()), sex)
        }
    }



    @SuppressLint("SetTextI18n")
    fun applyLevel(lv: Int, sex: Int) {
        var backGround = R.drawable.round_level_female
        var imgIcon = R.drawable.ic_level_female
        levelText.text = "Lv $lv"
        levelIcon.visibility = View.VISIBLE
        // Any sex other than 2 takes this branch. Level 20 has its own icon, and 0 hides the icon
        // and shows the spacer. Levels 1-3, 4-6 and 7-9 map to bronze, silver and gold, and other
        // values such as 15 get the male icon.
        if (sex != 2) {
            when (lv) {
                20 -> {
                    imgIcon = R.drawable.ic_level_vip_20
                    backGround = R.drawable.round_level_male
                }
                else -> {
                    backGround = R.drawable.round_level_male
                    when (lv) {
                        0 -> {
                            imgIcon = R.drawable.ic_level_0
                            backGround = R.drawable.round_level_none
                            spaceView.visibility = View.VISIBLE
                            levelIcon.visibility = View.GONE
                        }
                        1, 2, 3 ->{
                            imgIcon = R.drawable.ic_level_vip_bronze
                            backGround = R.drawable.round_level_bronze
                        }
                        4,5,6 ->{
                            imgIcon = R.drawable.ic_level_vip_silver
                            backGround = R.drawable.round_level_silver
                        }
                        7,8,9 ->{
                            imgIcon = R.drawable.ic_level_vip_gold
                            backGround = R.drawable.round_level_gold
                        }
                        else ->{
                            imgIcon = R.drawable.ic_level_male
                        }
                    }

                }
            }
        } else {
            imgIcon = R.drawable.ic_level_female
            backGround = R.drawable.round_level_female
            // For sex 2, a level outside 0-9, such as 20, keeps the female defaults set just
            // above.
            when (lv) {
                0 -> {
                    imgIcon = R.drawable.ic_level_0
                    backGround = R.drawable.round_level_none
                    spaceView.visibility = View.VISIBLE
                    levelIcon.visibility = View.GONE
                }
                1, 2, 3 ->{
                    imgIcon = R.drawable.ic_level_0
                    backGround = R.drawable.round_level_female2
                }
                4,5,6,7,8,9 ->{
                    imgIcon = R.drawable.ic_level_female_2
                    backGround = R.drawable.round_level_female3
                }

            }
        }
        levelIcon.setImageResource(imgIcon)
        // The background goes on this FrameLayout itself, not on a child view.
        setBackgroundResource(backGround)
    }

}
