/*
 * Main screen with three bottom tabs over a non-swipeable pager, plus update checking, account
 * events and double-back exit. initView fills the index-aligned fragments and tabs lists, links
 * the pager to the TabLayout and then calls checkUpdate. checkUpdate stores the installed version
 * name and asks the view model for online version info, which the UpdateObserver registered in
 * initObservers compares against versionName. Event-bus messages can restart into login or splash,
 * or return to the first page.
 */
package com.hb.zhiwenshouji;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.hb.common.adapter.FragmentStateAdapter;
import com.hb.common.base.BaseMVVMActivity;
import com.hb.common.bean.TabBean;
import com.hb.zhiwenshouji.databinding.ActivityMainBinding;
import com.ixralia.telribex.fragment.CreateFragment;
import com.ixralia.telribex.fragment.HomeFragment;
import com.ixralia.telribex.viewmodel.HomeViewModel;
import com.ixralia.login.activity.LoginActivity;
import com.ixralia.mine.MineFragment;
import com.ixralia.splash.activity.SplashActivity;

import event.EventMessage;

import java.util.ArrayList;
import java.util.List;

import util.Logger;
import router.Router;

@Route(path = "/app/MainActivity")
public class MainActivity extends BaseMVVMActivity<ActivityMainBinding, HomeViewModel>  {

    /**
     * Built over fragments in initView; the mediator creates one tab per adapter item.
     */
    public FragmentStateAdapter pagerAdapter;
    /**
     * Position n of the pager shows fragments[n] with the label and icon of tabs[n], so both lists
     * must keep the same length or onConfigureTab throws IndexOutOfBoundsException.
     */
    public List<Fragment> fragments = new ArrayList<>();
    public List<TabBean> tabs = new ArrayList<>();
    /**
     * Installed version name, null until checkUpdate succeeds; UpdateObserver compares the online
     * version against it.
     */
    public String versionName;
    /**
     * True during the 2-second window after a first back press, when a second press finishes the
     * activity.
     */
    public boolean exitPending;

    @Override
    public HomeViewModel createViewModel(ViewModelProvider viewProvider) {
        return viewProvider.get(HomeViewModel.class);
    }
    @Override
    public void initObservers() {
        //监听为线上版本号
        viewModel.versionInfo.observe(this, new UpdateObserver(this));
    }

    public final void checkUpdate(){
        try {
            PackageManager packageManager = getPackageManager();
            PackageInfo packageInfo = packageManager.getPackageInfo(getPackageName(), 0);
            // 获取版本号
            versionName = packageInfo.versionName;
            // versionName is stored before the request, so the observer's comparison uses the
            // installed value.
            viewModel.loadVersionInfo(versionName);
        } catch (PackageManager.NameNotFoundException e) {
            // 异常情况
            Log.e("getUpdate", e.getMessage()+ "");
        }
    }
    @Override
    public ActivityMainBinding createBinding() {
        return ActivityMainBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initView() {
        fragments.add(new HomeFragment());
        fragments.add(new CreateFragment());
        fragments.add(new MineFragment());
        tabs.add(new TabBean(R.drawable.tab_home,getResources().getString(R.string.tab_home)));
        // The middle tab, paired with CreateFragment, gets an empty label and the shape_fff
        // drawable.
        tabs.add(new TabBean(R.drawable.shape_fff, ""));
        tabs.add(new TabBean(R.drawable.tab_mine,getResources().getString(R.string.tab_mine)));
        pagerAdapter = new FragmentStateAdapter(this,fragments);
        binding.viewPager.setAdapter(pagerAdapter);
        // With swiping off, pages change only through tab selection or setCurrentItem.
        binding.viewPager.setUserInputEnabled(false);
        binding.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                binding.viewPager.setCurrentItem(binding.tabLayout.getSelectedTabPosition(),false);
            }
            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }
            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
        new TabLayoutMediator(binding.tabLayout, binding.viewPager, new TabLayoutMediator.TabConfigurationStrategy() {
            @Override
            public void onConfigureTab(@NonNull TabLayout.Tab tab, int position) {
                // Each tab gets a fresh tab_item view whose name and icon come from tabs at the
                // same position.
                View view = LayoutInflater.from(MainActivity.this).inflate(R.layout.tab_item, null);
                tab.setCustomView(view);
                TextView tabName = view.findViewById(R.id.tab_name);
                ImageView tabIcon = view.findViewById(R.id.tab_icon);
                tabName.setText(tabs.get(position).getName());
                tabIcon.setImageResource(tabs.get(position).getIcon());
            }
        }).attach();

        // Opens the PhoneVipActivity route through Router instead of changing the pager page.
        binding.llCreate.setOnClickListener(v -> {
            Router.getInstance().build("/cloudphonebuy/activity/PhoneVipActivity").navigation();
        });
        // Runs last, after the pager and tabs are set up.
        checkUpdate();
    }
    @Override
    public void loadData() {

    }
    @Override
    public boolean isEventBusEnabled() {
        // Enables delivery of EventMessage instances to onEvent.
        return true;
    }
    @Override
    public void onEvent(EventMessage event) {
        super.onEvent(event);
        // Actions other than the three cases are ignored after the base handling.
        switch (event.getAction()) {
            case "logout":
                Logger.debug("cccccc", "退出登录-------------->");
                Intent logout_intent = new Intent(MainActivity.this, LoginActivity.class);
                // NEW_TASK with CLEAR_TASK plus finishAffinity clears the back stack, so back
                // cannot return to screens of the signed-out session.
                logout_intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(logout_intent);
                finishAffinity();
                break;
            case "unsubscribe":
                Logger.debug("cccccc", "账号注销-------------->");
                Intent intent = new Intent(MainActivity.this, SplashActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(intent);
                finishAffinity();
                break;
            case "refresh_home_list": //跳转到Home页面
                Logger.debug("mainActivity", "切换到Home-------------->");
                // Jumps back to the HomeFragment page, index 0 in fragments.
                binding.viewPager.setCurrentItem(0);
                break;
        }
    }

    //退出应用
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // A first back press only warns and arms exitPending; a second press within 2000 ms
        // finishes the activity.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (exitPending) {
                finish();
            } else {
                // 显示提示信息
                Toast.makeText(this, getResources().getString(R.string.exit_app), Toast.LENGTH_SHORT).show();
                exitPending = true;

                // 在2秒后重置状态，允许再次退出
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        exitPending = false;
                    }
                }, 2000);
            }
            // Back is always consumed here, so the default handling never runs for it.
            return true; // 消费事件
        }
        return super.onKeyDown(keyCode, event);
    }

}
