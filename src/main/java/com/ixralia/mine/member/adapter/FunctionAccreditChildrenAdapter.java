/*
 * Binds the second level of the permission tree. Each row shows its name, a selection icon chosen
 * from isHasAuth, and, when it has children, an arrow that expands a third level drawn by
 * FunctionAccreditChildrenChildrenAdapter. The expanded state lives in the bean's show flag: row
 * taps set it and each bind reads it back. The context handed in by the parent adapter is passed
 * on to the third level, where it decides whether icon taps toggle anything.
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

public class FunctionAccreditChildrenAdapter extends BaseQuickAdapter<WebAccountMenuAuthBean, BaseViewHolder> {

    /**
     * Context from the parent adapter; the select click tests its type, so it may be a screen
     * other than FunctionAccreditActivity.
     */
    public Context context;
    public FunctionAccreditChildrenAdapter(Context context) {
        super(R.layout.item_function_accredit_children);
        this.context = context;
    }
    @Override
    public void convert(@NonNull BaseViewHolder holder, WebAccountMenuAuthBean item) {
        // Shadows the field, so the click handler reaches the field through
        // FunctionAccreditChildrenAdapter.this.
        Context context = holder.itemView.getContext();
        TextView tv_name = holder.getView(R.id.tv_name);
        ImageView iv_select = holder.getView(R.id.iv_select);
        ImageView iv_cresting = holder.getView(R.id.iv_cresting);
        RecyclerView recycler_view = holder.getView(R.id.recycler_view);
        tv_name.setText(item.getAclName());
        iv_select.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // On the member detail screen (read-only) the tap does nothing.
                if (FunctionAccreditChildrenAdapter.this.context instanceof FunctionAccreditActivity)
                    ((FunctionAccreditActivity) FunctionAccreditChildrenAdapter.this.context).toggleAuth(item);

            }
        });
        // On a row without children a tap still flips the hidden list and the show flag, while the
        // arrow stays hidden.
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
        // Both branches set an image so a recycled holder never keeps the previous item's
        // selection state.
        if (item.isHasAuth()) {
            iv_select.setImageResource(com.hb.common.R.drawable.ic_cphone_select);
        } else {
            iv_select.setImageResource(com.hb.common.R.drawable.ic_cphone_unselect);
        }
        // Example: an item whose count is 3 gets the arrow and a third-level list filled from
        // getChildren. A count of 0 hides the arrow and detaches any adapter left from a recycled
        // row.
        if (item.getCount() > 0) {
            iv_cresting.setVisibility(View.VISIBLE);
            BaseQuickAdapter<WebAccountMenuAuthBean, BaseViewHolder> functionAccreditChildrenChildrenAdapter = new FunctionAccreditChildrenChildrenAdapter(this.context);
            recycler_view.setLayoutManager(new LinearLayoutManager(context));
            recycler_view.setAdapter(functionAccreditChildrenChildrenAdapter);
            functionAccreditChildrenChildrenAdapter.setList(item.getChildren());
        } else {
            iv_cresting.setVisibility(View.GONE);
            recycler_view.setAdapter(null);
        }

    }
}
