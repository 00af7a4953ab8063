/*
 * A lazily created singleton, built under a lock, with no state or members of its own.
 */
package app.download

class DownloadHolder private constructor() {
    companion object {
        val instance by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            DownloadHolder()
        }
    }
}
