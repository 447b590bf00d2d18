/*
 * Builds a verification image: createBitmap picks LENGTH random characters from CHARS, keeps them
 * in code, draws each with its own colour, boldness, skew and position jitter, then adds five
 * random lines. The single instance from getInstance holds only the latest code, so getCode
 * matches only the most recently drawn bitmap.
 */
package com.elviren.stcproject.utils;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

import java.util.Random;

/**
 * 图形验证码: each createBitmap draws a new random 4-character code into a new bitmap.
 */
public class Code {
    // Look-alike characters (0/o, 1/l/i) are left out.
    private static final char[] CHARS = "23456789abcdefghjkmnpqrstuvwxyzABCDEFGHJKLMNPQRSTUVWXYZ".toCharArray();
    private static final int WIDTH = 200, HEIGHT = 70, LENGTH = 4;
    private static Code instance;
    private final Random random = new Random();
    private String code;

    public static synchronized Code getInstance() {
        if (instance == null) {
            instance = new Code();
        }
        return instance;
    }

    public Bitmap createBitmap() {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < LENGTH; i++) {
            sb.append(CHARS[random.nextInt(CHARS.length)]);
        }
        code = sb.toString();
        Bitmap bitmap = Bitmap.createBitmap(WIDTH, HEIGHT, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(Color.rgb(238, 238, 238));
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setTextSize(HEIGHT * 0.6f);
        for (int i = 0; i < LENGTH; i++) {
            paint.setColor(randomColor());
            paint.setFakeBoldText(random.nextBoolean());
            // nextInt(7) yields 0-6, so the skew runs from -0.3 to 0.3.
            paint.setTextSkewX((random.nextInt(7) - 3) / 10f);
            // Characters start 45 px apart from x 15, plus 0-9 px jitter, so the fourth starts at
            // 150-159; baselines fall at 49-58 for text 42 px high.
            canvas.drawText(String.valueOf(code.charAt(i)), 15 + i * 45 + random.nextInt(10), HEIGHT * 0.7f + random.nextInt(10), paint);
        }
        // 干扰线
        paint.setStrokeWidth(2);
        for (int i = 0; i < 5; i++) {
            paint.setColor(randomColor());
            canvas.drawLine(random.nextInt(WIDTH), random.nextInt(HEIGHT), random.nextInt(WIDTH), random.nextInt(HEIGHT), paint);
        }
        return bitmap;
    }

    /**
     * The code drawn by the last createBitmap.
     */
    public String getCode() {
        // Returns null until createBitmap has run once.
        return code;
    }

    // Dark colours stay readable on the light background.
    private int randomColor() {
        // Each channel is 0-149, well under the 238 of the background.
        return Color.rgb(random.nextInt(150), random.nextInt(150), random.nextInt(150));
    }
}
