/*
 * Shows a per-category search history as clickable labels, backed by a local SQLite records table
 * keyed by the current name (mName). refreshHistory reads up to ten of the newest entries for
 * mName into the LabelsView and forwards label taps to OnTabClickListener, while insertData and
 * deleteData write to the same table. The database helper is created lazily, and only by
 * refreshHistory and isHas, so one of them must run before insertData, deleteData or hasData. The
 * clear button asks for confirmation, deletes the rows and sets isClear so the next refresh shows
 * an empty list without querying, then announces the change on RxBus.
 */
package com.dratavan.cutesound.ui.widget;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.donkingliang.labels.LabelsView;
import com.dratavan.cutesound.R;
import com.dratavan.cutesound.common.widget.dialog.DialogManager;
import com.dratavan.cutesound.ui.utils.RecordSQLiteOpenHelper;
import com.dratavan.xchat_android_core.room.bean.SearchHistoryInfo;
import com.dratavan.xchat_android_core.statistic.StatisticManager;
import com.dratavan.xchat_android_library.rxbus.RxBus;
import com.dratavan.xchat_android_library.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

public class SearchLabelLayout extends FrameLayout {

    private String mName;
    private OnTabClickListener onTabClickListener;

    @BindView(R.id.labels_history)
    LabelsView mLabelHistory;

    private RecordSQLiteOpenHelper mHelper;

    private Context context;
    /**
     * Set by the clear confirmation. The next refreshHistory shows an empty list without touching
     * the database and then resets the flag, so later refreshes read the table again.
     */
    private boolean isClear;

    public SearchLabelLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        inflate(context, R.layout.search_label_page, this);
        // Binding must follow inflate, because mLabelHistory and the clear control are looked up
        // among the inflated children.
        ButterKnife.bind(this);
    }

    public void setSearchName(String name) {
        mName = name;
    }

    public void refreshHistory(String name) {
        mName = name;
        List<SearchHistoryInfo> searchHistoryInfos = new ArrayList<>();
        if (isClear) {
            mLabelHistory.setLabels(searchHistoryInfos, (label, position, data) -> {
                return data.getContent();
            });
            isClear = false;
        } else {
            if (mHelper == null) {
                mHelper = new RecordSQLiteOpenHelper(getContext());
            }
            SQLiteDatabase db = mHelper.getReadableDatabase();
            // Returns newest first by id and at most ten rows (limit offset 0, count 10). The name
            // is used as a LIKE pattern, so without wildcards it behaves like equality;
            // String.valueOf turns a null mName into the text "null".
            Cursor cursor = db.rawQuery("select id as _id,name,content from records where name like ? order by id desc limit 0,10", new String[]{String.valueOf(mName)});
            // When no rows match, the labels are not reset, so whatever was shown before stays on
            // screen.
            if (cursor != null && cursor.getCount() != 0) {
                while (cursor.moveToNext()) {
                    SearchHistoryInfo searchHistoryInfo = new SearchHistoryInfo();
                    searchHistoryInfo.setContent(cursor.getString(cursor.getColumnIndex("content")));
                    searchHistoryInfos.add(searchHistoryInfo);
                }
                mLabelHistory.setLabels(searchHistoryInfos, (label, position, data) -> {
                    return data.getContent();
                });
                // The listener is set again on every non-empty refresh; it passes the tapped
                // entry's content text to onTabClickListener, if one is registered.
                mLabelHistory.setOnLabelClickListener((label, data, position) -> {
                    if (onTabClickListener != null) {
                        onTabClickListener.onTabClick(((SearchHistoryInfo) data).getContent());
                    }
                });
            }
            if (cursor != null) {
                cursor.close();
            }
        }
    }

    public void setOnTabClickListener(OnTabClickListener onTabClickListener) {
        this.onTabClickListener = onTabClickListener;
    }

    /**
     * Bound to tv_clear, the panel's clear control.
     */
    @OnClick(R.id.tv_clear)
    public void onClear() {
        DialogManager dialogManager = new DialogManager(context);
        // Clearing happens only on confirmation. The flag is set first so the following
        // refreshHistory skips the query; then the rows for mName are deleted, the list is
        // redrawn, the event is logged, a toast is shown and "search_show" is posted on RxBus.
        dialogManager.showDefaultConfirmDialog("确定要清除历史记录吗？", true, new DialogManager.DialogCallback() {
            @Override
            public void onOk() {
                isClear = true;
                deleteData();
                refreshHistory(mName);
                StatisticManager.Instance().onEvent("Btn_Home_SearchClean", "首页-搜索-清空历史记录");
                ToastUtils.showShort("清空成功");
                RxBus.getInstance().post("search_show");
            }

            @Override
            public void onCancel() {

            }
        });

    }

    /**
     * Empty or null labels are ignored, and duplicates are not checked here (hasData can test
     * first). Needs mHelper to have been created by refreshHistory or isHas.
     */
    public void insertData(String label) {
        if (TextUtils.isEmpty(label)) {
            return;
        }
        SQLiteDatabase db = mHelper.getWritableDatabase();
        db.execSQL("insert into records(name,content) values(?,?);", new Object[]{String.valueOf(mName), label});
        db.close();
    }

    public void deleteData() {
        SQLiteDatabase db = mHelper.getWritableDatabase();
        db.execSQL("delete from records where name=?", new Object[]{String.valueOf(mName)});
        db.close();
    }

    /**
     * Returns true when at least one row has exactly this name and content. Unlike the other
     * queries, it compares name with = and takes the key as an argument rather than using mName.
     */
    public boolean hasData(String key, String parame) {
        SQLiteDatabase db = mHelper.getReadableDatabase();
        Cursor serachCursor = db.rawQuery("select id as _id,name content from records where name =? and content=?", new String[]{key, parame});
        boolean hasData = serachCursor.moveToNext();
        serachCursor.close();
        return hasData;
    }

    /**
     * Runs the same query as refreshHistory but only reports whether any row matched, creating the
     * helper if needed.
     */
    public boolean isHas() {
        if (mHelper == null) {
            mHelper = new RecordSQLiteOpenHelper(getContext());
        }
        SQLiteDatabase db = mHelper.getReadableDatabase();
        Cursor cursor = db.rawQuery("select id as _id,name,content from records where name like ? order by id desc limit 0,10", new String[]{String.valueOf(mName)});
        boolean has = cursor != null && (cursor.getCount() != 0);
        if (cursor != null) {
            cursor.close();
        }
        return has;
    }

    /**
     * Receives the content text of a tapped history label.
     */
    public interface OnTabClickListener {
        void onTabClick(String search);
    }
}
