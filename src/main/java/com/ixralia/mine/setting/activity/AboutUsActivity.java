/*
 * Shows the installed app version on the About screen and lets the user ask the server whether
 * another version exists. The version name read in initView is kept in versionName. It is passed
 * to MemberManageViewModel.checkVersion on tap and later compared by VersionUpdateObserver, which
 * observes the view model's versionInfo and drives the update dialog. installApk hands an APK file
 * to the system installer through a FileProvider content URI.
 */
package com.ixralia.mine.setting.activity;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;

import androidx.core.content.FileProvider;
import androidx.lifecycle.ViewModelProvider;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.hb.common.base.BaseMVVMActivity;
import com.ixralia.mine.databinding.ActivityAboutUsBinding;
import com.ixralia.mine.member.viewmodel.MemberManageViewModel;

import toast.ToastUtils;

import java.io.File;

import util.DebouncedClickListener;

@Route(path = "/mine/setting/activity/AboutUsActivity")
public class AboutUsActivity extends BaseMVVMActivity<ActivityAboutUsBinding, MemberManageViewModel> {

    /**
     * Read by VersionUpdateObserver to decide whether the server's version differs from the
     * installed one.
     */
    public String versionName;

    public void installApk(Context context, File apkFile) {
        if (apkFile.exists()) {
            // The authority is the package name plus ".fileprovider" and must match a provider
            // declared in the manifest, or getUriForFile throws.
            Uri apkUri = FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", apkFile);
            Intent installIntent = new Intent(Intent.ACTION_VIEW);
            installIntent.setDataAndType(apkUri, "application/vnd.android.package-archive");
            // Lets the installer read the content URI for this intent only; without this grant the
            // installer cannot open the file.
            installIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            // Required because context may not be an Activity, and starting an activity from a
            // non-Activity context needs a new task.
            installIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(installIntent);
        } else {
            // 文件不存在
            ToastUtils.show("APK 文件不存在");
        }
    }

    @Override
    public void initObservers() {
        viewModel.versionInfo.observe(this, new VersionUpdateObserver(this));
    }


    private void onUpdateClick(View view) {
        // A null or empty name skips the check, so a tap sends nothing until the version has been
        // read.
        if (!TextUtils.isEmpty(versionName)) {
            viewModel.checkVersion(versionName);
        }
    }

    @Override
    public MemberManageViewModel createViewModel(ViewModelProvider viewModelProvider) {
        return viewModelProvider.get(MemberManageViewModel.class);
    }

    @Override
    public ActivityAboutUsBinding createBinding() {
        return ActivityAboutUsBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initView() {
        try {
            versionName = getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
            binding.tvVersion.setText(versionName);
        } catch (PackageManager.NameNotFoundException e) {
            // A failed lookup of the app's own package is treated as fatal: the checked exception
            // is rethrown unchecked, and the screen crashes while it is being set up.
            throw new RuntimeException(e);
        }
        binding.layoutCheckUpdate.setOnClickListener(new DebouncedClickListener(this::onUpdateClick));
    }

    @Override
    public void initData() {

    }
}
