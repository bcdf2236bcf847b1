package core;

/**
 * The set-up steps BaseActivity and BaseFragment run, in this order. The load hooks run inside
 * them: loadIntentData in initParams, onInitListeners in initListeners, and loadMetadata, loadData
 * and refreshData in initData.
 */
public interface BaseView {
    default void initParams() {
        loadIntentData();
    }

    default void initViewModelAndObservers() {
    }

    void initView();

    default void initListeners() {
        onInitListeners();
    }

    default void initData() {
        loadMetadata();
        loadData();
        refreshData();
    }

    default void loadIntentData() {
    }

    default void onInitListeners() {
    }

    default void loadMetadata() {
    }

    default void loadData() {
    }

    default void refreshData() {
    }
}
