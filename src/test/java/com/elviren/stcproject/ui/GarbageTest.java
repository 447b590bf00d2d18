/*
 * Follows the recycling flow through the real screens under Robolectric: the home grid and banner,
 * a category's goods list, the QR scanner that delivers ticked goods to a terminal, and the
 * per-user basket. home and twoLevel open screens the way a user taps into them and wait for their
 * lists to load. They call lay before rows are looked up by their texts. Deliveries are checked on
 * both sides: the scanner's toast and confirm dialog, and the order rows that getorder then
 * returns. Some tests change the global Constant.CrmID or Constant.Url partway through, to switch
 * user or to make a request fail.
 */
package com.elviren.stcproject.ui;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.TextView;

import com.elviren.stcproject.R;
import com.elviren.stcproject.Screens;
import com.elviren.stcproject.db.DataBaseDao;
import com.elviren.stcproject.entities.TwoClassifyEntities;
import com.elviren.stcproject.ui.base.LoginAty;
import com.elviren.stcproject.ui.center.MineOrderAty;
import com.elviren.stcproject.utils.Constant;
import com.elviren.stcproject.widegt.RollHeaderView;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.Result;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import static com.elviren.stcproject.Screens.api;
import static com.elviren.stcproject.Screens.lay;
import static com.elviren.stcproject.Screens.row;
import static com.elviren.stcproject.Screens.start;
import static com.elviren.stcproject.Screens.tap;
import static com.elviren.stcproject.Screens.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class GarbageTest {
    @Rule
    public final TestRule server = Screens.served(false);

    /** MainActivity on tab 0 with the grid of level-1 categories loaded. */
    static MainActivity home() {
        MainActivity main = Robolectric.setupActivity(MainActivity.class);
        RecyclerView grid = main.findViewById(R.id.recyclerView);
        // Seven adapter items means the category reply has been bound. The home test finds the
        // five category names at grid text positions 1 to 5.
        Screens.await(() -> grid.getAdapter().getItemCount() == 7);
        lay(grid);
        return main;
    }

    /** TwoLevelAty as the home grid's cell of category name opens it, rows loaded. */
    static TwoLevelAty twoLevel(MainActivity main, String name) {
        RecyclerView grid = main.findViewById(R.id.recyclerView);
        for (int i = 0; i < grid.getChildCount(); i++) {
            // Every matching cell is clicked, so the name has to match only one cell.
            if (Screens.texts(grid.getChildAt(i)).contains(name)) {
                grid.getChildAt(i).performClick();
            }
        }
        // Takes the start out of the plain queue so later reads on main begin after it. The
        // TwoLevelAty intent is then read from the for-result queue.
        shadowOf(main).getNextStartedActivity();
        Intent next = shadowOf(main).getNextStartedActivityForResult().intent;
        TwoLevelAty two = start(TwoLevelAty.class, next);
        RecyclerView rv = two.findViewById(R.id.rv);
        // More than one row means the goods reply for the category has been bound.
        Screens.await(() -> rv.getAdapter().getItemCount() > 1);
        lay(rv);
        return two;
    }

    /**
     * Returns the latest dialog and fails the test if it is not showing.
     */
    static Dialog confirmDialog() {
        Dialog d = ShadowDialog.getLatestDialog();
        assertTrue(d.isShowing());
        return d;
    }

    @Test
    public void homeShowsCategoriesReversedWithABannerAndGuidesThatOpenWebPages() {
        Screens.logIn();
        MainActivity main = home();
        RecyclerView grid = main.findViewById(R.id.recyclerView);
        // The grid lists the categories in the reverse of Constant.oneClassifyName.
        assertEquals(Arrays.asList("电器", "织物", "金属", "塑料", "纸类"), Screens.texts(grid).subList(1, 6));
        assertEquals(Arrays.asList("纸类", "塑料", "金属", "织物", "电器"), Constant.oneClassifyName);
        assertEquals("纸类", Constant.oneClassifyObj.get(0).getCateName());

        RollHeaderView banner = main.findViewById(R.id.VP_Banner);
        ViewPager pager = (ViewPager) banner.getChildAt(0);
        // Waits for three banner pages and at least one attached page view before clicking.
        Screens.await(() -> pager.getAdapter().getCount() == 3 && pager.getChildCount() > 0);
        // Jumps to page 1 without animation and idles, so the pages on both sides are attached.
        // The loop then clicks every attached child.
        pager.setCurrentItem(1, false);
        shadowOf(Looper.getMainLooper()).idle();
        // Keyed by the name extra, so three entries mean each of the three ads was clicked.
        Map<String, String> ads = new HashMap<>();
        for (int i = 0; i < pager.getChildCount(); i++) {
            pager.getChildAt(i).performClick();
            Intent next = shadowOf(main).getNextStartedActivity();
            assertEquals(WebAty.class.getName(), next.getComponent().getClassName());
            ads.put(next.getStringExtra("name"), next.getStringExtra("url"));
        }
        assertEquals(3, ads.size());
        assertEquals(Constant.imgUrl + "/webapp/furniture.html", ads.get("垃圾分类指南"));
        assertEquals(Constant.imgUrl + "/webapp/clothes.html", ads.get("旧衣回收"));
        assertEquals(Constant.imgUrl + "/webapp/index.html", ads.get("新手指南"));
        WebAty web = start(WebAty.class, new Intent().putExtra("title", "易分宝").putExtra("url", ads.get("旧衣回收")));
        // The web screen loads its url extra into the WebView.
        assertEquals(ads.get("旧衣回收"), shadowOf((WebView) web.findViewById(R.id.wb_goodsDetails)).getLastLoadedUrl());

        lay(grid);
        // The four guide entries open the index, furniture, garbage and clothes pages, in that
        // order.
        String[] pages = {"index", "furniture", "garbage", "clothes"};
        int[] ids = {R.id.ll_1, R.id.ll_2, R.id.ll_3, R.id.ll_4};
        for (int i = 0; i < 4; i++) {
            main.findViewById(ids[i]).performClick();
            Intent next = shadowOf(main).getNextStartedActivity();
            assertEquals(WebAty.class.getName(), next.getComponent().getClassName());
            assertEquals(Constant.imgUrl + "/webapp/" + pages[i] + ".html", next.getStringExtra("url"));
        }
    }

    @Test
    public void checkedItemsAreDeliveredToTheScannedTerminalAndTheOrdersOpen() {
        Screens.logIn();
        MainActivity main = home();
        TwoLevelAty two = twoLevel(main, "纸类");
        Intent opened = two.getIntent();
        // Paper opens with category id "1".
        assertEquals("1", opened.getStringExtra("id"));
        assertEquals("纸类", text(two, R.id.toolbar_title));
        // Each goods row starts at quantity 1 and shows the bonus per unit.
        assertEquals(Arrays.asList("报纸", "2分/公斤", "-", "1", "+"), Screens.texts(row(two.findViewById(R.id.rv), "报纸")));

        View paper = row(two.findViewById(R.id.rv), "报纸");
        // Two adds and one reduce leave 报纸 at 2. Ticking it and 书本, still at 1, selects both.
        paper.findViewById(R.id.tv_add).performClick();
        paper.findViewById(R.id.tv_add).performClick();
        paper.findViewById(R.id.tv_reduce).performClick();
        paper.findViewById(R.id.apt_basket_cb).performClick();
        row(two.findViewById(R.id.rv), "书本").findViewById(R.id.apt_basket_cb).performClick();
        two.findViewById(R.id.submit).performClick();

        // Submit opens the scanner for a result.
        Intent scan = shadowOf(two).getNextStartedActivityForResult().intent;
        assertEquals(ScannerActivity.class.getName(), scan.getComponent().getClassName());
        ScannerActivity scanner = start(ScannerActivity.class, scan);
        // Calls the scanner's result callback directly with the QR text RC0001, which later shows
        // up as the order's MachineCode.
        scanner.handleResult(new Result("RC0001", null, null, BarcodeFormat.QR_CODE));
        Screens.await(GarbageTest::confirmShown);
        assertEquals("投递成功", ShadowToast.getTextOfLatestToast());
        // button1 is the dialog's positive button. Confirming finishes the scanner with RESULT_OK.
        confirmDialog().findViewById(android.R.id.button1).performClick();
        assertEquals(Activity.RESULT_OK, shadowOf(scanner).getResultCode());
        assertTrue(scanner.isFinishing());

        // Passes the scanner's result back by hand. The goods screen then finishes with OK, and
        // the main screen answers its own result by opening the orders on item 2.
        shadowOf(two).receiveResult(scan, Activity.RESULT_OK, null);
        assertEquals(Activity.RESULT_OK, shadowOf(two).getResultCode());
        assertTrue(two.isFinishing());
        shadowOf(main).receiveResult(opened, Activity.RESULT_OK, null);
        Intent orders = shadowOf(main).getNextStartedActivity();
        assertEquals(MineOrderAty.class.getName(), orders.getComponent().getClassName());
        assertEquals(2, orders.getIntExtra("item", 0));

        // Reads the orders back from the server. Both delivered goods share one BillId.
        JsonArray rows = new JsonParser().parse(api("getorder", "{\"CustId\":\"10001\",\"Type\":\"false\",\"Page\":\"0\"}")).getAsJsonObject().getAsJsonArray("Data");
        JsonObject first = rows.get(0).getAsJsonObject(), second = rows.get(1).getAsJsonObject();
        assertEquals(first.get("BillId"), second.get("BillId"));
        // Bonus is the number times the unit bonus: 2 × 2 = 4 for 报纸 here, and 1 × 2 = 2 for 书本
        // below.
        assertEquals(Arrays.asList("纸类-报纸", "2", "4", "RC0001", "-1-101-"), Arrays.asList(first.get("ObjName").getAsString(),
                first.get("ObjNum").getAsString(), first.get("Bonus").getAsString(), first.get("MachineCode").getAsString(), first.get("ObjCate").getAsString()));
        assertEquals(Arrays.asList("纸类-书本", "1", "2"), Arrays.asList(second.get("ObjName").getAsString(),
                second.get("ObjNum").getAsString(), second.get("Bonus").getAsString()));
    }

    /**
     * Polled through await. Turns true once the latest dialog is up and its positive button is
     * visible.
     */
    static boolean confirmShown() {
        Dialog d = ShadowDialog.getLatestDialog();
        return d != null && d.isShowing() && d.findViewById(android.R.id.button1) != null && d.findViewById(android.R.id.button1).isShown();
    }

    @Test
    public void submitNeedsALoginAndACheckedItemAndAFailedDeliveryKeepsTheScannerOpen() {
        MainActivity main = home();
        TwoLevelAty two = twoLevel(main, "纸类");
        // While logged out, submit shows a toast and starts LoginAty for a result.
        two.findViewById(R.id.submit).performClick();
        assertEquals("请先登陆", ShadowToast.getTextOfLatestToast());
        assertEquals(LoginAty.class.getName(), shadowOf(two).getNextStartedActivityForResult().intent.getComponent().getClassName());
        // Takes the same start out of the plain queue as well.
        shadowOf(two).getNextStartedActivity();

        Screens.logIn();
        two.findViewById(R.id.submit).performClick();
        assertEquals("请选择物品", ShadowToast.getTextOfLatestToast());
        // With no item ticked, no scanner is started.
        assertNull(shadowOf(two).getNextStartedActivityForResult());

        View paper = row(two.findViewById(R.id.rv), "报纸");
        // From 1, this first reduce reaches 0.
        paper.findViewById(R.id.tv_reduce).performClick();
        // Clearing the toasts proves the next toast comes from the second reduce, which is refused
        // while the count stays 0.
        ShadowToast.reset();
        paper.findViewById(R.id.tv_reduce).performClick();
        assertEquals("不能在减少了", ShadowToast.getTextOfLatestToast());
        assertEquals("0", text(paper, R.id.tv_num));
        // An item at quantity 0 can still be ticked and submitted.
        paper.findViewById(R.id.apt_basket_cb).performClick();
        two.findViewById(R.id.submit).performClick();

        ScannerActivity scanner = start(ScannerActivity.class, shadowOf(two).getNextStartedActivityForResult().intent);
        // A customer the server does not know: it refuses the delivery.
        Constant.CrmID = "29999";
        scanner.handleResult(new Result("RC0001", null, null, BarcodeFormat.QR_CODE));
        Screens.await(() -> "投递失败".equals(ShadowToast.getTextOfLatestToast()));
        // Nothing answers on this URL, so the second attempt fails in transport rather than being
        // refused by the server.
        Constant.Url = "http://127.0.0.1:1/api/";
        ShadowToast.reset();
        scanner.handleResult(new Result("RC0001", null, null, BarcodeFormat.QR_CODE));
        Screens.await(() -> "投递失败".equals(ShadowToast.getTextOfLatestToast()));
        // Two seconds of idle time let any delayed dialog or finish run before checking that
        // neither happened.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertTrue(!confirmShown() && !scanner.isFinishing());
    }

    @Test
    public void detailsAddToThePerUserBasketWhichSendsTheSelectionToTheScannerAndDeletes() {
        MainActivity main = home();
        TwoLevelAty two = twoLevel(main, "纸类");
        // Clicking the name opens the details screen with the category name as an extra.
        row(two.findViewById(R.id.rv), "报纸").findViewById(R.id.apt_two_classify_name).performClick();
        Intent open = shadowOf(two).getNextStartedActivity();
        assertEquals("纸类", open.getStringExtra("name"));
        ClassifyDetailsAty details = start(ClassifyDetailsAty.class, open);
        assertTrue(Screens.texts(details.getWindow().getDecorView()).containsAll(Arrays.asList("报纸", "2分/公斤", "公斤")));
        // Add before login shows a toast and opens LoginAty.
        tap(details.findViewById(R.id.add));
        assertEquals("请先登陆", ShadowToast.getTextOfLatestToast());
        assertEquals(LoginAty.class.getName(), shadowOf(details).getNextStartedActivity().getComponent().getClassName());

        Screens.logIn();
        tap(details.findViewById(R.id.add));
        assertEquals("请输入数量", ShadowToast.getTextOfLatestToast());
        TextView number = details.findViewById(R.id.et_Number);
        // A lone "." gives a total of 0, and adding it opens nothing.
        number.setText(".");
        assertEquals("总计:0分", text(details, R.id.tv_AllBonus));
        tap(details.findViewById(R.id.add));
        assertNull(shadowOf(details).getNextStartedActivity());
        number.setText("3");
        // 3 × 2 points gives 6.0, shown with a decimal.
        assertEquals("总计:6.0分", text(details, R.id.tv_AllBonus));
        tap(details.findViewById(R.id.add));
        assertEquals(BasketAty.class.getName(), shadowOf(details).getNextStartedActivity().getComponent().getClassName());
        // Adding 2 of an item already in the basket asks whether to stack them. Confirming gives 3
        // + 2 = 5.0.
        number.setText("2");
        tap(details.findViewById(R.id.add));
        assertEquals("废品筐中已存在该商品，是否叠加数量？", text(confirmDialog(), android.R.id.message));
        confirmDialog().findViewById(android.R.id.button1).performClick();

        BasketAty basket = start(BasketAty.class, shadowOf(details).getNextStartedActivity());
        lay(basket.findViewById(R.id.rv));
        // The basket row shows the stacked quantity 5.0.
        assertEquals(Arrays.asList("报纸", "2", "分/公斤", "5.0", "公斤"), Screens.texts(row(basket.findViewById(R.id.rv), "报纸")));
        tap(basket.findViewById(R.id.tv_confirm));
        assertEquals("请选择物品", ShadowToast.getTextOfLatestToast());
        // Select-all ticks the row. lay runs again before the checkbox state is read from the row.
        tap(basket.findViewById(R.id.cb_basket_all));
        lay(basket.findViewById(R.id.rv));
        assertTrue(((CheckBox) row(basket.findViewById(R.id.rv), "报纸").findViewById(R.id.apt_basket_cb)).isChecked());
        tap(basket.findViewById(R.id.tv_confirm));
        ScannerActivity scanner = start(ScannerActivity.class, shadowOf(basket).getNextStartedActivity());
        scanner.handleResult(new Result("RC0002", null, null, BarcodeFormat.QR_CODE));
        Screens.await(GarbageTest::confirmShown);
        JsonObject order = new JsonParser().parse(api("getorder", "{\"CustId\":\"10001\",\"Page\":\"0\"}")).getAsJsonObject().getAsJsonArray("Data").get(0).getAsJsonObject();
        // Bonus 10 = 5.0 × 2, delivered at terminal RC0002.
        assertEquals(Arrays.asList("纸类-报纸", "5.0", "10", "RC0002", "-1-101-"), Arrays.asList(order.get("ObjName").getAsString(),
                order.get("ObjNum").getAsString(), order.get("Bonus").getAsString(), order.get("MachineCode").getAsString(), order.get("ObjCate").getAsString()));

        // Another CrmID sees an empty basket because rows belong to one user. CrmID is then
        // restored.
        Constant.CrmID = "20002";
        assertEquals(0, Robolectric.setupActivity(BasketAty.class).<RecyclerView>findViewById(R.id.rv).getAdapter().getItemCount());
        Constant.CrmID = "20001";
        // The right toolbar text switches to edit mode, which hides confirm and shows delete.
        basket.findViewById(R.id.tv_RightText).performClick();
        assertTrue(!basket.findViewById(R.id.tv_confirm).isShown() && basket.findViewById(R.id.tv_delete).isShown());
        tap(basket.findViewById(R.id.tv_delete));
        // The message counts the ticked items.
        assertEquals("确定要删除这 1 样物品吗？", text(confirmDialog(), android.R.id.message));
        confirmDialog().findViewById(android.R.id.button1).performClick();
        assertEquals(0, basket.<RecyclerView>findViewById(R.id.rv).getAdapter().getItemCount());
        // A fresh basket screen confirms that the row left the database, not just the adapter.
        assertEquals(0, Robolectric.setupActivity(BasketAty.class).<RecyclerView>findViewById(R.id.rv).getAdapter().getItemCount());
    }

    @Test
    public void basketTicksStayWithTheirItemsWhenRowsAreReused() {
        Screens.logIn();
        DataBaseDao dao = new DataBaseDao(RuntimeEnvironment.getApplication());
        // Thirty rows with ids 200 to 229, more than fit on one screen.
        for (int i = 0; i < 30; i++) {
            TwoClassifyEntities.DataBean item = new TwoClassifyEntities.DataBean();
            item.setCategoryId("" + (200 + i));
            item.setCateId("1");
            item.setCateName("物品" + i);
            item.setBonus("1");
            item.setCateUnit("个");
            dao.add(item, "1", Constant.CrmID, "纸类");
        }
        BasketAty basket = Robolectric.setupActivity(BasketAty.class);
        RecyclerView rv = basket.findViewById(R.id.rv);
        // Only the rows bound on screen exist as child views, and there are fewer than 30 of them.
        int shown = rv.getChildCount();
        assertTrue(shown > 0 && shown < 30);
        for (int i = 0; i < shown; i++) {
            // Ticks each visible row. These include 物品29, the last item added.
            rv.getChildAt(i).findViewById(R.id.apt_basket_cb).performClick();
        }
        // Scrolling down hands the ticked rows on to the unticked items below.
        for (int i = 0; i < 30; i++) {
            rv.scrollBy(0, 100);
        }
        // Confirm sends only the ticked goods. A count equal to the rows ticked shows that reused
        // rows did not carry ticks over to other items.
        tap(basket.findViewById(R.id.tv_confirm));
        List<TwoClassifyEntities.DataBean> goods = shadowOf(basket).getNextStartedActivity().getParcelableArrayListExtra("goods");
        assertEquals(shown, goods.size());
        // The first selected item is the newest, 物品29.
        assertEquals("物品29", goods.get(0).getCateName());
    }
}
