package com.dratavan.cutesound.avroom.blind_date;

import com.dratavan.xchat_android_core.room.bean.ShowLoverInfo;

import java.util.List;

/**
 * Posted on RxBus when the blind date of a room matched couples: BlindSVGAView shows them.
 */
public class MatchEvent {

    private List<ShowLoverInfo> lovers;

    public List<ShowLoverInfo> getLovers() {
        return lovers;
    }

    public void setLovers(List<ShowLoverInfo> lovers) {
        this.lovers = lovers;
    }
}
