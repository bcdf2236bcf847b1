/*
 * Shows a list of users loaded through the view model and lets the user filter it by name, pick
 * users one by one or all at once, and then post the picked users on the event bus before the
 * screen closes. initData starts the load, and the accountPage observer stores the page in
 * userList and hands it to the adapter. The selection handlers rebuild selectedUsers from userList
 * and update the two count labels. Filtering only swaps the list the adapter shows, so userList
 * stays the full list and selection state lives on the shared bean objects. The observer uses
 * adapter, so initView must have run before the first page arrives.
 */
package com.ixralia.telribex.activity;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.hb.common.base.BaseMVVMActivity;
import com.hb.common.bean.telribex.UserAccreditBean;
import com.ixralia.telribex.R;
import com.ixralia.telribex.adapter.UserAccreditAdapter;
import com.ixralia.telribex.databinding.ActivityUserAccreditBinding;
import com.ixralia.telribex.viewmodel.UserAccreditViewModel;

import toast.ToastUtils;

import com.chad.library.adapter.base.listener.OnItemClickListener;

import java.util.ArrayList;
import java.util.List;

import util.DebouncedClickListener;

import org.greenrobot.eventbus.EventBus;

import event.EventMessage;

//云手机_授权用户界面
@Route(path = "/telribex/activity/UserAccreditActivity")
public class UserAccreditActivity extends BaseMVVMActivity<ActivityUserAccreditBinding,UserAccreditViewModel> {

    /**
     * The full, unfiltered list from the latest page. Filtering never shrinks it, and the
     * selection loops read it so that users hidden by a filter still count.
     */
    private List<UserAccreditBean> userList = new ArrayList<>();
    private UserAccreditAdapter adapter;
    /**
     * Rebuilt from scratch after every selection change and posted as the event payload on
     * confirm.
     */
    private ArrayList<UserAccreditBean> selectedUsers=new ArrayList<>();

    @Override
    public void initObservers() {
        // Each emitted page replaces the whole list, and tvUserAll shows its size.
        viewModel.accountPage.observe(this, page -> {
            userList = page.getList();
            adapter.setList(userList);
            binding.tvUserAll.setText(userList.size() + "");
        });
    }

    @Override
    public UserAccreditViewModel createViewModel(ViewModelProvider provider) {
       return provider.get(UserAccreditViewModel.class);
    }

    @Override
    public ActivityUserAccreditBinding createBinding() {
        return ActivityUserAccreditBinding.inflate(getLayoutInflater());
    }


    /**
     * Matching is a case-sensitive substring test on the name, so the keyword "an" matches "Dan"
     * but not "Andy". When the keyword is non-empty, users with an empty name are left out.
     */
    private void filterUsers() {
        List<UserAccreditBean> filtered = new ArrayList<>();
        String keyword = binding.etSearch.getText().toString();
        if (TextUtils.isEmpty(keyword)){
            // 关键词为空时显示全部数据
            adapter.setList(userList);
            return;
        }

        // 遍历用户列表，筛选出包含关键词的用户名
        for (UserAccreditBean user : userList) {
            if (!TextUtils.isEmpty(user.getName()) && user.getName().contains(keyword)) {
                filtered.add(user);
            }
        }

        // 更新适配器的数据
        adapter.setList(filtered);
    }

    @Override
    public void initView() {
        binding.llSelectAll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clearing the search makes the text watcher restore the full list, so select-all
                // acts on every user and not only on a filtered subset.
                binding.etSearch.getText().clear();
                // The icon's selected state is the select-all toggle. After the adapter marks its
                // items, the count is read back from the beans in userList, which are the objects
                // the adapter shows once the list is restored.
                boolean selected = binding.ivSelect.isSelected();
                binding.ivSelect.setSelected(!selected);
                adapter.selectAll(!selected);
                selectedUsers.clear();
                for (UserAccreditBean user : userList) {
                    if (user.isSelect()){
                        selectedUsers.add(user);
                    }
                }
                binding.tvUserSelect.setText(selectedUsers.size()+"");
                binding.tvUserSelectConfirm.setText(selectedUsers.size()+"");
            }
        });

        // Confirm needs at least one picked user. It then posts "phone_accredit_users" with the
        // list and closes; otherwise it shows a toast.
        binding.llConfirm.setOnClickListener(new DebouncedClickListener(v -> {
            if (selectedUsers.size()>0){
                EventBus.getDefault().post(new EventMessage("phone_accredit_users",selectedUsers));
                finish();
            }else {
                ToastUtils.show(getResources().getString(R.string.cphone_please_choose_accredit_user));
            }
        }));

        binding.etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                filterUsers();
            }
        });

        RecyclerView recyclerview = findViewById(R.id.recycler_view);
        adapter = new UserAccreditAdapter();
        recyclerview.setLayoutManager(new LinearLayoutManager(this));
        recyclerview.setAdapter(adapter);
        adapter.setEmptyView(com.hb.common.R.layout.no_data);
        // The footer is inflated without a parent and appended below the last row.
        View view = LayoutInflater.from(this).inflate(R.layout.item_user_accredit_empty,null);
        adapter.addFooterView(view);
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // The position indexes the adapter's current list, which may be filtered. The loop
                // copies the new state onto the bean with the same userId in userList and collects
                // every selected user. For example, with 5 users, a filter showing 2 and one
                // earlier pick now hidden, clicking a visible user gives a count of 2.
                UserAccreditActivity.this.adapter.toggleSelect(position);
                UserAccreditBean item = UserAccreditActivity.this.adapter.getData().get(position);
                selectedUsers.clear();
                for (UserAccreditBean user : userList) {
                    if (item.getUserId().equals(user.getUserId())) {
                        user.setSelect(item.isSelect());
                        if (item.isSelect()){
                            selectedUsers.add(user);
                        }
                    }else {
                        if (user.isSelect()){
                            selectedUsers.add(user);
                        }
                    }
                }
                binding.tvUserSelect.setText(selectedUsers.size()+"");
                binding.tvUserSelectConfirm.setText(selectedUsers.size()+"");
                // The size check keeps the icon off for an empty list, where 0 == 0 would
                // otherwise turn it on.
                if (selectedUsers.size()==userList.size() && userList.size()>0){
                    binding.ivSelect.setSelected(true);
                }else {
                    binding.ivSelect.setSelected(false);
                }
            }
        });
    }

    @Override
    public void initData() {
        // Only starts the load; results arrive through the accountPage observer.
        viewModel.loadAccountPage();
    }



}
