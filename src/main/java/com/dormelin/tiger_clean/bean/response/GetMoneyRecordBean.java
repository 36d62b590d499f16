package com.dormelin.tiger_clean.bean.response;

import com.evvemex.base.framework.BaseEntity;

public class GetMoneyRecordBean extends BaseEntity {
}
