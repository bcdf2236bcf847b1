/*
 * Empty Serializable class with no fields, so instances carry no data.
 */
package com.hb.common.bean.cloudphonebuy;

import java.io.Serializable;

public class FitHotAppBean implements Serializable {
}
