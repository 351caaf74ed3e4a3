/*
 * Shows the treasure boxes as a full-screen bottom sheet with a three-column grid, filled from the
 * boxes held by TreasureBoxModel. The user's red-diamond balance is fetched from the wallet on
 * create and fetched again whenever the adapter reports a successful claim. Wallet subscriptions
 * are gathered in one CompositeDisposable that exists from onCreate and is disposed when the
 * window detaches. Header clicks open the rules dialog, the ingot screen or an in-app web page.
 */
package com.dratavan.cutesound.avroom.treasurebox;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.design.widget.BottomSheetDialog;
import android.support.v7.widget.GridLayoutManager;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;

import com.dratavan.cutesound.R;
import com.dratavan.cutesound.databinding.TreasureBoxBinding;
import com.dratavan.cutesound.ingot.IngotOpenActivity;
import com.dratavan.cutesound.ui.webview.CommonWebViewActivity;
import com.dratavan.cutesound.ui.widget.recyclerview.decoration.GridSpacingItemDecoration;
import com.dratavan.xchat_android_core.UriProvider;
import com.dratavan.xchat_android_core.auth.AuthModel;
import com.dratavan.xchat_android_core.pay.PayModel;
import com.dratavan.xchat_android_core.pay.bean.WalletInfo;
import com.dratavan.xchat_android_core.room.treasure_box.TreasureBoxModel;

public class TreasureBoxDialog extends BottomSheetDialog implements View.OnClickListener {

    TreasureBoxBinding binding;
    TreasureBoxAdapter adapter;
    io.reactivex.disposables.CompositeDisposable disposables;
    Context context;

    /**
     * The disposables field is only assigned in onCreate, so this relies on onCreate having run
     * before the window detaches.
     */
    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        disposables.dispose();
    }

    public TreasureBoxDialog(@NonNull Context context) {
        super(context, R.style.ErbanBottomSheetDialog);
        this.context = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        disposables = new io.reactivex.disposables.CompositeDisposable();
        // The content view is inflated without a parent and then bound through data binding, which
        // supplies the click target for the header views.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.dialog_treasure_box, null);
        setContentView(view.getRootView());
        setCancelable(true);
        setCanceledOnTouchOutside(true);
        setupWindow();

        binding = DataBindingUtil.bind(view);
        binding.setClickListener(this);
        binding.recyclerView.setLayoutManager(new GridLayoutManager(context, 3));
        GridSpacingItemDecoration itemDecoration = new GridSpacingItemDecoration(context, 3, 9);
        binding.recyclerView.addItemDecoration(itemDecoration);
        adapter = new TreasureBoxAdapter(R.layout.item_treasure_box);
        binding.recyclerView.setAdapter(adapter);
        // The grid is filled only when the model already holds a bean with a box list; otherwise
        // it stays empty until refreshBoxes is called.
        if (TreasureBoxModel.get().getmTreasureBoxBean() != null && TreasureBoxModel.get().getmTreasureBoxBean().getBoxes() != null) {
            adapter.setNewData(TreasureBoxModel.get().getmTreasureBoxBean().getBoxes());
        }
        // A successful claim in any row triggers a fresh wallet fetch so the balance shown here
        // follows the claim.
        adapter.setListener(this::refreshRedDiamond);
        disposables.add(PayModel.get().getWalletInfo(AuthModel.get().getCurrentUid())
                .subscribe(this::showRedDiamond));
    }

    private void refreshRedDiamond() {
        disposables.add(PayModel.get().getWalletInfo(AuthModel.get().getCurrentUid())
                .subscribe(this::showRedDiamondAfterRefresh));
    }

    private void showRedDiamondAfterRefresh(WalletInfo walletInfo) {
        // Same display as showRedDiamond; kept as the separate target of the refresh call.
        binding.tvRedDiamond.setText(walletInfo.getRedDiamond());
    }

    private void showRedDiamond(WalletInfo walletInfo) {
        binding.tvRedDiamond.setText(walletInfo.getRedDiamond());
    }

    /**
     * Reloads the whole box list from the model; it does nothing until onCreate has created the
     * adapter.
     */
    public void refreshBoxes() {
        if (adapter != null) {
            adapter.setNewData(TreasureBoxModel.get().getmTreasureBoxBean().getBoxes());
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.question:
                TreasureRulesDialog dialog = new TreasureRulesDialog(context);
                dialog.show();
                break;
            case R.id.ic_entrance:
                IngotOpenActivity.start(getContext());
                break;
            case R.id.tv_money:
            case R.id.money_right:
            case R.id.ic_money:
                // All three money views open the same web page, built from the shared base URL
                // plus a fixed path.
                CommonWebViewActivity.start(getContext(), UriProvider.JAVA_WEB_URL + "/wanpi/app/ingot/list");
                break;
            default:
                break;
        }
    }

    private void setupWindow() {
        WindowManager windowManager = (WindowManager) getContext().getSystemService(Context.WINDOW_SERVICE);
        Display display = windowManager.getDefaultDisplay();
        DisplayMetrics dm = new DisplayMetrics();
        display.getRealMetrics(dm);
        WindowManager.LayoutParams windowParams = getWindow().getAttributes();
        // Window fills the screen in both directions with no margin, no dim on what lies behind,
        // and no padding on the decor view, so the layout alone decides the look.
        windowParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        windowParams.height = WindowManager.LayoutParams.MATCH_PARENT;
        windowParams.horizontalMargin = 0f;
        getWindow().setAttributes(windowParams);
        getWindow().setDimAmount(0.0f);
        getWindow().getDecorView().setPadding(0, 0, 0, 0);

    }
}
