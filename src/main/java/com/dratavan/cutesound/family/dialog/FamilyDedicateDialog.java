/*
 * Shows a full-screen bottom sheet where the user picks a dedication amount from eight buttons and
 * sends it. onCreate inflates and binds the layout, sizes the window, then fills the buttons: the
 * first seven show fixed amounts and the eighth shows 全部, meaning all. Each tap clears every
 * button, selects the tapped one and stores its amount in selectedAmount, or -1 for the eighth.
 * The send button passes selectedAmount to FamilyModel2.dedicate, shows the returned remaining
 * dedication, notifies the optional DedicateListener and shows a toast. Requests still pending are
 * dropped in onStop.
 */
package com.dratavan.cutesound.family.dialog;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.design.widget.BottomSheetDialog;
import android.util.DisplayMetrics;
import android.util.Log;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.TextView;
import android.widget.Toast;

import com.dratavan.cutesound.R;
import com.dratavan.cutesound.databinding.DialogFamilyDedicateBinding;
import com.dratavan.cutesound.family.bean.ToDedicateBean;
import com.dratavan.cutesound.family.model.FamilyModel2;
import com.dratavan.xchat_android_core.bean.response.ServiceResult;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;

public class FamilyDedicateDialog extends BottomSheetDialog implements View.OnClickListener{
    DialogFamilyDedicateBinding binding;
    /**
     * Maps button positions 0 to 7 to their TextViews. The keys equal the positions, so get(i) in
     * a loop over size() visits every button.
     */
    SparseArray<TextView> dedicateViews=new SparseArray<>();
    /**
     * The amount to send: the text of the selected button, or -1 when the all button is chosen.
     */
    int selectedAmount=0;
    ArrayList<Integer> amounts=new ArrayList<>();
    /**
     * Set by the constructor, and written into the remaining-dedication text when the dialog is
     * created.
     */
    long targetUid=0;
    DedicateListener listener;
    Context context;
    /**
     * Created in onCreate; it holds the subscription of each send request so that onStop can drop
     * them.
     */
    CompositeDisposable disposables;

    public FamilyDedicateDialog(@NonNull Context context,long uid) {
        super(context, R.style.ErbanBottomSheetDialog);
        targetUid=uid;
        this.context=context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        disposables=new CompositeDisposable();
        View view= LayoutInflater.from(getContext())
                .inflate(R.layout.dialog_family_dedicate,null);
        setContentView(view.getRootView());
        setCancelable(true);
        setCanceledOnTouchOutside(true);
        setupWindow();
        // Binds the view that was already inflated, so the binding fields refer to the views shown
        // by setContentView. setupAmountViews depends on them and must run after this.
        binding= DataBindingUtil.bind(view);
        binding.setClick(this);
        setupAmountViews();
        binding.tvRemainingDedication.setText(""+targetUid);
    }

    private void setupAmountViews(){
        amounts.add(10);
        amounts.add(50);
        amounts.add(100);
        amounts.add(200);
        amounts.add(500);
        amounts.add(1000);
        amounts.add(2000);
        dedicateViews.append(0, binding.dedicate1);
        dedicateViews.append(1, binding.dedicate2);
        dedicateViews.append(2, binding.dedicate3);
        dedicateViews.append(3, binding.dedicate4);
        dedicateViews.append(4, binding.dedicate5);
        dedicateViews.append(5, binding.dedicate6);
        dedicateViews.append(6, binding.dedicate7);
        dedicateViews.append(7, binding.dedicate8);
        for (int i=0;i<dedicateViews.size();i++){
            // Index 7 is the eighth button, which has no entry in amounts, so it shows 全部 instead.
            if (i==7){
                dedicateViews.get(i).setText("全部");
            }else{
                dedicateViews.get(i).setText(String.valueOf(amounts.get(i)));
            }
        }
        binding.dedicate1.setSelected(true);
        binding.dedicate1.setTextColor(Color.parseColor("#FFFFFFFF"));
        // Reads back the first button's text, 10, so selectedAmount starts as 10 without a tap.
        selectedAmount=Integer.valueOf(binding.dedicate1.getText().toString());
    }

    /**
     * Stretches the window to fill the screen in both directions, dims what lies behind by half
     * and removes the decor view padding so the sheet reaches the edges.
     */
    private void setupWindow() {
        DisplayMetrics displayMetrics = new DisplayMetrics();
        WindowManager wm = (WindowManager) getContext().getSystemService(Context.WINDOW_SERVICE);
        wm.getDefaultDisplay().getRealMetrics(displayMetrics);
        WindowManager.LayoutParams attrs = getWindow().getAttributes();
        attrs.width = ViewGroup.LayoutParams.MATCH_PARENT;
        attrs.height = ViewGroup.LayoutParams.MATCH_PARENT;
        attrs.horizontalMargin = 0;
        getWindow().setAttributes(attrs);
        getWindow().setDimAmount(0.5f);
        getWindow().getDecorView().setPadding(0, 0, 0, 0);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.dedicate1:
                resetSelection();
                binding.dedicate1.setSelected(true);
                binding.dedicate1.setTextColor(Color.parseColor("#FFFFFFFF"));
                // Parses the button's text rather than indexing amounts, so for dedicate3 the text
                // 100 gives a selectedAmount of 100.
                selectedAmount=Integer.valueOf(binding.dedicate1.getText().toString());

                break;
            case R.id.dedicate2:
                resetSelection();
                binding.dedicate2.setSelected(true);
                binding.dedicate2.setTextColor(Color.parseColor("#FFFFFFFF"));
                selectedAmount=Integer.valueOf(binding.dedicate2.getText().toString());

                break;
            case R.id.dedicate3:
                resetSelection();
                binding.dedicate3.setSelected(true);
                binding.dedicate3.setTextColor(Color.parseColor("#FFFFFFFF"));
                selectedAmount=Integer.valueOf(binding.dedicate3.getText().toString());

                break;
            case R.id.dedicate4:
                resetSelection();
                binding.dedicate4.setSelected(true);
                binding.dedicate4.setTextColor(Color.parseColor("#FFFFFFFF"));
                selectedAmount=Integer.valueOf(binding.dedicate4.getText().toString());

                break;
            case R.id.dedicate5:
                resetSelection();
                binding.dedicate5.setSelected(true);
                binding.dedicate5.setTextColor(Color.parseColor("#FFFFFFFF"));
                selectedAmount=Integer.valueOf(binding.dedicate5.getText().toString());

                break;
            case R.id.dedicate6:
                resetSelection();
                binding.dedicate6.setSelected(true);
                binding.dedicate6.setTextColor(Color.parseColor("#FFFFFFFF"));
                selectedAmount=Integer.valueOf(binding.dedicate6.getText().toString());

                break;
            case R.id.dedicate7:
                resetSelection();
                binding.dedicate7.setSelected(true);
                binding.dedicate7.setTextColor(Color.parseColor("#FFFFFFFF"));
                selectedAmount=Integer.valueOf(binding.dedicate7.getText().toString());

                break;
            case R.id.dedicate8:
                resetSelection();
                binding.dedicate8.setSelected(true);
                binding.dedicate8.setTextColor(Color.parseColor("#FFFFFFFF"));
                //表示奉献全部的值
                selectedAmount=-1;
                break;
            case R.id.btn_dedicate:
                // Sends whatever selectedAmount holds at the moment of the tap, including -1 for
                // all. The subscription goes into disposables so onStop can cancel it.
                disposables.add(FamilyModel2.getInstance().dedicate(selectedAmount)
                        .subscribe(new Consumer<ServiceResult<ToDedicateBean>>() {
                            @Override
                            public void accept(ServiceResult<ToDedicateBean> serviceResult) throws Exception {
                                // A reply that arrives but reports failure shows the server's
                                // message. An error signal instead shows the throwable's message,
                                // in the lambda below.
                                if (serviceResult.isSuccess()){
                                    ToDedicateBean bean=serviceResult.getData();
                                    binding.tvRemainingDedication.setText(""+bean.getRemainingDedication());
                                    if (listener!=null)
                                        listener.dedicateListener(bean);
                                    Log.i("FamilyDedicateDialog", "onClick: "+serviceResult.getData());
                                    Toast.makeText(context,"奉献成功",Toast.LENGTH_SHORT).show();
                                }else{
                                    Toast.makeText(context,serviceResult.getMessage(),Toast.LENGTH_SHORT).show();
                                }
                            }
                        }, throwable -> Toast.makeText(context,throwable.getMessage(),Toast.LENGTH_SHORT).show()));
                break;


        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        // clear rather than dispose cancels pending requests but keeps the container usable if the
        // dialog is shown again and another send is made.
        if (disposables!=null)
            disposables.clear();
    }

    public void setDedicateListener(DedicateListener listener) {
        this.listener = listener;
    }

    /**
     * Deselects all eight buttons before a new one is selected, so at most one stays selected.
     */
    private void resetSelection(){
        for (int i=0;i<dedicateViews.size();i++){
            dedicateViews.get(i).setSelected(false);
            dedicateViews.get(i).setTextColor(Color.parseColor("#FFFFFFFF"));
        }
    }

    /**
     * Receives the reply data after each successful send. It is optional, since onClick checks it
     * for null.
     */
    public interface DedicateListener{
        void dedicateListener(ToDedicateBean bean);
    }
}
