/*
 * Popup window that shows a room's topic and description, with a button that lets room managers
 * open the edit screen and a button that lets other users open a report page. The constructor
 * inflates and binds the layout and uses AvRoomDataManager's manager flag to pick which action is
 * visible. It then fills in the text. updateContent lets the caller push new values into the same
 * popup. Width and height are set only in newInstance, so creating the popup through newInstance
 * gives a full-width popup that is as tall as its content.
 */
package com.dratavan.cutesound.avroom.fragment;

import android.app.Activity;
import android.text.TextUtils;
import android.text.method.ScrollingMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.dratavan.cutesound.R;
import com.dratavan.cutesound.avroom.activity.RoomTitleEditActivity;
import com.dratavan.cutesound.ui.webview.CommonWebViewActivity;
import com.dratavan.cutesound.utils.UserUtils;
import com.dratavan.xchat_android_core.UriProvider;
import com.dratavan.xchat_android_core.manager.AvRoomDataManager;
import com.dratavan.xchat_android_core.statistic.StatisticManager;

public class RoomTitleDialogFragment extends PopupWindow {

    @BindView(R.id.tv_edit) TextView tvEdit;
    @BindView(R.id.tv_dialog_desc) TextView tvDialogDesc;
    @BindView(R.id.tv_report) TextView tvReport;
    @BindView(R.id.tv_topic) TextView tvTopic;

    /**
     * The current topic and description; refreshContent reads them, and the edit action passes
     * them on.
     */
    String topic;
    String desc;
    Activity activity;
    Unbinder unbinder;

    public static RoomTitleDialogFragment newInstance(Activity activity, String topic,
                                                           String desc) {
        RoomTitleDialogFragment pop = new RoomTitleDialogFragment(activity, topic, desc);
        pop.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        pop.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        return pop;
    }

    public RoomTitleDialogFragment(Activity activity, String topic, String desc) {
        this.topic = topic;
        this.desc = desc;
        this.activity = activity;
        //加载布局
        View contentView = LayoutInflater.from(activity).inflate(R.layout.fragment_dialog_room_title, null);
        //绑定view
        unbinder = ButterKnife.bind(this, contentView);
        // Only one of edit and report is visible, and the same manager check decides which.
        tvEdit.setVisibility(AvRoomDataManager.get().isManager() ? View.VISIBLE : View.GONE);
        tvReport.setVisibility(AvRoomDataManager.get().isManager() ? View.GONE : View.VISIBLE);
        // Lets a long description scroll inside its TextView.
        tvDialogDesc.setMovementMethod(ScrollingMovementMethod.getInstance());
        refreshContent();
        setContentView(contentView);
        setOutsideTouchable(true);
    }


    public void refreshContent() {
        if (TextUtils.isEmpty(desc)){
            // The placeholder text is written back into desc, so the edit screen also receives it.
            desc = "这个房主很懒哟...";
        }
        tvDialogDesc.setText(desc);
        // An empty topic leaves the TextView with its previous text, which on the first call is
        // the layout's own text.
        if (!TextUtils.isEmpty(topic)) {
            tvTopic.setText(topic);
        }
    }

    public void updateContent(String topic, String desc) {
        this.topic = topic;
        this.desc = desc;
        refreshContent();
    }


    @OnClick({R.id.tv_edit, R.id.tv_report, R.id.tv_cancel})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_edit:
                StatisticManager.Instance().onEvent("Btn_Room_Play_Edit", "直播间-房间玩法-编辑");
                // Opens the editor with the current topic and description, after logging the click
                // event.
                RoomTitleEditActivity.start(activity, topic, desc);
                break;
            case R.id.tv_report:
                StatisticManager.Instance().onEvent("Btn_Room_Play_Report", "直播间-房间玩法-举报");
                // Opens the report-center web page under UriProvider's base address, with the
                // current room uid and report type 3.
                CommonWebViewActivity.start(activity, UriProvider.JAVA_WEB_URL +
                        "/wanpi/app/reportCenter/?reportUid=" + UserUtils.getCurrentRoomUid() + "&reportType=3");
                break;
            case R.id.tv_cancel:
                dismiss();
                break;
        }
    }


}
