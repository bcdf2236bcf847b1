/*
 * Gives scan feedback as a short beep from a bundled raw sound and a one-shot vibration of
 * VIBRATE_DURATION_MS. The constructor calls prepare, which builds the MediaPlayer and looks up
 * the system Vibrator, but only for fields that are still null. playFeedback then uses whichever
 * of the two exist and are enabled. close releases only the player, and onError runs close then
 * prepare so a failed player is replaced by a fresh one.
 */
package app.feedback;

import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.media.MediaPlayer;
import android.os.Build;
import android.os.VibrationEffect;
import android.os.Vibrator;
import android.os.VibratorManager;

import com.king.camera.scan.R;
import com.king.logx.LogX;

import java.io.Closeable;

/**
 * 蜂鸣和振动反馈
 */
public final class BeepFeedback implements MediaPlayer.OnErrorListener, Closeable {

    public static final long VIBRATE_DURATION_MS = 100L;

    public final Context context;
    public MediaPlayer player;
    public Vibrator vibrator;

    /**
     * Both flags start false, so playFeedback does nothing until setBeepEnabled or
     * setVibrateEnabled turns them on.
     */
    public boolean beepEnabled;
    public boolean vibrateEnabled;


    /**
     * 初始化
     * <p>
     * 初始化时同步调用 {@link #prepare()}
     *
     * @param context 上下文
     */
    public BeepFeedback(Context context) {
        this.context = context;
        this.player = null;
        prepare();
    }


    public final MediaPlayer createPlayer(Context context) {
        MediaPlayer mediaPlayer = new MediaPlayer();
        try {
            // The sound is packed inside the app, so the player needs the descriptor plus its
            // start offset and length; try-with-resources closes the descriptor once setDataSource
            // has returned.
            try (AssetFileDescriptor file = context.getResources().openRawResourceFd(R.raw.camera_scan_beep)) {
                mediaPlayer.setDataSource(file.getFileDescriptor(), file.getStartOffset(), file.getLength());
            }
            mediaPlayer.setOnErrorListener(this);
            mediaPlayer.setLooping(false);
            mediaPlayer.prepare();
            return mediaPlayer;
        } catch (Exception e) {
            LogX.w(e);
            mediaPlayer.release();
            return null;
        }
    }


    /**
     * 执行蜂鸣和振动反馈
     */
    public synchronized void playFeedback() {
        //蜂鸣响
        if (beepEnabled && player != null) {
            player.start();
        }
        //手机振动
        if (vibrateEnabled && vibrator != null) {
            if (vibrator.hasVibrator()) {
                // An amplitude of -1 is VibrationEffect.DEFAULT_AMPLITUDE, the device's default
                // strength.
                vibrator.vibrate(VibrationEffect.createOneShot(VIBRATE_DURATION_MS, -1));
            }
        }
    }

    @Override
    public synchronized boolean onError(MediaPlayer mp, int what, int extra) {
        // 释放资源
        close();

        // Prepare new ones.
        prepare();
        // Returning true marks the error as handled, so no completion callback follows.
        return true;
    }


    /**
     * 释放 player
     */
    @Override
    public synchronized void close() {

        try {
            if (player != null) {
                player.release();
                player = null;
            }
        } catch (Exception e) {
            LogX.w(e);
        }
    }


    /**
     * 设置是否需要蜂鸣
     *
     * @param beepEnabled 是否蜂鸣
     */
    public void setBeepEnabled(boolean beepEnabled) {
        this.beepEnabled = beepEnabled;
    }

    /**
     * 设置是否需要振动
     *
     * @param vibrateEnabled 是否振动
     */
    public void setVibrateEnabled(boolean vibrateEnabled) {
        this.vibrateEnabled = vibrateEnabled;
    }


    public final synchronized void prepare() {
        // Only null fields are filled, so repeated calls keep the existing player and vibrator,
        // while a call after close restores the beep.
        if (this.player == null) {
            this.player = createPlayer(this.context);
        }

        if (this.vibrator == null) {
            // 初始化vibrator变量
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                // Android 12 ( API level 31 ) and above 获取vibrator
                VibratorManager vibratorManager = (VibratorManager) this.context.getSystemService(Context.VIBRATOR_MANAGER_SERVICE);
                this.vibrator = vibratorManager.getDefaultVibrator();
            } else {
                // 旧方式获取vibrator
                this.vibrator = (Vibrator) this.context.getSystemService(Context.VIBRATOR_SERVICE);
            }
        }
    }

}
