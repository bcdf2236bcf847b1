package com.ixralia.mine.message.activity;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.hb.common.base.BaseMVVMActivity;
import com.ixralia.mine.databinding.ActivityMsgNoticeListBinding;
import com.ixralia.mine.message.adapter.MessageNoticeAdapter;
import com.ixralia.mine.message.viewmodel.MessageNoticeViewModel;

import router.Router;

/**
 * The system notices, newest first, a page at a time (pull to refresh, load more); a tap opens the notice,
 * which marks it read.
 */
@Route(path = "/mine/message/activity/MsgNoticeListActivity")
public class MsgNoticeListActivity extends BaseMVVMActivity<ActivityMsgNoticeListBinding, MessageNoticeViewModel> {
    private static final int PAGE_SIZE = 20;
    private final MessageNoticeAdapter adapter = new MessageNoticeAdapter();
    private int pageNo = 1;

    @Override
    public MessageNoticeViewModel createViewModel(ViewModelProvider provider) {
        return provider.get(MessageNoticeViewModel.class);
    }

    @Override
    public ActivityMsgNoticeListBinding createBinding() {
        return ActivityMsgNoticeListBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initObservers() {
        viewModel.noticePageResult.observe(this, page -> {
            binding.refreshLayout.setRefreshing(false);
            if (pageNo == 1) adapter.setList(page.getList());
            else adapter.addData(page.getList());
            if (adapter.getData().size() >= page.getTotal()) adapter.getLoadMoreModule().loadMoreEnd(true);
            else adapter.getLoadMoreModule().loadMoreComplete();
        });
    }

    @Override
    public void initView() {
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener((a, view, position) -> Router.getInstance().build("/mine/message/activity/MsgNoticeDetailsActivity")
                .withInt("type", 1).withSerializable("data", adapter.getItem(position)).navigation());
        binding.refreshLayout.setOnRefreshListener(this::refreshData);
        adapter.getLoadMoreModule().setOnLoadMoreListener(() -> viewModel.loadNoticePage(++pageNo, PAGE_SIZE));
    }

    @Override
    public void onResume() {
        super.onResume();
        refreshData();
    }

    @Override
    public void refreshData() {
        pageNo = 1;
        viewModel.loadNoticePage(pageNo, PAGE_SIZE);
    }
}
