/*
 * Drives the service screens under Robolectric against the data behind Screens.api: the service
 * tab's menu, location fix and recommendations, a purchase with a coupon that returns through
 * every screen to the service orders, a coupon spent twice, and the personal centre's coupons and
 * paged orders. Tests start each activity themselves from the intent the last click queued, and
 * pass activity results back by hand with receiveResult.
 */
package com.elviren.stcproject.ui;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;
import android.widget.TextView;

import com.elviren.stcproject.R;
import com.elviren.stcproject.Screens;
import com.elviren.stcproject.entities.DiscountEntities;
import com.elviren.stcproject.entities.ServiceListEntities;
import com.elviren.stcproject.ui.center.ServiceOrderAty;
import com.elviren.stcproject.ui.frag.PersonalCenterFrag;
import com.elviren.stcproject.ui.service.BuyDetailsAty;
import com.elviren.stcproject.ui.service.DiscountCouponAty;
import com.elviren.stcproject.ui.service.ServiceDetailsAty;
import com.elviren.stcproject.ui.service.ServiceListAty;
import com.elviren.stcproject.utils.Constant;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.TextureMapView;
import com.google.gson.Gson;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.List;

import static com.elviren.stcproject.Screens.api;
import static com.elviren.stcproject.Screens.next;
import static com.elviren.stcproject.Screens.start;
import static com.elviren.stcproject.Screens.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * findViewHolderForAdapterPosition gives null for rows not laid out, so the row reads below rely
 * on the 1000dp-high screen this qualifier sets.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1000dp")
public class ServiceTest {
    @Rule
    public final TestRule server = Screens.served(true);

    /**
     * Waits until the adapter holds at least rows items, load-more row included, and a child is
     * laid out, so callers can fetch view holders at once.
     */
    private static RecyclerView list(Activity a, int id, int rows) {
        RecyclerView rv = a.findViewById(id);
        Screens.await(() -> rv.getAdapter().getItemCount() >= rows && rv.getChildCount() > 0);
        return rv;
    }

    /**
     * The row must be laid out, else the holder is null and this throws.
     */
    private static List<String> row(RecyclerView rv, int i) {
        return Screens.texts(rv.findViewHolderForAdapterPosition(i).itemView);
    }

    /** How many purchase confirmations have been shown (the loading spinner is a dialog too). */
    private static int alerts() {
        // Counts every AlertDialog shown so far, open or not, so the count never falls within a
        // test; the spent-coupon test relies on that.
        int n = 0;
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            n += d instanceof AlertDialog ? 1 : 0;
        }
        return n;
    }

    /**
     * Parses item i of category cate's services with Gson into the entity BuyDetailsAty takes as
     * its data extra, so a test can open that screen directly.
     */
    private static ServiceListEntities.DataBean service(String cate, int i) {
        return new Gson().fromJson(api("getsevicebuttondetil", "{\"Cate\":\"" + cate + "\"}"), ServiceListEntities.class).getData().get(i);
    }

    @Test
    public void serviceTabShowsTheMenuCentresOnTheFirstFixAndOpensListsAndRecommendations() {
        MainActivity main = start(MainActivity.class, new Intent());
        ((ViewGroup) main.findViewById(R.id.tab)).getChildAt(2).performClick();
        RecyclerView menu = list(main, R.id.rv_Menu, 6);
        assertEquals(Arrays.asList("家政保洁"), row(menu, 0));

        // Two fixes arrive in a row, and idling the main looper delivers both; address and map
        // centre must match the first, so a later fix must not move them.
        main.sendBroadcast(new Intent("com.elviren.stcproject.loc").putExtra("lon", 121.47).putExtra("lat", 31.23)
                .putExtra("radius", 30f).putExtra("addr", "上海市黄浦区人民大道"));
        main.sendBroadcast(new Intent("com.elviren.stcproject.loc").putExtra("lon", 120.0).putExtra("lat", 30.0)
                .putExtra("radius", 30f).putExtra("addr", "别处"));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("上海市黄浦区人民大道", text(main, R.id.tv_addr));
        BaiduMap map = ((TextureMapView) main.findViewById(R.id.bmapView)).getMap();
        assertEquals(31.23, map.getMapStatus().target.latitude, 1e-9);
        assertEquals(121.47, map.getMapStatus().target.longitude, 1e-9);

        menu.findViewHolderForAdapterPosition(1).itemView.performClick();
        Intent services = next(main, ServiceListAty.class, 1);
        assertEquals("家电维修", services.getStringExtra("title"));
        assertEquals("2", services.getStringExtra("Cate"));

        RecyclerView recommend = main.findViewById(R.id.rv_Recommend);
        // getNextStartedActivity takes each click's intent off the queue, so every pass checks its
        // own page name in order.
        String[] pages = {"commodity", "facilitate", "service"};
        for (int i = 0; i < 3; i++) {
            recommend.findViewHolderForAdapterPosition(i).itemView.performClick();
            Intent web = shadowOf(main).getNextStartedActivity();
            assertEquals(WebAty.class.getName(), web.getComponent().getClassName());
            assertEquals(Constant.imgUrl + "/webapp/" + pages[i] + ".html", web.getStringExtra("url"));
        }
    }

    @Test
    public void buyingWithACouponTakesItsPriceOffAndEndsOnTheServiceOrders() {
        MainActivity main = start(MainActivity.class, new Intent());
        ((ViewGroup) main.findViewById(R.id.tab)).getChildAt(2).performClick();
        list(main, R.id.rv_Menu, 6).findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent listIntent = next(main, ServiceListAty.class, 1);

        ServiceListAty services = start(ServiceListAty.class, listIntent);
        RecyclerView rows = list(services, R.id.rv_service, 2);
        assertEquals(Arrays.asList("日常保洁（2小时）", "2小时", "50", "积分"), row(rows, 0));
        rows.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent detailsIntent = next(services, ServiceDetailsAty.class, 1);

        ServiceDetailsAty details = start(ServiceDetailsAty.class, detailsIntent);
        assertEquals("50", text(details, R.id.tv_Price));
        details.findViewById(R.id.tv_Pay).performClick();
        Intent buyIntent = next(details, BuyDetailsAty.class, 1);

        BuyDetailsAty buy = start(BuyDetailsAty.class, buyIntent);
        buy.findViewById(R.id.ll_DiscountCoupon).performClick();
        Intent pickIntent = next(buy, DiscountCouponAty.class, 1);
        // type 1 opens the picker for choosing; the personal centre's type 2 lists all coupons,
        // and a click there leaves it open.
        assertEquals(1, pickIntent.getIntExtra("type", 0));
        assertEquals(1, pickIntent.getIntExtra("DisClassId", 0));

        DiscountCouponAty picker = start(DiscountCouponAty.class, pickIntent);
        RecyclerView coupons = list(picker, R.id.rv, 1);
        assertEquals(1, coupons.getAdapter().getItemCount());
        assertTrue(row(coupons, 0).containsAll(Arrays.asList("保洁优惠券", "10积分", "状态:未使用")));
        // In pick mode the click finishes the picker; its result is fed back by hand, and the buy
        // screen shows the price less the coupon: 50 minus 10 gives 40积分.
        coupons.findViewHolderForAdapterPosition(0).itemView.performClick();
        assertTrue(picker.isFinishing());
        shadowOf(buy).receiveResult(pickIntent, Activity.RESULT_OK, shadowOf(picker).getResultIntent());
        assertEquals("40积分", text(buy, R.id.tv_RealPrice));

        buy.findViewById(R.id.btn_Commit).performClick();
        // Bonus is read from a fresh userlogin call while the confirmation is still open, so the
        // charge must be recorded before OK is tapped; button1 is that OK.
        Screens.await(() -> alerts() == 1);
        assertTrue(api("userlogin", "{\"UserName\":\"13800000000\",\"UserPass\":\"123456\"}").contains("\"Bonus\":\"760\""));
        ShadowDialog.getLatestDialog().findViewById(android.R.id.button1).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Activity.RESULT_OK, shadowOf(buy).getResultCode());
        assertTrue(buy.isFinishing());

        // Results go up by hand: details and the list finish on RESULT_OK, the list passing
        // RESULT_OK on, and main then shows the personal centre and opens the service orders.
        shadowOf(details).receiveResult(buyIntent, Activity.RESULT_OK, null);
        assertTrue(details.isFinishing());
        shadowOf(services).receiveResult(detailsIntent, Activity.RESULT_OK, null);
        assertTrue(services.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(services).getResultCode());
        shadowOf(main).receiveResult(listIntent, Activity.RESULT_OK, null);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(main.getSupportFragmentManager().getFragments().get(3) instanceof PersonalCenterFrag);
        assertTrue(main.getSupportFragmentManager().getFragments().get(3).isVisible());
        assertFalse(main.getSupportFragmentManager().getFragments().get(2).isVisible());
        Intent orders = shadowOf(main).getNextStartedActivity();
        assertEquals(ServiceOrderAty.class.getName(), orders.getComponent().getClassName());

        RecyclerView bought = list(start(ServiceOrderAty.class, orders), R.id.rv, 2);
        // Orders run newest first, so row 0 is the one just bought at 40积分.
        assertTrue(row(bought, 0).containsAll(Arrays.asList("日常保洁（2小时）", "40积分", "未消费")));
    }

    @Test
    public void theServerRefusesASpentCoupon() {
        ServiceListEntities.DataBean cleaning = service("1", 0);
        Intent buyIntent = new Intent(RuntimeEnvironment.getApplication(), BuyDetailsAty.class).putExtra("data", cleaning);
        // Customer 10001's first coupon is handed to two buy screens, so both try to spend it.
        DiscountEntities.DataBean coupon = new Gson().fromJson(api("getdiscount/10001", null), DiscountEntities.class).getData().get(0);
        Intent picked = new Intent().putExtra("data", coupon);
        BuyDetailsAty first = start(BuyDetailsAty.class, buyIntent);
        BuyDetailsAty second = start(BuyDetailsAty.class, buyIntent);
        Intent pick = null;
        for (BuyDetailsAty buy : new BuyDetailsAty[]{first, second}) {
            buy.findViewById(R.id.ll_DiscountCoupon).performClick();
            // Idling runs what the click queued before the picker intent is read; the last one is
            // kept to reopen the picker at the end.
            shadowOf(Looper.getMainLooper()).idle();
            pick = shadowOf(buy).getNextStartedActivityForResult().intent;
            shadowOf(buy).receiveResult(pick, Activity.RESULT_OK, picked);
        }
        first.findViewById(R.id.btn_Commit).performClick();
        Screens.await(() -> alerts() == 1);
        // The second commit must get the refusal toast and no second confirmation, after which the
        // picker has no coupon left to show.
        second.findViewById(R.id.btn_Commit).performClick();
        Screens.await(() -> "优惠券不可用".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(1, alerts());
        DiscountCouponAty picker = start(DiscountCouponAty.class, pick);
        Screens.await(() -> Screens.texts(picker.findViewById(R.id.rv)).contains("暂无数据，点击刷新"));
    }

    @Test
    public void personalCentreListsAllCouponsAndPagesTheServiceOrders() {
        // Ten extra 5-point orders for customer 10001 give the order list eleven entries, 服务10 the
        // newest.
        for (int i = 1; i <= 10; i++) {
            api("severpay", "{\"CustId\":\"10001\",\"DisPrice\":\"5\",\"DisName\":\"服务" + i + "\"}");
        }
        MainActivity main = start(MainActivity.class, new Intent());
        ((ViewGroup) main.findViewById(R.id.tab)).getChildAt(3).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        main.findViewById(R.id.ct_DisCount).performClick();
        Intent all = shadowOf(main).getNextStartedActivity();
        assertEquals(2, all.getIntExtra("type", 0));
        DiscountCouponAty coupons = start(DiscountCouponAty.class, all);
        RecyclerView rv = list(coupons, R.id.rv, 3);
        assertEquals(3, rv.getAdapter().getItemCount());
        assertTrue(row(rv, 2).contains("状态:已使用"));
        rv.findViewHolderForAdapterPosition(0).itemView.performClick();
        assertFalse(coupons.isFinishing());

        main.findViewById(R.id.ct_ServiceOrder).performClick();
        ServiceOrderAty orders = start(ServiceOrderAty.class, shadowOf(main).getNextStartedActivity());
        RecyclerView page = list(orders, R.id.rv, 10);
        assertTrue(row(page, 0).containsAll(Arrays.asList("服务10", "5积分", "未消费")));
        // Scrolling to the end binds the load-more row, which asks for more; the list settles at
        // 12 items, eleven orders then that row, which must come to show the end text.
        page.scrollToPosition(page.getAdapter().getItemCount() - 1);
        Screens.await(() -> page.getAdapter().getItemCount() == 12);
        page.scrollToPosition(11);
        Screens.await(() -> {
            RecyclerView.ViewHolder end = page.findViewHolderForAdapterPosition(11);
            return end != null && "没有更多数据了".equals(((TextView) end.itemView).getText().toString());
        });
        // Row 10, the oldest, is the one order the test did not post.
        assertTrue(row(page, 10).contains("日常保洁（2小时）"));
    }
}
