package util;

import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;

import com.hb.common.R;
import com.hb.common.app.CommonApplication;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Texts and icons of the purchase and order screens: the VIP level icon, the period unit, the
 * order time and the order's operation.
 */
public class OrderFormatter {

    /** Levels 1 to 5 (VIP, GVIP, KVIP, XVIP, CVIP); null for any other level. */
    public static Drawable getLevelDrawable(int level) {
        int[] icons = {R.drawable.ic_vip, R.drawable.ic_gvip, R.drawable.ic_kvip, R.drawable.ic_xvip, R.drawable.ic_cvip};
        if (level < 1 || level > icons.length) {
            return null;
        }
        return ContextCompat.getDrawable(CommonApplication.instance, icons[level - 1]);
    }

    /** Period units 1 minute, 2 hour, 3 day, 4 month, 5 year, 6 times; empty for any other. */
    public static String getUnitSuffix(int unit) {
        int[] names = {R.string.minute, R.string.hour, R.string.day, R.string.month, R.string.year, R.string.number_of_times};
        if (unit < 1 || unit > names.length) {
            return "";
        }
        return CommonApplication.instance.getString(names[unit - 1]);
    }

    public static String formatTime(long time) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault()).format(new Date(time));
    }

    /** Operation 1 buy, 2 renew, 7 upgrade. */
    public static String getOptTypeName(int optType) {
        switch (optType) {
            case 1:
                return CommonApplication.instance.getString(com.ixralia.cloudphonebuy.R.string.cphonebuy_phone_buy);
            case 2:
                return CommonApplication.instance.getString(com.ixralia.cloudphonebuy.R.string.cphonebuy_phone_renew);
            case 7:
                return CommonApplication.instance.getString(com.ixralia.cloudphonebuy.R.string.cphonebuy_phone_update);
            default:
                return "";
        }
    }
}
