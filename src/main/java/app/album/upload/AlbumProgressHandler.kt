package app.album.upload

import android.support.v4.media.session.MediaSessionCompat

import r2.a.a.j

class AlbumProgressHandler(val owner: AlbumUploadContext): (Any?) -> Unit {
    override fun invoke(value: Any?) {
        // The value must be a Number or the cast throws; fractions truncate, e.g. 42.9 becomes 42.
        val prog = (value as Number).toInt()
        owner.file.progress = prog
        val scope = MediaSessionCompat.L(owner.viewModel)

        // Post the updated file from a coroutine on the main dispatcher
        e.l.a.j.T0(scope, j.b, null, { _: Any?, _: Any? ->
            owner.viewModel.mLiveUploadFile.i(owner.file)
        }, 2, null)
    }
}
