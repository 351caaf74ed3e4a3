package com.dratavan.xchat_android_core.manager;

import com.dratavan.xchat_android_core.base.BaseModel;

/**
 * Base of the models of the MVP screens: BaseModel's request steps (answer to data, errors,
 * execute with a callback).
 */
public class BaseMvpModel extends BaseModel {
}
