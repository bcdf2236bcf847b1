/*
 * Shows a four-column grid of local files of one kind for picking, keeping each tick in the
 * selection that MetadataStore shares with the other tabs. loadData fills the grid by type. Type 1
 * loads through LogUploader behind a wait dialog, and types 2 and 3 are read from the MediaStore
 * image and video tables on the calling thread. A tap flips the item, writes it to MetadataStore
 * and posts "refresh_select_file". Every instance receiving that event, this one included,
 * re-reads each item's flag from MetadataStore in refreshSelection.
 */
package com.ixralia.mine.cloud_drive.fragment;

import android.database.Cursor;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.hb.common.base.BaseMVVMFragment;
import com.hb.common.bean.mine.cloud_drive.AddFileBean;
import com.kongzue.dialogx.dialogs.WaitDialog;
import com.ixralia.mine.cloud_drive.adapter.ImgVideoAdapter;
import com.ixralia.mine.cloud_drive.viewmodel.CloudDriveModelView;
import com.ixralia.mine.databinding.FragmentOtherFileBinding;

import event.EventMessage;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

import store.LogUploader;
import store.MetadataStore;

public class OtherFileFragment extends BaseMVVMFragment<FragmentOtherFileBinding, CloudDriveModelView> {

    public int fileType;
    public ImgVideoAdapter adapter;
    public List<AddFileBean> files;

    public static OtherFileFragment newInstance(int fileType) {
        Bundle args = new Bundle();
        args.putSerializable("type", fileType);
        OtherFileFragment fragment = new OtherFileFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void initView() {
        fileType = getArguments().getInt("type");
    }

    @Override
    public CloudDriveModelView createViewModel(ViewModelProvider provider) {
        return provider.get(CloudDriveModelView.class);
    }

    @Override
    public void loadData() {
        // The adapter is built here, so it stays null until loadData runs; refreshSelection and
        // collectSelected check for that.
        binding.recyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 4));
        adapter = new ImgVideoAdapter();
        binding.recyclerView.setAdapter(adapter);

        // Types other than 1, 2 and 3 leave the grid empty.
        if (fileType == 1) {
            WaitDialog.show("");
            // The wait dialog stays up until onFilesLoaded dismisses it.
            LogUploader.getInstance().loadFiles(getActivity(), result -> onFilesLoaded(result));
        } else if (fileType == 2) {
            adapter.addData(loadImages());
        } else if (fileType == 3) {
            adapter.addData(loadVideos());
        }

        // Rows that onFilesLoaded adds later are handled by this same listener.
        adapter.setOnItemClickListener((adapter, view, position) -> {
            onItemClick(adapter, view, position);
        });
    }

    @Override
    public FragmentOtherFileBinding createBinding() {
        return FragmentOtherFileBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initObservers() {
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * 刷新选择，其他栏目中另作选择之后，本栏目选择状态也需要和用户选择的内容同步。
     */
    public final void refreshSelection() {
        // Every item's flag is set to match the store, so deselections made elsewhere clear here
        // too, not only new picks.
        if (adapter != null && adapter.getData() != null) {
            for (int i = 0; i < adapter.getData().size(); i++) {
                AddFileBean item = adapter.getData().get(i);
                if (MetadataStore.getInstance().isFileSelected(getActivity(), item.getPath())) {
                    adapter.getData().get(i).setSelected(true);
                }else {
                    adapter.getData().get(i).setSelected(false);
                }
            }
            adapter.notifyDataSetChanged();
        }
    }

    public final List<AddFileBean> loadImages() {
        List<AddFileBean> list = new ArrayList<>();
        String[] projection = {MediaStore.Images.Media.DATA};
        // Reads only the file path column, newest first by date added, synchronously on the
        // caller's thread.
        try (Cursor cursor = getActivity().getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, projection, null, null, MediaStore.Images.Media.DATE_ADDED + " DESC")) {
            if (cursor != null) {
                int columnIndex = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
                while (cursor.moveToNext()) {
                    String filePath = cursor.getString(columnIndex);
                    // Each row's initial tick comes from MetadataStore, so reloading keeps earlier
                    // picks; the 2 tags the item as an image, matching fileType 2.
                    list.add(new AddFileBean(filePath, MetadataStore.getInstance().isFileSelected(getActivity(),filePath), 2));
                }
            }
        } catch (Exception e) {
            // On failure the rows read before the error are still returned, possibly none.
            e.printStackTrace();
        }
        return list;
    }

    public final List<AddFileBean> loadVideos() {
        List<AddFileBean> list = new ArrayList<>();
        String[] projection = {MediaStore.Video.Media.DATA};
        // Same query as loadImages against the video table, with items tagged 3.
        try (Cursor cursor = getActivity().getContentResolver().query(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, projection, null, null, MediaStore.Images.Media.DATE_ADDED + " DESC")) {
            if (cursor != null) {
                int columnIndex = cursor.getColumnIndexOrThrow(MediaStore.Video.Media.DATA);
                while (cursor.moveToNext()) {
                    final String filePath = cursor.getString(columnIndex);
                    list.add(new AddFileBean(filePath, MetadataStore.getInstance().isFileSelected(getActivity(),filePath), 3));
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return list;
    }

    public final void onFilesLoaded(List<AddFileBean> files){
        WaitDialog.dismiss(); //关闭加载框
        // A null result only closes the dialog and adds no rows.
        if(files !=null){
            adapter.addData(files);//设置列表数据
        }
    }

    /**
     * The adapter parameter is unused; the body works on the field through this.adapter.
     */
    public final void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The flag is flipped first and the store is then updated from the new value, so the row
        // and the store agree.
        this.adapter.getData().get(position).setSelected(!this.adapter.getData().get(position).isSelected());
        this.adapter.notifyItemChanged(position);
        if (this.adapter.getData().get(position).isSelected()) {
            MetadataStore.getInstance().select(getActivity(), this.adapter.getData().get(position).getPath());
        } else {
            MetadataStore.getInstance().deselect(getActivity(), this.adapter.getData().get(position).getPath());
        }
        // The event reaches the other tabs and this fragment's own onEvent, which resyncs every
        // row.
        EventBus.getDefault().post(new EventMessage<>("refresh_select_file"));
    }

    public final void collectSelected() {
        List<AddFileBean> selectFiles = new ArrayList<>();
        if (adapter != null) {
            int count = adapter.getData().size();
            for (int i = 0; i < count; i++) {
                if (adapter.getData().get(i).isSelected()) {
                    selectFiles.add(adapter.getData().get(i));
                }
            }
        }
    }

    @Override
    public boolean isEventBusEnabled() {
        return true;
    }

    @Override
    public void onEvent(EventMessage event) {
        super.onEvent(event);
        if (event.getAction().equals("refresh_select_file")) {
            refreshSelection();
        }
    }
}
