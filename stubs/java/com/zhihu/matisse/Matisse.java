// Stand-in for the unserved Matisse picker: opens the system content picker for the chosen mime types and reads the picked items from the result.
package com.zhihu.matisse;

import android.app.Activity;
import android.content.ClipData;
import android.content.Intent;
import android.net.Uri;

import com.zhihu.matisse.engine.impl.GlideEngine;
import com.zhihu.matisse.internal.entity.CaptureStrategy;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

public final class Matisse {
    private final Activity mActivity;

    private Matisse(Activity activity) {
        mActivity = activity;
    }

    public static Matisse from(Activity activity) {
        return new Matisse(activity);
    }

    public SelectionCreator choose(Set<MimeType> mimeTypes) {
        return new SelectionCreator(mActivity, mimeTypes);
    }

    public static List<Uri> obtainResult(Intent data) {
        List<Uri> uris = new ArrayList<>();
        ClipData clip = data == null ? null : data.getClipData();
        if (clip != null) for (int i = 0; i < clip.getItemCount(); i++) uris.add(clip.getItemAt(i).getUri());
        else if (data != null && data.getData() != null) uris.add(data.getData());
        return uris;
    }

    public static List<String> obtainPathResult(Intent data) {
        List<String> paths = new ArrayList<>();
        // This gives each URI's path part, which for a content URI from the system picker is not a
        // file path on disk, whereas Matisse returns file paths.
        for (Uri uri : obtainResult(data)) paths.add(uri.getPath());
        return paths;
    }

    public static final class SelectionCreator {
        private final Activity mActivity;
        private final Set<MimeType> mMimeTypes;
        private int mMaxSelectable = 1;

        SelectionCreator(Activity activity, Set<MimeType> mimeTypes) {
            mActivity = activity;
            mMimeTypes = mimeTypes;
        }

        /**
         * Unlike Matisse, which stops the selection at n items, only n > 1 versus n <= 1 matters
         * here: it switches on the system picker's multiple selection, which sets no upper count.
         */
        public SelectionCreator maxSelectable(int n) { mMaxSelectable = n; return this; }

        // Gallery look and capture settings: the system picker has its own.
        public SelectionCreator showSingleMediaType(boolean b) { return this; }

        public SelectionCreator capture(boolean b) { return this; }

        public SelectionCreator captureStrategy(CaptureStrategy s) { return this; }

        public SelectionCreator countable(boolean b) { return this; }

        public SelectionCreator gridExpectedSize(int size) { return this; }

        public SelectionCreator restrictOrientation(int orientation) { return this; }

        public SelectionCreator thumbnailScale(float scale) { return this; }

        public SelectionCreator imageEngine(GlideEngine engine) { return this; }

        /** Starts the picker; the activity gets the picked items in onActivityResult under requestCode. */
        public void forResult(int requestCode) {
            String[] types = new String[mMimeTypes.size()];
            String family = null;
            int i = 0;
            for (MimeType t : mMimeTypes) {
                types[i++] = t.mimeTypeName;
                String f = t.mimeTypeName.substring(0, t.mimeTypeName.indexOf('/'));
                family = family == null || family.equals(f) ? f : "*";
            }
            Intent intent = new Intent(Intent.ACTION_GET_CONTENT)
                    .setType((family == null ? "*" : family) + "/*")
                    .addCategory(Intent.CATEGORY_OPENABLE)
                    .putExtra(Intent.EXTRA_MIME_TYPES, types)
                    .putExtra(Intent.EXTRA_ALLOW_MULTIPLE, mMaxSelectable > 1);
            mActivity.startActivityForResult(intent, requestCode);
        }
    }
}
