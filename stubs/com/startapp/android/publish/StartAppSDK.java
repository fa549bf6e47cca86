// Stand-in for the StartApp ad SDK, an ad service that is not rebuilt here: init only lets the
// app's code run; it contacts nothing and shows no ads.
package com.startapp.android.publish;

import android.app.Activity;

public class StartAppSDK {

    public static void init(Activity activity, String appId, boolean enabled) {
    }
}
