package com.almefen.chat.wowed.android.search.view.widget

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.LinearLayout

/**
 * The search field: reports each change of the text and submits it with the keyboard's search
 * action. Blank text is not submitted.
 */
class SearchInputView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    interface SearchInputListener {
        fun onInputChanged(newText: CharSequence?)
        fun onInputSubmitted(text: CharSequence?)
    }

    val editText = EditText(context).apply {
        isSingleLine = true
        imeOptions = EditorInfo.IME_ACTION_SEARCH
    }

    var searchInputListener: SearchInputListener? = null

    init {
        addView(editText, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
        editText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                searchInputListener?.onInputChanged(s)
            }
        })
        editText.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) submit()
            actionId == EditorInfo.IME_ACTION_SEARCH
        }
    }

    fun submit() {
        val text = editText.text
        if (!text.isNullOrBlank()) searchInputListener?.onInputSubmitted(text.trim())
    }

    fun setInputContent(text: String) {
        editText.setText(text)
        editText.setSelection(text.length)
    }
}
