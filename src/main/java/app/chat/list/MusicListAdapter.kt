/*
 * Shows music files by name with a selection marker. Each bind restores the marker from
 * selectedNames and attaches a throttled MusicClickListener that toggles it.
 */
package app.chat.list

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.TwoTextBinding
import app.util2.getNameWithoutExtension
import app.util2.setThrottledClickListener
import java.io.File

class MusicListAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Replacing the array does not notify the adapter.
     */
    var files: Array<File> = arrayOf()

    override fun getItemCount(): Int {
        return files.size
    }

    /**
     * Holds bare file names, not paths, so files with the same name share one selection entry.
     */
    var selectedNames: MutableList<String> = ArrayList()

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val musicHolder = holder as MusicViewHolder
        val file = files[position]
        musicHolder.binding.nameView.text = file.getNameWithoutExtension()
        val date = musicHolder.binding.dateView
        date.isSelected = selectedNames.contains(file.name)
        val listener = MusicClickListener(this, musicHolder, file)
        setThrottledClickListener(musicHolder.binding.root, listener = listener)
        // Long presses are consumed, so they do nothing on these rows.
        musicHolder.binding.root.setOnLongClickListener(ConsumeLongClickListener)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = TwoTextBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return MusicViewHolder(binding)
    }

    class MusicViewHolder(val binding: TwoTextBinding) : RecyclerView.ViewHolder(binding.root)
}
