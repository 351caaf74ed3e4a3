/*
 * Lets the user pick or edit a short promotional line for the current room and publish it to the
 * home page. init fills the first option with up to seven characters of the room title, shows
 * three of the six preset lines and preloads the edit box with the first. It also wires the
 * publish button to AvRoomModel.shareRoomToHome. onClick either swaps the three shown options
 * between the two halves of titles or copies a chosen option into the edit box. When the room is
 * locked, the publish button is disabled and relabelled.
 */
package com.dratavan.cutesound.avroom.widget;

import android.content.Context;
import android.view.View;

import com.dratavan.cutesound.R;
import com.dratavan.cutesound.avroom.goldbox.BaseBindingDialog;
import com.dratavan.cutesound.databinding.ShareHomeBinding;
import com.dratavan.xchat_android_core.manager.AvRoomDataManager;
import com.dratavan.xchat_android_core.room.model.AvRoomModel;
import com.dratavan.xchat_android_library.annotation.LayoutId;
import com.dratavan.xchat_android_library.utils.ToastUtils;

import io.reactivex.functions.Consumer;

/**
 * <p>  主页分享直播 </P>
 *
 */
@LayoutId(value = R.layout.dialog_share_home)
public class ShareRoomDialog extends BaseBindingDialog<ShareHomeBinding> implements View.OnClickListener {
    /**
     * Six preset lines, shown three at a time: indexes 0 to 2 form the first page and 3 to 5 the
     * second. Index 0 is a template that init overwrites for this instance with the room title.
     */
    private String[] titles = {
            "来xxx（房间名称），一起嗨起来",
            "进来，这里有很多好玩的",
            "这里的声音真好听，你要不要听一下？",
            "来我这里，好听又好玩",
            "开始了~开始了~表演开始了",
            "发福利了，进房领红包"};
    /**
     * False while the first page (0 to 2) is shown; onClick flips it after each swap.
     */
    private boolean showAlternate = false;

    public ShareRoomDialog(Context context) {
        super(context);
    }

    @Override
    protected void init() {
        {
            if (AvRoomDataManager.get().mCurrentRoomInfo != null) {
                String title = AvRoomDataManager.get().mCurrentRoomInfo.getTitle();
                //最多取房间名称的前7个文字
                if (title.length() > 7) {
                    // Length counts UTF-16 chars, so a ten-char title keeps chars 0 to 6 before
                    // being wrapped into titles[0].
                    title = title.substring(0, 7);
                }
                titles[0] = "来" + title + "，一起嗨起来";
            }
            mBinding.optionText1.setText(titles[0]);
            mBinding.optionText2.setText(titles[1]);
            mBinding.optionText3.setText(titles[2]);
            // Publishing sends the edit box, not the option views, so the box starts with the
            // personalised first line.
            mBinding.contentEdit.setText(titles[0]);
            mBinding.setClick(this);
            mBinding.publishText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Sends whatever the edit box holds at click time, including the user's own
                    // edits; the dialog closes only on success.
                    AvRoomModel.get().shareRoomToHome(mBinding.contentEdit.getText().toString())
                            .subscribe(new Consumer<String>() {
                                @Override
                                public void accept(String s) throws Exception {
                                    onShareSuccess(s);
                                }

                                public void onShareSuccess(String value) throws Exception {
                                    ToastUtils.show("分享成功");
                                    closeDialog();
                                }
                            }, new Consumer<Throwable>() {
                                @Override
                                public void accept(Throwable throwable) throws Exception {
                                    // The failure is already shown as a toast (singleMainResultToast).
                                }
                            });
                }
            });
            // This runs after setOnClickListener because attaching a listener makes a view
            // clickable again; in the other order the lock would be undone.
            if (AvRoomDataManager.get().isRoomLock()) {
                mBinding.publishText.setClickable(false);
                mBinding.publishText.setBackgroundResource(R.drawable.shape_gray_round);
                mBinding.publishText.setText("锁房无法发布至首页");
            }
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_change:
            case R.id.tv_change:
                // With showAlternate false, the second page (3 to 5) is shown and the flag becomes
                // true. The next click restores 0 to 2, including the title-based line.
                mBinding.optionText1.setText(showAlternate ? titles[0] : titles[3]);
                mBinding.optionText2.setText(showAlternate ? titles[1] : titles[4]);
                mBinding.optionText3.setText(showAlternate ? titles[2] : titles[5]);
                showAlternate = !showAlternate;
                break;
            case R.id.tv1:
                mBinding.contentEdit.setText(mBinding.optionText1.getText());
                break;
            case R.id.tv2:
                mBinding.contentEdit.setText(mBinding.optionText2.getText());
                break;
            case R.id.tv3:
                mBinding.contentEdit.setText(mBinding.optionText3.getText());
                break;
        }
    }
}
