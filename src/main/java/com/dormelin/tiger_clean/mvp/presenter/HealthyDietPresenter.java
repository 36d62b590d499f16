/*
 * Keeps a per-day checklist of eight food groups for the healthy-diet screen. loadTodayDiet reads
 * today's record from HealthyDietModel; on the first call of the day it creates and inserts a
 * default record. It then splits the entries into unfinished and finished FoodItems for the view.
 * updateFoodStatus writes one entry's state and the day flag back to the record, then reloads the
 * list. Any exception in either method is caught and ignored, leaving the view as it was.
 */
package com.dormelin.tiger_clean.mvp.presenter;

import android.content.Context;

import com.evvemex.base.framework.BasePresenter;
import com.dormelin.tiger.R;
import com.dormelin.tiger_clean.bean.db.FoodInformationBean;
import com.dormelin.tiger_clean.bean.db.HealthyDietBean;
import com.dormelin.tiger_clean.mvp.model.HealthyDietModel;

import defaultpackage.ToastUtils;
import defaultpackage.HealthyDietContract;
import defaultpackage.DietView;
import defaultpackage.Logger3;
import defaultpackage.DateUtils2;
import defaultpackage.FoodItem;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class HealthyDietPresenter extends BasePresenter<DietView> implements HealthyDietContract {

    /**
     * Names and icons are parallel arrays indexed by food sign 0 to 7, so both must keep the same
     * order and length.
     */
    public String[] foodNames = {"米/面", "粗粮", "肉/蛋/奶", "蔬菜", "水果", "坚果", "水产", "豆制品",};

    public int[] foodIcons = {
            R.drawable.ra,
            R.drawable.qc,
            R.drawable.r_,
            R.drawable.tu,
            R.drawable.qq,
            R.drawable.ro,
            R.drawable.pw,
            R.drawable.q6
    };

    public HealthyDietPresenter(Context context) {
        super(context);
        this.context = context;
    }

    public final List<FoodInformationBean> createDefaultFoods() {
        List<FoodInformationBean> defaults = new ArrayList<>();
        // The bound 8 matches both arrays. Each default entry's sign is its index, and every entry
        // starts unfinished.
        for (int i = 0; i < 8; i++) {
            FoodInformationBean foodInformationBean = new FoodInformationBean();
            foodInformationBean.setFoodStatus(false);
            foodInformationBean.setFoodSign(i);
            foodInformationBean.setFoodInformation(foodNames[i]);
            defaults.add(foodInformationBean);
        }
        return defaults;
    }

    @Override
    public void loadTodayDiet() {
        try {
            // The key is today's date in yyyyMMdd form, as millis from getTime. updateFoodStatus
            // builds it the same way so both methods hit the same record.
            Date date = DateUtils2.todayDate("yyyyMMdd");
            HealthyDietBean healthyDietBean = HealthyDietModel.getInstance(getContext()).queryByDate(date.getTime());
            if (healthyDietBean == null) {
                healthyDietBean = new HealthyDietBean();
                healthyDietBean.setDate(date.getTime());
                healthyDietBean.setNutritionalIndicators(false);
                healthyDietBean.setLowFatFruitsAndVegetables(createDefaultFoods());
                HealthyDietModel.getInstance(getContext()).insert2(healthyDietBean);
            }
            List<FoodInformationBean> beanList =
                    healthyDietBean.getLowFatFruitsAndVegetables();
            Logger3.log("QUERY_FOOD", "list:" + beanList);
            List<FoodItem> foods = new ArrayList<>();
            List<FoodItem> finishedFoods = new ArrayList<>();
            for (FoodInformationBean bean : beanList) {
                FoodItem item = new FoodItem();
                // A stored sign outside 0 to 7 throws here, and the catch below then skips showing
                // the list.
                item.setIconRes(foodIcons[bean.getFoodSign()]);
                item.setName(bean.getFoodInformation());
                item.setSign(bean.getFoodSign());
                item.setFinished(bean.isFoodStatus());
                item.setType(0);
                if (bean.isFoodStatus()) {
                    finishedFoods.add(item);
                } else {
                    foods.add(item);
                }
            }
            // When every food is finished, a type 1 item with no name or icon goes into the
            // unfinished list so that list is never empty. Real foods are type 0.
            if (foods.isEmpty()) {
                FoodItem addBtn = new FoodItem();
                addBtn.setType(1);
                foods.add(addBtn);
            }
            getView().showDietList(foods, finishedFoods);//显示是否完成食物和未完成食物集合
        } catch (Exception e) {
        }

    }

    @Override
    public void updateFoodStatus(FoodItem item, boolean isFinish) {
        try {
            Date date = DateUtils2.todayDate("yyyyMMdd");
            HealthyDietBean bean = HealthyDietModel.getInstance(getContext()).queryByDate(date.getTime());
            if (bean != null) {
                // isFinish sets the day flag and triggers the view's toast, while the matching
                // entry takes item.isFinished(). For example, isFinish false with a finished item
                // shows only the per-item toast.
                bean.setNutritionalIndicators(isFinish);
                List<FoodInformationBean> foods = bean.getLowFatFruitsAndVegetables();
                for (FoodInformationBean food : foods) {
                    if (food.getFoodSign() == item.getSign()) {
                        food.setFoodStatus(item.isFinished());
                        break;
                    }
                }
                Logger3.log("QUERY_FOOD", "bean:" + bean + "===isFinish:" + isFinish);
                HealthyDietModel.getInstance(getContext()).update2(bean);
                if (isFinish) {
                    getView().showToast(); //饮食完成
                } else if (item.isFinished()) {
                    ToastUtils.show("此项营养目标已完成");
                }
                // Runs only when today's record exists. With no record, nothing is saved or shown.
                loadTodayDiet();
            }
        } catch (Exception e) {
        }
    }
}
