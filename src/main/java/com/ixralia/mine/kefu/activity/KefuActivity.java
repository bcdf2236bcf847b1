/*
 * Hosts a customer-service chat web view run by ChatWebManager inside the flWebContainer layout.
 * initView creates and attaches the web view and registers two listeners. The open listener
 * supplies login details, and the close listener finishes the activity. initView then requests
 * write-storage permission. File-chooser results from the web page are handed back to
 * ChatWebManager through onActivityResult.
 */
package com.ixralia.mine.kefu.activity;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProvider;

import listener.CloseListener;
import listener.OpenListener;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.hb.common.base.BaseMVVMActivity;
import com.ixralia.mine.MineViewModel;
import com.ixralia.mine.databinding.ActivityKefuBinding;

import web.chat.ChatWebManager;

import util.Logger;

@Route(path = "/mine/kefu/activity/KefuActivity")
public class KefuActivity extends BaseMVVMActivity<ActivityKefuBinding, MineViewModel> {

  @Override
  public void initObservers() {

  }

  @Override
  public MineViewModel createViewModel(ViewModelProvider provider) {
    return provider.get(MineViewModel.class);
  }

  @Override
  public ActivityKefuBinding createBinding() {
    return ActivityKefuBinding.inflate(getLayoutInflater());
  }

  @Override
  public void initView() {
    ChatWebManager.initWebView(this);
    ChatWebManager.attachWebView(binding.flWebContainer);
    ChatWebManager.setOpenListener(new OpenListener() {
      @Override
      public void onOpen() {
        Logger.debug("cccccc", "打开了窗口------------->");
        // Login details are sent only once the chat window reports it has opened, not at start-up.
        startKefuChat();
      }
    });
    ChatWebManager.setCloseListener(new CloseListener() {
      @Override
      public void onClose() {
        Logger.debug("cccccc", "关闭了窗口------------->");
        finish();
      }
    });

    checkStoragePermission();
  }

  @Override
  public void initData() {
  }

  public final void startKefuChat() {
    ChatWebManager.setLoginInfo("123456",  // 用户ID
        "测试用户", // 昵称
        "cn", // 语言
        "13000000000", // 手机号
        "user@mail.example", // 邮箱
        "客服咨询", // 标题
        new String[]{"test"} // 标签
    );
  }

  @Override
  public void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // Every result is forwarded whatever its request or result code. ChatWebManager receives the
    // request code to decide whether the result is its own.
    ChatWebManager.onFileChooserResult(requestCode, data);
  }

  /**
   * Used only for the permission request and not checked when the result comes back.
   */
  private static final int REQUEST_CODE = 100;
  /**
   * Returns true when the permission is already held. Otherwise it starts the request and returns
   * false, and the user's answer arrives later in onRequestPermissionsResult.
   */
  public final boolean checkStoragePermission() {
    if (ContextCompat.checkSelfPermission(this,
        Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
      ActivityCompat.requestPermissions(this, new String[]{
          Manifest.permission.WRITE_EXTERNAL_STORAGE
      }, REQUEST_CODE);
      return false;
    }
    return true;
  }

  @Override
  public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
    super.onRequestPermissionsResult(requestCode, permissions, grantResults);

    // Checks again only after a grant, so a denial does not lead to another request.
    if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
      // After a grant, this check finds the permission held and returns true without asking again.
      checkStoragePermission();
    }
  }
}
