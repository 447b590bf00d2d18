/*
 * Robolectric tests that drive the points mall through its screens. They cover the mall tab's
 * banner and category grid, the classify screen and goods list search, and picking a spec on goods
 * details. They also cover cart counting and deleting, and checkout with an address and payment,
 * including the cases where buying is refused. Each test starts an activity and taps its views. It
 * takes the intent that activity started through next and starts that intent itself. Results are
 * delivered by hand with receiveResult. Server state is seeded and checked through api. tab,
 * shown, openGoods, settle and bonus are package-visible and are reused by MallOrderTest.
 */
package com.elviren.stcproject.ui;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import com.elviren.stcproject.R;
import com.elviren.stcproject.Screens;
import com.elviren.stcproject.utils.Constant;
import com.elviren.stcproject.entities.AddressEntities;
import com.elviren.stcproject.ui.center.AddressListAty;
import com.elviren.stcproject.ui.center.MallOrderAty;
import com.elviren.stcproject.ui.frag.IntegralMallFrag;
import com.elviren.stcproject.ui.frag.PersonalCenterFrag;
import com.elviren.stcproject.ui.mall.ClassifyAty;
import com.elviren.stcproject.ui.mall.GoodsDetailsAty;
import com.elviren.stcproject.ui.mall.GoodsListAty;
import com.elviren.stcproject.ui.mall.OrderAffirmAty;
import com.elviren.stcproject.ui.mall.ShoppingCartAty;

import com.elviren.stcproject.utils.DisplayUtil;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CountDownLatch;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import static com.elviren.stcproject.Screens.api;
import static com.elviren.stcproject.Screens.next;
import static com.elviren.stcproject.Screens.row;
import static com.elviren.stcproject.Screens.start;
import static com.elviren.stcproject.Screens.tap;
import static com.elviren.stcproject.Screens.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MallTest {
    /**
     * Each test works against this served backend; addToCart and the api checks read and change
     * the cart, order, address and points data behind it.
     */
    @Rule
    public final TestRule server = Screens.served(true);

    @Test
    public void mallTabShowsBannerAndCategoriesWhoseCellsOpenClassifyAndGoodsList() {
        MainActivity main = start(MainActivity.class, null);
        // Tab index 4 of the bottom bar is the mall fragment.
        IntegralMallFrag mall = tab(main, 4);
        RecyclerView grid = mall.getView().findViewById(R.id.rv);
        // The banner's ViewPager is taken as the first child of the VP_Banner view, not as that
        // view itself.
        ViewPager banner = (ViewPager) ((ViewGroup) mall.getView().findViewById(R.id.VP_Banner)).getChildAt(0);
        // The grid has 11 adapter items. Position 0 is not read, and positions 1 to 10 are the
        // text cells checked below.
        Screens.await(() -> grid.getAdapter().getItemCount() == 11 && banner.getAdapter().getCount() == 2);
        List<String> cells = new ArrayList<>();
        for (int i = 1; i <= 10; i++) {
            cells.add(text(row(grid, i), R.id.text));
        }
        assertEquals(Arrays.asList("数码家电", "电风扇", "台灯", "充电宝", "服饰鞋包", "T恤", "外套", "袜子", "粮油食品", "家居日用"), cells);
        // The pager's page views exist only after a layout pass, so the test waits for one before
        // clicking the first page.
        Screens.await(() -> banner.getChildCount() > 0);
        banner.getChildAt(0).performClick();
        Intent ad = next(main, WebAty.class, -1);
        assertEquals("易分宝", ad.getStringExtra("title"));
        // Either of two web pages is accepted, and the url itself is the failure message.
        assertTrue(ad.getStringExtra("url"), ad.getStringExtra("url").matches(Constant.imgUrl + "/webapp/(garbage|commodity)\\.html"));

        // Row 5 is the 服饰鞋包 cell, which opens the classify screen at position 1.
        tap(row(grid, 5));
        assertEquals(1, next(main, ClassifyAty.class, -1).getIntExtra("position", -1));
        tap(mall.toolbar.findViewById(R.id.tv_LeftBack));
        // The left back button also starts the classify screen. That intent is taken here so that
        // the next call after row 7's tap finds the goods list.
        next(main, ClassifyAty.class, -1);
        // Row 7 is the 外套 cell, which opens a goods list with its title and the category path
        // 3-31-312.
        tap(row(grid, 7));
        Intent list = next(main, GoodsListAty.class, 2);
        assertEquals("外套", list.getStringExtra("title"));
        assertEquals("3-31-312", list.getStringExtra("cate"));
    }

    @Test
    public void classifyLeafListsItsGoodsAndBothSearchesKeepTheTypedText() {
        ClassifyAty classify = start(ClassifyAty.class, new Intent().putExtra("from", "home").putExtra("position", 1));
        ListView left = classify.findViewById(R.id.lv_Left);
        ListView right = classify.findViewById(R.id.lv_Right);
        Screens.await(() -> right.getAdapter() != null);
        assertEquals("服装", text(right.getAdapter().getView(0, null, right), R.id.tv_RightTitle));
        // Left item 3 gives two right groups. The grid cell of the second group, 厨房用品, leads to
        // the leaf category 1-12-121.
        left.performItemClick(null, 3, 0);
        assertEquals(2, right.getAdapter().getCount());
        View kitchen = right.getAdapter().getView(1, null, right);
        assertEquals("厨房用品", text(kitchen, R.id.tv_RightTitle));
        ((GridView) kitchen.findViewById(R.id.gv_Right)).performItemClick(null, 0, 0);
        Intent leaf = next(classify, GoodsListAty.class, 2);
        assertEquals("1-12-121", leaf.getStringExtra("cate"));
        List<String> boxes = Arrays.asList("玻璃保鲜盒", "80", "塑料保鲜盒 3件套", "30");
        GoodsListAty boxList = start(GoodsListAty.class, leaf);
        assertEquals(boxes, names(boxList, 2));
        // Tapping the empty search field to start typing keeps the category's goods.
        tap(boxList.findViewById(R.id.et_Search));
        settle();
        assertEquals(boxes, names(boxList, 2));

        ((EditText) classify.findViewById(R.id.et_Search)).setText("洗衣液");
        // Typing and then tapping tv_Cancel starts a search. The goods list starts asynchronously,
        // so the test polls before reading it.
        tap(classify.findViewById(R.id.tv_Cancel));
        Screens.await(() -> shadowOf(classify).peekNextStartedActivity() != null);
        GoodsListAty found = start(GoodsListAty.class, next(classify, GoodsListAty.class, -1));
        List<String> washing = Arrays.asList("浓缩洗衣液 2kg", "60", "薰衣草洗衣液 1kg", "35");
        assertEquals(washing, names(found, 2));
        EditText field = found.findViewById(R.id.et_Search);
        assertEquals("洗衣液", field.getText().toString());
        tap(field);
        settle();
        assertEquals(washing, names(found, 2));
        // After the text changes, a tap on the field searches again with the new words, which
        // gives the storage box list.
        field.setText("保鲜盒");
        tap(field);
        settle();
        assertEquals(boxes, names(found, 2));
    }

    @Test
    public void classifyTakesEarlyTypingAndAFirstCategoryWithoutChildren() throws Exception {
        // The normal category reply is extended with category 9, which has no children. The test
        // expects it to show first on the left with an empty right list.
        JsonObject reply = new JsonParser().parse(api("getcategoryforone", null)).getAsJsonObject();
        JsonObject fresh = new JsonObject();
        fresh.addProperty("CategoryId", "9");
        fresh.addProperty("CateName", "新品");
        reply.getAsJsonArray("Data").add(fresh);
        // The categories arrive only once the user has typed.
        CountDownLatch typed = new CountDownLatch(1);
        // Its own server blocks every request until the latch opens. Pointing Constant.Url at it
        // means the app's category reply can only come after the text has been typed.
        MockWebServer categories = new MockWebServer();
        categories.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) throws InterruptedException {
                typed.await();
                return new MockResponse().setBody(reply.toString());
            }
        });
        categories.start();
        Constant.Url = categories.url("/api/").toString();
        try {
            ClassifyAty classify = start(ClassifyAty.class, null);
            ((EditText) classify.findViewById(R.id.et_Search)).setText("洗衣液");
            typed.countDown();
            ListView left = classify.findViewById(R.id.lv_Left);
            ListView right = classify.findViewById(R.id.lv_Right);
            Screens.await(() -> right.getAdapter() != null);
            assertEquals("新品", text(left.getAdapter().getView(0, null, left), R.id.tv_LvLeft));
            assertEquals(0, right.getAdapter().getCount());
            // Moving to left item 1 fills the right list, showing that an empty first category
            // does not break later selections.
            left.performItemClick(null, 1, 0);
            assertTrue(right.getAdapter().getCount() > 0);
        } finally {
            // The latch is opened again so that a blocked dispatcher thread is released, whatever
            // failed above.
            typed.countDown();
            categories.shutdown();
        }
    }

    @Test
    @Config(qualifiers = "h360dp")
    public void mallCellsKeepTheirHeightWhenTitleRowsAreReused() {
        MainActivity main = start(MainActivity.class, null);
        RecyclerView grid = MallTest.<IntegralMallFrag>tab(main, 4).getView().findViewById(R.id.rv);
        Screens.await(() -> grid.getAdapter().getItemCount() == 11);
        // On a short screen, scrolling to the bottom and back twice hands the 150dp title rows'
        // views on to the cells above.
        for (int i = 0; i < 80; i++) {
            // The scroll follows i % 40 < 20. Steps 0 to 19 scroll down 100px each and steps 20 to
            // 39 scroll up, and this cycle runs twice in 80 steps.
            grid.scrollBy(0, i % 40 < 20 ? 100 : -100);
        }
        // 150dp is converted to pixels for this screen's density before heights are compared.
        int tall = DisplayUtil.dip2px(main, 150);
        for (int i = 0; i < grid.getChildCount(); i++) {
            int position = grid.getChildLayoutPosition(grid.getChildAt(i));
            // Only positions 9 and 10 may reach the 150dp height. Any other visible cell that is
            // that tall has kept a reused title row's height.
            assertTrue("row " + position, position > 8 || grid.getChildAt(i).getHeight() < tall);
        }
    }

    @Test
    public void goodsDetailPricesEachColourDisablesMissingSizesAndAddsTheChoiceToTheCart() {
        // This is the first goods item of leaf 1-12-121, the glass storage box that the list
        // prices at 80.
        GoodsDetailsAty details = openGoods("1-12-121");
        ViewGroup colours = details.findViewById(R.id.tf_color);
        ViewGroup sizes = details.findViewById(R.id.tf_size);
        assertEquals("80", text(details, R.id.tv_Bonus));
        assertEquals(Arrays.asList("白色", "蓝色"), Screens.texts(colours));
        assertEquals(Arrays.asList("小号", "中号", "大号"), Screens.texts(sizes));

        // The second colour changes the price to 90 and disables the first size, which has no
        // stock for that colour.
        tap(colours.getChildAt(1));
        assertEquals("90", text(details, R.id.tv_Bonus));
        assertFalse(sizes.getChildAt(0).isEnabled());
        assertTrue(sizes.getChildAt(1).isEnabled() && sizes.getChildAt(2).isEnabled());
        tap(details.findViewById(R.id.tv_AddShopping));
        assertEquals("请选择规格", ShadowToast.getTextOfLatestToast());
        tap(sizes.getChildAt(1));
        assertTrue(colours.getChildAt(1).isSelected() && sizes.getChildAt(1).isSelected());
        // Child 2 of the number stepper is the plus button, so the count goes from 1 to 2. That
        // gives ObjNum 2 and TotalBonus 180 = 2 × 90 below.
        tap(((ViewGroup) details.findViewById(R.id.sv_Number)).getChildAt(2));
        tap(details.findViewById(R.id.tv_AddShopping));
        // The cart badge is the view after tv_Cart in the same parent. It shows 1 because the cart
        // has one row, whatever the quantity.
        ViewGroup cart = (ViewGroup) details.findViewById(R.id.tv_Cart).getParent();
        Screens.await(() -> cart.getChildCount() == 2 && cart.getChildAt(1).isShown());
        assertEquals("1", ((TextView) cart.getChildAt(1)).getText().toString());
        String rows = api("getshoppingcart/10001", null);
        assertTrue(rows, rows.contains("\"ObjNum\":\"2\",\"Spec\":\"蓝色\",\"Patterns\":\"中号\""));
        assertTrue(rows, rows.contains("\"Bonus\":\"90\",\"TotalBonus\":\"180\""));

        tap(details.findViewById(R.id.tv_ToShopping));
        next(details, ShoppingCartAty.class, -1);
        tap(details.findViewById(R.id.ll_WebLayout));
        WebData page = start(WebData.class, next(details, WebData.class, -1));
        assertEquals("图文详情", text(page, R.id.toolbar_title));
        // The description is loaded as HTML data with a base URL, so the check is on the end of
        // the loaded markup.
        assertTrue(shadowOf((android.webkit.WebView) page.findViewById(R.id.wb_goodsDetails))
                .getLastLoadDataWithBaseURL().data.endsWith("<p>耐热玻璃，可进微波炉。</p>"));
    }

    @Test
    public void cartCountsLocallyTotalsCheckedRowsAndDeletesOnTheServer() {
        // Two one-unit cart rows are seeded directly on the server, priced at 60 and 30.
        addToCart("G11101", "60");
        addToCart("G12108", "30");
        ShoppingCartAty cart = start(ShoppingCartAty.class, openCart(start(MainActivity.class, null)));
        RecyclerView rv = cart.findViewById(R.id.rv);
        CheckBox all = cart.findViewById(R.id.cb_ShoppingCart_all);
        Screens.await(() -> rv.getAdapter().getItemCount() == 2);
        View powder = row(rv, 1);
        assertEquals("浓缩洗衣液 2kg", text(powder, R.id.tv_GoodsName));
        // Counting is done locally. Plus on the 60-point row gives 2, and ticking that row gives
        // 120 = 2 × 60. Minus on the other row at 1 is refused, and ticking it adds 30 for 150.
        // With every row ticked, select-all becomes checked.
        tap(powder.findViewById(R.id.tv_add));
        assertEquals("2", text(powder, R.id.tv_num));
        tap(powder.findViewById(R.id.apt_ShoppingCart_cb));
        assertEquals("120", text(cart, R.id.tv_AllBonus));
        assertFalse(all.isChecked());
        tap(row(rv, 0).findViewById(R.id.tv_reduce));
        assertEquals("不能在减少了", ShadowToast.getTextOfLatestToast());
        assertEquals("1", text(row(rv, 0), R.id.tv_num));
        tap(row(rv, 0).findViewById(R.id.apt_ShoppingCart_cb));
        assertEquals("150", text(cart, R.id.tv_AllBonus));
        assertTrue(all.isChecked());

        tap(cart.findViewById(R.id.tv_Confirm));
        assertEquals("150", text(start(OrderAffirmAty.class, next(cart, OrderAffirmAty.class, 2)), R.id.tv_Price));

        // The delete goes to the server and the cart reloads its rows, so the test polls for one
        // row.
        tap(row(rv, 0).findViewById(R.id.tv_Delete));
        Screens.await(() -> rv.getAdapter().getItemCount() == 1);
        assertEquals("浓缩洗衣液 2kg", text(row(rv, 0), R.id.tv_GoodsName));
        // The reloaded rows come unticked, so the total and select-all follow them.
        assertEquals("0", text(cart, R.id.tv_AllBonus));
        assertFalse(all.isChecked());
        assertFalse(api("getshoppingcart/10001", null).contains("G12108"));
    }

    @Test
    public void payingTheCartTakesThePointsAndOpensTheMallOrdersOnThePersonalTab() {
        addToCart("G11101", "60");
        MainActivity main = start(MainActivity.class, null);
        Intent toCart = openCart(main);
        ShoppingCartAty cart = start(ShoppingCartAty.class, toCart);
        RecyclerView rv = cart.findViewById(R.id.rv);
        Screens.await(() -> rv.getAdapter().getItemCount() == 1);
        // One plus tap gives two units of the 60-point goods, which is the TotalBonus of 120
        // checked on the stored order.
        tap(row(rv, 0).findViewById(R.id.tv_add));
        tap(row(rv, 0).findViewById(R.id.apt_ShoppingCart_cb));
        tap(cart.findViewById(R.id.tv_Confirm));
        Intent toOrder = next(cart, OrderAffirmAty.class, 2);
        OrderAffirmAty order = start(OrderAffirmAty.class, toOrder);

        tap(order.findViewById(R.id.ll_Address));
        Intent toAddress = next(order, AddressListAty.class, 1);
        assertEquals("order", toAddress.getStringExtra("from"));
        AddressListAty addresses = start(AddressListAty.class, toAddress);
        RecyclerView list = addresses.findViewById(R.id.rv_Address);
        Screens.await(() -> list.getAdapter().getItemCount() == 2);
        // Row 1 is the second saved address. Tapping it finishes the address list with the choice
        // as its result intent.
        tap(row(list, 1));
        assertTrue(addresses.isFinishing());
        shadowOf(order).receiveResult(toAddress, Activity.RESULT_OK, shadowOf(addresses).getResultIntent());
        assertEquals("上海市-上海市-静安区 南京西路500号", text(order, R.id.tv_Address));
        // The confirm page masks the middle of the phone number.
        assertEquals("139****1111", text(order, R.id.tv_AddrPhone));

        tap(order.findViewById(R.id.tv_Buy));
        // The progress dialog is up while the purchase request runs. The dialog after it is the
        // success message, and button1 is its positive button.
        Screens.await(() -> !(ShadowDialog.getLatestDialog() instanceof ProgressDialog));
        Dialog done = ShadowDialog.getLatestDialog();
        assertEquals("购买商品成功", text(done, android.R.id.message));
        tap(done.findViewById(android.R.id.button1));
        Screens.await(order::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(order).getResultCode());
        // The results are handed back one screen at a time. The order finishes the cart, and the
        // cart's result code makes the main screen switch to the personal tab and start the order
        // list.
        shadowOf(cart).receiveResult(toOrder, Activity.RESULT_OK, null);
        assertTrue(cart.isFinishing());
        shadowOf(main).receiveResult(toCart, shadowOf(cart).getResultCode(), null);
        Screens.await(() -> shown(main) instanceof PersonalCenterFrag);
        next(main, MallOrderAty.class, -1);

        assertTrue(api("getshoppingcart/10001", null).contains("\"Data\":[]"));
        String orders = api("getmallorder/2/10001", null);
        assertTrue(orders, orders.contains("\"AddrStr\":\"上海市-上海市-静安区 南京西路500号 李四 13900001111\""));
        assertTrue(orders, orders.contains("\"ObjNum\":\"2\",\"TotalBonus\":\"120\""));
        assertEquals("680", bonus());
    }

    @Test
    public void buyingNowIsRefusedWithoutAddressOrEnoughPoints() {
        // Leaf 1-12-123's first goods. Four plus taps take the count from 1 to 5, so a price of
        // 1000 is five units.
        GoodsDetailsAty pan = openGoods("1-12-123");
        View plus = ((ViewGroup) pan.findViewById(R.id.sv_Number)).getChildAt(2);
        for (int i = 0; i < 4; i++) {
            tap(plus);
        }
        tap(pan.findViewById(R.id.tv_BayNOW));
        OrderAffirmAty order = start(OrderAffirmAty.class, next(pan, OrderAffirmAty.class, 2));
        assertEquals("1000", text(order, R.id.tv_Price));
        tap(order.findViewById(R.id.tv_Buy));
        assertEquals("请选择地址", ShadowToast.getTextOfLatestToast());

        AddressEntities.DataBean home = new Gson().fromJson(api("getaddr/10001", null), AddressEntities.class).getData().get(0);
        tap(order.findViewById(R.id.ll_Address));
        // The first saved address is handed back as the "data" result extra, just as the address
        // list's own result would be.
        shadowOf(order).receiveResult(next(order, AddressListAty.class, 1), Activity.RESULT_OK, new Intent().putExtra("data", home));
        tap(order.findViewById(R.id.tv_Buy));
        settle();
        assertEquals("积分不足", ShadowToast.getTextOfLatestToast());
        assertFalse(order.isFinishing());
        // The refused purchase leaves no order for goods G12311 on the server.
        assertFalse(api("getmallorder/-2/10001", null).contains("G12311"));
    }

    /**
     * The tab child at the given index is tapped and the visible fragment is returned. The
     * unchecked cast lets the caller pick the type, so a wrong type fails with a
     * ClassCastException at the caller.
     */
    static <F extends Fragment> F tab(MainActivity main, int index) {
        tap(((ViewGroup) main.findViewById(R.id.tab)).getChildAt(index));
        @SuppressWarnings("unchecked") F f = (F) shown(main);
        return f;
    }

    /**
     * This returns the first fragment that is currently visible, or null when none is.
     */
    static Fragment shown(MainActivity main) {
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f.isVisible()) {
                return f;
            }
        }
        return null;
    }

    /** Opens the cart as the mall tab's 购物车 button does. */
    private static Intent openCart(MainActivity main) {
        IntegralMallFrag mall = tab(main, 4);
        tap(mall.toolbar.findViewById(R.id.tv_RightText));
        // The intent is returned so that a caller can start the cart and later hand the cart's
        // result back to the main screen.
        return next(main, ShoppingCartAty.class, 2);
    }

    /** Opens the goods detail of a leaf's goods list row, as a user's tap does. */
    static GoodsDetailsAty openGoods(String cate) {
        GoodsListAty list = start(GoodsListAty.class, new Intent().putExtra("cate", cate));
        // Both the list and the details screen load through a progress dialog, so the test settles
        // after starting each one.
        settle();
        tap(row(list.findViewById(R.id.rv), 0));
        GoodsDetailsAty details = start(GoodsDetailsAty.class, next(list, GoodsDetailsAty.class, 2));
        settle();
        return details;
    }

    /**
     * The helper waits for exactly count rows, then returns title and price pairs. For example, a
     * count of 2 gives four strings.
     */
    private static List<String> names(GoodsListAty list, int count) {
        RecyclerView rv = list.findViewById(R.id.rv);
        Screens.await(() -> rv.getAdapter().getItemCount() == count);
        List<String> out = new ArrayList<>();
        for (int i = 0; i < count; i++) {
            out.add(text(row(rv, i), R.id.tv_GoodsTitle));
            out.add(text(row(rv, i), R.id.tv_GoodsPrice));
        }
        return out;
    }

    /** Waits until no loading dialog shows, i.e. the last request has been answered. */
    static void settle() {
        // This also passes when no dialog has been shown at all, because null is not a
        // ProgressDialog.
        Screens.await(() -> !(ShadowDialog.getLatestDialog() instanceof ProgressDialog) || !ShadowDialog.getLatestDialog().isShowing());
    }

    private static void addToCart(String cid, String bonus) {
        // Each seeded row is one unit with an empty colour and size. The JSON is assembled by
        // concatenation, so cid and bonus must not contain quotes.
        api("addshoppingcart", "{\"GoodsCid\":\"" + cid + "\",\"CustId\":\"10001\",\"Bonus\":\"" + bonus + "\",\"ObjNum\":\"1\",\"Spec\":\"\",\"Patterns\":\"\"}");
    }

    static String bonus() {
        // A login reply carries the user's points. Because the leading .* is greedy, the last
        // Bonus field on the line is taken. If nothing matches, the whole reply is returned
        // unchanged.
        return api("userlogin", "{\"UserName\":\"13800000000\",\"UserPass\":\"123456\"}").replaceFirst(".*\"Bonus\":\"(\\d+)\".*", "$1");
    }
}
