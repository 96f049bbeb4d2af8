/*
 * Order that adds a Quotation, a Payment and free-text remarks to the delivery address, time and
 * vendor list. Each field is bound to a JSON key through Gson's SerializedName. Fields hold
 * whatever the setters or Gson put there, and no method checks or derives anything from them.
 */
package dalvobex.app.com.dalvobex.model.pojo.order;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import dalvobex.app.com.dalvobex.model.pojo.deliveryAddress.FinalAddress;
import dalvobex.app.com.dalvobex.model.pojo.order.response.Vendor;
import dalvobex.app.com.dalvobex.model.pojo.payment.Payment;

public class QuotedOrder {
    @SerializedName("deliverAt")
    private FinalAddress deliverAt;
    @SerializedName("time")
    private String time;
    @SerializedName("vendors")
    private List<Vendor> vendors;
    @SerializedName("quotation")
    private Quotation quotation;

    public String getRemarks() {
        return remarks;
    }

    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }
    /**
     * Declared after its accessors; field order changes nothing for Java or for Gson's key
     * mapping.
     */
    @SerializedName("remarks")
    private String remarks;

    @SerializedName("payment")
    private Payment payment;

    public void setDeliverAt(FinalAddress deliverAt) {
        this.deliverAt = deliverAt;
    }

    public FinalAddress getDeliverAt() {
        return deliverAt;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getTime() {
        return time;
    }

    /**
     * Keeps the passed list itself, not a copy, so edits made through either reference are shared.
     */
    public void setVendors(List<Vendor> vendors) {
        this.vendors = vendors;
    }

    public List<Vendor> getVendors() {
        return vendors;
    }

    public void setQuotation(Quotation quotation) {
        this.quotation = quotation;
    }

    public Quotation getQuotation() {
        return quotation;
    }

    public Payment getPayment() {
        return payment;
    }

    public void setPayment(Payment payment) {
        this.payment = payment;
    }

    /**
     * Labeled BodyOrder and leaves out remarks; quotation and payment are printed through their
     * own toString.
     */
    @Override
    public String toString() {
        return
                "BodyOrder{" +
                        "deliverAt = '" + deliverAt + '\'' +
                        ",time = '" + time + '\'' +
                        ",vendors = '" + vendors + '\'' +
                        ",quotation = '" + quotation + '\'' +
                        ",payment = '" + payment + '\'' +
                        "}";
    }

}
