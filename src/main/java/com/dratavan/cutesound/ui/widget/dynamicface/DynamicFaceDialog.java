package com.dratavan.cutesound.ui.widget.dynamicface;

import android.content.Context;
import android.os.Bundle;
import android.support.design.widget.BottomSheetDialog;

import com.dratavan.cutesound.ui.im.view.FaceView;

/**
 * The face panel of the room as a bottom sheet: the same pages of faces as the chat's FaceView; a
 * tapped face goes out as a FaceEvent.
 */
public class DynamicFaceDialog extends BottomSheetDialog {

    public DynamicFaceDialog(Context context) {
        super(context);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(new FaceView(getContext()));
    }
}
