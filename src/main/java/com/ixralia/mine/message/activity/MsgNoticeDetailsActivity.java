package com.ixralia.mine.message.activity;

import androidx.lifecycle.ViewModelProvider;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.hb.common.base.BaseMVVMActivity;
import com.hb.common.bean.mine.help.HelpCenterBean;
import com.hb.common.bean.mine.message.NoticePageItem;
import com.ixralia.mine.R;
import com.ixralia.mine.databinding.ActivityMsgNoticeDetailsBinding;
import com.ixralia.mine.message.viewmodel.MessageNoticeViewModel;


import util.CountdownFormatter;

/**
 * One text page: extra "type" 1 is a system notice (NoticePageItem, fetched again so it is marked read),
 * 2 a help-centre entry (HelpCenterBean); extra "data" carries the item.
 */
@Route(path = "/mine/message/activity/MsgNoticeDetailsActivity")
public class MsgNoticeDetailsActivity extends BaseMVVMActivity<ActivityMsgNoticeDetailsBinding, MessageNoticeViewModel> {

    @Override
    public MessageNoticeViewModel createViewModel(ViewModelProvider provider) {
        return provider.get(MessageNoticeViewModel.class);
    }

    @Override
    public ActivityMsgNoticeDetailsBinding createBinding() {
        return ActivityMsgNoticeDetailsBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initObservers() {
        viewModel.noticePageItem.observe(this, this::showNotice);
    }

    private void showNotice(NoticePageItem notice) {
        binding.tvTitle.setText(notice.getTitle());
        binding.tvTime.setText(CountdownFormatter.formatTime(notice.getCreateTime()));
        binding.tvContent.setText(notice.getContent());
    }

    @Override
    public void initView() {
        Object data = getIntent().getSerializableExtra("data");
        if (getIntent().getIntExtra("type", 1) == 2 && data instanceof HelpCenterBean) {
            HelpCenterBean help = (HelpCenterBean) data;
            binding.titleBar.setTitle(getString(R.string.help_center));
            binding.tvTitle.setText(help.getTitle());
            binding.tvContent.setText(help.getContent());
        } else if (data instanceof NoticePageItem) {
            binding.titleBar.setTitle(getString(R.string.mine_message));
            showNotice((NoticePageItem) data);
            viewModel.loadNoticeDetail(((NoticePageItem) data).getId());
        }
    }
}
