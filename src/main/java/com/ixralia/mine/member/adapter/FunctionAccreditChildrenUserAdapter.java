/*
 * Binds the second level of the permission tree for the user layout. Each row shows a name, an
 * expand arrow when the item has children, and a list of those children drawn by
 * FunctionAccreditChildrenChildrenAdapter. Selection icon taps go to toggleAuth on the constructor
 * context, cast to FunctionAccreditActivity without a check, but the icon's image is not set from
 * isHasAuth here. Expanded state is kept in the bean's show flag, flipped by row taps and read
 * back on each bind.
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

public class FunctionAccreditChildrenUserAdapter extends BaseQuickAdapter<WebAccountMenuAuthBean, BaseViewHolder> {

    /**
     * Handed on to the third-level adapter, which toggles only when this context is a
     * FunctionAccreditActivity.
     */
    public Context context;
    public FunctionAccreditChildrenUserAdapter(Context context) {
        super(R.layout.item_function_accredit_children_user);
        this.context = context;
    }
    @Override
    public void convert(@NonNull BaseViewHolder holder, WebAccountMenuAuthBean item) {
        // Shadows the field and only feeds the layout manager.
        Context context = holder.itemView.getContext();
        TextView tv_name = holder.getView(R.id.tv_name);
        ImageView iv_select = holder.getView(R.id.iv_select);
        ImageView iv_cresting = holder.getView(R.id.iv_cresting);
        RecyclerView recycler_view = holder.getView(R.id.recycler_view);
        tv_name.setText(item.getAclName());
        iv_select.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((FunctionAccreditActivity) FunctionAccreditChildrenUserAdapter.this.context).toggleAuth(item);

            }
        });
        // Replaced on every bind, so a recycled holder always flips its current item.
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
        // A count of 0 only hides the arrow; the list's visibility still follows the show flag set
        // above.
        if (item.getCount() > 0) {
            iv_cresting.setVisibility(View.VISIBLE);
            // A new grandchild adapter is created on each bind and filled from getChildren.
            BaseQuickAdapter<WebAccountMenuAuthBean, BaseViewHolder> functionAccreditChildrenChildrenAdapter = new FunctionAccreditChildrenChildrenAdapter(this.context);
            recycler_view.setLayoutManager(new LinearLayoutManager(context));
            recycler_view.setAdapter(functionAccreditChildrenChildrenAdapter);
            functionAccreditChildrenChildrenAdapter.setList(item.getChildren());
        } else {
            iv_cresting.setVisibility(View.GONE);

        }

    }
}
