// Stand-in for haibin CalendarView's CalendarLayout: a column holding a CalendarView that can be shown or hidden.
package com.haibin.calendarview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

public class CalendarLayout extends LinearLayout {
    public CalendarLayout(Context context) {
        this(context, null);
    }

    public CalendarLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    /** Shows the calendar. */
    public void expand() {
        setCalendarVisibility(View.VISIBLE);
    }

    /** Hides the calendar; the rest of the layout stays. */
    public void hideCalendarView() {
        setCalendarVisibility(View.GONE);
    }

    private void setCalendarVisibility(int visibility) {
        for (int i = 0; i < getChildCount(); i++) {
            if (getChildAt(i) instanceof CalendarView) {
                getChildAt(i).setVisibility(visibility);
            }
        }
    }
}
