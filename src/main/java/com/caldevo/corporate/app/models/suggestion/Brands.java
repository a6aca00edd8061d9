/*
 * Holds one brand's name and price, with the currency kept apart, plus two display flags that
 * start false.
 */
package com.caldevo.corporate.app.models.suggestion;

/**
 * A fare brand of a suggested flight option with its price.
 */
public class Brands {

    private String brandName;
    /**
     * The amount is text, so it carries no numeric checks here and must be parsed before any
     * arithmetic.
     */
    private String brandAmount;
    private String brandCurrency;
    /**
     * The two flags are independent: setting selected does not change showAmount.
     */
    private boolean selected;
    private boolean showAmount;

    public String getBrandName() {
        return brandName;
    }

    public void setBrandName(String brandName) {
        this.brandName = brandName;
    }

    public String getBrandAmount() {
        return brandAmount;
    }

    public void setBrandAmount(String brandAmount) {
        this.brandAmount = brandAmount;
    }

    public String getBrandCurrency() {
        return brandCurrency;
    }

    public void setBrandCurrency(String brandCurrency) {
        this.brandCurrency = brandCurrency;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public boolean isShowAmount() {
        return showAmount;
    }

    public void setShowAmount(boolean showAmount) {
        this.showAmount = showAmount;
    }
}
