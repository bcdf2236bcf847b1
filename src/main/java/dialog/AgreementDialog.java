package dialog;

import android.app.Dialog;
import android.content.Context;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.hb.common.bean.login.LoginBean;
import com.hb.common.bean.login.TeamListBean;
import com.ixralia.login.R;
import com.ixralia.login.adapter.TeamLoginAdapter;

import java.util.ArrayList;
import java.util.List;

import callback.ActionCallback;

/**
 * Team chooser shown when a login answer carries no token: the platform notice and the teams of
 * the account. Picking a team reports action 2 with its team id; closing reports action 1.
 */
public class AgreementDialog extends Dialog {

    public AgreementDialog(Context context, LoginBean loginBean, ActionCallback callback) {
        super(context);
        setContentView(R.layout.dialog_login_type);
        setCancelable(false);
        List<TeamListBean> teams = loginBean.getTeamList() != null ? loginBean.getTeamList() : new ArrayList<>();
        TextView tvTeamNum = findViewById(R.id.tv_team_num);
        tvTeamNum.setText(context.getString(R.string.login_recent_logins) + " (" + teams.size() + ")");

        TeamLoginAdapter adapter = new TeamLoginAdapter();
        RecyclerView recyclerView = findViewById(R.id.recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setAdapter(adapter);
        adapter.setList(teams);
        adapter.setOnItemClickListener((quickAdapter, view, position) -> {
            dismiss();
            callback.onAction(2, teams.get(position).getTeamId());
        });
        findViewById(R.id.iv_close).setOnClickListener(v -> {
            dismiss();
            callback.onAction(1, null);
        });
    }
}
