/*
 * Binds a leaf row of the permission tree with a name and a selection icon whose taps go to
 * toggleAuth on the constructor context.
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

public class FunctionAccreditChildrenChildrenUserAdapter extends BaseQuickAdapter<WebAccountMenuAuthBean, BaseViewHolder> {

    /**
     * Cast to FunctionAccreditActivity on every icon tap without a type check, so it must be one.
     */
    public Context context;
    public FunctionAccreditChildrenChildrenUserAdapter(Context context) {
        super(R.layout.item_function_accredit_children_children_user);
        this.context = context;
    }
    @Override
    public void convert(@NonNull BaseViewHolder holder, WebAccountMenuAuthBean item) {
        TextView tv_name = holder.getView(R.id.tv_name);
        ImageView iv_select = holder.getView(R.id.iv_select);

        iv_select.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((FunctionAccreditActivity)context).toggleAuth(item);

            }
        });
        // The icon's image is not chosen here, so it keeps whatever the item layout gives it,
        // whatever isHasAuth says.
        tv_name.setText(item.getAclName());

    }
}
