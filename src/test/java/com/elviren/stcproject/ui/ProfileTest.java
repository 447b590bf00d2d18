/*
 * Robolectric tests drive the personal-centre screens against the test server rule. Robolectric
 * does not launch started activities, so each test takes the recorded started intent, opens that
 * screen itself with Screens.start, types and taps, and hands the finished screen's result code
 * and intent back with receiveResult. Assertions check three places: the visible settings rows,
 * the UserInfo shared preferences, and the server's own state, read back through Screens.api calls
 * such as a fresh login. The tall h1200dp screen keeps every list row laid out, so tests can index
 * RecyclerView children directly.
 */
package com.elviren.stcproject.ui;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.elviren.stcproject.R;
import com.elviren.stcproject.Screens;
import com.elviren.stcproject.ui.base.LoginAty;
import com.elviren.stcproject.ui.center.AddAddressAty;
import com.elviren.stcproject.ui.center.AddressListAty;
import com.elviren.stcproject.ui.center.IntegralDetails;
import com.elviren.stcproject.ui.center.ModificationUserPass;
import com.elviren.stcproject.ui.center.ModifycationAffirmAty;
import com.elviren.stcproject.ui.center.ModifycationPass;
import com.elviren.stcproject.ui.center.ModifyUserInfoAty;
import com.elviren.stcproject.ui.center.UserInfoAty;
import com.elviren.stcproject.utils.Constant;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

import static com.elviren.stcproject.Screens.start;
import static com.elviren.stcproject.Screens.tap;
import static com.elviren.stcproject.Screens.text;
import static com.elviren.stcproject.ui.AccountTest.awaitToast;
import static com.elviren.stcproject.ui.AccountTest.prefs;
import static com.elviren.stcproject.ui.AccountTest.toast;
import static com.elviren.stcproject.ui.AccountTest.type;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

// A tall screen shows whole lists.
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1200dp")
public class ProfileTest {
    /**
     * JUnit wraps every test in the rule returned by Screens.served, and the screens' requests are
     * answered by it.
     */
    @Rule
    public final TestRule server = Screens.served(true);

    /** The server's reply to a login, to read its stored customer. */
    private static String login(String pass) {
        // Builds a userlogin body for the test customer's number with the given password and
        // returns the raw reply, which callers search for fields such as "Code":0.
        return Screens.api("userlogin", "{\"UserName\":\"13800000000\",\"UserPass\":\"" + pass + "\"}");
    }

    /** The right-hand text of a settings row. */
    private static String row(Activity a, int id) {
        // Searches from the window's decor view so any row in the activity's layout is found.
        return row(a.getWindow().getDecorView(), id);
    }

    private static String row(View in, int id) {
        // Assumes the row is a ViewGroup whose child at index 1 is a TextView; another layout
        // fails with a cast or null error rather than a false assertion.
        return ((TextView) ((ViewGroup) in.findViewById(id)).getChildAt(1)).getText().toString();
    }

    private static List<String> rowTexts(RecyclerView rv, int i) {
        // i is an on-screen child index, not an adapter position; it matches the data only while
        // every row is laid out.
        return Screens.texts(rv.getChildAt(i));
    }

    @Test
    public void profileShowsTheSavedCustomerAndNameAndTypeEditsReachServerAndPrefs() {
        UserInfoAty user = Robolectric.setupActivity(UserInfoAty.class);
        // Phone, name, type and card number rows are joined with single spaces so one assertion
        // covers the whole saved customer.
        assertEquals("13800000000 演示用户 居民 88000001", row(user, R.id.ct_Phone) + " " + row(user, R.id.ct_Name) + " "
                + row(user, R.id.ct_Type) + " " + row(user, R.id.ct_CardNumber));

        tap(user, R.id.ct_Name);
        // Tapping the name row starts the editor for a result with request code 3; the test then
        // opens that editor itself from the recorded intent.
        IntentForResult edit = shadowOf(user).getNextStartedActivityForResult();
        assertEquals(3, edit.requestCode);
        ModifyUserInfoAty modify = start(ModifyUserInfoAty.class, edit.intent);
        assertEquals("演示用户", text(modify, R.id.et_modify1));
        type(modify, R.id.et_modify1, "王五");
        tap(modify, R.id.tv_RightText);
        // Polls until the editor finishes, which happens only after its save request completes.
        Screens.await(modify::isFinishing);
        // Delivers the editor's result to the profile as the framework would, which is what
        // refreshes the name row.
        shadowOf(user).receiveResult(edit.intent, shadowOf(modify).getResultCode(), shadowOf(modify).getResultIntent());
        assertEquals("王五", row(user, R.id.ct_Name));
        // The new name must also reach the UserInfo preferences, not just the visible row.
        assertEquals("王五", prefs(Constant.UserInfo).getString(Constant.CustName, null));

        tap(user, R.id.ct_Type);
        // The choice dialog's content holds a sheet whose first child groups the options; child 1
        // of that group is the option chosen here.
        ViewGroup sheet = (ViewGroup) ((ViewGroup) ShadowDialog.getLatestDialog().findViewById(android.R.id.content)).getChildAt(0);
        tap(((ViewGroup) sheet.getChildAt(0)).getChildAt(1));
        // The type row changes only after the server call returns, so the test waits for it
        // instead of asserting at once.
        Screens.await(() -> row(user, R.id.ct_Type).equals("公建"));
        // Preferences keep the option's code "1" while the row shows its label.
        assertEquals("1", prefs(Constant.UserInfo).getString(Constant.Type, null));
        // A fresh login returns the customer as the server stored it, proving that both the name
        // and the type edits were saved there.
        String stored = login("123456");
        assertTrue(stored, stored.contains("\"CustName\":\"王五\"") && stored.contains("\"CustType\":\"1\""));
    }

    @Test
    public void phoneChangeNeedsACodeForTheNewNumberAndBecomesTheLoginName() {
        UserInfoAty user = Robolectric.setupActivity(UserInfoAty.class);
        tap(user, R.id.ct_Phone);
        IntentForResult affirmStart = shadowOf(user).getNextStartedActivityForResult();
        // The phone row uses request code 2, and its first step is a confirmation screen showing
        // the current number.
        assertEquals(2, affirmStart.requestCode);
        ModifycationAffirmAty affirm = start(ModifycationAffirmAty.class, affirmStart.intent);
        assertEquals("您当前的手机号码是 13800000000", text(affirm, R.id.tv_Phone));
        tap(affirm, R.id.btn_True);
        IntentForResult passStart = shadowOf(affirm).getNextStartedActivityForResult();
        ModifycationPass pass = start(ModifycationPass.class, passStart.intent);

        // A number typed before any code has been requested is rejected.
        type(pass, R.id.et_Phone, "13812345678");
        tap(pass, R.id.btn_Modify);
        assertEquals("手机号错误", toast());
        // Requests a code for 13812345678; switching to 13812345679 is still rejected, and only
        // the number the code was sent to is accepted.
        tap(pass, R.id.tv_Code);
        type(pass, R.id.et_Phone, "13812345679");
        tap(pass, R.id.btn_Modify);
        assertEquals("手机号错误", toast());
        type(pass, R.id.et_Phone, "13812345678");
        tap(pass, R.id.btn_Modify);
        Screens.await(pass::isFinishing);

        // Results travel back one screen at a time: the change screen's result makes the
        // confirmation screen finish, and that result then reaches the profile.
        shadowOf(affirm).receiveResult(passStart.intent, shadowOf(pass).getResultCode(), shadowOf(pass).getResultIntent());
        assertTrue(affirm.isFinishing());
        shadowOf(user).receiveResult(affirmStart.intent, shadowOf(affirm).getResultCode(), shadowOf(affirm).getResultIntent());
        assertEquals("13812345678", row(user, R.id.ct_Phone));
        assertEquals("13812345678", prefs(Constant.UserInfo).getString(Constant.CustPhone, null));
        // The new number now works as the login name with the unchanged password.
        assertTrue(Screens.api("userlogin", "{\"UserName\":\"13812345678\",\"UserPass\":\"123456\"}").contains("\"Code\":0"));
        tap(user, R.id.btn_exit);
        // After exit, the login screen opens with the new number filled in as the user name.
        assertEquals("13812345678", text(start(LoginAty.class, null), R.id.et_LUserName));
    }

    @Test
    public void loginPasswordChangeNeedsMatchingNewPasswordsAndTheRightOldOne() {
        UserInfoAty user = Robolectric.setupActivity(UserInfoAty.class);
        tap(user, R.id.ct_LoginPass);
        Intent next = shadowOf(user).getNextStartedActivity();
        // The "modify" extra 9 puts the shared password screen in login-password mode; the
        // pay-password test expects 10.
        assertEquals(9, next.getIntExtra("modify", 0));
        ModificationUserPass pass = start(ModificationUserPass.class, next);
        type(pass, R.id.et_info, "000000");
        type(pass, R.id.et_info2, "abc");
        type(pass, R.id.et_info3, "abd");
        tap(pass, R.id.tv_RightText);
        // The mismatch toast is read at once, while the wrong old password in the next step needs
        // awaitToast because it comes back from the server.
        assertEquals("两次密码输入不一样", toast());
        type(pass, R.id.et_info3, "abc");
        tap(pass, R.id.tv_RightText);
        awaitToast("原密码错误");
        // A rejected old password keeps the screen open.
        assertFalse(pass.isFinishing());

        type(pass, R.id.et_info, "123456");
        tap(pass, R.id.tv_RightText);
        Screens.await(pass::isFinishing);
        assertEquals("修改成功", toast());
        // After the change, the new password logs in and the old one is refused.
        assertTrue(login("abc").contains("\"Code\":0"));
        assertTrue(login("123456").contains("用户名或密码错误"));

        // The personal centre's refresh logs in with the saved password and shows the server's points.
        Screens.api("severpay", "{\"CustId\":\"10001\",\"DisPrice\":\"100\",\"DisName\":\"保洁\"}");
        // Opens the main activity and takes its personal centre view from the AccountTest helper.
        View centre = AccountTest.centre(Robolectric.setupActivity(MainActivity.class));
        Screens.await(() -> row(centre, R.id.mine_location).equals("700分"));
    }

    @Test
    public void payPasswordMustBeSixDigitsBeforeItIsSent() {
        UserInfoAty user = Robolectric.setupActivity(UserInfoAty.class);
        tap(user, R.id.ct_PayPass);
        Intent next = shadowOf(user).getNextStartedActivity();
        assertEquals(10, next.getIntExtra("modify", 0));
        ModificationUserPass pass = start(ModificationUserPass.class, next);
        type(pass, R.id.et_info2, "12345");
        type(pass, R.id.et_info3, "12345");
        tap(pass, R.id.tv_RightText);
        // Five digits are refused with a toast even when both fields match.
        assertEquals("支付密码必须是6位数字", toast());
        type(pass, R.id.et_info2, "246810");
        type(pass, R.id.et_info3, "246810");
        tap(pass, R.id.tv_RightText);
        // Finishing is the only sign here that the six-digit password was accepted.
        Screens.await(pass::isFinishing);
    }

    @Test
    public void pointsScreenListsTheLedgerInColourAndRefreshesThePoints() {
        IntegralDetails points = Robolectric.setupActivity(IntegralDetails.class);
        RecyclerView rv = points.findViewById(R.id.rv);
        // Waits until both the total and the seven laid-out list children have arrived, since the
        // values load asynchronously.
        Screens.await(() -> text(points, R.id.tv_TotalBonus).equals("1260") && rv.getChildCount() == 7);
        assertEquals("800", text(points, R.id.tv_UsableBonus));
        // The total is also cached in the UserInfo preferences.
        assertEquals("1260", prefs(Constant.UserInfo).getString(Constant.TotalBonus, null));
        assertEquals("[积分商城购物, 2024-05-12 11:00:00, -40分]", rowTexts(rv, 1).toString());
        assertEquals("[积分迁入, 2024-01-01 09:00:00, +840分]", rowTexts(rv, 6).toString());
        int[] colours = {R.color.red, R.color.green};
        for (int i = 0; i < 2; i++) {
            // i * 5 + 1 picks children 1 and 6: the -40 row must use red text and the +840 row
            // green.
            TextView bonus = rv.getChildAt(i * 5 + 1).findViewById(R.id.tv_Bonus);
            assertEquals(points.getResources().getColor(colours[i]), bonus.getCurrentTextColor());
        }
    }

    /** The address list opened with "from", once the seed's two addresses show. */
    private static AddressListAty addresses(Intent open) {
        // Starts the list with the caller's intent, so the "from" extra decides how the list
        // behaves.
        AddressListAty list = start(AddressListAty.class, open);
        // Waits for the two seeded addresses, so callers start from a fully loaded list.
        Screens.await(() -> ((RecyclerView) list.findViewById(R.id.rv_Address)).getChildCount() == 2);
        return list;
    }

    /**
     * Taps the given button (add, or a row's edit icon) and opens the address form it requests
     * with code 1.
     */
    private static AddAddressAty form(AddressListAty list, View button) {
        tap(button);
        IntentForResult next = shadowOf(list).getNextStartedActivityForResult();
        assertEquals(1, next.requestCode);
        return start(AddAddressAty.class, next.intent);
    }

    /** Taps the form's save or delete button and hands its result back to the list. */
    private static void submit(AddressListAty list, AddAddressAty address, int button) {
        // Polls until the form finishes after its request, then returns only the result code; the
        // form's own intent serves as the request intent because it was started with exactly that
        // intent.
        tap(address, button);
        Screens.await(address::isFinishing);
        shadowOf(list).receiveResult(address.getIntent(), shadowOf(address).getResultCode(), null);
    }

    @Test
    public void addressBookChecksAndAddsEditsAndDeletesAddressesAndReloads() {
        // With "from" set to "center", tapping an address must not close the list, as the next
        // lines check.
        AddressListAty list = addresses(new Intent(RuntimeEnvironment.getApplication(), AddressListAty.class).putExtra("from", "center"));
        RecyclerView rv = list.findViewById(R.id.rv_Address);
        assertEquals("[张三, 138****0000, 上海市-上海市-黄浦区, 人民大道100号, 编辑]", rowTexts(rv, 0).toString());
        tap(rv.getChildAt(0));
        assertFalse(list.isFinishing());

        AddAddressAty add = form(list, list.findViewById(R.id.btn_addAddress));
        type(add, R.id.et_Name, "王五");
        tap(add, R.id.btn_save);
        // A form with only a name is refused as incomplete.
        assertEquals("请将信息补充完整", toast());
        tap(add, R.id.tv_TakeAddress);
        // Confirming the region dialog with its positive button fills in the region that later
        // shows on the new row.
        tap(ShadowDialog.getLatestDialog().findViewById(android.R.id.button1));
        type(add, R.id.et_Phone, "1370000111");
        tap(add, R.id.btn_save);
        // Ten digits are refused as a phone number; eleven are accepted.
        assertEquals("请正确输入手机号码", toast());
        type(add, R.id.et_Phone, "13700001111");
        type(add, R.id.et_DetailAddress, "1号");
        tap(add, R.id.btn_save);
        // A two-character detail address is refused; at least three characters are required.
        assertEquals("详细地址最少三个字", toast());
        type(add, R.id.et_DetailAddress, "中山路1号");
        submit(list, add, R.id.btn_save);
        Screens.await(() -> rv.getChildCount() == 3);
        // The new row is appended third and shows the phone masked as 137****1111.
        assertEquals("[王五, 137****1111, 北京市-北京市-东城区, 中山路1号, 编辑]", rowTexts(rv, 2).toString());

        // Screens.row finds a row by its text; that row's edit icon opens the form pre-filled with
        // the address.
        AddAddressAty edit = form(list, Screens.row(rv, "王五").findViewById(R.id.iv_addressItem_Edit));
        assertEquals("中山路1号", text(edit, R.id.et_DetailAddress));
        type(edit, R.id.et_DetailAddress, "中山路2号");
        submit(list, edit, R.id.btn_save);
        Screens.await(() -> Screens.texts(rv).contains("中山路2号"));

        AddAddressAty delete = form(list, Screens.row(rv, "张三").findViewById(R.id.iv_addressItem_Edit));
        // For an existing address the form's right-hand text is the delete action, and submitting
        // through it removes the row.
        assertEquals("删除", text(delete, R.id.tv_RightText));
        submit(list, delete, R.id.tv_RightText);
        Screens.await(() -> rv.getChildCount() == 2);
        assertFalse(Screens.texts(rv).contains("张三"));
    }
}
