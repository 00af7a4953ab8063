package app.chat.list

import android.graphics.Color
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.SvgaBinding
import app.util2.getNameWithoutExtension
import app.util2.setThrottledClickListener
import app.util2.setVisible
import java.io.File
import unnamed.FileItemClickListener

/**
 * Playing queue. Only the row matching selectedFile is highlighted and shows the animation view.
 */
class PlayingMusicAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    var selectedFile: File? = null
    val files = ArrayList<File>()
    var playing = false
    var onPlayClick: ((File) -> Unit)? = null
    var onRemoveClick: ((File) -> Unit)? = null

    override fun getItemCount(): Int {
        return files.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val playingHolder = holder as PlayingMusicViewHolder
        val file = files[position]
        file.getNameWithoutExtension()
        // Read into locals once, so the whole bind uses a single value.
        val selectedFile = this.selectedFile
        val playing = this.playing
        playingHolder.binding.titleView.text = file.getNameWithoutExtension()
        val deleted = playingHolder.binding.animationView
        // Compared by absolute path, so a different File object for the same path still counts as
        // selected.
        val selected = TextUtils.equals(file.absolutePath, selectedFile?.absolutePath)
        // The animation view is visible only on the selected row.
        deleted.setVisible(selected)
        if (selected) {
            if (playing) {
                if (!deleted.isAnimating) {
                    deleted.startAnimation()
                }
            } else {
                deleted.stopAnimation(false)
                deleted.callback?.onPause()
            }
            // The selected title gets the accent color, and all other titles are white.
            playingHolder.binding.titleView.setTextColor(Color.parseColor("#872DFF"))
        } else {
            playingHolder.binding.titleView.setTextColor(Color.parseColor("#FFFFFF"))
        }

        // The first argument tells the clicks apart: 0 for the whole row, 1 for the footer view.
        setThrottledClickListener(playingHolder.binding.root, listener = FileItemClickListener(0, this, file))
        setThrottledClickListener(playingHolder.binding.footerView, listener = FileItemClickListener(1, this, file))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding =
            SvgaBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return PlayingMusicViewHolder(binding)
    }

    class PlayingMusicViewHolder(val binding: SvgaBinding) : RecyclerView.ViewHolder(binding.root)
}
