package com.dormelin.tiger_clean.bean.request;

/**
 * Opens the new-user red bag of the given type.
 */
public class NewUserRedBagRequest extends BaseRedBagRequest {
}
