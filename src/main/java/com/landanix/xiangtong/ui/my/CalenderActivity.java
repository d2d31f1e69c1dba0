/*
 * Shows a month calendar whose days are marked from a server list, with a list below of the
 * activities for the selected day. On creation, init writes the current year and month into
 * tvDate, fetches the marked days for that month and fetches today's activities. Changing the
 * month rewrites tvDate and fetches marks again. Selecting a day fetches that day's activities.
 * Each response either replaces the calendar's scheme map or refills the single list that the
 * adapter reads.
 */
package com.landanix.xiangtong.ui.my;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.gyf.immersionbar.ImmersionBar;
import com.haibin.calendarview.Calendar;
import com.haibin.calendarview.CalendarView;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;
import com.landanix.xiangtong.BaseActivity;
import com.landanix.xiangtong.R;
import com.landanix.xiangtong.adapter.DateActAdapter;
import com.landanix.xiangtong.model.BaseResponse;
import com.landanix.xiangtong.model.CalenderCallback;
import com.landanix.xiangtong.model.DateActCallback;
import com.landanix.xiangtong.util.OkParamsUtil;
import com.landanix.xiangtong.widget.JsonCallBack;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CalenderActivity extends BaseActivity {
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_date)
    TextView tvDate;
    @BindView(R.id.rv_container)
    RecyclerView rvContainer;
    @BindView(R.id.calender_view)
    CalendarView calenderView;
    /**
     * Backing list shared with mAdapter; setAdapter clears and refills this same instance instead
     * of replacing it, so the adapter keeps seeing the current data.
     */
    private List<DateActCallback> mlist = new ArrayList<>();
    private DateActAdapter mAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_calender);
        ButterKnife.bind(this);
        init();
        mAdapter = new DateActAdapter(this, mlist);
        rvContainer.setLayoutManager(new LinearLayoutManager(this));
        rvContainer.setItemAnimator(new DefaultItemAnimator());
        rvContainer.setAdapter(mAdapter);
    }

    private void init() {
        // tvDate holds the month being shown, and getCalender reads its text as the request value,
        // so this text doubles as state. Month and day are not zero-padded: month 3, day 7 give
        // strings ending in "-3" and "-3-7".
        String date = calenderView.getCurYear() + "-" + calenderView.getCurMonth();
        tvDate.setText(date);
        getCalender();
        getDateAct(calenderView.getCurYear() + "-" + calenderView.getCurMonth() + "-" + calenderView.getCurDay());
        // Both listeners capture this activity and drive the two requests from then on; the calls
        // above only cover the initial month and day.
        calenderView.setOnMonthChangeListener(new CalendarView.OnMonthChangeListener() {
            @Override
            public void onMonthChange(int year, int month) {
                // tvDate must be updated before getCalender runs, because getCalender takes the
                // month from tvDate's text; swapping these two lines would request the previous
                // month's marks.
                tvDate.setText(year + "-" + month);
                getCalender();
            }
        });
        calenderView.setOnCalendarSelectListener(new CalendarView.OnCalendarSelectListener() {
            @Override
            public void onCalendarOutOfRange(Calendar calendar) {

            }

            @Override
            public void onCalendarSelect(Calendar calendar, boolean isClick) {
                // Fires for any selection, clicked or not, and reloads the activity list for that
                // one day, built in the same unpadded year-month-day form as the initial request.
                getDateAct(calendar.getYear() + "-" + calendar.getMonth() + "-"+calendar.getDay());
            }
        });
    }

    /**
     * Posts the month currently shown in tvDate, merged into the common parameters from
     * OkParamsUtil, and marks the returned days on the calendar when the response arrives.
     */
    private void getCalender() {
        Map<String, String> map = new HashMap<>();
        map.put("month", tvDate.getText().toString());
        PostRequest<BaseResponse<List<CalenderCallback>>> request = OkGo.<BaseResponse<List<CalenderCallback>>>post("https://release-api.service.example/api/daily/index")
                .params(OkParamsUtil.getBaseMapParams(this, map));
        request.execute(new JsonCallBack<BaseResponse<List<CalenderCallback>>>() {

            @Override
            public void onSuccess(Response<BaseResponse<List<CalenderCallback>>> response) {
                // Only the success path is handled here; on failure the previous marks stay on the
                // calendar.
                setCalenderUI(response.body().getData());
            }
        });
    }

    /**
     * Rebuilds the whole mark set from the server list. A null list leaves the map empty, so an
     * empty map is passed and no day from this response is marked.
     */
    private void setCalenderUI(List<CalenderCallback> data) {
        Map<String, Calendar> map = new HashMap<>();
        if (data != null)
        for (CalenderCallback callback : data) {
            // Each date is expected as three dash-separated numeric parts; Integer.parseInt
            // accepts leading zeros, so "09" becomes 9, while a non-numeric or shorter string
            // would throw here.
            String[] split = callback.getDate().split("-");
            // The key is the string form of a Calendar built from the same fields as the value, so
            // two entries for the same day collapse into one.
            map.put(getSchemeCalendar(Integer.parseInt(split[0]), Integer.parseInt(split[1]), Integer.parseInt(split[2]), -1, "").toString(), getSchemeCalendar(Integer.parseInt(split[0]), Integer.parseInt(split[1]), Integer.parseInt(split[2]), -1, ""));
        }
        // Hands the finished map to the calendar view in one call, after the loop, rather than
        // adding days one at a time.
        calenderView.setSchemeDate(map);

    }

    /**
     * Builds a calendar-cell marker for one day; every caller here passes color -1 and empty
     * scheme text, so only the day fields differ between markers.
     */
    private Calendar getSchemeCalendar(int year, int month, int day, int color, String text) {
        Calendar calendar = new Calendar();
        calendar.setYear(year);
        calendar.setMonth(month);
        calendar.setDay(day);
        calendar.setSchemeColor(color);
        calendar.setScheme(text);
        return calendar;
    }

    /**
     * Posts one day string under the "date" key with the common parameters and replaces the
     * activity list with the result.
     */
    private void getDateAct(String date) {
        Map<String, String> map = new HashMap<>();
        map.put("date", date);
        PostRequest<BaseResponse<List<DateActCallback>>> request = OkGo.<BaseResponse<List<DateActCallback>>>post("https://release-api.service.example/api/daily/activity")
                .params(OkParamsUtil.getBaseMapParams(this, map));
        request.execute(new JsonCallBack<BaseResponse<List<DateActCallback>>>() {
            @Override
            public void onSuccess(Response<BaseResponse<List<DateActCallback>>> response) {
                setAdapter(response.body().getData());
            }
        });
    }

    /**
     * Clearing before adding means each response fully replaces the previous day's items; a null
     * result leaves the list empty, and the adapter is notified either way.
     */
    private void setAdapter(List<DateActCallback> data) {
        mlist.clear();
        if (data != null)
            mlist.addAll(data);
        mAdapter.notifyDataSetChanged();
    }

    @Override
    protected void initImmersionBar() {
        // Status bar in the main yellow with dark icons, the content fitted to the system windows,
        // and a white navigation bar.
        ImmersionBar.with(this).statusBarColor(R.color.color2MainYellow).statusBarDarkFont(true).fitsSystemWindows(true)
                .navigationBarColor(R.color.colorWhite).init();
    }

    @OnClick({R.id.iv_back, R.id.tv_date})
    public void onViewClicked(View view) {
        // Both iv_back and tv_date are bound to this method, but only iv_back has a case, so taps
        // on the date text do nothing.
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
        }
    }
}
