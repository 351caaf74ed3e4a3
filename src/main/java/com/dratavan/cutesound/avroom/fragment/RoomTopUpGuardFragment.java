/*
 * Page for buying one guardian tier in a radio room, where the type read from the arguments
 * selects the tier. initiate picks the matching medal from RadioRoomModel's cached list and sets
 * that tier's texts, images, looping animation and price. The button then buys that medal for
 * whoever holds the host mic. After a successful purchase, the user's own medals are fetched again
 * and stored back in RadioRoomModel. The RoomGuardView callbacks are left empty here.
 */
package com.dratavan.cutesound.avroom.fragment;

import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import com.dratavan.cutesound.R;
import com.dratavan.cutesound.application.XChatApplication;
import com.dratavan.cutesound.avroom.view.RoomGuardView;
import com.dratavan.cutesound.avroom.presenter.RoomGuardPresenter;
import com.dratavan.cutesound.base.BaseMvpFragment;
import com.dratavan.xchat_android_core.manager.AvRoomDataManager;
import com.dratavan.xchat_android_core.room.bean.GuardianMedal;
import com.dratavan.xchat_android_core.room.bean.GuardianMedalRank;
import com.dratavan.xchat_android_core.room.model.RadioRoomModel;
import com.dratavan.xchat_android_library.base.factory.RequiresPresenter;

import java.util.List;

@RequiresPresenter(RoomGuardPresenter.class)
public class RoomTopUpGuardFragment extends BaseMvpFragment<RoomGuardView, RoomGuardPresenter> implements RoomGuardView{

    @BindView(R.id.tv_info) TextView mInfoTextView;
    @BindView(R.id.tv_shouHuWei) TextView mShouHuWeiTextView;
    @BindView(R.id.tv_shouXunZhang) TextView mShouXunZhangTextView;
    @BindView(R.id.btn_topUP) Button mTopUpButton;
    @BindView(R.id.tv_price) TextView mPriceTextView;
    @BindView(R.id.up_image) ImageView Mup_image;
    @BindView(R.id.mic_radio_level_animal) ImageView mIcRadioLevelAnimal;
    @BindView(R.id.ic_level) ImageView mLevelImageView;
    /**
     * Starts as an empty GuardianMedal; initiate replaces it with the cached medal whose level
     * equals type.
     */
    GuardianMedal guardianMedal;
    /**
     * Stays 0 until onInitArguments reads the "type" argument.
     */
    int type;
    private static String SUPREMACY_TYPE = "supremacy_type";
    private static String GOLD_TYPE = "gold_type";
    private static String SILVER_TYPE = "silver_type";
    private static String BRONZE_TYPE = "bronze_type";

    public static RoomTopUpGuardFragment newInstance(int type) {
        RoomTopUpGuardFragment guardFragment = new RoomTopUpGuardFragment();
        Bundle bundle = new Bundle();
        // The tier goes into the arguments under "type" and is read back in onInitArguments.
        bundle.putInt("type", type);
        guardFragment.setArguments(bundle);
        return guardFragment;
    }

    @Override
    public int getRootLayoutId() {
        return R.layout.top_up_guard_fragment;
    }

    public RoomTopUpGuardFragment() {
        // These defaults are what initiate works with if no cached medal matches the tier.
        guardianMedal = new GuardianMedal();
        type = 0;
    }

    @Override
    public void onFindViews() {

    }

    @Override
    public void onSetListener() {
        mTopUpButton.setOnClickListener(this::onTopUpClick);
    }

    private void onTopUpClick(View view) {
        // -1 is the host mic position
        String drawableUid = AvRoomDataManager.get().getRoomQueueMemberUidByMicPosition(-1);
        // Buys only when someone holds the host mic. The gold price and id come from the medal
        // chosen in initiate, and the subscription is kept in mCompositeDisposable.
        if (!TextUtils.isEmpty(drawableUid)) {
            mCompositeDisposable.add(RadioRoomModel.get().buyGuardianMeal(guardianMedal.getGoldPrice(), guardianMedal.getId(), drawableUid)
                    .subscribe(this::onBuySuccess, this::onBuyError));
        }else {
            Toast.makeText(getContext(),"主持麦位上暂时没人。",Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Shows a success toast, then reloads the user's own medals so that RadioRoomModel's stored
     * copy includes the new purchase.
     */
    private void onBuySuccess(String s) throws Exception {
        Toast.makeText(getContext(),"开通成功，快上麦互动叭～",Toast.LENGTH_SHORT).show();
        mCompositeDisposable.add(RadioRoomModel.get().getGuardianMedalMine()
                .subscribe(RoomTopUpGuardFragment::saveMineGuardianMedals, this::onLoadMineMedalsError));
    }

    /**
     * Static, because it only writes into RadioRoomModel's singleton.
     */
    private static void saveMineGuardianMedals(List list) throws Exception {
        RadioRoomModel.get().setMineGuardianMedals(list);
    }
    private void onLoadMineMedalsError(Throwable throwable) throws Exception {
        Toast.makeText(getContext(),"获取用户守护信息报错",Toast.LENGTH_SHORT).show();
    }
    /**
     * Shows the error's own message to the user.
     */
    private void onBuyError(Throwable throwable) throws Exception {
        Toast.makeText(getContext(),throwable.getMessage(),Toast.LENGTH_SHORT).show();
    }

    @Override
    public void initiate() {
        // Linear scan over all cached medals; if several share the level, the last one wins, and
        // if none matches, the empty default stays.
        for (int i = 0; i < RadioRoomModel.get().getAllGuardianMedal().size(); i++) {
            if (RadioRoomModel.get().getAllGuardianMedal().get(i).getLevel() == type) {
                guardianMedal = RadioRoomModel.get().getAllGuardianMedal().get(i);
            }
        }
        // Types 4, 3, 2 and 1 each set their own titles, mic image, looping animation and level
        // icon; any other type leaves the layout's defaults in place.
        if (type == 4) {
            mInfoTextView.setText("至尊守护位专享特权");
            mShouHuWeiTextView.setText("至尊守护位");
            Mup_image.setImageDrawable(getContext().getResources().getDrawable(R.drawable.ic_radio_top1_micro));
            setAnimationBackground(mIcRadioLevelAnimal, R.drawable.anim_radio1_micro_bg);
            mLevelImageView.setImageDrawable(getContext().getResources().getDrawable(R.drawable.icon_guard_4));
        }else if (type == 3) {
            mInfoTextView.setText("黄金守护位专享特权");
            mShouHuWeiTextView.setText("黄金守护位");
            Mup_image.setImageDrawable(getContext().getResources().getDrawable(R.drawable.ic_radio_top2_micro));
            setAnimationBackground(mIcRadioLevelAnimal, R.drawable.anim_radio2_micro_bg);
            mLevelImageView.setImageDrawable(getContext().getResources().getDrawable(R.drawable.icon_guard_3));
        }else if (type == 2) {
            mInfoTextView.setText("白银守护位专享特权");
            mShouHuWeiTextView.setText("白银守护位");
            Mup_image.setImageDrawable(getContext().getResources().getDrawable(R.drawable.ic_radio_top3_micro));
            setAnimationBackground(mIcRadioLevelAnimal, R.drawable.anim_radio3_micro_bg);
            mLevelImageView.setImageDrawable(getContext().getResources().getDrawable(R.drawable.icon_guard_2));
        }else if (type == 1) {
            mInfoTextView.setText("青铜守护位专享特权");
            mShouHuWeiTextView.setText("青铜守护位");
            Mup_image.setImageDrawable(getContext().getResources().getDrawable(R.drawable.ic_radio_top4_micro));
            setAnimationBackground(mIcRadioLevelAnimal, R.drawable.anim_radio4_micro_bg);
            mLevelImageView.setImageDrawable(getContext().getResources().getDrawable(R.drawable.icon_guard_1));
        }
        if (guardianMedal != null) {
            // Price line is the gold price, "/", the day count and the day suffix; for example, a
            // price of 520 and 30 days gives 520/30天.
            mPriceTextView.setText(guardianMedal.getGoldPrice()+"/"+guardianMedal.getDays()+"天");
        }
    }

    /**
     * The resource must be an animation-list drawable, or the cast fails; setOneShot(false) makes
     * it loop, and start begins playback at once.
     */
    public void setAnimationBackground(ImageView imageView, int resourceId) {
        AnimationDrawable giftAnim = (AnimationDrawable)
                XChatApplication.getInstance().getResources().getDrawable(resourceId);
        imageView.setImageDrawable(giftAnim);
        giftAnim.setOneShot(false);
        giftAnim.start();

    }

    @Override
    protected void onInitArguments(Bundle argument) {
        super.onInitArguments(argument);
        // With no bundle, type stays 0, which matches none of initiate's four tier branches.
        if (argument != null) {
           type = argument.getInt("type");
        }
    }

    /**
     * The presenter's results are not used by this page, so these callbacks do nothing.
     */
    @Override
    public void onGuardCountLoaded(int count) {

    }

    @Override
    public void onMedalRankLoaded(GuardianMedalRank guardianMedalRank, int roomUid) {

    }

    @Override
    public void onGuardInfoLoaded(String imageUrl, int medalId) {

    }
}
