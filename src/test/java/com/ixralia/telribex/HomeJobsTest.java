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
import com.ixralia.telribex.adapter.TelriBexAdapter;
import com.ixralia.telribex.fragment.HomeFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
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
        UserSession.getInstance().clear();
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

    @Test
    public void twoRestartsInARowBothEndOnTheirCardsThoughTheSecondEndsFirst() {
        backend.db.seedPhones(token, 2, "GVIP");
        AppDriver app = new AppDriver().start(null);
        RecyclerView grid = (RecyclerView) Screens.find("recycler_view");
        TelriBexAdapter cards = (TelriBexAdapter) grid.getAdapter();
        waitFor(() -> cards.getData().size() == 3);
        backend.taskMs = 3000; // the first phone's restart ends last
        for (int i = 0; i < 2; i++) {
            int at = i;
            Screens.click(grid.findViewHolderForAdapterPosition(at).itemView.findViewById(R.id.ll_setting));
            app.click("tv_phone_restart");
            app.click("tv_confirm");
            waitFor(() -> cards.getData().get(at).getStatus() == 3);
            backend.taskMs = 300;
        }
        waitFor(() -> cards.getData().get(1).getStatus() == 7);
        waitFor(() -> cards.getData().get(0).getStatus() == 7);
        app.waitMs(100);
        assertEquals(View.GONE, grid.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.ll_phone_state).getVisibility());
    }

    @Test
    public void groupPickedInTheMenuShowsOnlyItsPhonesAndCount() {
        List<Map<String, Object>> phones = backend.db.seedPhones(token, 3, "GVIP");
        Map<String, Object> group = Backend.map("sid", "G-b", "name", "Team B", "sort", 1, "teamId", phones.get(0).get("teamId"), "fixed", false);
        backend.db.groups.add(group);
        phones.get(2).putAll(Backend.map("groupSid", "G-b", "groupName", "Team B"));
        AppDriver app = new AppDriver().start(null);
        waitFor(() -> Screens.find("ll_setting") != null);
        waitFor(() -> { // the group menu opens once the group tree is in
            app.waitMs(600);
            app.click("ll_all_phone");
            return Screens.find("ll_group_manage") != null;
        });
        app.click("Team B");
        TelriBexAdapter grid = (TelriBexAdapter) ((RecyclerView) Screens.find("recycler_view")).getAdapter();
        waitFor(() -> grid.getData().size() == 2);
        assertEquals(phones.get(2).get("sid"), grid.getData().get(0).getSid());
        assertEquals("1", ((TextView) Screens.find("tv_all_num")).getText().toString());
        assertEquals("Team B", ((TextView) Screens.find("tv_group_name")).getText().toString());
    }

    @Test
    public void thumbnailsOfTheGridAreFetchedAgainEveryFiveSeconds() {
        backend.db.seedPhones(token, 1, "GVIP");
        AppDriver app = new AppDriver().start(null);
        TelriBexAdapter grid = (TelriBexAdapter) ((RecyclerView) Screens.find("recycler_view")).getAdapter();
        waitFor(() -> grid.getData().size() == 2 && grid.getData().get(0).getScreen() != null);
        for (int round = 0; round < 2; round++) {
            String before = grid.getData().get(0).getScreen();
            app.waitMs(5100);
            waitFor(() -> !before.equals(grid.getData().get(0).getScreen()));
        }
    }

    @Test
    public void cardsAtNineAndSixteenPerScreenKeepNameTimeAndSettingInView() {
        Map<String, Object> phone = backend.db.seedPhones(token, 1, "GVIP").get(0);
        AppDriver app = new AppDriver().start(null);
        waitFor(() -> Screens.find((String) phone.get("ctrRemark")) != null);
        assertTrue(Screens.find("tv_cphone_name").getHeight() > 0 && Screens.find("tv_cphone_time").getHeight() > 0);
        app.click("ll_show_num");
        app.click("tv_sixteen");
        waitFor(() -> Screens.find((String) phone.get("ctrRemark")) != null);
        assertTrue(Screens.find("ll_setting").getHeight() > 0 && Screens.find("tv_cphone_time").getHeight() > 0);
    }

    static void click(String idOrText) {
        View v = Screens.find(idOrText);
        if (v == null) throw new AssertionError("nothing called " + idOrText);
        Screens.click(v);
        shadowOf(Looper.getMainLooper()).idle();
    }
}
