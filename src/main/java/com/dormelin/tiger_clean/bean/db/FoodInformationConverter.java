package com.dormelin.tiger_clean.bean.db;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import org.greenrobot.greendao.converter.PropertyConverter;

import java.util.List;

/**
 * Stores a day's food list in one TEXT column as JSON (greenDAO property converter of
 * HealthyDietBean.lowFatFruitsAndVegetables).
 */
public class FoodInformationConverter implements PropertyConverter<List<FoodInformationBean>, String> {

    public final Gson gson = new Gson();

    @Override
    public List<FoodInformationBean> convertToEntityProperty(String databaseValue) {
        // A null column stays null both ways; it never becomes an empty list.
        if (databaseValue == null) {
            return null;
        }
        // The TypeToken keeps the element type. Without it, Gson would fill the list with maps,
        // not FoodInformationBean.
        return gson.fromJson(databaseValue, new TypeToken<List<FoodInformationBean>>() {
        }.getType());
    }

    @Override
    public String convertToDatabaseValue(List<FoodInformationBean> entityProperty) {
        if (entityProperty == null) {
            return null;
        }
        return gson.toJson(entityProperty);
    }
}
