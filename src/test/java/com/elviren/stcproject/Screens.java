package com.elviren.stcproject;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.elviren.stcproject.server.StandInServer;
import com.elviren.stcproject.utils.Constant;

import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import static org.robolectric.Shadows.shadowOf;

/**
 * What tests and the start share: the stand-in server, the demo customer's session, waiting for
 * network replies on the main looper, reading the texts a screen shows and saving it as a PNG.
 */
public class Screens {

    /** Starts the stand-in server on a free loopback port and points the app at it, logged out. */
    public static StandInServer serve() {
        StandInServer server = StandInServer.start(0);
        Constant.Url = "http://127.0.0.1:" + server.port() + "/api/";
        Constant.imgUrl = "http://127.0.0.1:" + server.port();
        Constant.CrmID = Constant.CustID = Constant.CardNo1 = Constant.CardNo2 = Constant.CardNo3 = "-1";
        return server;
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
