// Stand-in for the old support library's ActivityCompat (com.android.support:support-compat), which
// arouter-api 1.5.2 calls to start a route's activity. The support library cannot sit beside
// androidx on one class path (both hold some android.support.v4 classes), so this hands the two
// calls ARouter makes on to androidx's ActivityCompat, as Jetifier's rewrite would.
package android.support.v4.app;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

public class ActivityCompat {
    public static void startActivity(Context context, Intent intent, Bundle options) {
        androidx.core.content.ContextCompat.startActivity(context, intent, options);
    }

    public static void startActivityForResult(Activity activity, Intent intent, int requestCode, Bundle options) {
        androidx.core.app.ActivityCompat.startActivityForResult(activity, intent, requestCode, options);
    }
}
