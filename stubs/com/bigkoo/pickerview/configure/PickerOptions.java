// Stand-in for Android-PickerView's PickerOptions (com.bigkoo.pickerview.configure), not served by
// Maven Central: the options a time picker is built from, held in the public fields the code sets.
// The stand-in picker shows year, month and day; hour, minute and second columns are not drawn.
package com.bigkoo.pickerview.configure;

import android.content.Context;
import android.view.ViewGroup;

import com.bigkoo.pickerview.listener.OnTimeSelectListener;

import java.util.Calendar;

public class PickerOptions {
    public static final int TYPE_PICKER_TIME = 2;

    public final int buildType;
    public Context context;
    public ViewGroup decorView;
    public OnTimeSelectListener timeSelectListener;
    public boolean[] type = {true, true, true, false, false, false};
    public Calendar date;
    public Calendar startDate;
    public Calendar endDate;
    public String textContentConfirm = "Confirm";
    public String textContentCancel = "Cancel";
    public int textSizeSubmitCancel = 17;
    public int textSizeContent = 18;
    public int textColorConfirm = 0xFF057DFF;
    public int textColorCenter = 0xFF2A2A2A;
    public int textColorOut = 0xFFA8A8A8;
    public int bgColorWheel = 0xFFFFFFFF;
    public int bgColorTitle = 0xFFF5F5F5;
    public float lineSpacingMultiplier = 1.6f;
    public boolean isDialog;
    public String label_year, label_month, label_day, label_hours, label_minutes, label_seconds;

    public PickerOptions(int buildType) {
        this.buildType = buildType;
    }
}
