/*
 * A CoordinatorLayout behavior that moves a TextView child whenever a CoordinatorLayout dependency
 * moves. It slides the child between a fixed left offset and the horizontal center while shifting
 * it up.
 */
package com.mellador.siyu.circle.widget;

import android.content.Context;
import android.support.design.widget.CoordinatorLayout;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import com.netease.nim.uikit.common.util.sys.ScreenUtil;
import com.dratavan.cutesound.utils.ScreenUtils;

public class CustomBehavior extends CoordinatorLayout.Behavior {
    private Context context;
    private int targetX;
    private int minX;

    @Override
    public boolean layoutDependsOn(CoordinatorLayout parent, View child, View dependency) {
        return shouldDepend(parent, (TextView) child, dependency);
    }

    @Override
    public boolean onDependentViewChanged(CoordinatorLayout parent, View child, View dependency) {
        return updateViewPosition(parent, (TextView) child, dependency);
    }

    public CustomBehavior(Context context, AttributeSet attrs) {
        this.context = context;
        minX = ScreenUtil.dip2px(100);
    }

    public boolean shouldDepend(CoordinatorLayout coordinatorLayout, TextView headerView, View dependency) {
        // Recomputed each time dependency is checked. Example: screen width 1080 and child width
        // 200 give targetX 440, which centers the child.
        targetX = ScreenUtils.getScreenWidth(context) / 2 - headerView.getWidth() / 2;
        return dependency instanceof CoordinatorLayout;
    }

    public boolean updateViewPosition(CoordinatorLayout parent, TextView child, View dependency) {
        int range = 510;// 自己定义的范围
        float clickY = dependency.getY();// 获取UI滑动的坐标Y
        // Example: dependency Y 510 gives 0, placing the child at Y 160 and X minX. Y 210 gives 1,
        // placing it at Y 110 and X targetX. The ratio is not clamped.
        float result = (range - clickY) / 300;// 滑动进度比例
        float sY = 160;// 自己的坐标Y
        float eY = 50;// Y方向的偏移量
        float targetY = sY - eY * result;
        float targetScaleX = (targetX - minX) * result;
        child.setY(targetY);
        child.setX(minX + targetScaleX);
        return true;
    }
}
