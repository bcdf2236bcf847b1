package util;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

/**
 * Whether an app on the device handles a link, such as the Alipay app's alipays:// scheme.
 */
public class CommonUtils {

    public static boolean canOpenUri(Context context, String uri) {
        return new Intent(Intent.ACTION_VIEW, Uri.parse(uri)).resolveActivity(context.getPackageManager()) != null;
    }
}
