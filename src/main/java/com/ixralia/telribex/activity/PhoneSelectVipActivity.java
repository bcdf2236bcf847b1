/*
 * Lets the user pick cloud phones, grouped by SKU, for renewal or upgrade, then hands the picks on
 * in the way the intent's mode asks for. initData reads the mode and, in modes 2 and 4, the
 * earlier picks. The loaded SKU list then goes through restoreSelection, setupPager and
 * updateSelectedCount in that order. The SKU beans in skuResources are passed to the page
 * fragments and hold each container's selected flag. selectedSkus holds per-SKU copies that
 * contain only the picked containers, and submitSelection sends these on and closes the screen.
 */
package com.ixralia.telribex.activity;

import android.os.Parcel;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager2.widget.ViewPager2;

import com.alibaba.android.arouter.launcher.ARouter;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.hb.common.base.BaseMVVMActivity;
import com.hb.common.bean.telribex.ContainerBean;
import com.hb.common.bean.telribex.SkuResourceListBean;
import com.ixralia.telribex.adapter.VipPagerAdapter;
import com.ixralia.telribex.databinding.ActivityPhoneSelectVipBinding;
import com.ixralia.telribex.fragment.PhoneSelectVipFragment;
import com.ixralia.telribex.viewmodel.HomeViewModel;

import event.EventMessage;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import toast.ToastUtils;

import util.DebouncedClickListener;
import util.Logger;

/**
 * 选择升降配页面
 */
@Route(path = "/telribex/activity/PhoneSelectVipActivity")
public class PhoneSelectVipActivity extends BaseMVVMActivity<ActivityPhoneSelectVipBinding, HomeViewModel> {
    /**
     * Full SKU list from the view model. Each bean's containers carry the selected flags that
     * toggles and select-all change.
     */
    public ArrayList<SkuResourceListBean> skuResources = new ArrayList<>();
    /**
     * The current picks: one new bean for each SKU that has at least one picked container. This is
     * what submitSelection sends.
     */
    public ArrayList<SkuResourceListBean> selectedSkus = new ArrayList<>();
    /**
     * Picks passed in through the "data" extra in modes 2 and 4, used to restore the earlier
     * selection.
     */
    public ArrayList<SkuResourceListBean> upgradeSkus = new ArrayList<>();
    /**
     * Containers restored from upgradeSkus. In modes 2 and 4 its size is the picked count shown
     * when the list first loads.
     */
    public List<ContainerBean> selectedContainers = new ArrayList<>();
    /**
     * Level from the "level" extra. setupPager opens page targetLevel - 1, so level 3 opens the
     * third page.
     */
    public int targetLevel;
    /**
     * Mode from the "phone_select_vip" extra, or 0 when the extra is absent. Modes 1 and 2 are
     * renewal and 3 and 4 are upgrade; 1 and 3 open a new screen, while 2 and 4 post an event
     * back.
     */
    public int selectMode;
    /**
     * Despite the name, holds the total number of containers across all SKUs, set by
     * updateSelectedCount. It is the target for the all-selected check.
     */
    public int selectedCount = 0;
    public List<Fragment> fragments = new ArrayList<>();

    @Override
    public void initObservers() {
        viewModel.skuResourceList.observe(this, new Observer<ArrayList<SkuResourceListBean>>() {
            @Override
            public void onChanged(ArrayList<SkuResourceListBean> list) {
                Logger.debug("cccccc", "skuResourceListLiveData--------------->");
                // A null or empty result is ignored, which leaves the earlier list and pages in
                // place. Restoring runs first so the flags are already set on the beans when the
                // pages are built from them.
                if (list != null && list.size() > 0) {
                    skuResources = list;
                    restoreSelection(skuResources);
                    setupPager(skuResources);
                    updateSelectedCount(skuResources);
                }
            }
        });
    }

    public final void submitSelection() {
        // With nothing picked, the screen stays open and only shows a hint.
        if (selectedSkus.size() == 0) {
            ToastUtils.show(getResources().getString(com.ixralia.telribex.R.string.cphone_please_choose_phone));
            return;
        }

        // At most one mode branch can match. For modes other than 1 to 4, nothing is sent and the
        // screen just closes.
        if (selectMode == 1) {
            ARouter.getInstance().build("/cloudphonebuy/activity/PhoneRenewActivity").withParcelableArrayList("phone_renew", selectedSkus).navigation();
        }

        if (selectMode == 2) {
            EventBus.getDefault().post(new EventMessage("phone_renew", selectedSkus));
        }

        if (selectMode == 3) {
            // The upgrade screen gets the full SKU list as well as the picks.
            ARouter.getInstance().build("/cloudphonebuy/activity/PhoneUpgradeActivity").withParcelableArrayList("phone_upgrade", selectedSkus).withParcelableArrayList("data", skuResources).navigation();
        }

        if (selectMode == 4) {
            EventBus.getDefault().post(new EventMessage("phone_upgrade", selectedSkus));
        }

        finish();
    }

    @Override
    public HomeViewModel createViewModel(ViewModelProvider provider) {
        return provider.get(HomeViewModel.class);
    }

    @Override
    public ActivityPhoneSelectVipBinding createBinding() {
        return ActivityPhoneSelectVipBinding.inflate(getLayoutInflater());
    }

    /**
     * Sets every container to the given flag and rebuilds selectedSkus from scratch, so
     * deselecting leaves it empty. The count labels show selectedCount, the total, when selecting,
     * and 0 otherwise.
     */
    public final void selectAllContainers(boolean selected) {
        selectedSkus.clear();
        ArrayList<SkuResourceListBean> skuResourceList = skuResources;
        Iterator<SkuResourceListBean> it = skuResourceList.iterator();
        while (it.hasNext()) {
            SkuResourceListBean skuResource = it.next();
            ArrayList arrayList = new ArrayList();
            for (ContainerBean phoneBean : skuResource.getList()) {
                phoneBean.setSelect(selected);
                if (phoneBean.isSelect()) {
                    arrayList.add(phoneBean);
                }
            }
            if (arrayList.size() > 0) {
                SkuResourceListBean skuResourceListBean = new SkuResourceListBean();
                skuResourceListBean.setLevel(skuResource.getLevel());
                skuResourceListBean.setSkuCode(skuResource.getSkuCode());
                skuResourceListBean.setSkuName(skuResource.getSkuName());
                skuResourceListBean.setList(arrayList);
                Parcel obtain = Parcel.obtain();
                skuResourceListBean.writeToParcel(obtain, 0);
                obtain.setDataPosition(selectedSkus.size());
                selectedSkus.add(skuResourceListBean);
            }
        }
        // The pages keep their own view of the list, so each fragment is also told to apply the
        // new state.
        Iterator<Fragment> it2 = fragments.iterator();
        while (it2.hasNext()) {
            Fragment fragment = it2.next();
            if (fragment instanceof PhoneSelectVipFragment) {
                ((PhoneSelectVipFragment) fragment).selectAll(selected);
            }
        }

        if (selected) {
            binding.tvSelectConfirmNum.setText(selectedCount + "");
            binding.tvSelectNum.setText(selectedCount + "");
        } else {
            binding.tvSelectConfirmNum.setText("0");
            binding.tvSelectNum.setText("0");
        }
    }

    /**
     * Sums the containers of every SKU: lists of 3 and 2 give 5, which is shown as the total. In
     * modes 2 and 4 the picked count comes from the restored containers. The select-all icon is on
     * only when that count equals a nonzero total.
     */
    public final void updateSelectedCount(List<SkuResourceListBean> skuResources) {
        selectedCount = 0;
        for (SkuResourceListBean skuResource : skuResources) {
            selectedCount = selectedCount + skuResource.getList().size();
        }
        binding.tvAll.setText(selectedCount + "");

        if (selectMode == 2 || selectMode == 4) {
            binding.tvSelectConfirmNum.setText(selectedContainers.size() + "");
            binding.tvSelectNum.setText(selectedContainers.size() + "");

            if (selectedCount != 0 && selectedCount == selectedContainers.size()) {
                binding.ivSelect.setSelected(true);
            } else {
                binding.ivSelect.setSelected(false);
            }
        }
    }

    /**
     * 手机订单升降配时选择默认容器
     */
    public final void restoreSelection(List<SkuResourceListBean> skuResources) {
        // Only modes 2 and 4 have earlier picks. SKUs are matched by skuCode and containers by
        // containerSid. Each matching container in the fresh list is flagged selected, and each
        // earlier container is added to selectedContainers once per SKU match. This reads
        // upgradeSkus, so it relies on initData having filled it before the list arrives.
        if (selectMode == 2 || selectMode == 4) {
            selectedContainers.clear();
            for (SkuResourceListBean skuResourceListBean : upgradeSkus) {
                for (SkuResourceListBean listBean : skuResources) {
                    if (skuResourceListBean.getSkuCode().equals(listBean.getSkuCode())) {
                        for (ContainerBean container : skuResourceListBean.getList()) {
                            selectedContainers.add(container);
                            List<ContainerBean> list = listBean.getList();
                            for (ContainerBean phoneBean : list) {
                                if (phoneBean.getContainerSid().equals(container.getContainerSid())) {
                                    phoneBean.setSelect(true);
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * 同步单个容器的选中状态，并重新汇总已选择的配置
     */
    public void onContainerToggled(ContainerBean container) {
        // Copies the toggled container's flag onto the bean with the same containerSid. It then
        // walks all SKUs to rebuild selectedSkus and to collect every selected container.
        selectedSkus.clear();
        List<ContainerBean> selectedList = new ArrayList<>();
        ArrayList<SkuResourceListBean> skuResourceList = skuResources;
        Iterator<SkuResourceListBean> it = skuResourceList.iterator();
        while (it.hasNext()) {
            SkuResourceListBean skuResourceListBean = it.next();
            ArrayList arrayList = new ArrayList();
            for (ContainerBean phoneBean : skuResourceListBean.getList()) {
                if (phoneBean.getContainerSid().equals(container.getContainerSid())) {
                    phoneBean.setSelect(container.isSelect());
                }
                if (phoneBean.isSelect()) {
                    selectedList.add(phoneBean);
                    arrayList.add(phoneBean);
                }
            }
            if (arrayList.size() > 0) {
                SkuResourceListBean skuResourceListBean2 = new SkuResourceListBean();
                skuResourceListBean2.setLevel(skuResourceListBean.getLevel());
                skuResourceListBean2.setSkuCode(skuResourceListBean.getSkuCode());
                skuResourceListBean2.setSkuName(skuResourceListBean.getSkuName());
                skuResourceListBean2.setList(arrayList);
                Parcel obtain = Parcel.obtain();
                skuResourceListBean2.writeToParcel(obtain, 0);
                obtain.setDataPosition(selectedSkus.size());
                selectedSkus.add(skuResourceListBean2);
            }
        }

        // Example: SKUs with 3 and 2 containers give selectedCount 5. Once all 5 are selected the
        // select-all icon turns on, and unselecting any one turns it off.
        binding.tvSelectConfirmNum.setText(selectedList.size() + "");
        binding.tvSelectNum.setText(selectedList.size() + "");

        if (selectedCount != 0 && selectedCount == selectedList.size()) {
            binding.ivSelect.setSelected(true);
        } else {
            binding.ivSelect.setSelected(false);
        }
    }

    /**
     * One page per SKU, replacing the contents of fragments. Tab labels are read from skuList by
     * position, so its order must match the order of the pages.
     */
    public final void setupPager(List<SkuResourceListBean> skuList) {
        // Calling this again discards the old pages and builds new ones for the new list.
        fragments.clear();
        for (SkuResourceListBean skuResourceListBean : skuList) {
            fragments.add(PhoneSelectVipFragment.newInstance(skuResourceListBean));
        }

        ViewPager2 viewPager = binding.viewPagerVip;
        viewPager.setAdapter(new VipPagerAdapter(this, fragments));
        new TabLayoutMediator(binding.tabLayout, binding.viewPagerVip, new TabLayoutMediator.TabConfigurationStrategy() {
            @Override
            public void onConfigureTab(@NonNull TabLayout.Tab tab, int position) {
                tab.setText(skuList.get(position).getSkuCode());
            }
        }).attach();

        // Only modes 2 and 4 jump to a page, and the level is used as a 1-based page position.
        if (selectMode == 2 || selectMode == 4) {
            binding.viewPagerVip.setCurrentItem(targetLevel - 1);
        }
    }

    @Override
    public void initView() {
        binding.ivBack.setOnClickListener(new DebouncedClickListener(v -> finish()));
        binding.llSelectConfirm.setOnClickListener(new DebouncedClickListener(v -> submitSelection()));
        // Flips the icon first, then applies its new state to every container, so the icon state
        // decides which way the toggle goes.
        binding.llSelectAll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                boolean selected = binding.ivSelect.isSelected();
                binding.ivSelect.setSelected(!selected);
                selectAllContainers(!selected);
            }
        });

        binding.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Tab positions index skuResources, which matches the pages setupPager built from
                // the same list. Levels outside 1 to 5 keep the current background.
                int level = skuResources.get(tab.getPosition()).getLevel();
                switch (level) {
                    case 1:
                        binding.ivCponebuyVipBg.setImageResource(com.hb.common.R.drawable.ic_cponebuy_vip_bg);
                        break;
                    case 2:
                        binding.ivCponebuyVipBg.setImageResource(com.hb.common.R.drawable.ic_cponebuy_gvip_bg);
                        break;
                    case 3:
                        binding.ivCponebuyVipBg.setImageResource(com.hb.common.R.drawable.ic_cponebuy_kvip_bg);
                        break;
                    case 4:
                        binding.ivCponebuyVipBg.setImageResource(com.hb.common.R.drawable.ic_cponebuy_xvip_bg);
                        break;
                    case 5:
                        binding.ivCponebuyVipBg.setImageResource(com.hb.common.R.drawable.ic_cponebuy_cvip_bg);
                        break;
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }

    @Override
    public void initData() {
        // Mode 1 or 2 gets the renewal title. Any other mode, including 0, gets the upgrade title.
        selectMode = getIntent().getIntExtra("phone_select_vip", 0);
        viewModel.loadSkuResourceList();

        if (selectMode == 1 || selectMode == 2) {
            binding.tvTitle.setText(getResources().getString(com.ixralia.telribex.R.string.select_renew_phone));
        } else {
            binding.tvTitle.setText(getResources().getString(com.ixralia.telribex.R.string.select_upgrade_phone));
        }

        // Prefilling selectedSkus means that submitting without touching anything sends the
        // earlier picks unchanged.
        if (selectMode == 2 || selectMode == 4) {
            targetLevel = getIntent().getIntExtra("level", 0);
            upgradeSkus = getIntent().getParcelableArrayListExtra("data");
            selectedSkus.addAll(upgradeSkus);
        }
    }
}
