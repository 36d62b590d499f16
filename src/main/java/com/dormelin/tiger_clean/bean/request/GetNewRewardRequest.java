package com.dormelin.tiger_clean.bean.request;

import com.evvemex.base.framework.BaseEntity;

public class GetNewRewardRequest extends BaseEntity {
}
