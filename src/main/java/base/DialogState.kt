package base

/** The loading dialog's state, pushed through LiveData. */
enum class DialogState { SHOW, DISMISS }
