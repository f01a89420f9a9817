/*
 * Holds one purchasable membership option as shown on the plan grid, plus a selection flag for the
 * tile the user has chosen. The price is a double and valid_days is a string.
 */
package com.dm.camera.model;

public class VipModel {

    private String _id;
    private String name;
    private double price;
    private String valid_days;
    private String intro;
    /**
     * Set only on the client. BuyVipActivity sets it on the first item after loading, and after a
     * tap it sets it on the tapped item and clears it on the others.
     */
    private boolean isSelect;

    public String get_id() {
        return _id;
    }

    public void set_id(String _id) {
        this._id = _id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public double getPrice() {
        return price;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    public String getValid_days() {
        return valid_days;
    }

    public void setValid_days(String valid_days) {
        this.valid_days = valid_days;
    }

    public String getIntro() {
        return intro;
    }

    public void setIntro(String intro) {
        this.intro = intro;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }
}
