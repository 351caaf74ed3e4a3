// Stand-in for the NIM UI kit (com.netease.nim.uikit.common.util): reads the nine-patch chunk of a bitmap (its stretch divisions and paddings).
package com.netease.nim.uikit.common.util;

import android.graphics.Rect;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public class NinePatchChunk {
    public final Rect mPaddings = new Rect();
    public int[] mDivX;
    public int[] mDivY;
    public int[] mColor;

    /** Parses a serialized Res_png_9patch chunk; null when the data is not one. */
    public static NinePatchChunk deserialize(byte[] data) {
        if (data == null || data.length < 32) return null;
        ByteBuffer b = ByteBuffer.wrap(data).order(ByteOrder.nativeOrder());
        if (b.get() == 0) return null;
        NinePatchChunk c = new NinePatchChunk();
        c.mDivX = new int[b.get()];
        c.mDivY = new int[b.get()];
        c.mColor = new int[b.get()];
        b.getInt();
        b.getInt();
        c.mPaddings.left = b.getInt();
        c.mPaddings.right = b.getInt();
        c.mPaddings.top = b.getInt();
        c.mPaddings.bottom = b.getInt();
        b.getInt();
        for (int i = 0; i < c.mDivX.length; i++) c.mDivX[i] = b.getInt();
        for (int i = 0; i < c.mDivY.length; i++) c.mDivY[i] = b.getInt();
        for (int i = 0; i < c.mColor.length; i++) c.mColor[i] = b.getInt();
        return c;
    }
}
