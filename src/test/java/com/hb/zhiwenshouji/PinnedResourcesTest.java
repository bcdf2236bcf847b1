package com.hb.zhiwenshouji;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.res.Resources;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The hand-written R classes keep their numbers: the linked resource table holds each name at that id. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PinnedResourcesTest {
    @Test
    public void handWrittenIdsNameTheirResources() {
        Resources res = RuntimeEnvironment.getApplication().getResources();
        assertEquals("app_name", res.getResourceEntryName(R.string.app_name));
        assertEquals("ic_launcher", res.getResourceEntryName(R.mipmap.ic_launcher));
        assertEquals("splash_style_res", res.getResourceEntryName(R.drawable.splash_style_res));
        assertEquals("AppTheme.Launcher", res.getResourceEntryName(R.style.AppTheme_Launcher));
    }
}
