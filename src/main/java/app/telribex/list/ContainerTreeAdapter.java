/*
 * Backs an expandable list of groups, each holding containers that carry a selected flag. Groups
 * come from setGroups, and the child views read that flag to draw check icons. A per-group header
 * toggle sets or clears every child of its group, while selectAll, toggleChild and syncSelection
 * change flags across the tree. Each change ends with notifyDataSetChanged so views redraw, and
 * selectAll, syncSelection and the header toggle also call updateSelectionCount on the activity.
 */
package app.telribex.list;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.hb.common.bean.telribex.ContainerBean;
import com.hb.common.bean.telribex.GroupTreeBean;
import com.ixralia.telribex.R;
import com.ixralia.telribex.activity.PhoneSelectActivity;

import java.util.ArrayList;
import java.util.List;

public class ContainerTreeAdapter extends BaseExpandableListAdapter {

    public Context context;

    /**
     * Starts empty so every count is zero before setGroups, and the beans inside are edited in
     * place by the selection methods.
     */
    public List<GroupTreeBean> groups;

    public ContainerTreeAdapter(Context context) {
        this.groups = new ArrayList<>();
        this.context = context;
    }

    @Override
    public int getGroupCount() {
        return groups.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        return groups.get(groupPosition).getContainerCount();
    }

    @Override
    public GroupTreeBean getGroup(int groupPosition) {
        return groups.get(groupPosition);
    }

    @Override
    public ContainerBean getChild(int groupPosition, int childPosition) {
        return groups.get(groupPosition).getContainers().get(childPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
        // Group ids are just positions, so group 2 has id 2.
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    @Override
    public boolean hasStableIds() {
        return true;
    }

    public void setGroups(List<GroupTreeBean> groups) {
        // Replaces the whole tree; the caller's list itself becomes the adapter's storage, not a
        // copy.
        this.groups = groups;
        notifyDataSetChanged();
    }

    public void syncSelection(List<ContainerBean> containers){
        // For each incoming container, every bean in every group with the same ctrId takes its
        // select flag, so a container listed in two groups is updated in both. Example: incoming A
        // selected and B not, with A in groups 1 and 3 and B in group 2, leaves both A beans
        // selected and B cleared. Beans with no match keep their flag.
        for (ContainerBean containerBean : containers) {
            for (GroupTreeBean group : groups) {
                List<ContainerBean> groupContainers = group.getContainers();
                for (ContainerBean bean : groupContainers) {
                    if(bean.getCtrId().equals(containerBean.getCtrId())){
                        if(containerBean.isSelect()){
                            bean.setSelect(true);
                        }else {
                            bean.setSelect(false);
                        }
                    }
                }
            }
        }
        // Redraw, then let the activity recount; the cast throws ClassCastException if the context
        // is any other kind of Context.
        notifyDataSetChanged();
        ((PhoneSelectActivity)context).updateSelectionCount();
    }

    public void toggleChild(int groupPosition, int childPosition){
        ContainerBean bean = getChild(groupPosition, childPosition);
        // Flips one child in place and refreshes the list; the activity's count is not
        // recalculated here.
        bean.setSelect(!bean.isSelect());
        notifyDataSetChanged();
    }

    public void selectAll(boolean isAll){
        for (GroupTreeBean group : groups) {
            List<ContainerBean> containers = group.getContainers();
            for (ContainerBean bean : containers) {
                if(isAll){
                    bean.setSelect(true);
                }else {
                    bean.setSelect(false);
                }

            }
        }
        notifyDataSetChanged();
        ((PhoneSelectActivity)context).updateSelectionCount();
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        // 创建或复用视图
        if (convertView == null) {
            LayoutInflater inflater = LayoutInflater.from(this.context);
            convertView = inflater.inflate(R.layout.item_phone_select_group, parent, false);
        }
        // The header click handler below captures this list, and a new handler is set on each
        // bind, so a reused view acts on the group now bound to it.
        List<ContainerBean> containerBeen = groups.get(groupPosition).getContainers();
        TextView groupTitle = convertView.findViewById(R.id.group_title);
        ImageView groupIndicator = convertView.findViewById(R.id.group_indicator);
        LinearLayout llSelect = convertView.findViewById(R.id.ll_select);
        ImageView ivSelect = convertView.findViewById(R.id.iv_select);
        TextView tvNum = convertView.findViewById(R.id.tv_num);
        groupTitle.setText(groups.get(groupPosition).getName());
        tvNum.setText(groups.get(groupPosition).getContainerCount()+"");
        // 动态更新 indicator 的状态
        // 执行动画效果
        if (isExpanded) {
            // The indicator turns to 180 degrees when the group is open and back to 0 when closed,
            // animating from its current angle.
            groupIndicator.animate().rotation(180).start();
        } else {
            groupIndicator.animate().rotation(0).start();
        }
        llSelect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 点击全选按钮，更改选中状态
                boolean newSelectState = !ivSelect.isSelected();
                // The new state comes from the icon, not the data, so it is the opposite of what
                // was last drawn: with 3 children and 2 selected the icon shows unselected, and a
                // click selects all three.
                ivSelect.setSelected(newSelectState);
                // 更新所有子项的选中状态
                if(containerBeen.size()>0){
                    if(newSelectState){
                        for (ContainerBean bean : containerBeen) {
                            bean.setSelect(true);
                        }
                    }else{
                        for (ContainerBean bean : containerBeen) {
                            bean.setSelect(false);
                        }
                    }
                    // The redraw rebinds this header, which then recomputes its icon from the
                    // children.
                    notifyDataSetChanged();
                    ((PhoneSelectActivity)context).updateSelectionCount();
                }
            }
        });

        // The header shows selected only when no child is unselected: with 3 children and 1
        // unselected, unSelect has one entry and the icon is cleared. An empty group skips this
        // block, so its icon keeps the reused view's state and a click only flips that icon.
        if(containerBeen.size()>0){
            List<ContainerBean> unSelect = new ArrayList<>();
            for (ContainerBean bean : containerBeen) {
                if (!bean.isSelect()) {
                    unSelect.add(bean);
                }
            }
            if(unSelect.size()>0){
                ivSelect.setSelected(false);
            }else {
                ivSelect.setSelected(true);
            }
        }


        return convertView;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        // 创建或复用视图
        if (convertView == null) {
            LayoutInflater inflater = LayoutInflater.from(this.context);
            convertView = inflater.inflate(R.layout.item_phone_select_child, parent, false);
        }
        ContainerBean containerBean = getChild(groupPosition, childPosition);
        ImageView ivSelect=convertView.findViewById(R.id.iv_select);
        ImageView ivVip=convertView.findViewById(R.id.iv_vip);
        TextView tvName=convertView.findViewById(R.id.tv_name);
        TextView tvId=convertView.findViewById(R.id.tv_id);
        // The check image is picked from the bean's flag on every bind, which keeps recycled rows
        // in step with the data.
        if(containerBean.isSelect()){
            ivSelect.setImageResource(com.hb.common.R.drawable.ic_cphone_select);
        }else {
            ivSelect.setImageResource(com.hb.common.R.drawable.ic_cphone_unselect);
        }
        tvName.setText(containerBean.getCtrRemark());
        tvId.setText("ID："+containerBean.getCtrAlias());
        // Levels 1 to 5 each pick a badge. Any other level clears the image.
        switch (containerBean.getLevel()){
            case 1:
                ivVip.setImageResource(com.hb.common.R.drawable.ic_vip);
                break;
            case 2:
                ivVip.setImageResource(com.hb.common.R.drawable.ic_gvip);
                break;
            case 3:
                ivVip.setImageResource(com.hb.common.R.drawable.ic_kvip);
                break;
            case 4:
                ivVip.setImageResource(com.hb.common.R.drawable.ic_xvip);
                break;
            case 5:
                ivVip.setImageResource(com.hb.common.R.drawable.ic_cvip);
                break;
            default:
                ivVip.setImageDrawable(null);
                break;
        }
        return convertView;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }

    public static Context getContext(ContainerTreeAdapter threeRecyclerViewAdapter) {
        return threeRecyclerViewAdapter.context;
    }


}
