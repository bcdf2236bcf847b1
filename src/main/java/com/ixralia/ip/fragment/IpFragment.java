/*
 * Connects a FragmentIpBinding to an IpViewModel obtained from the supplied ViewModelProvider;
 * because the view, data and observer hooks are empty, the fragment only displays its inflated
 * layout.
 */
package com.ixralia.ip.fragment;

import androidx.lifecycle.ViewModelProvider;

import com.hb.common.base.BaseMVVMFragment;
import com.ixralia.ip.databinding.FragmentIpBinding;
import com.ixralia.ip.viewmodel.IpViewModel;

public class IpFragment extends BaseMVVMFragment<FragmentIpBinding, IpViewModel> {
    @Override
    public IpViewModel createViewModel(ViewModelProvider viewModelProvider) {
        return viewModelProvider.get(IpViewModel.class);
    }

    @Override
    public FragmentIpBinding createBinding() {
        return FragmentIpBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initView() {

    }

    @Override
    public void initData() {

    }


    @Override
    public void initObservers() {

    }
}
