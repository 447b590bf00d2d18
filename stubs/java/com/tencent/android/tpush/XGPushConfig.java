// Stand-in for the push service's config, written from the app's calls: nothing registers, so there is no token.
package com.tencent.android.tpush;

import android.content.Context;

public class XGPushConfig {
    public static String getToken(Context context) {
        return null;
    }
}
