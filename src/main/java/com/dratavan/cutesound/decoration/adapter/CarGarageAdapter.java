/*
 * Shows a garage of CarInfo rows in a RecyclerView and lets the user renew, buy or drive a car.
 * Position 0 inflates a separate layout whose holder binds only an entry with car id 0, and every
 * other position uses the normal layout, which binds only non-zero ids. A tap on a row calls
 * CarModel.driveThisCar, and on success setUsingCar rewrites the using flag across carList. It
 * then refreshes the rows on screen through the RecyclerView captured when the adapter is
 * attached, asks for fresh user info and notifies the CarDecorationView listener. The list, the
 * captured view and the listener are shared by the adapter and its inner holders.
 */
package com.dratavan.cutesound.decoration.adapter;

import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.netease.nim.uikit.support.glide.GlideApp;
import com.dratavan.cutesound.R;
import com.dratavan.cutesound.decoration.view.CarDecorationView;
import com.dratavan.xchat_android_core.auth.AuthModel;
import com.dratavan.xchat_android_core.bean.response.ServiceResult;
import com.dratavan.xchat_android_core.decoration.car.CarModel;
import com.dratavan.xchat_android_core.decoration.car.bean.CarInfo;
import com.dratavan.xchat_android_core.user.UserModel;
import com.dratavan.xchat_android_library.utils.ListUtils;

import java.util.ArrayList;
import java.util.List;

public class CarGarageAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Holds the caller's list object itself, not a copy, and renewCar, addCarList and setUsingCar
     * change it in place.
     */
    private List<CarInfo> carList;
    /**
     * Set only in onAttachedToRecyclerView, and setUsingCar skips the view refresh while it is
     * still null.
     */
    private RecyclerView recyclerView;
    private CarDecorationView listener;

    public CarGarageAdapter(List<CarInfo> carList, CarDecorationView l) {
        this.carList = carList;
        listener = l;
    }

    public void setCarList(List<CarInfo> data) {
        // A null argument becomes an empty list, so getItemCount and a later addAll have a list to
        // work on.
        carList = data == null ? new ArrayList<>() : data;
        notifyDataSetChanged();
    }

    public void addCarList(List<CarInfo> data) {
        // Appends into the stored list and then redraws the whole list, not just the inserted
        // range.
        carList.addAll(data);
        notifyDataSetChanged();
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        this.recyclerView = recyclerView;
    }

    public void renewCar(CarInfo carInfo) {
        // A non-positive id, which includes the id-0 entry, or an empty list leaves everything
        // unchanged.
        if (carInfo.getCarId() <= 0 || ListUtils.isEmpty(carList)) {
            return;
        }
        // The match uses CarInfo's equals, so the passed object need not be the stored one.
        int index = carList.indexOf(carInfo);
        if (index == -1) return;
        // A car not yet in status 3 gets the purchased days as its new remaining count, while one
        // already in status 3 adds them, so 5 days left plus a 30-day renewal gives 35.
        if (carList.get(index).getStatus() != 3) {
            carList.get(index).setRemainingDay(carInfo.getDays());
        } else {
            carList.get(index).setRemainingDay(carList.get(index).getRemainingDay() + carInfo.getDays());
        }
        carList.get(index).setStatus(3);
        notifyItemChanged(index);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // View type 0 comes only from position 0, as getItemViewType shows.
        if (viewType == 0) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_car_garage_undrive, parent, false);
            return new UndriveCarHolder(view);
        } else {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_car_garage_normal, parent, false);
            return new NormalCarHolder(view);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The holder type comes from the position but each bind also checks the car id, so an item
        // of the other kind leaves that holder's views and carInfo as they were.
        if (holder instanceof NormalCarHolder) {
            NormalCarHolder normalCarHolder = (NormalCarHolder) holder;
            normalCarHolder.bind(carList.get(position));
        } else if (holder instanceof UndriveCarHolder) {
            UndriveCarHolder undriveCarHolder = (UndriveCarHolder) holder;
            undriveCarHolder.bind(carList.get(position));
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Any position other than 0 gets type 1, and position 0 gets type 0.
        return getItemCount() > 0 && position != 0 ? 1 : 0;
    }

    @Override
    public int getItemCount() {
        return ListUtils.isEmpty(carList) ? 0 : carList.size();
    }

    public List<CarInfo> getCarList() {
        return carList;
    }

    /**
     * Exactly the entries whose car id equals the given one are flagged as used, and every other
     * entry is cleared.
     */
    void setUsingCar(CarInfo carInfo) {
        if (ListUtils.isEmpty(carList)) return;
        for (int i = 0; i < carList.size(); i++) {
            CarInfo whichCar = carList.get(i);
            if (carInfo.getCarId() == whichCar.getCarId()) {
                whichCar.setUsing(1);
            } else {
                whichCar.setUsing(0);
            }
        }
        if (recyclerView == null) return;
        // Only the children currently attached are refreshed in place, and rows that scroll in
        // later pick up the new flag in bind.
        int childCount = recyclerView.getChildCount();
        for (int i = 0; i < childCount; i++) {
            RecyclerView.ViewHolder childViewHolder = recyclerView.getChildViewHolder(recyclerView.getChildAt(i));
            if (childViewHolder instanceof CarItemHolder) {
                CarItemHolder carHolder = (CarItemHolder) childViewHolder;
                carHolder.refreshUsingState();
            }
        }
    }

    abstract class CarItemHolder extends RecyclerView.ViewHolder {

        CarItemHolder(View itemView) {
            super(itemView);
        }

        abstract void refreshUsingState();

        void drive(CarInfo carInfo) {
            // A car already in use sends no request.
            if (carInfo.isUsing()) return;
            CarModel.get().driveThisCar(carInfo.getCarId())
                    .subscribe((result, error) -> onDriveResult(carInfo, result, error));
        }

        private void onDriveResult(CarInfo carInfo, ServiceResult result, Throwable error) throws Exception {
            // A null result with no error ends in the same failure toast as the explicit failure
            // branches.
            if (result != null && result.isSuccess()) {
                setUsingCar(carInfo);
                // The user info is re-requested after a successful drive.
                UserModel.get().requestUserInfo(AuthModel.get().getCurrentUid());
                listener.onCarUsing(carInfo);
                // The effect message goes out for any real car and is skipped for the id-0 entry.
                if (carInfo.getCarId() != 0) {
                    listener.onCarMessage(carInfo.getEffect());
                }
            } else if (result != null && !result.isSuccess()) {
                Toast.makeText(itemView.getContext(), "驾驶失败: 网络异常！", Toast.LENGTH_SHORT).show();
            } else if (error != null) {
                Toast.makeText(itemView.getContext(), "驾驶失败: 网络异常！", Toast.LENGTH_SHORT).show();
            } else {
                Toast.makeText(itemView.getContext(), "驾驶失败: 网络异常！", Toast.LENGTH_SHORT).show();
            }
        }
    }

    class UndriveCarHolder extends CarItemHolder implements View.OnClickListener {
        View usingBadge;
        CarInfo carInfo;

        UndriveCarHolder(View itemView) {
            super(itemView);
            usingBadge = itemView.findViewById(R.id.view);
            itemView.setOnClickListener(this);
        }

        @Override
        void refreshUsingState() {
            usingBadge.setVisibility(carInfo.isUsing() ? View.VISIBLE : View.GONE);
        }

        void bind(CarInfo carInfo) {
            // Binds only the entry with car id 0, and refreshUsingState reads the carInfo stored
            // here.
            if (carInfo == null || carInfo.getCarId() != 0) return;
            this.carInfo = carInfo;
            usingBadge.setVisibility(carInfo.isUsing() ? View.VISIBLE : View.GONE);
        }

        @Override
        public void onClick(View v) {
            // The id-0 entry is driven only when the whole row is tapped.
            if (carInfo == null || carInfo.getCarId() != 0) return;
            if (v == itemView) {
                drive(carInfo);
            }
        }
    }


    class NormalCarHolder extends CarItemHolder implements View.OnClickListener {
        ImageView tryDriveIcon;
        TextView nameView;
        TextView priceView;
        TextView buyButton;
        TextView driveButton;
        ImageView coverView;
        View usingMask;
        TextView stateView;
        TextView dayView;
        ImageView giveIcon;
        CarInfo carInfo;

        NormalCarHolder(View view) {
            super(view);
            tryDriveIcon = view.findViewById(R.id.tv_try_drive);
            nameView = view.findViewById(R.id.tv_car_name);
            priceView = view.findViewById(R.id.tv_car_price);
            buyButton = view.findViewById(R.id.tv_buy);
            driveButton = view.findViewById(R.id.tv_drive);
            coverView = view.findViewById(R.id.iv_car_cover);
            usingMask = view.findViewById(R.id.view);
            stateView = view.findViewById(R.id.tv_state);
            dayView = view.findViewById(R.id.tv_day);
            giveIcon = view.findViewById(R.id.iv_send);
            tryDriveIcon.setOnClickListener(this);
            buyButton.setOnClickListener(this);
            view.setOnClickListener(this);
        }

        @Override
        void refreshUsingState() {
            usingMask.setVisibility(carInfo.isUsing() ? View.VISIBLE : View.GONE);
            if (carInfo.isUsing()) {
                driveButton.setText("已驾驶");
                driveButton.setBackgroundResource(R.drawable.shape_ccc_20dp);
            } else {
                driveButton.setText("驾驶");
                driveButton.setBackgroundResource(R.drawable.shape_pink_ff4362_20dp);
            }
        }

        void bind(CarInfo carInfo) {
            // Entries with id 0 are left to UndriveCarHolder and never bound here.
            if (carInfo == null || carInfo.getCarId() == 0) return;
            this.carInfo = carInfo;
            usingMask.setVisibility(carInfo.isUsing() ? View.VISIBLE : View.GONE);
            if (carInfo.isUsing()) {
                driveButton.setText("已驾驶");
                driveButton.setBackgroundResource(R.drawable.shape_ccc_20dp);
            } else {
                driveButton.setText("驾驶");
                driveButton.setBackgroundResource(R.drawable.shape_pink_ff4362_20dp);
            }

            nameView.setText(carInfo.getName());
            if (carInfo.isGive()) {
                giveIcon.setVisibility(View.VISIBLE);
            } else {
                giveIcon.setVisibility(View.GONE);
            }
            GlideApp.with(coverView).load(carInfo.getPic()).dontAnimate().dontTransform().fitCenter().into(coverView);

            String day = "";
            long l = System.currentTimeMillis();
            // Now minus the expiry time is negative while the car is still valid, and the
            // subtraction runs on longs before the result becomes a float.
            float present = l - carInfo.getExpireTime();
            if (present < 0.0f) {
                float abs = Math.abs(present);
                // More than one day left is rounded to the nearest whole day, so 2.6 days
                // (224,640,000 ms) gives 2.6 + 0.5 = 3.1 and shows 3 days left.
                if (abs > 24 * 60 * 60 * 1000) {
                    day = "剩余" + (int) (abs / 1000f / 3600f / 24f + 0.5f) + "天";
                } else {
                    day = "不足1天";
                }
            } else {
                day = "已过期";
            }
            int status = carInfo.getStatus(); //状态
            // Holders are reused, so the button color, clickability and drive visibility are reset
            // before the status branches change them.
            buyButton.setTextColor(Color.WHITE);
            buyButton.setClickable(true);
            driveButton.setVisibility(View.VISIBLE);
            // Status 3 with time left shows renew and puts the remaining-days text in priceView,
            // status 1 shows an unlisted car with buying disabled, and status 2 shows an expired
            // car that can be bought again.
            if (present < 0.0f && status == 3) {
                buyButton.setText("续费");
                buyButton.setTextColor(Color.WHITE);
                buyButton.setBackgroundResource(R.drawable.bg_car_item_renew);
                stateView.setText("");
                priceView.setText(day);
                dayView.setText("");
            } else if (status == 1) {
                driveButton.setVisibility(View.GONE);
                buyButton.setBackgroundResource(R.drawable.shape_ccc_20dp);
                buyButton.setClickable(false);
                stateView.setText("已下架");
                priceView.setText("");
                dayView.setText("");
            } else if (status == 2) {
                buyButton.setText("购买");
                driveButton.setVisibility(View.GONE);
                buyButton.setBackgroundResource(R.drawable.shape_pink_ff4362_20dp);
                stateView.setText("已过期");
                priceView.setText("");
                dayView.setText("");
            }
        }

        @Override
        public void onClick(View v) {
            if (v.getId() == R.id.tv_buy) { //买按钮
                listener.onCarSelected(carInfo);
            } else if (v == tryDriveIcon) {
                listener.onCarMessage(carInfo.getEffect());
            } else if (v == itemView) {
                // A tap on the row drives only a car in status 3 or the id-0 entry, and other
                // statuses do nothing.
                if (carInfo.getStatus() == 3 || carInfo.getCarId() == 0) {
                    drive(carInfo);
                }
            }
        }
    }
}
