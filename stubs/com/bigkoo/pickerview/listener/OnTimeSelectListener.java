// Stand-in for Android-PickerView's OnTimeSelectListener (com.bigkoo.pickerview.listener), not
// served by Maven Central: told the chosen date when the picker's confirm button is pressed.
package com.bigkoo.pickerview.listener;

import android.view.View;

import java.util.Date;

public interface OnTimeSelectListener {
    void onTimeSelect(Date date, View v);
}
