/*
 * Runs the screen where a user books a pickup visit: a date, a time window from a range slider,
 * first- and second-level categories, a quantity with its computed price, and notes. The
 * first-level pick (request code 1) asks the presenter for second-level items, which arrive
 * through fetchedData into two lists sharing one index. The second-level pick (request code 2)
 * sets twoObj, whose bonus drives the price. Submit sends everything, plus lon/lat written by the
 * location receiver, to presenter.addAppoint, and successAppoint shows the outcome dialog. The
 * receiver is registered in initView and unregistered in onDestroy, so these two calls must stay
 * paired.
 */
package com.elviren.stcproject.ui;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.jzxiang.pickerview.TimePickerDialog;
import com.jzxiang.pickerview.data.Type;
import com.jzxiang.pickerview.listener.OnDateSetListener;
import com.elviren.stcproject.R;
import com.elviren.stcproject.contract.AddAppointContract;
import com.elviren.stcproject.entities.TwoClassifyEntities;
import com.elviren.stcproject.presenter.AddAppointPresenter;
import com.elviren.stcproject.ui.base.BaseActivity;
import com.elviren.stcproject.utils.Constant;
import com.elviren.stcproject.widegt.seekbar.RangeSeekBar;
import com.matesofts.matecommon.commondialog.AlertDialog;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

public class AddAppointmentAty extends BaseActivity implements OnDateSetListener, AddAppointContract.AddAppointView<TwoClassifyEntities> {
    @BindView(R.id.tv_date)
    TextView mDate;
    @BindView(R.id.tv_time)
    TextView mTime;
    @BindView(R.id.tv_one_level)
    TextView mOneLevel;
    @BindView(R.id.tv_two_level)
    TextView mTwoLevel;
    @BindView(R.id.et_Number)
    EditText mNumber;
    @BindView(R.id.tv_price)
    TextView mPrice;
    @BindView(R.id.et_note4)
    EditText mNote4;
    @BindView(R.id.cb_note3)
    CheckBox mNote3;
    @BindView(R.id.cb_note2)
    CheckBox mNote2;
    @BindView(R.id.cb_note1)
    CheckBox mNote1;
    @BindView(R.id.seekbar)
    RangeSeekBar mSeekBar;
    TimePickerDialog mDialogAll;
    /**
     * Holds the names shown in the second-level picker; it is filled together with twoObjList, so
     * position i in one matches position i in the other.
     */
    ArrayList<String> twoNameList;
    ArrayList<TwoClassifyEntities.DataBean> twoObjList;
    AddAppointPresenter<TwoClassifyEntities> presenter;
    /**
     * These stay null until the matching picker returns a result in onActivityResult.
     */
    String oneId, twoId, oneName, twoName;
    /**
     * Holds the selected second-level item, whose bonus is the unit price; while it is null,
     * changeNumber leaves the price alone.
     */
    TwoClassifyEntities.DataBean twoObj;
    String CardNo;
    LocaBrpadcast loca;
    /**
     * Written by LocaBrpadcast and read at submit, so they stay 0.0 until a location broadcast
     * arrives.
     */
    double lon, lat;
    /**
     * Lets the too-short-window toast show once per run of invalid slider moves; a valid range
     * sets it back to true.
     */
    boolean first = true;
    SimpleDateFormat sf = new SimpleDateFormat("yyyy-MM-dd");

    @Override
    public int setLayout() {
        return R.layout.aty_addappointment;
    }

    @Override
    public void initView() {
        initToolBarAsHome("预约上门", true, true).showLeftBack();
        twoNameList = new ArrayList<>();
        twoObjList = new ArrayList<>();
        // Today's date is the default, matching the picker's starting value set in initDate.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        Date currentDate = new Date(System.currentTimeMillis());
        String date = format.format(currentDate);
        mDate.setText(date);
        loca = new LocaBrpadcast();
        IntentFilter filter = new IntentFilter();
        filter.addAction("com.elviren.stcproject.loc");
        registerReceiver(loca, filter);
        // Must run before any tap on tv_date, because clickDate shows mDialogAll, which is built
        // here.
        initDate();
    }

    @Override
    public void initPresenter() {
        super.initPresenter();
        // The activity serves as both the presenter's context and its view.
        presenter = new AddAppointPresenter<>(this, this);
    }

    @OnTextChanged(R.id.et_Number)
    public void changeNumber(CharSequence s, int start, int before, int count) {
        // An empty field or a lone "." resets the price to "0". Otherwise price = quantity × bonus,
        // so 3 × "2.5" gives "7.5". Before a second-level item is chosen, typing leaves the price
        // unchanged.
        if (!s.toString().equals("") && !s.toString().equals(".")) {
            if (twoObj != null)
                mPrice.setText("" + Double.parseDouble(s.toString()) * Double.parseDouble(twoObj.getBonus()));
        } else {
            mPrice.setText("0");
        }
    }

    @OnClick(R.id.tv_date)
    public void clickDate() {
        mDialogAll.show(getSupportFragmentManager(), "all");
    }

    @OnClick(R.id.ll_one_level)
    public void clickOneLevel() {
        forward(new Intent(this, ClassifyList.class).putExtra("title", "一级分类").putStringArrayListExtra("list", Constant.oneClassifyName), 1);
    }

    @OnClick(R.id.ll_two_level)
    public void clickTwoLevel() {
        // Second-level items depend on the first-level id, so that choice is required first.
        if (mOneLevel.getText().toString().equals("")) {
            Toast.makeText(this, "请选择一级分类", Toast.LENGTH_SHORT).show();
        } else {
            forward(new Intent(this, ClassifyList.class).putExtra("title", "二级分类").putStringArrayListExtra("list", twoNameList), 2);
        }
    }

    @Override
    public void fetchedData(TwoClassifyEntities result) {
        // Both lists are cleared and refilled from the same data so their indexes stay aligned for
        // onActivityResult.
        twoNameList.clear();
        twoObjList.clear();
        for (TwoClassifyEntities.DataBean dataBean : result.getData()) {
            twoNameList.add(dataBean.getCateName());
        }
        twoObjList.addAll(result.getData());

    }

    @Override
    public void successAppoint() {
        new AlertDialog(this).builder().setTitle("您的回收订单已经提交成功，请等待我们工作人员回收确认，点击确认查看订单，取消返回首页")
                .setPositiveButton("确认", v -> {
                    // Only the confirm button reports RESULT_OK to the caller; cancel leaves the
                    // result unset.
                    setResult(RESULT_OK);
                    backward();
                })
                .setNegativeButton("取消", v -> {
                    backward();
                }).show();
    }

    @OnClick(R.id.btn_Submit)
    public void clickSubmit() {
        // Each checked box adds a fixed phrase ending in ";", and any free-text note goes last.
        StringBuffer sb = new StringBuffer();
        if (mNote1.isChecked())
            sb.append("物品较重，请多名回收人员带工具上门;");
        if (mNote2.isChecked())
            sb.append("大型家具已拆解;");
        if (mNote3.isChecked())
            sb.append("散装物品已分类打包/打捆;");
        if (!mNote4.getText().toString().equals(""))
            sb.append(mNote4.getText().toString());

        // 使用第一个已设置的卡号
        if (!Constant.CardNo1.equals("-1")) {
            CardNo = Constant.CardNo1;
        } else if (!Constant.CardNo2.equals("-1")) {
            CardNo = Constant.CardNo2;
        } else if (!Constant.CardNo3.equals("-1")) {
            // If all three are "-1", CardNo keeps whatever value it already had.
            CardNo = Constant.CardNo3;
        }
        // Only the start of the window is used, so a date followed by "9:30-11:00" gives the date
        // plus " 9:30", while the full window is passed separately.
        String time =mDate.getText().toString() + " " + (mTime.getText().toString().split("-")[0]);
        // Categories are sent as "-oneId-twoId-" and names as "oneName-twoName", with lon and lat
        // turned into strings.
        presenter.addAppoint(Constant.Url + "addapoint", Constant.CustID, CardNo, "-" + oneId + "-" + twoId + "-", mNumber.getText().toString(), mPrice.getText().toString(),
                oneName + "-" + twoName, Constant.CrmID, sb.toString(), time,mTime.getText().toString(), lon + "", lat + "");
    }

    public void initDate() {
        //时间选择器
        long tenYears = 10L * 365 * 1000 * 60 * 60 * 24L;
        // The picker shows only year, month and day, from now up to about ten years ahead, and
        // reports the choice through onDateSet.
        mDialogAll = new TimePickerDialog.Builder()
                .setCallBack(this)
                .setCancelStringId("取消")
                .setSureStringId("确定")
                .setTitleStringId("请选择上门日期")
                .setYearText("年")
                .setMonthText("月")
                .setDayText("日")
                .setCyclic(false)
                .setMinMillseconds(System.currentTimeMillis())
                .setMaxMillseconds(System.currentTimeMillis() + tenYears)
                .setCurrentMillseconds(System.currentTimeMillis())
                .setThemeColor(getResources().getColor(R.color.green))
                .setType(Type.YEAR_MONTH_DAY)
                .setWheelItemTextNormalColor(getResources().getColor(R.color.timetimepicker_default_text_color))
                .setWheelItemTextSelectorColor(getResources().getColor(R.color.timepicker_toolbar_bg))
                .setWheelItemTextSize(12)
                .build();

        // 滑块值为距 8:00 的分钟数，按半小时取整
        mSeekBar.setOnRangeChangeListener((leftValue, rightValue) -> {
            int left = leftValue;
            int right = rightValue;
            // Worked example: leftValue 95 and rightValue 170 round down to 90 and 150, which
            // gives 9:30 and 10:30.
            int remainder = left % 30;
            left = left - remainder;
            remainder = right % 30;
            right = right - remainder;
            String Leftmin, rightmin;
            int lefthour = left / 60 + 8;
            int leftminute = left % 60;
            Leftmin = String.format("%02d", leftminute);
            int righthour = right / 60 + 8;
            int rightminute = right % 60;
            rightmin = String.format("%02d", rightminute);
            // Windows shorter than 60 minutes, such as 90 to 120, leave mTime unchanged; the
            // example above passes at exactly 60.
            if ((right - left) < 60) {
                if (first) {
                    first = false;
                    Toast.makeText(this, "时间间隔不得小于一小时", Toast.LENGTH_SHORT).show();
                }
            } else {
                first = true;

                mTime.setText(lefthour + ":" + Leftmin + "-" + righthour + ":" + rightmin);


            }
        });
    }

    @Override
    public void onDateSet(TimePickerDialog timePickerView, long millseconds) {
        // Uses the same yyyy-MM-dd format as the default date written in initView.
        String text = getDateToString(millseconds);
        mDate.setText(text);
    }

    public String getDateToString(long time) {
        Date d = new Date(time);
        return sf.format(d);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Canceled pickers return without changing any selection.
        if (resultCode == RESULT_OK) {
            if (requestCode == 1) {
                // The returned position indexes Constant.oneClassifyName and
                // Constant.oneClassifyObj as parallel lists, and it falls back to 0 when the extra
                // is missing.
                mOneLevel.setText(Constant.oneClassifyName.get(data.getIntExtra("position", 0)));
                oneName = Constant.oneClassifyObj.get(data.getIntExtra("position", 0)).getCateName();
                oneId = Constant.oneClassifyObj.get(data.getIntExtra("position", 0)).getCategoryId();
                // twoNameList keeps the previous category's items until fetchedData replaces them.
                presenter.getTwoClassity(Constant.Url + "getclass2/" + oneId);
            }
            if (requestCode == 2) {
                mTwoLevel.setText(twoNameList.get(data.getIntExtra("position", 0)));
                twoObj = twoObjList.get(data.getIntExtra("position", 0));
                twoName = twoObj.getCateName();
                twoId = twoObj.getCategoryId();
                // The price is recomputed here because the bonus has just changed, using the same
                // rules as changeNumber.
                if (mNumber.getText().toString().equals("") || mNumber.getText().toString().equals("."))
                    mPrice.setText("0");
                else
                    mPrice.setText("" + (Double.parseDouble(mNumber.getText().toString()) * Double.parseDouble(twoObj.getBonus())));

            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with registerReceiver in initView.
        unregisterReceiver(loca);
    }

    /**
     * Handles action "com.elviren.stcproject.loc" and stores lon/lat, which default to 0.0 when
     * the extras are absent.
     */
    class LocaBrpadcast extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            lon = intent.getDoubleExtra("lon", 0d);
            lat = intent.getDoubleExtra("lat", 0d);
        }
    }
}
