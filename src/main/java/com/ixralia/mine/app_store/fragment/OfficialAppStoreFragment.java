package com.ixralia.mine.app_store.fragment;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.tabs.TabLayoutMediator;
import com.hb.common.adapter.FragmentStateAdapter;
import com.hb.common.base.BaseMVVMFragment;
import com.hb.common.bean.mine.app_store.AppTagBean;
import com.ixralia.mine.app_store.viewmodel.AppStoreViewModel;
import com.ixralia.mine.databinding.FragmentOfficialAppStoreBinding;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

import event.EventMessage;
import util.DebouncedClickListener;

/**
 * The official store: one tab (OfficialAppStoreChildFragment) per app tag. A search hands its keyword to
 * the tabs as "refresh_app_store_list".
 */
public class OfficialAppStoreFragment extends BaseMVVMFragment<FragmentOfficialAppStoreBinding, AppStoreViewModel> {

    @Override
    public AppStoreViewModel createViewModel(ViewModelProvider provider) {
        return provider.get(AppStoreViewModel.class);
    }

    @Override
    public FragmentOfficialAppStoreBinding createBinding() {
        return FragmentOfficialAppStoreBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initObservers() {
        viewModel.appTags.observe(this, this::showTags);
    }

    private void showTags(List<AppTagBean> tags) {
        List<Fragment> fragments = new ArrayList<>();
        for (AppTagBean tag : tags) fragments.add(OfficialAppStoreChildFragment.newInstance(tag.getSid()));
        binding.viewPager.setAdapter(new FragmentStateAdapter(this, fragments));
        new TabLayoutMediator(binding.tabLayout, binding.viewPager, (tab, position) -> tab.setText(tags.get(position).getTagName())).attach();
    }

    @Override
    public void initView() {
        binding.ivSearch.setOnClickListener(new DebouncedClickListener(v -> search()));
        binding.edSearch.setOnEditorActionListener((v, actionId, event) -> {
            // A hardware Enter calls this on key-down and again on key-up; it searches once.
            if (event == null || event.getAction() == KeyEvent.ACTION_DOWN) search();
            return true;
        });
        viewModel.getAppTags();
    }

    private void search() {
        EventBus.getDefault().post(new EventMessage<>("refresh_app_store_list", binding.edSearch.getText().toString().trim()));
    }
}
