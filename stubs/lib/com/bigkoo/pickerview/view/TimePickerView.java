// Stand-in for bigkoo PickerView's TimePickerView: a bottom dialog of number wheels that confirms a date and time.
package com.bigkoo.pickerview.view;

import android.app.Dialog;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.bigkoo.pickerview.builder.TimePickerBuilder;

import java.util.Calendar;

public class TimePickerView {
    private static final int[] FIELDS = {Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH,
            Calendar.HOUR_OF_DAY, Calendar.MINUTE, Calendar.SECOND};
    private final TimePickerBuilder options;
    private final Dialog dialog;
    private final LinearLayout container;
    /** Year, month (1 to 12), day, hour, minute, second; hidden ones keep the starting value. */
    private final NumberPicker[] wheels = new NumberPicker[6];

    public TimePickerView(TimePickerBuilder options) {
        this.options = options;
        dialog = new Dialog(options.context);
        dialog.setCanceledOnTouchOutside(options.cancelableOutside);
        FrameLayout root = new FrameLayout(options.context);
        container = new LinearLayout(options.context);
        container.setOrientation(LinearLayout.VERTICAL);
        container.setBackgroundColor(options.backgroundColor);
        root.addView(container, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));

        LinearLayout titleBar = new LinearLayout(options.context);
        titleBar.setBackgroundColor(options.titleBackgroundColor);
        TextView cancel = barText(android.R.id.button2, "取消", options.cancelColor);
        TextView title = barText(android.R.id.title, options.title, options.titleColor);
        TextView submit = barText(android.R.id.button1, "确定", options.submitColor);
        titleBar.addView(cancel);
        titleBar.addView(title, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        titleBar.addView(submit);
        container.addView(titleBar);

        Calendar start = options.date != null ? options.date : Calendar.getInstance();
        LinearLayout wheelRow = new LinearLayout(options.context);
        wheelRow.setGravity(Gravity.CENTER);
        for (int i = 0; i < 6; i++) {
            NumberPicker wheel = new NumberPicker(options.context);
            wheel.setWrapSelectorWheel(options.cyclic);
            wheel.setMinValue(i == 1 || i == 2 ? 1 : 0);
            wheel.setMaxValue(new int[]{2100, 12, 31, 23, 59, 59}[i]);
            wheel.setValue(start.get(FIELDS[i]) + (i == 1 ? 1 : 0));
            TextView label = new TextView(options.context);
            label.setText(options.labels[i]);
            label.setTextSize(TypedValue.COMPLEX_UNIT_SP, options.contentSize);
            int visibility = options.type[i] ? View.VISIBLE : View.GONE;
            wheel.setVisibility(visibility);
            label.setVisibility(visibility);
            wheelRow.addView(wheel);
            wheelRow.addView(label);
            wheels[i] = wheel;
        }
        // Only the year wheel is bounded by the range here; months and days stay free and chosen()
        // pulls an out-of-range day back on submit, whereas the library also bounds the month and
        // day wheels at the range's ends.
        wheels[0].setMinValue(options.startDate != null ? options.startDate.get(Calendar.YEAR) : 1900);
        if (options.endDate != null) {
            wheels[0].setMaxValue(options.endDate.get(Calendar.YEAR));
        }
        wheels[0].setValue(start.get(Calendar.YEAR));
        NumberPicker.OnValueChangeListener monthLength = (picker, oldValue, newValue) -> limitDays();
        wheels[0].setOnValueChangedListener(monthLength);
        wheels[1].setOnValueChangedListener(monthLength);
        limitDays();
        container.addView(wheelRow);

        cancel.setOnClickListener(v -> dismiss());
        submit.setOnClickListener(v -> {
            options.listener.onTimeSelect(chosen().getTime(), v);
            dismiss();
        });
        dialog.setContentView(root);
    }

    private TextView barText(int id, String text, int color) {
        TextView view = new TextView(options.context);
        view.setId(id);
        view.setText(text);
        view.setTextColor(color);
        view.setGravity(Gravity.CENTER);
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, options.titleSize);
        int padding = (int) (12 * options.context.getResources().getDisplayMetrics().density);
        view.setPadding(padding, padding, padding, padding);
        return view;
    }

    private void limitDays() {
        Calendar month = Calendar.getInstance();
        month.clear();
        month.set(wheels[0].getValue(), wheels[1].getValue() - 1, 1);
        wheels[2].setMaxValue(month.getActualMaximum(Calendar.DAY_OF_MONTH));
    }

    /** The wheels' date and time, its day kept within the range's days. */
    private Calendar chosen() {
        Calendar chosen = Calendar.getInstance();
        chosen.clear();
        chosen.set(wheels[0].getValue(), wheels[1].getValue() - 1, wheels[2].getValue(),
                wheels[3].getValue(), wheels[4].getValue(), wheels[5].getValue());
        if (options.startDate != null && dayOf(chosen) < dayOf(options.startDate)) {
            setDay(chosen, options.startDate);
        }
        if (options.endDate != null && dayOf(chosen) > dayOf(options.endDate)) {
            setDay(chosen, options.endDate);
        }
        return chosen;
    }

    private static void setDay(Calendar target, Calendar day) {
        target.set(day.get(Calendar.YEAR), day.get(Calendar.MONTH), day.get(Calendar.DAY_OF_MONTH));
    }

    private static int dayOf(Calendar calendar) {
        return calendar.get(Calendar.YEAR) * 10000 + calendar.get(Calendar.MONTH) * 100 + calendar.get(Calendar.DAY_OF_MONTH);
    }

    /**
     * Never null in this stub; the library returns a dialog only when built with isDialog(true).
     */
    public Dialog getDialog() {
        return dialog;
    }

    /** The panel holding the title bar and the wheels, inside the dialog's FrameLayout. */
    public ViewGroup getDialogContainerLayout() {
        return container;
    }

    public void show() {
        dialog.show();
    }

    public void dismiss() {
        dialog.dismiss();
    }
}
