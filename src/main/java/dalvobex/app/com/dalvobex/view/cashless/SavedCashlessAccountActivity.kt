/*
 * Lists the user's saved cashless cards. onCreate asks CashlessVM to fetch payment details and
 * observes returnPaymentDetailsList. A non-empty result is ordered with primary cards first and
 * shown through a new CashlessAccountsAdapter, while an empty one switches to the empty-state
 * layout. The add button, the adapter's tiles and their results all use request code 1, and a
 * RESULT_OK return refetches the list.
 */
package dalvobex.app.com.dalvobex.view.cashless

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.view.View

import androidx.lifecycle.Observer

import javax.inject.Inject

import dalvobex.app.com.dalvobex.R
import dalvobex.app.com.dalvobex.databinding.ActivitySavedCashlessAccountsBinding
import dalvobex.app.com.dalvobex.model.pojo.payment.ReturnPaymentDetail
import dalvobex.app.com.dalvobex.view.genericview.BaseActivity
import dalvobex.app.com.dalvobex.view.payment.AddPaymentMethodActivity
import dalvobex.app.com.dalvobex.viewmodel.cashless.CashlessVM

class SavedCashlessAccountActivity : BaseActivity<ActivitySavedCashlessAccountsBinding>() {

    /**
     * Shared with the adapter by reference and cleared before each rebuild, so reloads do not
     * duplicate cards.
     */
    var cardList =  ArrayList<ReturnPaymentDetail>()
    @Inject
    lateinit var cashlessVM: CashlessVM
    private lateinit var paymentDetailListFetchedObserver: Observer<List<ReturnPaymentDetail>>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        bind(this, R.layout.activity_saved_cashless_accounts)
        binding.cashlessVM = cashlessVM
        // Must run before getPaymentDetailsList, which reads the lateinit observer and would throw
        // if it were still unset.
        initObservers()
        getPaymentDetailsList()
    }

    private fun initObservers() {
        /**
         * when back button is clicked, close this screen with a cancelled result
         */
        cashlessVM.backClicked.observe(this, Observer {
            setResult(Activity.RESULT_CANCELED)
            finish()
        })

        cashlessVM.addPaymentMethodClicked.observe(this, Observer {
            val intent = Intent(this, AddPaymentMethodActivity::class.java)
            startActivityForResult(intent.putExtra("cart", true),1)
        })

        paymentDetailListFetchedObserver =
            Observer<List<ReturnPaymentDetail>> {
                // Null emissions are ignored and the current UI is kept.
                if (it!= null){
                    if (it.isEmpty()){
                        setEmptyUI()
                    }else{
                        if (!cardList.isEmpty()){
                            cardList.clear()
                        }
                        setupCardAdapter(it)
                    }
                }
            }
    }

    private fun getPaymentDetailsList() {
        cashlessVM.getPaymentDetailsList()
        // Runs again on every reload. LiveData ignores a repeat observe of the same observer and
        // owner, so callbacks are not doubled.
        cashlessVM.returnPaymentDetailsList.observe(this, paymentDetailListFetchedObserver)
    }

    private fun setupCardAdapter(returnPaymentDetailList: List<ReturnPaymentDetail> ) {

        // primary cards go to the front of the list
        for (paymentDetail in returnPaymentDetailList){
            if (paymentDetail.primary == true){
                // Input [A, B(primary), C] becomes [A], then [B, A], then [B, A, C]. Several
                // primaries end up in reverse input order.
                cardList.add(0, paymentDetail)
            }else{
                cardList.add(cardList.size, paymentDetail)
            }
        }

        // Each result builds a fresh adapter rather than updating the old one.
        val payAdapter = CashlessAccountsAdapter(this)
        binding.rvSavedCashlessAccounts.initialize(payAdapter)
        payAdapter.setItems(cardList)

        binding.clSavedAccountsContainer.visibility = View.VISIBLE
        binding.clPaymentMethodEmpty.visibility = View.GONE
        binding.btnAddPaymentMethod.visibility = View.VISIBLE
    }

    override fun onResume() {
        super.onResume()
        // The list reappears 300 ms after resume and is hidden 300 ms after pause.
        Handler().postDelayed(
            {
                binding.rvSavedCashlessAccounts.visibility = View.VISIBLE
            },
            300
        )
    }

    override fun onPause() {
        Handler().postDelayed(
            {
                binding.rvSavedCashlessAccounts.visibility = View.GONE
            },
            300
        )
        super.onPause()
    }

    private fun setEmptyUI() {
        binding.clSavedAccountsContainer.visibility = View.GONE
        binding.clPaymentMethodEmpty.visibility = View.VISIBLE
        binding.btnAddPaymentMethod.visibility = View.GONE
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        /**
         * reload the saved accounts after a card was added or changed
         */
        if (requestCode == 1 && resultCode == Activity.RESULT_OK) {
            getPaymentDetailsList()
        }
    }
}
