/*
 * Renders a system notification whose title, time and body are described by a JSON layout. For
 * approval messages it also lets the user agree or reject through a request. bindContentView first
 * reconciles the message with its stored local copy, so a saved state in the local extension wins
 * over the attachment's. It then builds the styled text and shows the result panel matching the
 * state. Button taps call requestUrl with 0 for reject or 1 for agree, update the panel from the
 * returned status and persist it through IMNetEaseManager. erbanSysMsgInfo is shared between
 * binding and the tap handlers.
 */
package com.dratavan.cutesound.ui.im.chat;

import android.graphics.Color;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.style.ForegroundColorSpan;
import android.text.style.MetricAffectingSpan;
import android.util.TypedValue;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.netease.nim.uikit.business.session.viewholder.MsgViewHolderBase;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.dratavan.cutesound.R;
import com.dratavan.cutesound.ui.im.ErbanSysMsgViewModel;
import com.dratavan.cutesound.ui.im.RouterHandler;
import com.dratavan.xchat_android_core.im.custom.bean.SysMsgAttachment;
import com.dratavan.xchat_android_core.manager.IMNetEaseManager;
import com.dratavan.xchat_android_core.msg.sys.ApproveMsgInfo;
import com.dratavan.xchat_android_core.msg.sys.ErbanSysMsgComponent;
import com.dratavan.xchat_android_core.msg.sys.ErbanSysMsgInfo;
import com.dratavan.xchat_android_core.msg.sys.ErbanSysMsgLayout;
import com.dratavan.xchat_android_library.utils.ToastUtils;

import java.util.List;
import java.util.Objects;

public class SysMsgViewHolder extends MsgViewHolderBase implements View.OnClickListener {

    private View container;
    private TextView content;
    private TextView approvalState;
    private RelativeLayout resultLayout;
    private RelativeLayout operationLayout;
    private TextView title;
    private TextView timestamp;

    /**
     * Holds the state of the currently bound message; the tap handlers read its router, URL and
     * params.
     */
    private ErbanSysMsgInfo erbanSysMsgInfo;
    private ErbanSysMsgViewModel viewModel;

    public SysMsgViewHolder(BaseMultiItemFetchLoadAdapter adapter) {
        super(adapter);
    }

    @Override
    protected void inflateContentView() {
        container = findViewById(R.id.ll_container);
        approvalState = (TextView) findViewById(R.id.tv_result);
        resultLayout = (RelativeLayout) findViewById(R.id.rl_result_layout);
        operationLayout = (RelativeLayout) findViewById(R.id.rl_operators);
        title = (TextView) findViewById(R.id.tv_title);
        timestamp = (TextView) findViewById(R.id.tv_timestamp);
        content = (TextView) findViewById(R.id.tv_content);
        // One view model per holder, created along with the views.
        viewModel = new ErbanSysMsgViewModel();

        container.setOnClickListener(this);
        findViewById(R.id.btn_reject).setOnClickListener(this);
        findViewById(R.id.btn_agree).setOnClickListener(this);
    }

    @Override
    protected void bindContentView() {

        // Looking the message up by uuid decides whether the stored copy or the incoming message
        // is the source of state.
        IMMessage msg = IMNetEaseManager.get().queryMessageByUuid(message.getUuid());
        SysMsgAttachment attachment;
        // First sighting: the message is saved locally, its local extension is seeded from the
        // attachment, and the info is written back, so later binds take the else branch.
        if (msg == null) {
            attachment = (SysMsgAttachment) message.getAttachment();
            IMNetEaseManager.get().saveMessageToLocal(message);
            erbanSysMsgInfo = attachment.getErbanSysMsgInfo();
            message.setLocalExtension(ErbanSysMsgInfo.convertToMap(erbanSysMsgInfo));
            IMNetEaseManager.get().updateErbanSysMsgInfoMessage(message.getUuid(), erbanSysMsgInfo);
        } else {
            attachment = (SysMsgAttachment) msg.getAttachment();
            // Without a local extension the attachment's info is used; otherwise the stored map is
            // used, which carries any state set by an earlier agree or reject.
            if (msg.getLocalExtension() == null) {
                erbanSysMsgInfo = attachment.getErbanSysMsgInfo();
            } else {
                erbanSysMsgInfo = ErbanSysMsgInfo.convertMapToObject(msg.getLocalExtension());
            }
            msg.setLocalExtension(ErbanSysMsgInfo.convertToMap(erbanSysMsgInfo));
            IMNetEaseManager.get().updateErbanSysMsgInfoMessage(msg.getUuid(), erbanSysMsgInfo);
        }

        // 231 hides both panels and 232 shows the buttons. Other values leave the visibility from
        // the previous bind, and the state switch below may still show the result and hide the
        // buttons.
        switch (attachment.getSecond()) {
            case 231:
                operationLayout.setVisibility(View.GONE);
                resultLayout.setVisibility(View.GONE);
                break;
            case 232:
                operationLayout.setVisibility(View.VISIBLE);
                resultLayout.setVisibility(View.GONE);
                break;
        }

        ErbanSysMsgLayout layout = JSON.parseObject(erbanSysMsgInfo.getLayout(), ErbanSysMsgLayout.class);

        setupView(title, layout.getTitle());
        setupView(timestamp, layout.getTime());
        List<ErbanSysMsgComponent> contents = layout.getContents();
        if (contents != null) {
            SpannableStringBuilder builder = new SpannableStringBuilder();
            int length = 0;
            for (ErbanSysMsgComponent erbanSysMsgComponent : contents) {
                // Records where this component starts, so its spans cover only its own text. For
                // example, after "Hi " (3 chars), appending "Bob" gets spans from 3 to 6.
                length = builder.length();
                String content = erbanSysMsgComponent.getContent();
                // The four-character marker "/r/n" becomes a real line break and receives no
                // styling.
                if (Objects.equals(content, "/r/n")) {
                    builder.append("\r\n");
                    continue;
                }
                builder.append(content);

                if (erbanSysMsgComponent.getFontColor() != null) {
                    // The font color must be a string Color.parseColor accepts, such as "#FF6565";
                    // otherwise it throws IllegalArgumentException.
                    builder.setSpan(new ForegroundColorSpan(Color.parseColor(erbanSysMsgComponent.getFontColor())),
                            length, builder.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                }
                if (erbanSysMsgComponent.getFontSize() > 0) {
                    // The sp size is converted to pixels with the content view's display metrics
                    // at draw time. updateMeasureState is empty, so measurement keeps the
                    // TextView's own size.
                    builder.setSpan(new MetricAffectingSpan() {
                        @Override
                        public void updateMeasureState(@NonNull TextPaint textPaint) {
                        }

                        @Override
                        public void updateDrawState(@NonNull TextPaint textPaint) {
                            textPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, erbanSysMsgComponent.getFontSize(), SysMsgViewHolder.this.content.getContext().getResources().getDisplayMetrics()));
                        }
                    }, length, builder.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                }

                // This span is added to every non-break component and sets fake bold to true or
                // false from isFontBold.
                builder.setSpan(new MetricAffectingSpan() {
                    @Override
                    public void updateMeasureState(@NonNull TextPaint textPaint) {
                    }

                    @Override
                    public void updateDrawState(@NonNull TextPaint textPaint) {
                        textPaint.setFakeBoldText(erbanSysMsgComponent.isFontBold());
                    }
                }, length, builder.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);

            }

            // Text is replaced only when contents is non-null; otherwise the previous binding's
            // text stays.
            content.setText(builder);
        }

        /**
         * default state, link to action or message, has operation button and no result displayed
         */
        switch (erbanSysMsgInfo.getState()) {
            // State 2 means agreed, 3 rejected and 4 out of date. Any other state leaves the
            // panels as the second-type switch set them.
            case 2:
                displayAgreedResult();
                break;
            case 3:
                displayRejectedResult();
                break;
            case 4:
                displayOutDateResult();
                break;
            default:
                break;
        }
    }

    /**
     * A null component leaves the view exactly as it was.
     */
    public void setupView(TextView textView, ErbanSysMsgComponent component) {
        if (component != null) {
            setupComponent(textView, component.getContent(),
                    component.getFontColor(), component.getFontSize(),
                    component.getRouterType(), component.getRouterValue());
        }
    }

    /**
     * The size goes to setTextSize(float), which reads it as sp. With router zero or less no
     * listener is set, so one from an earlier bind stays attached.
     */
    public void setupComponent(TextView textView, String content, String color, float size, int router, int value) {
        textView.setText(content);
        if (color != null) {
            textView.setTextColor(Color.parseColor(color));
        }
        textView.setTextSize(size);
        if (router > 0) {
            textView.setOnClickListener((v) -> {
                RouterHandler.handle(context, router, String.valueOf(value));
            });
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_container:
                // A tap on the card body routes using the message-level router type and value.
                RouterHandler.handle(context, erbanSysMsgInfo.getRouterType(), String.valueOf(erbanSysMsgInfo.getRouterValue()));
                break;
            case R.id.btn_reject: {
                // The info and uuid are captured before the asynchronous request, so the callback
                // updates the message that was tapped even if the holder has been rebound since.
                ErbanSysMsgInfo sysMsgInfo = erbanSysMsgInfo;
                String uuid = message.getUuid();
                // The second argument 0 selects reject; the agree path passes 1.
                viewModel.requestUrl(erbanSysMsgInfo.getUrl(), 0, erbanSysMsgInfo.getParams())
                        .subscribe((info1, throwable) -> {
                            if (throwable != null) {
                                throwable.printStackTrace();
                                // On failure the error text is shown and neither the panel nor the
                                // stored state changes.
                                ToastUtils.show(context, throwable.getMessage(), Toast.LENGTH_SHORT);
                            } else {
                            /*
                             * 拒绝情况有两种
                             * 一种：当前状态过期，后台返回4
                             * 一种：成功拒绝，后台返回3
                             * 刷新Item, 更新本地数据
                             */
                                if (info1.getStatus() == 4) {
                                    displayOutDateResult();
                                } else if (info1.getStatus() == 3) {
                                    displayRejectedResult();
                                }
                                // The returned status is persisted even when it is neither 3 nor
                                // 4; such a status leaves the panel unchanged now, and the next
                                // bind's state switch handles it.
                                updateMessageToLocal(info1, sysMsgInfo, uuid);
                            }
                        });
                break;
            }
            case R.id.btn_agree:
            {
                ErbanSysMsgInfo sysMsgInfo = erbanSysMsgInfo;
                String uuid = message.getUuid();
                // The second argument 1 selects agree.
                viewModel.requestUrl(erbanSysMsgInfo.getUrl(), 1, erbanSysMsgInfo.getParams())
                        .subscribe((info, throwable) -> {
                            if (throwable != null) {
                                throwable.printStackTrace();
                                ToastUtils.show(context, throwable.getMessage(), Toast.LENGTH_SHORT);
                            } else {
                                /*
                                 * 同意的情况有两种
                                 * 一种：当前状态已过期，后台返回4
                                 * 一种：同意成功，后台返回2
                                 */
                                if (info.getStatus() == 4) {
                                    displayOutDateResult();
                                } else if (info.getStatus() == 2) {
                                    displayAgreedResult();
                                }
                                // This persists the status exactly as on the reject path, using
                                // the captured info and uuid.
                                updateMessageToLocal(info, sysMsgInfo, uuid);
                            }
                        });
                break;
            }
        }
    }

    private void updateMessageToLocal(ApproveMsgInfo info) {
        // Uses the currently bound info and uuid instead of captured ones.
        updateMessageToLocal(info, erbanSysMsgInfo, message.getUuid());
    }

    private void updateMessageToLocal(ApproveMsgInfo info, ErbanSysMsgInfo target, String uuid) {
        // Persists the state under the uuid of the message that was bound when the request started.
        target.setState(info.getStatus());
        // setState changes the passed object in place before the record is written, so the
        // holder's erbanSysMsgInfo also changes when it is the same object.
        IMNetEaseManager.get().updateErbanSysMsgInfoMessage(uuid, target);
    }

    private void displayAgreedResult() {
        // Each display helper shows the result panel and hides the buttons; the helpers differ
        // only in icon, text and color.
        resultLayout.setVisibility(View.VISIBLE);
        operationLayout.setVisibility(View.GONE);
        approvalState.setCompoundDrawablesWithIntrinsicBounds(R.drawable.icon_state_agreed, 0, 0, 0);
        approvalState.setText(R.string.text_erban_sys_msg_state_agreed);
        approvalState.setTextColor(ContextCompat.getColor(context, R.color.green_color_light));
    }

    private void displayRejectedResult() {
        resultLayout.setVisibility(View.VISIBLE);
        operationLayout.setVisibility(View.GONE);
        approvalState.setCompoundDrawablesWithIntrinsicBounds(R.drawable.icon_state_rejected, 0, 0, 0);
        approvalState.setText(R.string.text_erban_sys_msg_state_rejected);
        approvalState.setTextColor(ContextCompat.getColor(context, R.color.color_FF6565));
    }

    private void displayOutDateResult() {
        resultLayout.setVisibility(View.VISIBLE);
        operationLayout.setVisibility(View.GONE);
        // Zeros remove any icon left on this view by an earlier agreed or rejected display.
        approvalState.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
        approvalState.setText(R.string.text_erban_sys_msg_state_out_date);
        approvalState.setTextColor(ContextCompat.getColor(context, R.color.color_FF6565));
    }

    @Override
    protected int getContentResId() {
        return R.layout.layout_sys_msg_view_holder;
    }
}
