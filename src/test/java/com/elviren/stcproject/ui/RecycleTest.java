/*
 * Robolectric tests cover the recycling map tab, the appointment booking form and the order-list
 * tabs. Most run against the Screens.served rule; one swaps in its own MockWebServer by pointing
 * Constant.Url at it. Location fixes go through the shadow LocationManager, seek-bar drags are
 * built from synthetic MotionEvents, and child activities are opened from recorded intents, with
 * their results returned through receiveResult. Server-side state is checked directly with
 * Screens.api calls such as getorder. startMain keeps the main activity's controller in a field so
 * tearDown can end its lifecycle after the test.
 */
package com.elviren.stcproject.ui;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.NumberPicker;
import android.widget.RatingBar;
import android.widget.TextView;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.map.TextureMapView;
import com.baidu.mapapi.model.LatLng;
import com.elviren.stcproject.R;
import com.elviren.stcproject.Screens;
import com.elviren.stcproject.entities.OrderEntities;
import com.elviren.stcproject.ui.base.LoginAty;
import com.elviren.stcproject.ui.center.MineOrderAty;
import com.elviren.stcproject.ui.center.OrderDetailAty;
import com.elviren.stcproject.ui.center.OrderEvaluateActivity;
import com.elviren.stcproject.ui.frag.MineOrder_AllFrag;
import com.elviren.stcproject.ui.frag.MineOrder_AppointmentFrag;
import com.elviren.stcproject.ui.frag.MineOrder_ConfirmedFrag;
import com.elviren.stcproject.ui.frag.RecycleTerminalFrag;
import com.elviren.stcproject.utils.Constant;
import com.elviren.stcproject.utils.DisplayUtil;
import com.elviren.stcproject.widegt.seekbar.RangeSeekBar;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;

import static com.elviren.stcproject.Screens.api;
import static com.elviren.stcproject.Screens.start;
import static com.elviren.stcproject.Screens.tap;
import static com.elviren.stcproject.Screens.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The tall, narrow screen keeps long order lists fully laid out, so rows can be read by child
 * index.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w480dp-h1600dp")
public class RecycleTest {
    @Rule
    public final TestRule server = Screens.served(false);
    /**
     * Set only by startMain, so it stays null in tests that never open the main activity.
     */
    private ActivityController<MainActivity> main;

    @After
    public void tearDown() {
        // Runs pause, stop and destroy on the main activity a test started; tests that never
        // started it skip this step.
        if (main != null) main.pause().stop().destroy();
    }

    @Test
    public void firstFixAfterEachResumeLoadsTerminalsAndWorkersAndATapShowsTheDistance() {
        MainActivity activity = startMain();
        BaiduMap map = ((TextureMapView) activity.findViewById(R.id.bmapView)).getMap();
        // The first fix after resume loads the markers, centres the map and opens a bubble on its
        // own, as the wait for nine markers and an info window shows.
        fix(121.4737, 31.2304);
        Screens.await(() -> map.getMarkers().size() == 9 && map.getInfoWindow() != null);
        assertEquals(Arrays.asList("李师傅", "电话:13900000001", "距离您:0.38km"), bubble(map));
        // The map target is the fix's latitude, within 1e-9.
        assertEquals(31.2304, map.getMapStatus().target.latitude, 1e-9);

        // Clicking the terminal's marker replaces the bubble with the terminal's name, address and
        // its distance from the fix.
        map.performMarkerClick(markerAt(map, 31.2318, 121.4752));
        assertEquals(Arrays.asList("人民广场回收站", "地址:黄浦区人民大道200号", "距离您:0.21km"), bubble(map));
        // A click on empty map closes the bubble.
        map.performMapClick(new LatLng(31.2, 121.4));
        assertNull(map.getInfoWindow());

        // A second fix during the same resume does not move the map, but the distances shown
        // afterwards are measured from it: the same terminal is now 5.46km away.
        fix(121.4365, 31.1955);
        assertEquals(31.2304, map.getMapStatus().target.latitude, 1e-9);
        map.performMarkerClick(markerAt(map, 31.2318, 121.4752));
        assertEquals("距离您:5.46km", bubble(map).get(2));
        // After pause and resume, the next fix counts as first again: it recentres the map and
        // opens the bubble of the nearest marker to the new position.
        main.pause().resume();
        fix(121.4365, 31.1955);
        Screens.await(() -> map.getInfoWindow() != null && map.getMarkers().size() == 9);
        assertEquals(Arrays.asList("赵阿姨", "电话:13900000004", "距离您:0.6km"), bubble(map));
        assertEquals(31.1955, map.getMapStatus().target.latitude, 1e-9);

        tap(activity.findViewById(R.id.iv_appointment));
        // Without a login, the appointment button shows a toast and starts the login screen
        // instead of the form.
        assertEquals("请先登陆", ShadowToast.getTextOfLatestToast());
        assertEquals(LoginAty.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void bookedAppointmentIsPostedAndOpensTheAppointmentOrders() {
        Screens.logIn();
        // Clearing the static list first means the size-5 wait proves the main activity loaded the
        // categories itself.
        Constant.oneClassifyName.clear();
        MainActivity activity = startMain();
        Screens.await(() -> Constant.oneClassifyName.size() == 5);
        tap(activity.findViewById(R.id.iv_appointment));
        // The request intent is kept so the form's result can be returned to the main activity
        // later.
        Intent request = shadowOf(activity).getNextStartedActivityForResult().intent;
        AddAppointmentAty aty = start(AddAppointmentAty.class, request);
        // The worker saved with the order later is the one nearest this point, the same one the
        // first test shows for this fix.
        fix(121.4737, 31.2304);

        tap(aty.findViewById(R.id.tv_date));
        Screens.await(() -> ShadowDialog.getLatestDialog() != null);
        Dialog picker = ShadowDialog.getLatestDialog();
        // Walks from the positive button up two parents, then to child 1 and its first child,
        // which is taken as the year picker; a different dialog layout breaks this path.
        NumberPicker year = (NumberPicker) ((ViewGroup) ((ViewGroup) picker.findViewById(android.R.id.button1).getParent().getParent()).getChildAt(1)).getChildAt(0);
        year.setValue(year.getValue() + 1);
        picker.findViewById(android.R.id.button1).performClick();
        Calendar next = Calendar.getInstance();
        next.set(Calendar.YEAR, next.get(Calendar.YEAR) + 1);
        // The expected date is today plus one year, formatted yyyy-MM-dd as the form shows it.
        String date = new SimpleDateFormat("yyyy-MM-dd").format(next.getTime());
        assertEquals(date, text(aty, R.id.tv_date));

        // Values are minutes after 8:00: dragging to 95 gives 9:30-11:00, and a second drag to 170
        // gives 9:30-10:30.
        drag(aty.findViewById(R.id.seekbar), 95);
        assertEquals("9:30-11:00", text(aty, R.id.tv_time));
        drag(aty.findViewById(R.id.seekbar), 170);
        assertEquals("9:30-10:30", text(aty, R.id.tv_time));

        // Opens the first-level picker, records the five names it offers and picks index 0.
        assertEquals(Arrays.asList("纸类", "塑料", "金属", "织物", "电器"), pick(aty, R.id.ll_one_level, 0));
        // The second-level names load only after a first level is chosen, so the test waits before
        // opening that picker.
        Screens.await(() -> !aty.twoNameList.isEmpty());
        assertEquals(Arrays.asList("报纸", "纸板箱", "书本"), pick(aty, R.id.ll_two_level, 0));
        assertEquals("报纸", text(aty, R.id.tv_two_level));
        ((EditText) aty.findViewById(R.id.et_Number)).setText(".");
        assertEquals("0", text(aty, R.id.tv_price));
        ((EditText) aty.findViewById(R.id.et_Number)).setText("3");
        assertEquals("6.0", text(aty, R.id.tv_price));
        // The checked note and the free text are saved as one CustNote joined by a semicolon, as
        // the stored row shows.
        aty.findViewById(R.id.cb_note2).performClick();
        ((EditText) aty.findViewById(R.id.et_note4)).setText("放在门口");

        tap(aty.findViewById(R.id.btn_Submit));
        // Waits for the success dialog's message; confirming that dialog finishes the form with
        // RESULT_OK.
        Screens.await(() -> dialogText().startsWith("您的回收订单已经提交成功"));
        ShadowDialog.getLatestDialog().findViewById(android.R.id.button1).performClick();
        assertTrue(aty.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(aty).getResultCode());

        // The newest appointment comes first, and these nine fields joined with spaces describe
        // it: names joined by a dash, class id -1-101-, quantity 3 and bonus 6.
        JsonObject row = orders("true").get(0).getAsJsonObject();
        assertEquals("纸类-报纸 -1-101- 3 6 9:30-10:30 " + date + " 09:30:00 大型家具已拆解;放在门口 88000001 李师傅",
                String.join(" ", str(row, "ObjName"), str(row, "ObjCate"), str(row, "ObjNum"), str(row, "Bonus"), str(row, "TimeRange"),
                        str(row, "CastTime"), str(row, "CustNote"), str(row, "CardNo"), str(row, "WorkerName")));

        // Clearing earlier starts means the next started activity is the one caused by this
        // result.
        shadowOf(activity).clearNextStartedActivities();
        // A RESULT_OK from the form makes the main activity open the order list on page 1, the
        // appointment tab.
        shadowOf(activity).receiveResult(request, Activity.RESULT_OK, null);
        Intent orders = shadowOf(activity).getNextStartedActivity();
        assertEquals(MineOrderAty.class.getName(), orders.getComponent().getClassName());
        MineOrderAty list = start(MineOrderAty.class, orders);
        assertEquals(1, ((ViewPager) list.findViewById(R.id.viewpager)).getCurrentItem());
        RecyclerView rv = rv(list, MineOrder_AppointmentFrag.class);
        // Five rows are the four appointments the server already holds, as the form-rules test
        // counts, plus the new one.
        Screens.await(() -> rows(rv).size() == 5);
        assertEquals(Arrays.asList("纸类-报纸", date + " 9:30-10:30", "待确认"), Screens.texts(rv.getChildAt(0)));
    }

    @Test
    public void appointmentFormRules() {
        Screens.logIn();
        AddAppointmentAty aty = Robolectric.setupActivity(AddAppointmentAty.class);
        tap(aty.findViewById(R.id.ll_two_level));
        // Choosing a second level before a first shows a toast and starts no picker.
        assertEquals("请选择一级分类", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(aty).getNextStartedActivityForResult());

        // Pulling the end thumb from 170 down to 110 and then 100 would leave less than an hour,
        // so a toast appears and the range stays 9:00-10:30.
        drag(aty.findViewById(R.id.seekbar), 170, 110, 100);
        assertEquals("9:00-10:30", text(aty, R.id.tv_time));
        assertEquals("时间间隔不得小于一小时", ShadowToast.getTextOfLatestToast());
        // Two toasts in total: the earlier second-level warning and the one from the drag.
        assertEquals(2, ShadowToast.shownToastCount());
        drag(aty.findViewById(R.id.seekbar), 175, 100);
        // A second too-close drag adds one more toast and still leaves the range unchanged.
        assertEquals(3, ShadowToast.shownToastCount());
        assertEquals("9:00-10:30", text(aty, R.id.tv_time));

        tap(aty.findViewById(R.id.btn_Submit));
        // Submitting without a quantity gets the server's missing-Num reply; the form stays open
        // and the order count stays at 4.
        Screens.await(() -> "缺少参数Num".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(aty.isFinishing());
        assertEquals(4, orders("true").size());
    }

    @Test
    public void orderTabsListGroupedBillsLoadMorePagesAndRefresh() {
        Screens.logIn();
        // Two extra appointments are stored before the list opens, so they appear first in both
        // the all tab and the appointment tab.
        api("addapoint", appointment("织物-旧衣服"));
        api("addapoint", appointment("金属-铁锅"));
        MineOrderAty aty = Robolectric.setupActivity(MineOrderAty.class);
        RecyclerView all = rv(aty, MineOrder_AllFrag.class);
        // 10 rows a page: page 0 holds bills down to 纸类-书本, load more brings 电器-旧手机 (page 1), then the end (page 2).
        Screens.await(() -> rows(all).size() == 10);
        assertEquals(Arrays.asList("金属-铁锅", "织物-旧衣服", "织物-旧衣服", "纸类-报纸", "电器-小家电", "金属-易拉罐", "纸类-纸板箱",
                "织物-旧鞋", "纸类-书本", "电器-旧手机"), rows(all));
        // The end text shows only after the second page has loaded and the third came back empty.
        Screens.await(() -> Screens.texts(all).contains("没有更多数据了"));
        RecyclerView appointments = rv(aty, MineOrder_AppointmentFrag.class);
        Screens.await(() -> rows(appointments).size() == 6);
        assertEquals(Arrays.asList("金属-铁锅", "织物-旧衣服", "织物-旧衣服", "电器-小家电", "纸类-书本", "电器-旧手机"), rows(appointments));
        RecyclerView deliveries = rv(aty, MineOrder_ConfirmedFrag.class);
        Screens.await(() -> rows(deliveries).size() == 4);
        assertEquals(Arrays.asList("纸类-报纸", "金属-易拉罐", "纸类-纸板箱", "织物-旧鞋"), rows(deliveries));

        deliveries.getChildAt(0).performClick();
        Intent detail = shadowOf(aty).getNextStartedActivityForResult().intent;
        // The delivery row opens a detail screen carrying two entries, the items of one bill
        // listed under a single row.
        assertEquals(2, detail.<OrderEntities.DataBean>getParcelableArrayListExtra("data").size());
        OrderDetailAty bill = start(OrderDetailAty.class, detail);
        assertTrue(Screens.texts(bill.getWindow().getDecorView()).containsAll(Arrays.asList("待确认", "投递时间: 2024-05-20 10:15:00",
                "纸类-报纸", "塑料-塑料瓶", "16")));
        // A delivery bill hides the appointment section and has no right-hand action, so it cannot
        // be rated.
        assertEquals(View.GONE, bill.findViewById(R.id.ll_AppointLayout).getVisibility());
        assertFalse(bill.findViewById(R.id.tv_RightText).isShown());

        api("addapoint", appointment("电器-风扇"));
        // Calls the all tab's refresh directly, without a swipe gesture; it reloads from the start
        // with the newest appointment first.
        fragment(aty, MineOrder_AllFrag.class).onRefresh();
        Screens.await(() -> rows(all).size() == 11 && rows(all).get(0).equals("电器-风扇"));
    }

    @Test
    public void evaluatingAnAppointmentReloadsTheOrders() {
        Screens.logIn();
        api("addapoint", appointment("织物-旧衣服"));
        api("addapoint", appointment("金属-铁锅"));
        // The "item" extra 1 opens the list on the appointment tab.
        MineOrderAty aty = start(MineOrderAty.class, new Intent().putExtra("item", 1));
        RecyclerView all = rv(aty, MineOrder_AllFrag.class);
        // 全部 has loaded its second page and the end before the rating reloads it from page 0.
        Screens.await(() -> Screens.texts(all).contains("没有更多数据了"));
        RecyclerView appointments = rv(aty, MineOrder_AppointmentFrag.class);
        Screens.await(() -> rows(appointments).size() == 6);
        // The fourth appointment row is a confirmed order, which the next assertion checks before
        // rating it.
        appointments.getChildAt(3).performClick();
        Intent request = shadowOf(aty).getNextStartedActivityForResult().intent;
        OrderDetailAty detail = start(OrderDetailAty.class, request);
        assertTrue(Screens.texts(detail.getWindow().getDecorView()).containsAll(Arrays.asList("已确认", "预约时间: 2024-05-10 9:00-11:00",
                "李师傅", "13900000001", "20")));

        // The right-hand action of a confirmed appointment opens the rating form for a result.
        detail.findViewById(R.id.tv_RightText).performClick();
        Intent evaluate = shadowOf(detail).getNextStartedActivityForResult().intent;
        OrderEvaluateActivity form = start(OrderEvaluateActivity.class, evaluate);
        ((RatingBar) form.findViewById(R.id.rb_Punctuality)).setRating(4);
        ((RatingBar) form.findViewById(R.id.rb_Operation)).setRating(3);
        ((RatingBar) form.findViewById(R.id.rb_Service)).setRating(5);
        ((EditText) form.findViewById(R.id.et_Complain)).setText("很准时");
        tap(form.findViewById(R.id.btn_commit));
        Screens.await(form::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(form).getResultCode());

        // The rating result finishes the detail screen; passing its result on makes the order list
        // start refreshing at once.
        shadowOf(detail).receiveResult(evaluate, Activity.RESULT_OK, shadowOf(form).getResultIntent());
        assertTrue(detail.isFinishing());
        shadowOf(aty).receiveResult(request, shadowOf(detail).getResultCode(), null);
        SwipeRefreshLayout swipe = (SwipeRefreshLayout) appointments.getParent();
        assertTrue(swipe.isRefreshing());
        Screens.await(() -> !swipe.isRefreshing());
        SwipeRefreshLayout allSwipe = (SwipeRefreshLayout) all.getParent();
        List<String> bills = Arrays.asList("金属-铁锅", "织物-旧衣服", "织物-旧衣服", "纸类-报纸", "电器-小家电", "金属-易拉罐", "纸类-纸板箱",
                "织物-旧鞋", "纸类-书本", "电器-旧手机");
        // The all tab reloads too, back to the same ten first-page rows.
        Screens.await(() -> !allSwipe.isRefreshing() && rows(all).equals(bills));
        all.getChildAt(3).performClick();
        // Row 3 of the all tab still opens its two-item bill after the reload.
        assertEquals(2, shadowOf(aty).getNextStartedActivityForResult().intent.<OrderEntities.DataBean>getParcelableArrayListExtra("data").size());
        appointments.getChildAt(3).performClick();
        OrderEntities.DataBean again = shadowOf(aty).getNextStartedActivityForResult().intent
                .<OrderEntities.DataBean>getParcelableArrayListExtra("data").get(0);
        // The reloaded appointment carries the three scores and the comment that were submitted.
        assertEquals("4 3 5 很准时", again.getScore1() + " " + again.getScore2() + " " + again.getScore3() + " " + again.getContent());
    }

    @Test
    public void rowsWithoutABillAreListedAndAnEmptyRefreshEmptiesTheTabs() throws Exception {
        Screens.logIn();
        // Shared fields of every fake row; noBill has no BillId, while paper carries BillId 7.
        String bill = "\"BillStatus\":\"0\",\"IsChecked\":\"0\",\"CastTime\":\"2024-05-20 10:15:00\",\"ObjName\":";
        String noBill = "{" + bill + "\"织物-旧鞋\"}", paper = "{\"BillId\":\"7\"," + bill + "\"纸类-报纸\"}";
        boolean[] emptied = {false};
        MockWebServer orders = new MockWebServer();
        orders.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                String body = request.getBody().readUtf8();
                // The reply depends only on the request body text: after emptied is set, or when
                // the body contains "true", it is empty; a body containing "0" gets noBill and two
                // papers; one containing "1" gets noBill and one paper; anything else gets
                // nothing.
                String rows = emptied[0] || body.contains("\"true\"") ? "" : body.contains("\"0\"") ? noBill + "," + paper + "," + paper
                        : body.contains("\"1\"") ? noBill + "," + paper : "";
                return new MockResponse().setBody("{\"Code\":0,\"Data\":[" + rows + "]}");
            }
        });
        orders.start();
        // Points the app's requests at this local server for the rest of the test.
        Constant.Url = orders.url("/api/").toString();
        try {
            MineOrderAty aty = Robolectric.setupActivity(MineOrderAty.class);
            RecyclerView all = rv(aty, MineOrder_AllFrag.class), deliveries = rv(aty, MineOrder_ConfirmedFrag.class);
            Screens.await(() -> Screens.texts(all).contains("没有更多数据了") && Screens.texts(deliveries).contains("没有更多数据了"));
            // The two rows without a bill stay separate, while every entry sharing BillId 7 shows
            // as a single row.
            assertEquals(Arrays.asList("织物-旧鞋", "纸类-报纸", "织物-旧鞋"), rows(all));
            all.getChildAt(1).performClick();
            // That single row opens with all three BillId 7 entries.
            assertEquals(3, shadowOf(aty).getNextStartedActivityForResult().intent.<OrderEntities.DataBean>getParcelableArrayListExtra("data").size());

            // From here every reply is empty, so refreshing both tabs must leave only the
            // empty-list text.
            emptied[0] = true;
            fragment(aty, MineOrder_AllFrag.class).onRefresh();
            fragment(aty, MineOrder_ConfirmedFrag.class).onRefresh();
            Screens.await(() -> Screens.texts(all).equals(Arrays.asList("暂无数据，点击刷新"))
                    && Screens.texts(deliveries).equals(Arrays.asList("暂无数据，点击刷新")));
        } finally {
            // Shuts the server down even when an assertion fails.
            orders.shutdown();
        }
    }

    private MainActivity startMain() {
        main = Robolectric.buildActivity(MainActivity.class).setup();
        ((ViewGroup) main.get().findViewById(R.id.tab)).getChildAt(1).performClick();
        Screens.await(() -> main.get().getSupportFragmentManager().getFragments().get(1).isVisible());
        assertTrue(main.get().getSupportFragmentManager().getFragments().get(1) instanceof RecycleTerminalFrag);
        return main.get();
    }

    /** A fix from the GPS provider, delivered as the app runs it: LocationManager -> MyApplication's broadcast. */
    private static void fix(double lon, double lat) {
        // Builds a current GPS fix with 20 m accuracy and both wall-clock and elapsed-realtime
        // timestamps.
        Location l = new Location(LocationManager.GPS_PROVIDER);
        l.setLongitude(lon);
        l.setLatitude(lat);
        l.setAccuracy(20);
        l.setTime(System.currentTimeMillis());
        l.setElapsedRealtimeNanos(SystemClock.elapsedRealtimeNanos());
        LocationManager lm = (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
        // Lets six seconds of delayed main-looper work run before the fix is delivered.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
        shadowOf(lm).simulateLocation(l);
        Screens.await(() -> true);
    }

    private static String dialogText() {
        Dialog d = ShadowDialog.getLatestDialog();
        // Returns an empty string when there is no dialog, it is hidden, or it has no TextView
        // message, so await conditions can poll it safely.
        View m = d == null || !d.isShowing() ? null : d.findViewById(android.R.id.message);
        return m instanceof TextView ? ((TextView) m).getText().toString() : "";
    }

    private static List<String> bubble(BaiduMap map) {
        // Reads every text in the info window's view, in order: name, then phone or address, then
        // distance.
        return Screens.texts(map.getInfoWindow().getBitmapDescriptor().getView());
    }

    private static Marker markerAt(BaiduMap map, double lat, double lon) {
        // Matches a marker by position within 1e-9 degrees and fails the test when none matches.
        for (Marker m : map.getMarkers())
            if (Math.abs(m.getPosition().latitude - lat) < 1e-9 && Math.abs(m.getPosition().longitude - lon) < 1e-9) return m;
        throw new AssertionError("no marker");
    }

    /** Drags the seek bar's nearest thumb through the given values (minutes after 8:00). */
    private static void drag(RangeSeekBar bar, int... values) {
        // r insets the track by 10dp at each end; x0 is where value 0 lies and w is the track's
        // pixel width.
        float r = DisplayUtil.dip2px(bar.getContext(), 10), x0 = bar.getPaddingLeft() + r, w = bar.getWidth() - bar.getPaddingRight() - r - x0;
        // A zero width means the bar has not been laid out yet, and every drag would land in the
        // same place.
        assertTrue(w > 0);
        long t = SystemClock.uptimeMillis();
        for (int i = 0; i <= values.length; i++) {
            // Sends values.length + 1 events: DOWN at the first value, a MOVE for each later one,
            // and UP repeating the last value; drag(bar, 170, 110, 100) gives DOWN 170, MOVE 110,
            // MOVE 100, UP 100.
            int action = i == 0 ? MotionEvent.ACTION_DOWN : i == values.length ? MotionEvent.ACTION_UP : MotionEvent.ACTION_MOVE;
            // Maps a value onto the track as x0 + w * value / 600, so 300 lands at the middle; all
            // events share one time and sit at half the bar's height.
            MotionEvent e = MotionEvent.obtain(t, t, action, x0 + w * values[Math.min(i, values.length - 1)] / 600, bar.getHeight() / 2f, 0);
            bar.dispatchTouchEvent(e);
            e.recycle();
        }
    }

    /** Opens the list picker from the given row, taps item i, hands the result back and returns the offered names. */
    private static List<String> pick(AddAppointmentAty aty, int row, int i) {
        tap(aty.findViewById(row));
        IntentForResult r = shadowOf(aty).getNextStartedActivityForResult();
        ClassifyList list = start(ClassifyList.class, r.intent);
        ListView lv = list.findViewById(R.id.lv_classify);
        List<String> names = new ArrayList<>();
        // Collects the texts of every visible list child, so the returned names are only those
        // laid out.
        for (int k = 0; k < lv.getChildCount(); k++) names.addAll(Screens.texts(lv.getChildAt(k)));
        lv.performItemClick(lv.getChildAt(i), i, i);
        // Hands the picker's result back so the form records the chosen name.
        shadowOf(aty).receiveResult(r.intent, shadowOf(list).getResultCode(), shadowOf(list).getResultIntent());
        return names;
    }

    @SuppressWarnings("unchecked")
    private static <F extends Fragment> F fragment(MineOrderAty aty, Class<F> cls) {
        // Returns the first attached fragment of the class, or throws AssertionError naming it.
        for (Fragment f : aty.getSupportFragmentManager().getFragments())
            if (cls.isInstance(f)) return (F) f;
        throw new AssertionError(cls);
    }

    private static RecyclerView rv(MineOrderAty aty, Class<? extends Fragment> cls) {
        // Needs the fragment's view to exist, which holds once the activity is set up.
        return fragment(aty, cls).getView().findViewById(R.id.rv);
    }

    /** The type (first) text of each shown order row. */
    private static List<String> rows(RecyclerView rv) {
        List<String> out = new ArrayList<>();
        for (int i = 0; i < rv.getChildCount(); i++) {
            // Children without the order-type view are skipped, so only order rows are listed.
            TextView type = rv.getChildAt(i).findViewById(R.id.apt_mo_order_type);
            if (type != null) out.add(type.getText().toString());
        }
        return out;
    }

    private static String appointment(String name) {
        // Builds an addapoint body for customer 10001 with one item, bonus 2 and a 2030 date; only
        // the category name varies.
        return "{\"CustId\":\"10001\",\"ClassId\":\"-1-101-\",\"Num\":\"1\",\"Bonus\":\"2\",\"ClassName\":\"" + name
                + "\",\"UpTime\":\"2030-01-01 9:00\",\"TimeRange\":\"9:00-10:00\"}";
    }

    private JsonArray orders(String type) {
        // Asks for page 0 only of the given order type and returns its Data array.
        JsonObject reply = new JsonParser().parse(api("getorder", "{\"CustId\":\"10001\",\"Type\":\"" + type + "\",\"Page\":\"0\"}")).getAsJsonObject();
        return reply.getAsJsonArray("Data");
    }

    private static String str(JsonObject o, String key) {
        // Throws if the key is missing, since JsonObject.get then returns null.
        return o.get(key).getAsString();
    }
}
