package com.dormelin.tiger_clean.bean.db;

/**
 * One day's record of the step counter: steps, calories burnt, weight, BMI and the number of
 * nutrients eaten. The date is kept as "yyyy.MM.dd" (StepCountModel.getToday()).
 * Entity of the greenDAO table "STEP_COUNT_BEAN".
 */
public class StepCountBean {

    /**
     * This is null until the record is inserted; greenDAO assigns it.
     */
    public Long id;
    /**
     * The date uses dots, not the dashes of CoinRecordBean's time. A lookup by day must build
     * exactly this text, or it finds no row.
     */
    public String date;
    /**
     * This is the number of steps counted on that day.
     */
    public int count;
    public float weight;
    public int totalCalories;
    public int runningCalories;
    public int briskWalkingCalories;
    public int nutrientIntakeBumber;
    public float bmi;
    /**
     * 1 male, 0 female.
     */
    public int sex;

    /**
     * greenDAO's generated DAO passes the columns in this parameter order. Adding or moving a
     * field means regenerating the DAO together with this constructor.
     */
    public StepCountBean(Long id, String date, int count, float weight, int totalCalories,
                         int runningCalories, int briskWalkingCalories, int nutrientIntakeBumber,
                         float bmi, int sex) {
        this.id = id;
        this.date = date;
        this.count = count;
        this.weight = weight;
        this.totalCalories = totalCalories;
        this.runningCalories = runningCalories;
        this.briskWalkingCalories = briskWalkingCalories;
        this.nutrientIntakeBumber = nutrientIntakeBumber;
        this.bmi = bmi;
        this.sex = sex;
    }

    public StepCountBean() {
    }

    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getDate() {
        return this.date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public int getCount() {
        return this.count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public float getWeight() {
        return this.weight;
    }

    public void setWeight(float weight) {
        this.weight = weight;
    }

    public int getTotalCalories() {
        return this.totalCalories;
    }

    public void setTotalCalories(int totalCalories) {
        this.totalCalories = totalCalories;
    }

    public int getRunningCalories() {
        return this.runningCalories;
    }

    public void setRunningCalories(int runningCalories) {
        this.runningCalories = runningCalories;
    }

    public int getBriskWalkingCalories() {
        return this.briskWalkingCalories;
    }

    public void setBriskWalkingCalories(int briskWalkingCalories) {
        this.briskWalkingCalories = briskWalkingCalories;
    }

    public int getNutrientIntakeBumber() {
        return this.nutrientIntakeBumber;
    }

    public void setNutrientIntakeBumber(int nutrientIntakeBumber) {
        this.nutrientIntakeBumber = nutrientIntakeBumber;
    }

    public float getBmi() {
        return this.bmi;
    }

    public void setBmi(float bmi) {
        this.bmi = bmi;
    }

    public int getSex() {
        return this.sex;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }
}
