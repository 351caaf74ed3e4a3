/*
 * Shows a combo-gift banner. The constructor inflates one layout and caches its child views and
 * the screen width. Each show call then fills in the sender avatar, nicknames, gift picture and
 * combo-count digits, and runs one sequential animation. The banner slides in from the left, the
 * number block pops in, the banner holds, then it fades out while rising 30dp and finally drops
 * back to its resting height. Only one AnimatorSet is kept: a new show cancels the running one
 * first, and the callback given to show hears when its set ends.
 */
package com.dratavan.cutesound.avroom.widget;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.Keyframe;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dratavan.cutesound.R;
import com.dratavan.cutesound.ui.utils.ImageLoadUtils;
import com.dratavan.cutesound.ui.widget.AvatarView;
import com.dratavan.cutesound.ui.widget.magicindicator.buildins.UIUtil;
import com.dratavan.xchat_android_core.gift.bean.GiftInfo;
import com.dratavan.xchat_android_core.gift.bean.GiftReceiveInfo;
import com.dratavan.xchat_android_library.net.http.callback.NetCallback;
import com.dratavan.xchat_android_library.utils.ScreenUtils;

import java.util.ArrayList;

/**
 * 连击礼物飘带动效view
 */

public class GiftComboBottomView extends RelativeLayout {

	private AvatarView avatarView;
	private TextView sendNickView;
	private TextView targetNameView;
	private ImageView giftPicView;
	private RelativeLayout numberContainer;

	/**
	 * Digit images are filled from the most significant digit: this view gets the first digit,
	 * tenNumberView the second and bestNumberView the third, each passed as the drawable level.
	 */
	private ImageView singleNumberView;
	private ImageView tenNumberView;
	private ImageView bestNumberView;

	/**
	 * Read once in the constructor; the entrance slide starts this far to the left of the resting
	 * position.
	 */
	private int screenWidth;


	public GiftComboBottomView(Context context) {
		this(context, null);
	}

	public GiftComboBottomView(Context context, AttributeSet attrs) {
		this(context, attrs, 0);
	}

	public GiftComboBottomView(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		inflate(context, R.layout.layout_gift_combo, this);
		setHorizontalScrollBarEnabled(false);
		screenWidth = ScreenUtils.getScreenWidth(context);

		sendNickView = (TextView) findViewById(R.id.tv_send_nick);
		targetNameView = (TextView) findViewById(R.id.tv_target_name);
		avatarView = (AvatarView) findViewById(R.id.avatar_view);
		giftPicView = (ImageView) findViewById(R.id.iv_gift_pic);

		numberContainer = (RelativeLayout) findViewById(R.id.rl_number);
		singleNumberView = (ImageView) findViewById(R.id.iv_number_single);
		tenNumberView = (ImageView) findViewById(R.id.iv_number_ten);
		bestNumberView = (ImageView) findViewById(R.id.iv_number_best);
	}


	private AnimatorSet animatorSet;

	public void show(GiftReceiveInfo receiveInfo, final NetCallback<String> callback) {
		if (receiveInfo == null)
			return;
		// Restored because the previous run leaves the whole view at alpha 0.
		setVisibility(VISIBLE);
		setAlpha(1f);
		String sender = receiveInfo.getAvatar();
		String nickStr = receiveInfo.getNick();
		String targetNick = receiveInfo.getTargetNick();
		GiftInfo giftInfo = receiveInfo.getGift();
		String giftPic = giftInfo.getGiftUrl();
		if (!TextUtils.isEmpty(sender))
			avatarView.setAvatar(sender);
		if (!TextUtils.isEmpty(nickStr))
			sendNickView.setText(nickStr);
		if (!TextUtils.isEmpty(targetNick))
			targetNameView.setText(targetNick);
		if (!TextUtils.isEmpty(giftPic))
			ImageLoadUtils.loadImage(giftPicView, giftPic);
		// For a count of 125 the list is [1, 2, 5], so single shows 1, ten shows 2 and best shows
		// 5.
		ArrayList<Integer> digits = parseDigits(String.valueOf(giftInfo.getComboCount()));
		// Only one to three digits are handled; a count of 1000 or more matches no branch, and the
		// digit views keep their old state.
		if (digits.size() == 1) {
			Integer one = digits.get(0);
			singleNumberView.setVisibility(VISIBLE);
			tenNumberView.setVisibility(INVISIBLE);
			bestNumberView.setVisibility(INVISIBLE);
			singleNumberView.getDrawable().setLevel(one);
		} else if (digits.size() == 2) {
			Integer one = digits.get(0);
			Integer two = digits.get(1);
			singleNumberView.setVisibility(VISIBLE);
			tenNumberView.setVisibility(VISIBLE);
			bestNumberView.setVisibility(INVISIBLE);
			singleNumberView.getDrawable().setLevel(one);
			tenNumberView.getDrawable().setLevel(two);
		} else if (digits.size() == 3) {
			Integer one = digits.get(0);
			Integer two = digits.get(1);
			Integer three = digits.get(2);
			singleNumberView.setVisibility(VISIBLE);
			tenNumberView.setVisibility(VISIBLE);
			bestNumberView.setVisibility(VISIBLE);
			singleNumberView.getDrawable().setLevel(one);
			tenNumberView.getDrawable().setLevel(two);
			bestNumberView.getDrawable().setLevel(three);
		}


		// AnimatorSet.cancel also delivers onAnimationEnd, so the earlier call's callback still
		// fires before the new set is built.
		cancelAnimation();
		animatorSet = new AnimatorSet();
		// Step one, 320 ms: slides from minus the screen width to 0.
		ObjectAnimator entranceAnimator = ObjectAnimator.ofPropertyValuesHolder(this,
				PropertyValuesHolder.ofKeyframe("translationX",
						Keyframe.ofFloat(0f, -screenWidth),
						Keyframe.ofFloat(1f, 0f)));
		entranceAnimator.setDuration(320);
		entranceAnimator.setInterpolator(new LinearInterpolator());

		// Step two, 200 ms: the number block fades in while shrinking from double size to normal.
		ObjectAnimator numberAnimator = ObjectAnimator.ofPropertyValuesHolder(numberContainer,
				PropertyValuesHolder.ofKeyframe("alpha",
						Keyframe.ofFloat(0f, 0f),
						Keyframe.ofFloat(1f, 1f)),
				PropertyValuesHolder.ofKeyframe("scaleX",
						Keyframe.ofFloat(0f, 2f),
						Keyframe.ofFloat(1f, 1f)),
				PropertyValuesHolder.ofKeyframe("scaleY",
						Keyframe.ofFloat(0f, 2f),
						Keyframe.ofFloat(1f, 1f)));
		numberAnimator.setDuration(200);
		numberAnimator.setInterpolator(new LinearInterpolator());

		ObjectAnimator alphaAnimator = ObjectAnimator.ofPropertyValuesHolder(this,
				PropertyValuesHolder.ofKeyframe("alpha",
						Keyframe.ofFloat(0f, 1f),
						Keyframe.ofFloat(1f, 0f)),
				PropertyValuesHolder.ofKeyframe("translationY",
						Keyframe.ofFloat(0f, 0f),
						Keyframe.ofFloat(1f, -UIUtil.dip2px(getContext(), 30))));
		// Within playSequentially this delay becomes a 1160 ms hold after step two, before the 320
		// ms fade and 30dp rise.
		alphaAnimator.setStartDelay(1160);
		alphaAnimator.setDuration(320);
		alphaAnimator.setInterpolator(new LinearInterpolator());


		// Step four, 100 ms, puts translationY back to 0 while alpha stays 0; the whole run lasts
		// 320 + 200 + 1160 + 320 + 100 = 2100 ms.
		ObjectAnimator resetAnimator = ObjectAnimator.ofPropertyValuesHolder(this,
				PropertyValuesHolder.ofKeyframe("translationY",
						Keyframe.ofFloat(0f, -UIUtil.dip2px(getContext(), 30)),
						Keyframe.ofFloat(1f, 0f)));
		resetAnimator.setDuration(100);
		resetAnimator.setInterpolator(new LinearInterpolator());
		animatorSet.playSequentially(
				entranceAnimator,
				numberAnimator,
				alphaAnimator,
				resetAnimator
		);
		animatorSet.addListener(new AnimatorListenerAdapter() {
			@Override
			public void onAnimationEnd(Animator animation) {
				super.onAnimationEnd(animation);
				if (callback != null)
					callback.onSuccess("连击飘带消失");
			}
		});
		animatorSet.start();
	}


	@Override
	protected void onDetachedFromWindow() {
		// Stops the set before the view leaves the window and drops the reference, so nothing
		// keeps animating a detached view.
		cancelAnimation();
		animatorSet = null;
		super.onDetachedFromWindow();
	}

	private void cancelAnimation() {
		if (animatorSet != null && animatorSet.isRunning()) {
			animatorSet.cancel();
		}
	}

	/**
	 * Maps each character to its digit, e.g. "40" gives [4, 0]; an empty string gives an empty
	 * list, and a non-digit such as a minus sign makes Integer.parseInt throw
	 * NumberFormatException.
	 */
	public static ArrayList<Integer> parseDigits(String num) {
		ArrayList<Integer> numbers = new ArrayList<>();
		char[] array = num.toCharArray();
		for (char ch : array) {
			numbers.add(Integer.parseInt(String.valueOf(ch)));
		}
		return numbers;
	}
}
