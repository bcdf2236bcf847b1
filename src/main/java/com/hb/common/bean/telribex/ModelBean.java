package com.hb.common.bean.telribex;

import java.io.Serializable;

/**
 * A phone model (image) that one-click new device can switch a phone to.
 */
public class ModelBean implements Serializable {
    private String id;
    private String modelName;

    public String getId() {
        return id;
    }

    public String getModelName() {
        return modelName;
    }
}
