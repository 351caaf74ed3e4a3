/*
 * Runs a paid box-opening game in a full-screen bottom-sheet dialog. It shows the gold balance and
 * the remaining key count, lets the user choose game type 1 or 2 and a draw count from 1 to 200,
 * then sends the draw to BoxModel and plays a burst animation before the prizes appear. onCreate
 * binds the layout, then calls initView (which selects type 1 and fetches key info) and then
 * subscribeEvents, which adds to the CompositeDisposable that initView creates. Key counts arrive
 * from the key-info fetch, from RxBus events and from the draw reply, and each of these passes
 * through updateKeyNum. dismiss unregisters from EventBus and disposes the RxBus and room-event
 * subscriptions.
 */
package com.dratavan.cutesound.avroom.goldbox;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.design.widget.BottomSheetBehavior;
import android.support.v7.app.AppCompatDialog;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.CompoundButton;
import android.widget.FrameLayout;

import com.netease.nim.uikit.common.util.sys.ScreenUtil;
import com.opensource.svgaplayer.SVGACallback;
import com.opensource.svgaplayer.SVGADrawable;
import com.opensource.svgaplayer.SVGAParser;
import com.opensource.svgaplayer.SVGAVideoEntity;
import com.dratavan.cutesound.R;
import com.dratavan.cutesound.base.BaseActivity;
import com.dratavan.cutesound.common.widget.dialog.DialogManager;
import com.dratavan.cutesound.databinding.GoldBoxBinding;
import com.dratavan.cutesound.ui.webview.CommonWebViewActivity;
import com.dratavan.cutesound.utils.rx.ErrorConsumer;
import com.dratavan.xchat_android_core.UriProvider;
import com.dratavan.xchat_android_core.manager.IMNetEaseManager;
import com.dratavan.xchat_android_core.manager.RoomEvent;
import com.dratavan.xchat_android_core.pay.PayModel;
import com.dratavan.xchat_android_core.pay.bean.WalletInfo;
import com.dratavan.xchat_android_core.pay.event.UpdateWalletInfoEvent;
import com.dratavan.xchat_android_core.room.bean.KeyInfo;
import com.dratavan.xchat_android_core.room.bean.OpenBoxResult;
import com.dratavan.xchat_android_core.room.box.BoxModel;
import com.dratavan.xchat_android_core.statistic.StatUtil;
import com.dratavan.xchat_android_core.statistic.StatisticManager;
import com.dratavan.xchat_android_core.utils.net.BalanceNotEnoughExeption;
import com.dratavan.xchat_android_core.utils.net.ServerException;
import com.dratavan.xchat_android_library.annotation.LayoutId;
import com.dratavan.xchat_android_library.rxbus.RxBus;
import com.dratavan.xchat_android_library.utils.ClickUtils;
import com.dratavan.xchat_android_library.utils.NumberUtils;
import com.dratavan.xchat_android_library.utils.ToastUtils;

import java.text.DecimalFormat;
import java.text.NumberFormat;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@LayoutId(R.layout.activity_gold_box)
public class GoldBoxActivity extends AppCompatDialog implements View.OnClickListener {
    /**
     * Set in onCreate from the inflated layout; every view access goes through it, so no view
     * method can run before onCreate.
     */
    private GoldBoxBinding binding;
    /**
     * Created in initView, filled by subscribeEvents and disposed in dismiss; the null check there
     * covers a dismiss before onCreate has run.
     */
    private CompositeDisposable disposables;
    /**
     * Starts at 100 and is overwritten with the server's price by updateKeyInfo.
     */
    private int keyPrice = 100;
    /**
     * Read once in initView for the first display; onWalletInfoUpdate writes the text view
     * directly and leaves this field unchanged.
     */
    private double goldBalance;
    /**
     * Holds 1 or 2 as set by selectWish or selectLucky, and is passed to the key-info, draw,
     * jackpot and more-sheet calls. initView calls selectWish, so the value from the constructor
     * is replaced by 1 before any draw.
     */
    private int gameType = 1;
    private SVGAParser svgaParser;
    private AnimationDrawable boxAnimation;
    /**
     * Loaded from BoxModel in initView; when false, onOpenBoxResult skips the burst and the prize
     * display. The more sheet and the close_box_animate button both change it and persist it.
     */
    boolean boxAnimalEnabled = true;
    boolean msgEnabled = true;
    /**
     * Last raw value given to updateKeyNum, which may be negative even though the label shows 0.
     */
    private int remainKeyNum;
    /**
     * True only through the second constructor; it hides the message switch and chooses which
     * statistic event onCreate records.
     */
    private boolean fromFindPage;
    /**
     * Used to start activities and child dialogs; openBox casts it to BaseActivity for the
     * ServerException prompt, so that case needs an activity of that type.
     */
    private Context context;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The color literal has a zero alpha byte, so this window background is fully transparent.
        getWindow().setBackgroundDrawable(new ColorDrawable(0xffffff));
        super.onCreate(savedInstanceState);
        View view = LayoutInflater.from(getContext()).inflate(R.layout.activity_gold_box, null);
        setContentView(view.getRootView());
        binding = DataBindingUtil.bind(view);
        binding.setClickListener(this);
        // At this point gameType still holds the constructor value (1 by default), because
        // selectWish only runs later in initView.
        binding.setKeyCount(gameType);
        // Clicks that reach the decor view, outside the content's own handlers, dismiss the
        // dialog.
        ViewGroup parent = (ViewGroup) getWindow().getDecorView();
        parent.setOnClickListener(v->onRootClick(v));
        StatisticManager.Instance().onEvent("Page_Room_BallPopup", "直播间-打气球弹窗");
        svgaParser = new SVGAParser(getContext());
        if(fromFindPage){
            binding.notShowSwitch.setVisibility(View.GONE);
        }

        if (fromFindPage){
            StatUtil.onEvent("find_box", "宝箱_发现页宝箱按钮");
        }else {
            StatUtil.onEvent("room_box", "宝箱_房间内宝箱按钮");
        }
        // Registration is needed for onWalletInfoUpdate to receive events; dismiss removes it.
        EventBus.getDefault().register(this);
        // initView must run before subscribeEvents, because it creates the disposables container
        // that subscribeEvents adds to.
        initView();
        subscribeEvents();
        // The sheet container is looked up by the design library's id; if the layout has no such
        // view, the behavior setup is skipped.
        FrameLayout bottomSheet = findViewById(R.id.design_bottom_sheet);
        if (bottomSheet != null) {
            BottomSheetBehavior.from(bottomSheet).setSkipCollapsed(false);
            // MATCH_PARENT is -1, the value BottomSheetBehavior uses for an automatic peek height;
            // updatePeekHeight replaces it at the end of onCreate.
            BottomSheetBehavior.from(bottomSheet).setPeekHeight(WindowManager.LayoutParams.MATCH_PARENT);
            bottomSheet.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        WindowManager windowManager = (WindowManager) getContext().getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics displayMetrics = new DisplayMetrics();
        windowManager.getDefaultDisplay().getRealMetrics(displayMetrics);
        WindowManager.LayoutParams windowLayoutParams = getWindow().getAttributes();
        // Full width and height, zero margin, no dimming and zero decor padding make the dialog
        // cover the whole screen with no gap.
        windowLayoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        windowLayoutParams.height = WindowManager.LayoutParams.MATCH_PARENT;
        windowLayoutParams.horizontalMargin = 0;
        getWindow().setAttributes(windowLayoutParams);
        getWindow().setDimAmount(0f);
        getWindow().getDecorView().setPadding(0, 0, 0, 0);
        updatePeekHeight();
    }

    private void onRootClick(View v) {
        dismiss();
    }

    /**
     * Sets the peek height to 1000 dp in pixels, for example 3000 px at density 3. That is taller
     * than typical screens, so the sheet shows fully instead of collapsed.
     */
    private void updatePeekHeight() {
        FrameLayout bottomSheet = findViewById(R.id.design_bottom_sheet);
        if (bottomSheet != null ) {
            int peekHeight = ScreenUtil.dip2px(1000);
            BottomSheetBehavior.from(bottomSheet).setPeekHeight(peekHeight);
        }
    }


    /**
     * The stored gameType is replaced by 1 once initView calls selectWish.
     */
    public GoldBoxActivity(Context context, int gameType) {
        super(context, R.style.ErbanBottomSheetDialog);
        this.context = context;
        this.gameType = gameType;
        fromFindPage = false;
    }

    /**
     * gameType keeps its field default of 1 on this path.
     */
    public GoldBoxActivity(Context context, boolean fromFind) {
        super(context, R.style.ErbanBottomSheetDialog);
        this.fromFindPage = fromFind;
        this.context = context;
    }

    private final Runnable resetImageRunnable = () -> resetBoxImage();
    private final Runnable startAnimRunnable = () -> startBoxAnimation();

    private void resetBoxImage() {
        binding.boxAnimation.setImageResource(R.drawable.box_anim_00);
    }

    private void startBoxAnimation() {
        if (boxAnimation == null) {
            boxAnimation = (AnimationDrawable) getContext().getResources().getDrawable(R.drawable.anim_box);
        } else {
            boxAnimation.stop();
        }
        binding.boxAnimation.setImageDrawable(boxAnimation);
        boxAnimation.start();
    }

    /**
     * Shows the wallet gold with the default-locale number format and grouping turned off. With
     * the usual three-digit fraction limit, 1234.5678 shows as "1234.568", not "1,234.568"; if no
     * wallet info exists yet, the label shows 0.
     */
    @SuppressLint("CheckResult")
    protected void initView() {
        disposables = new CompositeDisposable();
        WalletInfo walletInfo = PayModel.get().getCurrentWalletInfo();
        if (walletInfo != null) {
            goldBalance = walletInfo.getGoldNum();
        }
        DecimalFormat df = (DecimalFormat) NumberFormat.getInstance();
        df.setGroupingUsed(false);
        binding.goldText.setText(df.format(goldBalance));
        boxAnimalEnabled = BoxModel.get().isBoxAnimal();
        // Selects type 1, which stores it in BoxModel, starts the key-info fetch and starts the
        // idle animation.
        selectWish();
        binding.notShowSwitch.setChecked(BoxModel.get().isMsgOpen());
        binding.notShowSwitch.setOnCheckedChangeListener(GoldBoxActivity::onMsgSwitchChanged);

        // Keeps the count field between 1 and 200: "250" becomes "200", "0" becomes "1" and an
        // empty field becomes "1". Each setText fires this watcher again, but the rewritten value
        // is already in range, so the second pass changes nothing; the selection call moves the
        // cursor to the end.
        binding.numberEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if(!TextUtils.isEmpty(binding.numberEdit.getText().toString())){
                    if(Integer.parseInt(binding.numberEdit.getText().toString())>200){
                        binding.numberEdit.setText("200");
                        binding.numberEdit.setSelection(binding.numberEdit.getText().toString().length());
                    }else if(Integer.parseInt(binding.numberEdit.getText().toString())<1){
                        binding.numberEdit.setText("1");
                        binding.numberEdit.setSelection(binding.numberEdit.getText().toString().length());
                    }
                }else{
                    binding.numberEdit.setText("1");
                }
            }
        });

        // Swaps the themed drawables for the alternate set when BoxModel asks for it, and clears
        // the key-count button text.
        if (BoxModel.get().isShowNewYearBg()) {
            binding.rootView.setBackground(getContext().getResources().getDrawable(R.drawable.bg_box_ny));
            binding.bangImage.setImageDrawable(getContext().getResources().getDrawable(R.drawable.ic_box_tickets_add_ny));
            binding.keyTipView.setBackground(getContext().getResources().getDrawable(R.drawable.room_ic_bubble_list_ny));
            binding.goldIcon.setImageDrawable(getContext().getResources().getDrawable(R.drawable.ic_niudan_jackpot_ny));
            binding.leftCornerImage.setImageDrawable(getContext().getResources().getDrawable(R.drawable.ic_box_record_ny));
            binding.keyIcon.setImageDrawable(getContext().getResources().getDrawable(R.drawable.ic_box_more_ny));
            binding.boxImage.setImageDrawable(getContext().getResources().getDrawable(R.drawable.room_icon_add_ny));
            binding.rightCornerImage.setImageDrawable(getContext().getResources().getDrawable(R.drawable.room_icon_subtract_ny));
            binding.keyNumText.setBackground(getContext().getResources().getDrawable(R.drawable.bg_wish_btn_ny));
            binding.keyNumText.setText("");
        }
    }

    /**
     * Persists the choice immediately; openBox reads it back from BoxModel at draw time rather
     * than from the switch.
     */
    private static void onMsgSwitchChanged(CompoundButton button, boolean checked) {
        BoxModel.get().setMsgOpen(checked);
        if (checked) {
            StatisticManager.Instance().onEvent("Btn_Ball_OpenPublic", "打气球-开启中奖消息对外展示");
        } else {
            StatisticManager.Instance().onEvent("Btn_Ball_ClosePublic", "打气球-关闭中奖消息对外展示");
        }
    }

    /**
     * The reply goes to updateKeyInfo and any error goes to ErrorConsumer; this subscription is
     * not added to disposables.
     */
    private void loadKeyInfo() {
        BoxModel.get().getKeyInfo(gameType)
                .subscribe(this::updateKeyInfo, new ErrorConsumer());
    }

    /**
     * Stores the server's key price and routes the key count through updateKeyNum so that negative
     * counts are clamped the same way as other updates.
     */
    private void updateKeyInfo(KeyInfo result) throws Exception {
        keyPrice = result.getKeyPrice();
        updateKeyNum(result.getKeyNum());
        if (result.getLuckBoxOpen() == 1) {
            binding.wishLayout.setVisibility(View.VISIBLE);
        } else {
            binding.wishLayout.setVisibility(View.INVISIBLE);
        }
        binding.wishLayout.setVisibility(View.INVISIBLE);
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    /**
     * Delivered on the main thread by EventBus. It ignores the event's contents and re-reads the
     * current wallet from PayModel, using the same no-grouping format as initView.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onWalletInfoUpdate(UpdateWalletInfoEvent event) {
        WalletInfo walletInfo = PayModel.get().getCurrentWalletInfo();
        if (walletInfo != null) {
            DecimalFormat df = (DecimalFormat) NumberFormat.getInstance();
            df.setGroupingUsed(false);
            binding.goldText.setText(df.format(walletInfo.getGoldNum()));
        }
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
    }

    /**
     * Dispatches on view id; the rank and record branches return early when ClickUtils reports a
     * fast click within 500 ms, so a double tap opens only one dialog.
     */
    @Override
    public void onClick(View v) {
        int id = v.getId();
        if(id == R.id.fl_root){
            dismiss();
        }else if (id == R.id.stv_rank) {
            if (ClickUtils.isFastClick(500L)) return;
            new BoxRankDialog(context).show();
        } else if (id == R.id.tv_get_magic) {
            StatisticManager.Instance().onEvent("Btn_Ball_GetMagic", "打气球-幸运球或者许愿球");
            context.startActivity(new Intent(context, BuyTicketsActivity.class));
        } else if (id == R.id.more) {
            // The sheet receives the current animation flag; onDisplayChanged writes it back and
            // persists it, so later draws follow the new setting.
            GoldMoreSheetDialog dialog = new GoldMoreSheetDialog(context,gameType, new GoldMoreSheetDialog.Callback() {
                @Override
                public void onWishClick() {
                    StatisticManager.Instance().onEvent("Btn_Ball_GetMagic", "打气球-幸运球或者许愿球");
                    context.startActivity(new Intent(context, BuyTicketsActivity.class));
                }

                @Override
                public void onRecordClick() {
                    if (ClickUtils.isFastClick(500L)) return;
                    new BoxRecordDialog(context).show();
                }

                @Override
                public void onIllustrateClick() {
                    context.startActivity(new Intent(context, BoxHelpActivity.class));
                }

                @Override
                public void onDisplayChanged(boolean enabled) {
                    boxAnimalEnabled = enabled;
                    BoxModel.get().setBoxAnimal(boxAnimalEnabled);
                }
            },boxAnimalEnabled);
            dialog.show();
        } else if (id == R.id.close_box_animate) {
            // Flips the flag, keeps the radio button in step with it and persists the new value.
            if (boxAnimalEnabled) {
                binding.radioButton.setChecked(false);
                boxAnimalEnabled = false;
            } else {
                binding.radioButton.setChecked(true);
                boxAnimalEnabled = true;
            }
            BoxModel.get().setBoxAnimal(boxAnimalEnabled);
        } else if (id == R.id.stv_jackpot) {
            BoxJackpotDialog dialog = new BoxJackpotDialog(context,gameType);
            dialog.openDialog();
        } else if (id == R.id.iv_add) {

            StatisticManager.Instance().onEvent("Btn_Ball_upNum", "打气球-增加打气球次数");
            // Steps the count up through fixed levels: 30 becomes 50, 50 becomes 100, 120 becomes
            // 200 and 200 stays 200.
            int number = NumberUtils.toInt(binding.numberEdit.getText().toString());
            if (number < 50) {
                number = 50;
            } else if (number < 100) {
                number = 100;
            } else {
                number = 200;
            }
            binding.numberEdit.setText("" + number);
        } else if (id == R.id.iv_sub) {
            StatisticManager.Instance().onEvent("Btn_Ball_DownNum", "打气球-减少打气球次数");
            // Steps the count down: 150 becomes 100, 100 becomes 50, 60 becomes 50 and 50 becomes
            // 1.
            int number = NumberUtils.toInt(binding.numberEdit.getText().toString());
            if (number > 100) {
                number = 100;
            } else if (number > 50) {
                number = 50;
            } else {
                number = 1;
            }
            binding.numberEdit.setText("" + number);
        } else if (id == R.id.tv_open_box) {

            StatisticManager.Instance().onEvent("Btn_Ball_Start", "打气球-开始打气球");

            // Rejects an empty field, a count of zero and a count above 200 with a toast before
            // any request is sent.
            if (TextUtils.isEmpty(binding.numberEdit.getText())) {
                ToastUtils.show("请输入次数");
                return;
            }
            int number = NumberUtils.toInt(binding.numberEdit.getText().toString());
            if(number==0){
                ToastUtils.show("请输入次数");
                return;
            }

            if(number>200){
                ToastUtils.show("一次最多只能打200个");
                return;
            }

            openBox(number);
        } else if (id == R.id.select_wish) {
            selectWish();
        } else if (id == R.id.select_lucky) {
            selectLucky();
        } else if (id == R.id.iv_record) {
            if (ClickUtils.isFastClick(500L)) return;
            new BoxRecordDialog(context).show();
        } else if (id == R.id.img_wish_lucky_add) {
            context.startActivity(new Intent(context, BuyTicketsActivity.class));
        }
    }

    /**
     * Sets type 1, stores it in BoxModel and reloads key info for that type. It then moves the
     * highlight to the wish controls, stops the current animation and loops wish.svga; a zero loop
     * count keeps it repeating. If parsing fails, the animation stays stopped.
     */
    private void selectWish() {
        gameType = 1;
        BoxModel.get().setGameType(gameType);
        loadKeyInfo();
        binding.keyNumText.setBackgroundResource(R.drawable.bg_wish_btn);
        binding.wishBg.setSelected(true);
        binding.lightImage.setSelected(false);
        binding.wishIndicator.setVisibility(View.VISIBLE);
        binding.luckyIndicator.setVisibility(View.INVISIBLE);
        binding.boxAnimation.stopAnimation();
        binding.boxAnimation.clearAnimation();
        svgaParser.parse("SVGA/wish.svga", new SVGAParser.ParseCompletion() {
            @Override
            public void onComplete(SVGAVideoEntity videoItem) {
                binding.boxAnimation.setImageDrawable(new SVGADrawable(videoItem));
                binding.boxAnimation.setLoops(0);
                binding.boxAnimation.startAnimation();
            }

            @Override
            public void onError() {

            }
        });
    }

    /**
     * Same steps as selectWish, but for type 2, the lucky-side highlight and luck.svga.
     */
    private void selectLucky() {

        BoxModel.get().setGameType(2);
        gameType = 2;
        loadKeyInfo();
        binding.keyNumText.setBackgroundResource(R.drawable.shape_action_luck_btn);
        binding.wishBg.setSelected(false);
        binding.lightImage.setSelected(true);
        binding.wishIndicator.setVisibility(View.INVISIBLE);
        binding.luckyIndicator.setVisibility(View.VISIBLE);
        binding.boxAnimation.stopAnimation();
        binding.boxAnimation.clearAnimation();
        svgaParser.parse("SVGA/luck.svga", new SVGAParser.ParseCompletion() {
            @Override
            public void onComplete(SVGAVideoEntity videoItem) {
                binding.boxAnimation.setImageDrawable(new SVGADrawable(videoItem));
                binding.boxAnimation.setLoops(0);
                binding.boxAnimation.startAnimation();
            }

            @Override
            public void onError() {

            }
        });
    }

    @SuppressLint("CheckResult")
    private void openBox(int number) {
        // The message-visibility flag is read from BoxModel at call time. Errors are handled in
        // doOnError; subscribe's error consumer only takes them.
        BoxModel.get().openBox(number,BoxModel.get().isMsgOpen(),gameType)
                .doOnError(error -> {
                    // ServerException shows a real-name verification prompt whose OK button opens
                    // the verification web page.
                    if (error instanceof ServerException) {
                        ((BaseActivity) context).getDialogManager().showOkCancelDialog("你还没实名认证哦",
                                "实名认证", "取消",
                                new DialogManager.DialogCallback() {
                                    @Override
                                    public void onOk() {
                                        CommonWebViewActivity.start(context, UriProvider.getMengshengRealNamePage());
                                    }
                                });
                    } else if (error instanceof BalanceNotEnoughExeption) {
                        context.startActivity(new Intent(context, BuyTicketsActivity.class));
                    } else if (error.getMessage() != null && error.getMessage().contains("不够")) {
                        ToastUtils.show(error.getMessage());
                        context.startActivity(new Intent(context, BuyTicketsActivity.class));
                    } else {
                        ToastUtils.show(error.getMessage());
                    }
                })
                .subscribe(this::onOpenBoxResult, error -> { });
    }

    /**
     * With animations on, it hides the idle box, plays the burst once and shows the box again when
     * the burst finishes. The prizes appear after 500 ms whether or not the burst parsed. With
     * animations off, no prizes are shown, but the key count and gold are still updated.
     */
    private void onOpenBoxResult(OpenBoxResult result) throws Exception {
        if (boxAnimalEnabled) {
            binding.boxAnimation.setVisibility(View.INVISIBLE);
            svgaParser.parse("SVGA/ball_pump_bang.svga", new SVGAParser.ParseCompletion() {
                @Override
                public void onComplete(SVGAVideoEntity videoItem) {
                    binding.bangAnimation.setImageDrawable(new SVGADrawable(videoItem));
                    binding.bangAnimation.setLoops(1);
                    binding.bangAnimation.setClearsAfterStop(true);
                    binding.bangAnimation.startAnimation();
                    binding.bangAnimation.setCallback(new SVGACallback() {
                        @Override
                        public void onPause() {

                        }

                        @Override
                        public void onFinished() {
                            binding.boxAnimation.setVisibility(View.VISIBLE);
                        }

                        @Override
                        public void onRepeat() {

                        }

                        @Override
                        public void onStep(int frame, double percentage) {

                        }
                    });
                }

                @Override
                public void onError() {

                }
            });

            // The 500 ms delay lets the burst start before the prize cover is filled.
            binding.prizeCover.postDelayed(()->showPrizes(result),500);
        }
        updateKeyNum(result.getRemainKeyNum());
        // The gold amount is narrowed to float for PayModel.
        PayModel.get().changeGold((float) result.getGoldNum());
    }

    private void showPrizes(OpenBoxResult result) {
        binding.prizeCover.setPrizes(result.getPrizeItemList());
    }

    /**
     * A negative count shows as "0" but is stored unchanged; for example, -3 displays "0" and
     * leaves remainKeyNum at -3.
     */
    private void updateKeyNum(int remain) {
        if (remain >= 0) {
            binding.keyCountText.setText("" + remain);
        } else {
            binding.keyCountText.setText("0");
        }
        remainKeyNum = remain;
    }

    @SuppressLint("CheckResult")
    private void subscribeEvents() {
        // Only the KeyInfo stream is moved to the main thread; the draw-result and room-event
        // handlers run on whatever thread emits them.
        disposables.add(RxBus.get().toObservable(KeyInfo.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onKeyInfoEvent));
        disposables.add(RxBus.get().toObservable(OpenBoxResult.class)
                .subscribe(this::onOpenBoxEvent));
        disposables.add(IMNetEaseManager.get().getChatRoomEventObservable()
                .subscribe(this::onRoomEvent));
    }

    private void onKeyInfoEvent(KeyInfo keyInfo) throws Exception {
        updateKeyNum(keyInfo.getKeyNum());
    }

    private void onOpenBoxEvent(OpenBoxResult result) throws Exception {
        updateKeyNum(result.getRemainKeyNum());
    }

    /**
     * Null events are ignored; event code 20 closes the dialog.
     */
    private void onRoomEvent(RoomEvent event) throws Exception {
        if (event == null) {
            return;
        }
        if (event.getEvent() == 20) {
            dismiss();
        }
    }

    @Override
    public void dismiss() {
        // Calls the parent first, then removes the EventBus registration from onCreate and
        // disposes the subscriptions added by subscribeEvents.
        super.dismiss();
        EventBus.getDefault().unregister(this);
        if (disposables != null)
            disposables.dispose();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

}
