/*
 * Shows one gift card in one of three modes picked from the launching intent: a sender's purchase
 * record, a recipient view loaded by transaction id, or a redemption screen opened from a link
 * that carries a code. onCreate sets up listeners and observers first, then picks the mode, and
 * the recipient and link modes ask GiftCardVM for details, which gcDetailsObserver renders. In
 * link mode the user must retype the code, and a text watcher checks it against mCode and mStatus
 * to switch ob.redeemable. Redeeming goes through vm.redeem and ends with result 19 or the wallet
 * dashboard, while back ends with result 18.
 */
package dalvobex.app.com.dalvobex.view.giftcard

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View

import androidx.lifecycle.Observer

import java.text.DecimalFormat

import javax.inject.Inject

import dalvobex.app.com.dalvobex.R
import dalvobex.app.com.dalvobex.databinding.ActivityGiftCardInfoBinding
import dalvobex.app.com.dalvobex.model.observable.GiftCardObservable
import dalvobex.app.com.dalvobex.model.pojo.giftcard.GiftCard
import dalvobex.app.com.dalvobex.model.pojo.giftcard.ReturnGiftCardDetails
import dalvobex.app.com.dalvobex.model.pojo.giftcard.ReturnGiftCardPurchase
import dalvobex.app.com.dalvobex.model.pojo.giftcard.ReturnRedeemGiftCard
import dalvobex.app.com.dalvobex.model.utils.generalEventLog
import dalvobex.app.com.dalvobex.view.genericview.BaseActivity
import dalvobex.app.com.dalvobex.view.wallet.WalletDashboardActivity
import dalvobex.app.com.dalvobex.viewmodel.giftcard.GiftCardVM

class GiftCardInfoActivity : BaseActivity<ActivityGiftCardInfoBinding>() {

    @Inject lateinit var vm: GiftCardVM
    @Inject lateinit var ob: GiftCardObservable
    private var giftCard: ReturnGiftCardDetails? = null
    /**
     * Set only by checkReceiver, from the link's code, and read by the text watcher as the code
     * the user must type.
     */
    private lateinit var mCode: String
    /**
     * Stays empty until card details arrive, so before then the watcher treats the card as not
     * PENDING.
     */
    private var mStatus: String = ""

    private lateinit var redeemGCObserver: Observer<ReturnRedeemGiftCard>
    private lateinit var gcDetailsObserver: Observer<ReturnGiftCardDetails>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        bind(this, R.layout.activity_gift_card_info)
        binding.vm = vm
        binding.ob = ob

        // Must run before any mode below, because getGCDetails, getGCByCode and redeemGiftCard
        // pass the observers created here.
        initListeners()

        // Branches are tried in order, so the history mode wins if several extras are present, and
        // it needs both history extras.
        when {
            intent.hasExtra("intent_gift_card_history")
                && intent.hasExtra("intent_gift_card_history_code") -> {
                val gcDetails = gson.fromJson(
                    intent.getStringExtra("intent_gift_card_history"),
                    ReturnGiftCardPurchase::class.java
                )
                val gcCode = gson.fromJson(
                    intent.getStringExtra("intent_gift_card_history_code"),
                    GiftCard::class.java
                )
                initSenderHistoryView(gcDetails, gcCode)
            }
            intent.hasExtra("intent_gift_card_recipient_redemption") -> {
                val gcId = intent.getIntExtra("intent_gift_card_recipient_redemption", 0)
                initRecipientView(gcId)
            }
            intent.hasExtra("redeem_gc") -> {
                // This branch only runs when the extra exists, and the !! then assumes it holds a
                // string.
                val link = intent.getStringExtra("redeem_gc")!!
                checkReceiver(link)
                // In link mode the back icon becomes a close icon, but it still routes through
                // onInfoBack to onBackPressed.
                binding.ivGcInfoBack.setImageResource(R.drawable.ic_close_base)
            }
        }
    }

    private fun initListeners() {
        binding.tvEnterCode.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(str: Editable?) {
                binding.mpbEnterCodeLoading.visibility = View.GONE
                binding.ivReferralState.visibility = View.GONE

                str?.let {
                    // The match is exact and case-sensitive, so "ab12" does not match a code of
                    // "AB12".
                    if (mCode == str.toString()) {
                        // Validate Gift Card
                        if (mStatus == "PENDING") {
                            ob.redeemable = true
                            binding.ivReferralState.visibility = View.VISIBLE
                            binding.ivReferralState.setImageResource(R.drawable.ic_referral_success)
                        }
                        else {
                            ob.redeemable = false
                            binding.ivReferralState.visibility = View.VISIBLE
                            binding.ivReferralState.setImageResource(R.drawable.ic_referral_failed)
                        }
                    }
                    else {
                        // Clearing the field hides the state icon without touching redeemable.
                        if (str.isEmpty()) {
                            binding.ivReferralState.visibility = View.GONE
                        }
                        else {
                            binding.ivReferralState.visibility = View.VISIBLE
                            binding.ivReferralState.setImageResource(R.drawable.ic_referral_failed)

                            // Only a PENDING card could have been made redeemable by an earlier
                            // match, so only then is it turned off again.
                            if (mStatus == "PENDING") {
                                ob.redeemable = false
                            }
                        }
                    }
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            // The spinner shows on each edit, and afterTextChanged, which follows each edit, hides
            // it again.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                binding.mpbEnterCodeLoading.visibility = View.VISIBLE
            }

        })

        vm.onInfoBack.observe(this, Observer {
            onBackPressed()
        })

        // In link mode the code the user typed is redeemed, and in the other modes the code shown
        // on the card is.
        vm.onRedeem.observe(this, Observer {
            if (intent.hasExtra("redeem_gc")) {
                redeemGiftCard(binding.tvEnterCode.text.toString())
            }
            else {
                redeemGiftCard(binding.tvGciCouponCode.text.toString())
            }
        })

        vm.onBuyAgain.observe(this, Observer {
            startActivity(Intent(this, GiftCardDashboardActivity::class.java))
            overridePendingTransition(R.anim.slide_in_from_right, R.anim.slide_out_from_right)
        })

        vm.onShare.observe(this, Observer {
            // Share only works once a coupon code is on screen.
            if (!binding.tvGciCouponCode.text.isNullOrEmpty()) shareToRecipient()
        })

        gcDetailsObserver = Observer {
            it?.let {
                showGiftCardDetailsRecipient(it)
            }
        }

        // A null result is logged as a failure and does nothing else, and only a non-null result
        // closes the screen.
        redeemGCObserver = Observer {
            if (it != null) generalEventLog(app, "redeem_gift_card_successful", null)
            else generalEventLog(app, "redeem_gift_card_failed", null)

            it?.let {
                if (intent.hasExtra("redeem_gc")) {
                    startActivity(
                        Intent(this, WalletDashboardActivity::class.java)
                            .putExtra("redemption_success", true)
                    )
                    finish()
                }
                else {
                    // Result 19 tells the caller the card was redeemed, as distinct from 18, which
                    // onBackPressed sends.
                    setResult(19, intent)
                    finish()
                }
            }
        }
    }

    private fun initSenderHistoryView(gcDetails: ReturnGiftCardPurchase, giftCard: GiftCard) {
        binding.llGcDetails.visibility = View.VISIBLE
        binding.llCouponCode.visibility = View.VISIBLE
        binding.llCta.visibility = View.VISIBLE
        binding.llBuyAgain.visibility = View.VISIBLE
        binding.btnRedeemNow.visibility = View.GONE

        showGiftCardDetailsSender(gcDetails, giftCard)
    }

    private fun initRecipientView(transactionId: Int) {
        // The request is made before the layout toggles, and the greeting, balance and code fill
        // in later through gcDetailsObserver.
        getGCDetails(transactionId)
        binding.llGcDetails.visibility = View.GONE
        binding.llCouponCode.visibility = View.VISIBLE
        binding.llGciGreet.visibility = View.VISIBLE
        binding.llCta.visibility = View.VISIBLE
        binding.llBuyAgain.visibility = View.GONE
        binding.btnRedeemNow.visibility = View.VISIBLE
    }

    private fun getGCDetails(transactionId: Int){
        vm.getGCDetails(transactionId)
        vm.gcDetails.observe(this, gcDetailsObserver)
    }

    private fun getGCByCode(code: String) {
        vm.getGCByCode(code)
        vm.gcDetails.observe(this, gcDetailsObserver)
    }

    private fun shareToRecipient() {
        val giftCodeClipMsg = StringBuilder()

        giftCodeClipMsg.apply {
            append("recipient=")
            append(binding.tvGciRecipientVal.text)
            append("&")
            append("code=")
            append(binding.tvGciCouponCode.text)
        }

        sendMessage(getGiftCodeClipString(giftCodeClipMsg.toString()), null, null)
    }

    private fun showGiftCardDetailsRecipient(giftCardDetails: ReturnGiftCardDetails) {
        binding.tvGciGreet.text = "Seasons greetings from ${giftCardDetails.senderName}!"
        // Two decimals with grouping, so 1500.0 shows as "1,500.00", with separators that follow
        // the default locale.
        binding.tvGciBalanceValue.text = String.format("%,.2f", giftCardDetails.amount)

        //message
        giftCardDetails.message?.let {
            binding.tvGciMessage.text = "Message: $it"
        }

        // Saved so the text watcher can judge later input against the current status.
        mStatus = giftCardDetails.giftCard.status
        when (giftCardDetails.giftCard.status) {
            "EXPIRED" -> {
                ob.redeemable = false
                binding.btnRedeemNow.text = getString(R.string.label_state_expired)

                if (intent.hasExtra("redeem_gc")) {
                    binding.tvEnterCode.isEnabled = false
                    binding.tvEnterCode.alpha = 0.5f
                    binding.tvEnterCode.hint = getString(R.string.label_enter_coupon_code_disabled)
                }
            }
            "REDEEMED" -> {
                ob.redeemable = false
                binding.btnRedeemNow.text = getString(R.string.label_redeemed)

                if (intent.hasExtra("redeem_gc")) {
                    binding.tvEnterCode.isEnabled = false
                    binding.tvEnterCode.alpha = 0.5f
                    binding.tvEnterCode.hint = getString(R.string.label_enter_coupon_code_disabled)
                }
            }
            else -> {
                // In link mode a redeemable card starts locked, and only a matching typed code
                // sets redeemable to true.
                ob.redeemable = !intent.hasExtra("redeem_gc")
                binding.btnRedeemNow.text = getString(R.string.label_redeem_now)

                if (intent.hasExtra("redeem_gc")) {
                    // Inputs are re-enabled here because an earlier EXPIRED or REDEEMED result may
                    // have disabled them.
                    binding.tvEnterCode.isEnabled = true
                    binding.tvEnterCode.alpha = 1f
                    binding.tvEnterCode.hint = getString(R.string.label_enter_coupon_code)
                }
            }
        }

        binding.tvGciCouponCode.text = giftCardDetails.giftCard.code

        giftCard = giftCardDetails
    }

    /**
     * Returns true when upper-casing changes the text, so "Ab1" gives true while "AB1" or "123"
     * gives false.
     */
    private fun hasLowerCase(data: CharSequence): Boolean {
        val dataStr = data.toString()
        val dataComp = dataStr.toUpperCase()

        return dataStr != dataComp
    }

    private fun showGiftCardDetailsSender(gcDetails: ReturnGiftCardPurchase, giftCard: GiftCard) {
        // The amount uses the same grouped two-decimal format as the balance, after a PHP label.
        binding.tvGciValue.text = "${getString(R.string.label_gcp_value)} PHP ${String.format("%,.2f", gcDetails.amount)}"
        binding.tvGciBalanceValue.text = String.format("%,.2f", gcDetails.amount)
        binding.tvGciQuantity.text = "${getString(R.string.label_gcp_quantity)} ${gcDetails.quantity}"
        // Pads the id to at least five digits, so id 42 shows as "#00042" and 123456 stays
        // "#123456".
        val pattern = DecimalFormat("00000")
        binding.tvGciTransactionId.text = "${getString(R.string.label_gcp_transaction_id)} #${pattern.format(gcDetails.id)}"
        binding.tvGciMop.text = "${getString(R.string.label_gcp_mop)} ${getString(R.string.label_gcash)}"
        binding.tvGciRecipientVal.text = giftCard.email
        binding.tvGciCouponCode.text = giftCard.code

        // The share button appears only for a purchase whose status is exactly "SUCCESS".
        if (gcDetails.status == "SUCCESS") binding.btnShareToRecipient.visibility = View.VISIBLE
        else binding.btnShareToRecipient.visibility = View.GONE
    }

    private fun checkReceiver(link: String) {
        // For "x?code=AB12", "code=" starts at index 2, so codeIndex is 7 and the substring from 7
        // to 11 gives "AB12", and everything after the first "code=" up to the end is taken.
        val codeIndex = link.indexOf("code=") + 5
        val urlLength = link.length
        val code = link.substring(codeIndex, urlLength)

        mCode = code
        // Card details come back later through gcDetailsObserver, which sets mStatus and the
        // redeem button label.
        getGCByCode(code)

        binding.llGcDetails.visibility = View.GONE
        binding.llCouponCode.visibility = View.GONE
        binding.flEnterCode.visibility = View.VISIBLE
        binding.llGciGreet.visibility = View.VISIBLE
        binding.llCta.visibility = View.VISIBLE
        binding.llBuyAgain.visibility = View.GONE
        binding.btnRedeemNow.visibility = View.VISIBLE
    }

    private fun redeemGiftCard(code: String) {
        vm.redeemGiftCard(code)
        // The redeem result comes back through redeemGCObserver, which logs it and closes the
        // screen on success.
        vm.redeem.observe(this, redeemGCObserver)
    }

    override fun onBackPressed() {
        // Result 18 marks a plain close, and it is also used by the back icon through
        // vm.onInfoBack.
        setResult(18, intent)
        finish()
    }
}
