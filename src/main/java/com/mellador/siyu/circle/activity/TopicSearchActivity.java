/*
 * Loads the hot topics once into topics and filters that copy on each keystroke, so typing sends
 * no requests. Choosing a topic, by row tap or the done key, sets RESULT_OK with the chosen text
 * and finishes. Leaving any other way sets no result, and the caller gets RESULT_CANCELED.
 */
package com.mellador.siyu.circle.activity;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.dratavan.cutesound.BR;
import com.dratavan.cutesound.base.BaseVmActivity;
import com.dratavan.cutesound.databinding.FrameTitleBarBinding;
import com.dratavan.xchat_android_core.circle.bean.TopicSearchBean;
import com.dratavan.xchat_android_core.utils.net.RxHelper;
import com.dratavan.xchat_android_library.annotation.LayoutId;
import com.mellador.siyu.circle.adapter.TopicSearchAdapter;
import com.mellador.siyu.circle.viewmodel.CircleListViewModel;
import com.vallatec.wanpi.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Picks the topic of a moment being written: the hot topics, narrowed by what is typed; the typed
 * text itself is taken with the keyboard's done key. Answers the publish screen (request 100) with
 * the "topic" extra.
 */
@LayoutId(R.layout.cq)
public class TopicSearchActivity extends BaseVmActivity<FrameTitleBarBinding, CircleListViewModel> {

    /**
     * The full hot list as loaded; filter never changes it and only builds a shown subset from it.
     */
    private final List<TopicSearchBean> topics = new ArrayList<>();
    private TopicSearchAdapter adapter;

    public static void start(Activity activity) {
        // The caller's onActivityResult has to match request code 100 to pick up the "topic"
        // extra.
        activity.startActivityForResult(new Intent(activity, TopicSearchActivity.class), 100);
    }

    @Override
    protected CircleListViewModel creatModel() {
        return new CircleListViewModel();
    }

    @Override
    protected void init() {
        initTitleBar("选择话题");
        LinearLayout column = new LinearLayout(this);
        column.setOrientation(LinearLayout.VERTICAL);
        EditText input = new EditText(this);
        input.setHint("搜索或创建话题");
        input.setSingleLine();
        input.setImeOptions(EditorInfo.IME_ACTION_DONE);
        column.addView(input);
        RecyclerView recyclerView = new RecyclerView(this);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new TopicSearchAdapter(R.layout.item_topic_search, BR.bean);
        recyclerView.setAdapter(adapter);
        column.addView(recyclerView);
        mBinding.getRoot().<android.view.ViewGroup>findViewById(R.id.content).addView(column);

        // A row tap returns the topic's text as stored, without trimming.
        adapter.setOnItemClickListener((a, view, position) -> choose(((TopicSearchBean) adapter.getItem(position)).getText()));
        // Returns true for every action, so the key is always consumed. Blank input only shows a
        // toast and keeps the screen open.
        input.setOnEditorActionListener((v, actionId, event) -> {
            String text = v.getText().toString().trim();
            if (TextUtils.isEmpty(text)) {
                toast("请输入话题");
            } else {
                choose(text);
            }
            return true;
        });
        input.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Trimmed, so a leading or trailing space does not hide matches.
                filter(s.toString().trim());
            }
        });
        // If the list arrives after the user has typed, it is filtered by the current text at
        // once, so the rows match the field.
        getViewModel().fetchHotTopics().compose(RxHelper.<List<TopicSearchBean>>handleSchedulers()).subscribe(list -> {
            topics.clear();
            topics.addAll(list);
            filter(input.getText().toString().trim());
        }, e -> toast(e.getMessage()));
    }

    /**
     * Case-sensitive substring match: "mu" keeps "music" and "summer" but not "Music". An empty
     * keyword keeps every topic, and topics with null text never show.
     */
    private void filter(String keyword) {
        List<TopicSearchBean> shown = new ArrayList<>();
        for (TopicSearchBean topic : topics) {
            if (topic.getText() != null && topic.getText().contains(keyword)) {
                shown.add(topic);
            }
        }
        adapter.setKeyword(keyword);
        adapter.setNewData(shown);
    }

    private void choose(String topic) {
        Intent data = new Intent();
        data.putExtra("topic", topic);
        setResult(RESULT_OK, data);
        finish();
    }
}
