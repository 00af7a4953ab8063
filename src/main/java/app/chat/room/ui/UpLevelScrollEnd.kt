package app.chat.room.ui

/**
 * Runs when the tips text has scrolled to its end: puts it back at the start and scrolls again.
 */
internal class UpLevelScrollEnd(val scroll: UpLevelTipsScroll) : () -> Unit {
    override fun invoke() {
        scroll.upLevelView.binding.titleText.translationX = 0f
        scroll.upLevelView.binding.titleText.postDelayed(UpLevelScrollDelay(scroll.upLevelView), 500)
    }
}
