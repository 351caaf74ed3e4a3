/*
 * Plays the box-opening animation for one OpenBoxResult and reveals up to three prizes one after
 * another. init starts the main SVGA animation, whose step callback flashes a light, swaps the
 * background and, near its end, starts the first prize's animation. Each prize animation starts
 * the next part way through, and three boolean flags make each start happen once. The third prize
 * then reveals the remaining key count and result views. prizes repeats each prize by its count,
 * so only the first three entries are ever shown.
 */
package com.dratavan.cutesound.avroom.diamondbox;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.Color;
import android.support.annotation.NonNull;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;

import com.netease.nim.uikit.support.glide.GlideApp;
import com.opensource.svgaplayer.SVGACallback;
import com.opensource.svgaplayer.SVGADrawable;
import com.opensource.svgaplayer.SVGADynamicEntity;
import com.opensource.svgaplayer.SVGAImageView;
import com.opensource.svgaplayer.SVGAParser;
import com.opensource.svgaplayer.SVGAVideoEntity;
import com.opensource.svgaplayer.utils.SVGARange;
import com.dratavan.cutesound.R;
import com.dratavan.cutesound.avroom.goldbox.BaseBindingDialog;
import com.dratavan.cutesound.databinding.DialogDiamondBoxAnimalBinding;
import com.dratavan.xchat_android_core.room.bean.OpenBoxResult;
import com.dratavan.xchat_android_core.room.bean.PrizeInfo;
import com.dratavan.xchat_android_library.annotation.LayoutId;

import org.jetbrains.annotations.NotNull;

import java.util.ArrayList;
import java.util.List;

/**
 * <p>
 * 机甲魔盒：开启机甲魔盒
 */
@LayoutId(R.layout.dialog_diamond_box_animal)
public class DiamondBoxOpenDialog extends BaseBindingDialog<DialogDiamondBoxAnimalBinding> implements View.OnClickListener {
    /**
     * Told when the user asks to open again; may be null.
     */
    private BoxOpenListener listener;
    private OpenBoxResult result;

    private SVGAParser svgaLoader;

    /**
     * Flattened prize list; indexes 0 to 2 feed the three prize slots.
     */
    private List<PrizeInfo> prizes;
    /**
     * Previous frame from the main animation, so frame-based actions fire once even if the same
     * frame is reported twice.
     */
    private int lastFrame = 0;

    /**
     * Each flag is set the first time its slot is due, whether or not a prize exists for it, so no
     * slot starts twice.
     */
    private boolean firstPrizeShown = false;
    private boolean secondPrizeShown = false;
    private boolean thirdPrizeShown = false;

    public DiamondBoxOpenDialog(@NonNull Context context, OpenBoxResult result, BoxOpenListener listener) {
        super(context);
        this.width = WindowManager.LayoutParams.MATCH_PARENT;
        this.height = WindowManager.LayoutParams.MATCH_PARENT;
        this.result = result;
        this.listener = listener;

        // The constructor reads the prize list from result directly.
        prizes = expandPrizeList(result.getPrizeItemList());
    }

    @NonNull
    private List<PrizeInfo> expandPrizeList(List<PrizeInfo> prizeItemList) {
        List<PrizeInfo> newList = new ArrayList<>();
        for (PrizeInfo prizeInfo : prizeItemList) {
            if (prizeInfo.getPrizeNum() > 1) {
                //如果数量大于1个，则添加n条记录
                for (int i = 0; i < prizeInfo.getPrizeNum(); i++) {
                    newList.add(prizeInfo);
                }
            } else {
                newList.add(prizeInfo);
            }
        }

        return newList;
    }

    @Override
    protected void init() {
        mBinding.setClick(this);
        // Without a result nothing is animated; only the close and open-again clicks work.
        if (result == null) {
            return;
        }

        svgaLoader = new SVGAParser(getContext());

        svgaLoader.decodeFromAssets("SVGA/diamond_box_open.svga",
                new SVGAParser.ParseCompletion() {
                    @Override
                    public void onComplete(@NotNull SVGAVideoEntity videoItem) {
                        SVGADynamicEntity dynamicEntity = new SVGADynamicEntity();
                        dynamicEntity.setHidden(true, "img_560");
                        mBinding.svgaBox.setImageDrawable(new SVGADrawable(videoItem, dynamicEntity));
                        // The opening animation plays once.
                        mBinding.svgaBox.setLoops(1);
                        mBinding.svgaBox.startAnimation();
                        mBinding.svgaBox.setCallback(new SVGACallback() {
                            @Override
                            public void onStep(int currentFrame, double percentage) {
                                Log.d("播放帧", currentFrame + "");

                                // At frame 41, fades the light view up to 0.8 alpha and back to 0
                                // over one second; the lastFrame check stops a repeated frame 41
                                // from starting a second fade.
                                if (currentFrame == 41 && lastFrame != currentFrame) {
                                    ObjectAnimator animation = ObjectAnimator.ofFloat(mBinding.viewLight, "alpha", 0, 0.8f, 0f);
                                    animation.setDuration(1000);
                                    animation.start();
                                }

                                // The same guard keeps the background swap at frame 50 to a single
                                // load.
                                if (currentFrame == 50 && lastFrame != currentFrame) {
                                    GlideApp.with(getContext()).load(R.drawable.bg_diamond_box_aim_2).into(mBinding.ivBackground);
                                }


                                // The window from 85.2% to 96.2% of the main animation starts the
                                // first prize; the flag keeps it to once, though several steps
                                // fall inside the window.
                                if (percentage > 0.852 && percentage < 0.962 && !firstPrizeShown) {
                                    //播放第一个奖品
                                    if (prizes.size() > 0) {
                                        playPrizeAnimation(svgaLoader, mBinding.svgaPrizeFirst, prizes.get(0), 1);
                                    }
                                    firstPrizeShown = true;
                                }

                                // Must come after the frame checks so they compare against the
                                // previous frame.
                                lastFrame = currentFrame;
                            }

                            @Override
                            public void onPause() {

                            }

                            @Override
                            public void onFinished() {

                            }

                            @Override
                            public void onRepeat() {

                            }

                        });
                    }

                    @Override
                    public void onError() {

                    }
                });
    }

    /**
     * Picks the animation by level (1, 2, and any other value uses level 3) and shows the prize
     * name at once. It then decodes and plays the animation with the prize image in the
     * "default_img" slot. position is 1 to 3 and decides the text view used and which slot starts
     * next.
     */
    private void playPrizeAnimation(SVGAParser loader, SVGAImageView imageView, PrizeInfo prizeInfo, int position) {
        //根据奖品等级选择动画
        String animPath = null;
        if (prizeInfo.getPrizeLevel() == 1) {
            animPath = "SVGA/diamond_box_open_level_1.svga";
        } else if (prizeInfo.getPrizeLevel() == 2) {
            animPath = "SVGA/diamond_box_open_level_2.svga";
        } else {
            animPath = "SVGA/diamond_box_open_level_3.svga";
        }

        showPrizeName(position, prizeInfo.getPrizeLevel(), prizeInfo.getPrizeName());

        loader.decodeFromAssets(animPath, new SVGAParser.ParseCompletion() {
            @Override
            public void onComplete(@NotNull SVGAVideoEntity videoItem) {
                SVGADynamicEntity dynamicEntity = new SVGADynamicEntity();
                dynamicEntity.setDynamicImage(prizeInfo.getPrizeImgUrl(), "default_img");
                imageView.setImageDrawable(new SVGADrawable(videoItem, dynamicEntity));
                imageView.setLoops(1);
                imageView.startAnimation();
                imageView.setCallback(new SVGACallback() {
                    @Override
                    public void onPause() {

                    }

                    @Override
                    public void onFinished() {
                        //播放结束后循环播放部分帧
                        imageView.setLoops(0);
                        imageView.startAnimation(new SVGARange(25, 47), true);
                    }

                    @Override
                    public void onRepeat() {

                    }

                    @Override
                    public void onStep(int currentFrame, double percentage) {
                        // Between 13% and 16% of a prize animation the next slot starts: slot 1
                        // starts slot 2 and slot 2 starts slot 3. With fewer prizes the flag is
                        // still set and the chain stops.
                        if (percentage > 0.13 && percentage < 0.16) {
                            if (position == 1 && !secondPrizeShown) {
                                //播放第二个奖品
                                if (prizes.size() > 1) {
                                    playPrizeAnimation(loader, mBinding.svgaPrizeSecond, prizes.get(1), 2);
                                }
                                secondPrizeShown = true;
                            }
                            if (position == 2 && !thirdPrizeShown) {
                                //播放第三个奖品
                                if (prizes.size() > 2) {
                                    playPrizeAnimation(loader, mBinding.svgaPrizeThird, prizes.get(2), 3);
                                }
                                thirdPrizeShown = true;
                            }
                        }

                        // Only the third slot reveals the key count and results, and only after
                        // frame 20; it is called on every later step but sets the same values.
                        // With fewer than three prizes this never runs.
                        if (position == 3 && currentFrame > 20.5) {
                            //显示剩下的钥匙
                            showKeyCount();
                        }
                    }
                });
            }

            @Override
            public void onError() {

            }
        });
    }

    /**
     * Remaining keys are divided by three as in BuyKeyDialog: 10 remaining shows 3, and zero or
     * negative shows 0.
     */
    private void showKeyCount() {
        mBinding.ivKeyIcon.setVisibility(View.VISIBLE);
        mBinding.tvKeyNum.setVisibility(View.VISIBLE);
        if (result.getRemainKeyNum() > 0) {
            mBinding.tvKeyNum.setText("机甲卡：" + (result.getRemainKeyNum() / 3));
        } else {
            mBinding.tvKeyNum.setText("机甲卡：0");
        }

        mBinding.resultViewFirst.setVisibility(View.VISIBLE);
        mBinding.resultViewSecond.setVisibility(View.VISIBLE);
        mBinding.resultViewThird.setVisibility(View.VISIBLE);

        mBinding.tvPrizeFirst.setVisibility(View.VISIBLE);
        mBinding.tvPrizeSecond.setVisibility(View.VISIBLE);
        mBinding.tvPrizeThird.setVisibility(View.VISIBLE);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Calls the listener before dismissing the dialog.
            case R.id.iv_open_again:
                if (listener != null) {
                    listener.boxOpenAgain();
                }
                dismiss();
                break;
            case R.id.iv_close:
                dismiss();
                break;
            default:
                break;
        }
    }

    /**
     * Levels 1, 2 and any other value map to three text colours; a position outside 1 to 3 changes
     * nothing.
     */
    private void showPrizeName(int position, int level, String desc) {
        String color = null;
        if (level == 1) {
            color = "#F600FF";
        } else if (level == 2) {
            color = "#0072FF";
        } else {
            color = "#FFA800";
        }

        if (position == 1) {
            mBinding.tvPrizeFirst.setTextColor(Color.parseColor(color));
            mBinding.tvPrizeFirst.setText(desc);
        }

        if (position == 2) {
            mBinding.tvPrizeSecond.setTextColor(Color.parseColor(color));
            mBinding.tvPrizeSecond.setText(desc);
        }
        if (position == 3) {
            mBinding.tvPrizeThird.setTextColor(Color.parseColor(color));
            mBinding.tvPrizeThird.setText(desc);
        }
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Clears only the field; running animations keep the loader passed to playPrizeAnimation.
        svgaLoader = null;
    }
}
