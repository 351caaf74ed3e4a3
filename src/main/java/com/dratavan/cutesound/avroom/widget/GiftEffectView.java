/*
 * Plays a room gift effect and reports when it has faded away. play resolves the gift data, then
 * takes one of three paths: a vip-card SVGA with an injected image, a bundled banner SVGA filled
 * with sender, target and gift details played alongside the gift's own SVGA, or nothing at all.
 * The end normally comes from the single-loop main SVGA reporting onFinished, or from a what-0
 * message posted after 6 seconds when there is nothing to play or loading fails; stop forces it.
 * In each case TimeoutHandler clears the playing flag and fades the container out, and the
 * listener's onEffectEnd is called once that fade ends.
 */
package com.dratavan.cutesound.avroom.widget;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Handler;
import android.os.Message;
import android.text.TextPaint;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.netease.nim.uikit.common.util.string.StringUtil;
import com.opensource.svgaplayer.SVGAImageView;
import com.opensource.svgaplayer.SVGACallback;
import com.dratavan.cutesound.R;
import com.dratavan.xchat_android_core.gift.GiftModel;
import com.dratavan.xchat_android_core.gift.bean.GiftInfo;
import com.dratavan.xchat_android_core.gift.bean.GiftReceiveInfo;
import com.dratavan.xchat_android_core.manager.AvRoomDataManager;

import java.lang.ref.WeakReference;
import java.net.MalformedURLException;
import java.net.URL;

public class GiftEffectView extends RelativeLayout implements SVGACallback {

	private SVGAImageView svgaImageView;
	private SVGAImageView bigGiftImageView;
	private View bgView;
	private RelativeLayout container;
	/**
	 * Delivers the what-0 end message: delayed for timeouts, immediate after the SVGA finishes or
	 * after stop.
	 */
	private TimeoutHandler handler;

	private GiftEffectListener effectListener;

	public void setGiftEffectListener(GiftEffectListener listener) {
		effectListener = listener;
	}

	public boolean isPlaying() {
		return playing;
	}

	/**
	 * Set by play and cleared when the effect ends; onFinished checks it so that only a playing
	 * effect ends through that path.
	 */
	private boolean playing;

	public GiftEffectView(Context context) {
		super(context);
		initView();
	}

	public GiftEffectView(Context context, AttributeSet attrs) {
		super(context, attrs);
		initView();
	}

	public GiftEffectView(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		initView();
	}

	private com.opensource.svgaplayer.SVGAParser svgaParser;

	private void initView() {
		LayoutInflater.from(getContext()).inflate(R.layout.layout_gift_effect, this, true);
		handler = new TimeoutHandler(this);
		container = (RelativeLayout) findViewById(R.id.container);
		svgaImageView = (SVGAImageView) findViewById(R.id.svga_imageview);
		bigGiftImageView = (SVGAImageView) findViewById(R.id.svga_imageview_big_gift);
		// Only the main SVGA view reports back to this class, so the big-gift banner finishing
		// never ends the effect.
		svgaImageView.setCallback(this);
		// One loop, cleared after stopping, so onFinished arrives once per effect.
		svgaImageView.setClearsAfterStop(true);
		svgaImageView.setLoops(1);
		bgView = findViewById(R.id.svga_imageview_bg);
		svgaParser = new com.opensource.svgaplayer.SVGAParser(getContext());
	}

	/**
	 * 播放礼物特效，未开启特效时直接返回；无可播放的特效时6秒后结束
	 */
	public void play(GiftReceiveInfo info) {
		// With effects turned off nothing is scheduled, so onEffectEnd is not called for this
		// info.
		if (!AvRoomDataManager.get().mIsNeedGiftEffect)
			return;
		playing = true;
		container.setVisibility(VISIBLE);
		container.setAlpha(1.0f);
		GiftInfo giftInfo = info.getGift();
		// The gift is resolved in order: the one carried in info, then the gift model by id when
		// it is missing or has no picture URL, then the room vip card.
		if (giftInfo == null || TextUtils.isEmpty(giftInfo.getGiftUrl())) {
			giftInfo = GiftModel.get().findGiftInfoById(info.getGiftId());
		}
		if (giftInfo == null) {
			giftInfo = info.getUserRoomVipCard();
		}
		if (giftInfo == null) {
			handler.sendEmptyMessageDelayed(0, 6 * 1000);
			return;
		}

		// A vip-card effect URL takes priority over a gift effect; a MalformedURLException from
		// new URL falls back to the 6 second end.
		if (!StringUtil.isEmpty(giftInfo.getRoomVipCardEffectUrl())) {
			try {
				playSvgaWithImage(giftInfo.getRoomVipCardEffectUrl(), giftInfo.getRoomVipCardUrl());
			} catch (MalformedURLException e) {
				e.printStackTrace();
				handler.sendEmptyMessageDelayed(0, 6 * 1000);
			}
		} else if (giftInfo.isHasEffect() && !StringUtil.isEmpty(giftInfo.getVggUrl())) {
			// The banner decodes and plays alongside the gift's SVGA; both are asynchronous.
			playBigGift(giftInfo, info);
			try {
				playSvga(giftInfo.getVggUrl(), giftInfo.isFullScreen());
			} catch (MalformedURLException e) {
				e.printStackTrace();
				handler.sendEmptyMessageDelayed(0, 6 * 1000);
			}
		} else {
			handler.sendEmptyMessageDelayed(0, 6 * 1000);
		}
	}

	//显示大动效礼物
	public void playBigGift(GiftInfo giftInfo, GiftReceiveInfo info) {
		try {
			// Slots in the bundled banner are matched by key, so these keys must match those
			// inside the asset.
			svgaParser.decodeFromAssets("SVGA/gift_big_banner.svga", new com.opensource.svgaplayer.SVGAParser.ParseCompletion() {
				@Override
				public void onComplete(com.opensource.svgaplayer.SVGAVideoEntity videoItem) {
					com.opensource.svgaplayer.SVGADynamicEntity dynamicEntity = new com.opensource.svgaplayer.SVGADynamicEntity();
					try {
						if (!TextUtils.isEmpty(info.getAvatar()))
							dynamicEntity.setDynamicImage(info.getAvatar(), "user-img1");
						if (!TextUtils.isEmpty(info.getTargetAvatar()))
							dynamicEntity.setDynamicImage(info.getTargetAvatar(), "user-img2");
						if (!TextUtils.isEmpty(giftInfo.getGiftUrl()))
							dynamicEntity.setDynamicImage(giftInfo.getGiftUrl(), "gife-name");

						TextPaint textPaint = new TextPaint();
						textPaint.setColor(Color.WHITE);
						textPaint.setTextAlign(Paint.Align.CENTER);
						textPaint.setTextSize(18);
						// The target nickname is shown only when both the target avatar and the
						// nickname are present; otherwise the fixed text "全麦" is used.
						if (!StringUtil.isEmpty(info.getTargetAvatar()) && !StringUtil.isEmpty(info.getTargetNick()))
							dynamicEntity.setDynamicText(info.getTargetNick(), textPaint, "text2");
						else
							dynamicEntity.setDynamicText("全麦", textPaint, "text2");

						TextPaint textPaint1 = new TextPaint();
						textPaint1.setColor(Color.WHITE);
						textPaint1.setTextAlign(Paint.Align.CENTER);
						textPaint1.setTextSize(18);
						dynamicEntity.setDynamicText(info.getNick(), textPaint1, "text1");

						TextPaint textPaint2 = new TextPaint();
						textPaint2.setColor(Color.WHITE);
						textPaint2.setTextAlign(Paint.Align.CENTER);
						textPaint2.setTextSize(18);
						// The count gets an x prefix, e.g. giftNum 5 shows "x5".
						dynamicEntity.setDynamicText("x" + info.getGiftNum(), textPaint2, "number");
					} catch (Exception e) {

					}
					// Reached even if filling a slot threw, keeping whatever slots were already
					// set.
					com.opensource.svgaplayer.SVGADrawable drawable = new com.opensource.svgaplayer.SVGADrawable(videoItem, dynamicEntity);
					bigGiftImageView.setVisibility(VISIBLE);
					bigGiftImageView.setImageDrawable(drawable);
					bigGiftImageView.setLoops(1);
					bigGiftImageView.startAnimation();

				}

				@Override
				public void onError() {
				}
			});
		} catch (Exception e) {

		}
	}

	private void playSvga(String url, final boolean fullScreen) throws MalformedURLException {
		svgaParser.decodeFromURL(new URL(url), new com.opensource.svgaplayer.SVGAParser.ParseCompletion() {
			@Override
			public void onComplete(com.opensource.svgaplayer.SVGAVideoEntity videoItem) {
				com.opensource.svgaplayer.SVGADrawable drawable = new com.opensource.svgaplayer.SVGADrawable(videoItem);
				// Full-screen effects are cropped to fill the view; others are fitted whole inside
				// it.
				if (fullScreen)
					svgaImageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
				else
					svgaImageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
				svgaImageView.setImageDrawable(drawable);
				svgaImageView.startAnimation();
				bgView.setVisibility(VISIBLE);
				// The background fades in over 800 ms; onFinished hides it again.
				ObjectAnimator bgAlpha = ObjectAnimator.ofFloat(bgView, "alpha", 0f, 2f).setDuration(800);
				bgAlpha.setInterpolator(new AccelerateDecelerateInterpolator());
				bgAlpha.start();
			}

			@Override
			public void onError() {
				// A failed download or decode still ends the effect after the usual 6 seconds.
				handler.sendEmptyMessageDelayed(0, 6 * 1000);
			}
		});
	}

	private void playSvgaWithImage(String url, final String imageUrl) throws MalformedURLException {
		svgaParser.decodeFromURL(new URL(url), new com.opensource.svgaplayer.SVGAParser.ParseCompletion() {
			@Override
			public void onComplete(com.opensource.svgaplayer.SVGAVideoEntity videoItem) {
				com.opensource.svgaplayer.SVGADynamicEntity dynamicEntity = new com.opensource.svgaplayer.SVGADynamicEntity();
				// The vip card image fills the "user-img" slot of the downloaded effect.
				dynamicEntity.setDynamicImage(imageUrl, "user-img");
				com.opensource.svgaplayer.SVGADrawable drawable = new com.opensource.svgaplayer.SVGADrawable(videoItem, dynamicEntity);
				svgaImageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
				svgaImageView.setImageDrawable(drawable);
				svgaImageView.startAnimation();
				bgView.setVisibility(VISIBLE);
				ObjectAnimator bgAlpha = ObjectAnimator.ofFloat(bgView, "alpha", 0f, 2f).setDuration(800);
				bgAlpha.setInterpolator(new AccelerateDecelerateInterpolator());
				bgAlpha.start();
			}

			@Override
			public void onError() {
				handler.sendEmptyMessageDelayed(0, 6 * 1000);
			}
		});
	}

	/**
	 * Fades only the container; visibility stays VISIBLE, and play restores alpha to 1.
	 */
	private void fadeOutContainer() {
		ObjectAnimator fadeAnimator = ObjectAnimator.ofFloat(container, "alpha", 1f, 0f)
				.setDuration(500);
		fadeAnimator.addListener(new AnimatorListenerAdapter() {
			@Override
			public void onAnimationEnd(Animator animation) {
				super.onAnimationEnd(animation);
				if (effectListener != null)
					effectListener.onEffectEnd();
			}
		});
		fadeAnimator.start();
	}

	/**
	 * Forces an immediate end: pending timeouts are dropped so only the message sent here is
	 * handled.
	 */
	public void stop() {
		handler.removeMessages(0);
		// Cleared before stopAnimation so that an onFinished arriving from it returns early
		// instead of sending a second end message.
		playing = false;
		svgaImageView.stopAnimation();
		handler.sendEmptyMessage(0);
	}

	@Override
	public void onFinished() {
		bgView.setVisibility(GONE);
		// After stop or a timeout the flag is already false, so a late finish only hides the
		// background.
		if (!playing)
			return;
		playing = false;
		handler.sendEmptyMessage(0);
	}


	@Override
	public void onPause() {
	}

	@Override
	public void onStep(int i, double v) {
	}

	@Override
	public void onRepeat() {
	}


	/**
	 * Holds the view weakly so that a pending 6 second message does not keep a removed view in
	 * memory.
	 */
	private static class TimeoutHandler extends Handler {
		private WeakReference<GiftEffectView> viewRef;

		public TimeoutHandler(GiftEffectView view) {
			viewRef = new WeakReference<GiftEffectView>(view);
		}

		@Override
		public void handleMessage(Message msg) {
			super.handleMessage(msg);
			if (viewRef == null)
				return;
			GiftEffectView view = viewRef.get();
			if (view == null)
				return;
			// Clearing playing here covers the timeout path, where onFinished never runs.
			if (msg.what == 0) {
				view.playing = false;
				view.fadeOutContainer();
			}
		}
	}

	public interface GiftEffectListener {

		void onEffectEnd();

	}
}
