/*
 * Robolectric tests for the mall order screens. The order list is split into three tab fragments,
 * and the details screen's toolbar menu confirms receipt, cancels or opens the evaluation page. A
 * details result that is handed back to the list moves orders between tabs. The list helper finds
 * a tab's RecyclerView by fragment class, rows flattens what that list shows, and shows polls
 * until it matches. The tests also read order and points state straight from the server through
 * api.
 */
package com.elviren.stcproject.ui;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.elviren.stcproject.R;
import com.elviren.stcproject.Screens;
import com.elviren.stcproject.entities.MallOrderEntities;
import com.elviren.stcproject.ui.center.MallOrderAty;
import com.elviren.stcproject.ui.center.MallOrderDetailsAty;
import com.elviren.stcproject.ui.center.MallOrderEvaluateAty;
import com.elviren.stcproject.ui.frag.MallOrder_AccomplishFrag;
import com.elviren.stcproject.ui.frag.MallOrder_AllFrag;
import com.elviren.stcproject.ui.frag.MallOrder_WaitFrag;
import com.elviren.stcproject.ui.frag.PersonalCenterFrag;
import com.google.gson.Gson;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static com.elviren.stcproject.Screens.api;
import static com.elviren.stcproject.Screens.next;
import static com.elviren.stcproject.Screens.row;
import static com.elviren.stcproject.Screens.start;
import static com.elviren.stcproject.Screens.tap;
import static com.elviren.stcproject.Screens.text;
import static com.elviren.stcproject.ui.MallTest.settle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MallOrderTest {
    /**
     * This is the same served backend rule MallTest uses; the api calls below read and change the
     * order and points state it holds.
     */
    @Rule
    public final TestRule server = Screens.served(true);

    @Test
    public void orderTabsListByStatusAndConfirmingReceiptMovesTheOrderToCompleted() {
        MainActivity main = start(MainActivity.class, null);
        // Tab index 3 of the bottom bar is the personal centre, whose mall order entry starts the
        // order list.
        PersonalCenterFrag centre = MallTest.tab(main, 3);
        tap(centre.getView().findViewById(R.id.ct_mallOrder));
        MallOrderAty orders = start(MallOrderAty.class, next(main, MallOrderAty.class, -1));
        RecyclerView all = list(orders, MallOrder_AllFrag.class);
        RecyclerView waiting = list(orders, MallOrder_WaitFrag.class);
        RecyclerView done = list(orders, MallOrder_AccomplishFrag.class);
        // The seeded data holds one order in the 待收货 state and one in the 已完成 state, so the all
        // tab lists both in that order and each other tab lists one.
        shows(all, "抽纸 10包", "待收货", "可降解垃圾袋 100只", "已完成");
        shows(waiting, "抽纸 10包", "待收货");
        shows(done, "可降解垃圾袋 100只", "已完成");

        tap(row(waiting, 0));
        // This intent is kept so it can be passed back to receiveResult, which matches it to the
        // request the list made.
        Intent open = next(orders, MallOrderDetailsAty.class, 110);
        MallOrderDetailsAty details = start(MallOrderDetailsAty.class, open);
        assertEquals("上海市-上海市-黄浦区 人民大道100号 张三 13800000000", text(details, R.id.tv_Address));
        menu(details, R.id.tv_Confirm_Receiving);
        // The confirmation goes through a request, so the test polls until the screen finishes
        // instead of checking right after the tap.
        Screens.await(details::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(details).getResultCode());

        // Robolectric does not return a finished activity's result by itself, so the RESULT_OK is
        // delivered to the list by hand; the list then reloads its tabs.
        shadowOf(orders).receiveResult(open, Activity.RESULT_OK, null);
        // With no texts this waits for a waiting tab with no order rows, because rows skips any
        // row that lacks a goods name view.
        shows(waiting);
        shows(done, "抽纸 10包", "已完成", "可降解垃圾袋 100只", "已完成");
        shows(all, "抽纸 10包", "已完成", "可降解垃圾袋 100只", "已完成");
    }

    @Test
    public void cancellingAWaitingOrderRefundsItsPointsButACompletedOneIsRefusedAndCanBeEvaluated() {
        // The seeded orders are fetched straight from the server so that each details screen can
        // be opened without going through the list. Index 0 is the waiting order and index 1 is
        // the completed one.
        List<MallOrderEntities.DataBean> seeded = new Gson().fromJson(api("getmallorder/-2/10001", null), MallOrderEntities.class).getData();
        MallOrderDetailsAty waiting = details(seeded.get(0));
        menu(waiting, R.id.tv_Cancel);
        Screens.await(waiting::isFinishing);
        assertEquals("订单已取消", ShadowToast.getTextOfLatestToast());
        // The cancelled order 302 now carries a new BillStatus on the server, and the user's
        // points go back up to 840.
        assertTrue(api("getmallorder/-2/10001", null).contains("\"GoodsBillId\":\"302\",\"BillStatus\":\"6\""));
        assertEquals("840", MallTest.bonus());

        MallOrderDetailsAty completed = details(seeded.get(1));
        assertEquals("顺丰速运 SF1000000001", text(completed, R.id.tv_AddressId));
        menu(completed, R.id.tv_Cancel);
        // A refused cancel does not finish the screen, so the test waits only for the request to
        // be answered before reading the toast.
        settle();
        assertEquals("订单无法取消", ShadowToast.getTextOfLatestToast());
        assertFalse(completed.isFinishing());
        menu(completed, R.id.tv_Evaluate);
        MallOrderEvaluateAty page = start(MallOrderEvaluateAty.class, next(completed, MallOrderEvaluateAty.class, -1));
        assertEquals("评价商品", text(page, R.id.toolbar_title));
    }

    private static MallOrderDetailsAty details(MallOrderEntities.DataBean order) {
        // The details screen reads its order from the "data" extra, so the bean can be passed in
        // directly.
        return start(MallOrderDetailsAty.class, new Intent().putExtra("data", order));
    }

    /** Opens the toolbar's 操作 menu and taps one of its items. */
    private static void menu(MallOrderDetailsAty details, int item) {
        // The toolbar's right text opens a popup window. Its items are looked up in the
        // application's latest popup, not in the activity's views.
        tap(details.toolbar.findViewById(R.id.tv_RightText));
        tap(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(item));
    }

    private static RecyclerView list(MallOrderAty orders, Class<? extends Fragment> page) {
        // All three tab fragments are looked up among the manager's fragments by class. If none
        // matches, an AssertionError naming that class is thrown.
        for (Fragment f : orders.getSupportFragmentManager().getFragments()) {
            if (page.isInstance(f)) {
                return f.getView().findViewById(R.id.rv);
            }
        }
        throw new AssertionError(page.getName());
    }

    /** Waits until the list's rows show these goods names and states, in order. */
    private static void shows(RecyclerView rv, String... texts) {
        List<String> want = Arrays.asList(texts);
        try {
            // If await gives up with an AssertionError, the comparison is repeated so that the
            // failure shows the expected and actual lists.
            Screens.await(() -> want.equals(rows(rv)));
        } catch (AssertionError e) {
            assertEquals(want, rows(rv));
        }
    }

    /**
     * The list is flattened into goods-name and state pairs. For example, two order rows give four
     * strings, and rows without a goods name view add nothing.
     */
    private static List<String> rows(RecyclerView rv) {
        List<String> out = new ArrayList<>();
        for (int i = 0; i < rv.getAdapter().getItemCount(); i++) {
            View row = row(rv, i);
            if (row.findViewById(R.id.tv_GoodsName) != null) {
                out.add(text(row, R.id.tv_GoodsName));
                out.add(text(row, R.id.tv_State));
            }
        }
        return out;
    }
}
