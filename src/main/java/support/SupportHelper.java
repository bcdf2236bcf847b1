package support;

import android.app.Activity;

import router.Router;

/**
 * Customer service: opens the support chat page.
 */
public class SupportHelper {
    private static final SupportHelper INSTANCE = new SupportHelper();

    public static SupportHelper getInstance() {
        return INSTANCE;
    }

    public void open(Activity activity) {
        Router.getInstance().build("/mine/kefu/activity/KefuActivity").navigation(activity);
    }
}
