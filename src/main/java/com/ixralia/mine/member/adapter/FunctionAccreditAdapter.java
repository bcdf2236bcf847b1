/*
 * Binds the top level of a permission tree of WebAccountMenuAuthBean items. Each row shows the
 * item's name, a selection icon chosen from isHasAuth, and an arrow that expands a nested list of
 * the item's children drawn by FunctionAccreditChildrenAdapter. Tapping the icon passes the item
 * to toggleAuth on the constructor context. That context is cast to FunctionAccreditActivity
 * without a check, so it has to be one. Tapping the row flips the nested list and writes the
 * choice into the bean's show flag, and each bind restores the list's visibility and the arrow
 * from that flag.
 */
package com.ixralia.mine.member.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.hb.common.bean.mine.member.WebAccountMenuAuthBean;
import com.ixralia.mine.R;
import com.ixralia.mine.member.activity.FunctionAccreditActivity;

public class FunctionAccreditAdapter extends BaseQuickAdapter<WebAccountMenuAuthBean, BaseViewHolder> {

    /**
     * Passed down to every nested child adapter so they can reach the activity; the local variable
     * in convert shadows it.
     */
    public Context context;
    public FunctionAccreditAdapter(Context context) {
        super(R.layout.item_function_accredit);
        this.context = context;
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, WebAccountMenuAuthBean item) {
        Context context = holder.itemView.getContext();
        TextView tv_name = holder.getView(R.id.tv_name);
        ImageView iv_select = holder.getView(R.id.iv_select);
        ImageView iv_cresting = holder.getView(R.id.iv_cresting);
        RecyclerView recycler_view = holder.getView(R.id.recycler_view);
        tv_name.setText(item.getAclName());

        iv_select.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((FunctionAccreditActivity) FunctionAccreditAdapter.this.context).toggleAuth(item);

            }
        });
        // This listener is replaced on every bind, so a recycled holder acts on its current item,
        // and keeping the state in the bean lets it survive scrolling.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (recycler_view.getVisibility() == View.VISIBLE) {
                    recycler_view.setVisibility(View.GONE);
                    iv_cresting.setImageResource(com.hb.common.R.drawable.ic_enter_right_black);
                    item.setShow(false);
                } else {
                    recycler_view.setVisibility(View.VISIBLE);
                    iv_cresting.setImageResource(com.hb.common.R.drawable.ic_enter_bottom_black);
                    item.setShow(true);
                }
            }
        });
        if (item.isShow()) {
            recycler_view.setVisibility(View.VISIBLE);
            iv_cresting.setImageResource(com.hb.common.R.drawable.ic_enter_bottom_black);
        } else {
            recycler_view.setVisibility(View.GONE);
            iv_cresting.setImageResource(com.hb.common.R.drawable.ic_enter_right_black);
        }
        if (item.isHasAuth()) {
            iv_select.setImageResource(com.hb.common.R.drawable.ic_cphone_select);
        } else {
            iv_select.setImageResource(com.hb.common.R.drawable.ic_cphone_unselect);
        }
        // A fresh child adapter is built on every bind and gets the field context, while the
        // layout manager gets the item view's context.
        if (item.getCount() > 0) {
            BaseQuickAdapter<WebAccountMenuAuthBean, BaseViewHolder> functionAccreditChildrenAdapter = new FunctionAccreditChildrenAdapter(this.context);
            recycler_view.setLayoutManager(new LinearLayoutManager(context));
            recycler_view.setAdapter(functionAccreditChildrenAdapter);
            functionAccreditChildrenAdapter.setList(item.getChildren());

        } else {
            // Detaches any child list that a recycled holder still shows for an earlier item.
            recycler_view.setAdapter(null);
        }
    }

}
