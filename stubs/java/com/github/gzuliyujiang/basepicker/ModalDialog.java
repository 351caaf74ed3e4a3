/* Stand-in for AndroidPicker (com.github.gzuliyujiang): a bottom dialog made of a header (cancel,
 * title, ok), a top line, a body and a footer, built by the subclass; ok and cancel call onOk/onCancel
 * and close it. The views are made when the dialog is constructed. */
package com.github.gzuliyujiang.basepicker;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

public abstract class ModalDialog extends Dialog implements View.OnClickListener {
    protected final Activity activity;
    protected View headerView;
    protected View topLineView;
    protected View bodyView;
    protected View footerView;
    protected TextView cancelView;
    protected TextView titleView;
    protected TextView okView;
    private boolean created;

    public ModalDialog(Activity activity) {
        this(activity, 0);
    }

    public ModalDialog(Activity activity, int themeResId) {
        super(activity, themeResId);
        this.activity = activity;
        build();
    }

    private void build() {
        if (created) return;
        created = true;
        LinearLayout contentView = new LinearLayout(activity);
        contentView.setOrientation(LinearLayout.VERTICAL);
        contentView.setBackgroundColor(Color.WHITE);
        headerView = createHeaderView(activity);
        if (headerView == null) {
            headerView = new View(activity);
        }
        contentView.addView(headerView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        topLineView = createTopLineView(activity);
        if (topLineView != null) contentView.addView(topLineView);
        bodyView = createBodyView(activity);
        contentView.addView(bodyView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        footerView = createFooterView(activity);
        if (footerView != null) contentView.addView(footerView);
        setContentView(contentView);
        if (getWindow() != null) getWindow().setGravity(Gravity.BOTTOM);
        initView(contentView);
        initData();
    }

    protected View createHeaderView(Activity activity) {
        LinearLayout header = new LinearLayout(activity);
        cancelView = new TextView(activity);
        cancelView.setText(android.R.string.cancel);
        titleView = new TextView(activity);
        titleView.setGravity(Gravity.CENTER);
        okView = new TextView(activity);
        okView.setText(android.R.string.ok);
        header.addView(cancelView);
        header.addView(titleView, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        header.addView(okView);
        return header;
    }

    protected View createTopLineView(Activity activity) {
        return null;
    }

    protected abstract View createBodyView(Activity activity);

    protected View createFooterView(Activity activity) {
        return null;
    }

    /** Wires the header's cancel and ok views (found by id "cancel_view"/"ok_view" in an own header). */
    protected void initView(View contentView) {
        if (cancelView == null) cancelView = findNamed(contentView, "cancel_view");
        if (okView == null) okView = findNamed(contentView, "ok_view");
        if (titleView == null) titleView = findNamed(contentView, "title_view");
        if (cancelView != null) cancelView.setOnClickListener(this);
        if (okView != null) okView.setOnClickListener(this);
    }

    private TextView findNamed(View root, String name) {
        int id = activity.getResources().getIdentifier(name, "id", activity.getPackageName());
        View v = id == 0 ? null : root.findViewById(id);
        return v instanceof TextView ? (TextView) v : null;
    }

    protected void initData() {
    }

    @Override
    public void setTitle(CharSequence title) {
        if (titleView != null) titleView.setText(title);
    }

    @Override
    public void onClick(View v) {
        if (v == cancelView) {
            onCancel();
            dismiss();
        } else if (v == okView) {
            onOk();
            dismiss();
        }
    }

    protected abstract void onCancel();

    protected abstract void onOk();

    public final View getHeaderView() {
        return headerView;
    }

    public final View getBodyView() {
        return bodyView;
    }
}
