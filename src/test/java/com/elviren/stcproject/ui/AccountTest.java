/*
 * Walks the account screens end to end under Robolectric, with the rule from Screens.served in
 * place: login with the shown captcha, registration with an SMS code, the personal centre tab, and
 * logout. Small helpers type into EditTexts, read the latest toast and open SharedPreferences, and
 * Screens.await polls until asynchronous replies land. A successful login is checked three ways:
 * the global Constant ids, the UserInfo and UserInfo2 preference files, and the result code
 * together with the MainActivity start. Registration returns the phone and password to the login
 * screen, which then logs in with them. Logout clears both the ids and UserInfo and sends the main
 * screen back to LoginAty.
 */
package com.elviren.stcproject.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.support.v4.app.Fragment;
import android.text.method.HideReturnsTransformationMethod;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.elviren.stcproject.R;
import com.elviren.stcproject.Screens;
import com.elviren.stcproject.ui.base.LoginAty;
import com.elviren.stcproject.ui.base.RegisterAty;
import com.elviren.stcproject.ui.base.RetrievePassWordAty;
import com.elviren.stcproject.ui.center.AddressListAty;
import com.elviren.stcproject.ui.center.IntegralDetails;
import com.elviren.stcproject.ui.center.MineOrderAty;
import com.elviren.stcproject.ui.center.UserInfoAty;
import com.elviren.stcproject.ui.frag.PersonalCenterFrag;
import com.elviren.stcproject.utils.Code;
import com.elviren.stcproject.utils.Constant;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import static android.app.Activity.RESULT_OK;
import static com.elviren.stcproject.Screens.start;
import static com.elviren.stcproject.Screens.tap;
import static com.elviren.stcproject.Screens.text;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class AccountTest {
    @Rule
    public final TestRule server = Screens.served(false);

    /**
     * Only the most recent toast is visible, so each check must follow the action that shows it,
     * before another toast replaces it.
     */
    static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    /**
     * The cast assumes the id names an EditText on that activity.
     */
    static void type(Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    /**
     * The same name opens the same private preference file the app writes, so the tests read
     * exactly what the screens saved.
     */
    static SharedPreferences prefs(String name) {
        return RuntimeEnvironment.getApplication().getSharedPreferences(name, Context.MODE_PRIVATE);
    }

    /**
     * Polls rather than checking once, because these toasts follow a server reply.
     */
    static void awaitToast(String text) {
        Screens.await(() -> text.equals(toast()));
    }

    /**
     * Fills all three login fields and taps login. The captcha is read from the Code singleton, so
     * it always matches what the screen shows.
     */
    private static void logInWith(LoginAty login, String phone, String pass) {
        type(login, R.id.et_LUserName, phone);
        type(login, R.id.et_LPassWord, pass);
        // The captcha shown, in any case.
        type(login, R.id.et_Verification, Code.getInstance().getCode().toUpperCase());
        tap(login, R.id.btn_Login);
    }

    @Test
    public void loginWithTheShownCaptchaSavesTheServersCustomerAndOpensTheMainScreen() {
        LoginAty login = Robolectric.setupActivity(LoginAty.class);
        // sw_pass switches the password field to plain text, which shows up as the HideReturns
        // transformation.
        tap(login, R.id.sw_pass);
        assertTrue(((EditText) login.findViewById(R.id.et_LPassWord)).getTransformationMethod() instanceof HideReturnsTransformationMethod);
        // Refreshing the captcha first proves that logInWith reads the current code, not the one
        // shown at start.
        tap(login, R.id.iv_code);
        logInWith(login, "13800000000", "123456");
        Screens.await(login::isFinishing);

        assertEquals("登录成功", toast());
        // These ids and names are what the served rule answers for this phone and password.
        assertEquals("10001 20001 88000001", Constant.CustID + " " + Constant.CrmID + " " + Constant.CardNo1);
        SharedPreferences sp = prefs(Constant.UserInfo);
        assertEquals("20001 演示用户", sp.getString(Constant.UserCrmID, null) + " " + sp.getString(Constant.CustName, null));
        assertEquals("13800000000", prefs(Constant.UserInfo2).getString(Constant.CustPhone, null));
        assertEquals(RESULT_OK, shadowOf(login).getResultCode());
        assertEquals(MainActivity.class.getName(), shadowOf(login).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void wrongCaptchaOrPasswordKeepsTheUserOnTheLogin() {
        LoginAty login = Robolectric.setupActivity(LoginAty.class);
        // The captcha is checked before any request, which is why this toast is read at once,
        // without await.
        type(login, R.id.et_Verification, "0");
        tap(login, R.id.btn_Login);
        assertEquals("验证码错误", toast());

        logInWith(login, "13800000000", "654321");
        awaitToast("用户名或密码错误");
        assertFalse(login.isFinishing());
        assertNull(shadowOf(login).getNextStartedActivity());
        // CustID keeps its logged-out value "-1" after a refused login.
        assertEquals("-1", Constant.CustID);
    }

    @Test
    public void forgottenPasswordOpensTheRetrieveScreen() {
        LoginAty login = Robolectric.setupActivity(LoginAty.class);
        tap(login, R.id.RetrievePassword);
        Intent next = shadowOf(login).getNextStartedActivity();
        assertEquals(RetrievePassWordAty.class.getName(), next.getComponent().getClassName());
        // Starting the captured intent also checks that the retrieve screen builds and sets its
        // title.
        assertEquals("找回密码", text(start(RetrievePassWordAty.class, next), R.id.toolbar_title));
    }

    /**
     * Register is opened for a result with request code 3. That result later flows back into the
     * login screen.
     */
    private static RegisterAty openRegister(LoginAty login) {
        tap(login, R.id.tv_Register);
        IntentForResult next = shadowOf(login).getNextStartedActivityForResult();
        assertEquals(3, next.requestCode);
        return start(RegisterAty.class, next.intent);
    }

    /** The SMS code the server sent for the phone, as the user reads it. */
    private static String smsCode(RegisterAty reg) {
        // The private Code field holds "-1" until the SMS reply arrives, so the wait polls it by
        // reflection.
        Screens.await(() -> !"-1".equals(ReflectionHelpers.getField(reg, "Code")));
        return ReflectionHelpers.getField(reg, "Code");
    }

    @Test
    public void registeringANewPhoneLogsInWithIt() {
        LoginAty login = Robolectric.setupActivity(LoginAty.class);
        RegisterAty reg = openRegister(login);
        type(reg, R.id.et_Phone, "13912345678");
        tap(reg, R.id.tv_Code);
        String code = smsCode(reg);
        // The send button turns into a disabled countdown that starts at 120 seconds.
        assertEquals("120秒后重试", text(reg, R.id.tv_Code));
        assertFalse(reg.findViewById(R.id.tv_Code).isEnabled());
        type(reg, R.id.et_Register_Verification, code);
        type(reg, R.id.et_PassWord, "abc123");
        // Register stays disabled while the agreement box is unticked, even with every field
        // filled.
        assertFalse(reg.findViewById(R.id.btn_Register).isEnabled());
        tap(reg, R.id.cb_agreement);
        assertTrue(reg.findViewById(R.id.btn_Register).isEnabled());
        tap(reg, R.id.btn_Register);
        Screens.await(reg::isFinishing);

        assertEquals(RESULT_OK, shadowOf(reg).getResultCode());
        Intent result = shadowOf(reg).getResultIntent();
        assertEquals("13912345678 abc123", result.getStringExtra("phone") + " " + result.getStringExtra("pass"));
        // Hands the registration result to the login screen as onActivityResult would. The screen
        // then logs in with the returned phone and password.
        shadowOf(login).receiveResult(reg.getIntent(), RESULT_OK, result);
        Screens.await(login::isFinishing);
        // A newly registered customer's name is the phone number, and the stored customer id
        // equals the global one.
        assertEquals("13912345678", prefs(Constant.UserInfo).getString(Constant.CustName, null));
        assertEquals(Constant.CustID, prefs(Constant.UserInfo).getString(Constant.UserCustID, null));
        assertNotEquals("-1", Constant.CustID);
        assertEquals(MainActivity.class.getName(), shadowOf(login).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void registrationRefusesBadPhonesCodesAndTakenNumbers() {
        RegisterAty reg = openRegister(Robolectric.setupActivity(LoginAty.class));
        tap(reg, R.id.cb_agreement);
        // With the agreement ticked but every field empty, the missing-data check fires first.
        tap(reg, R.id.btn_Register);
        assertEquals("请将数据补充完整", toast());
        // This number is refused before any SMS request is made.
        type(reg, R.id.et_Phone, "12345678901");
        tap(reg, R.id.tv_Code);
        assertEquals("请正确输入手机号", toast());

        type(reg, R.id.et_Phone, "13800000000");
        tap(reg, R.id.tv_Code);
        String code = smsCode(reg);
        type(reg, R.id.et_PassWord, "abc123");
        type(reg, R.id.et_Register_Verification, code);
        // Changing the phone after the code was sent is refused, because the code belongs to the
        // phone it was sent to.
        type(reg, R.id.et_Phone, "13800000001");
        tap(reg, R.id.btn_Register);
        assertEquals("手机号错误", toast());
        type(reg, R.id.et_Phone, "13800000000");
        type(reg, R.id.et_Register_Verification, "1");
        tap(reg, R.id.btn_Register);
        assertEquals("验证码错误", toast());
        type(reg, R.id.et_Register_Verification, code);
        tap(reg, R.id.btn_Register);
        // The earlier refusals are shown straight away. This one needs await because it comes from
        // the server's reply for a number already taken.
        awaitToast("该手机号已注册");
        assertFalse(reg.isFinishing());
    }

    /** The logged-in main screen on the personal centre tab; returns the tab's view. */
    static View centre(MainActivity main) {
        // Child 3 of the tab bar is the personal centre. Tapping it while it is already shown is
        // what reloads the points in the test below.
        tap(((ViewGroup) main.findViewById(R.id.tab)).getChildAt(3));
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof PersonalCenterFrag) {
                return f.getView();
            }
        }
        // Fails the test when tapping tab 3 added no personal-centre fragment.
        throw new AssertionError("no personal centre");
    }

    @Test
    public void personalCentreShowsTheCustomerAndItsShortcutsOpenTheirScreens() {
        Screens.logIn();
        // The local bonus is set to "1" while the screen must show 800, so the displayed points
        // come from the server reply, not from this preference.
        prefs(Constant.UserInfo).edit().putString(Constant.CustBonus, "1").commit();
        MainActivity main = Robolectric.setupActivity(MainActivity.class);
        View centre = centre(main);
        // The points label is the second child of the mine_location row.
        TextView points = (TextView) ((ViewGroup) centre.findViewById(R.id.mine_location)).getChildAt(1);
        Screens.await(() -> points.getText().toString().equals("800分"));
        assertEquals("[演示用户, 10001, >]", Screens.texts(centre.findViewById(R.id.ll_UserInfo)).toString());
        assertNotNull(((ImageView) centre.findViewById(R.id.iv_QRcode)).getDrawable());

        // Each entry holds a view id, the screen it must open and the expected item extra. -1 is
        // also getIntExtra's default, so it also matches an intent that has no item extra.
        Object[][] shortcuts = {{R.id.rl_appointment, MineOrderAty.class, 1}, {R.id.rl_confirmed, MineOrderAty.class, 2},
                {R.id.rl_accomplish, MineOrderAty.class, 0}, {R.id.ct_myOrder, MineOrderAty.class, 0},
                {R.id.mine_location, IntegralDetails.class, -1}, {R.id.ct_Address, AddressListAty.class, -1},
                {R.id.ct_About, WebAty.class, -1}};
        Intent next = null;
        for (Object[] s : shortcuts) {
            tap(centre.findViewById((Integer) s[0]));
            next = shadowOf(main).getNextStartedActivity();
            assertEquals(((Class<?>) s[1]).getName(), next.getComponent().getClassName());
            assertEquals(s[2], next.getIntExtra("item", -1));
        }
        // next now holds the last shortcut's intent, the About page.
        assertEquals(Constant.imgUrl + "/webapp/about.html", next.getStringExtra("url"));

        // Tapping the shown tab again reloads the points.
        Screens.api("severpay", "{\"CustId\":\"10001\",\"DisPrice\":\"100\",\"DisName\":\"保洁\"}");
        centre(main);
        Screens.await(() -> points.getText().toString().equals("700分"));
    }

    @Test
    public void logoutFromTheProfileClearsTheSessionAndReturnsToTheLogin() {
        Screens.logIn();
        MainActivity main = Robolectric.setupActivity(MainActivity.class);
        tap(centre(main).findViewById(R.id.ll_UserInfo));
        // The profile is opened for a result, and logout comes back through that result.
        IntentForResult info = shadowOf(main).getNextStartedActivityForResult();
        assertEquals(UserInfoAty.class.getName(), info.intent.getComponent().getClassName());
        UserInfoAty user = start(UserInfoAty.class, info.intent);
        tap(user, R.id.btn_exit);

        assertTrue(user.isFinishing());
        // Both ids go back to "-1", and the UserInfo file is emptied.
        assertEquals("-1 -1", Constant.CustID + " " + Constant.CrmID);
        assertTrue(prefs(Constant.UserInfo).getAll().isEmpty());
        // Feeds UserInfoAty's result code back to the main screen, which then finishes and starts
        // LoginAty.
        shadowOf(main).receiveResult(info.intent, shadowOf(user).getResultCode(), null);
        assertTrue(main.isFinishing());
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(LoginAty.class.getName(), next.getComponent().getClassName());
        LoginAty login = start(LoginAty.class, next);
        // With no session left, the login screen starts and stays open.
        assertFalse(login.isFinishing());
    }
}
