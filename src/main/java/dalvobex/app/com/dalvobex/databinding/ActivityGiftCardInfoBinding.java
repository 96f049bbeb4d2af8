/*
 * Declares the typed view handle for the gift card info layout: each public field holds one view
 * from that layout, and two bindable variables, a GiftCardVM and a GiftCardObservable, hold the
 * objects the layout reads. Every static inflate and bind method ends in ViewDataBinding with the
 * activity_gift_card_info layout id. The object they return is the subclass that implements setVm
 * and setOb. The constructor only stores the views it is given, so each field is final and is set
 * once, before any binding pass runs.
 */
package dalvobex.app.com.dalvobex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import dalvobex.app.com.dalvobex.R;
import dalvobex.app.com.dalvobex.model.observable.GiftCardObservable;
import dalvobex.app.com.dalvobex.viewmodel.giftcard.GiftCardVM;

import me.zhanghai.android.materialprogressbar.MaterialProgressBar;

/**
 * Callers reach the screen's views through these fields instead of looking them up by id.
 */
public abstract class ActivityGiftCardInfoBinding extends ViewDataBinding {

    /**
     * The implementation sends clicks on this button to the view model's onBuyAgainPressed, and
     * only while a view model is set.
     */
    @NonNull

    public final Button btnBuyAgain;

    /**
     * This button's background, enabled state and text colour follow the observable's redeemable
     * flag, and its clicks reach the view model's onRedeemNow.
     */
    @NonNull

    public final Button btnRedeemNow;

    /**
     * Declared as a TextView, yet the implementation attaches the share click handler to it, which
     * calls onSharePressed.
     */
    @NonNull

    public final TextView btnShareToRecipient;

    @NonNull

    public final CardView cvGci;

    @NonNull

    public final ConstraintLayout flEnterCode;

    /**
     * Clicks here call the view model's onInfoBackPressed when a view model is set.
     */
    @NonNull

    public final ImageView ivGcInfoBack;

    @NonNull

    public final ImageView ivReferralState;

    @NonNull

    public final LinearLayout llBuyAgain;

    @NonNull

    public final RelativeLayout llCouponCode;

    @NonNull

    public final LinearLayout llCta;

    @NonNull

    public final LinearLayout llGcContent;

    @NonNull

    public final LinearLayout llGcDetails;

    @NonNull

    public final LinearLayout llGciGreet;

    @NonNull

    public final MaterialProgressBar mpbEnterCodeLoading;

    @NonNull

    public final RelativeLayout rlGci;

    @NonNull

    public final TextView tvCouponCodeTitle;

    @NonNull

    public final EditText tvEnterCode;

    @NonNull

    public final TextView tvGciBalance;

    @NonNull

    public final TextView tvGciBalanceValue;

    @NonNull

    public final TextView tvGciCouponCode;

    @NonNull

    public final TextView tvGciCouponCodeCopy;

    @NonNull

    public final TextView tvGciCurrency;

    @NonNull

    public final TextView tvGciGreet;

    @NonNull

    public final TextView tvGciHeader;

    @NonNull

    public final TextView tvGciMessage;

    @NonNull

    public final TextView tvGciMop;

    @NonNull

    public final TextView tvGciQuantity;

    @NonNull

    public final TextView tvGciRecipient;

    @NonNull

    public final TextView tvGciRecipientVal;

    @NonNull

    public final TextView tvGciTransactionId;

    @NonNull

    public final TextView tvGciValue;

    /**
     * Read when a click arrives, not during the binding pass, so replacing it changes where clicks
     * go without restyling any view; when it is null, every click does nothing.
     */
    @Bindable
    protected GiftCardVM mVm;

    /**
     * Observed through registration slot 0 in the implementation; a change to its redeemable
     * property marks the redeem button for restyling.
     */
    @Bindable
    protected GiftCardObservable mOb;

    /**
     * localFieldCount sizes ViewDataBinding's table of observed objects; the implementation passes
     * 1 for the single observable. The view arguments must follow the field order exactly, because
     * many share a type and a swapped pair would still compile.
     */
    protected ActivityGiftCardInfoBinding(@Nullable Object bindingComponent, @NonNull View root,
                                          int localFieldCount
            , @NonNull Button btnBuyAgain
            , @NonNull Button btnRedeemNow
            , @NonNull TextView btnShareToRecipient
            , @NonNull CardView cvGci
            , @NonNull ConstraintLayout flEnterCode
            , @NonNull ImageView ivGcInfoBack
            , @NonNull ImageView ivReferralState
            , @NonNull LinearLayout llBuyAgain
            , @NonNull RelativeLayout llCouponCode
            , @NonNull LinearLayout llCta
            , @NonNull LinearLayout llGcContent
            , @NonNull LinearLayout llGcDetails
            , @NonNull LinearLayout llGciGreet
            , @NonNull MaterialProgressBar mpbEnterCodeLoading
            , @NonNull RelativeLayout rlGci
            , @NonNull TextView tvCouponCodeTitle
            , @NonNull EditText tvEnterCode
            , @NonNull TextView tvGciBalance
            , @NonNull TextView tvGciBalanceValue
            , @NonNull TextView tvGciCouponCode
            , @NonNull TextView tvGciCouponCodeCopy
            , @NonNull TextView tvGciCurrency
            , @NonNull TextView tvGciGreet
            , @NonNull TextView tvGciHeader
            , @NonNull TextView tvGciMessage
            , @NonNull TextView tvGciMop
            , @NonNull TextView tvGciQuantity
            , @NonNull TextView tvGciRecipient
            , @NonNull TextView tvGciRecipientVal
            , @NonNull TextView tvGciTransactionId
            , @NonNull TextView tvGciValue
    ) {
        super(bindingComponent, root, localFieldCount);
        this.btnBuyAgain = btnBuyAgain;
        this.btnRedeemNow = btnRedeemNow;
        this.btnShareToRecipient = btnShareToRecipient;
        this.cvGci = cvGci;
        this.flEnterCode = flEnterCode;
        this.ivGcInfoBack = ivGcInfoBack;
        this.ivReferralState = ivReferralState;
        this.llBuyAgain = llBuyAgain;
        this.llCouponCode = llCouponCode;
        this.llCta = llCta;
        this.llGcContent = llGcContent;
        this.llGcDetails = llGcDetails;
        this.llGciGreet = llGciGreet;
        this.mpbEnterCodeLoading = mpbEnterCodeLoading;
        this.rlGci = rlGci;
        this.tvCouponCodeTitle = tvCouponCodeTitle;
        this.tvEnterCode = tvEnterCode;
        this.tvGciBalance = tvGciBalance;
        this.tvGciBalanceValue = tvGciBalanceValue;
        this.tvGciCouponCode = tvGciCouponCode;
        this.tvGciCouponCodeCopy = tvGciCouponCodeCopy;
        this.tvGciCurrency = tvGciCurrency;
        this.tvGciGreet = tvGciGreet;
        this.tvGciHeader = tvGciHeader;
        this.tvGciMessage = tvGciMessage;
        this.tvGciMop = tvGciMop;
        this.tvGciQuantity = tvGciQuantity;
        this.tvGciRecipient = tvGciRecipient;
        this.tvGciRecipientVal = tvGciRecipientVal;
        this.tvGciTransactionId = tvGciTransactionId;
        this.tvGciValue = tvGciValue;
    }

    /**
     * Implemented in the subclass, which also sets a dirty bit and requests a rebind, so assigning
     * mVm directly would skip that step.
     */
    public abstract void setVm(@Nullable GiftCardVM vm);

    @Nullable
    public GiftCardVM getVm() {
        return mVm;
    }

    /**
     * The implementation also moves the observer registration, so an observable that has been
     * replaced stops driving the redeem button.
     */
    public abstract void setOb(@Nullable GiftCardObservable ob);

    @Nullable
    public GiftCardObservable getOb() {
        return mOb;
    }

    /**
     * Uses the default binding component; attachToRoot decides whether the inflated root is added
     * to the given parent.
     */
    @NonNull()
    public static ActivityGiftCardInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                      boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The cast relies on ViewDataBinding returning this layout's subclass for the
     * activity_gift_card_info id.
     */
    @NonNull()
    @Deprecated
    public static ActivityGiftCardInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                      boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ActivityGiftCardInfoBinding) ViewDataBinding.inflateInternal(inflater, R.layout
                .activity_gift_card_info, root, attachToRoot, bindingComponent);
    }

    /**
     * Inflates with no parent and without attaching, so the caller must place the root view
     * itself.
     */
    @NonNull()
    public static ActivityGiftCardInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull()
    @Deprecated
    public static ActivityGiftCardInfoBinding inflate(@NonNull LayoutInflater inflater,
                                                      @Nullable Object bindingComponent) {
        return (ActivityGiftCardInfoBinding) ViewDataBinding.inflateInternal(inflater, R.layout
                .activity_gift_card_info, null, false, bindingComponent);
    }

    /**
     * Wraps a view tree already inflated from this layout, using the default component.
     */
    @NonNull()
    public static ActivityGiftCardInfoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull()
    @Deprecated
    public static ActivityGiftCardInfoBinding bind(@NonNull View view,
                                                   @Nullable Object bindingComponent) {
        return (ActivityGiftCardInfoBinding) bind(bindingComponent, view, R.layout.activity_gift_card_info);
    }
}
