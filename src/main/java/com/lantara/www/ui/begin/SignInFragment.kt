/*
 * Shows the phone-number sign-in screen and binds it to the activity-scoped BeginViewModel, so the
 * SMS screen later reads the same number and country. Typing writes the number into the view
 * model, and its phone error and validity data drive the Next button, the error text and the error
 * button; focusing the field clears the error. Each resume runs the remote version check and may
 * show the update dialog. The navigation callback on the phone flow opens the SMS verification
 * screen.
 */
package com.lantara.www.ui.begin

import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.core.widget.doAfterTextChanged
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.MutableLiveData
import com.bumptech.glide.d_2
import com.google.android.gms.internal.measurement.v1_2
import com.lantara.www.R
import com.lantara.www.databinding.FragmentSignInBinding
import com.lantara.www.ui.base.BaseActivity
import com.lantara.www.ui.model.begin.PhoneErrorState
import coroutine.launchCoroutine
import extension.HtmlPrefixTextView
import extension.viewBinding
import androidx.core.view.WindowCompat
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.NavController
import app.onboarding.OpenLinkAction
import app.onboarding.SignInClickListener
import app.onboarding.SignInFragmentBase
import utils.ViewClickUtils

class SignInFragment : SignInFragmentBase() {

    val binding : FragmentSignInBinding by viewBinding(FragmentSignInBinding::bind)
    /**
     * activityViewModels gives this screen the same instance as the SMS verification screen.
     */
    val viewModel: BeginViewModel by activityViewModels()

    /**
     * Set in onViewCreated and null before then, which is why every navigate call goes through ?.
     */
    private var navController : NavController? = null

    override fun getLayoutId() = R.layout.fragment_sign_in

    override fun getNavController(): NavController? {
        return navController
    }

    override fun onResume() {
        super.onResume()

        // Paired with onPause, which turns this back off, so the window fits the system bars only
        // while this screen is resumed.
        WindowCompat.setDecorFitsSystemWindows((activity as BaseActivity).window, true)

        // 檢查是否有新版本
        // A new LiveData is made on every resume and observed with viewLifecycleOwner, so each
        // observer ends when the view is destroyed.
        val versionResult = MutableLiveData<Triple<Boolean, Boolean, String>>()
        viewModel.launchCoroutine {
            versionResult.value = BeginViewModel.checkVersionFromRemote(viewModel)
        }
        // The triple holds hasNewVersion, forceUpdate and latestVersion; the dialog appears only
        // when a newer version exists, and forceUpdate is passed on to it.
        versionResult.observe(viewLifecycleOwner) { (hasNewVersion, forceUpdate, latestVersion) ->
            if (hasNewVersion) {
                (activity as BaseActivity).showUpdateDialog(latestVersion, forceUpdate)
            }
        }
    }

    override fun onPause() {
        super.onPause()

        WindowCompat.setDecorFitsSystemWindows((activity as BaseActivity).window, false)

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // 將 Navigation Controller 儲存在全域變數中
        navController = NavHostFragment.findNavController(this)

        binding.editTextPhoneNumber.apply {
            // Focusing the field resets the error to NONE, which enables Next again and hides the
            // error text.
            setOnFocusChangeListener { _, hasFocus ->
                if (hasFocus) viewModel.phoneErrorStateLiveData.value = PhoneErrorState.NONE
            }
            // Each edit updates phoneInput, which feeds phoneValid.
            binding.editText.doAfterTextChanged { text -> viewModel.phoneInput.value = text?.toString() }
        }

        // Tapping the terms text or the error button takes focus away from the number field.
        arrayOf(binding.textViewReadTerms, binding.buttonError).forEach { layout ->
            layout.setOnClickListener { binding.editTextPhoneNumber.clearFocus() }
        }

        val termsPhrase = getString(R.string.xml_resource_term_conditions)
        val privacyPhrase = getString(R.string.xml_resource_privacy_policy)
        val rawText = getString(R.string.xml_resource_term_disclosure_check, termsPhrase, privacyPhrase)
        // Each phrase found in the formatted text gets its own link action.
        val spans = listOf(
            termsPhrase to { OpenLinkAction(this, 0).invoke() },
            privacyPhrase to { OpenLinkAction(this, 1).invoke() }
        )
        HtmlPrefixTextView.setText(binding.radioGroupTerms, rawText, spans, R.color.text_link, true)

        ViewClickUtils.setOnSingleClickListener(binding.editTextPhoneNumber) {
            binding.editTextPhoneNumber.requestFocus()
        }

        // Next checks the number and asks for the code; the navigation below follows its success.
        binding.buttonNext.setOnClickListener(SignInClickListener(this, 2))
        binding.textViewCountryCode.setOnClickListener(SignInClickListener(this, 3))
        binding.buttonClose.setOnClickListener { activity?.finish() }


        /*
        * MARK : - Observe Navigation event done
        * */
        v1_2.e(this, null, viewModel.navigationEventLiveData)

        /*
        *   MARK : - Phone Input
        * */
        viewModel.filteredPhoneInput.observe(viewLifecycleOwner) { filteredText ->
            binding.editTextPhoneNumber.binding.editText.setText(filteredText)
        }
        // The error button is visible whenever the number is empty or has an error.
        viewModel.phoneValid.observe(viewLifecycleOwner) { valid ->
            binding.buttonError.isVisible = !valid
        }

        // Next is enabled only while there is no phone error.
        viewModel.phoneErrorStateLiveData.observe(viewLifecycleOwner) { errorState ->

            binding.buttonNext.isEnabled = errorState == PhoneErrorState.NONE
            // The error's own text shows under the field until the state is cleared.
            binding.textViewPhoneError.isVisible = errorState != PhoneErrorState.NONE
            if (errorState != PhoneErrorState.NONE) binding.textViewPhoneError.setText(errorState.textRes)

        }

        // Opens the SMS verification screen, which shares the number held in the view model.
        d_2.h(viewModel.phoneFlow, viewLifecycleOwner) { _ ->
            navController?.navigate(R.id.smsVerificationFragment)
        }

        // A null selection is skipped, so the labels keep their last values.
        viewModel.selectedCountryLiveData.observe(viewLifecycleOwner) { country ->

            country ?: return@observe

            binding.textViewCountryCode.text = country.phoneCode
            binding.textViewCountryName.text = country.name

        }
    }

}
