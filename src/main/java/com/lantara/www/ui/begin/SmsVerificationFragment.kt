/*
 * Shows the SMS code screen that follows phone sign-in, sharing the activity-scoped BeginViewModel
 * with it. It shows the formatted phone number, forwards the typed code, and sends verify and
 * resend requests through the view model; the code error state, the resend countdown and smsValid
 * decide which buttons can be used. The callbacks on the code and SMS flows either open the
 * registration success screen or launch the main activity. A custom resend snackbar appears at the
 * top when the screen is built and from the resend flow's callback, and onDestroy clears the code
 * state held in the shared view model.
 */
package com.lantara.www.ui.begin

import android.graphics.Color
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.core.widget.doAfterTextChanged
import androidx.fragment.app.activityViewModels
import com.bumptech.glide.d_2
import com.google.android.gms.internal.measurement.v1_2
import com.google.android.material.snackbar.Snackbar
import com.lantara.www.R
import com.lantara.www.databinding.FragmentSmsVerificationBinding
import com.lantara.www.databinding.SnackbarResendCodeBinding
import com.lantara.www.ui.base.BaseActivity
import com.lantara.www.ui.model.begin.SmsErrorState
import androidx.coordinatorlayout.widget.CoordinatorLayout.LayoutParams as CoordinatorParams
import extension.HtmlPrefixTextView
import extension.viewBinding
import androidx.core.view.WindowCompat
import androidx.navigation.fragment.NavHostFragment
import app.onboarding.SmsVerificationFragmentBase
import androidx.navigation.NavController
import utils.ViewClickUtils

class SmsVerificationFragment : SmsVerificationFragmentBase() {

    val binding : FragmentSmsVerificationBinding by viewBinding(FragmentSmsVerificationBinding::bind)
    val viewModel: BeginViewModel by activityViewModels()

    private var navController : NavController? = null

    override fun getLayoutId() = R.layout.fragment_sms_verification

    override fun getNavController(): NavController? {
        return navController
    }

    /**
     * The view model lives as long as the activity, so these resets make a return to this screen
     * start with an empty code, no error and no running countdown.
     */
    override fun onDestroy() {
        super.onDestroy()

        viewModel.smsCodeInput.value = null
        viewModel.smsErrorState.value = SmsErrorState.NONE
        viewModel.resendSeconds.value = 0
        viewModel.countDownTimer?.cancel()
        viewModel.countDownTimer = null
    }

    override fun onResume() {
        super.onResume()

        // Paired with onPause, so the window fits the system bars only while this screen is
        // resumed.
        WindowCompat.setDecorFitsSystemWindows((activity as BaseActivity).window, true)

    }

    override fun onPause() {
        super.onPause()

        WindowCompat.setDecorFitsSystemWindows((activity as BaseActivity).window, false)

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // 將 Navigation Controller 儲存在全域變數中
        navController = NavHostFragment.findNavController(this)

        // Going back pops to the sign-in screen, where the entered number is still held in the
        // view model.
        ViewClickUtils.setOnSingleClickListener(binding.buttonGoBack) {
            navController?.popBackStack()
        }

        // The formatted number is both inserted into the hint and marked as a span with an empty
        // action, so it is colored but tapping it does nothing.
        val phoneSpans = listOf(viewModel.getFormattedPhone() to {})
        val rawText = getString(R.string.xml_resource_verification_phone_hint, viewModel.getFormattedPhone())
        HtmlPrefixTextView.setText(binding.tvCountDown, rawText, phoneSpans, R.color.blue, false)

        ViewClickUtils.setOnSingleClickListener(binding.buttonResend) {
            // resendSmsCode returns without showing the dialog if the number can't be parsed.
            viewModel.resendSmsCode()
        }

        binding.editTextSmsCode.binding.editText.doAfterTextChanged { text ->
            viewModel.smsCodeInput.value = text?.toString()
        }

        ViewClickUtils.setOnSingleClickListener(binding.buttonNext) {
            // orEmpty turns a code that was never typed into "", since verifySmsCode takes a
            // non-null String.
            viewModel.verifySmsCode(viewModel.smsCodeInput.value.orEmpty())
        }

        // Tapping either part of the "not received" area takes focus away from the code field.
        arrayOf(binding.layoutNotReceived, binding.layoutNotReceivedIcon).forEach { layout ->
            layout.setOnClickListener { binding.editTextSmsCode.clearFocus() }
        }

        ViewClickUtils.setOnSingleClickListener(binding.editTextSmsCode) {
            binding.editTextSmsCode.requestFocus()
        }

        /*
        * MARK : - Observe Navigation event done
        * */
        v1_2.e(this, getString(R.string.xml_resource_verification_title), viewModel.navigationEventLiveData)

        /*
        * MARK : - Phone Input
        * */
        viewModel.filteredPhoneInput.observe(viewLifecycleOwner) { filteredText ->
            binding.editTextSmsCode.binding.editText.setText(filteredText)
        }

        d_2.h(viewModel.resendFlow, viewLifecycleOwner) {
            showResendSnackbar()
        }

        /*
        * MARK : - Status Observe Event
        * */
        viewModel.smsErrorStateLiveData.observe(viewLifecycleOwner) { error ->

            binding.buttonNext.isEnabled = error == SmsErrorState.NONE
            binding.textViewSmsError.isVisible = error != SmsErrorState.NONE
            if (error != SmsErrorState.NONE) binding.textViewSmsError.setText(error.textRes)

        }

        // Resend is enabled only once the countdown reaches 0 or less.
        viewModel.resendSecondsLiveData.observe(viewLifecycleOwner) { seconds ->
            binding.buttonResend.isEnabled = seconds <= 0
        }

        // Next is hidden entirely until a code is typed with no error, while the error observer
        // above also disables it.
        viewModel.smsValid.observe(viewLifecycleOwner) { valid ->
            binding.buttonNext.isVisible = valid
        }

        // A new user signs up on the registration success screen; a known one goes straight to
        // the main screen.
        d_2.g(viewModel.codeFlow, viewLifecycleOwner) { _ ->
            navController?.navigate(R.id.registerSuccessFragment)
        }

        // A confirmed SMS sign-in leaves onboarding and starts the main activity, passing false.
        d_2.g(viewModel.smsFlow, viewLifecycleOwner) { _ ->
            app.attr.MainActivityLauncher.launch(requireActivity(), false)
        }

        // Called once here as well, so the "code sent" notice shows on arrival, not only after a
        // resend.
        showResendSnackbar()

    }

    /**
     * Builds a short, fading snackbar whose own text and background are hidden, then adds the
     * resend layout to it and places it near the top of the screen.
     */
    fun showResendSnackbar() {

        // The snackbar's text is empty because the message comes from the inflated layout added
        // below.
        val resendSnackbar = Snackbar.make(binding.root, "", Snackbar.LENGTH_SHORT)
        resendSnackbar.setAnimationMode(Snackbar.ANIMATION_MODE_FADE)
        val snackbarView = resendSnackbar.view as Snackbar.SnackbarLayout

        if (snackbarView is Snackbar.SnackbarLayout) {

            // Clearing the background and hiding the default text leaves only the custom layout
            // visible; INVISIBLE keeps the text view in the layout but does not draw it.
            snackbarView.setBackgroundColor(Color.TRANSPARENT)
            (snackbarView.findViewById<View>(R.id.snackbar_text) as TextView).visibility = View.INVISIBLE

            // Inflated with no parent and without attaching, so addView below is the only place it
            // is attached.
            val snackbarBinding = SnackbarResendCodeBinding.inflate(
                LayoutInflater.from(snackbarView.context), null, false)
            snackbarBinding.textViewMessage.text = getText(R.string.xml_resource_verification_code_sent)
            snackbarView.addView(snackbarBinding.root)

            // Both parent layout types get the same top-center placement; any other type keeps the
            // snackbar's default position.
            when (val params = snackbarView.layoutParams) {
                is CoordinatorParams -> {
                    params.gravity = Gravity.TOP or Gravity.CENTER_HORIZONTAL
                    params.width = ViewGroup.LayoutParams.WRAP_CONTENT
                    params.height = ViewGroup.LayoutParams.WRAP_CONTENT
                    params.topMargin = resources.getDimensionPixelSize(R.dimen.margin56)
                    snackbarView.layoutParams = params
                }
                is FrameLayout.LayoutParams -> {
                    params.gravity = Gravity.TOP or Gravity.CENTER_HORIZONTAL
                    params.width = ViewGroup.LayoutParams.WRAP_CONTENT
                    params.height = ViewGroup.LayoutParams.WRAP_CONTENT
                    params.topMargin = resources.getDimensionPixelSize(R.dimen.margin56)
                    snackbarView.layoutParams = params
                }
            }

        }

        // Shown after the layout changes so that it appears already styled and placed.
        resendSnackbar.show()

    }

}
