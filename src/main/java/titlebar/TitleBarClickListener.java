package titlebar;

import com.hjq.bar.OnTitleBarListener;
import com.hjq.bar.TitleBar;

/**
 * A title bar listener whose left (back) click goes to onTitleBarLeftClick.
 */
public interface TitleBarClickListener extends OnTitleBarListener {
    void onTitleBarLeftClick(TitleBar titleBar);

    @Override
    default void onLeftClick(TitleBar titleBar) {
        onTitleBarLeftClick(titleBar);
    }
}
