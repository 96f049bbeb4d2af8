/*
 * Shows the terms screen by binding its layout, with no data or listeners attached.
 */
package dalvobex.app.com.dalvobex.view.signup

import android.os.Bundle
import dalvobex.app.com.dalvobex.R
import dalvobex.app.com.dalvobex.databinding.ActivityTermsBinding
import dalvobex.app.com.dalvobex.view.genericview.BaseActivity

class TermsActivity : BaseActivity<ActivityTermsBinding>() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        bind(this, R.layout.activity_terms)
    }
}
