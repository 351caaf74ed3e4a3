/*
 * First step of creating a family: it collects a family name and one avatar image and writes both
 * onto the view model returned by FamilyCreateViewModel.getInstance(). Typing updates a length
 * counter shown against 12 and copies the text into familyName on every edit. Tapping the logo
 * opens the Matisse image picker with request code 23, and onActivityResult stores the picked path
 * as avatarUrl, derives bannerUrl from it and shows the image. Next moves the hosting
 * FamilyCreateActivity to fragment index 1 only when both an avatar and a name are present, and
 * Cancel finishes that activity.
 */
package com.dratavan.cutesound.family.fragment;

import android.app.Activity;
import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import com.dratavan.cutesound.R;
import com.dratavan.cutesound.databinding.FragmentFamilyCreat1Binding;
import com.dratavan.cutesound.base.BaseViewModel;
import com.dratavan.cutesound.base.BaseVmFragment;
import com.dratavan.cutesound.family.activity.FamilyCreateActivity;
import com.dratavan.cutesound.family.model.FamilyCreateViewModel;
import com.dratavan.cutesound.ui.utils.ImageLoadUtils;
import com.dratavan.xchat_android_core.utils.BitmapUtils;
import com.dratavan.xchat_android_library.annotation.LayoutId;
import com.mellador.siyu.circle.text.MediaSelectionListener;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;

@LayoutId(R.layout.fragment_family_creat1)
public class FamilyCreateFragment extends BaseVmFragment<FragmentFamilyCreat1Binding, FamilyCreateViewModel> {
    @Override
    protected FamilyCreateViewModel creatModel() {
        return createFamilyModel();
    }

    /**
     * Hook that creatModel calls, so a subclass can supply a different model without overriding
     * creatModel itself.
     */
    protected FamilyCreateViewModel createFamilyModel(){
        return FamilyCreateViewModel.getInstance();
    }

    @Override
    public void initiate() {
        // Starting value before any typing; afterTextChanged replaces it on the first edit.
        mBinding.numberText.setText("0/12");
        mBinding.nameInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence s, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The counter only shows the current length, e.g. "abc" gives "3/12"; nothing here
                // cuts the text at 12.
                mBinding.numberText.setText(s.length() + "/" +12);
                getViewModel().familyName = s.toString();
            }
        });
    }

    @Override
    public void onClick(View view) {
        super.onClick(view);
        switch (view.getId()) {
            case R.id.family_creat_cancel:
                ((FamilyCreateActivity) getActivity()).finish();
                break;
            case R.id.family_creat_logo:
                // Picker limited to images, one selection, no camera capture; the request code at
                // the end of the chain is what onActivityResult checks for.
                Matisse.from(this)
                        .choose(MimeType.ofImage())//只加在图片
                        .countable(true)
                        .theme(R.style.Matisse_Zhihu)
                        .capture(false)
                        .maxSelectable(1)
                        .originalEnable(true)
                        .maxOriginalSize(10)
                        .imageEngine(new MediaSelectionListener())
                        .forResult(23);//正常回调的requestCode
                break;
            case R.id.family_creat_next:
                // Checks the text field itself rather than familyName, and avatarUrl only becomes
                // non-empty after a successful pick in onActivityResult.
                if (getViewModel().avatarUrl.isEmpty() || mBinding.nameInput.getText().toString().length() <= 0) {
                    Toast.makeText(getContext(), "请完善信息", Toast.LENGTH_SHORT).show();
                    return;
                }
                ((FamilyCreateActivity) getActivity()).showFragment(1);
                break;
        }

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 23 must match the number passed at the end of the picker chain above; cancelled picks
        // change nothing.
        if (requestCode == 23 && resultCode == Activity.RESULT_OK) {
            Log.i("FamilyCreatFragment1", "onActivityResult: ");
            // Only the first path is used, which matches maxSelectable(1) above.
            if (Matisse.obtainPathResult(data).size() > 0) {
                getViewModel().avatarUrl = Matisse.obtainPathResult(data).get(0);
                // The banner value is whatever BitmapUtils.decodeBitmap returns for the picked
                // file, stored unchanged alongside the avatar path.
                String bannerUrl = BitmapUtils.decodeBitmap(getViewModel().avatarUrl);
                getViewModel().bannerUrl = bannerUrl;
                ImageLoadUtils.loadKtvRoundBackground(getContext(), getViewModel().avatarUrl, mBinding.iconImage);
            }
        }
    }
}
