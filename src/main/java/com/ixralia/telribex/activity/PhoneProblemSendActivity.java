/*
 * Builds a problem report for one container from three free-text steps and one gallery image.
 * flAdd opens the gallery, and onActivityResult passes the chosen Uri to handleImageUri, which
 * checks the size, shows a preview and records imagePath. tvCommit runs validateAndSubmit, which
 * requires a step and an image and then hands the file to UploadFileManager. A later "feed_back"
 * EventMessage carrying a String path makes onEvent call sendProblem with that path, the current
 * step texts and the container's name and id. Any sendResult emission shows a success toast and
 * closes the screen.
 */
package com.ixralia.telribex.activity;

import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.bumptech.glide.Glide;
import com.hb.common.base.BaseMVVMActivity;
import com.hb.common.bean.telribex.ContainerBean;
import com.hb.common.bean.mine.cloud_drive.AddFileBean;
import com.ixralia.telribex.R;
import com.ixralia.telribex.databinding.ActivityPhoneProblemSendBinding;
import com.ixralia.telribex.viewmodel.PhoneProblemSendViewModel;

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

/**
 * 反馈问题页面
 */
@Route(path = "/telribex/activity/PhoneProblemSendActivity")
public class PhoneProblemSendActivity extends BaseMVVMActivity<ActivityPhoneProblemSendBinding, PhoneProblemSendViewModel> {

    /**
     * Request code for the gallery pick; onActivityResult uses it to recognise the returning
     * result.
     */
    public static final int REQUEST_CODE_PICK_IMAGE=100;
    public ContainerBean containerBean;
    /**
     * 添加图片地址
     */
    public String imagePath="";

    /**
     * 初始化监听
     */
    @Override
    public void initObservers() {
        // The emitted string is ignored: any value counts as a successful submission.
        viewModel.sendResult.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                ToastUtils.show(getResources().getString(R.string.cphone_send_problem_success));
                finish();
            }
        });
    }


    @NonNull
    @Override
    public PhoneProblemSendViewModel createViewModel(@NonNull ViewModelProvider viewModelProvider) {
        return viewModelProvider.get(PhoneProblemSendViewModel.class);
    }

    /**
     * 初始化View绑定
     */
    @NonNull
    @Override
    public ActivityPhoneProblemSendBinding createBinding() {
        return ActivityPhoneProblemSendBinding.inflate(getLayoutInflater());
    }
    @Override
    public boolean isEventBusEnabled() {
        return true;
    }
    @Override  // 重写 EventBus 事件处理
    public void onEvent(EventMessage event) {
        super.onEvent(event);  // 调用父类处理
        // Only the "feed_back" action with String data triggers a send. Other payload types are
        // dropped without feedback.
        if (event.getAction().equals("feed_back")){
            Object data = event.getData();
            if (data instanceof String path){
                Logger.debug("cccccc", "imagePath--------------->" + path);
                // Posted to the UI thread because it reads the EditTexts, whichever thread
                // delivered the event.
                runOnUiThread(()->{
                    String stepOne = binding.etStepOne.getText().toString();
                    String stepTwo = binding.etStepTwo.getText().toString();
                    String stepThree = binding.etStepThree.getText().toString();
                    // The steps are read when the event arrives rather than when Commit was
                    // tapped, so edits made during the upload are included.
                    viewModel.sendProblem(containerBean.getCtrName(),
                            containerBean.getCtrId(),path,stepOne, stepTwo, stepThree);
                });
            }

        }

    }


    /**
     * 初始化View
     */
    @Override
    public void initView() {
        binding.tvCancel.setOnClickListener(new DebouncedClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        }));
        binding.tvCommit.setOnClickListener(new DebouncedClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                validateAndSubmit();
            }
        }));
        binding.flAdd.setOnClickListener(new DebouncedClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pickImage();

            }
        }));
    }
    /**
     * 打开相册
     */
    public void pickImage() {
        Intent intent = new Intent(Intent.ACTION_PICK);
        intent.setType("image/*");
        startActivityForResult(intent, REQUEST_CODE_PICK_IMAGE);
    }
    /**
     * 提交问题
     */
    public final void validateAndSubmit() {
        // The three steps are concatenated, so one non-empty step is enough. Whitespace-only text
        // passes, because TextUtils.isEmpty only checks for zero length.
        String stepSummary = binding.etStepOne.getText().toString() + binding.etStepTwo.getText().toString() + binding.etStepThree.getText().toString();
        if (TextUtils.isEmpty(stepSummary)) {
            ToastUtils.show(getResources().getString(R.string.cphone_please_tell_step));
            return;
        }
        // imagePath starts as "" and is set only by handleImageUri, so the user must pick an image
        // first.
        if (TextUtils.isEmpty(imagePath)) {
            ToastUtils.show(getResources().getString(R.string.cphone_please_send_problem_iamge));
            return;
        }
        uploadImage();
    }

    /**
     * 文件上传
     */
    public final void  uploadImage() {
        // The upload always carries exactly one file, the picked image.
        List<AddFileBean> files=new ArrayList<>();
        AddFileBean addFileBean=new AddFileBean();
        addFileBean.setPath(imagePath);
        files.add(addFileBean);
        UploadFileManager.getInstance().startUpload(files, 3);
    }


    /**
     * 初始化数据
     */
    @Override
    public void initData() {
        // The container supplies the header text here and, in onEvent, the name and id sent with
        // the report.
        containerBean = (ContainerBean) getIntent().getSerializableExtra("phone_problem_send");
        if (containerBean != null) {
            binding.tvName.setText(containerBean.getCtrRemark());
            binding.tvId.setText(containerBean.getCtrAlias());
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick or a result without a Uri leaves the current image and path unchanged.
        if (requestCode == REQUEST_CODE_PICK_IMAGE && resultCode == RESULT_OK && data != null) {
            Uri imageUri = data.getData();
            if (imageUri != null) {
                handleImageUri(imageUri);
            }
        }
    }
    /**
     * 选相册
     */
    public void handleImageUri(Uri imageUri) {
        try {
            double imageLength = getImageSize(imageUri);
            // Bytes divided by 1024 twice gives megabytes: 6291456 bytes is 6.0 MB and is
            // rejected. Exactly 5242880 bytes is 5.0 and passes, because the test is strictly
            // greater than 5.
            double imageSize = imageLength / 1024 / 1024;
            if (imageSize > 5) {
                Toast.makeText(this, "图片太大，请选择小于5MB的图片", Toast.LENGTH_LONG).show();
                return;
            }
            // The preview loads from the Uri itself, before and separately from resolving a file
            // path.
            Glide.with(this)
                    .load(imageUri)
                    .into(binding.ivProblemImage);
            // 获取图片实际路径
            imagePath =  FileUtils.getPath(this, imageUri);

        } catch (IOException e) {
            // On a read error the toast asks for a new pick, and imagePath keeps whatever earlier
            // value it had.
            e.printStackTrace();
            Toast.makeText(this, "图片读取失败，请重新选择", Toast.LENGTH_LONG).show();
        }
    }
    /**
     * 计算图片大小
     */
    public final long getImageSize(Uri imageUri) throws IOException {
        // The size is found by reading the whole stream, which works for any content Uri the
        // resolver can open. try-with-resources closes the stream on both normal and exceptional
        // exit.
        try (InputStream inputStream = getContentResolver().openInputStream(imageUri)) {
            if (inputStream != null) {
                // The size is the number of bytes read from the stream.
                long total = 0;
                // The stream is read in 8 KB chunks, and only the byte counts are kept, so memory
                // use does not grow with image size.
                byte[] buffer = new byte[8192];
                int read;
                while ((read = inputStream.read(buffer)) != -1) {
                    total += read;
                }
                return total;
            }
        }
        // Reached only when openInputStream returns null. That 0 then passes the size check in
        // handleImageUri.
        return 0;
    }

}
