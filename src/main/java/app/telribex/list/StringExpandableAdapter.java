/*
 * Shows string groups with string children in an expandable list. groupNames fixes the order and
 * count of groups, and childrenByGroup maps each name to its children. Each count and child lookup
 * goes from position to name to list, so each name in groupNames needs a list in the map, or size
 * throws NullPointerException. Group rows show the name with an arrow that turns when the group
 * opens, and child rows show the child's text.
 */
package app.telribex.list;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.ixralia.telribex.R;

import java.util.List;
import java.util.Map;

public class StringExpandableAdapter extends BaseExpandableListAdapter {

    public Context context;
    /**
     * Both collections are kept as passed in, not copied.
     */
    public Map<String, List<String>> childrenByGroup;
    public List<String> groupNames;

    public StringExpandableAdapter(Context context, List<String> groupNames, Map<String, List<String>> childrenByGroup) {
        this.context = context;
        this.groupNames = groupNames;
        this.childrenByGroup = childrenByGroup;
    }

    @Override
    public int getGroupCount() {
        return groupNames.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        String groupName = groupNames.get(groupPosition);
        return childrenByGroup.get(groupName).size();
    }

    @Override
    public Object getGroup(int groupPosition) {
        return groupNames.get(groupPosition);
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        String groupName = groupNames.get(groupPosition);
        List<String> children = childrenByGroup.get(groupName);
        return children.get(childPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
        // Ids come from the group names, so a group keeps its id when groups are inserted or
        // reordered.
        return groupNames.get(groupPosition).hashCode();
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        // Child ids are positions within their group, so the first child of every group has id 0.
        return childPosition;
    }

    @Override
    public boolean hasStableIds() {
        return true;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        // 创建或复用视图
        if (convertView == null) {
            LayoutInflater inflater = LayoutInflater.from(context);
            convertView = inflater.inflate(R.layout.item_group, parent, false);
        }

        TextView groupTitle = convertView.findViewById(R.id.group_title);
        ImageView groupIndicator = convertView.findViewById(R.id.group_indicator);

        // getGroup returns the name itself, so toString yields the title unchanged.
        groupTitle.setText(getGroup(groupPosition).toString());

        // 动态更新 indicator 的状态
        if (isExpanded) {
            groupIndicator.setImageResource(com.hb.common.R.drawable.ic_enter_right_black);
        } else {
            groupIndicator.setImageResource(com.hb.common.R.drawable.ic_enter_right_black);
        }

        // 执行动画效果
        if (isExpanded) {
            // The arrow turns to 90 degrees when the group opens and back to 0 when it closes,
            // animating from its current angle, so a reused view settles at the right angle.
            groupIndicator.animate().rotation(90).start();
        } else {
            groupIndicator.animate().rotation(0).start();
        }
        return convertView;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        // 创建或复用视图
        if (convertView == null) {
            LayoutInflater inflater = LayoutInflater.from(context);
            convertView = inflater.inflate(R.layout.item_child, parent, false);
        }
        TextView childTitle = convertView.findViewById(R.id.child_title);
        // Views are reused, so the text is set on every bind rather than only after inflating.
        childTitle.setText(getChild(groupPosition, childPosition).toString());
        return convertView;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }
}
