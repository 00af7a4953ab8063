// Stand-in for Android-PickerView's TimePickerView (com.bigkoo.pickerview.view), not served by
// Maven Central: a title bar with cancel and confirm over Android's DatePicker (year, month, day),
// limited to the options' start and end dates and opened on their date. Confirm tells the
// OnTimeSelectListener the chosen day (at the time of day of the opening date) and closes.
package com.bigkoo.pickerview.view;

import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.LinearLayout;

import com.bigkoo.pickerview.configure.PickerOptions;

import java.util.Calendar;

public class TimePickerView extends BasePickerView implements View.OnClickListener {
    private final DatePicker datePicker;
    private final Button btnSubmit;

    public TimePickerView(PickerOptions options) {
        super(options);
        LinearLayout content = new LinearLayout(options.context);
        content.setOrientation(LinearLayout.VERTICAL);
        content.setBackgroundColor(options.bgColorWheel);
        LinearLayout titleBar = new LinearLayout(options.context);
        titleBar.setBackgroundColor(options.bgColorTitle);
        Button btnCancel = button(options.textContentCancel, Color.GRAY);
        btnCancel.setTag("cancel");
        View gap = new View(options.context);
        btnSubmit = button(options.textContentConfirm, options.textColorConfirm);
        btnSubmit.setTag("submit");
        titleBar.addView(btnCancel);
        titleBar.addView(gap, new LinearLayout.LayoutParams(0, 1, 1f));
        titleBar.addView(btnSubmit);
        content.addView(titleBar, new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        datePicker = new DatePicker(options.context);
        if (options.startDate != null) datePicker.setMinDate(options.startDate.getTimeInMillis());
        if (options.endDate != null) datePicker.setMaxDate(options.endDate.getTimeInMillis());
        Calendar date = options.date != null ? options.date : Calendar.getInstance();
        datePicker.updateDate(date.get(Calendar.YEAR), date.get(Calendar.MONTH),
                date.get(Calendar.DAY_OF_MONTH));
        content.addView(datePicker, new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT,
                Gravity.CENTER_HORIZONTAL));
        initViews(content);
    }

    private Button button(String text, int color) {
        Button button = new Button(mPickerOptions.context);
        button.setText(text);
        button.setTextColor(color);
        button.setTextSize(TypedValue.COMPLEX_UNIT_SP, mPickerOptions.textSizeSubmitCancel);
        button.setBackgroundColor(Color.TRANSPARENT);
        button.setOnClickListener(this);
        return button;
    }

    @Override
    public void onClick(View v) {
        if ("submit".equals(v.getTag())) {
            returnData();
        }
        dismiss();
    }

    /** Tells the listener the chosen day. */
    public void returnData() {
        if (mPickerOptions.timeSelectListener == null) return;
        Calendar chosen = Calendar.getInstance();
        if (mPickerOptions.date != null) chosen.setTimeInMillis(mPickerOptions.date.getTimeInMillis());
        chosen.set(datePicker.getYear(), datePicker.getMonth(), datePicker.getDayOfMonth());
        mPickerOptions.timeSelectListener.onTimeSelect(chosen.getTime(), btnSubmit);
    }
}
