package com.hb.common.bean.cloudphonebuy;

import java.io.Serializable;

/**
 * A row of the auto-renewal lists. Has no fields yet, like FitHotAppBean.
 */
public class FitAppBean implements Serializable {
}
