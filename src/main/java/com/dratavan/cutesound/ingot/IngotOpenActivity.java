/*
 * Screen where the user opens ingots in batches of one, ten or a hundred and sees the prize pool
 * and their red-diamond balance. init starts a looping animation, shows the balance, and fires the
 * price and prize requests in parallel; the responses fill the cost labels and a three-column
 * jackpot grid. A button click goes to openIngot, which uses the cached price or fetches it first,
 * then shows the won prizes in a dialog and deducts the cost through PayModel. Every Rx
 * subscription goes into one CompositeDisposable, and the EventBus registration made in init is
 * undone in onDestroy.
 */
package com.dratavan.cutesound.ingot;

import android.content.Context;
import android.content.Intent;
import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.opensource.svgaplayer.SVGADrawable;
import com.opensource.svgaplayer.SVGAParser;
import com.opensource.svgaplayer.SVGAVideoEntity;
import com.dratavan.cutesound.R;
import com.dratavan.cutesound.databinding.IngotOpenBinding;
import com.dratavan.cutesound.base.BaseViewModel;
import com.dratavan.cutesound.base.BaseVmActivity;
import com.dratavan.cutesound.ingot.dialog.IngotRecordDialog;
import com.dratavan.cutesound.ingot.dialog.IngotRuleDialog;
import com.dratavan.cutesound.ingot.dialog.OpenIngotPrizeDialog;
import com.dratavan.cutesound.ingot.bean.IngotPrizesResponseBean;
import com.dratavan.cutesound.ingot.bean.OpenIngotResponseBean;
import com.dratavan.cutesound.ingot.model.IngotModel;
import com.dratavan.cutesound.ui.utils.ImageLoadUtils;
import com.dratavan.xchat_android_core.bean.response.ServiceResult;
import com.dratavan.xchat_android_core.pay.PayModel;
import com.dratavan.xchat_android_core.pay.bean.WalletInfo;
import com.dratavan.xchat_android_core.pay.event.UpdateWalletInfoEvent;
import com.dratavan.xchat_android_library.annotation.LayoutId;
import com.dratavan.xchat_android_library.utils.DimenUtils;

import io.reactivex.disposables.CompositeDisposable;

import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@LayoutId(R.layout.activity_ingot_open)
public class IngotOpenActivity extends BaseVmActivity<IngotOpenBinding, BaseViewModel> {

    /**
     * Holds every request subscription so onDestroy can cancel them all at once.
     */
    private CompositeDisposable disposables;
    private SVGAParser svgaLoader;
    /**
     * Last known red-diamond balance; it stays at 0.0 until a wallet is available.
     */
    private double redDiamond;

    /**
     * Cost of opening one ingot; 0 means the price has not arrived yet, and openIngot checks for
     * that.
     */
    int ingotPrice = 0;
    /**
     * Last non-empty prize list from the server; an empty or failed response leaves the previous
     * value in place.
     */
    List<IngotPrizesResponseBean> prizes;

    @Override
    protected BaseViewModel creatModel() {
        return new BaseViewModel();
    }

    @Override
    protected void init() {
        disposables = new CompositeDisposable();

        initTitleBar("元宝快乐赢");

        svgaLoader = new SVGAParser(getApplicationContext());
        svgaLoader.decodeFromAssets("SVGA/ingot.svga", new SVGAParser.ParseCompletion() {
            @Override
            public void onComplete(SVGAVideoEntity videoItem) {
                mBinding.svgaIngot.setImageDrawable(new SVGADrawable(videoItem));
                // Zero loops makes the SVGA player repeat the animation indefinitely; a decode
                // error leaves the view empty.
                mBinding.svgaIngot.setLoops(0);
                mBinding.svgaIngot.startAnimation();
            }

            @Override
            public void onError() {
            }
        });

        showRedDiamond();

        loadPrice();
        loadPrizes();

        // Registered last, so wallet events only reach this screen once the binding and fields are
        // set up.
        EventBus.getDefault().register(this);
    }

    private void loadPrizes() {
        // Load errors are ignored, so the grid just stays empty.
        disposables.add(IngotModel.getInstance().getPrizes().subscribe(this::onPrizesLoaded, throwable -> { }));
    }

    private void onPrizesLoaded(ServiceResult result) throws Exception {
        if (result.isSuccess()) {
            List<IngotPrizesResponseBean> list = (List<IngotPrizesResponseBean>) result.getData();
            // An empty list is skipped, so the grid is never built with zero rows.
            if (list.size() > 0) {
                this.prizes = list;
                fillJackpot(list);
            }
        }
    }

    private void fillJackpot(List<IngotPrizesResponseBean> list) {
        int size = list.size();

        // Rows are rounded up to hold a partial last row: for 7 prizes, 7 / 3 = 2 rows with 1 left
        // over, so 3 rows.
        int rowCount = size / 3;
        int remainCount = size % 3;

        if (rowCount <= 0) {
            rowCount = 0;
        }

        if (remainCount > 0) {
            rowCount += 1;
        }

        mBinding.glJackpot.setColumnCount(3);
        mBinding.glJackpot.setRowCount(rowCount);

        // center the 315dp wide grid inside the available width
        ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) mBinding.glJackpot.getLayoutParams();
        // This is 0 if the grid has not been laid out yet, and the margin then falls back to 0.
        int width = mBinding.glJackpot.getWidth();

        int width_real = DimenUtils.dip2px(getApplicationContext(), 315.0F);
        int margin;
        if (width > width_real) {
            // Example: a 1080px wide grid with 315dp = 945px at density 3 gives (1080 - 945) / 2 =
            // 67px on each side.
            margin = (width - width_real) / 2;
        } else {
            margin = 0;
        }
        params.setMarginStart(margin);
        params.setMarginEnd(margin);
        mBinding.glJackpot.setLayoutParams(params);

        // Cells are only appended and never cleared first, one per list entry in list order.
        for (int i = 0; i < list.size(); i++) {
            IngotPrizesResponseBean item = list.get(i);
            ConstraintLayout itemView = (ConstraintLayout) View.inflate(getApplicationContext(), R.layout.item_ingot_jackpot, null);

            // A null entry still adds an unfilled cell, which keeps the positions of the later
            // prizes.
            if (item != null) {
                TextView name = itemView.findViewById(R.id.item_name);
                name.setText(item.getPrizeName());

                ImageView icon = itemView.findViewById(R.id.ingot_prize_src);
                ImageLoadUtils.loadImage(this, item.getPrizeImgUrl(), icon, R.drawable.icon_gift_empty);

                ImageView tip = itemView.findViewById(R.id.tip);
                int resid = prizeTipIcon(item.getPrizeType());
                if (resid != 0) {
                    tip.setImageDrawable(getResources().getDrawable(resid));
                } else {
                    tip.setImageDrawable(null);
                }
            }

            mBinding.glJackpot.addView(itemView);
        }
    }

    private void loadPrice() {
        disposables.add(IngotModel.getInstance().getPrice().subscribe(this::onPriceLoaded, throwable -> { }));
    }

    private void onPriceLoaded(ServiceResult result) throws Exception {
        if (result.isSuccess()) {
            // Assumes the data is a numeric string; Integer.valueOf throws NumberFormatException
            // otherwise.
            this.ingotPrice = Integer.valueOf((String) result.getData());

            mBinding.tvOneCost.setText("消耗" + ingotPrice + "元宝");
            // Labels show the totals for each batch size, for example price 20 gives 20, 200 and
            // 2000.
            mBinding.tvTenCost.setText("消耗" + ingotPrice * 10 + "元宝");
            mBinding.tvHundredCost.setText("消耗" + ingotPrice * 100 + "元宝");
        }
    }

    private void showRedDiamond() {
        WalletInfo walletInfo = PayModel.get().getCurrentWalletInfo();
        if (walletInfo != null) {
            redDiamond = walletInfo.getRedDiamondNum();
        }

        NumberFormat format = NumberFormat.getInstance();
        DecimalFormat decimalFormat = (DecimalFormat) format;
        // Without grouping, 12345 shows as "12345" instead of a locale form like "12,345";
        // fraction digits, as in 12.5, still show.
        decimalFormat.setGroupingUsed(false);
        mBinding.tvRedDiamond.setText(decimalFormat.format(redDiamond));
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onWalletInfoUpdate(UpdateWalletInfoEvent event) {
        WalletInfo walletInfo = PayModel.get().getCurrentWalletInfo();
        if (walletInfo != null) {
            redDiamond = walletInfo.getRedDiamondNum();
        }

        NumberFormat format = NumberFormat.getInstance();
        DecimalFormat decimalFormat = (DecimalFormat) format;
        decimalFormat.setGroupingUsed(false);
        mBinding.tvRedDiamond.setText(decimalFormat.format(redDiamond));
    }

    @Override
    public void onClick(View view) {
        // Calls the base class first so that views it handles, such as the title bar, keep
        // working.
        super.onClick(view);

        switch (view.getId()) {
            case R.id.open_one:
                openIngot(1);
                break;
            case R.id.open_ten:
                openIngot(10);
                break;
            case R.id.open_hundred:
                openIngot(100);
                break;
            case R.id.record: {
                new IngotRecordDialog(this).show();
            }
            break;
            case R.id.rule: {
                IngotRuleDialog dialog = new IngotRuleDialog(this);
                dialog.show();
            }
            break;
        }
    }

    /**
     * The count is both the server request size and the multiplier for the local deduction.
     */
    private void openIngot(int count) {
        // price not known yet: fetch it first, then open
        if (ingotPrice == 0) {
            disposables.add(IngotModel.getInstance().getPrice().subscribe((result) -> onOpenPriceLoaded(count, result), this::showError));
        } else {
            disposables.add(IngotModel.getInstance().openIngot(count).subscribe((result) -> onOpenResult(count, result), this::showError));
        }

    }

    /**
     * When the price lookup answers a failure, the open request is dropped without a message (a
     * request error is shown through showError). This path also reports request errors through
     * showError.
     */
    private void onOpenPriceLoaded(int count, ServiceResult result) throws Exception {
        if (result.isSuccess()) {
            this.ingotPrice = Integer.valueOf((String) result.getData());

            disposables.add(IngotModel.getInstance().openIngot(count).subscribe(s -> showPrizeResult(count, s), this::showError));
        }
    }

    private void showPrizeResult(int count, ServiceResult result) throws Exception {
        if (result.isSuccess()) {
            new OpenIngotPrizeDialog(this, (List<OpenIngotResponseBean.PrizeItemVoListBean>) result.getData()).show();
            // Deducts count * ingotPrice, for example 10 opens at price 20 is 200; this happens
            // only after a successful open.
            PayModel.get().minusRedGold(count * ingotPrice);
        } else {
            Toast.makeText(this, result.getMessage(), Toast.LENGTH_SHORT).show();
        }
    }

    private void showError(Throwable throwable) throws Exception {
        // Shows the exception message, which may be null.
        Toast.makeText(this, throwable.getMessage(), Toast.LENGTH_SHORT).show();
    }

    /**
     * Used when the price was already cached; it matches showPrizeResult, which runs after the
     * price was fetched first.
     */
    private void onOpenResult(int count, ServiceResult result) throws Exception {
        if (result.isSuccess()) {
            new OpenIngotPrizeDialog(this, (List<OpenIngotResponseBean.PrizeItemVoListBean>) result.getData()).show();
            PayModel.get().minusRedGold(count * ingotPrice);
        } else {
            Toast.makeText(this, result.getMessage(), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels requests still in flight so their callbacks don't touch the binding after
        // destroy.
        disposables.dispose();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Maps the prize types 2, 3 and 4 to corner tip drawables and any other type to 0, which
     * callers read as "clear the tip". The grid and IngotPrizeAdatpter both use it.
     */
    public static int prizeTipIcon(int type) {
        int resId = 0;
        switch (type) {
            case 2:
                resId = R.drawable.ic_ingot_jackpot_item_tip1;
                break;
            case 3:
                resId = R.drawable.ic_ingot_jackpot_item_tip;
                break;
            case 4:
                resId = R.drawable.ic_ingot_jackpot_item_tip2;
                break;
        }

        return resId;
    }

    public static void start(Context context) {
        Intent intent = new Intent(context, IngotOpenActivity.class);
        context.startActivity(intent);
    }
}
