/*
 * Report form. The user picks one of six types in a wrapping flexbox list, writes a detail text
 * and attaches images, and confirm passes the type, the text and the image list to onSubmit.
 * Confirm is enabled only while the text or the image list is non-empty, checked on each text
 * change and in refreshImages. addImage and the three delete icons change selectedImages, and
 * refreshImages then redraws the three preview slots from it. reset clears the form for reuse.
 */
package app.dialog

import com.blankj.utilcode.util.ResourceUtils
import android.content.Context
import android.net.Uri
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import app.friends.ranking.ReportTypeAdapter
import app.ui.binding.SearchBinding2
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import com.tendcloud.tenddata.TCAgent
import com.umeng.analytics.MobclickAgent
import com.almefen.chat.wowed.android.ChatApplication
import com.almefen.chat.wowed.android.R
import com.almefen.chat.wowed.android.login.model.FilePathModel

class ReportDialog constructor(context: Context) :
    BaseDialog<SearchBinding2>(context) {
    /**
     * Arguments are the chosen type label or "", the detail text, and the selected images.
     */
    var onSubmit: ((String, String, List<FilePathModel>) -> Unit)? = null
    var onCancel: (() -> Unit)? = null
    var selectedImages: MutableList<FilePathModel> = mutableListOf()

    override fun initViews() {
        binding.etInput.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable) {}

            override fun beforeTextChanged(
                s: CharSequence,
                start: Int,
                count: Int,
                after: Int,
            ) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                // Shows the current length over 100, for example "42/100" after 42 characters.
                binding.tvProgress.text = "${s.length}/100"
                binding.tvConfirm.isEnabled = s.isNotEmpty() || selectedImages.isNotEmpty()
            }
        })
        binding.titleText.setOnClickListener {
            dismiss()
        }
        binding.tvConfirm.setOnClickListener {
            // Dismissing first is fine because the views keep their state and are read afterwards.
            dismiss()
            val adapter = binding.rvTypes.adapter as ReportTypeAdapter
            // A negative selectedPosition means no type is chosen and gives ""; position 2 gives
            // types[2].
            val reportType = adapter.selectedPosition.let {
                if (it < 0) "" else adapter.types[it]
            }
            val reportDetail = binding.etInput.text.toString()
            // Passes the dialog's own list object, not a copy.
            onSubmit?.invoke(reportType, reportDetail, selectedImages)
            // Report the click to the analytics services; failures are ignored.
            try {
                val map = HashMap<String, String>()
                map["action"] = "click_report_btn"
                MobclickAgent.onEvent(ChatApplication.getInstance(), "person_msg_event", map)
                TCAgent.onEvent(ChatApplication.getInstance(), "person_msg_event", "click_report_btn", map)
            } catch (e: Exception) {
            }
        }
        // The add icon only runs onCancel; this class adds images only through addImage.
        binding.ivAdd.setOnClickListener {
            onCancel?.invoke()
        }
        binding.ivDel1.setOnClickListener {
            // Later images shift down one index. With three images, deleting the first shows the
            // old second and third in slots 1 and 2 and brings back the add icon.
            selectedImages.removeAt(0)
            refreshImages()
        }
        binding.ivDel2.setOnClickListener {
            selectedImages.removeAt(1)
            refreshImages()
        }
        binding.ivDel3.setOnClickListener {
            selectedImages.removeAt(2)
            refreshImages()
        }
        val recyclerView = binding.rvTypes
        // Type chips flow left to right and wrap onto new rows.
        recyclerView.layoutManager = FlexboxLayoutManager(context, FlexDirection.ROW, FlexWrap.WRAP)
        val dividerItemDecoration = com.google.android.flexbox.FlexboxItemDecoration(context)
        dividerItemDecoration.setDrawable(ResourceUtils.getDrawable(R.drawable.divider_report_type))
        recyclerView.addItemDecoration(dividerItemDecoration)
        recyclerView.adapter = ReportTypeAdapter(
            mutableListOf(
                context.getString(R.string.report_type_1),
                context.getString(R.string.report_type_2),
                context.getString(R.string.report_type_3),
                context.getString(R.string.report_type_4),
                context.getString(R.string.report_type_5),
                context.getString(R.string.report_type_6)
            )
        )
    }

    override fun getLayoutId(): Int {
        return R.layout.dialog_report_user
    }

    /**
     * There is no size check: a fourth image stays in the list, but only indices 0 to 2 are shown.
     */
    fun addImage(path: FilePathModel) {
        selectedImages.add(path)
        refreshImages()
    }

    /**
     * The type selection goes back to position 0, not to "none". Clearing the text also fires the
     * watcher, which resets the counter.
     */
    fun reset() {
        selectedImages.clear()
        refreshImages()
        binding.etInput.setText("")
        (binding.rvTypes.adapter as ReportTypeAdapter).run {
            selectedPosition = 0
            notifyDataSetChanged()
        }
    }

    /**
     * Hides every slot and delete icon, then shows one slot per image up to three. With two
     * images, slots 1 and 2 show and the add icon stays visible; at three or more the add icon is
     * hidden.
     */
    fun refreshImages() {
        binding.tvConfirm.isEnabled =
            binding.etInput.text.isNotEmpty() || selectedImages.isNotEmpty()
        binding.ivAdd.visibility = View.VISIBLE
        binding.ivDel1.visibility = View.GONE
        binding.ivDel2.visibility = View.GONE
        binding.ivDel3.visibility = View.GONE
        binding.ivImage1.visibility = View.GONE
        binding.ivImage2.visibility = View.GONE
        binding.ivImage3.visibility = View.GONE
        if (selectedImages.size > 0) {
            binding.ivDel1.visibility = View.VISIBLE
            binding.ivImage1.visibility = View.VISIBLE
            binding.ivImage1.setImageURI(Uri.parse(selectedImages[0].localPath))
        }
        if (selectedImages.size > 1) {
            binding.ivDel2.visibility = View.VISIBLE
            binding.ivImage2.visibility = View.VISIBLE
            binding.ivImage2.setImageURI(Uri.parse(selectedImages[1].localPath))
        }
        if (selectedImages.size > 2) {
            binding.ivAdd.visibility = View.GONE
            binding.ivDel3.visibility = View.VISIBLE
            binding.ivImage3.visibility = View.VISIBLE
            binding.ivImage3.setImageURI(Uri.parse(selectedImages[2].localPath))
        }
    }
}
