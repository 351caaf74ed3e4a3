/*
 * Declares the views and the GetHourRankingBean.RankingsBean variable of the item_hour_ranking
 * binding and leaves the rebinding work to a subclass. The five views arrive already mapped from
 * the layout and are kept in final fields. The subclass's setRankingsBean stores the bean and
 * handles the rebind, and getRankingsBean reads it back. inflate and bind hand the layout to
 * DataBindingUtil, which builds the concrete binding.
 */
package com.dratavan.cutesound.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dratavan.cutesound.R;
import com.mellador.siyu.circle.bean.GetHourRankingBean;

/**
 * Base of the binding for layout item_hour_ranking (built as RankingItemBinding3): its views and its variables.
 */
public abstract class RankingItemBaseBinding2 extends ViewDataBinding {

    @NonNull
    public final ImageView avatarImage;
    @NonNull
    public final LinearLayout itemLayout;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView distanceText;
    @NonNull
    public final TextView rankingText;
    /**
     * Stays null until a subclass assigns it, so getRankingsBean can return null.
     */
    @Bindable
    protected GetHourRankingBean.RankingsBean rankingsBean;

    protected RankingItemBaseBinding2(DataBindingComponent bindingComponent, View root, int localFieldCount,
            ImageView avatarImage,
            LinearLayout itemLayout,
            TextView titleText,
            TextView distanceText,
            TextView rankingText) {
        super(bindingComponent, root, localFieldCount);
        this.avatarImage = avatarImage;
        this.itemLayout = itemLayout;
        this.titleText = titleText;
        this.distanceText = distanceText;
        this.rankingText = rankingText;
    }

    public abstract void setRankingsBean(@Nullable GetHourRankingBean.RankingsBean rankingsBean);

    @Nullable
    public GetHourRankingBean.RankingsBean getRankingsBean() {
        return rankingsBean;
    }

    @NonNull
    public static RankingItemBaseBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // R.layout.item_hour_ranking must stay the layout whose binding is a
        // RankingItemBaseBinding2, because the result is returned as this type.
        return DataBindingUtil.inflate(inflater, R.layout.item_hour_ranking, root, attachToRoot);
    }

    @NonNull
    public static RankingItemBaseBinding2 bind(@NonNull View view) {
        return DataBindingUtil.bind(view);
    }
}
