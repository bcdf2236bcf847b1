package router;

import android.app.Application;

import com.alibaba.android.arouter.core.LogisticsCenter;
import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.alibaba.android.arouter.facade.template.IRouteRoot;
import com.alibaba.android.arouter.launcher.ARouter;

import java.util.HashMap;
import java.util.Map;

/**
 * The app's router: a thin wrapper over ARouter. ARouter finds its route tables by scanning the
 * APK's dex files; init instead hands it the tables that arouter-compiler generated.
 */
public class Router {
    private static final Router INSTANCE = new Router();
    private static boolean initialized;

    public static void enableLog() {
        ARouter.openLog();
    }

    public static void enableDebug() {
        ARouter.openDebug();
    }

    public static void init(Application application) {
        if (initialized) {
            // a new Application in the same process (as under Robolectric): ARouter keeps the old one
            // until it is reset, which it allows in debug mode
            ARouter.getInstance().destroy();
        }
        initialized = true;
        Map<String, Class<? extends IRouteGroup>> groups = new HashMap<>();
        for (String module : new String[]{"arouterapi", "app"}) {
            try {
                ((IRouteRoot) Class.forName("com.alibaba.android.arouter.routes.ARouter$$Root$$" + module)
                        .getConstructor().newInstance()).loadInto(groups);
            } catch (ReflectiveOperationException e) {
                // no route table for this module
            }
        }
        try {
            for (Class<? extends IRouteGroup> group : groups.values()) {
                LogisticsCenter.addRouteGroupDynamic(null, group.getConstructor().newInstance());
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        ARouter.init(application);
    }

    public static Router getInstance() {
        return INSTANCE;
    }

    public void inject(Object target) {
        ARouter.getInstance().inject(target);
    }

    public Postcard build(String path) {
        return ARouter.getInstance().build(path);
    }
}
