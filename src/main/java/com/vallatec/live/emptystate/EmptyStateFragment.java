/*
 * Shows empty or error placeholders inside a root view supplied by the caller, and also offers a
 * lazily built DialogManager. setRootView must be called before the first showState, because the
 * state layout is inflated on first use from a ViewStub in that root and then cached in emptyView.
 * Later calls only toggle visibility and rebind the widgets. showEmpty and showError fill in
 * default text and route to showState, which hands the widget binding to bindState.
 */
package com.vallatec.live.emptystate;

import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.TextView;

import com.vallatec.wanpi.R;
import com.dratavan.cutesound.common.widget.dialog.DialogManager;

public class EmptyStateFragment extends DialogFragment {
    DialogManager placeholder;
    View emptyView;
    View rootView;

    @Override
    public void show(FragmentManager manager, String tag) {
        FragmentTransaction transaction = manager.beginTransaction();
        transaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
        transaction.add(this, tag).addToBackStack(null);
        transaction.commitAllowingStateLoss();
    }

    public DialogManager getPlaceholder() {
        // Built once and reused on later calls; touching outside it does not dismiss it.
        if (placeholder == null) {
            placeholder = new DialogManager(getContext());
            placeholder.setCanceledOnTouchOutside(false);
        }
        return placeholder;
    }

    public void setRootView(View rootView) {
        this.rootView = rootView;
    }

    public void showEmpty(String msg) {
        // An empty state puts its text in the title, leaves desc null and passes no listener, so
        // no retry button shows. A null or empty msg falls back to the default text.
        showState(R.drawable.aqc, null, TextUtils.isEmpty(msg) ? "暂时没有数据" : msg, null);
    }

    public void showError(String errorMsg, View.OnClickListener onClickListener) {
        // An error puts its text in desc with no title, and the retry button appears only when
        // onClickListener is non-null.
        showState(R.drawable.aqc, TextUtils.isEmpty(errorMsg) ? "网络异常,请检查" : errorMsg, null, onClickListener);
    }


    public void hide() {
        if (emptyView != null) {
            emptyView.setVisibility(View.GONE);
        }
    }

    public void showState(int icon, String desc, String title, View.OnClickListener onClickListener) {
        if (emptyView != null) {
            emptyView.setVisibility(View.VISIBLE);
            bindState(icon, desc, title, onClickListener);
        } else {
            // 首次显示时从 ViewStub 中加载状态布局
            View view = rootView.findViewById(R.id.c94);
            if (view instanceof ViewStub) {
                emptyView = ((ViewStub) view).inflate();
                bindState(icon, desc, title, onClickListener);
            }
        }
    }

    private void bindState(int icon, String desc, String title, View.OnClickListener onClickListener) {
        ImageView simpleDraweeView = emptyView.findViewById(R.id.au7);
        TextView descTextView = emptyView.findViewById(R.id.bn9);
        TextView titleTextView = emptyView.findViewById(R.id.bte);
        TextView retryButton = emptyView.findViewById(R.id.hj);

        // An icon of zero or less hides the image with INVISIBLE, which keeps its layout space,
        // whereas the text views below use GONE and collapse.
        if (icon > 0) {
            simpleDraweeView.setImageResource(icon);
            simpleDraweeView.setVisibility(View.VISIBLE);
        } else {
            simpleDraweeView.setVisibility(View.INVISIBLE);
        }

        if (!TextUtils.isEmpty(desc)) {
            descTextView.setVisibility(View.VISIBLE);
            descTextView.setText(desc);
        } else {
            descTextView.setVisibility(View.GONE);
        }

        if (!TextUtils.isEmpty(title)) {
            titleTextView.setVisibility(View.VISIBLE);
            titleTextView.setText(title);
        } else {
            titleTextView.setVisibility(View.GONE);
        }

        if (onClickListener != null) {
            retryButton.setVisibility(View.VISIBLE);
            retryButton.setOnClickListener(onClickListener);
        } else {
            retryButton.setVisibility(View.GONE);
        }
    }
}
