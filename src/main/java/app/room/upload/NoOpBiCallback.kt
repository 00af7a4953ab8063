package app.room.upload

/** A (code, message) callback that ignores the result. */
class NoOpBiCallback private constructor() : (Int, String) -> Unit {
    override fun invoke(code: Int, msg: String) {}

    companion object {
        val instance = NoOpBiCallback()
    }
}
