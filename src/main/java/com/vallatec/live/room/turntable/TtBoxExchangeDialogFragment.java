/*
 * Lets the user pick how many of one treasure-box prize to exchange for keys, then sends the
 * exchange request. newInstance stores the prize in the arguments, and onViewCreated reads it back
 * to show its image, name and key cost and to work out how many exchanges the user's keys allow. A
 * TextWatcher on the count field clamps the number, shows the total key cost and turns the
 * exchange button's selected look on or off against the key and stock limits. onViewClicked
 * handles the step buttons and the exchange button, which checks the same limits again before
 * calling the API and notifying the ExchangeListener on success.
 */
package com.vallatec.live.room.turntable;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.vallatec.live.api.LiveApiProvider;
import com.vallatec.live.emptystate.EmptyStateFragment;
import com.vallatec.live.room.turntable.bean.TtBoxItemBean;
import com.vallatec.wanpi.R;
import com.dratavan.cutesound.ui.utils.ImageLoadUtils;
import com.dratavan.cutesound.ui.widget.magicindicator.buildins.UIUtil;
import com.dratavan.xchat_android_core.auth.AuthModel;
import com.dratavan.xchat_android_core.bean.response.ServiceResult;
import com.dratavan.xchat_android_core.manager.AvRoomDataManager;
import com.dratavan.xchat_android_core.utils.net.RxHelper;
import com.dratavan.xchat_android_library.utils.ToastUtils;

import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;

public class TtBoxExchangeDialogFragment extends EmptyStateFragment {
    private Unbinder unbinder;
    @BindView(R.id.aeg)
    ImageView ivTtBoxExImg;
    @BindView(R.id.c2g)
    TextView tvTtBoxExName;
    @BindView(R.id.c2f)
    TextView tvTtBoxExCount2;
    @BindView(R.id.sp)
    EditText etTtBoxExCount;
    @BindView(R.id.c2d)
    TextView tvTtBoxEx;
    private TtBoxItemBean item;
    /**
     * Whole exchanges the user's keys pay for, set in onViewCreated and read by the watcher, the
     * max step and the exchange check.
     */
    private int maxExchangeCount;
    private ExchangeListener exchangeListener;
    /**
     * Set in onSubscribe when the exchange request starts, so onDestroyView can dispose it.
     */
    private Disposable exchangeDisposable;

    /**
     * The prize travels as a Serializable argument under "item", so it is restored with the
     * fragment and read back in onViewCreated.
     */
    public static TtBoxExchangeDialogFragment newInstance(TtBoxItemBean item) {
        Bundle args = new Bundle();
        args.putSerializable("item", item);
        TtBoxExchangeDialogFragment fragment = new TtBoxExchangeDialogFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NORMAL, R.style.ek);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Window window = getDialog().getWindow();
        getDialog().setCanceledOnTouchOutside(true);
        View view = inflater.inflate(R.layout.m7, (ViewGroup) window.findViewById(android.R.id.content), false);
        // The window is fixed at 280 by 254 dp, converted to pixels for the device, and centred;
        // tapping outside closes the dialog.
        window.setLayout(UIUtil.dip2px(getContext(), 280), UIUtil.dip2px(getContext(), 254));
        window.setGravity(Gravity.CENTER);
        unbinder = ButterKnife.bind(this, view);

        // The cursor stays hidden until the field itself is tapped, and the button starts selected
        // before any count has been typed.
        etTtBoxExCount.setCursorVisible(false);
        tvTtBoxEx.setSelected(true);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        item = (TtBoxItemBean) getArguments().getSerializable("item");
        ImageLoadUtils.loadImage(ivTtBoxExImg, item.getPrizeImgUrl());

        tvTtBoxExCount2.setText(item.getKeyNum() + "");
        tvTtBoxExName.setText(item.getPrizeName());

        // getMyKeyNum is a string and is parsed here, and integer division drops any remainder:
        // with myKeyNum "25" and keyNum 10 the limit is 2.
        maxExchangeCount = Integer.parseInt(item.getMyKeyNum()) / item.getKeyNum();
        etTtBoxExCount.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence sequence, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence sequence, int start, int before, int count) {
            }

            @SuppressLint("SetTextI18n")
            @Override
            public void afterTextChanged(Editable editable) {
                // An emptied field shows a cost of 0 and deselects the button; the exchange click
                // then rejects it with a toast.
                if (TextUtils.isEmpty(editable)) {
                    tvTtBoxExCount2.setText("0");
                    tvTtBoxEx.setSelected(false);
                    tvTtBoxExCount2.setTextColor(getResources().getColor(R.color.ea));
                    return;
                }

                int num = Integer.parseInt(etTtBoxExCount.getText().toString());
                // setText inside afterTextChanged runs this watcher again: the nested call handles
                // "1" in full, then this call carries on with num set to 1, so both end on the
                // same state. The 999 cap below works the same way.
                if (num == 0) {
                    etTtBoxExCount.setText("1");
                    etTtBoxExCount.setSelection("1".length());
                    num = 1;
                }

                if (num > 999) {
                    etTtBoxExCount.setText("999");
                    etTtBoxExCount.setSelection("999".length());
                    num = 999;
                }

                // Colour and selection only change looks, because a deselected button still
                // receives clicks. Example: limit 2, keyNum 10 and num 3 give a shown cost of 30
                // in colour ea with the button off.
                if (num > maxExchangeCount) {
                    tvTtBoxExCount2.setTextColor(getResources().getColor(R.color.ea));
                    tvTtBoxEx.setSelected(false);
                } else {
                    tvTtBoxExCount2.setTextColor(getResources().getColor(R.color.k8));
                    tvTtBoxEx.setSelected(true);
                }

                tvTtBoxExCount2.setText((num * item.getKeyNum()) + "");
                // A stock of zero or below is treated as having no limit. This check runs after
                // the key check, and the button stays selected only if both checks pass.
                if (item.getStock() > 0 && num > item.getStock()) {
                    etTtBoxExCount.setTextColor(getResources().getColor(R.color.hb));
                    tvTtBoxEx.setSelected(false);
                } else {
                    etTtBoxExCount.setTextColor(getResources().getColor(R.color.ea));
                    tvTtBoxEx.setSelected(num <= maxExchangeCount);
                }

            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Disposing first stops the pending request before unbind nulls the views that its
        // callbacks would touch.
        if (exchangeDisposable != null) {
            exchangeDisposable.dispose();
        }
        unbinder.unbind();
    }

    @SuppressLint("SetTextI18n")
    @OnClick({R.id.pv, R.id.pt, R.id.pu, R.id.pw, R.id.sp, R.id.c2d})
    public void onViewClicked(View view) {
        // Every branch that writes the count field makes the TextWatcher re-clamp and recolour
        // after the step.
        switch (view.getId()) {
            // Resets the count to 1.
            case R.id.pv: {
                etTtBoxExCount.setText("1");
                etTtBoxExCount.setCursorVisible(false);

                break;
            }
            // Steps the count down but never below 1; an empty field becomes 1 instead.
            case R.id.pt: {
                if (isInputEmpty()) {
                    etTtBoxExCount.setText("1");
                    etTtBoxExCount.setCursorVisible(false);
                    return;
                }

                int num = Integer.parseInt(etTtBoxExCount.getText().toString());
                if (num != 1) {
                    num--;
                }
                etTtBoxExCount.setText("" + num);
                etTtBoxExCount.setCursorVisible(false);
                break;
            }
            // Jumps to the key limit; a limit of 0 or above 999 is then pulled back to 1 or 999 by
            // the watcher.
            case R.id.pu: {
                etTtBoxExCount.setText("" + maxExchangeCount);
                etTtBoxExCount.setCursorVisible(false);
                break;
            }
            // Steps the count up to at most 999; an empty field becomes 1.
            case R.id.pw: {
                if (isInputEmpty()) {
                    etTtBoxExCount.setText("1");
                    etTtBoxExCount.setCursorVisible(false);
                    return;
                }

                int num = Integer.parseInt(etTtBoxExCount.getText().toString());
                num++;
                if (num > 999) {
                    num = 999;
                }
                etTtBoxExCount.setText("" + num);
                etTtBoxExCount.setCursorVisible(false);
                break;
            }
            // Tapping the field itself is the only path that shows the cursor.
            case R.id.sp: {
                etTtBoxExCount.setCursorVisible(true);
                break;
            }
            // Checks emptiness, the key limit and the stock limit again, in that order and each
            // with its own toast, because the button's selected state does not block the click.
            case R.id.c2d: {
                Editable text = etTtBoxExCount.getText();
                if (text == null || TextUtils.isEmpty(text.toString())) {
                    ToastUtils.show("请输入兑换数量");
                    return;
                }
                int exCount = Integer.parseInt(text.toString());
                if (exCount > maxExchangeCount) {
                    ToastUtils.show("钥匙不足");
                    return;
                }

                if( item.getStock()>0 && exCount > item.getStock()) {
                    ToastUtils.show("库存不足");
                    return;
                }

                // The count is sent as the field's text, together with the current user id, the
                // prize id and the room uid turned into a string.
                LiveApiProvider.getInstance().getApi()
                        .exchangeTreasurePrize(AuthModel.get().getCurrentUid(), etTtBoxExCount.getText().toString(), item.getPrizeId(), AvRoomDataManager.get().getRoomUid() + "")
                        .compose(RxHelper.handleSchedulers())
                        .subscribe(new SingleObserver<ServiceResult>() {
                            @Override
                            public void onSubscribe(Disposable d) {
                                // The button stays unclickable while the request runs, so repeated
                                // taps cannot send a second exchange; both success and error make
                                // it clickable again.
                                exchangeDisposable = d;
                                tvTtBoxEx.setClickable(false);
                            }

                            @Override
                            public void onSuccess(ServiceResult serviceResult) {
                                onExchangeResult(serviceResult);
                            }

                            // The listener is told before the toast and dismiss, and a failed
                            // result keeps the dialog open and shows the server's message.
                            public void onExchangeResult(ServiceResult serviceResult) {
                                tvTtBoxEx.setClickable(true);
                                if (serviceResult.isSuccess()) {
                                    if(exchangeListener!=null) {
                                        exchangeListener.onExchange();
                                    }
                                    ToastUtils.show("兑换成功");
                                    dismiss();
                                } else {
                                    ToastUtils.show(serviceResult.getMessage());
                                }
                            }

                            @Override
                            public void onError(Throwable e) {
                                tvTtBoxEx.setClickable(true);
                                ToastUtils.show("网络异常，请查看");
                            }
                        });
                break;
            }
        }
    }

    private boolean isInputEmpty() {
        Editable text = etTtBoxExCount.getText();
        return text == null || TextUtils.isEmpty(text.toString());
    }

    /**
     * Optional; when it is unset, a successful exchange only shows a toast and dismisses.
     */
    public void setExchangeListener(ExchangeListener listener) {
        exchangeListener = listener;
    }

    interface ExchangeListener {
        void onExchange();
    }

}
