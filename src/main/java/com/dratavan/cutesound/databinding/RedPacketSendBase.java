/*
 * Abstract base for the red packet send layouts that holds their views, a send view model and a
 * click listener. The constructor keeps the views a subclass passes in and looks up further views
 * by id under the root, so layouts that lack some of those ids leave the matching fields null.
 * setViewModel ties the count, amount and text inputs to the model's string fields: each input is
 * filled once from its field and then writes every edit back.
 */
package com.dratavan.cutesound.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dratavan.cutesound.R;

/**
 * Base of the binding for layout dialog_eft_transfer (built as RedPacketSendBinding): its views and its variables.
 */
public abstract class RedPacketSendBase extends ViewDataBinding {

    @NonNull
    public final TextView aa;
    @NonNull
    public final Button sendButton;
    @NonNull
    public final EditText etAmount;
    @NonNull
    public final EditText etRemark;
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final ConstraintLayout llGiveAmount;
    @NonNull
    public final ConstraintLayout llGiveDes;
    @NonNull
    public final LinearLayout llRgWanbi;
    @NonNull
    public final LinearLayout llRgWanzuan;
    @NonNull
    public final RelativeLayout llTag;
    @NonNull
    public final RelativeLayout openRedPacket;
    @NonNull
    public final LinearLayout rgTab;
    @NonNull
    public final RelativeLayout root;
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final TextView backView;
    @NonNull
    public final TextView closeView;
    @NonNull
    public final TextView textViewDes;
    @NonNull
    public final TextView textWarning;
    @NonNull
    public final TextView tvAmountPreview;
    @NonNull
    public final TextView tvGoldBalance;
    @NonNull
    public final TextView tvFeeHint;
    @NonNull
    public final TextView tvError;
    @NonNull
    public final RadioButton radioButtonFirst;
    @NonNull
    public final TextView tvDiamondBalance;
    @NonNull
    public final RadioButton radioButtonSecond;
    /**
     * Not marked NonNull: these are found by id and are null in any layout without the id.
     */
    public final CheckBox cbDiamond;
    public final CheckBox cbGold;
    public final EditText amountEdit;
    public final TextView amountTip;
    public final TextView countTip;
    public final CheckBox serverCheckBox;
    public final View tipLayout;
    /**
     * Written by setViewModel without any change notification.
     */
    @Bindable
    protected com.mellador.bibi.redpachet.viewmodel.SendRedPacketViewModel mViewModel;
    @Bindable
    protected View.OnClickListener clickListener;

    protected RedPacketSendBase(DataBindingComponent bindingComponent, View root, int localFieldCount,
            TextView aa,
            Button sendButton,
            EditText etAmount,
            EditText etRemark,
            ImageView imageView,
            ConstraintLayout llGiveAmount,
            ConstraintLayout llGiveDes,
            LinearLayout llRgWanbi,
            LinearLayout llRgWanzuan,
            RelativeLayout llTag,
            RelativeLayout openRedPacket,
            LinearLayout rgTab,
            RelativeLayout rootView,
            ConstraintLayout rootLayout,
            TextView backView,
            TextView closeView,
            TextView textViewDes,
            TextView textWarning,
            TextView tvAmountPreview,
            TextView tvGoldBalance,
            TextView tvFeeHint,
            TextView tvError,
            RadioButton radioButtonFirst,
            TextView tvDiamondBalance,
            RadioButton radioButtonSecond) {
        // localFieldCount comes from the subclass and sizes ViewDataBinding's observed-field
        // slots.
        super(bindingComponent, root, localFieldCount);
        this.aa = aa;
        this.sendButton = sendButton;
        this.etAmount = etAmount;
        this.etRemark = etRemark;
        this.imageView = imageView;
        this.llGiveAmount = llGiveAmount;
        this.llGiveDes = llGiveDes;
        this.llRgWanbi = llRgWanbi;
        this.llRgWanzuan = llRgWanzuan;
        this.llTag = llTag;
        this.openRedPacket = openRedPacket;
        this.rgTab = rgTab;
        // The field root takes the rootView argument. The parameter named root is the inflated
        // view passed to super and searched by findViewById in this constructor.
        this.root = rootView;
        this.rootLayout = rootLayout;
        this.backView = backView;
        this.closeView = closeView;
        this.textViewDes = textViewDes;
        this.textWarning = textWarning;
        this.tvAmountPreview = tvAmountPreview;
        this.tvGoldBalance = tvGoldBalance;
        this.tvFeeHint = tvFeeHint;
        this.tvError = tvError;
        this.radioButtonFirst = radioButtonFirst;
        this.tvDiamondBalance = tvDiamondBalance;
        this.radioButtonSecond = radioButtonSecond;
        // views the screens reach that the Impl does not hand over
        this.cbDiamond = root.findViewById(R.id.cb_diamond);
        this.cbGold = root.findViewById(R.id.cb_gold);
        this.amountEdit = root.findViewById(R.id.amount_edit);
        this.amountTip = root.findViewById(R.id.amount_tip);
        this.countTip = root.findViewById(R.id.count_tip);
        this.serverCheckBox = root.findViewById(R.id.server_check_box);
        this.tipLayout = root.findViewById(R.id.tip_layout);
        // the room red-packet layout (ka): its count and shout inputs and the buttons that take the click
        this.countEdit = root.findViewById(R.id.count_edit);
        this.textEdit = root.findViewById(R.id.text_edit);
        // Any slot is null when its id is missing under the root; the array always has four slots,
        // so code reading it must check each one.
        this.roomClickViews = new View[]{root.findViewById(R.id.a72), root.findViewById(R.id.az5),
                root.findViewById(R.id.azp), root.findViewById(R.id.byh)};
    }

    /**
     * Declared after the constructor but final and assigned once inside it, which Java allows.
     */
    public final EditText countEdit;
    public final EditText textEdit;
    /** ka's close, server-packet, room-packet and send buttons (null in the transfer layouts) */
    protected final View[] roomClickViews;

    public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

    public void setViewModel(@Nullable com.mellador.bibi.redpachet.viewmodel.SendRedPacketViewModel viewModel) {
        // Stores the model without notifying; a null model binds nothing and leaves any watchers
        // added earlier in place.
        this.mViewModel = viewModel;
        if (viewModel != null) { // two-way: the inputs show and feed count, amount and text
            // Each call adds another watcher to each input, so after setting two models in turn,
            // every edit writes to the fields of both.
            bindTwoWay(countEdit, viewModel.count);
            bindTwoWay(amountEdit, viewModel.amount);
            bindTwoWay(textEdit, viewModel.text);
        }
    }

    /**
     * Copies the field into the input once, then copies each edit into the field; later changes
     * made to the field itself do not appear in the input. A null input, such as countEdit in a
     * layout without count_edit, is skipped.
     */
    private static void bindTwoWay(@Nullable EditText edit, android.databinding.ObservableField<String> field) {
        if (edit == null) {
            return;
        }
        // The text is set before the watcher is added, so this first fill does not write back into
        // the field.
        edit.setText(field.get());
        edit.addTextChangedListener(new android.text.TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(android.text.Editable s) {
                // Runs after every change to the text, including setText calls made elsewhere. For
                // example, typing 5 after "1" sets the field to "15".
                field.set(s.toString());
            }
        });
    }

    @Nullable
    public View.OnClickListener getClickListener() {
        return clickListener;
    }

    @NonNull
    public static RedPacketSendBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Returns whatever binding the mapper has for dialog_eft_transfer, typed as this base;
        // attachToRoot is passed straight through.
        return DataBindingUtil.inflate(inflater, R.layout.dialog_eft_transfer, root, attachToRoot);
    }

    @NonNull
    public static RedPacketSendBase bind(@NonNull View view) {
        return DataBindingUtil.bind(view);
    }
}
