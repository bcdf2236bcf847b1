package upload;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import app.network2.UserSession;
import backend.Backend;
import com.hb.common.bean.mine.cloud_drive.AddFileBean;
import event.EventMessage;
import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import launcher.AppDriver;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The chunked uploader against the backend stand-in: the cloud drive (type 1) and feedback attachments (type 2). */
@RunWith(RobolectricTestRunner.class)
public class UploadFileManagerTest {
    private static final int MB5 = 5 * 1024 * 1024;
    private final List<String> feedBack = new CopyOnWriteArrayList<>();
    private final CountDownLatch allDone = new CountDownLatch(1);
    private Backend backend;

    @Subscribe
    public void onEvent(EventMessage<?> event) {
        if ("feed_back".equals(event.getAction())) feedBack.add((String) event.getData());
        if ("upload_all_file_success".equals(event.getAction())) allDone.countDown();
    }

    @Before
    public void signIn() {
        backend = AppDriver.useBackend();
        UserSession.getInstance().setAccessToken(backend.db.seedUser("13900000077", "secret77"));
        EventBus.getDefault().register(this);
    }

    @After
    public void unregister() {
        EventBus.getDefault().unregister(this);
        UploadFileManager.getInstance().deleteDataFile(RuntimeEnvironment.getApplication());
    }

    private static AddFileBean file(String name, int size) throws Exception {
        File f = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
        byte[] bytes = new byte[size];
        new Random(size).nextBytes(bytes);
        try (FileOutputStream out = new FileOutputStream(f)) {
            out.write(bytes);
        }
        return new AddFileBean(f.getPath(), true, 4);
    }

    @Test
    public void filesBelowAtAndAboveFiveMegabytesAllArriveWhole() throws Exception {
        UploadFileManager.getInstance().startUpload(Arrays.asList(file("a.txt", 1000), file("b.txt", MB5), file("c.txt", MB5 + 1000)), 1);
        assertTrue("upload never finished", allDone.await(60, TimeUnit.SECONDS));
        List<Long> sizes = new ArrayList<>();
        for (Map<String, Object> f : backend.drive.files) if (String.valueOf(f.get("name")).matches("[abc]\\.txt")) sizes.add((Long) f.get("size"));
        assertEquals(Arrays.asList(1000L, (long) MB5, MB5 + 1000L), sizes);
    }

    @Test
    public void feedbackAttachmentFinishesWithItsUrl() throws Exception {
        UploadFileManager.getInstance().startUpload(Arrays.asList(file("shot.png", MB5 + 10)), 2);
        assertTrue("upload never finished", allDone.await(60, TimeUnit.SECONDS));
        assertEquals(1, feedBack.size());
        assertTrue(feedBack.get(0).endsWith(".png"));
    }

    @Test
    public void emptySelectionStartsNothingAndTheQueueSurvivesARestart() throws Exception {
        UploadFileManager.getInstance().startUpload(new ArrayList<>(), 1);
        UploadFileManager.getInstance().enqueueFiles(Arrays.asList(file("x.txt", 10)));
        UploadFileManager.getInstance().enqueueFiles(Arrays.asList(file("y.txt", 20)));
        // a new manager, as after the app restarts, reads the stored queue
        assertEquals(2, new UploadFileManager().loadUploadData(RuntimeEnvironment.getApplication()).size());
    }
}
