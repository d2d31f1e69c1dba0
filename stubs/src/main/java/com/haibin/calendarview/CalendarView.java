// Stand-in for haibin CalendarView: a month grid; a swipe changes the month, a tap selects a day, marked days get a dot.
package com.haibin.calendarview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import java.util.Collections;
import java.util.Map;

public class CalendarView extends View {
    private static final String[] WEEK = {"日", "一", "二", "三", "四", "五", "六"};
    private static final int DOT_COLOR = 0xFFFFB300;

    public interface OnMonthChangeListener {
        void onMonthChange(int year, int month);
    }

    public interface OnCalendarSelectListener {
        /**
         * Never called by this stub, which sets no range.
         */
        void onCalendarOutOfRange(Calendar calendar);

        void onCalendarSelect(Calendar calendar, boolean isClick);
    }

    private final java.util.Calendar today = java.util.Calendar.getInstance();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final GestureDetector gestures;
    private int year = today.get(java.util.Calendar.YEAR);
    private int month = today.get(java.util.Calendar.MONTH) + 1;
    private Calendar selected = day(year, month, today.get(java.util.Calendar.DAY_OF_MONTH));
    private Map<String, Calendar> schemes = Collections.emptyMap();
    private OnMonthChangeListener monthListener;
    private OnCalendarSelectListener selectListener;

    public CalendarView(Context context) {
        this(context, null);
    }

    public CalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setTextAlign(Paint.Align.CENTER);
        gestures = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                return true;
            }

            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                tap(e.getX(), e.getY());
                return true;
            }

            @Override
            public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
                if (Math.abs(velocityX) > Math.abs(velocityY)) {
                    changeMonth(velocityX < 0 ? 1 : -1);
                    return true;
                }
                return false;
            }
        });
    }

    public int getCurYear() {
        return today.get(java.util.Calendar.YEAR);
    }

    public int getCurMonth() {
        return today.get(java.util.Calendar.MONTH) + 1;
    }

    public int getCurDay() {
        return today.get(java.util.Calendar.DAY_OF_MONTH);
    }

    public void setOnMonthChangeListener(OnMonthChangeListener listener) {
        this.monthListener = listener;
    }

    public void setOnCalendarSelectListener(OnCalendarSelectListener listener) {
        this.selectListener = listener;
    }

    public void setSchemeDate(Map<String, Calendar> schemes) {
        this.schemes = schemes;
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int rowHeight = Math.round(44 * getResources().getDisplayMetrics().density);
        setMeasuredDimension(width, resolveSize(rowHeight * 7, heightMeasureSpec));
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return gestures.onTouchEvent(event);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cellWidth = getWidth() / 7f;
        float cellHeight = getHeight() / 7f;
        paint.setTextSize(cellHeight / 3);
        paint.setColor(Color.GRAY);
        for (int i = 0; i < 7; i++) {
            canvas.drawText(WEEK[i], cellWidth * (i + 0.5f), cellHeight * 0.6f, paint);
        }
        int offset = firstWeekday();
        for (int d = 1; d <= daysInMonth(); d++) {
            float x = cellWidth * ((offset + d - 1) % 7 + 0.5f);
            float y = cellHeight * ((offset + d - 1) / 7 + 1);
            Calendar day = day(year, month, d);
            boolean isSelected = day.toString().equals(selected.toString());
            if (isSelected) {
                paint.setColor(DOT_COLOR);
                canvas.drawCircle(x, y + cellHeight / 2, Math.min(cellWidth, cellHeight) / 2.5f, paint);
            }
            paint.setColor(isSelected ? Color.WHITE : Color.BLACK);
            canvas.drawText(String.valueOf(d), x, y + cellHeight * 0.6f, paint);
            Calendar scheme = schemes.get(day.toString());
            if (scheme != null) {
                // Each mark's own scheme color and text are ignored and every mark gets the same
                // dot, whereas CalendarView draws them.
                paint.setColor(isSelected ? Color.WHITE : DOT_COLOR);
                canvas.drawCircle(x, y + cellHeight * 0.8f, cellHeight / 16, paint);
            }
        }
    }

    private void tap(float x, float y) {
        int column = (int) (x / (getWidth() / 7f));
        int row = (int) (y / (getHeight() / 7f)) - 1;
        int d = row * 7 + column - firstWeekday() + 1;
        if (row < 0 || d < 1 || d > daysInMonth()) {
            return;
        }
        selected = day(year, month, d);
        invalidate();
        if (selectListener != null) {
            // isClick is always true here, since only taps select a day; CalendarView also reports
            // other selections, with false.
            selectListener.onCalendarSelect(selected, true);
        }
    }

    /**
     * Reached only by a horizontal fling, with no paging animation, unlike CalendarView's swiped
     * pages.
     */
    private void changeMonth(int delta) {
        month += delta;
        if (month > 12) {
            month = 1;
            year++;
        } else if (month < 1) {
            month = 12;
            year--;
        }
        invalidate();
        if (monthListener != null) {
            monthListener.onMonthChange(year, month);
        }
    }

    private java.util.Calendar first() {
        java.util.Calendar c = java.util.Calendar.getInstance();
        c.clear();
        c.set(year, month - 1, 1);
        return c;
    }

    private int firstWeekday() {
        return first().get(java.util.Calendar.DAY_OF_WEEK) - 1;
    }

    private int daysInMonth() {
        return first().getActualMaximum(java.util.Calendar.DAY_OF_MONTH);
    }

    private static Calendar day(int year, int month, int day) {
        Calendar c = new Calendar();
        c.setYear(year);
        c.setMonth(month);
        c.setDay(day);
        return c;
    }
}
