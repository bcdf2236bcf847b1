package com.hb.common.bean.mine;

import java.io.Serializable;

/**
 * Customer-service contact settings (app-api/app/notice/getContactConfig).
 */
public class ContactConfigBean implements Serializable {
    private String phone;
    private String email;
    private String workTime;
}
