/*
 * Shows a full-screen sign-in prompt with the contribution value passed in, and a cancel button
 * that closes it.
 */
package com.dratavan.cutesound.family.dialog;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v7.app.AppCompatDialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.dratavan.cutesound.R;

public class FamilySignInDialog extends AppCompatDialog {
    int contributionValue=0;
    Context context;
    public FamilySignInDialog(Context context,int value) {
        super(context);
        // The constructor makes the window transparent and full size, before onCreate sets the
        // layout.
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.MATCH_PARENT);
        this.context=context;
        contributionValue=value;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_family_sign_in);
        ImageView iconImageView=findViewById(R.id.icon);
        TextView contributionValueTextView=findViewById(R.id.text);
        // With a value of 5 the text reads 签到可获得奉献值: 5. The value is fixed at construction and is
        // not refreshed.
        contributionValueTextView.setText("签到可获得奉献值: "+contributionValue);
        findViewById(R.id.btn_cancel).setOnClickListener(this::onCancelClick);

    }

    /**
     * Bound to btn_cancel by method reference; dismiss closes the dialog without any other action.
     */
    private void onCancelClick(View v){
        dismiss();
    }
}
