/*
 * View callbacks for car decorations: a picked car, a message, and an optional hook for the car in
 * use, which does nothing by default.
 */
package com.dratavan.cutesound.decoration.view;

import com.dratavan.xchat_android_core.decoration.car.bean.CarInfo;
import com.dratavan.xchat_android_library.base.IMvpBaseView;

public interface CarDecorationView extends IMvpBaseView {
    void onCarSelected(CarInfo carInfo);
    void onCarMessage(String message);
    default void onCarUsing(CarInfo carInfo){}//正在使用的车
}
