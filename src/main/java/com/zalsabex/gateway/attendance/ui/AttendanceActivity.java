/*
 * Daily attendance screen: it inflates its layout through data binding, sets the title bar, and
 * wires the right-hand icon to open CheckinRecordActivity. The rest of the screen's behaviour is
 * handled by an AttendanceViewModel that is built with this activity and assigned to the layout's
 * attendance variable.
 */
package com.zalsabex.gateway.attendance.ui;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.zalsabex.gateway.R;
import com.zalsabex.gateway.attendance.viewmodel.AttendanceViewModel;
import com.zalsabex.gateway.databinding.ActivityAttendanceBinding;
import com.valrarel.baselib.base.BaseActivity;

import org.greenrobot.eventbus.EventBus;

//日常考勤
public class AttendanceActivity extends BaseActivity {
    public ActivityAttendanceBinding binding;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_attendance);
        binding.include.normalTitle.setText("日常考勤");
        binding.include.normalRight.setImageResource(R.mipmap.more);
        binding.include.normalRight.setOnClickListener(v -> {
            startActivity(new Intent(activity, CheckinRecordActivity.class));
        });

        // The view model is created after setContentView, so the public binding field it can reach
        // through the activity is already set.
        AttendanceViewModel attendanceViewModel = new AttendanceViewModel(this);
        binding.setAttendance(attendanceViewModel);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(binding.getAttendance());
    }
}
