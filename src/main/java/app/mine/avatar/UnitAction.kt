package app.mine.avatar

// No-op callback
object UnitAction : () -> Unit {
    /**
     * Does nothing; used where a callback is required but no action is needed.
     */
    override fun invoke() {}
}
