/*
 * Fragment for the create screen built on BaseMVVMFragment. It gets its CreateViewModel from the
 * supplied provider and inflates FragmentCreateBinding with the fragment's own inflater. The view,
 * data and observer hooks are left empty.
 */
package com.ixralia.telribex.fragment;

import androidx.lifecycle.ViewModelProvider;

import com.hb.common.base.BaseMVVMFragment;
import com.ixralia.telribex.databinding.FragmentCreateBinding;
import com.ixralia.telribex.viewmodel.CreateViewModel;

public class CreateFragment extends BaseMVVMFragment<FragmentCreateBinding, CreateViewModel> {

    @Override
    public CreateViewModel createViewModel(ViewModelProvider viewModelProvider) {
        return viewModelProvider.get(CreateViewModel.class);
    }

    @Override
    public FragmentCreateBinding createBinding() {
        return FragmentCreateBinding.inflate(getLayoutInflater());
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
