/* Stand-in for Matisse (com.zhihu.matisse): the picker screen. It lists the device's media of the
 * chosen types (MediaStore, newest first) with the spec's filters applied; tapping toggles an item
 * (up to the limits), "apply" returns the picked uris and paths. Needs a manifest entry. */
package com.zhihu.matisse.ui;

import android.app.Activity;
import android.content.ContentUris;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.Toast;

import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.SelectionSpec;
import com.zhihu.matisse.filter.Filter;
import com.zhihu.matisse.internal.entity.IncapableCause;
import com.zhihu.matisse.internal.entity.Item;

import java.util.ArrayList;
import java.util.List;

public class MatisseActivity extends Activity {
    public static final String EXTRA_RESULT_SELECTION = "extra_result_selection";
    public static final String EXTRA_RESULT_SELECTION_PATH = "extra_result_selection_path";
    public static final String EXTRA_RESULT_ORIGINAL_ENABLE = "extra_result_original_enable";

    private final List<Item> items = new ArrayList<>();
    private final List<Item> selected = new ArrayList<>();
    private ListView listView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        SelectionSpec spec = SelectionSpec.getInstance();
        // Only a nonzero themeId is applied. Matisse's spec defaults to its own picker theme, and
        // its picker always applies it.
        if (spec.themeId != 0) setTheme(spec.themeId);
        loadItems(spec);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        Button apply = new Button(this);
        apply.setText("使用");
        apply.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finishWithResult();
            }
        });
        root.addView(apply);
        listView = new ListView(this);
        listView.setChoiceMode(ListView.CHOICE_MODE_MULTIPLE);
        List<String> names = new ArrayList<>();
        // Each row is the text of the path, or of the uri when the path is null. Matisse shows a
        // grid of thumbnails loaded through the spec's image engine.
        for (Item item : items) names.add(item.path != null ? item.path : item.uri.toString());
        listView.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_multiple_choice, names));
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                toggle(position);
            }
        });
        root.addView(listView, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1));
        setContentView(root);
    }

    private void loadItems(SelectionSpec spec) {
        boolean images = false, videos = false;
        for (MimeType t : spec.mimeTypeSet) {
            if (MimeType.isImage(t.getMimeTypeName())) images = true; else videos = true;
        }
        if (images) query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, spec, false);
        if (videos) query(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, spec, true);
    }

    private void query(Uri base, SelectionSpec spec, boolean video) {
        String[] projection = video
                ? new String[]{MediaStore.MediaColumns._ID, MediaStore.MediaColumns.MIME_TYPE, MediaStore.MediaColumns.SIZE, MediaStore.MediaColumns.DATA, MediaStore.Video.VideoColumns.DURATION}
                : new String[]{MediaStore.MediaColumns._ID, MediaStore.MediaColumns.MIME_TYPE, MediaStore.MediaColumns.SIZE, MediaStore.MediaColumns.DATA};
        Cursor c = null;
        try {
            c = getContentResolver().query(base, projection, null, null, MediaStore.MediaColumns.DATE_ADDED + " DESC");
            while (c != null && c.moveToNext()) {
                long id = c.getLong(0);
                String mime = c.getString(1);
                boolean allowed = false;
                for (MimeType t : spec.mimeTypeSet) {
                    if (t.getMimeTypeName().equals(mime)) allowed = true;
                }
                if (!allowed) continue;
                long duration = video ? c.getLong(4) : 0;
                items.add(new Item(id, mime, ContentUris.withAppendedId(base, id), c.getLong(2), duration, c.getString(3)));
            }
        } catch (RuntimeException ignored) {
            // no media store here: nothing to list
        } finally {
            if (c != null) c.close();
        }
    }

    private void toggle(int position) {
        Item item = items.get(position);
        if (selected.remove(item)) {
            listView.setItemChecked(position, false);
            return;
        }
        SelectionSpec spec = SelectionSpec.getInstance();
        for (Filter f : spec.filters) {
            IncapableCause cause = f.check(this, item);
            if (cause != null) {
                listView.setItemChecked(position, false);
                Toast.makeText(this, cause.getMessage(), Toast.LENGTH_SHORT).show();
                return;
            }
        }
        int sameKind = 0;
        for (Item s : selected) if (s.isVideo() == item.isVideo()) sameKind++;
        int max = spec.maxSelectable > 0 ? spec.maxSelectable : (item.isVideo() ? spec.maxVideoSelectable : spec.maxImageSelectable);
        int count = spec.maxSelectable > 0 ? selected.size() : sameKind;
        if (count >= max) {
            listView.setItemChecked(position, false);
            Toast.makeText(this, "最多只能选择" + max + "个", Toast.LENGTH_SHORT).show();
            return;
        }
        selected.add(item);
        listView.setItemChecked(position, true);
    }

    private void finishWithResult() {
        ArrayList<Uri> uris = new ArrayList<>();
        ArrayList<String> paths = new ArrayList<>();
        for (Item item : selected) {
            uris.add(item.uri);
            paths.add(item.path);
        }
        Intent result = new Intent();
        result.putParcelableArrayListExtra(EXTRA_RESULT_SELECTION, uris);
        result.putStringArrayListExtra(EXTRA_RESULT_SELECTION_PATH, paths);
        // This is always false, even when the spec's originalable is set, as this picker has no
        // original toggle. Matisse reports the user's choice.
        result.putExtra(EXTRA_RESULT_ORIGINAL_ENABLE, false);
        setResult(RESULT_OK, result);
        finish();
    }
}
