package com.dormelin.tiger.wxapi;

import com.zentetec.common.wx.BaseWXEntryActivity;

/**
 * The activity WeChat opens with its answer, at the name WeChat looks for
 * (application id + ".wxapi.WXEntryActivity"); the handling lives in BaseWXEntryActivity.
 */
public class WXEntryActivity extends BaseWXEntryActivity {
}
