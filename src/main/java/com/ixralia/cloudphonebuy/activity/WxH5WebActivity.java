package com.ixralia.cloudphonebuy.activity;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.lifecycle.ViewModelProvider;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.hb.common.base.BaseMVVMActivity;
import com.ixralia.cloudphonebuy.databinding.ActivityWxH5WebBinding;
import com.ixralia.cloudphonebuy.viewmodel.PayOrderViewModel;

import toast.ToastUtils;

import java.util.HashMap;
import java.util.Map;

@Route(path = "/cloudphonebuy/activity/WxH5WebActivity")
public class WxH5WebActivity extends BaseMVVMActivity<ActivityWxH5WebBinding, PayOrderViewModel> {


    /**
     * The payment page address, read from the intent in initView.
     */
    public String url;

    /**
     * A value of 1 selects the WeChat loader, and any other value, including the default 0 when
     * the extra is missing, selects Alipay.
     */
    public int payType;

    @Override
    public void initObservers() {

    }

    @Override
    public PayOrderViewModel createViewModel(ViewModelProvider provider) {
        return provider.get(PayOrderViewModel.class);
    }

    @Override
    public ActivityWxH5WebBinding createBinding() {
        return ActivityWxH5WebBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initView() {

        // The extras are read in initView rather than initData because the page load has to start
        // as soon as the binding exists.
        url = getIntent().getStringExtra("url");
        payType = getIntent().getIntExtra("payType", 0);
        if (payType == 1) {
            loadWeChatH5(url);
        } else {
            loadAlipayH5(url);
        }
    }

    @Override
    public void initData() {

    }


    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * 加载支付宝H5
     */
    public final void loadAlipayH5(String payUrl) {
        Log.e("WxH5WebActivity", "支付宝H5");
        // JavaScript is turned on before loadUrl so that the payment page's scripts run on its
        // first load.
        binding.webView.getSettings().setJavaScriptEnabled(true); // 启用 JavaScript
        binding.webView.loadUrl(payUrl); // 加载支付链接
    }

    /**
     * 加载微信H5
     */
    public final void loadWeChatH5(String payUrl) {
        Log.e("WxH5WebActivity", "微信H5");
        // The custom client and JavaScript are set up only for a non-empty URL, but the load below
        // runs in either case.
        if (!TextUtils.isEmpty(payUrl)) {
            Map<String, String> extraHeaders = new HashMap<>();
            extraHeaders.put("Referer", "https://testweb.shop.example/");
            // Intercepts navigations that the payment page starts after the first load.
            binding.webView.setWebViewClient(new WebViewClient() {
                @Override
                public boolean shouldOverrideUrlLoading(WebView view, String url) {
                    if (url.startsWith("weixin://")) {
                        if (!isWeChatInstalled()) {
                            ToastUtils.show(getString(com.ixralia.cloudphonebuy.R.string.wechat_not_installed));
                            // Returning false lets the WebView try the link itself after the
                            // toast.
                            return false;
                        }
                        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                        startActivity(intent);
                        // The web screen closes once the app is launched.
                        finish();
                        return true;
                    } else if (url.contains("https://wx.tenpay.com")){
                        Map<String, String> extraHeaders = new HashMap<>();
                        extraHeaders.put("Referer", "https://testweb.shop.example");
                        view.loadUrl(url, extraHeaders);
                        return true;
                    }
                    // Any other URL gets the default WebViewClient handling.
                    return super.shouldOverrideUrlLoading(view, url);
                }
            });
            binding.webView.getSettings().setJavaScriptEnabled(true);
        }
        // The first load also carries the Referer header.
        Map<String, String> extraHeaders = new HashMap<>();
        extraHeaders.put("Referer", "https://testweb.shop.example");
        binding.webView.loadUrl(payUrl, extraHeaders);
    }

    public final boolean isWeChatInstalled() {
        try {
            // getPackageInfo throws NameNotFoundException when the package is absent, and the
            // catch block turns that into false.
            getPackageManager().getPackageInfo("com.tencent.mm", 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

}
