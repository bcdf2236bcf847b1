/*
 * Lists help topics vertically and opens the tapped one in the message detail screen. initView
 * creates the adapter, attaches it, sets the item click handler and then asks the view model to
 * load. The observer appends the loaded list to the adapter. A tap routes with type 2 and the
 * tapped HelpCenterBean as serializable "data".
 */
package com.ixralia.mine.help.activity;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.hb.common.base.BaseMVVMActivity;
import com.hb.common.bean.mine.help.HelpCenterBean;
import com.ixralia.mine.databinding.ActivityHelpCenterBinding;
import com.ixralia.mine.help.adapter.HelpCenterAdapter;
import com.ixralia.mine.help.viewmodel.HelpCenterViewModel;

import java.util.List;

@Route(path = "/mine/help/activity/HelpCenterActivity")
public class HelpCenterActivity extends BaseMVVMActivity<ActivityHelpCenterBinding, HelpCenterViewModel> {

  public HelpCenterAdapter adapter;

  @Override
  public void initObservers() {
    viewModel.helpListResult.observe(this, new Observer<List<HelpCenterBean>>() {
      @Override
      public void onChanged(List<HelpCenterBean> helpCenterBeans) {
        // addData appends rather than replaces, so each emission adds rows. A second load would
        // show the topics twice.
        adapter.addData(helpCenterBeans);
      }
    });
  }

  @Override
  public HelpCenterViewModel createViewModel(ViewModelProvider provider) {
    return provider.get(HelpCenterViewModel.class);
  }

  @Override
  public ActivityHelpCenterBinding createBinding() {
    return ActivityHelpCenterBinding.inflate(getLayoutInflater());
  }

  @Override
  public void initView() {
    // The adapter is created before loadHelpList is called, because the observer writes into it
    // when results arrive.
    adapter = new HelpCenterAdapter();
    binding.rvHelpCenter.setLayoutManager(new LinearLayoutManager(this));
    binding.rvHelpCenter.setAdapter(adapter);
    adapter.setOnItemClickListener(new OnItemClickListener() {
      @Override
      public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        ARouter.getInstance().build("/mine/message/activity/MsgNoticeDetailsActivity")
            .withInt("type", 2)
            .withSerializable("data", HelpCenterActivity.this.adapter.getItem(position))
            .navigation();
      }
    });

    viewModel.loadHelpList();
  }

  @Override
  public void initData() {

  }
}
