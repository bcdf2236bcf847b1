/*
 * Settings menu that sends each row to another screen through an ARouter path, with every click
 * wrapped in DebouncedClickListener. The language row is the only one that changes state. After
 * the ConfirmDialog callback it stores the chosen language, opens the main screen and finishes
 * itself. The agreement rows open AgreementActivity with an "agreement_type" extra that selects
 * the document.
 */
package com.ixralia.mine.setting.activity;

import android.view.View;

import androidx.lifecycle.ViewModelProvider;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.hb.common.base.BaseMVVMActivity;
import com.ixralia.mine.databinding.ActivitySettingBinding;
import com.ixralia.mine.member.viewmodel.MemberManageViewModel;

import callback.ActionCallback;

import language.LanguageManager;

import dialog.ConfirmDialog;

import util.DebouncedClickListener;

@Route(path = "/mine/setting/activity/SettingActivity")
public class SettingActivity extends BaseMVVMActivity<ActivitySettingBinding, MemberManageViewModel> {
    @Override
    public void initObservers() {

    }

    @Override
    public MemberManageViewModel createViewModel(ViewModelProvider viewModelProvider) {
        return viewModelProvider.get(MemberManageViewModel.class);
    }

    @Override
    public ActivitySettingBinding createBinding() {
        return ActivitySettingBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initView() {

        binding.layoutLanguage.setOnClickListener(new DebouncedClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // ConfirmDialog reports the chosen entry as index, which goes straight to
                // LanguageManager; actionName is not used.
                ConfirmDialog confirmDialog = new ConfirmDialog(SettingActivity.this, new ActionCallback() {
                    @Override
                    public void onAction(int index, String actionName) {
                        LanguageManager.getInstance().setLanguage(SettingActivity.this, index);
                        // The steps run in order: the language is stored first, then the main
                        // screen is opened, then this activity finishes. The new screen is
                        // therefore created after the setting is already in place.
                        ARouter.getInstance().build("/app/MainActivity").navigation();
                        finish();
                    }
                });
                confirmDialog.show();
            }
        }));

        binding.layoutAccountSafe.setOnClickListener(new DebouncedClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Routes are plain strings that ARouter resolves at navigation time, so a mistyped
                // path is only noticed when the row is tapped.
                ARouter.getInstance().build("/login/activity/AccountSafeActivity").navigation();
            }
        }));

        binding.layoutAboutUs.setOnClickListener(new DebouncedClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ARouter.getInstance().build("/mine/setting/activity/AboutUsActivity").navigation();
            }
        }));

        binding.layoutPermissionManage.setOnClickListener(new DebouncedClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ARouter.getInstance().build("/mine/setting/activity/PermissionManageActivity").navigation();
            }
        }));

        binding.layoutAutoRenew.setOnClickListener(new DebouncedClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ARouter.getInstance().build("/cloudphonebuy/activity/ManageAutoRenewActivity").navigation();
            }
        }));

        binding.layoutUserAgreement.setOnClickListener(new DebouncedClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Type 1 selects the user agreement in AgreementActivity; the next row passes 2
                // for the privacy policy.
                ARouter.getInstance().build("/mine/setting/activity/AgreementActivity").withInt("agreement_type", 1).navigation();
            }
        }));

        binding.layoutPrivacyPolicy.setOnClickListener(new DebouncedClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ARouter.getInstance().build("/mine/setting/activity/AgreementActivity").withInt("agreement_type", 2).navigation();
            }
        }));


    }

    @Override
    public void initData() {

    }
}
