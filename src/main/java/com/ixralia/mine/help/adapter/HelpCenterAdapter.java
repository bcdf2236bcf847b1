/*
 * Binds each help topic to the adapter_help_center row layout, showing only its title in the tv
 * text view.
 */
package com.ixralia.mine.help.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.hb.common.bean.mine.help.HelpCenterBean;
import com.ixralia.mine.R;

public class HelpCenterAdapter extends BaseQuickAdapter<HelpCenterBean, BaseViewHolder> {
  public HelpCenterAdapter() {
    super(R.layout.adapter_help_center);
  }

  @Override
  public void convert(@NonNull BaseViewHolder holder, HelpCenterBean helpCenterBean) {
    holder.setText(R.id.tv, helpCenterBean.getTitle());
  }
}
