package app.chat.room.ui

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.widget.SeekBar
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import app.chat.list.PlayingMusicAdapter
import app.ui.binding.BaseSeekBinding
import app.util2.setupBottomDialog
import com.almefen.chat.wowed.android.R
import com.almefen.chat.wowed.android.chat.view.activity.MusicListActivity
import java.io.File

/**
 * The room's music player panel: the play list, play/pause, previous, next, play mode and volume.
 * Every control is handed to playerAction with the codes the room uses (1 play a file, 2 toggle,
 * 3 change mode, 6 previous, 7 next, 8 remove a file) and the volume bar to volumeChange; the room
 * pushes the resulting state back through update and the panel's fields.
 */
class MusicPanel(val activity: Activity) : Dialog(activity) {
    @JvmField
    val mBinding: BaseSeekBinding =
        DataBindingUtil.inflate(layoutInflater, R.layout.layout_chat_music_player, null, false)

    @JvmField
    val adapter = PlayingMusicAdapter()

    @JvmField
    var volume = 50

    @JvmField
    var playing = false

    @JvmField
    var playMode = 0

    /** Index in the play list of the file playing, -1 for none. */
    @JvmField
    var playIndex = -1

    @JvmField
    var currentFile: File? = null

    var playerAction: ((Int, File?) -> Unit)? = null
    var volumeChange: ((Int) -> Unit)? = null

    /** A file of the list was tapped: code 1 plays it, code 8 removes it. */
    @JvmField
    var onFileAction: ((Int, File) -> Unit)? = { code, file -> playerAction?.invoke(code, file) }

    init {
        setupBottomDialog()
        setContentView(mBinding.root)
        mBinding.recyclerView2.layoutManager = LinearLayoutManager(activity)
        mBinding.recyclerView2.adapter = adapter
        adapter.onPlayClick = { onFileAction?.invoke(1, it) }
        adapter.onRemoveClick = { onFileAction?.invoke(8, it) }
        mBinding.musicPlay.setOnClickListener { playerAction?.invoke(2, null) }
        mBinding.musicMode.setOnClickListener { playerAction?.invoke(3, null) }
        mBinding.textView6.setOnClickListener { playerAction?.invoke(6, null) }
        mBinding.textView4.setOnClickListener { playerAction?.invoke(7, null) }
        mBinding.textView1.setOnClickListener {
            activity.startActivity(Intent(activity, MusicListActivity::class.java))
        }
        mBinding.musicVolume.max = 100
        mBinding.musicVolume.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {}

            override fun onStartTrackingTouch(seekBar: SeekBar) {}

            // The volume is handed on once the user lets go, not on every step.
            override fun onStopTrackingTouch(seekBar: SeekBar) {
                volume = seekBar.progress
                volumeChange?.invoke(volume)
            }
        })
    }

    /**
     * Shows the panel with the room's play list and player state.
     */
    fun update(playList: List<File>?, volume: Int, playing: Boolean, playMode: Int, current: File?) {
        this.volume = volume
        this.playing = playing
        this.playMode = playMode
        mBinding.musicVolume.progress = volume
        adapter.files.clear()
        playList?.let { adapter.files.addAll(it) }
        currentFile = current
        playIndex = adapter.files.indexOf(current)
        adapter.selectedFile = current
        adapter.playing = playing
        adapter.notifyDataSetChanged()
        show()
    }

    /**
     * Refreshes the list after the play list changed, keeping volume, mode, playing state and file.
     */
    fun update(playList: List<File>?, playMode: Int, playIndex: Int, playing: Boolean, current: File?) {
        update(playList, volume, playing, playMode, current)
    }
}
