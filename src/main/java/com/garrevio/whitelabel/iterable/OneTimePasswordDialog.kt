/*
 * A dialog fragment that cannot be cancelled by back or outside taps and asks for a one time
 * password, telling the user whether it went to email or phone or that the last one was invalid.
 * newInstance packs the flags and contact strings into arguments. onCreateDialog reads them back,
 * builds the view through createDialogView and initializeDialog, and makes the login button pass
 * email and the entered password to listener. Login is enabled only while the field holds at least
 * six characters, checked once when the dialog is shown and again on each edit. setPassword lets
 * the host fill the field once the dialog exists.
 */
package com.garrevio.whitelabel.iterable

import android.app.AlertDialog
import android.app.Dialog
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import com.garrevio.whitelabel.R
import com.garrevio.whitelabel.databinding.DialogOneTimePasswordBinding

/**
 * Displays message to the user that their one time password has been sent to their preferred
 * email or phone or that the password they attempted to use was invalid and allows the user to
 * input the password they received.
 */
class OneTimePasswordDialog : DialogFragment() {

    private lateinit var messageTextView: TextView
    private lateinit var passwordEditText: EditText

    /**
     * Read from arguments in onCreateDialog; a missing value becomes an empty string.
     */
    private lateinit var email: String
    private lateinit var phone: String
    /**
     * Together with isPasswordInvalid, these choose one of four messages in initializeDialog.
     */
    private var wasSentByEmail = false
    private var isPasswordInvalid = false

    /**
     * Set by the host after creation; while it is null, tapping login only closes the dialog.
     */
    var listener: OneTimePasswordDialogListener? = null

    /**
     * Assigned only after createDialogView returns; the TextWatcher reads it when an edit happens,
     * not when it is added.
     */
    private lateinit var dialog: AlertDialog

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        email = arguments?.getString(PARAMETER_EMAIL, "") ?: ""
        phone = arguments?.getString(PARAMETER_PHONE, "") ?: ""
        // getBoolean without a default gives false when the key is missing.
        wasSentByEmail = arguments?.getBoolean(PARAMETER_SENT_BY_EMAIL) ?: false
        isPasswordInvalid = arguments?.getBoolean(PARAMETER_PASSWORD_INVALID, false) ?: false

        // Back presses and outside taps no longer dismiss the dialog, which leaves the Cancel and
        // login buttons as the ways to close it.
        isCancelable = false

        val dialogView = createDialogView()
        dialog = AlertDialog.Builder(activity)
            .setView(dialogView)
            .setTitle(getString(R.string.dialog_otp_sent_title))
            .setPositiveButton(R.string.yms_login) { _, _ ->
                listener?.onPasswordEntered(email, passwordEditText.text.toString())
            }
            .setNegativeButton(R.string.cancel) { dialog, _ ->
                dialog.cancel()
            }
            .create()
        // AlertDialog creates its buttons only when shown, so the starting enabled state is set
        // here, e.g. an empty field leaves login disabled.
        dialog.setOnShowListener {
            dialog.getButton(AlertDialog.BUTTON_POSITIVE).isEnabled = passwordEditText.text.length >= 6
        }

        return dialog
    }

    private fun createDialogView(): View {
        // Inflated without a parent because the AlertDialog hosts the view.
        val binding = DialogOneTimePasswordBinding.inflate(LayoutInflater.from(activity), null, false)
        messageTextView = binding.messageTextView
        passwordEditText = binding.passwordEditText

        // Must follow the binding assignments above, since it reads both views.
        initializeDialog()
        return binding.root
    }

    private fun initializeDialog() {
        // The four flag combinations map to four strings, e.g. invalid and not sent by email gives
        // dialog_otp_invalid_message_sms.
        val textId = when {
            !isPasswordInvalid && wasSentByEmail -> R.string.dialog_otp_sent_message_email
            !isPasswordInvalid && !wasSentByEmail -> R.string.dialog_otp_sent_message_sms
            isPasswordInvalid && wasSentByEmail -> R.string.dialog_otp_invalid_message_email
            isPasswordInvalid && !wasSentByEmail -> R.string.dialog_otp_invalid_message_sms
            else -> null
        }

        // Email messages are formatted with email and SMS messages with phone.
        messageTextView.text = when (textId) {
            R.string.dialog_otp_sent_message_email, R.string.dialog_otp_invalid_message_email -> getString(textId, email)
            R.string.dialog_otp_sent_message_sms, R.string.dialog_otp_invalid_message_sms -> getString(textId, phone)
            else -> ""
        }

        passwordEditText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
                // Do nothing
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                // Re-checked on each edit, e.g. "12345" disables login and "123456" enables it.
                dialog.getButton(AlertDialog.BUTTON_POSITIVE).isEnabled = s.length >= 6
            }

            override fun afterTextChanged(s: Editable) {
                // Do nothing
            }
        })
    }

    /**
     * Puts the given one time password into the password field.
     */
    fun setPassword(password: String) {
        // Requires onCreateDialog to have run, since the field is lateinit; setting the text fires
        // the watcher, so a code of six or more characters enables login.
        passwordEditText.text = Editable.Factory.getInstance().newEditable(password)
    }

    companion object {
        /**
         * Keys shared by newInstance when writing the arguments and by onCreateDialog when reading
         * them.
         */
        const val PARAMETER_EMAIL = "email"
        const val PARAMETER_PHONE = "phone"
        const val PARAMETER_SENT_BY_EMAIL = "was_sent_by_email"
        const val PARAMETER_PASSWORD_INVALID = "is_password_invalid"

        /**
         * The return type is DialogFragment, so callers cast it to set listener or call
         * setPassword.
         */
        fun newInstance(
            isPasswordInvalid: Boolean,
            email: String,
            phone: String,
            wasSentByEmail: Boolean
        ): DialogFragment {
            val parameters = Bundle()
            parameters.putString(PARAMETER_EMAIL, email)
            parameters.putString(PARAMETER_PHONE, phone)
            parameters.putBoolean(PARAMETER_SENT_BY_EMAIL, wasSentByEmail)
            parameters.putBoolean(PARAMETER_PASSWORD_INVALID, isPasswordInvalid)

            val dialog = OneTimePasswordDialog()
            dialog.arguments = parameters
            return dialog
        }
    }
}
