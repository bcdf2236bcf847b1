package dialog;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.hb.common.cloudphonebuy.AreaBean;
import com.ixralia.cloudphonebuy.R;
import com.ixralia.cloudphonebuy.adapter.PayTypeFilterAdapter;

import java.util.List;

/**
 * Lists the areas of the checkout. Tapping one selects it, reports it and closes the list.
 */
public class AreaSelectDialog extends Dialog {
    private final PayTypeFilterAdapter adapter = new PayTypeFilterAdapter();
    private OnAreaSelectListener listener;

    public interface OnAreaSelectListener {
        void onAreaSelected(AreaBean area);
    }

    public AreaSelectDialog(Activity activity) {
        super(activity);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_pay_type_filter);
        RecyclerView recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener((a, view, position) -> {
            adapter.selectItem(position);
            if (listener != null) {
                listener.onAreaSelected(adapter.getItem(position));
            }
            dismiss();
        });
    }

    public void setAreaList(List<AreaBean> areas) {
        adapter.setList(areas);
    }

    public void setOnAreaSelectListener(OnAreaSelectListener listener) {
        this.listener = listener;
    }
}
