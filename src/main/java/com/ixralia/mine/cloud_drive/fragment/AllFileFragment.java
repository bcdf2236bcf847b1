/*
 * Shows a browsable tree of external storage in which tapping a file toggles it in the selection
 * that MetadataStore holds, a selection shared with the other file tabs. initView reads the type
 * argument and builds the explorer configuration. The tap listener writes each toggle to
 * MetadataStore and posts "refresh_select_file" so other listeners can resync. onResume goes the
 * other way, copying MetadataStore's state back onto the rows so that picks made elsewhere show
 * here.
 */
package com.ixralia.mine.cloud_drive.fragment;

import android.os.Bundle;
import android.os.Environment;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProvider;

import com.hb.common.base.BaseMVVMFragment;
import com.hb.select_file.ExplorerConfig;
import com.hb.select_file.adapter.FileAdapter;
import com.hb.select_file.adapter.FileEntity;
import com.ixralia.mine.cloud_drive.viewmodel.CloudDriveModelView;
import com.ixralia.mine.databinding.FragmentAllFileBinding;

import java.io.File;

import com.hb.select_file.explorer.OnFileClickedListener;

import event.EventMessage;

import org.greenrobot.eventbus.EventBus;

import store.MetadataStore;

public class AllFileFragment extends BaseMVVMFragment<FragmentAllFileBinding, CloudDriveModelView> {

    /**
     * Read from the "type" argument in initView; nothing in this fragment's listing depends on it.
     */
    public int fileType;

    public static AllFileFragment newInstance(int fileType) {
        Bundle args = new Bundle();
        args.putSerializable("type", fileType);
        AllFileFragment fragment = new AllFileFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void initView() {
        // getArguments() returns null unless the fragment was built through newInstance, so
        // creating it any other way fails here.
        fileType = getArguments().getInt("type");
        showAllFile();
    }

    @Override
    public CloudDriveModelView createViewModel(ViewModelProvider provider) {
        return provider.get(CloudDriveModelView.class);
    }

    @Override
    public void loadData() {
    }

    @Override
    public FragmentAllFileBinding createBinding() {
        return FragmentAllFileBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initObservers() {

    }

    @Override
    public void onResume() {
        super.onResume();
        // The null check skips the resync when the explorer view has no adapter yet.
        FileAdapter adapter = binding.explorerView.getFileAdapter();
        if (adapter != null) {
            adapter.notifyDataSetChanged();

            // 和其他tab保持同步
            for (int i = 0; i < adapter.getItemCount(); i++) {
                // Each row's flag is overwritten from MetadataStore, looked up by file path, so a
                // file picked in another tab appears ticked here and one dropped there appears
                // unticked.
                adapter.getItem(i).setSelect(MetadataStore.getInstance().isFileSelected(getActivity(), adapter.getItem(i).getFile().getPath()));
            }
            adapter.notifyDataSetChanged();
        }
    }

    public final void showAllFile() {
        // Rooted at the external storage directory, read asynchronously, with home, up and hidden
        // entries shown.
        ExplorerConfig config = new ExplorerConfig(getActivity());
        config.setRootDir(Environment.getExternalStorageDirectory());
        config.setLoadAsync(true); // 异步读取文件
        config.setExplorerMode(1);
        config.setShowHomeDir(true);
        config.setShowUpDir(true);
        config.setShowHideDir(true);
        binding.explorerView.setConfig(config);
        config.setOnFileClickedListener(new OnFileClickedListener() {
            @Override
            public void onFileClicked(@NonNull File file, FileEntity item) {
                // A tap picks or drops the file in the shared selection; the other tabs and the
                // upload label follow through "refresh_select_file".
                item.setSelect(!item.isSelect());
                if (item.isSelect()) {
                    MetadataStore.getInstance().select(getActivity(), file.getPath());
                } else {
                    MetadataStore.getInstance().deselect(getActivity(), file.getPath());
                }
                // The whole list is redrawn after each toggle rather than only the tapped row.
                binding.explorerView.getFileAdapter().notifyDataSetChanged();
                EventBus.getDefault().post(new EventMessage<>("refresh_select_file"));
            }
        });
    }
}
