/*
 * Places an animated fire marker along a pk progress bar at a fraction point of the bar's width
 * and passes that fraction on to the progress view. The width comes from the first layout pass or
 * from setWidth in dp. setPoint redraws only once a width is known. updateLayout clamps the
 * fraction, moves the marker and reloads the fire animation.
 */
package com.dratavan.cutesound.avroom.widget;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.util.AttributeSet;
import android.view.LayoutInflater;

import com.netease.nim.uikit.common.util.sys.ScreenUtil;
import com.opensource.svgaplayer.SVGADrawable;
import com.opensource.svgaplayer.SVGAImageView;
import com.opensource.svgaplayer.SVGAParser;
import com.opensource.svgaplayer.SVGAVideoEntity;
import com.dratavan.cutesound.R;

public class PkLiveView extends ConstraintLayout {
    private Context context;

    PkProgressView progressView;
    private SVGAImageView liveFireView;

    private SVGAParser svgaParser;
    private float point;

    public PkLiveView(@NonNull Context context) {
        this(context, null);
    }

    public PkLiveView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    private void initView(Context context) {
        this.context = context;

        LayoutInflater.from(getContext()).inflate(R.layout.layout_pk_live_view, this, true);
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
        // Only the first layout that finds no width yet captures the real width; later size
        // changes are ignored unless setWidth is called.
        if (width == 0) {
            width = getWidth();
            updateLayout();
        }
    }

    /**
     * Takes dp, stores px and lays out at once, even before any layout pass.
     */
    public void setWidth(int width) {
        this.width = ScreenUtil.dip2px(width);
        updateLayout();
    }


    public void setPoint(float point) {
        this.point = point;
        if (width != 0) {
            updateLayout();
        }
    }

    public void updateLayout() {
        // 17 dp is both the edge limit and the marker's left offset. With 17 dp as 51 px on a 1020
        // px bar the limit is 0.05, so point 0.02 becomes 0.05 and the left margin is 0.05*1020-51
        // = 0. The clamped value is written back into point.
        float sideLimit = ScreenUtil.dip2px(17) / (float) (width);
        if (point < sideLimit) {
            point = sideLimit;
        } else if (point > 1f - sideLimit) {
            point = 1f - sideLimit;
        }

        progressView.setPoint(point);
        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) liveFireView.getLayoutParams();

        layoutParams.leftMargin = ((int) (point * width - ScreenUtil.dip2px(17)));
        liveFireView.setLayoutParams(layoutParams);

        // The fire asset is parsed and its animation restarted on every call, including each
        // setPoint.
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
