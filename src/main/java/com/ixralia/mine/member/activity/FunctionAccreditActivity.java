package com.ixralia.mine.member.activity;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.hb.common.base.BaseMVVMActivity;
import com.hb.common.bean.mine.member.WebAccountMenuAuthBean;
import com.ixralia.mine.databinding.ActivityFunctionAccreditBinding;
import com.ixralia.mine.member.adapter.FunctionAccreditAdapter;
import com.ixralia.mine.member.viewmodel.MemberManageViewModel;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

import event.EventMessage;
import util.DebouncedClickListener;

/**
 * Picks functions from the function tree. Confirming posts the chosen codes as "select_function", then the
 * top-level codes they belong to as "select_parent_function", and closes; the screen that opened it sends
 * the grant.
 */
@Route(path = "/mine/member/activity/FunctionAccreditActivity")
public class FunctionAccreditActivity extends BaseMVVMActivity<ActivityFunctionAccreditBinding, MemberManageViewModel> {
    private final FunctionAccreditAdapter adapter = new FunctionAccreditAdapter(this);

    @Override
    public MemberManageViewModel createViewModel(ViewModelProvider provider) {
        return provider.get(MemberManageViewModel.class);
    }

    @Override
    public ActivityFunctionAccreditBinding createBinding() {
        return ActivityFunctionAccreditBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initObservers() {
        viewModel.menuTreeResult.observe(this, adapter::setList);
    }

    @Override
    public void initView() {
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.setAdapter(adapter);
        binding.titleBar.getRightView().setOnClickListener(new DebouncedClickListener(v -> confirm()));
        viewModel.loadMenuTree(null);
    }

    /** Selects or clears a function and everything under it. */
    public void toggleAuth(WebAccountMenuAuthBean item) {
        setAuth(item, !item.isHasAuth());
        adapter.notifyDataSetChanged();
    }

    private static void setAuth(WebAccountMenuAuthBean item, boolean auth) {
        item.setHasAuth(auth);
        if (item.getChildren() != null) for (WebAccountMenuAuthBean child : item.getChildren()) setAuth(child, auth);
    }

    /** Adds the codes of the selected functions under (and including) item; true if any was selected. */
    private static boolean collect(WebAccountMenuAuthBean item, List<String> codes) {
        boolean any = item.isHasAuth();
        if (any) codes.add(item.getAclCode());
        if (item.getChildren() != null) for (WebAccountMenuAuthBean child : item.getChildren()) any |= collect(child, codes);
        return any;
    }

    private void confirm() {
        List<String> functions = new ArrayList<>(), parents = new ArrayList<>();
        for (WebAccountMenuAuthBean top : adapter.getData()) {
            if (collect(top, functions)) parents.add(top.getAclCode());
        }
        EventBus.getDefault().post(new EventMessage<>("select_function", functions));
        EventBus.getDefault().post(new EventMessage<>("select_parent_function", parents));
        finish();
    }
}
