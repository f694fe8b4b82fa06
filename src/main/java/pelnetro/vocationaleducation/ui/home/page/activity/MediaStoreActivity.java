/*
 * Document picker that queries the MediaStore files table for paths ending in any extension in
 * TYPES, newest first, and hands the list to a FolderDataFragment. The fragment's choice comes
 * back as a SelectFile event on EventBus. onSelect wraps it in a one-item list and returns it to
 * the caller with result code 1. Events are received between registration in init and
 * unregistration in onDestroy.
 */
package pelnetro.vocationaleducation.ui.home.page.activity;

import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.io.File;
import java.util.ArrayList;

import pelnetro.vocationaleducation.R;
import pelnetro.vocationaleducation.base.BaseActivity;
import pelnetro.vocationaleducation.ui.home.page.bean.FileInfo;
import pelnetro.vocationaleducation.ui.home.page.enent.SelectFile;
import pelnetro.vocationaleducation.ui.home.page.fragment.FolderDataFragment;

/**
 * 选择本机文档: 列出媒体库中的文档, 选中一项后以 resultCode 1 和 "file" (ArrayList<FileInfo>) 返回
 */
public class MediaStoreActivity extends BaseActivity {
    /**
     * Each entry becomes one LIKE pattern with a leading wildcard. SQLite LIKE ignores ASCII case,
     * so a path ending in .PDF also matches.
     */
    private static final String[] TYPES = {".pdf", ".doc", ".docx", ".ppt", ".pptx", ".xls", ".xlsx", ".txt"};

    @Override
    public int getLayoutId() {
        return R.layout.activity_media_store;
    }

    @Override
    public void init() {
        findViewById(R.id.iv_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Registration happens before the fragment is added, so this activity can already receive
        // a selection the fragment posts.
        EventBus.getDefault().register(this);
        Bundle bundle = new Bundle();
        bundle.putParcelableArrayList("file_data", getDocuments());
        bundle.putBoolean("is_image", false);
        FolderDataFragment fragment = new FolderDataFragment();
        fragment.setArguments(bundle);
        // On recreation the framework restores the existing fragment into frame_container. A new
        // fragment is added only when the container is empty; otherwise the fragment just built is
        // discarded.
        if (getSupportFragmentManager().findFragmentById(R.id.frame_container) == null) {
            getSupportFragmentManager().beginTransaction().add(R.id.frame_container, fragment).commit();
        }
    }

    private ArrayList<FileInfo> getDocuments() {
        ArrayList<FileInfo> list = new ArrayList<>();
        String data = MediaStore.Files.FileColumns.DATA;
        StringBuilder selection = new StringBuilder();
        String[] args = new String[TYPES.length];
        for (int i = 0; i < TYPES.length; i++) {
            // One placeholder is added per type and joined with OR. For the first two types this
            // gives "DATA LIKE ? OR DATA LIKE ?" with the arguments %.pdf and %.doc, where DATA is
            // the column name.
            selection.append(i == 0 ? "" : " OR ").append(data).append(" LIKE ?");
            args[i] = "%" + TYPES[i];
        }
        Cursor cursor = getContentResolver().query(MediaStore.Files.getContentUri("external"),
                new String[]{data}, selection.toString(), args, MediaStore.Files.FileColumns.DATE_MODIFIED + " DESC");
        // query can return null, in which case an empty list is shown.
        if (cursor != null) {
            while (cursor.moveToNext()) {
                String path = cursor.getString(0);
                list.add(new FileInfo(new File(path).getName(), path));
            }
            cursor.close();
        }
        return list;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSelect(SelectFile selectFile) {
        ArrayList<FileInfo> files = new ArrayList<>();
        files.add(selectFile.getInfo());
        Intent intent = new Intent();
        intent.putParcelableArrayListExtra("file", files);
        // Result code 1 is the value UploadResActivity checks before reading the file extra.
        setResult(1, intent);
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
