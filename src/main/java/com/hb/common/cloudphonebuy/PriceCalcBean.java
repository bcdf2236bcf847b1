/*
 * Holds a price and a final price as two independent doubles; nothing here computes finalPrice
 * from price, so both come from whoever sets them.
 */
package com.hb.common.cloudphonebuy;

import java.io.Serializable;

public class PriceCalcBean implements Serializable{
   private  double finalPrice;
   private  double price;

    public double getFinalPrice() {
        return finalPrice;
    }

    public double getPrice() {
        return price;
    }

    public void setFinalPrice(double finalPrice) {
        this.finalPrice = finalPrice;
    }

    public void setPrice(double price) {
        this.price = price;
    }
}
