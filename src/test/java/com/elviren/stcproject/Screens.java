package com.elviren.stcproject;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.elviren.stcproject.server.StandInServer;
import com.elviren.stcproject.utils.Constant;

import butterknife.internal.DebouncingOnClickListener;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

import org.junit.rules.ExternalResource;
import org.junit.rules.TestRule;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * What tests and the start share: the stand-in server, the demo customer's session, waiting for
 * network replies on the main looper, a user's taps, opening screens, reading the texts a screen
 * shows and saving it as a PNG.
 */
public class Screens {

    /** Starts the stand-in server on a free loopback port and points the app at it, logged out. */
    public static StandInServer serve() {
        // ButterKnife ignores taps until the main looper re-enables them; a looper reset between
        // tests can drop that message.
        ReflectionHelpers.setStaticField(DebouncingOnClickListener.class, "enabled", true);
        StandInServer server = StandInServer.start(0);
        Constant.Url = "http://127.0.0.1:" + server.port() + "/api/";
        Constant.imgUrl = "http://127.0.0.1:" + server.port();
        Constant.CrmID = Constant.CustID = Constant.CardNo1 = Constant.CardNo2 = Constant.CardNo3 = "-1";
        return server;
    }

    /** A rule: serve() before each test, then logIn() when loggedIn; the server stops after it. */
    public static TestRule served(boolean loggedIn) {
        return new ExternalResource() {
            private StandInServer server;

            @Override
            protected void before() {
                server = serve();
                if (loggedIn) {
                    logIn();
                }
            }

            @Override
            protected void after() {
                server.stop();
            }
        };
    }

    /** The stand-in server's direct reply to path: a GET, or a POST of body when it is not null. */
    public static String api(String path, String body) {
        Request.Builder call = new Request.Builder().url(Constant.Url + path);
        if (body != null) {
            call.post(RequestBody.create(MediaType.parse("application/json"), body));
        }
        try {
            return new OkHttpClient().newCall(call.build()).execute().body().string();
        } catch (IOException e) {
            throw new AssertionError(e);
        }
    }

    /** Saves the seed's demo customer as the logged-in user, as LoginAty does after a login. */
    public static void logIn() {
        Constant.CrmID = "20001";
        Constant.CustID = "10001";
        Constant.CardNo1 = "88000001";
        RuntimeEnvironment.getApplication().getSharedPreferences(Constant.UserInfo, Context.MODE_PRIVATE).edit()
                .putString(Constant.UserCrmID, "20001").putString(Constant.UserCustID, "10001")
                .putString(Constant.UserCardNo1, "88000001").putString(Constant.CustName, "演示用户")
                .putString(Constant.CustPhone, "13800000000").putString(Constant.CustPass, "123456")
                .putString(Constant.CustBonus, "800").putString(Constant.Type, "0").commit();
    }

    /** Idles the main looper until the condition holds; replies from the server arrive there. */
    public static void await(BooleanSupplier done) {
        long end = System.currentTimeMillis() + 10000;
        shadowOf(Looper.getMainLooper()).idle();
        while (!done.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out");
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /** A user's tap: the click, then the main looper runs what it posted (ButterKnife's next click waits for it). */
    public static void tap(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Taps the activity's view id. */
    public static void tap(Activity a, int id) {
        tap(a.findViewById(id));
    }

    /** The screen created, started and resumed with the intent (null: none). */
    public static <A extends Activity> A start(Class<A> screen, Intent intent) {
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    /** The next screen started for a result, checked to be this one with this request code (-1: none). */
    public static Intent next(Activity from, Class<?> screen, int requestCode) {
        IntentForResult next = shadowOf(from).getNextStartedActivityForResult();
        assertEquals(screen.getName(), next.intent.getComponent().getClassName());
        assertEquals(requestCode, next.requestCode);
        return next.intent;
    }

    /** The text of the TextView id in an Activity, Dialog or View. */
    public static String text(Object in, int id) {
        View root = in instanceof Activity ? ((Activity) in).getWindow().getDecorView() : in instanceof Dialog ? ((Dialog) in).getWindow().getDecorView() : (View) in;
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** Lays a list out tall enough to hold all its rows. */
    public static void lay(View list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 4000);
    }

    /** The list's row at the layout position, once the list is laid out tall (see lay). */
    public static View row(RecyclerView rv, int position) {
        lay(rv);
        return rv.findViewHolderForLayoutPosition(position).itemView;
    }

    /** The list's shown row whose texts include text. */
    public static View row(RecyclerView rv, String text) {
        for (int i = 0; i < rv.getChildCount(); i++) {
            if (texts(rv.getChildAt(i)).contains(text)) {
                return rv.getChildAt(i);
            }
        }
        throw new AssertionError("no row with " + text);
    }

    /** The texts of the shown TextViews under view, in layout order. */
    public static List<String> texts(View view) {
        List<String> out = new ArrayList<>();
        collect(view, out);
        return out;
    }

    private static void collect(View view, List<String> out) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }

    /** Draws the activity's window into target/screens/name.png and prints its texts. */
    public static File save(Activity activity, String name) throws IOException {
        View root = activity.getWindow().getDecorView();
        int width = 480;
        int height = 800;
        root.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, width, height);
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File dir = new File("target/screens");
        dir.mkdirs();
        File file = new File(dir, name + ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("[" + name + "] " + file.getPath() + ": " + texts(root));
        return file;
    }
}
