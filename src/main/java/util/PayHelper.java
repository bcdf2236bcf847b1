package util;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import com.hb.common.cloudphonebuy.OrderCreateBean;
import com.ixralia.cloudphonebuy.R;

import router.Router;
import toast.ToastUtils;

/**
 * Hands a created order to its payment: the Alipay app, the WeChat H5 page or the QR-code page,
 * by the order's pay method. Whether the order was paid is only learnt from the server afterwards.
 */
public class PayHelper {
    private static final PayHelper INSTANCE = new PayHelper();

    public static PayHelper getInstance() {
        return INSTANCE;
    }

    public void pay(Activity activity, OrderCreateBean order) {
        String payMethod = order.getPayMethod() == null ? "" : order.getPayMethod();
        if (payMethod.contains("alipay") && !TextUtils.isEmpty(order.getPayUrl())) {
            String payUrl = "alipays://platformapi/startapp?appId=20000067&url=" + Uri.encode(order.getPayUrl());
            if (CommonUtils.canOpenUri(activity, payUrl)) {
                activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(payUrl)));
            } else {
                ToastUtils.show(activity.getString(R.string.alipay_is_not_installed));
            }
        } else if (payMethod.contains("wxpay") && !TextUtils.isEmpty(order.getPayUrl())) {
            Router.getInstance().build("/cloudphonebuy/activity/WxH5WebActivity")
                    .withString("url", order.getPayUrl()).withInt("payType", 1).navigation();
        } else if (!TextUtils.isEmpty(order.getQrcodeUrl())) {
            Router.getInstance().build("/cloudphonebuy/activity/WxQrCodeActivity")
                    .withString("orderNo", order.getOrderNo())
                    .withString("merchantOrderId", order.getTransactionId())
                    .withString("qrCode", order.getQrcodeUrl()).navigation();
        }
    }
}
