/*
 * Order body like BodyOrder, but it carries its quotation as a QuotationPromo from the
 * response_track_ongoing package instead of a Quotation, and it has no eta field. Gson maps the
 * four fields through their SerializedName keys, and the accessors only store and return
 * references.
 */
package dalvobex.app.com.dalvobex.model.pojo.order;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import dalvobex.app.com.dalvobex.model.pojo.deliveryAddress.FinalAddress;
import dalvobex.app.com.dalvobex.model.pojo.order.response.Vendor;
import dalvobex.app.com.dalvobex.model.pojo.order.response_track_ongoing.QuotationPromo;

public class QuotationOrder {
    @SerializedName("deliverAt")
    private FinalAddress deliverAt;
    @SerializedName("time")
    private String time;
    @SerializedName("vendors")
    private List<Vendor> vendors;
    /**
     * Stays null when the JSON has no quotation key, since nothing initializes it.
     */
    @SerializedName("quotation")
    private QuotationPromo quotation;

    public QuotationPromo getQuotation() {
        return quotation;
    }

    public void setQuotation(QuotationPromo quotation) {
        this.quotation = quotation;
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

    public void setVendors(List<Vendor> vendors) {
        this.vendors = vendors;
    }

    public List<Vendor> getVendors() {
        return vendors;
    }

    /**
     * The output starts with the label BodyOrder, not QuotationOrder, so log lines from the two
     * classes look alike apart from the extra quotation entry.
     */
    @Override
    public String toString() {
        return
                "BodyOrder{" +
                        "deliverAt = '" + deliverAt + '\'' +
                        ",time = '" + time + '\'' +
                        ",vendors = '" + vendors + '\'' +
                       ",quotation = '" + quotation + '\'' +
                        "}";
    }
}
