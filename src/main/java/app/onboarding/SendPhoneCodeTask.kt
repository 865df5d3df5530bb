package app.onboarding

import com.google.i18n.phonenumbers.Phonenumber.PhoneNumber
import com.lantara.www.ui.begin.BeginViewModel
import kotlin.coroutines.Continuation
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope

/** Asks the backend to send the SMS code to the phone number (requestPhoneCode). */
class SendPhoneCodeTask(
    private val model: BeginViewModel,
    private val phone: Ref.ObjectRef<PhoneNumber>,
    continuation: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    /**
     * The Ref itself is passed, not its element, so the number set in it by then is used.
     */
    override suspend fun invoke(scope: CoroutineScope) = requestPhoneCode(model, phone)
}
