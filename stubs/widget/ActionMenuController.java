// Stand-in for the state of appcompat's ActionMenuPresenter that its private PopupPresenterCallback reads (mMenu,
// mOpenSubMenuId, getCallback(); package-private in appcompat), merged by R8 into app.integration.Wrapper.
package widget;

import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.view.menu.MenuPresenter;

public class ActionMenuController {
    public MenuBuilder menu;
    public MenuPresenter.Callback callback;
    public int openSubMenuId;
}
