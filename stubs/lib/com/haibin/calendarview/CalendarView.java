// Stand-in for haibin CalendarView's CalendarView: a month grid that keeps a selected day and reports each selection.
package com.haibin.calendarview;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.GridLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

public class CalendarView extends LinearLayout {
    public interface OnCalendarSelectListener {
        /**
         * Never called in this stub, which has no date range; the library calls it when a day
         * outside its range is chosen.
         */
        void onCalendarOutOfRange(Calendar calendar);

        /** isClick is true when the user tapped the day, false when the calendar moved there. */
        void onCalendarSelect(Calendar calendar, boolean isClick);
    }

    private static final String[] WEEK_DAYS = {"日", "一", "二", "三", "四", "五", "六"};
    private final TextView monthTitle;
    private final GridLayout grid;
    private OnCalendarSelectListener listener;
    private Calendar selected;

    public CalendarView(Context context) {
        this(context, null);
    }

    public CalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        monthTitle = new TextView(context);
        monthTitle.setGravity(Gravity.CENTER);
        addView(monthTitle, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        grid = new GridLayout(context);
        grid.setColumnCount(7);
        addView(grid, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        java.util.Calendar today = java.util.Calendar.getInstance();
        selected = new Calendar(today.get(java.util.Calendar.YEAR), today.get(java.util.Calendar.MONTH) + 1,
                today.get(java.util.Calendar.DAY_OF_MONTH));
        showMonth();
    }

    public void setOnCalendarSelectListener(OnCalendarSelectListener listener) {
        this.listener = listener;
    }

    /** Moves to the previous month, keeping the day where that month has it. */
    public void scrollToPre() {
        moveMonths(-1);
    }

    /** Moves to the next month, keeping the day where that month has it. */
    public void scrollToNext() {
        moveMonths(1);
    }

    /** Selects the day (month 1 to 12) as if the calendar had been moved there. */
    public void scrollToCalendar(int year, int month, int day) {
        select(new Calendar(year, month, day), false);
    }

    private void moveMonths(int months) {
        int index = selected.getYear() * 12 + selected.getMonth() - 1 + months;
        int year = index / 12;
        int month = index % 12 + 1;
        select(new Calendar(year, month, Math.min(selected.getDay(), daysIn(year, month))), false);
    }

    private void select(Calendar calendar, boolean isClick) {
        selected = calendar;
        showMonth();
        if (listener != null) {
            listener.onCalendarSelect(calendar, isClick);
        }
    }

    private static int daysIn(int year, int month) {
        java.util.Calendar calendar = java.util.Calendar.getInstance();
        calendar.clear();
        calendar.set(year, month - 1, 1);
        return calendar.getActualMaximum(java.util.Calendar.DAY_OF_MONTH);
    }

    private void showMonth() {
        int year = selected.getYear();
        int month = selected.getMonth();
        monthTitle.setText(year + "年" + month + "月");
        grid.removeAllViews();
        for (String weekDay : WEEK_DAYS) {
            addCell(weekDay).setTextColor(Color.GRAY);
        }
        java.util.Calendar first = java.util.Calendar.getInstance();
        first.clear();
        first.set(year, month - 1, 1);
        // These leading cells stay blank here, whereas the library by default fills them with the
        // previous month's days.
        for (int i = 1; i < first.get(java.util.Calendar.DAY_OF_WEEK); i++) {
            addCell("");
        }
        for (int day = 1; day <= daysIn(year, month); day++) {
            TextView cell = addCell(String.valueOf(day));
            boolean isSelected = day == selected.getDay();
            cell.setTextColor(isSelected ? Color.WHITE : Color.BLACK);
            cell.setBackgroundColor(isSelected ? Color.rgb(0x15, 0xad, 0x31) : Color.TRANSPARENT);
            Calendar calendar = new Calendar(year, month, day);
            cell.setOnClickListener(v -> select(calendar, true));
        }
    }

    private TextView addCell(String text) {
        TextView cell = new TextView(getContext());
        cell.setText(text);
        cell.setGravity(Gravity.CENTER);
        int padding = (int) (8 * getResources().getDisplayMetrics().density);
        cell.setPadding(0, padding, 0, padding);
        GridLayout.LayoutParams params = new GridLayout.LayoutParams(GridLayout.spec(GridLayout.UNDEFINED),
                GridLayout.spec(GridLayout.UNDEFINED, 1f));
        params.width = 0;
        grid.addView(cell, params);
        return cell;
    }
}
