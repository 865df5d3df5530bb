// Stand-in for appcompat's ActionMenuPresenter.PopupPresenterCallback, a private class of appcompat that the app's
// R8 build merged into app.integration.Wrapper; its methods are MenuPresenter.Callback's.
package widget;

import androidx.appcompat.view.menu.MenuPresenter;

public interface PopupListener extends MenuPresenter.Callback {
}
