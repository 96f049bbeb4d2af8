/*
 * Opens the notes/promo editor and the payment picker directly from intents built by open(), then
 * checks what each one writes to Hawk and which result code it finishes with. The
 * "user_cart_option_type" extra picks the mode of CartDeliveryInfoActivity: these tests use 0 for
 * delivery notes and 1 for a promo code. Each mode is run twice, first to save a value and then to
 * check that reopening shows it or that clearing removes it.
 */
package dalvobex.app.com.dalvobex.view.cart

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.EditText
import com.orhanobut.hawk.Hawk
import dalvobex.app.com.dalvobex.R
import dalvobex.app.com.dalvobex.host.Host
import dalvobex.app.com.dalvobex.host.HostRunner
import dalvobex.app.com.dalvobex.host.Session
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The notes/promo editor and the payment-method picker: nothing in the app starts them, so each opens from its own Intent. */
@RunWith(HostRunner::class)
class CartEditorScreensTest {

    /**
     * Every launch carries cart_update=true. The option type is added only when one is given, so
     * the payment picker opens without it.
     */
    private fun <T : Activity> open(cls: Class<T>, type: Int? = null) = Host.launch(cls,
        Intent(RuntimeEnvironment.getApplication(), cls).putExtra("cart_update", true).apply { if (type != null) putExtra("user_cart_option_type", type) })

    @Test
    fun deliveryNotesEditor_fromItsIntent_savesTheNoteAndReportsTheCartChanged() {
        val notes = open(CartDeliveryInfoActivity::class.java, 0)
        notes.findViewById<EditText>(R.id.et_delivery_notes).setText("Call on arrival")
        notes.findViewById<View>(R.id.b_delivery_notes_confirm).performClick()
        assertEquals("Call on arrival", Hawk.get<String>("user_cart_notes"))
        assertEquals(Activity.RESULT_OK, shadowOf(notes).resultCode)

        val again = open(CartDeliveryInfoActivity::class.java, 0)
        // The second launch shows the saved note, so the editor reads it back from Hawk.
        assertEquals("Call on arrival", again.findViewById<EditText>(R.id.et_delivery_notes).text.toString())
        again.findViewById<EditText>(R.id.et_delivery_notes).setText("")
        again.findViewById<View>(R.id.b_delivery_notes_confirm).performClick()
        // Confirming an empty note deletes the key instead of storing an empty string.
        assertTrue(!Hawk.contains("user_cart_notes"))
    }

    @Test
    fun promoCodeEditor_fromItsIntent_storesTheCodeAndItsRemoveClearsIt() {
        val promo = open(CartDeliveryInfoActivity::class.java, 1)
        promo.findViewById<EditText>(R.id.et_delivery_notes).setText("FREESHIP")
        promo.findViewById<View>(R.id.b_delivery_notes_confirm).performClick()
        assertEquals("FREESHIP", Hawk.get<String>("user_cart_coupon"))

        val again = open(CartDeliveryInfoActivity::class.java, 1)
        // In promo mode the toolbar's skip action removes the stored coupon and closes the screen.
        again.findViewById<View>(R.id.tv_toolbar_skip).performClick()
        assertTrue(!Hawk.contains("user_cart_coupon"))
        assertTrue(again.isFinishing)
    }

    @Test
    fun paymentPicker_fromItsIntent_doneAnswersCashAndBackCancels() {
        val picker = open(CartPaymentActivity::class.java)
        picker.findViewById<View>(R.id.b_cart_payment_done).performClick()
        // Done with no row picked finishes with -2, which this test reads as cash. It is neither
        // RESULT_OK nor RESULT_CANCELED.
        assertEquals(-2, shadowOf(picker).resultCode)
        assertTrue(picker.isFinishing)

        val back = open(CartPaymentActivity::class.java)
        back.findViewById<View>(R.id.iv_cart_payment_back).performClick()
        assertEquals(Activity.RESULT_CANCELED, shadowOf(back).resultCode)
        assertTrue(back.isFinishing)
    }
}
