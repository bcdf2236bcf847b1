package com.ixralia.telribex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.hb.common.bean.login.UserInfoBean;
import com.hb.common.bean.telribex.ContainerBean;
import com.ixralia.telribex.fragment.HomeFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.function.BooleanSupplier;

import app.network2.UserSession;
import backend.Backend;
import backend.Db;
import launcher.AppDriver;
import launcher.Screens;
import util.FlagStore;

@RunWith(RobolectricTestRunner.class)
public class HomeJobsTest {
    public static class Host extends AppCompatActivity {
        public HomeFragment home = new HomeFragment();

        @Override
        protected void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            getSupportFragmentManager().beginTransaction().add(android.R.id.content, home).commitNow();
        }
    }

    Backend backend;
    String token;

    /** Signs a team owner in (token and all permissions), as login would. */
    static String signIn(Backend backend) {
        backend.reset();
        String token = backend.db.seedUser("13800000001", "pass1234");
        UserSession.getInstance().setAccessToken(token);
        UserInfoBean info = new UserInfoBean();
        info.setPermission(new ArrayList<>(Db.PERMISSIONS));
        UserSession.getInstance().setUserInfo(info);
        return token;
    }

    static void waitFor(BooleanSupplier done) {
        long end = System.currentTimeMillis() + 8000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            if (done.getAsBoolean()) return;
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
        throw new AssertionError("timed out");
    }

    @Before
    public void setUp() {
        backend = AppDriver.useBackend();
        token = signIn(backend);
    }

    @Test
    public void gridLoadsPagesCountsAndRemembersDensity() {
        backend.db.seedPhones(token, 12, "GVIP");
        Host host = Robolectric.buildActivity(Host.class).setup().get();
        HomeFragment home = host.home;
        waitFor(() -> home.adapter.getData().size() == 11);
        assertEquals(1, home.adapter.getData().get(10).getItemType());
        assertEquals("12", ((TextView) host.findViewById(R.id.tv_all_num)).getText().toString());
        home.loadMore();
        waitFor(() -> home.adapter.getData().size() == 13);
        assertEquals(1, home.adapter.getData().get(12).getItemType());

        host.findViewById(R.id.ll_show_num).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        click("tv_four");
        assertEquals(2, FlagStore.getInt("phone_show_num", 0));
        RecyclerView grid = host.findViewById(R.id.recycler_view);
        assertEquals(2, ((GridLayoutManager) grid.getLayoutManager()).getSpanCount());
        assertTrue(Robolectric.buildActivity(Host.class).setup().get().home.adapter != null);
    }

    @Test
    public void restartFromSheetTracksStatusThenCoolsDownAndGatesPermissions() {
        backend.db.seedPhones(token, 1, "GVIP");
        backend.taskMs = 2000;
        Host host = Robolectric.buildActivity(Host.class).setup().get();
        HomeFragment home = host.home;
        waitFor(() -> home.adapter.getData().size() == 2);
        ContainerBean phone = home.adapter.getData().get(0);
        click("ll_setting");
        click("tv_phone_restart");
        click("tv_confirm");
        waitFor(() -> phone.getStatus() == 3);
        waitFor(() -> phone.getStatus() == 7);

        click("ll_setting");
        click("tv_phone_restart");
        assertEquals(host.getString(com.hb.common.R.string.castscreen_restart_often_tip), ShadowToast.getTextOfLatestToast());

        UserSession.getInstance().getUserInfo().getPermission().remove("zw:container:reset");
        click("tv_phone_reset");
        assertTrue(Screens.visibleText(Screens.find("tvContent")).contains(host.getString(R.string.no_reset_permission)));
    }

    static void click(String idOrText) {
        View v = Screens.find(idOrText);
        if (v == null) throw new AssertionError("nothing called " + idOrText);
        Screens.click(v);
        shadowOf(Looper.getMainLooper()).idle();
    }
}
