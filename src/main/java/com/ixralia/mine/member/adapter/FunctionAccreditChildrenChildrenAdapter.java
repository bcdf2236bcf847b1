/*
 * Binds the deepest level of the permission tree: each row shows only a name and a selection icon
 * chosen from isHasAuth, with no nested list or expand arrow. Icon taps reach toggleAuth only when
 * the context is a FunctionAccreditActivity.
 */
package com.ixralia.mine.member.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.hb.common.bean.mine.member.WebAccountMenuAuthBean;
import com.ixralia.mine.R;
import com.ixralia.mine.member.activity.FunctionAccreditActivity;

public class FunctionAccreditChildrenChildrenAdapter extends BaseQuickAdapter<WebAccountMenuAuthBean, BaseViewHolder> {

    /**
     * Supplied by FunctionAccreditChildrenAdapter or FunctionAccreditChildrenUserAdapter from
     * their own context field.
     */
    public Context context;
    public FunctionAccreditChildrenChildrenAdapter(Context context) {
        super(R.layout.item_function_accredit_children_children);
        this.context = context;

    }
    @Override
    public void convert(@NonNull BaseViewHolder holder, WebAccountMenuAuthBean item) {
        TextView tv_name = holder.getView(R.id.tv_name);
        ImageView iv_select = holder.getView(R.id.iv_select);
        // No local context shadows the field here. Only a FunctionAccreditActivity toggles; on
        // the member detail screen (read-only) the tap does nothing.
        iv_select.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (context instanceof FunctionAccreditActivity)
                    ((FunctionAccreditActivity)context).toggleAuth(item);

            }
        });
        tv_name.setText(item.getAclName());

        // Setting the image in both branches keeps a recycled row from showing the previous item's
        // state.
        if (item.isHasAuth()) {
            iv_select.setImageResource(com.hb.common.R.drawable.ic_cphone_select);
        } else {
            iv_select.setImageResource(com.hb.common.R.drawable.ic_cphone_unselect);
        }

    }
}
