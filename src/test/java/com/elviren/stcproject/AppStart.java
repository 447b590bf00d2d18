package com.elviren.stcproject;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.view.ViewPager;

import com.elviren.stcproject.server.StandInServer;
import com.elviren.stcproject.ui.WelcomeViewPager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import static org.robolectric.Shadows.shadowOf;

/**
 * Starts the app in its host: the stand-in server on a loopback port, then WelcomeViewPager under
 * Robolectric, through the welcome pages to the login screen. Each screen is saved as a PNG under
 * target/screens and its texts are printed. Run it with the README's start command.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart {

    @Test
    public void start() throws Exception {
        StandInServer server = Screens.serve();
        try {
            Activity welcome = Robolectric.setupActivity(WelcomeViewPager.class);
            ViewPager pager = welcome.findViewById(R.id.viewPager);
            for (int page = 0; page < pager.getAdapter().getCount(); page++) {
                pager.setCurrentItem(page, false);
                Screens.save(welcome, "welcome-" + (page + 1));
            }
            welcome.findViewById(R.id.intent_btn).performClick();
            Intent next = shadowOf(welcome).getNextStartedActivity();
            Activity login = Robolectric.buildActivity(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup().get();
            Screens.save(login, "login");
        } finally {
            server.stop();
        }
    }
}
