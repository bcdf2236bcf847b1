package com.ixralia.mine.message.activity;

import android.view.View;

import androidx.lifecycle.ViewModelProvider;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.hb.common.base.BaseMVVMActivity;
import com.hb.common.bean.mine.message.NoticePageItem;
import com.ixralia.mine.databinding.ActivityMessageNoticeBinding;
import com.ixralia.mine.message.viewmodel.MessageNoticeViewModel;

import router.Router;
import util.DebouncedClickListener;

import util.CountdownFormatter;

/**
 * The message centre: the newest system notice and the unread count; a tap opens the notice list.
 */
@Route(path = "/mine/message/activity/MessageNoticeActivity")
public class MessageNoticeActivity extends BaseMVVMActivity<ActivityMessageNoticeBinding, MessageNoticeViewModel> {

    @Override
    public MessageNoticeViewModel createViewModel(ViewModelProvider provider) {
        return provider.get(MessageNoticeViewModel.class);
    }

    @Override
    public ActivityMessageNoticeBinding createBinding() {
        return ActivityMessageNoticeBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initObservers() {
        viewModel.unreadCount.observe(this, count -> {
            binding.tvSysNumber.setVisibility(count != null && count > 0 ? View.VISIBLE : View.GONE);
            binding.tvSysNumber.setText(String.valueOf(count));
        });
        viewModel.noticePageResult.observe(this, page -> {
            if (page.getList() != null && !page.getList().isEmpty()) {
                NoticePageItem newest = page.getList().get(0);
                binding.tvSysTitle.setText(newest.getTitle());
                binding.tvSysContent.setText(newest.getContent());
                binding.tvSysTime.setText(CountdownFormatter.formatTime(newest.getCreateTime()));
            }
        });
    }

    @Override
    public void initView() {
        binding.sysLayout.setOnClickListener(new DebouncedClickListener(v ->
                Router.getInstance().build("/mine/message/activity/MsgNoticeListActivity").navigation()));
    }

    @Override
    public void onResume() {
        super.onResume();
        viewModel.loadUnreadCount();
        viewModel.loadNoticePage(1, 1);
    }
}
