/*
 * Collects card details for a donation, checks them while they are typed, and charges the card
 * with the Stripe Android SDK against a payment intent fetched through APIWarningsApp. On creation
 * the activity takes the donation values from the intent extras or from saved state and calls
 * startCheckout, whose response fills in the publishable key and client secret. The pay button
 * validates the fields, asks for a card token and confirms the payment. The SDK result comes back
 * through onActivityResult into PaymentResultCallback, which calls SuccessCall or FailedCall. Both
 * report the outcome through APIWarningsApp, and a reported success saves donation preferences and
 * opens the thank-you screen.
 */
package com.lanrerex.activites

import android.app.ProgressDialog
import android.content.Intent
import android.content.SharedPreferences
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.InputType
import android.text.TextWatcher
import android.util.Log
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.Button
import android.widget.EditText
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.preference.PreferenceManager

import com.google.android.material.snackbar.Snackbar
import com.google.gson.GsonBuilder
import com.stripe.android.ApiResultCallback
import com.stripe.android.PaymentIntentResult
import com.stripe.android.Stripe
import com.stripe.android.model.Card
import com.stripe.android.model.ConfirmPaymentIntentParams
import com.stripe.android.model.PaymentMethodCreateParams
import com.stripe.android.model.StripeIntent
import com.stripe.android.model.Token
import com.stripe.android.view.CardMultilineWidget
import com.lanrerex.API_Configuration.APIWarningsApp
import com.lanrerex.API_Configuration.OnRetofiApiCallListener
import com.lanrerex.R
import com.lanrerex.cardvalidation.CardType
import com.lanrerex.cardvalidation.CreditCard
import com.lanrerex.cardvalidation.DateValidator
import com.lanrerex.constents.AppConstants
import com.lanrerex.constents.NetworkConnection

import java.lang.ref.WeakReference
import java.util.Objects

import okhttp3.OkHttpClient

import org.json.JSONException
import org.json.JSONObject

class StripePaymentActivity : AppCompatActivity(), OnRetofiApiCallListener {
    /**
     * Stripe instance used to confirm the payment and to read its result. It stays null until the
     * payment-intent response supplies a publishable key, so confirmation cannot start before that
     * response.
     */
    private var stripe: Stripe? = null
    /**
     * Default shared preferences, read for api_token on creation and written after a reported
     * successful payment.
     */
    var preferences: SharedPreferences? = null
    lateinit var edtCardName: EditText
    lateinit var edtCardNumber: EditText
    lateinit var edtCardMonthYear: EditText
    lateinit var edCardCVV: EditText
    lateinit var edPostcode: EditText
    lateinit var txtCardNumber: TextView
    lateinit var txtCardMonthYear: TextView
    lateinit var txtTotalAmount: TextView
    lateinit var btnPay: Button
    lateinit var cardInputWidget: CardMultilineWidget
    /**
     * Brand detected from the number's leading digits by checkCardType. It starts as MASTERCARD
     * until the first digits are typed.
     */
    private var cardType = CardType.MASTERCARD
    /**
     * Required CVC length for the detected brand: 4 for the American Express prefixes and 3
     * otherwise. It is read by the CVC watcher, to move focus, and by isValidCardDetails.
     */
    var minimumCVC = 3
    /**
     * These two flags are set only by the number and expiry text watchers, and isValidCardDetails
     * refuses to continue while either is false.
     */
    var isValidCardnumber = false
    var isValidCardDate = false
    /**
     * Shown while a confirmation is in progress and dismissed by SuccessCall or FailedCall, each
     * of which checks it for null and visibility first.
     */
    var progressPaymentDialog:ProgressDialog?=null
    private lateinit var relativeHeaderView: RelativeLayout
    private lateinit var relativeSave: RelativeLayout

    companion object {
        private val TAG = StripePaymentActivity::class.java.simpleName
        /**
         * Holds the message of the last exception thrown while creating a card token. Because it
         * lives in the companion object, it keeps its value across instances of this activity and
         * is shown on a later pay attempt when no client secret is available.
         */
        private var errorMessage = ""
    }

    private lateinit var relativeLeft: RelativeLayout
    private lateinit var textviewHeaderText: TextView

    private val httpClient = OkHttpClient()

    /**
     * Both values stay empty until OnRetofiApiCallListenerSuccess parses the payment-intent
     * response. An empty client secret makes the pay button retry checkout instead of confirming.
     */
    private var stripePublishableKey: String = ""
    private var paymentIntentClientSecret: String = ""
    private var api_token = ""
    // The outcome that the last report to the server told of: "Success" or "Failed".
    private var strReportedStatus = ""
    private var donation_type: String? = null
    private var donation_day: String? = null
    /**
     * The defaults 3 and 1 apply only when the activity starts with no extras. A present extras
     * bundle that lacks a key gives 0 from getInt.
     */
    private var DonationAmount: Int = 3
    private var NoOfCups: Int = 1
    private var strName: String? = null
    private var strMessage: String? = null
    /**
     * Card token id, filled in asynchronously by createCardToken's success callback and sent with
     * the payment report. It stays empty if that request has not succeeded by the time of
     * reporting.
     */
    var strPaymentCardToken: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        AppConstants.setLocaleLanguage(this)
        setContentView(R.layout.activity_stripe_payment)
        AppConstants.statusbarColorChange(this, resources.getColor(R.color.purple1))
        preferences = PreferenceManager.getDefaultSharedPreferences(this)
        // The token defaults to an empty string when the key is absent; the !! only guards the
        // platform's nullable return type.
        api_token = preferences!!.getString("api_token", "")!!
        relativeHeaderView = findViewById<RelativeLayout>(R.id.relativeHeaderView)
        relativeHeaderView.setBackgroundColor(resources.getColor(R.color.color_green))
        relativeLeft = findViewById<RelativeLayout>(R.id.relativeLeft)
        textviewHeaderText = findViewById<TextView>(R.id.textviewHeaderText)
        relativeSave = findViewById<RelativeLayout>(R.id.relativeSave)
        // The header's save area is hidden because this screen has no save action.
        relativeSave.visibility = View.GONE
        textviewHeaderText.text =
            resources.getString(R.string.Secure_SSL_payment)


        edtCardName = findViewById(R.id.edtCardName)
        edtCardName.setInputType(InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_CAP_WORDS)
        edtCardNumber = findViewById(R.id.edtCardNumber)
        edtCardMonthYear = findViewById(R.id.edtCardMonthYear)
        edCardCVV = findViewById(R.id.edCardCVV)
        edPostcode = findViewById(R.id.edPostcode)

        txtCardNumber = findViewById(R.id.txtCardNumber)
        txtCardMonthYear = findViewById(R.id.txtCardMonthYear)
        txtTotalAmount = findViewById(R.id.txtTotalAmount)

        btnPay = findViewById(R.id.btnPay)
        cardInputWidget = findViewById(R.id.cardInputWidget)

        // On a first launch the donation values come from the launching intent. After recreation
        // they come from the bundle written by onSaveInstanceState, so both sets of keys must stay
        // the same.
        if (savedInstanceState == null) {
            val extras = intent.extras
            if (extras != null) {
                DonationAmount = extras.getInt("DonationAmount")
                NoOfCups = extras.getInt("NoOfCups")
                donation_type = extras.getString("donation_type")
                donation_day = extras.getString("donation_day")
                strName = extras.getString("name")
                strMessage = extras.getString("message")

            }
        } else {
            // onSaveInstanceState stores these keys with these types.
            DonationAmount = savedInstanceState.getSerializable("DonationAmount") as Int
            NoOfCups = savedInstanceState.getSerializable("NoOfCups") as Int
            donation_type = savedInstanceState.getSerializable("donation_type") as String?
            donation_day = savedInstanceState.getSerializable("donation_day") as String?
            strName = savedInstanceState.getSerializable("name") as String?
            strMessage = savedInstanceState.getSerializable("message") as String?
        }
        // For example, with a currency symbol of "£" and an amount of 5, this shows "£5".
        txtTotalAmount.text = AppConstants.CURRENCY_SYMBOL + DonationAmount


        // Back from the header both runs the normal back handling and finishes the activity
        // explicitly.
        relativeLeft.setOnClickListener {
            onBackPressed()
            finish()
        }
        // The watchers are attached before any input, so the validity flags and the brand icon
        // track every edit. startCheckout then requests the payment intent at once so that a
        // client secret is ready before the user taps pay.
        textChangedListener()
        startCheckout()

        // Handles the whole pay action. Any exception thrown inside, such as from parsing the
        // expiry text, ends the click silently because the catch below is empty.
        btnPay.setOnClickListener {
            try {

                // Hides the keyboard first so the snackbar messages below are not hidden behind
                // it.
                val imm = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
                imm.hideSoftInputFromWindow(btnPay.getWindowToken(), 0)


                // isValidCardDetails shows its own snackbar for the first failing field, so the
                // else branch below shows a second, general message as well.
                if (isValidCardDetails()) {
                    val strCardName = edtCardName.text.toString().trim()
                    val strCardNumber = edtCardNumber.text.toString().trim()
                    val strCardMonthYear = edtCardMonthYear.text.toString().trim()
                    val strCardCVV = edCardCVV.text.toString().trim()
                    val strPostCode = edPostcode.text.toString().trim()

                    // The multiline widget gets the same number, expiry and CVC as the plain
                    // fields, and FailedCall clears it together with them.
                    cardInputWidget.setCardNumber("" + strCardNumber)

                    // The expiry text has the form MM/YY because the expiry watcher inserts the
                    // slash. For example, "07/26" gives month 7 and year 26.
                    cardInputWidget.setExpiryDate(
                        strCardMonthYear.substring(0, 2).toInt(),
                        strCardMonthYear.substring(3, 5).toInt()
                    )

                    cardInputWidget.setCvcCode(strCardCVV)

                    // Builds the SDK card model from the typed values, adding the holder name and
                    // the postcode as the address zip.
                    val cardToSave: Card? =
                        Card.Builder(
                            strCardNumber, strCardMonthYear.substring(0, 2).toInt(),
                            strCardMonthYear.substring(
                                3, 5
                            ).toInt(), strCardCVV
                        ).name(strCardName)
                            .addressZip(strPostCode).build()

                    // These checks run in order and stop at the first missing field, each showing
                    // its own snackbar. They repeat, on the built Card, checks that
                    // isValidCardDetails already made on the text fields.
                    if (cardToSave != null) {
                        if (cardToSave.number == null || cardToSave.number.equals(
                                "",
                                ignoreCase = true
                            )
                        ) {
                            showSnackbar(resources.getString(R.string.Please_enter_valid_card_number))
                        } else if (cardToSave.expMonth == null || cardToSave.expMonth.toString()
                                .equals("", ignoreCase = true)
                        ) {
                            showSnackbar(resources.getString(R.string.Please_enter_valid_expired_month))
                        } else if (cardToSave.expYear == null || cardToSave.expYear.toString()
                                .equals("", ignoreCase = true)
                        ) {
                            showSnackbar(resources.getString(R.string.Please_enter_valid_expired_year))
                        } else if (cardToSave.cvc == null || cardToSave.cvc
                                .equals("", ignoreCase = true)
                        ) {
                            showSnackbar(resources.getString(R.string.Please_enter_valid_CVC))
                        } else if (cardToSave.addressZip == null || cardToSave.addressZip
                                .equals("", ignoreCase = true)
                        ) {
                            showSnackbar(resources.getString(R.string.Please_enter_valid_postcode))
                        } else {
                            // Without a connection, nothing is sent and
                            // AppConstants.CheckConnection is called instead.
                            if (NetworkConnection.hasConnection(this)) {

                                try {
                                    // This local Stripe instance exists only for the token
                                    // request. Confirmation further down uses the field stripe,
                                    // which was created when the payment intent arrived.
                                    val stripe = Stripe(
                                        this,
                                        stripePublishableKey
                                    )
                                    // The token request runs asynchronously. Its result only sets
                                    // strPaymentCardToken and does not hold back the confirmation
                                    // started below.
                                    stripe.createCardToken(cardToSave,
                                        object : ApiResultCallback<Token> {
                                            override fun onSuccess(result: Token) {
                                                // Card token is sent along with the payment result
                                                strPaymentCardToken = result.id
                                            }

                                            override fun onError(e: Exception) {
                                                Log.d("Card token Error", "error")
                                            }

                                        })

                                } catch (stripeEx: Exception) {
                                    // Stored in the companion field so that the branch below can
                                    // show it when no client secret is available.
                                    errorMessage = stripeEx.localizedMessage
                                }

                                // The payment-method parameters are built from the same Card, so
                                // confirmation does not depend on the token request's result.
                                val paymentMethodCreateParamsCard =  cardToSave.toPaymentMethodParamsCard()

                                val params =
                                    PaymentMethodCreateParams.create(paymentMethodCreateParamsCard)
                                // A non-empty client secret means the payment-intent response has
                                // been parsed. Only then can a confirmation be made.
                                if (!paymentIntentClientSecret.equals("", ignoreCase = true)) {

                                   // The dialog is not cancelable, so the user cannot leave it
                                   // while confirmation runs. SuccessCall or FailedCall dismisses
                                   // it.
                                   progressPaymentDialog = ProgressDialog(this)
                                    progressPaymentDialog!!.setCancelable(false)
                                    progressPaymentDialog!!.setMessage(resources.getString(R.string.Processing));
                                    progressPaymentDialog!!.setIndeterminate(true);
                                    progressPaymentDialog!!.show();

                                    btnPay.setText(
                                        resources.getString(R.string.Processing)  + " " + AppConstants.CURRENCY_SYMBOL+ DonationAmount
                                    )
                                    // The button stays disabled until onActivityResult re-enables
                                    // it when the SDK result returns, which keeps a second tap
                                    // from starting a second confirmation.
                                    btnPay.setEnabled(false)

                                    val confirmParams =
                                        ConfirmPaymentIntentParams.createWithPaymentMethodCreateParams(
                                            params, paymentIntentClientSecret
                                        )
                                    // With the field still null this call is skipped and no result
                                    // will arrive in onActivityResult. When it does run, the SDK
                                    // delivers the outcome to onActivityResult.
                                    stripe?.confirmPayment(this, confirmParams)
                                } else if (!errorMessage.equals("", ignoreCase = true))
                                {
                                    showSnackbar(errorMessage)
                                } else {
                                    // With no client secret and no stored error, both messages are
                                    // shown and a fresh payment intent is requested, so a later
                                    // tap can succeed.
                                    showSnackbar("error: connecting server")
                                    showSnackbar("Coming Soon...")
                                    startCheckout()
                                }

                            } else {
                                AppConstants.CheckConnection(this)
                            }
                        }
                    }
                } else {
                    showSnackbar(resources.getString(R.string.Please_enter_valid_card_details))
                }

            } catch (e: Exception) {
            }
        }//end click
    }


    /**
     * Sends the donation details together with the api token to request a payment intent. The
     * reply arrives in OnRetofiApiCallListenerSuccess or OnRetofiApiCallListenerFailed under the
     * getPaymentIntent flag. It runs on creation, after a failed payment's dialog is dismissed,
     * and when pay is tapped with no client secret.
     */
    private fun startCheckout() {
        if (NetworkConnection.hasConnection(this))
            APIWarningsApp.getPaymentIntent(
                AppConstants.getPaymentIntent,
                api_token,
                NoOfCups.toString(),
                donation_type,
                donation_day,
                DonationAmount.toString(),
                strName,
                strMessage,
                this
            )
        else AppConstants.CheckConnection(this)
    }

    /**
     * Two responses arrive here, told apart by Flag: the payment-intent reply, which arms the
     * screen for confirmation, and the payment-report reply, which finishes the flow only when the
     * reported outcome was a success.
     */
    override fun OnRetofiApiCallListenerSuccess(Flag: String?, jsonObject: JSONObject) {
        if (Flag.equals(AppConstants.getPaymentIntent, ignoreCase = true)) {
            try {
                // The expected shape is data.paymentIntent with string fields publishableKey and
                // paymentIntent. A missing field throws JSONException, which shows the generic
                // error and leaves the previous key and secret in place.
                val userData = jsonObject.getJSONObject("data")
                val jsonPaymentIntent = userData.getJSONObject("paymentIntent")
                stripePublishableKey = jsonPaymentIntent.getString("publishableKey")
                paymentIntentClientSecret = jsonPaymentIntent.getString("paymentIntent")
                // The field stripe created here is the one that confirmation and onActivityResult
                // use.
                stripe = Stripe(applicationContext, Objects.requireNonNull(stripePublishableKey))
            } catch (e: JSONException) {
                e.printStackTrace()

                showSnackbar(resources.getString(R.string.something_going_wrong_please_try_again))

            }
        } else if (Flag.equals(AppConstants.submitPaymentSuccessFailure, ignoreCase = true) && strReportedStatus == "Success") {
            // stop_payment is saved as "1" when donation_type equals "1" and as "0" otherwise.
            // donation_type must be non-null here, because the !! throws otherwise.
            var strDonationDay="0"
            if (donation_type!!.equals("1", ignoreCase = true)){
                strDonationDay="1"
            }

            // The four values are stored as strings. The "" + prefix turns a null donation value
            // into the text "null" instead of failing.
            var editor = preferences!!.edit()
            editor.putString("donation_type", ""+donation_type)
            editor.putString("donation_day", ""+donation_day)
            editor.putString("stop_payment", ""+strDonationDay)
            editor.putString("no_of_cup", ""+NoOfCups)
            editor.apply()

            // The thank-you screen opens once a successful payment is reported; a failed one stays
            // on its dialog.
            val intent =
                Intent(this, PaymentThankYouActivity::class.java)
            startActivity(intent)
            finish()
            overridePendingTransition(R.anim.enter, R.anim.exit)
        }
    }

    /**
     * Both request kinds show the error text the same way; neither branch retries.
     */
    override fun OnRetofiApiCallListenerFailed(Flag: String?, error: String) {
        if (Flag.equals(AppConstants.getPaymentIntent, ignoreCase = true)) {
            showSnackbar(error)
        } else {
            showSnackbar(error)
        }
    }

    /**
     * Stores the same six keys that onCreate reads back when the activity is recreated.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putSerializable("DonationAmount", DonationAmount)
        outState.putSerializable("NoOfCups", NoOfCups)
        outState.putSerializable("donation_type", donation_type)
        outState.putSerializable("donation_day", donation_day)
        outState.putSerializable("name", strName)
        outState.putSerializable("message", strMessage)
    }

    /**
     * The request code checked here selects the payment-confirmation result. The button is
     * re-enabled before the result is handed to the callback. stripe must be non-null here,
     * because confirmation is started only through that same field.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 50000) {
            btnPay.isEnabled = true
            // Handle the result of stripe.confirmPayment
            stripe!!.onPaymentResult(requestCode, data, PaymentResultCallback(this))
        }
    }

    /**
     * Receives the confirmation outcome from the SDK and sends it to SuccessCall or FailedCall
     * according to the payment intent's status.
     */
    private class PaymentResultCallback(activity: StripePaymentActivity) : ApiResultCallback<PaymentIntentResult> {
        /**
         * A weak reference, so a pending callback does not keep a finished activity alive. When
         * the activity is gone, each method returns without doing anything.
         */
        private val activityRef: WeakReference<StripePaymentActivity> = WeakReference(activity)
        override fun onSuccess(result: PaymentIntentResult) {
            try {
                val activity = activityRef.get() ?: return
                val paymentIntent = result.intent

                // Only Succeeded counts as success. RequiresPaymentMethod, RequiresAction and
                // every other status go to FailedCall.
                val status = paymentIntent.status
                if (status == StripeIntent.Status.Succeeded) {
                    val gson =
                        GsonBuilder().setPrettyPrinting().create()
                    Log.e("Payment success data=", gson.toJson(paymentIntent))
                    var strTransectionId: String =""
                    try {
                        // The transaction id is read back from the intent's Gson JSON. If that
                        // JSON has no id, the id stays empty and the success is still reported.
                        val objTransectionData = JSONObject(gson.toJson(paymentIntent))
                        strTransectionId = objTransectionData.getString("id")
                    } catch (e: JSONException) {

                    }
                    // The id and the full pretty-printed intent JSON are both passed on as the
                    // report's payload.
                    activity.SuccessCall(strTransectionId, gson.toJson(paymentIntent))
                } else if (status == StripeIntent.Status.RequiresPaymentMethod) {
                    val gson =
                        GsonBuilder().setPrettyPrinting().create()
                    Log.e("Payment Method Failed=", gson.toJson(paymentIntent))
                    try {
                        val objTransectionData = JSONObject(gson.toJson(paymentIntent))
                        val strTransectionId = objTransectionData.getString("id")
                        // A null lastPaymentError gives FailedCall a null message.
                        activity.FailedCall(strTransectionId, paymentIntent.lastPaymentError?.message,gson.toJson(paymentIntent))
                    } catch (e: JSONException) {

                    }
                } else if (status == StripeIntent.Status.RequiresAction) {
                    try {
                        val gson =
                            GsonBuilder().setPrettyPrinting().create()
                        Log.e("Requires Action Failed=", gson.toJson(paymentIntent))
                        val objTransectionData = JSONObject(gson.toJson(paymentIntent))
                        val strTransectionId = objTransectionData.getString("id")
                        // This branch and the one below behave like the RequiresPaymentMethod
                        // branch. A JSONException skips FailedCall.
                        activity.FailedCall(strTransectionId, paymentIntent.lastPaymentError?.message,gson.toJson(paymentIntent))
                    } catch (e: JSONException) {
                    }
                } else {
                    try {
                        val gson =
                            GsonBuilder().setPrettyPrinting().create()
                        Log.e("Requires Action Failed=", gson.toJson(paymentIntent))
                        val objTransectionData = JSONObject(gson.toJson(paymentIntent))
                        val strTransectionId = objTransectionData.getString("id")
                        activity.FailedCall(strTransectionId, paymentIntent.lastPaymentError?.message,gson.toJson(paymentIntent))
                    } catch (e: JSONException) {
                    }
                }
            } catch (ex: Exception) {
            }
        }

        /**
         * An SDK error has no payment intent, so FailedCall gets the client secret in place of a
         * transaction id and the exception message as both the dialog text and the response.
         */
        override fun onError(e: Exception) {
           try {
               val activity: StripePaymentActivity = activityRef.get() ?: return
               activity.FailedCall(activity.paymentIntentClientSecret,e.message, e.message)
           }catch (ex:Exception){

           }
        }
    }

    /**
     * Dismisses the progress dialog and reports "Success". The thank-you screen opens only after
     * the report's reply arrives in OnRetofiApiCallListenerSuccess.
     */
    fun SuccessCall(strTransecationID: String, strResponse: String) {
        if (progressPaymentDialog!=null && progressPaymentDialog!!.isShowing){
            progressPaymentDialog!!.dismiss()
        }
        callPaymentSuccessORFailerWebwook(strTransecationID, strResponse, "Success")
    }

    /**
     * Resets the form, dismisses the progress dialog, shows the failure message in a dialog, and
     * reports "Failed". The report is sent right after the dialog appears, without waiting for the
     * user.
     */
    fun FailedCall(strTransecationID: String, strMessage: String?, strResponse: String?) {
        // Looks the widget up again before clearing it, then clearCard empties the plain fields.
        // Their watchers then reset the card flags and icon.
        cardInputWidget = findViewById(R.id.cardInputWidget)
        cardInputWidget.clear()

        clearCard()

        btnPay.text= resources.getString(R.string.Donate)

        if (progressPaymentDialog!=null && progressPaymentDialog!!.isShowing){
            progressPaymentDialog!!.dismiss()
        }
        // A null message gives a dialog with only the title and the button.
        val builder = AlertDialog.Builder(this)
        builder.setTitle("" + resources.getString(R.string.app_name))
        builder.setMessage(strMessage)
        // The dialog cannot be dismissed by back or by an outside tap, so the OK button below is
        // the only way out.
        builder.setCancelable(false)
        builder.setNeutralButton(resources.getString(R.string.ok))
        { dialog, _ ->
            dialog.dismiss()
            // A fresh payment intent is requested after each failure, so the next attempt gets a
            // new client secret.
            startCheckout()

        }
        val dialog = builder.create()
        dialog.window!!.setWindowAnimations(R.style.DialogAnimation)
        dialog.show()
        // Because strReportedStatus becomes "Failed", the report's reply will not open the
        // thank-you screen.
        callPaymentSuccessORFailerWebwook(strTransecationID, strResponse, "Failed")
    }

    /**
     * Sends the payment outcome with the donation details, the transaction id, the raw response
     * and the card token. Its reply arrives in the listener methods under the
     * submitPaymentSuccessFailure flag.
     */
    private fun callPaymentSuccessORFailerWebwook(
        strTransectionID: String,
        PaymentResponse: String?,
        responseStatus: String,

        ) {
        // Recorded before the request is sent, so the reply handler knows which outcome it is
        // confirming. Only "Success" leads to the thank-you screen.
        strReportedStatus = responseStatus
        APIWarningsApp.sendPaymentSuccessFailure(
            AppConstants.submitPaymentSuccessFailure,
            api_token,
            donation_type,
            donation_day,
            DonationAmount.toString(),
            strName,
            strMessage,
            strTransectionID,
            PaymentResponse,
            responseStatus,
            strPaymentCardToken,
            this
        )
    }

    /**
     * Emptying these fields triggers their text watchers. The number watcher then clears
     * isValidCardnumber and restores the plain card icon, and the expiry watcher hides its error.
     */
    fun clearCard() {
        edtCardName.setText("")
        edtCardNumber.setText("")
        edtCardMonthYear.setText("")
        edCardCVV.setText("")
        edPostcode.setText("")

    }

    /**
     * Attaches the three watchers that drive validation: the number watcher for brand and
     * validity, the expiry watcher for the MM/YY format and date validity, and the CVC watcher for
     * moving focus.
     */
    private fun textChangedListener() {
        edtCardNumber.addTextChangedListener(CreditCardTextWatcher())
        // Keeps the expiry field in MM/YY form and sets isValidCardDate as the text changes.
        edtCardMonthYear.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable) {}
            override fun beforeTextChanged(
                s: CharSequence,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            // Calling setText here re-enters this method with the new text before the outer call
            // continues with its own local copy of the text.
            override fun onTextChanged(
                s: CharSequence,
                start: Int,
                before: Int,
                count: Int
            ) {
                // Empty text hides the error but does not clear isValidCardDate. An empty field is
                // still caught by isValidCardDetails.
                if (s.isNotEmpty()) {
                    var current = s.toString()
                    // Typing the second digit inserts the slash. For example, "0" then "7" gives
                    // "07", which becomes "07/" with the cursor after the slash.
                    if (current.length == 2 && start == 1) {
                        edtCardMonthYear.setText(current + "/")
                        edtCardMonthYear.setSelection(current.length + 1)
                    } else if (current.length == 2 && before == 1) {
                        // Deleting the slash from "07/" leaves "07" with one character removed, so
                        // this also drops the month's second digit and leaves "0", letting
                        // backspace pass over the slash.
                        current = current.substring(0, 1)
                        edtCardMonthYear.setText(current)
                        edtCardMonthYear.setSelection(current.length)
                    }
                    // At five characters both parts are checked. For example, "07/26" splits into
                    // month "07" and year "26", and a valid date moves focus to the CVC.
                    if (current.length == 5) {
                        if (DateValidator.isValid(
                                current.substring(0, 2),
                                current.substring(3, 5)
                            )
                        ) {
                            txtCardMonthYear.visibility = View.GONE
                            isValidCardDate = true
                            edCardCVV.requestFocus()
                        } else {
                            isValidCardDate = false
                            txtCardMonthYear.visibility = View.VISIBLE
                            txtCardMonthYear.text=resources.getString(R.string.cardyear_error_text)
                        }
                    } else if (current.length == 3) {
                        // At three characters only the month is checked, so "13/" shows the month
                        // error before any year is typed.
                        if (DateValidator.isValidMonth(current.substring(0, 2))) {
                            txtCardMonthYear.visibility = View.GONE
                        } else {
                            txtCardMonthYear.visibility = View.VISIBLE
                            txtCardMonthYear.text=resources.getString(R.string.cardmonth_error_text)
                        }
                    }
                } else {
                    // An empty field shows no error.
                    txtCardMonthYear.visibility = View.GONE
                }
            }
        })

        // Moves focus to the postcode once the CVC reaches the length needed for the detected
        // brand, for example after 3 digits for Visa and 4 for American Express.
        edCardCVV.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable) {}
            override fun beforeTextChanged(
                s: CharSequence,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(
                s: CharSequence,
                start: Int,
                before: Int,
                count: Int
            ) {
                val current = s.toString()
                // The check is for equality, so focus moves only at the moment that length is
                // reached, not on later edits.
                if (current.length == minimumCVC) {
                    edPostcode.requestFocus()
                }
            }
        })
    }

    /**
     * Chooses the brand, its icon and the CVC length from the leading digits. Any exception, such
     * as empty or non-digit input, leaves the previous brand, icon and CVC settings unchanged.
     */
    private fun checkCardType(cardNo: String?) {
        try {
            // With a null number this yields the text "null". toInt then throws, and the catch
            // below ignores it.
            val prefixText: String = cardNo?.substring(0, 1).toString()
            when (prefixText.toInt()) {
                4 -> {
                    cardType = CardType.VISA
                    var img: Drawable = resources.getDrawable(R.drawable.ic_visa)
                    img.setBounds(0, 0, 50, 40)
                    edtCardNumber.setCompoundDrawables(img, null, null, null)
                    // The input filter caps how many CVC characters can be typed, and minimumCVC
                    // below sets how many are required. Every branch sets both to the same value.
                    edCardCVV.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(3))
                    minimumCVC = 3
                }
                5 -> {
                    cardType = CardType.MASTERCARD
                    var img: Drawable = resources.getDrawable(R.drawable.ic_mastercard)
                    img.setBounds(0, 0, 50, 40)
                    edtCardNumber.setCompoundDrawables(img, null, null, null)
                    edCardCVV.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(3))
                    minimumCVC = 3
                }
                // A leading 3 needs the second digit. 30, 36 and 38 give Diners Club, 34 and 37
                // give American Express, 35 gives JCB, and anything else gives UNDEFINED.
                3 -> {
                    // With a single digit the two-digit prefix is null. It matches none of the
                    // checks below, so "3" alone shows the warning icon.
                    val twoDigitPrefix =
                        if (cardNo?.length!! > 1) cardNo.substring(0, 2).toInt() else null
                    // For example, "371449…" gives 37, which lands in the 34, 37 branch with a
                    // 4-digit CVC.
                    if (twoDigitPrefix in arrayOf(30, 34, 36, 37, 38)) {
                        when (twoDigitPrefix) {
                            30, 36, 38 -> {
                                cardType = CardType.DINNERSCLUB
                                var img: Drawable =
                                    resources.getDrawable(R.drawable.ic_dinners)
                                img.setBounds(0, 0, 50, 15)
                                edtCardNumber.setCompoundDrawables(img, null, null, null)
                                edCardCVV.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(3))
                                minimumCVC = 3
                            }
                            34, 37 -> {
                                cardType = CardType.AMERICANEXPRESS
                                var img: Drawable =
                                    resources.getDrawable(R.drawable.ic_american_express)
                                img.setBounds(0, 0, 40, 40)
                                edtCardNumber.setCompoundDrawables(img, null, null, null)
                                edCardCVV.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(4))
                                minimumCVC = 4
                            }
                        }
                    } else if (twoDigitPrefix == 35) {
                        cardType = CardType.JCB
                        var img: Drawable =
                            resources.getDrawable(R.drawable.ic_jcb)
                        img.setBounds(0, 0, 50, 45)
                        edtCardNumber.setCompoundDrawables(img, null, null, null)
                        edCardCVV.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(3))
                        minimumCVC = 3
                    } else if (twoDigitPrefix == 37) {
                        cardType = CardType.AMERICANEXPRESS
                        var img: Drawable =
                            resources.getDrawable(R.drawable.ic_american_express)
                        img.setBounds(0, 0, 50, 50)
                        edtCardNumber.setCompoundDrawables(img, null, null, null)
                        edCardCVV.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(4))
                        minimumCVC = 4
                    } else {
                        // A leading 3 with an unknown second digit, such as 31, is treated like an
                        // unknown first digit.
                        cardType = CardType.UNDEFINED
                        var img: Drawable =
                            resources.getDrawable(R.drawable.ic_warning)
                        img.setBounds(0, 0, 50, 45)
                        edtCardNumber.setCompoundDrawables(img, null, null, null)
                        edCardCVV.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(3))
                        minimumCVC = 3
                    }
                }
                6 -> {
                    cardType = CardType.DISCOVER
                    var img: Drawable = resources.getDrawable(R.drawable.ic_discover)
                    img.setBounds(0, 0, 50, 40)
                    edtCardNumber.setCompoundDrawables(img, null, null, null)
                    edCardCVV.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(3))
                    minimumCVC = 3
                }
                else -> {
                    // Any other first digit, such as 1, shows the warning icon and falls back to a
                    // 3-digit CVC.
                    cardType = CardType.UNDEFINED
                    var img: Drawable =
                        resources.getDrawable(R.drawable.ic_warning)
                    img.setBounds(0, 0, 50, 45)
                    edtCardNumber.setCompoundDrawables(img, null, null, null)
                    edCardCVV.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(3))
                    minimumCVC = 3
                }
            }
        } catch (e: Exception) {
        }
    }

    /**
     * Formats the card number as it is typed, sets isValidCardnumber, and updates the brand icon
     * and the error text.
     */
    private inner class CreditCardTextWatcher : TextWatcher {
        override fun beforeTextChanged(
            s: CharSequence,
            start: Int,
            count: Int,
            after: Int
        ) {
        }

        override fun onTextChanged(
            s: CharSequence,
            start: Int,
            before: Int,
            count: Int
        ) {
        }

        /**
         * All work happens here rather than in onTextChanged, because Editable.replace can only be
         * called safely after the change is applied.
         */
        override fun afterTextChanged(s: Editable) {
            try {
                val original: String = s.toString()
                // The text passes through AppConstants.getNumbers and then AppConstants.addSpaces.
                // It is replaced only when the result differs, so the pass that replace itself
                // triggers stops once the formatted text is unchanged.
                val formatted: String =
                    AppConstants.addSpaces(AppConstants.getNumbers(original))
                if (!formatted.equals(original)) {
                    s.replace(0, s.length, formatted)
                }
                // Validation runs on the text with its spaces removed.
                if (s.length != 0) {
                    val inputedString: String =
                        s.toString().replace(" ", "")
                    // Every change to the number clears the CVC, because the brand, and so the CVC
                    // length, may have changed.
                    edCardCVV.setText("")
                    // Converting to a Long throws when the digits exceed the Long range, and the
                    // catch below logs that. The number is then left with its previous validity
                    // flag.
                    if (CreditCard.isValid(inputedString.toLong())) {
                        txtCardNumber.visibility = View.GONE
                        checkCardType(inputedString)
                        isValidCardnumber = true
                        // The length of 19 includes the spaces in the formatted text, so focus
                        // moves to the expiry only at that formatted length.
                        if (s.length == 19) {
                            edtCardMonthYear.requestFocus()
                        }
                    } else {
                        isValidCardnumber = false
                        // An invalid number with at least two digits still shows its brand icon
                        // along with the error. With one digit, the plain card icon is shown and
                        // no error.
                        if (inputedString.length > 1) {
                            checkCardType(inputedString)
                            txtCardNumber.visibility = View.VISIBLE
                        } else {
                            var img: Drawable =
                                resources.getDrawable(R.drawable.ic_credit_card)
                            img.setBounds(0, 0, 45, 40)
                            edtCardNumber.setCompoundDrawables(img, null, null, null)
                            txtCardNumber.visibility = View.GONE
                        }
                    }
                } else {
                    // Empty text resets the flag and restores the plain card icon.
                    isValidCardnumber = false
                    txtCardNumber.visibility = View.GONE
                    var img: Drawable = resources.getDrawable(R.drawable.ic_credit_card)
                    img.setBounds(0, 0, 45, 40)
                    edtCardNumber.setCompoundDrawables(img, null, null, null)
                }
            } catch (ex: Exception) {
                // Exceptions from formatting, conversion or brand detection are logged and the
                // edit is kept as typed.
                Log.e(TAG, "Error" + ex)
            }
        }
    }

    /**
     * Checks the fields in a fixed order: name, number, expiry, CVC, postcode. It returns false at
     * the first failure after showing its message. Number and expiry validity come from the
     * watcher flags, the CVC must be at least minimumCVC characters long, and the postcode must
     * have at least 4.
     */
    fun isValidCardDetails(): Boolean {
        if (edtCardName.text.toString().equals("", ignoreCase = true)) {
            showSnackbar(resources.getString(R.string.Please_enter_cardholder_name))
            return false
        } else run {
            if (edtCardNumber.text.toString().equals("", ignoreCase = true)) {
                showSnackbar(resources.getString(R.string.Please_enter_card_number))
                return false
            } else if (!isValidCardnumber) {
                showSnackbar(resources.getString(R.string.Please_enter_valid_card_number))
                return false
            } else if (edtCardMonthYear.text.toString().equals("", ignoreCase = true)) {
                showSnackbar(resources.getString(R.string.Please_enter_card_expiry_date))
                return false
            } else if (!isValidCardDate) {
                showSnackbar(resources.getString(R.string.Please_enter_card_expiry_date))
                return false
            } else if (edCardCVV.text.toString().equals("", ignoreCase = true)) {
                showSnackbar(resources.getString(R.string.Please_enter_cvv_number))
                return false
            } else if (edCardCVV.text.toString().length < minimumCVC) {
                showSnackbar(resources.getString(R.string.Please_enter_valid_CVC))
                return false
            } else if (edPostcode.text.toString().equals("", ignoreCase = true)) {
                showSnackbar(resources.getString(R.string.Please_enter_postcode))
                return false
            } else if (edPostcode.text.toString().length < 4) {
                showSnackbar(resources.getString(R.string.Please_enter_valid_postcode))
                return false
            } else
                return true
        }
    }

    /**
     * Shows the message as a snackbar on the activity's content view, and falls back to a toast
     * when that view cannot be found.
     */
    fun showSnackbar(message: String) {
        val view: View? = findViewById(android.R.id.content)
        if (null != view) {
            Snackbar.make(view, message, Snackbar.LENGTH_SHORT).show()
        } else {
            Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
        }
    }

}
