package app.onboarding

import com.google.i18n.phonenumbers.Phonenumber.PhoneNumber
import com.lantara.www.ui.begin.BeginViewModel
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope

/** A coroutine body for the Java launchers: CoroutineLauncher.launch(viewModel, task). */
abstract class SuspendTask : (CoroutineScope, Continuation<Unit>) -> Any? {
    abstract suspend fun run()

    override fun invoke(scope: CoroutineScope, completion: Continuation<Unit>): Any? =
        (suspend { run() }).startCoroutineUninterceptedOrReturn(completion)
}

/** Asks the backend to send the SMS code to the phone number (requestPhoneCode). */
class SendPhoneCodeTask(
    private val model: BeginViewModel,
    private val phone: Ref.ObjectRef<PhoneNumber>,
    completion: Continuation<*>?
) : SuspendTask() {
    override suspend fun run() = requestPhoneCode(model, phone)
}
