/*
 * Order body that Gson maps to JSON through each field's SerializedName key. It holds a delivery
 * address, a time string, the vendor list and a Quotation, plus an eta count. Accessors only store
 * and return references and do no checking.
 */
package dalvobex.app.com.dalvobex.model.pojo.order;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import dalvobex.app.com.dalvobex.model.pojo.deliveryAddress.FinalAddress;
import dalvobex.app.com.dalvobex.model.pojo.order.response.Vendor;

public class BodyOrder {
    @SerializedName("deliverAt")
    private FinalAddress deliverAt;
    @SerializedName("time")
    private String time;
    @SerializedName("vendors")
    private List<Vendor> vendors;
    @SerializedName("quotation")
    private Quotation quotation;
    /**
     * Has no annotation, so Gson uses the field name eta as its key. Being a primitive int, it
     * stays 0 when the key is absent.
     */
    private int eta;

    public Quotation getQuotation() {
        return quotation;
    }

    public void setQuotation(Quotation quotation) {
        this.quotation = quotation;
    }

    public int getEta() {
        return eta;
    }

    public void setEta(int eta) {
        this.eta = eta;
    }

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
     * Stores the caller's list itself, so later changes to that list show up in this order.
     */
    public void setVendors(List<Vendor> vendors) {
        this.vendors = vendors;
    }

    public List<Vendor> getVendors() {
        return vendors;
    }

    /**
     * Prints only deliverAt, time and vendors; quotation and eta do not appear in the text.
     */
    @Override
    public String toString() {
        return
                "BodyOrder{" +
					"deliverAt = '" + deliverAt + '\'' +
                        ",time = '" + time + '\'' +
                        ",vendors = '" + vendors + '\'' +
                        "}";
    }
}
