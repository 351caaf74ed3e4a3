/*
 * Shows the outcome of a turntable draw held by StarKeyCache as a grid in a full-width dialog.
 * populateResults copies the cached prize list, takes out the prizes of type 18 and notes any
 * prize that has a skill-pointed prize; these choices decide the images, the counter and the rows.
 * Rows are TtResultBean items whose span sizes drive a three-column GridLayoutManager. Of the two
 * click targets, one opens TtOpenSkillDialogFragment for the skill prize if there is one and the
 * other calls ResultListener.onConfirm, and both then dismiss.
 */
package com.vallatec.live.room.turntable;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.vallatec.live.emptystate.EmptyStateFragment;
import com.vallatec.live.room.turntable.adapter.TtGetResultAdapter;
import com.vallatec.live.room.turntable.bean.TtResultBean;
import com.vallatec.live.room.turntable.bean.TurnTableTurnResult;
import com.vallatec.live.room.turntable.bean.TurntablePrize;
import com.vallatec.live.room.turntable.cache.StarKeyCache;
import com.vallatec.wanpi.R;
import com.dratavan.xchat_android_library.utils.LogUtils;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class TtGetResultDialogFragment extends EmptyStateFragment {
    @BindView(R.id.dtv_get)
    ImageView dtvGet;
    @BindView(R.id.se)
    ImageView getAgain;
    private Unbinder unbinder;
    @BindView(R.id.v4)
    RecyclerView rvTtSkillList;
    private BaseMultiItemQuickAdapter<TtResultBean, BaseViewHolder> adapter;
    /**
     * The rows handed to the adapter, which getSpanSize indexes by the same positions.
     */
    List<TtResultBean> resultBeans;
    List<TtResultBean> initialResults;
    TurntablePrize skillPrize;
    @BindView(R.id.cdm)
    TextView tvTtSkillUse;
    @BindView(R.id.r0)
    View icKeyContainer;
    @BindView(R.id.a15)
    ImageView ivTtResultBg;

    private ResultListener resultListener;
    /**
     * Read from the arguments in onCreateView, before populateResults uses it to pick the repeat
     * image.
     */
    private int startType;// 本次是一抽 还是 十连抽

    public static TtGetResultDialogFragment newInstance(int type) {
        TtGetResultDialogFragment fragment = new TtGetResultDialogFragment();
        Bundle args = new Bundle();
        args.putInt("startType", type);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NORMAL, R.style.k5);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Window window = getDialog().getWindow();
        getDialog().setCanceledOnTouchOutside(true);
        View view = inflater.inflate(R.layout.m9, (ViewGroup) window.findViewById(android.R.id.content), false);
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        window.setGravity(Gravity.CENTER);
        WindowManager.LayoutParams lp = window.getAttributes();
        window.setAttributes(lp);
        unbinder = ButterKnife.bind(this, view);

        // The adapter starts on initialResults and gets the real rows from populateResults in
        // onViewCreated, which runs after this method.
        adapter = new TtGetResultAdapter(initialResults);

        // Reset for each new view, so a recreated view does not keep an earlier skill prize.
        skillPrize = null;
        adapter.setSpanSizeLookup((gridLayoutManager, position) -> getSpanSize(gridLayoutManager, position));
        rvTtSkillList.setLayoutManager(new GridLayoutManager(getContext(), 3));
        rvTtSkillList.setAdapter(adapter);

        startType = getArguments().getInt("startType");
        return view;
    }

    /**
     * In the three-column grid a span of 3 fills a whole row and a span of 1 takes a third of it.
     */
    private int getSpanSize(GridLayoutManager gridLayoutManager, int position) {
        return resultBeans.get(position).getSpanSize();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        populateResults();
    }

    @SuppressLint("SetTextI18n")
    private void populateResults() {
        resultBeans = new ArrayList<>();

        TurnTableTurnResult result = StarKeyCache.getInstance().getTurnResult();
        // With no cached result the dialog closes at once and resultBeans stays empty.
        if (result == null || result.getPrizeItemList() == null) {
            dismiss();
            return;
        }

        // Taken before type 18 prizes are removed, so the background choice below still counts
        // them.
        int listSize = result.getPrizeItemList().size();
        TurntablePrize keyBean = null;
        // Iterator.remove is required to delete during iteration. It changes a copy, so the cached
        // result's own list stays whole. With several type 18 items, all are removed and the last one is kept.
        List<TurntablePrize> prizeList = new ArrayList<>(result.getPrizeItemList());
        Iterator<TurntablePrize> iter = prizeList.iterator();
        while (iter.hasNext()) {
            TurntablePrize item = iter.next();
            if (item.getPrizeType() == 18) {
                iter.remove();
                keyBean = item;
            }

            if (item.getSkillPointedPrize() != null) {
                this.skillPrize = item;
            }
        }

        // A skill prize hides the repeat button; otherwise the repeat image follows startType,
        // with one image each for 1 and 10 and a third for any other value.
        if (skillPrize != null) {
            getAgain.setVisibility(View.GONE);
            dtvGet.setImageResource(R.mipmap.du);
        } else {
            dtvGet.setImageResource(R.mipmap.dv);
            if (startType == 1) {
                getAgain.setImageResource(R.mipmap.dn);
            } else if (startType == 10) {
                getAgain.setImageResource(com.dratavan.cutesound.R.mipmap.ic_tt_result_again_10);
            } else {
                getAgain.setImageResource(R.mipmap.dp);
            }
            getAgain.setVisibility(View.VISIBLE);
        }

        // Examples: ten prizes including one of type 18 give dt, four including one of type 18
        // give dr, and two or three plain prizes also give dr.
        if (listSize == 1) {
            ivTtResultBg.setImageResource(R.mipmap.dq);
        } else if (listSize == 4 && keyBean != null) {
            ivTtResultBg.setImageResource(R.mipmap.dr);
        } else if (listSize > 3) {
            ivTtResultBg.setImageResource(R.mipmap.dt);
        } else {
            ivTtResultBg.setImageResource(R.mipmap.dr);
        }

        LogUtils.d("fetchBoxList", ":listSize= " + listSize + ",prizeKeyBean=" + keyBean);

        // When the only prize was of type 18, it goes back into the grid and the counter stays
        // hidden.
        if (keyBean != null && listSize == 1) {
            prizeList.add(keyBean);
            icKeyContainer.setVisibility(View.INVISIBLE);
        } else if (keyBean != null) {
            // The counter shows the prize count of the last type 18 entry found.
            tvTtSkillUse.setText(keyBean.getPrizeNum() + "");
            icKeyContainer.setVisibility(View.VISIBLE);

            // Otherwise the key is shown in the counter and the grid loses the removed entries.
            listSize=prizeList.size();
        } else {
            icKeyContainer.setVisibility(View.INVISIBLE);
        }

        // Worked case: ten prizes, one of them type 18 with prizeNum 5, make the counter read 5
        // and listSize become 9, and nine span-1 cells fill three rows.
        for (int i = 0; i < listSize; i++) {
            TtResultBean ttResultBean = new TtResultBean();
            //载入道具技能的标识
            ttResultBean.setSkillPrizeFlag(prizeList.get(i).isSkillPrizeFlag());
            ttResultBean.setGiftName(prizeList.get(i).getPrizeName());
            ttResultBean.setGiftImageUrl(prizeList.get(i).getPrizeImgUrl());
            ttResultBean.setGiftCount(prizeList.get(i).getPrizeNum() + "");

            if ((listSize == 4 && prizeList.get(i).getPrizeType() == 18) ||
                    (listSize == 7 && prizeList.get(i).getPrizeType() == 18)) {
                ttResultBean.setItemType(3);
                ttResultBean.setSpanSize(3);

            } else if (listSize == 1) {
                // A single prize fills a whole row.
                ttResultBean.setItemType(1);
                ttResultBean.setSpanSize(3);
            } else if (listSize == 2) {
                // Two prizes share one type 2 row that carries both, so the row is added here and
                // the loop stops, since index 1 is already used.
                ttResultBean.setItemType(2);
                ttResultBean.setSpanSize(3);

                ttResultBean.setSecGiftName(prizeList.get(i + 1).getPrizeName());
                ttResultBean.setSecGiftImageUrl(prizeList.get(i + 1).getPrizeImgUrl());
                ttResultBean.setSecGiftCount(prizeList.get(i + 1).getPrizeNum() + "");
                //载入道具技能的标识
                ttResultBean.setSecSkillPrizeFlag(prizeList.get(i + 1).isSkillPrizeFlag());
                resultBeans.add(ttResultBean);
                break;
            } else {
                // Three or more prizes get one cell each, three to a row.
                ttResultBean.setItemType(1);
                ttResultBean.setSpanSize(1);
            }
            resultBeans.add(ttResultBean);
        }
        adapter.setNewData(resultBeans);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @OnClick({R.id.pz, R.id.q0})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.pz:

                // A skill prize is opened in its own dialog before this one closes.
                if (skillPrize != null) {
                    TtOpenSkillDialogFragment.newInstance(skillPrize).show(getFragmentManager(), "ttopenskill");
                }
                dismiss();
                break;
            case R.id.q0:
                // The listener is optional; without it this button only dismisses.
                if (resultListener != null) {
                    resultListener.onConfirm();
                }
                dismiss();
                break;
            default:
                break;
        }
    }

    public void setResultListener(ResultListener listener) {
        resultListener = listener;
    }

    interface ResultListener {
        void onConfirm();
    }

}
