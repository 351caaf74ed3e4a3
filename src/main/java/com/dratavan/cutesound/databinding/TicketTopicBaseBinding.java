/*
 * Holds the views of layout dialog_pk together with two bindable variables, a Boolean ticket mode
 * and a click listener. The seventeen view references are passed in once by a subclass and kept in
 * final fields: a topic EditText, an ImageView, a cover RadioButton, twelve option RadioButtons, a
 * RecyclerView and a sponsor TextView. The variable setters are abstract, so storing a value and
 * requesting a rebind are left to the subclass, while the getters read the protected fields that
 * the subclass writes. inflate and bind hand creation to DataBindingUtil and return the binding
 * the library's mapper builds for the layout.
 */
package com.dratavan.cutesound.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import com.dratavan.cutesound.R;

/**
 * Base of the binding for layout dialog_pk (built as TicketTopicBinding): its views and its variables.
 */
public abstract class TicketTopicBaseBinding extends ViewDataBinding {

    @NonNull
    public final EditText etTopic;
    @NonNull
    public final ImageView topicInput;
    @NonNull
    public final RadioButton coverImage;
    @NonNull
    public final RadioButton option1;
    @NonNull
    public final RadioButton option2;
    @NonNull
    public final RadioButton option3;
    @NonNull
    public final RadioButton option4;
    @NonNull
    public final RadioButton option5;
    @NonNull
    public final RadioButton option6;
    @NonNull
    public final RadioButton option7;
    @NonNull
    public final RadioButton option8;
    @NonNull
    public final RadioButton option9;
    @NonNull
    public final RadioButton option10;
    @NonNull
    public final RadioButton option11;
    @NonNull
    public final RadioButton option12;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final TextView tvSponsor;
    @Bindable
    protected Boolean mTicketMode;
    @Bindable
    protected View.OnClickListener mClickListener;

    /**
     * This parameter order is the order in which the subclass must pass the mapped views; swapping
     * two RadioButtons would still compile but would bind the wrong option.
     */
    protected TicketTopicBaseBinding(DataBindingComponent bindingComponent, View root, int localFieldCount,
            EditText etTopic,
            ImageView topicInput,
            RadioButton coverImage,
            RadioButton option1,
            RadioButton option2,
            RadioButton option3,
            RadioButton option4,
            RadioButton option5,
            RadioButton option6,
            RadioButton option7,
            RadioButton option8,
            RadioButton option9,
            RadioButton option10,
            RadioButton option11,
            RadioButton option12,
            RecyclerView recyclerView,
            TextView tvSponsor) {
        super(bindingComponent, root, localFieldCount);
        this.etTopic = etTopic;
        this.topicInput = topicInput;
        this.coverImage = coverImage;
        this.option1 = option1;
        this.option2 = option2;
        this.option3 = option3;
        this.option4 = option4;
        this.option5 = option5;
        this.option6 = option6;
        this.option7 = option7;
        this.option8 = option8;
        this.option9 = option9;
        this.option10 = option10;
        this.option11 = option11;
        this.option12 = option12;
        this.recyclerView = recyclerView;
        this.tvSponsor = tvSponsor;
    }

    /**
     * The subclass implements this and decides how the value reaches mTicketMode and the views.
     */
    public abstract void setTicketMode(@Nullable Boolean ticketMode);

    @Nullable
    public Boolean getTicketMode() {
        return mTicketMode;
    }

    /**
     * Abstract like setTicketMode; getClickListener only reads back the field that the subclass's
     * setter writes.
     */
    public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

    @Nullable
    public View.OnClickListener getClickListener() {
        return mClickListener;
    }

    @NonNull
    public static TicketTopicBaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.dialog_pk, root, attachToRoot);
    }

    @NonNull
    public static TicketTopicBaseBinding bind(@NonNull View view) {
        return DataBindingUtil.bind(view);
    }
}
