package app.album.upload

import androidx.lifecycle.viewModelScope

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class AlbumProgressHandler(val owner: AlbumUploadContext): (Any?) -> Unit {
    override fun invoke(value: Any?) {
        // The value must be a Number or the cast throws; fractions truncate, e.g. 42.9 becomes 42.
        val prog = (value as Number).toInt()
        owner.file.progress = prog
        val scope = owner.viewModel.viewModelScope

        // Post the updated file from a coroutine on the main dispatcher
        scope.launch(Dispatchers.Main) {
            owner.viewModel.mLiveUploadFile.value = owner.file
        }
    }
}
