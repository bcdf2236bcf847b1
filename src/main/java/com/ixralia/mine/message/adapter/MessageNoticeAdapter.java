package com.ixralia.mine.message.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.hb.common.bean.mine.message.NoticePageItem;
import com.ixralia.mine.R;

import util.CountdownFormatter;

/**
 * One row per system notice: title, start of the text, time and read state.
 */
public class MessageNoticeAdapter extends BaseQuickAdapter<NoticePageItem, BaseViewHolder> implements LoadMoreModule {
    public MessageNoticeAdapter() {
        super(R.layout.adapter_official_message);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, NoticePageItem item) {
        holder.setText(R.id.tvTitle, item.getTitle())
                .setText(R.id.tvContent, item.getContent())
                .setText(R.id.tvTime, CountdownFormatter.formatTime(item.getCreateTime()))
                .setText(R.id.tvStatus, item.getReadStatus() == 0 ? R.string.msg_unread : R.string.msg_read);
    }
}
