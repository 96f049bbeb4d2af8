/*
 * Price quotation exchanged as JSON through Gson, each field bound to the key in its
 * SerializedName. Amounts are boxed Double and the coupon id is a boxed Long, so any key missing
 * from the JSON leaves its field null, and code that unboxes them must check first. Two nested
 * objects carry promo and user coupon data, and paymentMethod starts from the cash value of
 * PaymentMethod's companion. The class does no arithmetic: every getter returns the stored value
 * unchanged and every setter overwrites it.
 */
package dalvobex.app.com.dalvobex.model.pojo.order;

import com.google.gson.annotations.SerializedName;

import dalvobex.app.com.dalvobex.model.definition.PaymentMethod;
import dalvobex.app.com.dalvobex.model.pojo.order.quotation.QuotationPromo;
import dalvobex.app.com.dalvobex.model.pojo.order.quotation.QuotationUserCoupon;

public class Quotation {
    /**
     * Boxed rather than primitive, so a quotation without this key can be told apart from one
     * whose value is zero.
     */
    @SerializedName("delivery")
    private Double delivery;
    @SerializedName("total")
    private Double total;
    @SerializedName("deliveryDiscount")
    private Double deliveryDiscount;
    @SerializedName("partnerPromo")
    private String partnerPromo;
    @SerializedName("quotationId")
    private String quotationId;
    @SerializedName("totalDiscount")
    private Double totalDiscount;
    @SerializedName("currencySymbol")
    private String currencySymbol;
    /**
     * Long, not long: null means the JSON had no userCouponId, which is different from an id of 0.
     */
    @SerializedName("userCouponId")
    private Long userCouponId;
    /**
     * Despite the name, holds a single Double amount, not a collection.
     */
    @SerializedName("items")
    private Double items;
    @SerializedName("currencyCode")
    private String currencyCode;
    @SerializedName("minimumCharge")
    private Double minimumCharge;
    @SerializedName("totalMarkup")
    private Double totalMarkup;
    @SerializedName("purchaseFee")
    private Double purchaseFee;
    /**
     * This QuotationPromo comes from the order.quotation package, a different class from the
     * same-named one that QuotationOrder imports from response_track_ongoing.
     */
    @SerializedName("promo")
    private QuotationPromo promo;
    @SerializedName("userCoupon")
    private QuotationUserCoupon userCoupon;
    /**
     * Initialized to the CASH value from PaymentMethod's companion object. A new Quotation, or one
     * read from JSON without this key, reports that method until setPaymentMethod or the key sets
     * another.
     */
    @SerializedName("paymentMethod")
    private String paymentMethod = PaymentMethod.Companion.getCASH();
    @SerializedName("itemsDiscount")
    private Double itemsDiscount;

    public String getPaymentMethod() {
        return paymentMethod;
    }

    /**
     * Accepts any String, including null, with no check against PaymentMethod's values.
     */
    public void setPaymentMethod(String paymentMethod) {
        this.paymentMethod = paymentMethod;
    }

    public Double getItemsDiscount() {
        return itemsDiscount;
    }

    public void setItemsDiscount(Double itemsDiscount) {
        this.itemsDiscount = itemsDiscount;
    }

    public void setDelivery(Double delivery) {
        this.delivery = delivery;
    }

    public Double getDelivery() {
        return delivery;
    }

    public void setTotal(Double total) {
        this.total = total;
    }

    public Double getTotal() {
        return total;
    }

    public void setDeliveryDiscount(Double deliveryDiscount) {
        this.deliveryDiscount = deliveryDiscount;
    }

    public Double getDeliveryDiscount() {
        return deliveryDiscount;
    }

    public void setPartnerPromo(String partnerPromo) {
        this.partnerPromo = partnerPromo;
    }

    public String getPartnerPromo() {
        return partnerPromo;
    }

    public void setQuotationId(String quotationId) {
        this.quotationId = quotationId;
    }

    public String getQuotationId() {
        return quotationId;
    }

    public void setTotalDiscount(Double totalDiscount) {
        this.totalDiscount = totalDiscount;
    }

    public Double getTotalDiscount() {
        return totalDiscount;
    }

    public void setCurrencySymbol(String currencySymbol) {
        this.currencySymbol = currencySymbol;
    }

    public String getCurrencySymbol() {
        return currencySymbol;
    }

    /**
     * Kept as its own id next to the userCoupon object; nothing in this class keeps the two in
     * step.
     */
    public void setUserCouponId(Long userCouponId) {
        this.userCouponId = userCouponId;
    }

    public Long getUserCouponId() {
        return userCouponId;
    }

    public void setItems(Double items) {
        this.items = items;
    }

    public Double getItems() {
        return items;
    }

    public void setCurrencyCode(String currencyCode) {
        this.currencyCode = currencyCode;
    }

    public String getCurrencyCode() {
        return currencyCode;
    }

    public Double getMinimumCharge() {
        return minimumCharge;
    }

    public void setMinimumCharge(Double minimumCharge) {
        this.minimumCharge = minimumCharge;
    }

    public Double getTotalMarkup() {
        return totalMarkup;
    }

    public void setTotalMarkup(Double totalMarkup) {
        this.totalMarkup = totalMarkup;
    }

    public Double getPurchaseFee() {
        return purchaseFee;
    }

    public void setPurchaseFee(Double purchaseFee) {
        this.purchaseFee = purchaseFee;
    }

    public QuotationPromo getPromo() {
        return promo;
    }

    public void setPromo(QuotationPromo promo) {
        this.promo = promo;
    }

    public QuotationUserCoupon getUserCoupon() {
        return userCoupon;
    }

    public void setUserCoupon(QuotationUserCoupon userCoupon) {
        this.userCoupon = userCoupon;
    }

    /**
     * Lists thirteen of the seventeen fields, each in single quotes, with null printed as null.
     * promo, userCoupon, paymentMethod and itemsDiscount are left out.
     */
    @Override
    public String toString() {
        return
                "Quotation{" +
                        "delivery = '" + delivery + '\'' +
                        ",total = '" + total + '\'' +
                        ",deliveryDiscount = '" + deliveryDiscount + '\'' +
                        ",partnerPromo = '" + partnerPromo + '\'' +
                        ",quotationId = '" + quotationId + '\'' +
                        ",totalDiscount = '" + totalDiscount + '\'' +
                        ",currencySymbol = '" + currencySymbol + '\'' +
                        ",userCouponId = '" + userCouponId + '\'' +
                        ",items = '" + items + '\'' +
                        ",currencyCode = '" + currencyCode + '\'' +
                        ",minimumCharge = '" + minimumCharge + '\'' +
                        ",totalMarkup = '" + totalMarkup + '\'' +
                        ",purchaseFee = '" + purchaseFee + '\'' +
                        "}";
    }
}
