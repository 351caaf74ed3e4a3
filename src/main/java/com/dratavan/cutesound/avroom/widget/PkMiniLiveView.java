/*
 * Moves a fire animation along a mini pk progress bar to the fraction point of its width and hands
 * that fraction to the progress view. The width is captured on the first layout or set in dp by
 * setWidth. setPoint waits for a known width. updateLayout clamps the fraction, repositions the
 * marker and restarts the animation.
 */
package com.dratavan.cutesound.avroom.widget;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;

import com.netease.nim.uikit.common.util.sys.ScreenUtil;
import com.opensource.svgaplayer.SVGADrawable;
import com.opensource.svgaplayer.SVGAImageView;
import com.opensource.svgaplayer.SVGAParser;
import com.opensource.svgaplayer.SVGAVideoEntity;
import com.dratavan.cutesound.R;

public class PkMiniLiveView extends ConstraintLayout {
    private Context context;

    PkProgressView progressView;
    private SVGAImageView liveFireView;

    private SVGAParser svgaParser;

    public PkMiniLiveView(@NonNull Context context) {
        this(context, null);
    }

    public PkMiniLiveView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    private void initView(Context context) {
        this.context = context;

        LayoutInflater.from(getContext()).inflate(R.layout.layout_pk_mini_live_view, this, true);
        progressView = findViewById(R.id.v_pk_progress);
        liveFireView = findViewById(R.id.siv_pk_live);
        svgaParser = new SVGAParser(context);
    }

    private int width = 0;
    private int reserved = 0;

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // Only the first layout with no width yet takes getWidth; later resizes keep the old value
        // unless setWidth is called.
        if (width == 0) {
            width = getWidth();
            updateLayout();
        }
    }

    /**
     * Converts the dp argument to px before use, then lays out immediately.
     */
    public void setWidth(int width) {
        this.width = ScreenUtil.dip2px(width);
        updateLayout();
    }


    /**
     * Starts at the middle, so the first layout centres the marker before any score is set.
     */
    private float point = 0.5f;

    public void setPoint(float point) {
        this.point = point;
        if (width != 0) {
            updateLayout();
        }
    }

    public void updateLayout() {
        // 10 dp serves as both the edge limit and the marker's left offset. With 10 dp as 30 px on
        // a 600 px bar the limit is 0.05, so point 0.97 clamps to 0.95 and the margin becomes
        // 0.95*600-30 = 540 px. The clamped value replaces point.
        float sideLimit = ScreenUtil.dip2px(10) / (float) (width);
        if (point < sideLimit) {
            point = sideLimit;
        } else if (point > 1f - sideLimit) {
            point = 1f - sideLimit;
        }

        progressView.setPoint(point);
        // Logs the clamped fraction and the px width that the margin below is computed from.
        Log.d("fssaff + point", "" + point);
        Log.d("fssaff + width", "" + width);
        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) liveFireView.getLayoutParams();

        layoutParams.leftMargin = ((int) (point * width - ScreenUtil.dip2px(10)));
        liveFireView.setLayoutParams(layoutParams);

        // Parsing and restarting happen on each call, so every setPoint reloads the fire asset.
        svgaParser.parse("SVGA/svga_pk_live_fire.svga", new SVGAParser.ParseCompletion() {
            @Override
            public void onComplete(SVGAVideoEntity videoItem) {
                liveFireView.setImageDrawable(new SVGADrawable(videoItem));
                liveFireView.setLoops(0);
                liveFireView.startAnimation();
            }

            @Override
            public void onError() {

            }
        });
    }
}
