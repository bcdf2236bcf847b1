/*
 * Shows a two-level expandable list in a dialog pinned to the top-left corner, 60% of the screen
 * width. It builds three fixed group labels and, for each, a list of six child strings. It feeds
 * them to StringExpandableAdapter keyed by label and opens the first group. Tapping a child shows
 * a short toast with that child's text. Tapping a group header falls through to the list's default
 * expand or collapse.
 */
package app.dialogs;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ExpandableListView;
import android.widget.Toast;

import androidx.annotation.NonNull;

import com.ixralia.telribex.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.telribex.list.StringExpandableAdapter;
import util.ScreenUtils;

public class GroupExpandDialog extends Dialog {
    public Context context;
    public SelectionCallback callback;

    /**
     * Carries a single int index to the owner; the one-argument constructor leaves callback null.
     */
    public interface SelectionCallback{
        void onSelect(int index);
    }

    public GroupExpandDialog(@NonNull Context context) {
        super(context);
        this.context = context;
    }

    public GroupExpandDialog(@NonNull Context context, SelectionCallback callback) {
        super(context);
        this.context = context;
        this.callback = callback;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Window window = getWindow();
        if (window != null) {
            // 设置布局适应键盘
            window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE | WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
            // 设置对话框布局位置
            window.setGravity(Gravity.TOP | Gravity.LEFT);
            // 去除Dialog默认内边距
            window.getDecorView().setPadding(0, 0, 0, 0);
            // 设置背景透明
            window.setBackgroundDrawable(new ColorDrawable(0));
            //设置宽度
            WindowManager.LayoutParams layoutParams = window.getAttributes();
            // 0.6 of the screen width, truncated by the cast: 1080 px gives 648 px.
            layoutParams.width = (int) (ScreenUtils.getScreenWidth(context) * 0.6);
            window.setAttributes(layoutParams);
            // 设置是否可以取消
            setCancelable(true);
            setContentView(R.layout.dialog_expandable_listview);

            ExpandableListView expandableListView = findViewById(R.id.expand_listview);
            // The order of this list sets the group order shown, so index 0 is the first label
            // added.
            List<String> itemList = new ArrayList<>();
            itemList.add("水果");
            itemList.add("蔬菜");
            itemList.add("肉类");

            // Children are keyed by the group label string, so each label must be unique, or a
            // later put would replace an earlier child list.
            Map<String, List<String>> itemChildMap = new HashMap<>();
            List<String> itemOne = new ArrayList<>();
            itemOne.add("苹果");
            itemOne.add("香蕉");
            itemOne.add("橙子");
            // Each child list repeats its first three entries, giving six rows per group.
            itemOne.add("苹果");
            itemOne.add("香蕉");
            itemOne.add("橙子");
            itemChildMap.put(itemList.get(0), itemOne);
            List<String> itemTwo = new ArrayList<>();
            itemTwo.add("胡萝卜");
            itemTwo.add("西红柿");
            itemTwo.add("黄瓜");
            itemTwo.add("胡萝卜");
            itemTwo.add("西红柿");
            itemTwo.add("黄瓜");
            itemChildMap.put(itemList.get(1), itemTwo);
            List<String> itemThree = new ArrayList<>();
            itemThree.add("牛肉");
            itemThree.add("猪肉");
            itemThree.add("鸡肉");
            itemThree.add("牛肉");
            itemThree.add("猪肉");
            itemThree.add("鸡肉");
            itemChildMap.put(itemList.get(2), itemThree);
            // The adapter receives the label list for group order and the map for each group's
            // children.
            StringExpandableAdapter adapter = new StringExpandableAdapter(context, itemList, itemChildMap);
            expandableListView.setAdapter(adapter);
            expandableListView.setOnGroupClickListener(new ExpandableListView.OnGroupClickListener() {
                @Override
                public boolean onGroupClick(ExpandableListView parent, View v, int groupPosition, long id) {
                    // Returning false leaves the click unhandled, so ExpandableListView expands or
                    // collapses the group itself.
                    return false;
                }
            });
            expandableListView.setOnChildClickListener(new ExpandableListView.OnChildClickListener() {
                @Override
                public boolean onChildClick(ExpandableListView parent, View v, int groupPosition, int childPosition, long id) {

                    // getChild returns Object, hence the cast; the map only ever holds strings.
                    String item = (String) adapter.getChild(groupPosition,childPosition);
                    Toast.makeText(context, "选择了: " + item, Toast.LENGTH_SHORT).show();

                    // Returning true marks the child click as consumed.
                    return true;
                }
            });

            // Must follow setAdapter, since expanding needs the adapter's groups; group 0 is the
            // first label in itemList.
            expandableListView.expandGroup(0);
        }

    }

}
