package com.elviren.stcproject.widegt;

import android.content.Context;

import com.google.zxing.BarcodeFormat;

import java.util.Collections;

/**
 * 扫码视图: the camera scanner, reading QR codes only.
 */
public class ZXingScannerView extends me.dm7.barcodescanner.zxing.ZXingScannerView {

    public ZXingScannerView(Context context) {
        super(context);
        setFormats(Collections.singletonList(BarcodeFormat.QR_CODE));
    }
}
