/*
 * Queues picked files for upload, keeps their state as a JSON list in an app-private file, and
 * sends each file in 5 MB multipart chunks to one of three endpoints chosen by type. startUpload
 * has enqueueFiles hash each file and store a record, reloads the stored list, builds the shared
 * OkHttpClient if it is absent and calls uploadCurrent. uploadCurrent runs uploadChunks on an io
 * thread for the file at currentIndex. When that file ends or fails, uploadChunks or failAndNext
 * moves currentIndex on and calls uploadCurrent again, so files go one after another. Progress is
 * written back to storage and posted on the default EventBus.
 */
package upload;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.google.gson.Gson;
import com.hb.common.app.CommonApplication;
import com.hb.common.bean.mine.cloud_drive.AddFileBean;
import com.hb.common.bean.mine.cloud_drive.UpLoadFileResult;
import com.hb.common.bean.mine.cloud_drive.UploadFileBean;
import com.hb.common.net.NormalResults;

import app.network.ApiClient;
import app.network2.UserSession;
import event.EventMessage;
import org.greenrobot.eventbus.EventBus;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.functions.Consumer;

import io.reactivex.rxjava3.schedulers.Schedulers;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStreamReader;
import java.lang.reflect.Type;

import com.google.gson.reflect.TypeToken;
import java.security.MessageDigest;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class UploadFileManager {
    /**
     * volatile makes the double-checked locking in getInstance work, because a thread cannot see
     * the reference before the object is fully built.
     */
    public volatile static UploadFileManager instance;
    public UploadQueue<UploadFileBean> uploadQueue;
    public String tag = "UploadFileManager";
    //用来存储需要上传数据的文件名
    public String dataFileName = "upload_data.txt";
    /**
     * Shared by every chunk request and used directly by uploadChunks, so it must be set before an
     * upload runs. startUpload creates it lazily and releaseClient sets it back to null.
     */
    public OkHttpClient client;

    public UploadFileManager() {
    }

    public static UploadFileManager getInstance() {
        // The first check skips the lock once the instance exists. The second check stops two
        // threads that both saw null from each creating an instance.
        if (instance == null) {
            synchronized (UploadFileManager.class) {
                if (instance == null) {
                    instance = new UploadFileManager();
                }
            }
        }
        return instance;
    }
    public void reset() {

    }

    public void onStart() {

    }

    public void onStop() {

    }

    public void onFinish() {

    }

    /**
     * 清空upload_data.txt
     */
    public synchronized void deleteDataFile(Context context) {
        // A missing file is a no-op. The delete result is only logged.
        File file = new File(context.getFilesDir(), dataFileName);
        if (file.exists()) {
            boolean delete = file.delete();
            Log.e("selectData444", "删除存储中要上传数据的文件===" + delete);
        }
    }

    public String getFileName(String filePath) {
        // Returns the last path segment, e.g. "/a/b/clip.mp4" gives "clip.mp4".
        File file = new File(filePath);
        return file.getName();
    }

    public String getFileSuffix(String filePath) {
        // Everything after the last dot gets a leading dot, e.g. "clip.mp4" gives ".mp4". A null
        // path or a path with no dot gives ".txt".
        if (filePath != null && filePath.lastIndexOf(".") != -1) {
            return "." + filePath.substring(filePath.lastIndexOf(".") + 1);
        }
        return ".txt";
    }


    /**
     * 给文件去生成md5
     *
     * @param filePath:文件路径
     */
    public String getFileMd5(String filePath) {
        File file = new File(filePath);
        try {
            // The file is read in 8 KB blocks, so it is never held in memory whole.
            MessageDigest digest = MessageDigest.getInstance("MD5");
            FileInputStream fis = new FileInputStream(file);
            byte[] buffer = new byte[8192];
            int len;
            while ((len = fis.read(buffer)) != -1) {
                digest.update(buffer, 0, len);
            }
            fis.close();

            byte[] bytes = digest.digest();
            StringBuilder sb = new StringBuilder();
            for (byte b : bytes) {
                // The 0xff mask stops negative bytes from sign-extending, so each byte gives
                // exactly two lowercase hex digits and the 16-byte MD5 becomes 32 characters.
                sb.append(String.format("%02x", b & 0xff));
            }
            return sb.toString();
        } catch (Exception e) {
            // Any failure, such as a missing or unreadable file, gives null, which enqueueFiles
            // passes on as the record's md5.
            return null;
        }
    }

    /**
     * 获取存储中待上传的数据
     */
    public synchronized List<UploadFileBean> loadUploadData(Context context) {
        // Returns null when the file is missing, is empty or fails to parse; otherwise returns the
        // stored list.
        try (FileInputStream fis = context.openFileInput(dataFileName)) {
            // 从文件中读取数据
            InputStreamReader isr = new InputStreamReader(fis);
            BufferedReader br = new BufferedReader(isr);
            StringBuilder sb = new StringBuilder();
            String line;
            while ((line = br.readLine()) != null) {
                // Lines are joined with no separator. This is enough because Gson's toJson writes
                // the stored list on one line.
                sb.append(line);
            }
            // 如果文件为空，返回null
            if (TextUtils.isEmpty(sb.toString())) {
                return null;
            } else {
                Gson gson = new Gson();
                // The anonymous TypeToken subclass keeps List<UploadFileBean>, so Gson builds
                // beans rather than maps.
                Type type = new TypeToken<List<UploadFileBean>>() {
                }.getType();
                List<UploadFileBean> localLocationList = gson.fromJson(sb.toString(), type);
                if (localLocationList != null) {
                    return localLocationList;
                } else {
                    return null;
                }
            }
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * 将待上传进度更新到存储中
     */
    public synchronized void updateProgress(UploadFileBean fileBean) {
        List<UploadFileBean> uploadFileBeans = loadUploadData(CommonApplication.instance);
        if (uploadFileBeans != null) {
            for (int i = 0; i < uploadFileBeans.size(); i++) {
                // Records are matched by md5, so every stored record of the same content takes the
                // new progress.
                if (uploadFileBeans.get(i).getMd5().equals(fileBean.getMd5())) {
                    uploadFileBeans.get(i).setProgress(fileBean.getProgress());
                }
            }
        }
        deleteDataFile(CommonApplication.instance); // saveUploadData adds to a stored list, so the old one goes first
        saveUploadData(uploadFileBeans);
    }

    /**
     * Index of the file being sent in the list passed to uploadCurrent. It is shared across calls,
     * moves forward as files end, and goes back to 0 only after the last file.
     */
    public int currentIndex = 0;

    /**
     * md5、fileSuffix、fileName、totalSize、totalChunks、partNumber、file** 七个参数
     *
     * @param type         1 网盘文件上传  2 反馈文件上传  3 故障上报文件上传
     */
    public void startUpload(List<AddFileBean> addFileBeans, int type) {
        // saveUploadData appends when the file already exists, so the reloaded list also holds
        // records stored by earlier calls. Hashing happens here on the caller's thread.
        enqueueFiles(addFileBeans);
        List<UploadFileBean> uploadFileBeans = loadUploadData(CommonApplication.instance);
        if (uploadFileBeans == null || uploadFileBeans.isEmpty()) {
            return; // nothing selected, or nothing could be stored
        }
        Log.e(tag, "上传的文件：" + new File(uploadFileBeans.get(0).getPath()).getName());
        if (client == null) {
            // 2 * 60 * 1000 ms is 120000 ms, two minutes each for connecting and reading.
            client = new OkHttpClient.Builder()
                    .connectTimeout(2 * 60 * 1000, TimeUnit.MILLISECONDS)
                    .readTimeout(2 * 60 * 1000, TimeUnit.MILLISECONDS)
                    .build();
        }
        uploadCurrent(uploadFileBeans, type);
    }

    public void releaseClient() {
        if (client != null) {
            client.dispatcher().cancelAll();
            client = null;
        }
    }

    @SuppressLint("CheckResult")
    public void uploadCurrent(List<UploadFileBean> uploadFileBeans, int type) {
        // Type 1, 2 or 3 picks the endpoint. Any other type leaves subUrl empty, so the request
        // goes to BASE_URL itself.
        String subUrl = "";
        if (type == 3) {
            subUrl = "app-api/fault-reports/uploadFile";
        } else if (type == 2) {
            subUrl = "app-api/feedback/uploadFile";
        } else if (type == 1) {
            subUrl = "app-api/file/upload/chunk";
        }
        String url = ApiClient.BASE_URL + subUrl;
        // currentIndex must be within the list here.
        UploadFileBean uploadFileBean = uploadFileBeans.get(currentIndex);
        File currentFile = new File(uploadFileBean.getPath());
        // The chunk size is 5 * 1024 * 1024 = 5,242,880 bytes. uploadChunks never calls the
        // emitter, so the empty consumer only subscribes to start the work on an io thread. Each
        // later file subscribes its own Observable from within that work.
        Observable.create(emitter -> uploadChunks(currentFile, 5 * 1024 * 1024, uploadFileBean, url, type, uploadFileBeans, emitter))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object value) throws Throwable {
                    }
                });
    }

    /**
     * Sends chunks in file order with blocking calls. When a file finishes or fails, it advances
     * currentIndex and starts the next file through uploadCurrent. After the last file it clears
     * the list, resets currentIndex to 0 and posts "upload_all_file_success" on the default EventBus.
     */
    public final void uploadChunks(File file, int chunkSize, UploadFileBean uploadFileBean, String url, int type, List<UploadFileBean> uploadFileBeans, ObservableEmitter<Object> emitter) throws Throwable {
        try (FileInputStream fis = new FileInputStream(file)) {
            int offset = 0; // 初始偏移量
            byte[] buffer = new byte[chunkSize]; // 每次上传的数据块大小
            int bytesRead;
            // Ceiling division. A 0-byte file gives 0 chunks: read returns -1 at once, so no
            // request is sent.
            long totalChunks = (file.length() + chunkSize - 1) / chunkSize;
            // 循环读取文件并上传数据块
            while ((bytesRead = fis.read(buffer)) != -1) {
                // Only the first bytesRead bytes are sent, since the last read usually fills the
                // buffer only partly. E.g. a 12 MB file gives totalChunks 3 (12/5 rounded up), with
                // partNumber 0, 1, 2 at offsets 0, 5 MB and 10 MB. The last part holds 2 MB.
                RequestBody requestBody = RequestBody.create(MediaType.parse("application/octet-stream"), buffer, 0, bytesRead);
                // 起始位置为offset，结束位置为offset+bytesRead-1
                Log.e(tag, "上传的信息：当前分片:" + offset / chunkSize + "--总分片:" + totalChunks + "---起始位置：" + offset + "--结束位置：" + (offset + bytesRead - 1) + "--文件长度：" + file.length());
                // 创建请求体
                MultipartBody requestBody1 = new MultipartBody.Builder()
                        .setType(MultipartBody.FORM)
                        .addFormDataPart("md5", uploadFileBean.getMd5())
                        .addFormDataPart("file", uploadFileBean.getFileName(), requestBody)
                        .addFormDataPart("partNumber", offset / chunkSize + "")
                        .addFormDataPart("totalChunks", totalChunks + "")
                        .addFormDataPart("fileSuffix", uploadFileBean.getFileSuffix())
                        .addFormDataPart("totalSize", file.length() + "")
                        .addFormDataPart("fileName", uploadFileBean.getFileName())
                        .build();
                // The token comes from the current UserSession when each chunk is sent. The tenant
                // header is always "ROOT".
                Request request = new Request.Builder()
                        .url(url)
                        .header("X-Token", UserSession.getInstance().getAccessToken())
                        .addHeader("tenant", "ROOT")
                        .post(requestBody1)
                        .build();
                // Try-with-resources closes the response. A thrown exception marks the file not
                // normal and moves on to the next file.
                try (Response response = client.newCall(request).execute()) {
                    // Only status 200 is parsed. Any other status goes to failAndNext below.
                    if (response.code() == 200) {
                        // The body can be read only once, so it is kept as a string for the
                        // parsing that follows.
                        String resultsString = response.body().string();
                        Log.e(tag, "分块文件上传访问接口成功:" + resultsString);
                        if (type == 1) {
                            Type type1 = new UploadResultToken().getType();
                            Gson gson = new Gson();
                            NormalResults<UpLoadFileResult> uploadFileResultNormalResults = gson.fromJson(resultsString, type1);
                            // Code 0 means the chunk was accepted. A non-empty url in data marks
                            // the whole file as done.
                            if (uploadFileResultNormalResults.getCode() == 0) {
                                UpLoadFileResult data = uploadFileResultNormalResults.getData();
                                Log.e(tag, "分块文件上传成功");
                                Log.e(tag, uploadFileBean.getFileName() + "上传进度：" + uploadFileBean.getProgress() + "%");
                                if (!TextUtils.isEmpty(data.getUrl())) {
                                    Log.e(tag, uploadFileBean.getFileName() + "文件上传完成--是否继续上传文件:" + (currentIndex + 1 > uploadFileBeans.size() - 1 ? false : true));
                                    uploadFileBean.setProgress(100);
                                    // True only when currentIndex is the last index, e.g. with 3
                                    // files, currentIndex 2 gives 3 > 2.
                                    if (currentIndex + 1 > uploadFileBeans.size() - 1) {
                                        Log.e(tag, "全部上传完成");
                                        // Only the in-memory list is emptied. The stored file
                                        // keeps its records.
                                        uploadFileBeans.clear();
                                        currentIndex = 0;
                                        EventBus.getDefault().post(new EventMessage<Boolean>("upload_all_file_success", true));
                                    } else {
                                        currentIndex++;
                                        // The next file starts on its own Observable while this
                                        // thread goes on to update progress for the finished file.
                                        uploadCurrent(uploadFileBeans, type);
                                    }
                                } else {
                                    //表示文件未全部上传完,发起分块上传
                                    double progress = (double) (offset + bytesRead) / file.length();
                                    DecimalFormat df = new DecimalFormat("#.##");
                                    // offset + bytesRead is this chunk's end. After the second 5 MB
                                    // chunk of a 12 MB file, progress is 10/12 of the file, stored
                                    // as 83.
                                    uploadFileBean.setProgress((int) (progress * 100));
                                    Log.e(tag, uploadFileBean.getFileName() + "文件分块完成，未完全上传完成，继续分块上传");
                                }
                                updateProgress(uploadFileBean); // a progress screen opened later reads it from the stored list
                                // The bean itself is posted, so listeners see its path, md5 and
                                // progress.
                                EventBus.getDefault().post(new EventMessage<>("refresh_upload_progress", uploadFileBean));
                                // A url ends this file, also when it comes before its last chunk.
                                if (!TextUtils.isEmpty(data.getUrl())) {
                                    return;
                                }
                            } else {
                                Log.e(tag, "访问成功,上传下一个文件，但分块文件上传失败:" + uploadFileResultNormalResults.getCode() + "--" + uploadFileResultNormalResults.getMsg());
                                failAndNext(uploadFileBean, uploadFileBeans, type);
                                return;
                            }
                        }
                        // Types 2 and 3 parse a String result: empty until the last chunk, then the file's url, which
                        // goes out as "feed_back" before the next file starts.
                        if (type == 2 || type == 3) {
                            Type type1 = new StringResultToken().getType();
                            Gson gson = new Gson();
                            NormalResults<String> uploadFileResultNormalResults = gson.fromJson(resultsString, type1);
                            // Both a success code and non-empty data are needed to treat the file
                            // as finished.
                            if (uploadFileResultNormalResults.getCode() == 0 && !TextUtils.isEmpty(uploadFileResultNormalResults.getData())) {
                                Log.e(tag, "resultsString------------->" + uploadFileResultNormalResults.getData());
                                EventBus.getDefault().post(new EventMessage<>("feed_back", uploadFileResultNormalResults.getData()));
                                uploadFileBean.setProgress(100);
                                if (currentIndex + 1 > uploadFileBeans.size() - 1) {
                                    uploadFileBeans.clear();
                                    currentIndex = 0;
                                    EventBus.getDefault().post(new EventMessage<Boolean>("upload_all_file_success", true));
                                } else {
                                    currentIndex++;
                                    uploadCurrent(uploadFileBeans, type);
                                }
                                return;
                            } else if (uploadFileResultNormalResults.getCode() != 0) {
                                Log.e(tag, "分块文件上传失败:" + uploadFileResultNormalResults.getCode() + "--" + uploadFileResultNormalResults.getMsg());
                                failAndNext(uploadFileBean, uploadFileBeans, type);
                                return;
                            }
                        }
                    } else {
                        // A non-200 status fails the file without reading the body.
                        Log.e(tag, "访问文件上传失败:" + response.code() + "--" + response.message());
                        failAndNext(uploadFileBean, uploadFileBeans, type);
                        return;
                    }
                } catch (Exception e) {
                    Log.e(tag, "文件上传失败,访问接口出现异常:" + e.getMessage());
                    // An exception can come after currentIndex has already moved on, e.g. from
                    // updateProgress once the next file has started. The check makes failAndNext
                    // run only while this bean is still current. After clear() the size is 0, so
                    // it is skipped.
                    if (currentIndex < uploadFileBeans.size() && uploadFileBeans.get(currentIndex) == uploadFileBean) {
                        failAndNext(uploadFileBean, uploadFileBeans, type);
                    }
                    return;
                }
                // offset adds up the bytes sent, so after the second full chunk it is 10 MB.
                offset += bytesRead; // 更新偏移量
            }
        } catch (Exception e) {
            // Reaching here means opening or reading the file failed. It is only logged, and
            // currentIndex stays where it was.
            Log.e(tag, "文件上传失败，文件读取出现异常:" + e.getMessage());
        }
    }

    /**
     * Marks the file not normal, then starts the next file, or after the last one clears the list,
     * resets currentIndex to 0 and posts "upload_all_file_success".
     */
    private void failAndNext(UploadFileBean uploadFileBean, List<UploadFileBean> uploadFileBeans, int type) {
        // Only the in-memory bean is changed. The stored record is not rewritten here.
        uploadFileBean.setNormal(false);
        EventBus.getDefault().post(new EventMessage<>("refresh_upload_progress", uploadFileBean));
        Log.e(tag, "判断是否上传下一个文件");
        // Same last-index test as in uploadChunks: with 2 files and currentIndex 1, 2 > 1 ends the
        // run.
        if (currentIndex + 1 > uploadFileBeans.size() - 1) {
            uploadFileBeans.clear();
            currentIndex = 0;
            EventBus.getDefault().post(new EventMessage<Boolean>("upload_all_file_success", true));
        } else {
            currentIndex++;
            uploadCurrent(uploadFileBeans, type);
        }
    }

    /**
     * 保存上传数据到存储中
     */
    public final void saveUploadData(List<UploadFileBean> uploadFileBeans) {
        // An existing file has the list merged into it. Otherwise a new file is written with just
        // this list.
        File localFile = new File(CommonApplication.instance.getFilesDir(), dataFileName);
        if (localFile.exists()) {
            appendUploadData(CommonApplication.instance, uploadFileBeans);
        } else {
            FileOutputStream fos;
            try {
                // MODE_PRIVATE creates the file, or truncates it if it exists.
                fos = CommonApplication.instance.openFileOutput(dataFileName, Context.MODE_PRIVATE);
                fos.write(new Gson().toJson(uploadFileBeans).getBytes());
                fos.close();
            } catch (Exception e) {
                Log.e(tag, "内容写入失败" + e.getMessage());
            }
        }
    }

    /**
     * 将数据更新到upload_data.txt存储中
     */
    public final void appendUploadData(Context context, List<UploadFileBean> updateList) {
        // Reads the whole file before reopening it for writing, because openFileOutput with
        // MODE_PRIVATE truncates it.
        try (FileInputStream fis = context.openFileInput(dataFileName)) {
            // 从文件中读取数据
            InputStreamReader isr = new InputStreamReader(fis);
            BufferedReader br = new BufferedReader(isr);
            StringBuilder sb = new StringBuilder();
            String line;
            while ((line = br.readLine()) != null) {
                sb.append(line);
            }
            try (FileOutputStream fos = context.openFileOutput(dataFileName, Context.MODE_PRIVATE)) {
            // 如果文件为空，直接写入新的数据
            if (TextUtils.isEmpty(sb.toString())) {
                fos.write(new Gson().toJson(updateList).getBytes());
                fos.close();
            } else {
                List<UploadFileBean> localLocationList = new Gson().fromJson(sb.toString(), new TypeToken<List<UploadFileBean>>() {
                }.getType());
                if (localLocationList == null) {
                    localLocationList = new ArrayList<>();
                }
                // Records are added without checking md5, so a file picked twice is stored twice.
                localLocationList.addAll(updateList);
                fos.write(new Gson().toJson(localLocationList).getBytes());
                fos.close();
            }
            }
        } catch (Exception e) {
            try {
                // Any earlier failure, such as a missing file or unparsable JSON, makes this write
                // replace the file with updateList alone, and earlier records are lost.
                FileOutputStream fos = context.openFileOutput(dataFileName, Context.MODE_PRIVATE);
                fos.write(new Gson().toJson(updateList).getBytes());
                fos.close();
            } catch (Exception ex) {
                Log.e(tag, "内容写入失败" + ex.getMessage());
            }
        }
    }

    public void enqueueFiles(List<AddFileBean> addFileBeans) {
        // A null or empty selection stores nothing.
        if (addFileBeans != null && addFileBeans.size() > 0) {
            List<UploadFileBean> uploadFileBeans = new ArrayList<>();
            for (int i = 0; i < addFileBeans.size(); i++) {
                AddFileBean addFileBean = addFileBeans.get(i);
                // Each record is built with 0 and true as its last two values. The MD5 reads the
                // whole file before anything is stored.
                UploadFileBean uploadFileBean = new UploadFileBean(addFileBean.getPath(), getFileMd5(addFileBean.getPath()), getFileSuffix(addFileBean.getPath()),
                        getFileName(addFileBean.getPath()), addFileBean.getType(), 0, true);
                uploadFileBeans.add(uploadFileBean);
            }
            //将其写入存储中
            saveUploadData(uploadFileBeans);
        }
    }
}
