package com.hb.common.bean.mine.member;

import java.io.Serializable;
import java.util.List;

/**
 * One page of sub-accounts.
 */
public class AccountPageBean implements Serializable {
    private List<AccountBean> list;
    private int total;

    public List<AccountBean> getList() {
        return list;
    }

    public int getTotal() {
        return total;
    }
}
