/*
 * When run, starts the svgAddCover animation on the fragment's binding.
 */
package app.chat.home

class RefreshRunnable(private val fragment: MineFragment) : Runnable {
    override fun run() {
        fragment.mBinding.svgAddCover.startAnimation()
    }
}
