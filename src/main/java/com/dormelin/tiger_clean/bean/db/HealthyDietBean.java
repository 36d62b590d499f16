package com.dormelin.tiger_clean.bean.db;

import java.util.List;

/**
 * One day's diet: the day (midnight in milliseconds), whether all food groups were eaten, and the
 * food groups themselves. Entity of the greenDAO table "HEALTHY_DIET_BEAN"; the food list goes
 * through FoodInformationConverter.
 */
public class HealthyDietBean {

    public Long id;
    /**
     * This is midnight in milliseconds, so every meal of a day carries one value. For example, a
     * meal at 12:30 is stored under 00:00 of that day.
     */
    public long date;
    /**
     * This must stay in step with the foodStatus flags of the list: it is true only when every
     * group is eaten.
     */
    public boolean nutritionalIndicators;
    /**
     * The list is stored as one JSON text column; a null list stays null in the database.
     */
    public List<FoodInformationBean> lowFatFruitsAndVegetables;

    /**
     * greenDAO's generated DAO builds rows through this constructor, in this parameter order.
     */
    public HealthyDietBean(Long id, long date, boolean nutritionalIndicators,
                           List<FoodInformationBean> lowFatFruitsAndVegetables) {
        this.id = id;
        this.date = date;
        this.nutritionalIndicators = nutritionalIndicators;
        this.lowFatFruitsAndVegetables = lowFatFruitsAndVegetables;
    }

    public HealthyDietBean() {
    }

    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public long getDate() {
        return this.date;
    }

    public void setDate(long date) {
        this.date = date;
    }

    public boolean getNutritionalIndicators() {
        return this.nutritionalIndicators;
    }

    public void setNutritionalIndicators(boolean nutritionalIndicators) {
        this.nutritionalIndicators = nutritionalIndicators;
    }

    public List<FoodInformationBean> getLowFatFruitsAndVegetables() {
        return this.lowFatFruitsAndVegetables;
    }

    public void setLowFatFruitsAndVegetables(List<FoodInformationBean> lowFatFruitsAndVegetables) {
        this.lowFatFruitsAndVegetables = lowFatFruitsAndVegetables;
    }

    @Override
    public String toString() {
        return "HealthyDietBean{id=" + id + ", date=" + date + ", nutritionalIndicators="
                + nutritionalIndicators + ", lowFatFruitsAndVegetables=" + lowFatFruitsAndVegetables + '}';
    }
}
