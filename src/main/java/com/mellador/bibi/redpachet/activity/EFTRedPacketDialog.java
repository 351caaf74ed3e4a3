/*
 * Shows a transfer card in a full-screen activity from an EFTRedPacketInfo extra. onCreate reads
 * the extra and toasts and finishes when it is absent or of the wrong type. It then fills
 * description, amount and send time from the extra and asks TransferViewModel for the sender's
 * avatar and nickname by transfer record id. The request's Disposable is kept so onDestroy can
 * cancel it, and every handled control only goes back.
 */
package com.mellador.bibi.redpachet.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.vallatec.wanpi.R;
import com.netease.nim.uikit.support.glide.GlideApp;
import com.dratavan.cutesound.databinding.RedPacketItemBinding;
import com.dratavan.cutesound.base.BaseViewModel;
import com.dratavan.cutesound.base.BaseVmActivity;
import com.dratavan.xchat_android_core.im.custom.bean.EFTRedPacketInfo;
import com.dratavan.xchat_android_library.annotation.LayoutId;
import com.mellador.bibi.redpachet.viewmodel.TransferViewModel;

import io.reactivex.disposables.Disposable;

@LayoutId(R.layout.kz)
public class EFTRedPacketDialog extends BaseVmActivity implements View.OnClickListener {
    private EFTRedPacketInfo packetInfo;
    /**
     * Null until loadPacketInfo starts a request.
     */
    private Disposable requestDisposable;

    @Override
    protected BaseViewModel creatModel() {
        return buildViewModel();
    }

    public static void launch(Context context, EFTRedPacketInfo info) {
        Intent intent = new Intent(context, EFTRedPacketDialog.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("eftRedPacketInfo", info);
        context.startActivity(intent);
    }

    /**
     * All binding happens in onCreate after super.onCreate.
     */
    @Override
    protected void init() {

    }

    /**
     * An empty record id toasts and finishes without a request.
     */
    private void loadPacketInfo(String transferRecordId) {
        if (!TextUtils.isEmpty(transferRecordId)){
            requestDisposable = ((TransferViewModel) getViewModel()).getTransferInfo(transferRecordId)
                    .subscribe(this::bindPacketInfo, throwable -> {
                        // A failed request leaves the card as it was, like a null result.
                    });
        } else {
            toast("获取资料失败，请退出聊天界面重试");
            finish();
        }
    }

    /**
     * The avatar uses drawable c5d as both placeholder and error image; a null result changes
     * nothing.
     */
    private void bindPacketInfo(EFTRedPacketInfo transferInfo) throws Exception {
        if (transferInfo != null) {
            GlideApp.with(context)
                    .load(transferInfo.getAvatar())
                    .error(R.drawable.c5d)
                    .placeholder(R.drawable.c5d)
                    .into(((RedPacketItemBinding) mBinding).avatarView);
            ((RedPacketItemBinding) mBinding).nickText.setText(transferInfo.getNick());
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        super.onCreate(savedInstanceState);
        // A wrong extra type fails the cast and lands in the catch, leaving packetInfo null like a
        // missing extra.
        try {
            packetInfo = (EFTRedPacketInfo) getIntent().getSerializableExtra("eftRedPacketInfo");
            if (packetInfo == null) {
                toast("获取资料失败，请退出聊天界面重试");
                finish();
            }
        } catch (Exception e) {
            toast("获取资料失败，请退出聊天界面重试");
            finish();
        }
        // finish() does not end this method, so bindViews still runs; its null check is what skips
        // the work.
        bindViews();
    }

    private void bindViews() {
        if (packetInfo != null) {
            loadPacketInfo(packetInfo.getTransferRecordId());

            // Each field is set only when non-empty; otherwise the view keeps its current text.
            if (!TextUtils.isEmpty(packetInfo.getDescribeName())) {
                ((RedPacketItemBinding) mBinding).desText.setText(packetInfo.getDescribeName());
            }

            if (!TextUtils.isEmpty(packetInfo.getAmount())) {
                ((RedPacketItemBinding) mBinding).amountText.setText(packetInfo.getAmount());
            }

            if (!TextUtils.isEmpty(packetInfo.getSendTime())) {
                // The send time fills the format string R.string.gb.
                String time = String.format(getResources().getString(R.string.gb), packetInfo.getSendTime());
                ((RedPacketItemBinding) mBinding).titleText.setText(time);
            }
        }
    }

    @SuppressLint("CheckResult")
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.a3m:
            case R.id.a3y:
            case R.id.b55:
                onBackPressed();
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Disposing cancels a pending transfer request so its callback cannot bind views after the
        // activity is gone.
        if (requestDisposable != null)
            requestDisposable.dispose();
    }

    protected TransferViewModel buildViewModel() {
        return new TransferViewModel();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }
}
