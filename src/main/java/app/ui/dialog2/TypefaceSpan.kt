/*
 * Text span that applies one fixed typeface both when text is measured and when it is drawn, so
 * layout widths match what is rendered.
 */
package app.ui.dialog2

import android.graphics.Typeface
import android.text.TextPaint
import android.text.style.MetricAffectingSpan

class TypefaceSpan(private val typeface: Typeface) :
    MetricAffectingSpan() {
    override fun updateDrawState(tp: TextPaint) {
        tp.typeface = typeface
    }

    override fun updateMeasureState(textPaint: TextPaint) {
        textPaint.typeface = typeface
    }

}
