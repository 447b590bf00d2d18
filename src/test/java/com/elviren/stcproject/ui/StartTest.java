/*
 * Checks start-up: the welcome pager and its button on the first launch, a direct jump to the
 * login on a later one, and a saved login carrying on into MainActivity, whose five tabs must each
 * show exactly one fragment. Each step reads the next started activity from the shadow instead of
 * running it.
 */
package com.elviren.stcproject.ui;

import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.ViewGroup;

import com.elviren.stcproject.R;
import com.elviren.stcproject.Screens;
import com.elviren.stcproject.ui.base.LoginAty;
import com.elviren.stcproject.ui.frag.GarbageClassifyFrag;
import com.elviren.stcproject.ui.frag.IntegralMallFrag;
import com.elviren.stcproject.ui.frag.PeopleServiceFrag;
import com.elviren.stcproject.ui.frag.PersonalCenterFrag;
import com.elviren.stcproject.ui.frag.RecycleTerminalFrag;
import com.elviren.stcproject.utils.Constant;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class StartTest {
    @Rule
    public final TestRule server = Screens.served(false);

    @Test
    public void firstLaunchShowsThreeWelcomePagesWhoseButtonOpensTheLogin() {
        WelcomeViewPager welcome = Robolectric.setupActivity(WelcomeViewPager.class);
        ViewPager pager = welcome.findViewById(R.id.viewPager);
        assertEquals(3, pager.getAdapter().getCount());
        // Jumps to the last of the three pages without animation, where the button is clicked.
        pager.setCurrentItem(2, false);

        welcome.findViewById(R.id.intent_btn).performClick();
        assertEquals(LoginAty.class.getName(), shadowOf(welcome).getNextStartedActivity().getComponent().getClassName());
        assertTrue(welcome.isFinishing());
    }

    @Test
    public void laterLaunchGoesStraightToTheLogin() {
        // A first launch finished at once still counts, so the second instance skips the pages and
        // forwards to the login while finishing itself.
        Robolectric.setupActivity(WelcomeViewPager.class).finish();
        WelcomeViewPager again = Robolectric.setupActivity(WelcomeViewPager.class);
        assertEquals(LoginAty.class.getName(), shadowOf(again).getNextStartedActivity().getComponent().getClassName());
        assertTrue(again.isFinishing());
    }

    @Test
    public void savedUserGoesOnToMainActivityWhoseFiveTabsShowTheirFragments() {
        Screens.logIn();
        // CustID is reset first so the check after MainActivity starts proves the id was set again
        // during start-up.
        Constant.CustID = "-1";
        LoginAty login = Robolectric.setupActivity(LoginAty.class);
        Intent next = shadowOf(login).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());

        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class, next).setup();
        MainActivity main = controller.get();
        assertEquals("10001", Constant.CustID);
        ViewGroup tabs = main.findViewById(R.id.tab);
        assertEquals(5, tabs.getChildCount());
        Class<?>[] expected = {GarbageClassifyFrag.class, RecycleTerminalFrag.class, PeopleServiceFrag.class,
                PersonalCenterFrag.class, IntegralMallFrag.class};
        // Clicks every tab, last to first, and after idling so the fragment switch runs, requires
        // exactly one visible fragment, of that tab's class, with its view on screen.
        for (int i = expected.length - 1; i >= 0; i--) {
            tabs.getChildAt(i).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            List<Fragment> shown = new ArrayList<>();
            for (Fragment f : main.getSupportFragmentManager().getFragments()) {
                if (f.isVisible()) {
                    shown.add(f);
                }
            }
            assertEquals(1, shown.size());
            assertEquals(expected[i], shown.get(0).getClass());
            assertTrue(shown.get(0).getView().isShown());
        }
        // Runs the activity through pause, stop and destroy so its teardown is exercised too.
        controller.pause().stop().destroy();
    }
}
