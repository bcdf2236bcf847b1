/*
 * Shows one legal document in a WebView, chosen by the int extra "agreement_type" that the caller
 * puts in the intent. The value sets both the title string and the page to load: 1 is the user
 * agreement, 2 the privacy policy, 3 the disclaimer and 4 the purchase agreement.
 */
package com.ixralia.mine.setting.activity;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.hb.common.base.BaseActivity;
import com.ixralia.mine.R;
import com.ixralia.mine.databinding.ActivityAgreementBinding;

@Route(path = "/mine/setting/activity/AgreementActivity")
public class AgreementActivity extends BaseActivity<ActivityAgreementBinding> {
    @Override
    public ActivityAgreementBinding createBinding() {
        return ActivityAgreementBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initView() {

        // A missing extra defaults to 0. Neither 0 nor any value outside 1 to 4 matches a case, so
        // the title bar and WebView stay as the layout set them. SettingActivity sends only 1 or
        // 2.
        int type = getIntent().getIntExtra("agreement_type", 0);
        switch (type) {
            case 1:
                binding.titleBar.setTitle(getResources().getText(R.string.mine_agreement_user));
                binding.webView.loadUrl("https://www.vendor.example/agreement/agreement-zh.html");
                break;
            case 2:
                binding.titleBar.setTitle(getResources().getText(R.string.mine_agreement_privacy));
                binding.webView.loadUrl("https://www.vendor.example/agreement/privacy-zh.html");
                break;
            case 3:
                binding.titleBar.setTitle(getResources().getText(R.string.mine_agreement_disclaimer));
                binding.webView.loadUrl("http://partner.example/PrivacyPolicy.html");
                break;
            case 4:
                binding.titleBar.setTitle(getResources().getText(R.string.purchase_agreement));
                binding.webView.loadUrl("https://www.vendor.example/agreement/purchase-zh.html");
                break;
        }
    }

    @Override
    public void initData() {

    }


}
