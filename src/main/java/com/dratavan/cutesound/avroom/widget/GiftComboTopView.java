/*
 * Displays a combo-gift banner built from the same layout as the bottom banner. The constructor
 * inflates the layout and caches its child views and the screen width. Each show call fills in the
 * avatar, sender and target names, gift picture and up to three combo digits, then plays one
 * sequential animation. That animation slides in from the left, pops in the number, holds, fades
 * while rising 30dp, and returns to the resting height. A single AnimatorSet field is reused:
 * starting a new show cancels the running set, and the callback passed to show is told when its
 * set ends.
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

public class GiftComboTopView extends RelativeLayout {

	private AvatarView avatarView;
	private TextView sendNickView;
	private TextView targetNameView;
	private ImageView giftPicView;
	private RelativeLayout numberContainer;

	/**
	 * The first, most significant digit goes here, the second to tenNumberView and the third to
	 * bestNumberView, each set as the drawable level.
	 */
	private ImageView singleNumberView;
	private ImageView tenNumberView;
	private ImageView bestNumberView;

	/**
	 * Captured at construction; the entrance animation begins this many pixels left of the resting
	 * spot.
	 */
	private int screenWidth;


	public GiftComboTopView(Context context) {
		this(context, null);
	}

	public GiftComboTopView(Context context, AttributeSet attrs) {
		this(context, attrs, 0);
	}

	public GiftComboTopView(Context context, AttributeSet attrs, int defStyleAttr) {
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
		// Needed because the previous run ends with the whole view faded to alpha 0.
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
		// A count of 37 gives [3, 7]: single shows 3 and ten shows 7, while best is hidden.
		ArrayList<Integer> digits = parseDigits(String.valueOf(giftInfo.getComboCount()));
		// Counts of four or more digits reach no branch, so the digit views keep what the previous
		// show left.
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


		// Cancelling a set delivers onAnimationEnd to its listener, so the earlier caller's
		// callback still runs.
		cancelAnimation();
		animatorSet = new AnimatorSet();
		// First step, 320 ms: translationX goes from minus the screen width to 0.
		ObjectAnimator entranceAnimator = ObjectAnimator.ofPropertyValuesHolder(this,
				PropertyValuesHolder.ofKeyframe("translationX",
						Keyframe.ofFloat(0f, -screenWidth),
						Keyframe.ofFloat(1f, 0f)));
		entranceAnimator.setDuration(320);
		entranceAnimator.setInterpolator(new LinearInterpolator());

		// Second step, 200 ms: the number block goes from invisible and double size to opaque and
		// normal size.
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
		// Played sequentially, so this becomes a 1160 ms hold after the number step, then a 320 ms
		// fade with a 30dp rise.
		alphaAnimator.setStartDelay(1160);
		alphaAnimator.setDuration(320);
		alphaAnimator.setInterpolator(new LinearInterpolator());


		// Last step, 100 ms: translationY returns to 0 while the view stays transparent; total run
		// time is 2100 ms.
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
		// Ends the animation when the view leaves the window and clears the field so later cancels
		// find nothing.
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
	 * Converts each character to its digit value, e.g. "108" gives [1, 0, 8]; empty input gives an
	 * empty list, and any non-digit makes Integer.parseInt throw NumberFormatException.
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
