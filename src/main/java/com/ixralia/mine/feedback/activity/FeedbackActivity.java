/*
 * Collects a contact, a feedback text and an optional image, then submits them through
 * FeedbackViewModel. The system image picker returns a URI to onActivityResult, and handleImageUri
 * turns it into a stored file path after rejecting anything over 5 MB. On submit, empty content is
 * refused. Without an image the feedback is sent at once. With an image, the image is handed to
 * UploadFileManager, and sending waits for an event-bus message with action "feed_back" whose
 * String data becomes the attachment. A successful send shows a toast and finishes the activity.
 */
package com.ixralia.mine.feedback.activity;

import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.bumptech.glide.Glide;
import com.hb.common.base.BaseMVVMActivity;
import com.hb.common.bean.mine.cloud_drive.AddFileBean;
import com.ixralia.mine.R;
import com.ixralia.mine.databinding.ActivityFeedbackBinding;
import com.ixralia.mine.feedback.viewmodel.FeedbackViewModel;

import event.EventMessage;

import toast.ToastUtils;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import upload.UploadFileManager;

import util.DebouncedClickListener;
import util.FileUtils;
import util.Logger;

@Route(path = "/mine/feedback/activity/FeedbackActivity")
public class FeedbackActivity extends BaseMVVMActivity<ActivityFeedbackBinding, FeedbackViewModel> {


  /**
   * Matched in onActivityResult so that only the picker's own result is handled.
   */
  public static final int REQUEST_CODE_PICK_IMAGE = 100;

  /**
   * An empty value means no image, which makes submitFeedback send directly instead of uploading.
   * It is set only after an image passes the size check.
   */
  public String imagePath = "";

  @Override
  public boolean isEventBusEnabled() {
    // Needed for onEvent to receive the "feed_back" message that triggers the send after an
    // upload.
    return true;
  }

  @Override
  public void onEvent(EventMessage event) {
    super.onEvent(event);
    String type = event.getAction();
    if (type.equals("feed_back")) {
      Object data = event.getData();
      if (data instanceof String) {
        // This local path shadows the imagePath field, so the event's path, not the field, is sent
        // as the attachment.
        String imagePath = (String) data;
        Logger.debug("cccccc", "imagePath--------------->" + imagePath);
        // The text fields are read and the view model is called on the main thread, whatever
        // thread delivered the event.
        runOnUiThread(new Runnable() {
          @Override
          public void run() {
            String contact = binding.etContact.getText().toString();
            String content = binding.etContent.getText().toString();
            viewModel.sendFeedback(contact, imagePath, content);
          }
        });
      }
    }
  }

  @Override
  public void initObservers() {
    // Only success is handled here, because the view model shows failures itself as toasts.
    viewModel.feedbackResult.observe(this, new Observer<String>() {
      @Override
      public void onChanged(String response) {
        ToastUtils.show(getResources().getString(R.string.mine_feedback_success));
        finish();
      }
    });
  }

  @Override
  public FeedbackViewModel createViewModel(ViewModelProvider provider) {
    return provider.get(FeedbackViewModel.class);
  }

  @Override
  public ActivityFeedbackBinding createBinding() {
    return ActivityFeedbackBinding.inflate(getLayoutInflater());
  }

  @Override
  public void initView() {
    binding.flAdd.setOnClickListener(
        new DebouncedClickListener(
            new View.OnClickListener() {
              @Override
              public void onClick(View view) {
                openImagePicker();
              }
            }
        )
    );

    binding.tvCommit.setOnClickListener(
        new DebouncedClickListener(
            new View.OnClickListener() {
              @Override
              public void onClick(View view) {
                submitFeedback();
              }
            }
        )
    );
  }

  @Override
  public void initData() {

  }

  public void openImagePicker() {
    Intent intent = new Intent(Intent.ACTION_PICK);
    intent.setType("image/*");
    startActivityForResult(intent, REQUEST_CODE_PICK_IMAGE);
  }

  @Override
  public void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // A cancelled picker, a foreign request code or missing data are all ignored, and any earlier
    // image stays selected.
    if (requestCode == REQUEST_CODE_PICK_IMAGE && resultCode == RESULT_OK && data != null) {
      Uri imageUri = data.getData();
      if (imageUri != null) {
        handleImageUri(imageUri);
      }
    }
  }

  /**
   * Counts the bytes read from the stream as the size, and returns 0 when the resolver gives no
   * stream.
   */
  private long getStreamSize(Uri uri) throws IOException {
    InputStream inputStream = getContentResolver().openInputStream(uri);
    if (inputStream != null) {
      try (InputStream stream = inputStream) {
        long streamSize = 0L;
        byte[] buffer = new byte[8192];
        int read;
        // The whole stream is read in 8 KB chunks until read returns -1, so the cost grows with
        // the image size.
        while ((read = stream.read(buffer)) != -1) {
          streamSize += read;
        }
        return streamSize;
      }
    } else {
      if (inputStream != null) {
        inputStream.close();
      }
      return 0L;
    }
  }

  public void handleImageUri(Uri imageUri) {
    try {
      long streamSize = getStreamSize(imageUri);
      // Bytes become MiB: 6,291,456 bytes gives 6.0 and is rejected. 5,242,880 bytes gives exactly
      // 5.0 and passes, because the test is strictly greater.
      double imageSize = (double) streamSize / 1024.0 / 1024.0;
      if (imageSize > 5.0D) {
        Toast.makeText(this, "图片太大，请选择小于5MB的图片", Toast.LENGTH_LONG).show();
        return;
      }
      // 显示图片
      Glide.with(this).load(imageUri).into(binding.ivProblemImage);
      // This runs only after the size check, so a rejected or unreadable image leaves the previous
      // path in place.
      imagePath = FileUtils.getPath(this, imageUri);
      Logger.debug("cccccc", "imagePath--------------->" + imagePath);
    } catch (IOException e) {
      e.printStackTrace();
      // Reached when opening or reading the stream throws, before imagePath is changed.
      Toast.makeText(this, "图片读取失败，请重新选择", Toast.LENGTH_LONG).show();
    }
  }

  public final void submitFeedback() {
    String contact = binding.etContact.getText().toString();
    String content = binding.etContent.getText().toString();
    // Only the content is required, and an empty contact is still sent.
    if (TextUtils.isEmpty(content)) {
      ToastUtils.show(getResources().getString(R.string.mine_feed_back_tip));
      return;
    }

    if (!TextUtils.isEmpty(imagePath)) {
      uploadImage();
    } else {
      // The view model wraps this empty string in a one-element attachment array.
      viewModel.sendFeedback(contact, "", content);
    }
  }

  private void uploadImage() {
    List<AddFileBean> addFileBeanList = new ArrayList<>();
    AddFileBean addFileBean = new AddFileBean();
    addFileBean.setPath(imagePath);
    addFileBeanList.add(addFileBean);
    // Nothing is sent here. The feedback goes out only when onEvent receives the "feed_back"
    // message.
    UploadFileManager.getInstance().startUpload(addFileBeanList, 2);
  }

}
