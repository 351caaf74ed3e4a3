/*
 * Binds transaction records into rows that show the avatar, nick, source, amount with the family's
 * currency name, and time. Tapping the avatar opens a user info dialog for that record's uid.
 */
package com.dratavan.cutesound.team.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.netease.nim.uikit.support.glide.GlideApp;
import com.dratavan.cutesound.R;
import com.dratavan.cutesound.bindadapter.BaseAdapter;
import com.dratavan.cutesound.bindadapter.BindingViewHolder;
import com.dratavan.cutesound.common.widget.CircleImageView;
import com.dratavan.cutesound.ui.widget.UserInfoDialog;
import com.dratavan.xchat_android_core.family.model.FamilyModel;
import com.dratavan.xchat_android_core.team.bean.TeamTransactionRecordInfo;
import com.dratavan.xchat_android_library.utils.FormatUtils;

import java.text.SimpleDateFormat;
import java.util.Date;

public class TeamWeeklyBillAdapter extends BaseAdapter {

    private Context context;

    /**
     * One formatter is shared by all rows and renders the month, day and time of day in the
     * device's default time zone.
     */
    private SimpleDateFormat dateFormat = new SimpleDateFormat("MM月dd日 HH:mm:ss");

    @Override
    protected void convert(BaseViewHolder helper, Object item) {
        bindRecord((BindingViewHolder) helper,(TeamTransactionRecordInfo) item);
    }

    @Override
    protected void convert(BindingViewHolder helper, Object item) {
        bindRecord(helper, (TeamTransactionRecordInfo) item);
    }

    public TeamWeeklyBillAdapter(int layoutResId, int pageSize, Context context) {
        super(layoutResId, pageSize);
        this.context = context;
    }

    public TeamWeeklyBillAdapter(Context context) {
        // Uses the default row layout with a page size of 24.
        this(R.layout.item_team_weekly_bill_transcation_record, 24, context);
    }

    protected void bindRecord(BindingViewHolder holder, TeamTransactionRecordInfo recordInfo) {
        // A null record returns early and leaves the recycled row showing whatever it held before.
        if (recordInfo == null) {
            return;
        }

        CircleImageView civImg = holder.getView(R.id.civ_img);
        TextView tvNick = holder.getView(R.id.tv_nick);
        TextView tvFrom = holder.getView(R.id.tv_from);
        TextView tvData = holder.getView(R.id.tv_data);
        TextView tvTime = holder.getView(R.id.tv_time);

        GlideApp.with(context)
                .load(recordInfo.getAvatar())
                .placeholder(R.drawable.default_avatar)
                .dontAnimate()
                .into(civImg);

        // Each bind replaces the click listener, so the dialog opens for the record now shown in
        // this row.
        civImg.setOnClickListener(v -> onAvatarClick(recordInfo, v));

        tvNick.setText(recordInfo.getNick());
        tvFrom.setText(recordInfo.getSource());
        // Needs the current user's family to be loaded in FamilyModel, because its money name is
        // appended to the formatted amount.
        tvData.setText(FormatUtils.formatAmount(recordInfo.getAmount()) + FamilyModel.Instance().getMyFamily().getMoneyName());
        // The Date constructor treats getTime as milliseconds since the epoch.
        tvTime.setText(dateFormat.format(new Date(recordInfo.getTime())));

        // Only the last row hides its divider; any other row, or a row bound while the list is
        // null or empty, shows it.
        if (mData != null && mData.size() > 0 && mData.indexOf(recordInfo) == (mData.size() - 1)) {
            holder.getView(R.id.diver).setVisibility(View.GONE);
        } else {
            holder.getView(R.id.diver).setVisibility(View.VISIBLE);
        }
    }

    private void onAvatarClick(TeamTransactionRecordInfo recordInfo, View v) {
        // Built with the adapter's context and the record's uid, with null as the third argument.
        UserInfoDialog infoDialog = new UserInfoDialog(context, recordInfo.getUid(), null);
        infoDialog.show();
    }
}
