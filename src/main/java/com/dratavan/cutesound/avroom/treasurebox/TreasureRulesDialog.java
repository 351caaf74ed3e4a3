/*
 * Shows the treasure-box rules as an image in a small transparent dialog. On create it fetches the
 * rule list, picks the first entry whose description equals a fixed string, then requests that
 * entry's detail by key and loads the returned string into the image view. Both requests pass an
 * empty error handler, so a failed call leaves the image unset. The close button dismisses the
 * dialog.
 */
package com.dratavan.cutesound.avroom.treasurebox;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.app.AppCompatDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import com.dratavan.cutesound.R;
import com.dratavan.cutesound.databinding.AbstractClickIconsBinding;
import com.dratavan.cutesound.ingot.bean.RuleBean;
import com.dratavan.cutesound.ingot.model.IngotModel;
import com.dratavan.cutesound.ui.utils.ImageLoadUtils;
import com.dratavan.xchat_android_core.bean.response.ServiceResult;

import java.util.List;

public class TreasureRulesDialog extends AppCompatDialog implements View.OnClickListener {

    AbstractClickIconsBinding binding;
    Context context;

    public TreasureRulesDialog(@NonNull Context context) {
        super(context);
        this.context = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setCanceledOnTouchOutside(true);
        View view = LayoutInflater.from(getContext()).inflate(R.layout.dialog_treasure_rules_box, null);
        setContentView(view.getRootView());
        setupWindow();
        binding = DataBindingUtil.bind(view);
        binding.setClickListener(this);
        // Start of a two-step chain: the list result supplies the key for the detail request made
        // in onRulesLoaded.
        IngotModel.getInstance().getRules()
                .subscribe(this::onRulesLoaded, throwable -> { });

    }

    private void onRulesLoaded(ServiceResult result) throws Exception {
        if (result.isSuccess()) {
            // The payload is cast to a List of RuleBean, so a success result must carry that type
            // or the cast fails inside the subscriber.
            int ruleSize = ((List) result.getData()).size();
            List<RuleBean> rests = (List<RuleBean>) result.getData();
            // Stays empty if no entry's description matches, and the detail request is made with
            // it either way.
            String key = "";
            for (int i = 0; i < ruleSize; i++) {
                if (rests.get(i).getDesc().equals("元宝宝箱说明")) {
                    key = rests.get(i).getKey();
                    // The first match wins; later entries with the same description are ignored.
                    break;
                }
            }
            IngotModel.getInstance().getRuleDetail(key)
                    .subscribe(this::onRuleImageLoaded, throwable -> { });
        }
    }

    private void onRuleImageLoaded(ServiceResult result) throws Exception {
        if (result.isSuccess()) {
            // The detail payload is expected to be a String that ImageLoadUtils can load into the
            // second image view.
            ImageLoadUtils.loadImage(getContext(), (String) result.getData(), binding.secondImage);

        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.close:
                dismiss();
                break;
            default:
                break;
        }
    }

    private void setupWindow() {
        // Transparent background, size wrapped to content so it grows with the loaded image, and
        // no dimming of the screen behind.
        Window dialogWindow = getWindow();

//设置对话框透明
        dialogWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

//获取窗口属性
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();

//尺寸根据内容自适应，如果dialog里面有内容改变，dialog尺寸会随之变化
        lp.width = ViewGroup.LayoutParams.WRAP_CONTENT;
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        lp.dimAmount = 0.0f;
        dialogWindow.setAttributes(lp);

    }
}
