/*
 * Binds visit records to rows whose state button changes the current user's follow relation with
 * the listed user. A tap reads the button's current state and sends an add or remove attention
 * request. When the request emits, the new state is written to both the item and the button. mType
 * chooses which statistic event names are logged.
 */
package com.dratavan.cutesound.ui.im.adapter;

import android.view.View;

import com.dratavan.cutesound.R;
import com.dratavan.cutesound.databinding.BaseVisitItemBinding;
import com.dratavan.cutesound.bindadapter.BaseAdapter;
import com.dratavan.cutesound.bindadapter.BindingViewHolder;
import com.dratavan.xchat_android_core.auth.AuthModel;
import com.dratavan.xchat_android_core.im.visit.VisitBean;
import com.dratavan.xchat_android_core.statistic.StatisticManager;
import com.dratavan.xchat_android_core.user.AttentionModel;

import io.reactivex.functions.Consumer;

public class VisitListAdapter extends BaseAdapter<VisitBean> {
    /**
     * List kind supplied by the caller; 1 and 2 select the two sets of statistic event names, and
     * any other value logs no events.
     */
    private int mType;

    public VisitListAdapter(int layoutResId, int brVariableId, int type) {
        super(layoutResId, brVariableId);
        mType = type;
    }

    @Override
    protected void convert(BindingViewHolder helper, VisitBean item) {
        super.convert(helper, item);
        BaseVisitItemBinding binding = (BaseVisitItemBinding) helper.getBinding();
        helper.addOnClickListener(R.id.imageView);
        // The state comes from the item's focus status. Later taps change the button and the item,
        // so a rebound row shows the latest state.
        binding.visitorStateButton.setState(item.getFocusStatus());
        binding.visitorStateButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Adding attention moves 0 to 1 and 3 to 2, and removing it moves 1 to 0 and 2 to
                // 3; any other state makes the tap do nothing.
                switch (binding.visitorStateButton.getState()) {
                    case 0:
                        // The item and button change only when the request emits, so a request
                        // that never emits leaves the row as it was.
                        AttentionModel.get().addAttention(AuthModel.get().getCurrentUid(), item.getUid()).subscribe(new Consumer<String>() {
                            @Override
                            public void accept(String s) throws Exception {
                                item.setFocusStatus(1);
                                binding.visitorStateButton.setState(1);
                            }
                        });
                        // The event is logged as soon as the request starts, before its result is
                        // known, on every tap in this state.
                        if (mType == 1)
                            StatisticManager.Instance().onEvent("Btn_MyVisitor_MyVisitFollow", "我的访客-我看过谁-关注");
                        else if (mType == 2)
                            StatisticManager.Instance().onEvent("Btn_MyVisitor_VisitorFollow", "我的访客-谁看过我-关注");

                        break;
                    case 1:
                        // Removing from state 1 puts the row back in state 0, where the add branch
                        // starts.
                        AttentionModel.get().removeAttention(AuthModel.get().getCurrentUid(), item.getUid()).subscribe(new Consumer<String>() {
                            @Override
                            public void accept(String s) throws Exception {
                                item.setFocusStatus(0);
                                binding.visitorStateButton.setState(0);
                            }
                        });
                        break;
                    case 2:
                        // State 2 pairs with 3 the way 1 pairs with 0, so removing here leads to 3
                        // and not to 0.
                        AttentionModel.get().removeAttention(AuthModel.get().getCurrentUid(), item.getUid()).subscribe(new Consumer<String>() {
                            @Override
                            public void accept(String s) throws Exception {
                                item.setFocusStatus(3);
                                binding.visitorStateButton.setState(3);
                            }
                        });
                        break;
                    case 3:
                        // Adding from state 3 goes back to 2, not 1, so the row stays within the 2
                        // and 3 pair.
                        AttentionModel.get().addAttention(AuthModel.get().getCurrentUid(), item.getUid()).subscribe(new Consumer<String>() {
                            @Override
                            public void accept(String s) throws Exception {
                                item.setFocusStatus(2);
                                binding.visitorStateButton.setState(2);
                            }
                        });
                        if (mType == 1)
                            StatisticManager.Instance().onEvent("Btn_MyVisitor_MyVisitReFollow", "我的访客-我看过谁-回粉");
                        else if (mType == 2)
                            StatisticManager.Instance().onEvent("Page_MyVisitor_VisitorReFollow", "我的访客-谁看过我-回粉");
                        break;
                }
            }
        });

    }
}
