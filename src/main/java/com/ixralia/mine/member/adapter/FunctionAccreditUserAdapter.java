/*
 * Binds the top level of the permission tree for the user layout: each row shows a name and, when
 * the item has children, an arrow that expands them in a nested list drawn by
 * FunctionAccreditChildrenAdapter. It has no selection icon of its own, and whether taps in the
 * nested rows toggle anything depends on the context passed in. Expanded state is stored in the
 * bean's show flag so a rebind restores it.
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

public class FunctionAccreditUserAdapter extends BaseQuickAdapter<WebAccountMenuAuthBean, BaseViewHolder> {

    /**
     * Handed to each child adapter, whose icon taps act only when this context is a
     * FunctionAccreditActivity.
     */
    public Context context;
    public FunctionAccreditUserAdapter(Context context) {
        super(R.layout.item_function_accredit_user);
        this.context = context;
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, WebAccountMenuAuthBean item) {
        Context context = holder.itemView.getContext();
        TextView tv_name = holder.getView(R.id.tv_name);
        ImageView iv_cresting = holder.getView(R.id.iv_cresting);
        RecyclerView recycler_view = holder.getView(R.id.recycler_view);
        tv_name.setText(item.getAclName());

        // Row taps toggle the list directly and record the choice in the bean, without asking the
        // adapter to rebind.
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
        // Example: a count of 2 shows the arrow and lists getChildren, while 0 hides the arrow and
        // detaches a child adapter left over from a recycled row.
        if (item.getCount() > 0) {
            iv_cresting.setVisibility(View.VISIBLE);
            BaseQuickAdapter<WebAccountMenuAuthBean, BaseViewHolder> functionAccreditChildrenAdapter = new FunctionAccreditChildrenAdapter(this.context);
            recycler_view.setLayoutManager(new LinearLayoutManager(context));
            recycler_view.setAdapter(functionAccreditChildrenAdapter);
            functionAccreditChildrenAdapter.setList(item.getChildren());

        } else {
            iv_cresting.setVisibility(View.GONE);
            recycler_view.setAdapter(null);
        }
    }

}
